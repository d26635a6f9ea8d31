/*
 * Builds the complaint screen. Category and sub-category spinners are read from the local teacher
 * database, and a document picker and form feed saveComplain, which checks the input and hands an
 * OnlineComplainRegistration to SavingCaseComplainThread. In both spinners position 0 is the
 * "--select--" entry, so list item i sits at spinner position i + 1. The category listener
 * rebuilds subCategories on each selection, and saveComplain reads that list with the same offset,
 * so the two must stay in step. onActivityResult fills the document fields that saveComplain later
 * sends.
 */
package com.zennelio.complain;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.FileUtil;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.complain.fragment.OldComplainFragment;
import com.zennelio.complain.model.ComplaintCategoryandSubCategory;
import com.zennelio.complain.model.OnlineComplainRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaints screen of the teacher dashboard. "New complaint" registers a case complaint (category,
 * sub category, description and one document, PDF or photo) through SavingCaseComplainThread;
 * "Old complaints" hosts OldComplainFragment, the school's complaints read back from the server.
 * Categories come from Tbl_ComplainCategory / Tbl_ComplainSubCategory, filled at login.
 */
public class ComplainActivity extends AppCompatActivity {

    /**
     * Request code sent with the document picker and checked in onActivityResult to recognise its
     * result.
     */
    static final int PICK_DOCUMENT = 11;

    Button btn_new_complain, btn_old_complain, btn_choose_document, btn_save_complain;
    LinearLayout ll_new_complain;
    Spinner sp_complain_category, sp_complain_subcategory;
    EditText ed_complain_description;
    TextView tv_document_name;

