/*
 * Records an outgoing letter on the device and queues it for sync. onCreate binds the views, reads
 * the signed-in user's record from TeacherDataSource and fills the spinners from lookup tables in
 * the chosen language, keeping a map from each shown label to its id. It then wires the listeners
 * that keep the radio, spinner, date and attachment state in fields. The save button runs
 * checkValidation and then SaveData, which builds a T01_ELetterSurveyEntry from those fields, the
 * label-to-id maps and the user record, inserts it and its attachment rows, and restarts this
 * screen with an empty form. A single attachment comes from the camera screen or the document
 * picker through onActivityResult. That method writes a file copy, adds a thumbnail to
 * ll_forImageContainer and puts one ELetterDocumentUpload into mImagesList.
 */
package com.zennelio.Register.ELetter;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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

import com.google.android.material.appbar.AppBarLayout;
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
 * Screen state lives in fields that the listeners write and SaveData reads, so the order of setup
 * calls in onCreate matters: views first, then the user record, then the adapters, then the
 * listeners.
 */
public class DispatchedLetterRegistrationActivity extends AppCompatActivity {

    /**
     * Signed-in user's row, loaded once in onCreate; supplies the person id, designation name,
     * district code and school fields used at save time, and the AddedBy value for attachments.
     */
    User Sa05details;

    AppBarLayout app_bar;
    SweetAlertDialog pd;

    /**
     * Filled in SaveData so the installed version name can be stamped on the saved letter.
     */
    PackageInfo pInfo;

    TextView tv_addDsignation,tv_addOrgnization, tv_for_reference_no;
    /**
     * SourcefilePath is the compressed JPEG copy written for a camera photo and shown in its
     * hidden path TextView; fileName is the name of the latest attachment, set by the camera or
     * picker branch and read by getClickImageList.
     */
    String strforDepartment, SourcefilePath, fileName;

    /**
     * Label arrays for the spinners; in each one index 0 is the placeholder, and slot i + 1 holds
     * the label of lookup row i.
     */
    String[] arrLetterType, arrLetterThrough, arrDepartment, arrLevel, arrDistrict, arrZone, arrPoliceStation, arrDesigantion, arrRange, arrPoliceCircle;

    AppCompatButton btn_saveDetail;
    RadioGroup RG_ForOrgAndPerson, rg_confidential_normal;
    RadioButton rb_organization, rb_individual_person, rb_confidential, rb_normal;
    /**
     * et_sender_ticket_resaurces_with_price is a spinner despite its prefix; TicketResources gives
     * it a placeholder followed by a yes and a no choice.
     */
    SearchableSpinner sp_forDepartmentOrg, sp_forLevel, sp_forOrg_type,  sp_letter_type, et_sender_ticket_resaurces_with_price, sp_forLetterThrough;

    LinearLayout ll_forImageContainer, ll_forOrgnization, ll_for_dispatchTo, ll_forLevel, ll_forDistrict, ll_Designation, ll_letter_through, ll_letter_type, ll_recyclerviw_for_sendto;
    RecyclerView recyclerviw_for_sendto;
    /**
     * valueRG_ForOrgAndPerson is "ByOrganization" or "ByName"; valueRG_ForPriority is "1" for
     * confidential and "2" for normal, and stays null until a priority is tapped, which SaveData
     * stores as "0".
     */
    String valueRG_ForOrgAndPerson, valueRG_ForPriority;


    EditText et_total_pages, et_letterNo, et_letterSubject, et_Keyword, et_Refrences;
    /**
     * sp_forDesignation is an EditText despite its prefix; it is cleared when the sender is
     * switched to an individual person.
     */
    EditText et_Summary, et_Address, et_mobile, sp_forDesignation, et_Subject, et_personName, et_letter_through, et_letter_type;

    TextView tv_forLetterRecievedDate, tv_forLetterPostOnDate, tv_chooseAttachment;

    ImageView iv_click_image;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell a
     * camera result from a picked PDF.
     */
    private static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 1;
    private static final int ATTACHMENT_CHOOSE_FILE = 3;
    /**
     * currentPhotopath holds the path returned by the camera screen; an empty value tells
     * getClickImageList that the attachment is a PDF. districtid is the user's district code,
     * saved as Letter_District.
     */
    String currentPhotopath = "", districtid;
    /**
     * Holds at most one document: both attachment buttons refuse once it has an entry, and
     * getClickImageList clears it before adding.
     */
    List<ELetterDocumentUpload> mImagesList = new ArrayList<>();

    /**
     * newday and newDate are scratch values that pickDate overwrites on every pick.
     */
    String newday = "", newDate = "", val = "", id = "", UserType;


    ELetterDocumentUpload caseDocument;
    Bundle bundle;
    /**
     * "7" for the State Government choice, "0" while the placeholder is selected; SaveData stores
     * null or empty as "0".
     */
    String org_typeId;


    /**
     * personId is the user's person id as text and is saved as section id, person id and AddedBy;
     * designationId and PostId fall back to "0" in SaveData when null or empty.
     */
    String personId, forwhich, PostId, designationId, lattitude, longitude;
    /**
     * Each map goes from a label shown in a spinner to its lookup id, so SaveData can turn the
     * selected text back into an id. Keys are the labels in the current language, and a repeated
     * label keeps only the id put last.
     */
    HashMap<String, String> hashMapforLetterThrough = new HashMap<>();
    HashMap<String, String> hashMapforLetterType = new HashMap<>();
    HashMap<String, String> hashMapforDepartment = new HashMap<>();
    HashMap<String, String> hashMapforDistrict = new HashMap<>();
    HashMap<String, String> hashMapforLevel = new HashMap<>();
    /**
     * Index 0 is the placeholder; checkValidation rejects position 0 while the organization block
     * is visible.
     */
    String[] org_type = {"--Select--", "State Government"};
    CheckBox ch_mark_letter;
    /**
     * Path of the PDF copy inside the app's files directory, used for the document record when
     * currentPhotopath is empty.
     */
    String filePathpdf = "";
    /**
     * Language code from LanguageUtils: "en" selects English labels, any other non-empty code the
     * Hindi titles, and null or empty leaves the lookup spinners with no adapter at all.
     */
    String Language = "";

    /**
     * Cuts the largest centred square out of the bitmap and resizes it to scale by scale without
     * filtering. For 800 wide by 600 high, factor is 600, x is (800 - 600) / 2 = 100 and y is 0;
     * for 600 wide by 800 high, x is 0 and y is 100; a square gives x = y = 0.
     */
    public static Bitmap cropAndScale(Bitmap source, int scale) {
        int factor = source.getHeight() <= source.getWidth() ? source.getHeight() : source.getWidth();
        int longer = source.getHeight() >= source.getWidth() ? source.getHeight() : source.getWidth();
        int x = source.getHeight() >= source.getWidth() ?0:(longer-factor)/2;
        int y = source.getHeight() <= source.getWidth() ? 0:(longer-factor)/2;
        source = Bitmap.createBitmap(source, x, y, factor, factor);
        source = Bitmap.createScaledBitmap(source, scale, scale, false);
        return source;
    }


