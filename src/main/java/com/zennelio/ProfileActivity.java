/*
 * Edits one profile record in one of three modes picked from the intent extras. It reads a stored
 * row first and otherwise falls back to a new Profile seeded from the teacher extra or the
 * logged-in user. onCreate loads the row and the user once, showProfile copies the record into the
 * form, and the camera result writes a JPEG and updates the photo fields. saveProfile copies the
 * form back, writes it through TeacherDataSource and closes the screen. The fields profile,
 * isStored and photoPath carry state between these steps, so saveProfile relies on onCreate having
 * set them.
 */
package com.zennelio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendence.messagethread.SyncingThreadForProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Profile screen opened from the dashboards' drawers. Without extras it shows and edits the
 * user's own profile (tbl_Profile); with "ViewTeacher"="Yes" and the Serializable "TeacherDetail"
 * it shows and edits that teacher's profile (tbl_AddTeacher, keyed by the teacher id in AddedBy);
 * with "AddTeacher"="Yes" it adds a new teacher (tbl_AddTeacher, AddedBy the user's person id).
 * Saving stores the row unsynced and, when online, sends it with SyncingThreadForProfile.
 */
public class ProfileActivity extends AppCompatActivity {

    /**
     * Request code sent with the camera intent; onActivityResult ignores any result that carries
     * another code.
     */
    private static final int CAMERA_REQUEST = 1881;

    EditText et_profile_name, et_profile_father_name, et_profile_mobile1, et_profile_mobile2,
            et_profile_email1, et_profile_email2, et_profile_designation, et_profile_aadhar,
            et_profile_dob, et_profile_joining_date, et_profile_posted_on;
    Spinner sp_profile_gender;
    ImageView iv_profile_photo;
    Button btn_profile_photo, btn_profile_save;

    /**
     * Mode flags read once in onCreate; each is true only when its extra equals "Yes", ignoring
     * case.
     */
    boolean isAddTeacher, isViewTeacher;
    /**
     * In view mode this is non-null and has a teacher id once onCreate gets past its check; in the
     * other modes it stays null.
     */
    Teacher teacher;
    /**
     * The record being edited: the first stored row when one exists, otherwise a new Profile.
     * saveProfile fills and writes this same object.
     */
    Profile profile;
    /**
     * True when profile came from the database, which makes saveProfile update the row rather than
     * insert a new one.
     */
    boolean isStored;
    /**
     * The logged-in user from getSA05Details; when it is null, the person id and the prefill fall
     * back to empty.
     */
    User user;
    /**
     * Path written to both photo path fields on save: the stored server path, or the JPEG written
     * after a capture; empty when there is no photo.
     */
    String photoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        et_profile_name = findViewById(R.id.et_profile_name);
        et_profile_father_name = findViewById(R.id.et_profile_father_name);
        et_profile_mobile1 = findViewById(R.id.et_profile_mobile1);
        et_profile_mobile2 = findViewById(R.id.et_profile_mobile2);
        et_profile_email1 = findViewById(R.id.et_profile_email1);
        et_profile_email2 = findViewById(R.id.et_profile_email2);
        et_profile_designation = findViewById(R.id.et_profile_designation);
        et_profile_aadhar = findViewById(R.id.et_profile_aadhar);
        et_profile_dob = findViewById(R.id.et_profile_dob);
        et_profile_joining_date = findViewById(R.id.et_profile_joining_date);
        et_profile_posted_on = findViewById(R.id.et_profile_posted_on);
        sp_profile_gender = findViewById(R.id.sp_profile_gender);
        iv_profile_photo = findViewById(R.id.iv_profile_photo);
        btn_profile_photo = findViewById(R.id.btn_profile_photo);
        btn_profile_save = findViewById(R.id.btn_profile_save);

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                getResources().getStringArray(R.array.profile_gender));
        sp_profile_gender.setAdapter(genderAdapter);

        // The literal is the receiver, so a missing extra gives false instead of a null
        // dereference.
        isAddTeacher = "Yes".equalsIgnoreCase(getIntent().getStringExtra("AddTeacher"));
        isViewTeacher = "Yes".equalsIgnoreCase(getIntent().getStringExtra("ViewTeacher"));
        teacher = isViewTeacher ? (Teacher) getIntent().getSerializableExtra("TeacherDetail") : null;
        // The return is needed because finish() does not stop onCreate; without it the code below
        // would dereference the missing teacher.
        if (isViewTeacher && (teacher == null || teacher.getTeacherID() == null)) {
            Toast.makeText(this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        // Starts empty so that add mode, which reads nothing, falls through to the new-Profile
        // branch below.
        List<Profile> stored = new ArrayList<>();
        if (isViewTeacher) {
            stored = dataSource.getExistTeacherProfile(teacher.getTeacherID());
        } else if (!isAddTeacher) {
            stored = dataSource.getTeacherProfile2();
        }
        // The source is closed as soon as the reads are done; saveProfile opens its own.
        dataSource.close();

        // Handles both a null and an empty result; when there are several rows, only the first is
        // edited.
        if (stored != null && stored.size() > 0) {
            profile = stored.get(0);
            isStored = true;
        } else {
            // A new record is seeded with what is known: the teacher's name, mobile and
            // designation in view mode, and the user's name, mobile, email and designation for the
            // own profile. In add mode it is seeded with nothing.
            profile = new Profile();
            if (isViewTeacher) {
                profile.setTeacherName(teacher.getTeacherName_E());
                profile.setMobile1(teacher.getTeacherMobile());
                profile.setDesignationId(teacher.getDesignationID());
            } else if (!isAddTeacher && user != null) {
                profile.setTeacherName(user.getPerson_Name());
                profile.setMobile1(user.getPerson_Mobile1());
                profile.setEmail1(user.getPerson_EmailId());
                profile.setDesignationId(String.valueOf(user.getDesignation_Id()));
            }
        }
        setTitle(getResources().getString(isAddTeacher ? R.string.profile_add_teacher
                : isViewTeacher ? R.string.profile_teacher : R.string.profile_my_profile));
        showProfile(profile);

        btn_profile_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No output URI is passed, so the camera returns only a small thumbnail in the
                // "data" extra, which onActivityResult reads.
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(takePicture, CAMERA_REQUEST);
            }
        });

        btn_profile_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveProfile();
            }
        });
    }

    /**
     * Copies every editable field of p into the form and loads the photo; a null getter leaves its
     * text field blank.
     */
    private void showProfile(Profile p) {
        et_profile_name.setText(p.getTeacherName());
        et_profile_father_name.setText(p.getFatherName());
        et_profile_mobile1.setText(p.getMobile1());
        et_profile_mobile2.setText(p.getMobile2());
        et_profile_email1.setText(p.getEmail1());
        et_profile_email2.setText(p.getEmail2());
        et_profile_designation.setText(p.getDesignationId());
        et_profile_aadhar.setText(p.getAadharNo());
        et_profile_dob.setText(p.getTeacherDateOfBirth());
        et_profile_joining_date.setText(p.getTeacherJobJoiningDate());
        et_profile_posted_on.setText(p.getTeacherPostedOn());
        String[] genders = getResources().getStringArray(R.array.profile_gender);
        // Compares each gender label with the stored text; no match, including a null gender,
        // leaves the spinner on its first entry.
        for (int i = 0; i < genders.length; i++) {
            if (genders[i].equalsIgnoreCase(p.getGender())) {
                sp_profile_gender.setSelection(i);
            }
        }
        photoPath = p.getUploadPhoto_ServerPath() == null ? "" : p.getUploadPhoto_ServerPath();
        // Only a local path is decoded: an empty path or one containing "http" is skipped, and a
        // file that fails to decode leaves the image view as it is.
        if (!photoPath.equalsIgnoreCase("") && !photoPath.contains("http")) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            if (bitmap != null) {
                iv_profile_photo.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaves everything unchanged when the capture was cancelled, belongs to another request
        // or carries no extras.
        if (requestCode != CAMERA_REQUEST || resultCode != RESULT_OK || data == null || data.getExtras() == null) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            return;
        }
        // The photo is kept as a file; its path goes in UploadPhoto_ServerPath until the sync
        // uploads it, as SyncingThreadForProfile and the dashboards expect.
        File dir = new File(getFilesDir(), "Profile");
        // Creates the folder on first use; a folder that already exists is fine.
        dir.mkdirs();
        // A millisecond timestamp gives each capture its own file, named Profile_<millis>.jpg.
        File file = new File(dir, "Profile_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            // photoPath and the photo fields change only after the JPEG is written; if writing
            // throws, the earlier photo stays and the exception message is toasted.
            photoPath = file.getAbsolutePath();
            profile.setUploadPhoto_PhotoName(file.getName());
            profile.setUploadPhoto_Extention("jpg");
            profile.setIsFileSynced("false");
            iv_profile_photo.setImageBitmap(bitmap);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Validates the form, copies it into profile, writes it by mode, starts a sync when online and
     * closes the screen. A failed check returns with an error on the field and writes nothing.
     */
    private void saveProfile() {
        String name = et_profile_name.getText().toString().trim();
        String mobile = et_profile_mobile1.getText().toString().trim();
        if (name.equalsIgnoreCase("")) {
            et_profile_name.requestFocus();
            et_profile_name.setError(getResources().getString(R.string.Empty));
            return;
        }
        // matches() checks the whole string: ten digits starting with 6 to 9, so 9876543210 passes
        // while 5876543210 and 98765 fail.
        if (!mobile.matches("[6-9][0-9]{9}")) {
            et_profile_mobile1.requestFocus();
            et_profile_mobile1.setError(getResources().getString(R.string.Enter_Valid_Mobile_No));
            return;
        }
        // Empty when no user is loaded; used for the photo's added-by and, in add mode, for the
        // record's AddedBy.
        String personId = user == null ? "" : String.valueOf(user.getPerson_Id());
        profile.setTeacherName(name);
        profile.setFatherName(et_profile_father_name.getText().toString().trim());
        profile.setMobile1(mobile);
        profile.setMobile2(et_profile_mobile2.getText().toString().trim());
        profile.setEmail1(et_profile_email1.getText().toString().trim());
        profile.setEmail2(et_profile_email2.getText().toString().trim());
        profile.setDesignationId(et_profile_designation.getText().toString().trim());
        profile.setAadharNo(et_profile_aadhar.getText().toString().trim());
        // Stores the label shown in the spinner, which showProfile later matches back by text.
        profile.setGender(sp_profile_gender.getSelectedItem().toString());
        profile.setTeacherDateOfBirth(et_profile_dob.getText().toString().trim());
        profile.setTeacherJobJoiningDate(et_profile_joining_date.getText().toString().trim());
        profile.setTeacherPostedOn(et_profile_posted_on.getText().toString().trim());
        profile.setUploadPhoto_ServerPath(photoPath);
        profile.setUploadPhoto_LocalPath(photoPath);
        profile.setUploadPhoto_AddedBy(personId);

        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        // Only a record without a school code gets one; an empty School_Info_tbl leaves it empty.
        if (profile.getSchoolcode() == null || profile.getSchoolcode().equalsIgnoreCase("")) {
            // School_Info_tbl rows come as code, user name pairs; the first code is the school's.
            List<String> schoolCodes = dataSource.getSchoolcodeAndUsername();
            profile.setSchoolcode(schoolCodes.size() > 0 ? schoolCodes.get(0) : "");
        }
        // Writes by mode. A viewed teacher gets AddedBy set to the teacher id and is updated by
        // that id if stored, or else inserted. A new teacher is always inserted with AddedBy set
        // to the user's person id. The own profile is updated if stored, or else inserted.
        if (isViewTeacher) {
            profile.setAddedBy(teacher.getTeacherID());
            if (isStored) {
                dataSource.updateNewTeacher(profile, teacher.getTeacherID());
            } else {
                dataSource.insertNewTeacher(profile);
            }
        } else if (isAddTeacher) {
            profile.setAddedBy(personId);
            dataSource.insertNewTeacher(profile);
        } else if (isStored) {
            dataSource.UpdateTeacherProfile(profile);
        } else {
            dataSource.insertTeacherProfile(profile);
        }
        dataSource.close();
        // Marks the record as stored once it has been written.
        isStored = true;
        Toast.makeText(this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

        // Offline, the save stands and no sync is started here. A viewed teacher's record is sent
        // as a one-item list; the other modes pass "Yes" in add mode and "NO" otherwise.
        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            if (isViewTeacher) {
                List<Profile> profiles = new ArrayList<>();
                profiles.add(profile);
                new SyncingThreadForProfile(this, profiles).execute();
            } else {
                new SyncingThreadForProfile(this, isAddTeacher ? "Yes" : "NO").execute();
            }
        }
        // The screen closes whether or not a sync was started.
        finish();
    }
}