    /**
     * categories and allSubCategories are loaded once in onCreate; subCategories is the slice for
     * the chosen category, in the same order as the sub-category spinner entries after the
     * placeholder.
     */
    List<ComplaintCategoryandSubCategory> categories = new ArrayList<>();
    List<ComplaintCategoryandSubCategory> allSubCategories = new ArrayList<>();
    List<ComplaintCategoryandSubCategory> subCategories = new ArrayList<>();
    /**
     * Empty strings mean no document has been picked; saveComplain refuses to save while
     * documentPath is empty.
     */
    String documentPath = "", documentName = "", documentType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.complaints));

        btn_new_complain = findViewById(R.id.btn_new_complain);
        btn_old_complain = findViewById(R.id.btn_old_complain);
        btn_choose_document = findViewById(R.id.btn_choose_document);
        btn_save_complain = findViewById(R.id.btn_save_complain);
        ll_new_complain = findViewById(R.id.ll_new_complain);
        sp_complain_category = findViewById(R.id.sp_complain_category);
        sp_complain_subcategory = findViewById(R.id.sp_complain_subcategory);
        ed_complain_description = findViewById(R.id.ed_complain_description);
        tv_document_name = findViewById(R.id.tv_document_name);

        // The data source is opened, read and closed straight away, so both lists are loaded
        // before the adapters are built.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        categories = teacherDataSource.get_Tbl_ComplainCategory();
        allSubCategories = teacherDataSource.get_Tbl_ComplainSubCategory1();
        teacherDataSource.close();

        // For example, with categories A and B the spinner holds "--select--", A, B, so position 2
        // maps to categories.get(1).
        List<String> categoryNames = new ArrayList<>();
        categoryNames.add("--select--");
        for (ComplaintCategoryandSubCategory category : categories) {
            categoryNames.add(category.getComplaintCategory_EName());
        }
        sp_complain_category.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, categoryNames));
        sp_complain_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A fresh list is made on every selection, the placeholder included, so sub
                // categories from an earlier choice never linger.
                subCategories = new ArrayList<>();
                List<String> names = new ArrayList<>();
                names.add("--select--");
                // Position 0 leaves only the placeholder, so saveComplain rejects the form until a
                // real category is picked.
                if (position > 0) {
                    String categoryId = categories.get(position - 1).getComplaintCategory_Id();
                    for (ComplaintCategoryandSubCategory sub : allSubCategories) {
                        // Matching is by category id, ignoring case; sub categories without a
                        // category id are skipped.
                        if (sub.getCompCategory_Id() != null && sub.getCompCategory_Id().equalsIgnoreCase(categoryId)) {
                            subCategories.add(sub);
                            names.add(sub.getCompSubCategory_Name());
                        }
                    }
                }
                // Setting a new adapter puts the sub-category selection back on the placeholder
                // whenever the category changes.
                sp_complain_subcategory.setAdapter(new ArrayAdapter<>(ComplainActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // This only reveals the form; it does not clear earlier input or the chosen document.
        btn_new_complain.setOnClickListener(v -> ll_new_complain.setVisibility(View.VISIBLE));
        btn_old_complain.setOnClickListener(v -> {
            ll_new_complain.setVisibility(View.GONE);
            // Hides the form and swaps a new OldComplainFragment into the container, replacing any
            // fragment shown before.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_complain_fragment, new OldComplainFragment()).commit();
        });
        btn_choose_document.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "image/*"});
            startActivityForResult(intent, PICK_DOCUMENT);
        });
        btn_save_complain.setOnClickListener(v -> saveComplain());
    }

    /** Keeps the picked document: a PDF by its Uri (the thread opens it through the resolver), a photo as a file copy. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a Uri leave the earlier
        // document in place.
        if (requestCode != PICK_DOCUMENT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String mime = getContentResolver().getType(uri);
        String text = uri.toString().toLowerCase();
        try {
            // A document counts as PDF if the resolver's MIME type mentions pdf or the Uri text
            // ends in .pdf; everything else is treated as a photo.
            if ((mime != null && mime.contains("pdf")) || text.endsWith(".pdf")) {
                documentType = "pdf";
                // The name carries the current milliseconds, so each pick gets a new name; the
                // picked file's own name is not used.
                documentName = "Doc_" + System.currentTimeMillis() + ".pdf";
                documentPath = uri.toString();
            } else {
                documentType = "jpg";
                documentName = "IMG_" + System.currentTimeMillis() + ".jpg";
                // A file: Uri already names a path; any other scheme goes through FileUtil.from,
                // and the path of the File it returns is kept.
                documentPath = "file".equalsIgnoreCase(uri.getScheme()) ? uri.getPath() : FileUtil.from(this, uri).getAbsolutePath();
            }
            tv_document_name.setText(documentName);
        } catch (Exception e) {
            // On failure the path and name are cleared, so saveComplain asks for a document again;
            // documentType and the shown name are not reset.
            documentPath = "";
            documentName = "";
            Toast.makeText(this, "Document could not be read", Toast.LENGTH_SHORT).show();
        }
    }

    private void saveComplain() {
        // Checks run in form order and stop at the first failure. The network check comes last, so
        // a user who is offline still sees form errors first.
        if (sp_complain_category.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select complaint category", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sp_complain_subcategory.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Select complaint sub category", Toast.LENGTH_SHORT).show();
            return;
        }
        // Text made only of whitespace counts as empty because of trim.
        if (ed_complain_description.getText().toString().trim().equalsIgnoreCase("")) {
            ed_complain_description.setError("Empty");
            ed_complain_description.requestFocus();
            return;
        }
        if (documentPath.equalsIgnoreCase("")) {
            Toast.makeText(this, "Upload document", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!AndroidUtils.checkYourMobileDataConnection(this)) {
            Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            return;
        }

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // The logged-in user's row supplies the identity, mobile, district, block and post fields
        // of the complaint.
        User user = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        // Only the first stored school supplies School_Code; with no schools it is sent empty.
        List<School> schools = schoolDataSource.getSchools();
        schoolDataSource.close();
        // The version name stays empty if the package lookup fails, and the complaint is still
        // sent.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        OnlineComplainRegistration complain = new OnlineComplainRegistration();
        complain.setTeacher_Name(user.getPerson_Name());
        // Concatenating with "" turns each value into its text form for the string setters.
        complain.setO10_Post_Id("" + user.getPost_Id());
        complain.setGender("");
        complain.setMobileNo(user.getUser_LoginName());
        complain.setAlternate_MobileNo(user.getUser_LoginName());
        complain.setEmailAddress("");
        complain.setG04_District_Id(user.getDistrict_Id());
        complain.setAreaType(user.getAreaType());
        complain.setHRMS_Code("");
        complain.setSchool_UDISE_Code(user.getSchoolDISE_Code());
        complain.setBlockTown_Id(user.getBlock_Code());
        complain.setSchool_Code(schools.size() > 0 ? schools.get(0).getSchoolCode() : "");
        complain.setPerson_Designation_Id("" + user.getDesignation_Id());
        complain.setPerson_CaseSource_Id("1");
        // Both lookups subtract one for the placeholder; for example, category position 3 reads
        // categories.get(2), and subCategories is the list built for the current category.
        complain.setPerson_CaseCategory_Id(categories.get(sp_complain_category.getSelectedItemPosition() - 1).getComplaintCategory_Id());
        complain.setPerson_CaseSubCategory_Id(subCategories.get(sp_complain_subcategory.getSelectedItemPosition() - 1).getCompSubCategory_Id());
        complain.setPerson_ComplaintDescription(ed_complain_description.getText().toString().trim());
        complain.setCaseDocument_Filepath(documentPath);
        complain.setCaseDocument_Filename(documentName);
        complain.setCaseDocument_Type(documentType);
        complain.setP02_AddedBy("" + user.getPerson_Id());
        complain.setO12_AddedBy("" + user.getPerson_Id());
        complain.setManavSampda_Id("");
        complain.setManavSampda_Password("");
        complain.setCase_Sensitivity("");
        complain.setAppVersion(versionName);
        complain.setDataSource("Prerna App");
        complain.setIsSynced("false");
        // The thread runs with this activity as its context; the form is left as it is once saving
        // starts.
        new SavingCaseComplainThread(this, complain).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection is passed on to other handlers.
        return true;
    }

    /** The dashboard opened this screen in a cleared task, so going back opens the dashboard again. */
    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen first; the CLEAR_TASK and NEW_TASK flags then
        // start the dashboard as the only activity of a fresh task.
        super.onBackPressed();
        Intent intent = new Intent(ComplainActivity.this, StudentOrTeacherAttendance.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