    /**
     * Encodes the string's bytes in the platform default charset; Base64.DEFAULT inserts a line
     * break after every 76 output characters and ends the output with one.
     */
    public static String base64Encode(String rawStr) {
        String output = rawStr;
        byte[] temp = Base64.encode(output.getBytes(), Base64.DEFAULT);
        output = new String(temp, Charset.forName("UTF-8"));
        return output;
    }

    /**
     * Returns the text after the last '/' of the URI path, so a path of /document/a.pdf gives
     * "a.pdf"; a null URI or a path with no '/' gives null.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, because every findViewById there resolves
        // against it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dispatched_letter_registration);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.letter_dispatched);
        // Must run before any other setup call, since each of them uses the bound view fields.
        initView();
        // The "forWhich1" extra is carried forward both when the screen restarts after a save and
        // when going back.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forWhich1");
        }

        Language = LanguageUtils.getSelectedLanguage(DispatchedLetterRegistrationActivity.this);

        // The user record is read here once, so personId, UserType and districtid are fixed for
        // the life of this screen.
        TeacherDataSource dbh = new TeacherDataSource(this);
        dbh.open();
        Sa05details = dbh.getSA05Details();
        personId = String.valueOf(Sa05details.getPerson_Id());
        UserType=Sa05details.getDesignation_Name();
        districtid=Sa05details.getDistrict_Code();
        dbh.close();

        // The calls below only attach adapters and listeners; nothing is saved until the save
        // button passes validation.
        MobileValidation();

        PhotoClickListener();

        GetCalenderDate();

        // Requests the missing permissions at startup; its return value is not used here, and the
        // camera path checks again on its own.
        isPermissionGranted();

        // Must run before ChooseOrganization and EmailFor, which reset the department and level
        // spinners by position and so need their adapters in place.
        AllSpinnerData();
        // Sets the organization default before attaching the group listener, so that first check
        // does not run the listener's reset code.
        EmailFor();

        EmailPriority();


        ChooseOrganization();
        TicketResources();


        // Shows the free-text letter type box only for the "Other" entry; any other real entry
        // hides it, and the placeholder at index 0 leaves its visibility as it was.
        sp_letter_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (sp_letter_type.getSelectedItemPosition() != 0 && !sp_letter_type.getSelectedItem().toString().equalsIgnoreCase("")) {
                    String tt = sp_letter_type.getSelectedItem().toString();
                    if (tt.equalsIgnoreCase("Other")) {
                        ll_letter_type.setVisibility(View.VISIBLE);
                    } else {
                        ll_letter_type.setVisibility(View.GONE);
                    }

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Same rule for the delivery channel, keyed on "Others"; SaveData uses the same literal to
        // decide between typed text and the mapped id.
        sp_forLetterThrough.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (sp_forLetterThrough.getSelectedItemPosition() != 0 && !sp_forLetterThrough.getSelectedItem().toString().equalsIgnoreCase("")) {
                    String tt = sp_forLetterThrough.getSelectedItem().toString();
                    if (tt.equalsIgnoreCase("Others")) {
                        ll_letter_through.setVisibility(View.VISIBLE);
                    } else {
                        ll_letter_through.setVisibility(View.GONE);
                    }

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btn_saveDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // SaveData runs only after every check passes; a failing check has already shown
                // its toast or field error.
                if (checkValidation()) {

                    SaveData();

                }
            }
        });

    }

    /**
     * The stored value is the chosen label itself rather than an id, so a saved record holds the
     * English or the Hindi word for the answer. With no language set this spinner gets no adapter,
     * and validation then fails on it.
     */
    private void TicketResources() {
        if (Language != null && !Language.equalsIgnoreCase("")) {
            if (Language.equalsIgnoreCase("en")) {
                String[] TicketResource = {"--Select--", "Yes", "No"};
                ArrayAdapter aa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, TicketResource);
                et_sender_ticket_resaurces_with_price.setAdapter(aa);
            } else {
                String[] TicketResource = {"--चुनें--", "हाँ", "नहीं"};
                ArrayAdapter aa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, TicketResource);
                et_sender_ticket_resaurces_with_price.setAdapter(aa);
            }
        }
    }

    /**
     * Converts the checked radio id into the priority code kept in valueRG_ForPriority; the
     * explicit setChecked calls keep exactly one of the two buttons checked.
     */
    private void EmailPriority() {
        rg_confidential_normal.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_confidential) {
                    valueRG_ForPriority = "1";
                    rb_confidential.setChecked(true);
                    rb_normal.setChecked(false);
                } else if (checkedId == R.id.rb_normal) {
                    valueRG_ForPriority = "2";
                    rb_confidential.setChecked(false);
                    rb_normal.setChecked(true);
                }
            }
        });

    }

    /**
     * Builds the letter record from the form, the label-to-id maps and the user record, inserts it
     * and then its attachment rows with the same data source, and on success reopens this screen
     * empty. Text fields fall back to "" and numeric or id fields to "0" when empty.
     */
    private void SaveData() {
        Date time = new Date();
        String format = "dd/MM/yyyy HH:mm:ss";
        // One timestamp in dd/MM/yyyy HH:mm:ss with an English locale is used for both LetterDate
        // and AddedOn, so the two values are always equal.
        String currentTimes = new SimpleDateFormat(format, new Locale("en")).format(time);
        T01_ELetterSurveyEntry tb01 = new T01_ELetterSurveyEntry();
        // The local record always starts with id "0"; the attachments are linked through the
        // common id read back after the insert.
        tb01.setLetter_Id("0");

        // For "Others" the typed channel text is stored in place of an id; any other label is
        // looked up in the map, which gives null if the label is not a key.
        if (hashMapforLetterThrough != null && hashMapforLetterThrough.size() > 0) {
            if (sp_forLetterThrough.getSelectedItem().toString().equalsIgnoreCase("Others")) {
                tb01.setLetter_ReceivedThrough(et_letter_through.getText().toString());
            } else {
                tb01.setLetter_ReceivedThrough(hashMapforLetterThrough.get(sp_forLetterThrough.getSelectedItem().toString()));
            }
        }

        if (hashMapforLetterType != null && hashMapforLetterType.size() > 0) {
            if (sp_letter_type.getSelectedItem().toString().equalsIgnoreCase("Other")) {
                // An empty free-text letter type is stored as "0".
                tb01.setLetter_LetterType(et_letter_type.getText() != null && !et_letter_type.getText().toString().equalsIgnoreCase("") ? et_letter_type.getText().toString() : "0");
            } else {
                tb01.setLetter_LetterType(hashMapforLetterType.get(sp_letter_type.getSelectedItem() != null && !sp_letter_type.getSelectedItem().toString().equalsIgnoreCase("") ? sp_letter_type.getSelectedItem().toString() : "0"));
            }
        }

        tb01.setLetter_TotalPages(et_total_pages.getText() != null && !et_total_pages.getText().toString().trim().equalsIgnoreCase("") ? et_total_pages.getText().toString().trim() : "0");
        tb01.setLetter_PriorityId(valueRG_ForPriority != null && !valueRG_ForPriority.equalsIgnoreCase("") ? valueRG_ForPriority : "0");
        tb01.setLetter_LetterNo(et_letterNo.getText() != null && !et_letterNo.getText().toString().trim().equalsIgnoreCase("") ? et_letterNo.getText().toString().trim() : "0");
        tb01.setLetter_Subject(et_letterSubject.getText() != null && !et_letterSubject.getText().toString().trim().equalsIgnoreCase("") ? et_letterSubject.getText().toString().trim() : "");
        tb01.setLetter_KeywordUse(et_Keyword.getText() != null && !et_Keyword.getText().toString().trim().equalsIgnoreCase("") ? et_Keyword.getText().toString().trim() : "");
        tb01.setLetter_ReceivedOn(tv_forLetterRecievedDate.getText() != null && !tv_forLetterRecievedDate.getText().toString().trim().equalsIgnoreCase("") ? tv_forLetterRecievedDate.getText().toString().trim() : "");
        // Saved as shown without a fallback; checkValidation has already rejected the literal
        // "N/A" here.
        tb01.setLetter_LetterPostedOn(tv_forLetterPostOnDate.getText().toString().trim());
        tb01.setLetter_LetterDate(currentTimes);
        tb01.setLetter_SectionId(personId != null && !personId.equalsIgnoreCase("") ? personId : "0");
        tb01.setLetter_Status("1");
        tb01.setLetter_GovType(org_typeId != null && !org_typeId.equalsIgnoreCase("") ? org_typeId : "0");

        // Position 0 or an empty label stores "0"; choosing an individual sender resets this
        // spinner to 0, so such records always carry "0".
        if (sp_forDepartmentOrg.getSelectedItem() != null && !sp_forDepartmentOrg.getSelectedItem().toString().equalsIgnoreCase("")) {
            if (sp_forDepartmentOrg.getSelectedItemPosition() != 0) {
                tb01.setLetter_ReceiveFromDepartment(hashMapforDepartment.get(sp_forDepartmentOrg.getSelectedItem() != null && !sp_forDepartmentOrg.getSelectedItem().toString().equalsIgnoreCase("") ? sp_forDepartmentOrg.getSelectedItem().toString() : ""));
            } else {
                tb01.setLetter_ReceiveFromDepartment("0");
            }
        } else {
            tb01.setLetter_ReceiveFromDepartment("0");
        }

        // Same rule for the level: the placeholder or no selection stores "0", otherwise the
        // label's id from hashMapforLevel.
        if (sp_forLevel.getSelectedItem() != null) {
            if (sp_forLevel.getSelectedItemPosition() != 0) {
                tb01.setLetter_LevelName(hashMapforLevel.get(sp_forLevel.getSelectedItem() != null && sp_forLevel.getSelectedItemPosition() != 0 ? sp_forLevel.getSelectedItem().toString() : "0"));
            } else {
                tb01.setLetter_LevelName("0");
            }
        } else {
            tb01.setLetter_LevelName("0");
        }

        // Stores the signed-in user's designation name, not anything typed on this form.
        tb01.setLetter_Designation(UserType);
        tb01.setLetter_DesignationId(designationId != null && !designationId.equalsIgnoreCase("") ? designationId : "0");
        tb01.setLetter_LevelId(PostId != null && !PostId.equalsIgnoreCase("") ? PostId : "0");
        tb01.setPerson_Id(personId != null && !personId.equalsIgnoreCase("") ? personId : "0");
        tb01.setLetter_ReceivedByName(et_personName.getText() != null && !et_personName.getText().toString().trim().equalsIgnoreCase("") ? et_personName.getText().toString().trim() : "");
        // Either "ByOrganization" or "ByName", set by EmailFor and its listener.
        tb01.setLetter_ReceivedFrom(valueRG_ForOrgAndPerson);
        tb01.setLetter_AddedOn(currentTimes);
        tb01.setLetter_AddedBy(personId != null && !personId.equalsIgnoreCase("") ? personId : "0");
        // School code, name and UDISE code come from the user record, each with a fixed fallback
        // when missing or empty.
        tb01.setLetter_SchoolCode(Sa05details.getSchoolcode() != null && !Sa05details.getSchoolcode().toString().equalsIgnoreCase("") ? Sa05details.getSchoolcode() : "0");
        tb01.setLetter_SchoolName(Sa05details.getSchoolName() != null && !Sa05details.getSchoolName().toString().equalsIgnoreCase("") ? Sa05details.getSchoolName() : "Lucknow");
        tb01.setLetter_SchoolUDISECode(Sa05details.getSchoolDISE_Code() != null && !Sa05details.getSchoolDISE_Code().toString().equalsIgnoreCase("") ? Sa05details.getSchoolDISE_Code() : "0");
        // A fixed type name that marks the record as a dispatched letter.
        tb01.setLetter_LetterTypeName("Dispached");

        //--DispatchTo
        tb01.setLetter_Address(et_Address.getText() != null && !et_Address.getText().toString().equalsIgnoreCase("") ? et_Address.getText().toString() : "");
        // An empty mobile field stores "0", though validation already requires ten characters
        // here.
        tb01.setLetter_UserMobileNo(et_mobile.getText() != null && !et_mobile.getText().toString().equalsIgnoreCase("") ? et_mobile.getText().toString() : "0");
        tb01.setLetter_SenderTicketResource(et_sender_ticket_resaurces_with_price.getSelectedItem() != null && !et_sender_ticket_resaurces_with_price.getSelectedItem().toString().equalsIgnoreCase("") ? et_sender_ticket_resaurces_with_price.getSelectedItem().toString() : "0");
        tb01.setLetter_District(districtid != null && !districtid.equalsIgnoreCase("") ? districtid : "0");

        // Stored as the text "false" so the record is picked up as not yet sent.
        tb01.setIsSync("false");

        try {
            pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version name of this package is stamped on the record.
        String version = pInfo.versionName;
        tb01.setAppVersion(version);

        // The list is attached only when a document was added, so a letter without attachments
        // carries no document list.
        if (mImagesList != null && mImagesList.size() > 0) {
            tb01.setListDocument(mImagesList);
        }
        TeacherDataSource dbh1 = new TeacherDataSource(this);
        dbh1.open();
        // A fresh read of the user row gives the block and district fields; each of the four is
        // set only when non-empty, otherwise left as the entity's default.
        User sa05 = dbh1.getSA05Details();
        dbh1.close();
        tb01.setLetter_DataSource("Prerna App");
        if (sa05.getBlock_Name() != null && !sa05.getBlock_Name().equalsIgnoreCase("")) {
            tb01.setLetter_BlockName(sa05.getBlock_Name());
        }
        if (sa05.getBlock_Code() != null && !sa05.getBlock_Code().equalsIgnoreCase("")) {
            tb01.setLetter_BlockCode(sa05.getBlock_Code());
        }
        if (sa05.getDistrict_Name() != null && !sa05.getDistrict_Name().equalsIgnoreCase("")) {
            tb01.setLetter_DistrictName(sa05.getDistrict_Name());
        }
        if (sa05.getDistrict_Id() != null && !sa05.getDistrict_Id().equalsIgnoreCase("")) {
            tb01.setLetter_DistrictCode(sa05.getDistrict_Id());
        }

        TeacherDataSource dbhInsert = new TeacherDataSource(this);
        dbhInsert.open();
        // The code treats a positive return as a successful insert; the object read back after it
        // supplies the common id that ties each attachment row to this letter.
        long k = dbhInsert.insert_Tbl_T01_ELetterSurveyEntry(tb01);
        T01_ELetterSurveyEntry tb01_getObject = dbhInsert.get_ELetterSurveyEntryObject();
        if (mImagesList != null && mImagesList.size() > 0) {
            // Each attachment is given the new letter's common id and an unsynced flag before its
            // own insert.
            for (ELetterDocumentUpload ei : mImagesList) {
                ei.setLetter_Id(tb01_getObject.getCommon_Id());
                ei.setIsSync("false");
                dbhInsert.insert_Tbl_ELetterDocumentUpload(ei);
            }
        }
        dbhInsert.close();
        // On success the screen restarts with the task cleared, which discards the form and the
        // attachment list while keeping the forWhich1 extra; otherwise no message is shown and the
        // form stays filled.
        if (k > 0) {
            Toast.makeText(this, R.string.Dispatched_Letter_Saved_Successfully, Toast.LENGTH_SHORT).show();
            Intent ii = new Intent(DispatchedLetterRegistrationActivity.this, DispatchedLetterRegistrationActivity.class);
            ii.putExtra("forWhich1", forwhich);
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(ii);
        }

    }

    /**
     * Checks fields from top to bottom and stops at the first failure, showing a toast or a field
     * error and moving focus there. A spinner position of 0 or less covers both the placeholder
     * and -1, which is the position when no adapter was set.
     */
    private boolean checkValidation() {
        if (sp_forLetterThrough != null) {
            if (sp_forLetterThrough.getSelectedItemPosition() <= 0) {
                Toast.makeText(this, getResources().getString(R.string.please_select_letter_through), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (sp_letter_type != null) {
            if (sp_letter_type.getSelectedItemPosition() <= 0) {
                Toast.makeText(this, getResources().getString(R.string.please_select_letter_type), Toast.LENGTH_SHORT).show();
                return false;
            }

        }
        // Pages, letter number, subject and keyword fail when they are empty after trimming, so
        // text made only of spaces is rejected.
        if (et_total_pages.getText() != null && et_total_pages.getText().toString().trim().equalsIgnoreCase("")) {
            et_total_pages.setError("Empty");
            et_total_pages.requestFocus();
            return false;
        }

        if (et_letterNo.getText() != null && et_letterNo.getText().toString().trim().equalsIgnoreCase("")) {
            et_letterNo.setError("Empty");
            et_letterNo.requestFocus();
            return false;
        }

        if (et_letterSubject.getText() != null && et_letterSubject.getText().toString().trim().equalsIgnoreCase("")) {

            et_letterSubject.setError("Empty");
            et_letterSubject.requestFocus();
            return false;
        }

        if (et_Keyword.getText() != null && et_Keyword.getText().toString().trim().equalsIgnoreCase("")) {

            et_Keyword.setError("Empty");
            et_Keyword.requestFocus();
            return false;
        }

        // Only the literal "N/A" is rejected for either date; an empty text passes this check.
        if (tv_forLetterRecievedDate.getText() != null && !tv_forLetterRecievedDate.getText().toString().equalsIgnoreCase("")) {

            if (tv_forLetterRecievedDate.getText().toString().equalsIgnoreCase("N/A")) {
                Toast.makeText(this, getResources().getString(R.string.please_select_letter_dispatch_on), Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        if (tv_forLetterPostOnDate.getText() != null && !tv_forLetterPostOnDate.getText().toString().equalsIgnoreCase("")) {

            if (tv_forLetterPostOnDate.getText().toString().equalsIgnoreCase("N/A")) {
                Toast.makeText(this, getResources().getString(R.string.please_select_expected_delivery_date), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        // The organization checks apply only while that block is visible, which is when the sender
        // is "ByOrganization".
        if (ll_forOrgnization != null && ll_forOrgnization.getVisibility() == View.VISIBLE) {

            if (sp_forOrg_type != null) {
                if (sp_forOrg_type.getSelectedItemPosition() <= 0) {
                    Toast.makeText(this, getResources().getString(R.string.please_select_org_type), Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            // A department is required for an organization sender, whatever the organization type.
            if (sp_forDepartmentOrg.getSelectedItemPosition() <= 0) {
                Toast.makeText(this, "Select Department", Toast.LENGTH_SHORT).show();
                return false;
            }


            if (ll_forLevel != null && ll_forLevel.getVisibility() == View.VISIBLE) {
                // The level is required only when the spinner has more than its placeholder; with
                // no level rows loaded the count is 1 and the check is skipped.
                if (sp_forLevel.getCount() > 1 && sp_forLevel.getSelectedItemPosition() <= 0) {
                    Toast.makeText(this, "Select Level", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        // These recipient checks run whenever the view was found, for both sender kinds.
        if (ll_for_dispatchTo != null) {
            if (et_personName.getText() != null && et_personName.getText().toString().equalsIgnoreCase("")) {
                et_personName.setError("Empty");
                et_personName.requestFocus();
                return false;
            }
            // a valid mobile number has 10 digits and starts with 6, 7, 8 or 9
            if (!(et_mobile.length() == 10) || et_mobile.getText().toString().trim().isEmpty()
                    || ((et_mobile.getText().toString().trim().charAt(0) != '6') && (et_mobile.getText().toString().trim().charAt(0) != '7') &&
                    (et_mobile.getText().toString().trim().charAt(0) != '8') && (et_mobile.getText().toString().trim().charAt(0) != '9'))) {
                // Length counts the raw text, while the first-digit test uses the trimmed text; a
                // 9 followed by nine more digits passes, and a number starting with 5 fails.
                et_mobile.setError("Empty");
                et_mobile.requestFocus();
                Toast.makeText(this, "Please Enter Valid Mobile No.", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (et_Address.getText() != null && et_Address.getText().toString().equalsIgnoreCase("")) {
                et_Address.setError("Empty");
                et_Address.requestFocus();
                return false;
            }

            // Position 0 is the placeholder of TicketResources; with no adapter the position is -1
            // and this also fails.
            if (et_sender_ticket_resaurces_with_price != null) {
                if (et_sender_ticket_resaurces_with_price.getSelectedItemPosition() <= 0) {
                    Toast.makeText(this, "Please select Ticket Resources", Toast.LENGTH_SHORT).show();
                    return false;
                }

            }
        }


        return true;
    }

    /**
     * Starts with "ByOrganization" and switches the sender kind on each change. For an individual
     * sender the organization and level blocks are hidden and their spinners reset, so SaveData
     * writes "0" for department and level.
     */
    private void EmailFor() {
        rb_organization.setChecked(true);
        valueRG_ForOrgAndPerson = "ByOrganization";
        RG_ForOrgAndPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_organization) {
                    valueRG_ForOrgAndPerson = "ByOrganization";
                    rb_organization.setChecked(true);
                    rb_individual_person.setChecked(false);
                    ll_forOrgnization.setVisibility(View.VISIBLE);
                    ll_forLevel.setVisibility(View.VISIBLE);
                    // Resetting the organization type to the placeholder makes its listener clear
                    // the department, level and org_typeId as well.
                    sp_forOrg_type.setSelection(0);

                } else if (checkedId == R.id.rb_individual_person) {
                    valueRG_ForOrgAndPerson = "ByName";
                    rb_organization.setChecked(false);
                    rb_individual_person.setChecked(true);
                    ll_forOrgnization.setVisibility(View.GONE);
                    ll_forLevel.setVisibility(View.GONE);
                    sp_forOrg_type.setSelection(0);
                    sp_forDepartmentOrg.setSelection(0);
                    sp_forLevel.setSelection(0);
                    sp_forDesignation.setText("");

                }
            }
        });

    }

    /**
     * Binds the organization type list and turns its chosen label into org_typeId. Choosing the
     * placeholder clears the dependent department and level selections and sets org_typeId to "0".
     */
    private void ChooseOrganization() {
        ArrayAdapter aoa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, org_type);
        aoa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_forOrg_type.setAdapter(aoa);
        sp_forOrg_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (sp_forOrg_type.getSelectedItem().toString() != null && !sp_forOrg_type.getSelectedItem().toString().equalsIgnoreCase("")
                        && !sp_forOrg_type.getSelectedItem().toString().equalsIgnoreCase("--Select--")) {

                    String str = sp_forOrg_type.getSelectedItem().toString();
                    // The label is matched without regard to case; "State Government" gives "7"
                    // and any other non-placeholder label gives "0".
                    if (str != null && str.equalsIgnoreCase("Central Government")) {
                        org_typeId = "6";
                    } else if (str != null && str.equalsIgnoreCase("State Government")) {
                        org_typeId = "7";
                    } else {
                        org_typeId = "0";
                    }

                } else {
                    sp_forDepartmentOrg.setSelection(0);
                    sp_forLevel.setSelection(0);
                    sp_forDesignation.setSelection(0);
                    org_typeId = "0";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
    }

    private void LetterThrough() {

        TeacherDataSource dbh = new TeacherDataSource(this);
        dbh.open();
        List<SelectListItem> typeofspinner = dbh.get_Tbl_LetterRecieptType();
        arrLetterThrough = new String[typeofspinner.size() + 1];
        arrLetterThrough[0] = "--Select--";
        for (int i = 0; i < typeofspinner.size(); i++) {
            arrLetterThrough[i + 1] = typeofspinner.get(i).getText();
            hashMapforLetterThrough.put(typeofspinner.get(i).getText(), typeofspinner.get(i).getValue());
        }
        ArrayAdapter aa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterThrough);
        sp_forLetterThrough.setAdapter(aa);
        dbh.close();
    }

    private void LetterTypes() {

        TeacherDataSource dbh = new TeacherDataSource(this);
        dbh.open();
        List<SelectListItem> typeofspinner = dbh.get_Tbl_LetterType();
        arrLetterType = new String[typeofspinner.size() + 1];
        arrLetterType[0] = "--Select--";
        for (int i = 0; i < typeofspinner.size(); i++) {
            arrLetterType[i + 1] = typeofspinner.get(i).getText();
            hashMapforLetterType.put(typeofspinner.get(i).getText(), typeofspinner.get(i).getValue());
        }
        ArrayAdapter aa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterType);
        sp_letter_type.setAdapter(aa);
        dbh.close();
    }

    /**
     * Fills the letter type, delivery channel, department and level spinners in one database
     * session. For four lookup rows each array has length 5, with the placeholder at 0 and row i
     * at i + 1, and each label is put in its map with the row's id.
     */
    private void AllSpinnerData() {
        TeacherDataSource dbh1 = new TeacherDataSource(this);
        dbh1.open();
        if (Language != null && !Language.equalsIgnoreCase("")) {
            if (Language.equalsIgnoreCase("en")) {

                // English mode uses each row's English name as both the shown label and the map
                // key.
                List<SelectListItem> arrLetterTypes = dbh1.get_Tbl_LetterType();
                arrLetterType = new String[arrLetterTypes.size() + 1];
                arrLetterType[0] = "--Select--";
                for (int i = 0; i < arrLetterTypes.size(); i++) {

                    arrLetterType[i + 1] = arrLetterTypes.get(i).getLetterType_Name();
                    hashMapforLetterType.put(arrLetterTypes.get(i).getLetterType_Name(), arrLetterTypes.get(i).getLetterType_Id());
                }
                ArrayAdapter aa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterType);
                sp_letter_type.setAdapter(aa);
                List<SelectListItem> get_tbl_letterrecieptType = dbh1.get_Tbl_LetterRecieptType();
                arrLetterThrough = new String[get_tbl_letterrecieptType.size() + 1];
                arrLetterThrough[0] = "--Select--";
                for (int i = 0; i < get_tbl_letterrecieptType.size(); i++) {
                    arrLetterThrough[i + 1] = get_tbl_letterrecieptType.get(i).getRecieptType_Name();
                    hashMapforLetterThrough.put(get_tbl_letterrecieptType.get(i).getRecieptType_Name(), get_tbl_letterrecieptType.get(i).getRecieptType_Id());
                }
                ArrayAdapter forLetterThrough = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterThrough);
                sp_forLetterThrough.setAdapter(forLetterThrough);


                // Departments map to OrgDept_OrgId, which SaveData stores as the receiving
                // department.
                List<SelectListItem> arrayList = dbh1.getDepartment();
                arrDepartment = new String[arrayList.size() + 1];
                arrDepartment[0] = "--Select--";
                for (int i = 0; i < arrayList.size(); i++) {
                    arrDepartment[i + 1] = arrayList.get(i).getOrgDept_DepartmentName();
                    hashMapforDepartment.put(arrayList.get(i).getOrgDept_DepartmentName(), arrayList.get(i).getOrgDept_OrgId());
                }
                ArrayAdapter aa1 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrDepartment);
                sp_forDepartmentOrg.setAdapter(aa1);
                //--levels
                //--geoGraphical Regions
                List<SelectListItem> arrayList1 = dbh1.getLevels();
                arrLevel = new String[arrayList1.size() + 1];
                arrLevel[0] = "--Select--";
                for (int i = 0; i < arrayList1.size(); i++) {
                    arrLevel[i + 1] = arrayList1.get(i).getGeoRegionsType_Name();
                    hashMapforLevel.put(arrayList1.get(i).getGeoRegionsType_Name(), arrayList1.get(i).getGeoRegionsType_Id());
                }
                ArrayAdapter aa2 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLevel);
                sp_forLevel.setAdapter(aa2);

            } else {
                // Hindi mode shows Title_HName but maps it to the same ids as English mode, so the
                // stored ids do not depend on the language.
                List<SelectListItem> arrLetterTypes = dbh1.get_Tbl_LetterType();
                arrLetterType = new String[arrLetterTypes.size() + 1];
                arrLetterType[0] = "--चुनें--";
                for (int i = 0; i < arrLetterTypes.size(); i++) {

                    arrLetterType[i + 1] = arrLetterTypes.get(i).getTitle_HName();
                    hashMapforLetterType.put(arrLetterTypes.get(i).getTitle_HName(), arrLetterTypes.get(i).getLetterType_Id());
                }
                ArrayAdapter aa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterType);
                sp_letter_type.setAdapter(aa);
                List<SelectListItem> get_tbl_letterrecieptType = dbh1.get_Tbl_LetterRecieptType();
                arrLetterThrough = new String[get_tbl_letterrecieptType.size() + 1];
                arrLetterThrough[0] = "--चुनें--";
                for (int i = 0; i < get_tbl_letterrecieptType.size(); i++) {
                    arrLetterThrough[i + 1] = get_tbl_letterrecieptType.get(i).getTitle_HName();
                    hashMapforLetterThrough.put(get_tbl_letterrecieptType.get(i).getTitle_HName(), get_tbl_letterrecieptType.get(i).getRecieptType_Id());
                }
                ArrayAdapter forLetterThrough = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterThrough);
                sp_forLetterThrough.setAdapter(forLetterThrough);

                List<SelectListItem> arrayList = dbh1.getDepartment();
                arrDepartment = new String[arrayList.size() + 1];
                arrDepartment[0] = "--चुनें--";
                for (int i = 0; i < arrayList.size(); i++) {
                    arrDepartment[i + 1] = arrayList.get(i).getTitle_HName();
                    hashMapforDepartment.put(arrayList.get(i).getTitle_HName(), arrayList.get(i).getOrgDept_OrgId());
                }
                ArrayAdapter aa1 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrDepartment);
                sp_forDepartmentOrg.setAdapter(aa1);
                //--levels
                //--geoGraphical Regions
                List<SelectListItem> arrayList1 = dbh1.getLevels();
                arrLevel = new String[arrayList1.size() + 1];
                arrLevel[0] = "--चुनें--";
                for (int i = 0; i < arrayList1.size(); i++) {
                    arrLevel[i + 1] = arrayList1.get(i).getTitle_HName();
                    hashMapforLevel.put(arrayList1.get(i).getTitle_HName(), arrayList1.get(i).getGeoRegionsType_Id());
                }
                ArrayAdapter aa2 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLevel);
                sp_forLevel.setAdapter(aa2);


            }

        }
        // Closed whether or not a language was set; when it is null or empty the session only
        // opens and closes.
        dbh1.close();
    }

    private void Department() {
        TeacherDataSource dbh1 = new TeacherDataSource(this);
        dbh1.open();


        List<SelectListItem> arrayList = dbh1.getDepartment();
        arrDepartment = new String[arrayList.size() + 1];

        arrDepartment[0] = "--Select--";
        for (int i = 0; i < arrayList.size(); i++) {
            arrDepartment[i + 1] = arrayList.get(i).getText();
            hashMapforDepartment.put(arrayList.get(i).getText(), arrayList.get(i).getValue());
        }

        ArrayAdapter aa1 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrDepartment);
        sp_forDepartmentOrg.setAdapter(aa1);
        dbh1.close();
    }

    private void Levels() {
        TeacherDataSource dbh1 = new TeacherDataSource(this);
        dbh1.open();

        List<SelectListItem> arrayList1 = dbh1.getLevels();
        arrLevel = new String[arrayList1.size() + 1];

        arrLevel[0] = "--Select--";
        for (int i = 0; i < arrayList1.size(); i++) {
            arrLevel[i + 1] = arrayList1.get(i).getText();
            hashMapforLevel.put(arrayList1.get(i).getText(), arrayList1.get(i).getValue());
        }

        ArrayAdapter aa2 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLevel);
        sp_forLevel.setAdapter(aa2);
        dbh1.close();
    }

    private void LetterSpinnerData() {
        //----LetterRecieptType---//
        TeacherDataSource dbh = new TeacherDataSource(this);
        dbh.open();
        List<SelectListItem> recType = dbh.get_Tbl_LetterRecieptType();
        arrLetterThrough = new String[recType.size() + 1];
        arrLetterThrough[0] = "--Select--";
        for (int i = 0; i < recType.size(); i++) {
            arrLetterThrough[i + 1] = recType.get(i).getText();
            hashMapforLetterThrough.put(recType.get(i).getText(), recType.get(i).getValue());
        }
        ArrayAdapter aa = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterThrough);
        sp_forLetterThrough.setAdapter(aa);
        //--letterType--//
        List<SelectListItem> arrLetterTypes = dbh.get_Tbl_LetterType();
        arrLetterType = new String[arrLetterTypes.size() + 1];
        arrLetterType[0] = "--Select--";
        for (int i = 0; i < arrLetterTypes.size(); i++) {

            arrLetterType[i + 1] = arrLetterTypes.get(i).getText();
            hashMapforLetterType.put(arrLetterTypes.get(i).getText(), arrLetterTypes.get(i).getValue());
        }
        ArrayAdapter aa1 = new ArrayAdapter(this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item, arrLetterType);
        sp_letter_type.setAdapter(aa1);
        dbh.close();

    }

    /**
     * Both date labels open the same picker, which writes the chosen date back into the label that
     * was tapped.
     */
    private void GetCalenderDate() {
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
     * Allows one attachment in total: once mImagesList has an entry, both the camera and the
     * picker buttons only show a toast.
     */
    private void PhotoClickListener() {
        iv_click_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mImagesList != null && mImagesList.size() >= 1) {
                    Toast.makeText(DispatchedLetterRegistrationActivity.this, "Can't click/Upload more than photo or pdf !!", Toast.LENGTH_SHORT).show();
                } else {
                    clickImageforcamera("Camera");
                }
            }
        });

        tv_chooseAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mImagesList != null && mImagesList.size() >= 1) {
                    Toast.makeText(DispatchedLetterRegistrationActivity.this, "Can't click/Upload more than photo or pdf !!", Toast.LENGTH_SHORT).show();
                } else {
                    ChoosePdf("Attachment");
                }
            }
        });

    }

    /**
     * Every view field is bound here, so this must run before any method that uses them;
     * ll_for_dispatchTo is bound to the id ll_for_dispatchToview.
     */
    private void initView() {
        tv_addDsignation=findViewById(R.id.tv_addDsignation);
        tv_addOrgnization=findViewById(R.id.tv_addOrgnization);
        ll_forImageContainer=findViewById(R.id.ll_forImageContainer);
        ll_forOrgnization=findViewById(R.id.ll_forOrgnization);
        sp_letter_type=findViewById(R.id.sp_letter_type);
        sp_forLetterThrough=findViewById(R.id.sp_forLetterThrough);
        et_total_pages=findViewById(R.id.et_total_pages);
        rg_confidential_normal=findViewById(R.id.rg_confidential_normal);
        rb_confidential=findViewById(R.id.rb_confidential);
        rb_normal=findViewById(R.id.rb_normal);
        et_letterNo=findViewById(R.id.et_letterNo);
        et_letterSubject=findViewById(R.id.et_letterSubject);
        et_Keyword=findViewById(R.id.et_Keyword);
        tv_forLetterRecievedDate=findViewById(R.id.tv_forLetterRecievedDate);
        tv_forLetterPostOnDate=findViewById(R.id.tv_forLetterPostOnDate);
        tv_chooseAttachment=findViewById(R.id.tv_chooseAttachment);
        RG_ForOrgAndPerson=findViewById(R.id.RG_ForOrgAndPerson);
        rb_organization=findViewById(R.id.rb_organization);
        rb_individual_person=findViewById(R.id.rb_individual_person);
        sp_forOrg_type=findViewById(R.id.sp_forOrg_type);
        sp_forDepartmentOrg=findViewById(R.id.sp_forDepartmentOrg);
        sp_forLevel=findViewById(R.id.sp_forLevel);
        sp_forDesignation=findViewById(R.id.sp_forDesignation);
        et_Subject=findViewById(R.id.et_Subject);
        et_Refrences=findViewById(R.id.et_Refrences);
        et_Summary=findViewById(R.id.et_Summary);
        et_personName=findViewById(R.id.et_personName);
        iv_click_image=findViewById(R.id.iv_click_image);
        btn_saveDetail=findViewById(R.id.btn_saveDetail);
        ll_forLevel=findViewById(R.id.ll_forLevel);
        ll_forDistrict=findViewById(R.id.ll_forDistrict);
        ll_Designation=findViewById(R.id.ll_Designation);
        et_Address=findViewById(R.id.et_Address);
        et_sender_ticket_resaurces_with_price=findViewById(R.id.et_sender_ticket_resaurces_with_price);
        et_mobile=findViewById(R.id.et_mobile);
        ll_for_dispatchTo=findViewById(R.id.ll_for_dispatchToview);
        ll_letter_through=findViewById(R.id.ll_letter_through);
        ll_letter_type=findViewById(R.id.ll_letter_type);
        et_letter_through=findViewById(R.id.et_letter_through);
        et_letter_type=findViewById(R.id.et_letter_type);
    }

    private void clickImageforcamera(String source) {
        try {
            // The permission check may start a request as a side effect; the camera screen is
            // opened on either branch.
            if (isCameraPermissionGranted()) {
                // A VmPolicy built from an empty builder has no checks enabled and replaces
                // whatever VM policy was active for the process.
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

    /**
     * From API 23 on, all four listed permissions must be granted. If any is missing it requests a
     * wider set of seven with request code 1 and returns false at once, since the user's answer
     * arrives later. Below API 23 permissions come with the install, so it returns true.
     */
    public boolean isCameraPermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Marks the field with an error as soon as the first digit is not 6 to 9; it does not block
     * typing, and an empty field shows no error.
     */
    private void MobileValidation() {
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && !editable.toString().equalsIgnoreCase("")) {
                    if (!(editable.charAt(0) == '6') && !(editable.charAt(0) == '7') &&
                            !(editable.charAt(0) == '8') && !(editable.charAt(0) == '9')) {
                        et_mobile.setError("" + getResources().getString(R.string.select_valid_mobile_no));
                        et_mobile.requestFocus();

                    }
                }
            }
        });
    }


    /**
     * Builds the record for the current attachment and makes it the only entry in mImagesList. A
     * non-empty currentPhotopath marks it as JPEG at that path, otherwise it is a PDF at
     * filePathpdf, so callers must set or clear currentPhotopath first. The list itself is
     * returned.
     */
    private List<ELetterDocumentUpload> getClickImageList(String currentDateandTime, String filesize) {
        ELetterDocumentUpload caseDocument = new ELetterDocumentUpload();
        caseDocument.setLetter_Id("0");
        caseDocument.setLetterDocument_AddedBy(String.valueOf(Sa05details.getPerson_Id()));
        caseDocument.setLetterDocument_FileName(fileName);
        //-----------------------------------------PhysicalPath and ServerPath---------//
        if (currentPhotopath != null && !currentPhotopath.equalsIgnoreCase("")) {
            caseDocument.setLetterDocument_PhysicalPath(currentPhotopath);
            caseDocument.setLetterDocument_FileExtension(".jpg");
            caseDocument.setLetterDocument_ServerFilePath(currentPhotopath);
        } else {
            caseDocument.setLetterDocument_PhysicalPath(filePathpdf);
            caseDocument.setLetterDocument_FileExtension(".pdf");
            caseDocument.setLetterDocument_ServerFilePath(filePathpdf);
        }
        caseDocument.setLetterDocument_FileSizeInMB(filesize);
        // The document type id is fixed at "2" and the hash code at "0" for every attachment from
        // this screen.
        caseDocument.setLetterDocument_DocTypeId("2");
        caseDocument.setLetterDocument_FileHashCode("0");

        try {
            caseDocument.setAppVersion(this.getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (mImagesList != null && mImagesList.size() > 0) {
            mImagesList.clear();
        }
        mImagesList.add(caseDocument);

        return mImagesList;
    }

    /**
     * The camera screen returns the saved photo's path in the "File" extra, read in
     * onActivityResult under this request code.
     */
    private void CameraXWork() {

        Intent openCameraIntent = new Intent(this, CCameraActivity.class);
        startActivityForResult(openCameraIntent, ATTACHMENT_CHOICE_TASK_TAKE_PHOTO);
    }

    /**
     * Opens the system document picker limited to PDF files; the chosen URI comes back under
     * ATTACHMENT_CHOOSE_FILE.
     */
    private void ChoosePdf(String source) {
        Intent chooseFile;
        Intent intent;
        chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        chooseFile.setType("application/pdf");
        intent = Intent.createChooser(chooseFile, "Select Pdf File");
        startActivityForResult(intent, ATTACHMENT_CHOOSE_FILE);


    }


    private View getTextView(String videourl) {
        TextView description = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 140);
        layoutParams.setMargins(0, 0, 0, 0);
        description.setText(videourl);
        description.setVisibility(View.GONE);
        return description;
    }


    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(int w, int h) {
        final RelativeLayout rl = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        return rl;
    }

    /**
     * Wraps a thumbnail of the given size in a vertical layout; tapping it opens a dialog that
     * shows the same bitmap in custom_dialog_image_view.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap bitmap, int w, int h) {
        LinearLayout rLayout = new LinearLayout(this);
        rLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams) rLayout.getLayoutParams()).setMargins(2, 2, 2, 2);
        rLayout.setOrientation(LinearLayout.VERTICAL);
        rLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
        imageView.setPadding(10, 5, 10, 5);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        rLayout.addView(imageView);
        rLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(DispatchedLetterRegistrationActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();
                ImageView view1 = dialog.findViewById(R.id.id_image_view);
                view1.setImageBitmap(bitmap);
            }
        });
        return rLayout;
    }

    /**
     * Makes the remove icon for a thumbnail. Its click handler depends on the child order set in
     * onActivityResult: index 2 of the holder is the hidden TextView with the attachment's file
     * path.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        final ImageView imageViewForCross = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParams);
        imageViewForCross.setImageResource(R.drawable.ic_cancel_profile);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RelativeLayout relativeLayout = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout linearLayout = (LinearLayout) relativeLayout.getParent();
                int childCount = linearLayout.getChildCount();
                String checkViewExist = String.valueOf(relativeLayout.getId());
                TextView textView = (TextView) relativeLayout.getChildAt(2);
                String textviewString = textView.getText().toString();
                if (textviewString != null) {
                    File fdelete = new File(textviewString);
                    // File.delete returns false without throwing when the file is gone, so a
                    // missing copy does not stop the removal.
                    fdelete.delete();
                    String[] imagePathName = textviewString.split("/");
                    for (int i = 0; i < mImagesList.size(); i++) {
                        if (mImagesList.get(i).getLetterDocument_ServerFilePath().equalsIgnoreCase(fdelete.toString())) {
                            ll_forImageContainer.removeViewAt(i);
                            mImagesList.remove(i);
                        } else {
                            ll_forImageContainer.removeViewAt(i);
                            mImagesList.remove(i);
                        }

                    }
                    Toast.makeText(DispatchedLetterRegistrationActivity.this, "Remove Successfully", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Handles both attachment results: a camera photo is downsampled, cropped, compressed and
     * saved, and a picked PDF is copied into app storage. Each adds a thumbnail and replaces the
     * single document entry. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        dateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date1 = new Date();
        String date2 = dateFormat2.format(date1);
        Date addedondate = new Date();
        String format = "dd/MM/yyyy HH:mm:ss";
        String currentDateandTime = new SimpleDateFormat(format, new Locale("en")).format(addedondate);

        if (resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOICE_TASK_TAKE_PHOTO) {


            // The camera screen puts the photo's file path in the "File" extra.
            currentPhotopath = data.getExtras().get("File").toString();
            Bitmap bitmap = null;
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first decode reads only the dimensions, so the sample size can be chosen before
            // any pixels are loaded.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(currentPhotopath, bmOptions);
            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            int targetW = 600;
            int targetH = 600;
            // For a 3000 by 4000 photo, 3000 / 600 = 5 and 4000 / 600 = 6, so scaleFactor is 5;
            // the decoder rounds that down to a power of two, 4, and gives 750 by 1000. A photo
            // under 600 on a side gives 0, which Math.max raises to 1.
            int scaleFactor = Math.max(1, Math.min(photoW / targetW, photoH / targetH));
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;

            try {
                bitmap = BitmapFactory.decodeFile(currentPhotopath, bmOptions);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the sampled decode gives nothing, one full-size decode is tried before giving up
            // with no change to the form.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(currentPhotopath);
            }
            if (bitmap == null) {
                return;
            }

            if (bitmap != null) {
                try {
                    // The 750 by 1000 example becomes a 750 square cut at y = 125, scaled to 600
                    // by 600.
                    bitmap = cropAndScale(bitmap, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The corners are rounded with radius 10, then JPEG quality 85 is written to memory so
            // the byte count is known before saving.
            Bitmap roundCornerImage = Imagehelpher.getRoundedCornerBitmap(bitmap, 10);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            roundCornerImage.compress(Bitmap.CompressFormat.JPEG, 85, bytes);
            byte[] byteArray = bytes.toByteArray();
            // getDir creates the private DMS directory if needed; the file is named 0_ followed by
            // the current time in milliseconds, so each photo gets a new file.
            File wallpaperDirectory = this.getDir("DMS", MODE_PRIVATE);
            fileName = 0 + "_" + System.currentTimeMillis() + ".jpg";
            File f = new File(wallpaperDirectory, fileName);
            SourcefilePath = f.toString();
            FileOutputStream fo = null;
            try {
                fo = new FileOutputStream(f);
                fo.write(byteArray);
                fo.flush();
                fo.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (bitmap != null) {
                TextView t = new TextView(this);
                t.setText("" + SourcefilePath);
                // The holder gets three children in this order: thumbnail, remove icon, hidden
                // path text. The remove handler reads index 2, so the order must stay.
                RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(bitmap, 200, 300));
                relativeLayout.setVisibility(View.VISIBLE);
                relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
                relativeLayout.addView(t);
                t.setVisibility(View.GONE);
                ll_forImageContainer.setVisibility(View.VISIBLE);
                ll_forImageContainer.addView(relativeLayout);
                // Size in whole kilobytes by integer division: 126000 bytes gives "123".
                String path = "" + byteArray.length / 1024;
                // Called after the thumbnail is added; currentPhotopath still holds the camera
                // path here, so the entry is recorded as a JPEG.
                getClickImageList(currentDateandTime, path);
            }


        } else if (resultCode == RESULT_OK && requestCode == ATTACHMENT_CHOOSE_FILE) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", new Locale("en"));
            Date date = new Date();
            String dateStr = dateFormat.format(date);

            Uri uri = data.getData();
            if (data != null && data.getData() != null) {
                try {
                    // The provider's stream is copied in 1024-byte chunks into a file of the same
                    // display name in the app's files directory.
                    InputStream inputStream = getContentResolver().openInputStream(uri);
                    Random rand = new Random();
                    int n = rand.nextInt(10000);

                    Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
                    returnCursor.moveToFirst();
                    // keep only the last path segment of the provider's display name
                    fileName = new File(returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
                    returnCursor.close();
                    // An earlier copy with the same name is deleted first, so picking the same
                    // document again replaces its copy.
                    File file = new File(this.getFilesDir(), fileName);
                    if (file.exists())
                        file.delete();
                    OutputStream output = new FileOutputStream(file);
                    byte[] buffers = new byte[1024];
                    int size = 0;
                    while ((size = inputStream.read(buffers)) != -1) {
                        output.write(buffers, 0, size);
                    }
                    if (file.exists()) {
                        File f = file;
                        filePathpdf = f.getPath();
                        fileName = f.getName();
                        Toast.makeText(this, " ", Toast.LENGTH_SHORT).show();
                    }
                    inputStream.close();
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed copy returns before the thumbnail and list entry are added.
                    return;
                }
            }
            // PDFs get a fixed pdf drawable as their thumbnail and the same three-child holder as
            // photos.
            TextView t = new TextView(this);
            t.setText("" + filePathpdf);
            Bitmap pdfBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.pdf)).getBitmap();
            RelativeLayout relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 300);
            relativeLayout.addView(getImageViewForWithImageDescriptionRelativeLayout(pdfBitmap, 200, 300));
            relativeLayout.setVisibility(View.VISIBLE);
            relativeLayout.addView(getImageViewForRelativeLayoutCrossImage());
            relativeLayout.addView(t);
            ll_forImageContainer.setVisibility(View.VISIBLE);
            ll_forImageContainer.addView(relativeLayout);
            // The size recorded for a PDF is always "1024", not the copied file's length.
            String path = "1024";
            // Must be cleared before getClickImageList, which decides JPEG or PDF from whether
            // this field is empty.
            currentPhotopath = "";
            getClickImageList(currentDateandTime, path);
        }


    }


    /**
     * Opens a date picker set to today and writes the picked date into the given label as
     * dd/MM/yyyy. The picker's month starts at 0, so day 5 with month index 2 becomes 05/03
     * followed by the year.
     */
    public void pickDate(final TextView txtvdate) {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override

            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                if (day < 10) {
                    newday = "0" + day;
                } else {
                    newday = "" + day;
                }

                int actualmonth = (month + 1);
                String monthString = String.valueOf(actualmonth);
                if (actualmonth < 10) {
                    monthString = "0" + monthString;
                }
                newDate = newday + "/" + monthString + "/" + year;
                txtvdate.setText(newDate);


            }
        }, year, month, day);
        dpd.show();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to the register card screen with the forWhich1 extra; NEW_TASK with
        // CLEAR_TASK clears the current task first, so this form and its attachment are dropped.
        Intent ii = new Intent(DispatchedLetterRegistrationActivity.this, CommonRegisterCardActivity.class);
        ii.putExtra("forWhich1", forwhich);
        ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(ii);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The action bar home arrow takes the same route as the back button; true is returned for
     * every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }

    /**
     * Runs the same four checks as isCameraPermissionGranted but, when one is missing, requests
     * only phone state, storage and fine location under request code 1. It is called once from
     * onCreate, which does not use the result.
     */
    public boolean isPermissionGranted() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (checkSelfPermission(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

}
