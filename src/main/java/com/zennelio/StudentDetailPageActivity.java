/*
 * Displays one student's details, taken from the serializable "StudentData" extra of the launching
 * intent, in text fields and a photo view. Gender codes are mapped to words, and the session label
 * is cut from the registration number. The photo comes from an https source through Picasso when
 * the data-connection check passes, or from a local file path decoded with BitmapFactory. The
 * screen only reads its extras and sends or saves nothing.
 */
package com.zennelio;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.StudentRegistration;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.text.SimpleDateFormat;

public class StudentDetailPageActivity extends Activity {

    private EditText et_registrationNo, et_SRNumber, et_Student_Name, et_Student_Father_Name, et_Student_Mother_Name,
            et_Gender, et_Student_DOB, et_Class;
    private ImageView iv_clicked_student;
    private TextView tv_session, Student_Full_Name;
    private Bundle mBundle;
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MMM/yyyy");

    /**
     * Starts as an empty object but is replaced by the extra, which may be null; every field
     * binding below sits behind that null check.
     */
    private StudentRegistration mStudentRegistration = new StudentRegistration();
    /**
     * imageURL stays empty unless the student has at least one document, and the photo block is
     * skipped while it is empty.
     */
    private String imageURL = "", DOB = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail_page);

        //Fix the orientation of your device to a particular orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        findViewByIds();

        // Installs the same process-wide uncaught-exception handler as the other screens.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);

        mBundle = getIntent().getExtras();
        if (mBundle != null) {

            // The cast throws ClassCastException if something other than a StudentRegistration was
            // stored under "StudentData".
            mStudentRegistration = (StudentRegistration) mBundle.getSerializable("StudentData");
            if (mStudentRegistration != null) {
                et_registrationNo.setText(mStudentRegistration.getStudentRegistrationNumber());
                et_SRNumber.setText(mStudentRegistration.getSRNumber());
                et_Student_Name.setText(mStudentRegistration.getStudent_Name());


                et_Student_Father_Name.setText(mStudentRegistration.getFather_Name());
                et_Student_Mother_Name.setText(mStudentRegistration.getMother_Name());

                // Letter and numeric codes are both accepted, case ignored: "M" or "1" shows Male
                // and "F" or "2" shows Female. Any other value leaves the field as laid out, and
                // getGender must not return null here.
                if (mStudentRegistration.getGender().equalsIgnoreCase("M") || mStudentRegistration.getGender().equalsIgnoreCase("1")) {
                    et_Gender.setText("Male");
                } else if (mStudentRegistration.getGender().equalsIgnoreCase("F") || mStudentRegistration.getGender().equalsIgnoreCase("2")) {
                    et_Gender.setText("Female");
                }

                DOB = mStudentRegistration.getDateOfBirth();

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                // The date of birth is shown exactly as stored, with no formatting applied.
                et_Student_DOB.setText(DOB);

                et_Class.setText(mStudentRegistration.getClassId());
                // Shows the text before the first "/" of the registration number: "A/17/3" gives
                // "A", and a number without "/" is shown whole.
                tv_session.setText(mStudentRegistration.getStudentRegistrationNumber().split("/")[0]);

                Student_Full_Name.setText(mStudentRegistration.getStudent_Name());

                if (mStudentRegistration.getLstDocument() != null
                        && mStudentRegistration.getLstDocument().size() > 0) {
                    // Only the first document's server file name is used as the photo source.
                    imageURL = mStudentRegistration.getLstDocument().get(0)
                            .getServerFileName();
                }

            }


            if (imageURL != null && !imageURL.equalsIgnoreCase("")) {
                // Any source containing "https" is loaded as remote; anything else is treated as a
                // file path on the device.
                if (imageURL.contains("https")) {

                    // When AndroidUtils.checkYourMobileDataConnection returns false, a placeholder
                    // person icon replaces the remote photo.
                    if (AndroidUtils.checkYourMobileDataConnection(StudentDetailPageActivity.this)) {
                        Picasso.with(this).load((imageURL)).into(iv_clicked_student);
                    } else {
                        iv_clicked_student.setImageDrawable(getResources().getDrawable(R.drawable.ic_person_name));
                    }

                } else {
                    // Local file path: decode directly from storage
                    BitmapFactory.Options bmOptions = new BitmapFactory.Options();

                    // decodeFile returns null when the file is missing or cannot be decoded, which
                    // leaves the image view empty.
                    Bitmap bitmap = BitmapFactory.decodeFile(imageURL, bmOptions);
                    iv_clicked_student.setImageBitmap(bitmap);
                }
            }

        }


    }

    private void findViewByIds() {
        et_registrationNo = findViewById(R.id.et_registrationNo);
        et_SRNumber = findViewById(R.id.et_SRNumber);
        et_Student_Name = findViewById(R.id.et_Student_Name);
        et_Student_Father_Name = findViewById(R.id.et_Student_Father_Name);
        et_Student_Mother_Name = findViewById(R.id.et_Student_Mother_Name);
        et_Gender = findViewById(R.id.et_Gender);
        et_Student_DOB = findViewById(R.id.et_Student_DOB);
        et_Class = findViewById(R.id.et_Class);
        tv_session = findViewById(R.id.tv_session);
        iv_clicked_student = findViewById(R.id.iv_clicked_student);
        Student_Full_Name = findViewById(R.id.Student_Full_Name);

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();

        }

        // Every menu selection is consumed, and only home closes the screen.
        return true;
    }
}
