/*
 * onCreate picks the first stored school, reads a location fix and wires three buttons.
 * readLocation fills latitude, longitude and accuracy. onActivityResult fills photoPath and
 * photoName from the camera screen. saveLocation checks all of them in a fixed order before it
 * builds the record and starts the upload thread. Refresh can be pressed any number of times, and
 * only a non-null fix overwrites the stored values.
 */
package com.zennelio.SaveLatLong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.GPSTracker;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * School location test of the teacher dashboard (menu Location_Test, and opened by the dashboard
 * while prefs GetLocation/GetLocation is not "true"). It reads the device's position, takes one
 * photo of the school through the shared camera screen and hands both to ThreadForSavingLatLong,
 * which uploads the photo, saves the location (Upasthiti SaveSchoolLocation) and closes this
 * screen when the server accepts it.
 */
public class LocationTestActivity extends Activity {

    /**
     * Request code for the shared camera screen's result.
     */
    static final int CLICK_PHOTO = 1;

    TextView tv_schoolName, tv_latitude, tv_longitude, tv_accuracy;
    Button btn_refreshLocation, btn_clickPhoto, btn_saveLocation;
    ImageView iv_locationPhoto;

    /**
     * The pair 0 / 0 stands for no fix yet, and saveLocation rejects it.
     */
    double latitude = 0, longitude = 0;
    float accuracy = 0;
    /**
     * An empty photoPath tells saveLocation that no photo has been taken.
     */
    String photoPath = "", photoName = "";
    String schoolCode = "", schoolName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_test);
        getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setTitle(getResources().getString(R.string.location_test));

        tv_schoolName = findViewById(R.id.tv_schoolName);
        tv_latitude = findViewById(R.id.tv_latitude);
        tv_longitude = findViewById(R.id.tv_longitude);
        tv_accuracy = findViewById(R.id.tv_accuracy);
        btn_refreshLocation = findViewById(R.id.btn_refreshLocation);
        btn_clickPhoto = findViewById(R.id.btn_clickPhoto);
        btn_saveLocation = findViewById(R.id.btn_saveLocation);
        iv_locationPhoto = findViewById(R.id.iv_locationPhoto);

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schools = schoolDataSource.getSchools();
        schoolDataSource.close();
        // Only the first school is used; with none, the header reads " ()" and the length check in
        // saveLocation refuses to save.
        if (schools.size() > 0) {
            schoolCode = schools.get(0).getSchoolCode();
            schoolName = schools.get(0).getSchoolName_E();
        }
        tv_schoolName.setText(schoolName + " (" + schoolCode + ")");

        readLocation();
        btn_refreshLocation.setOnClickListener(v -> readLocation());
        // The camera screen returns the saved file's path in its "File" extra, which
        // onActivityResult reads.
        btn_clickPhoto.setOnClickListener(v -> startActivityForResult(new Intent(this, CCameraActivity.class), CLICK_PHOTO));
        btn_saveLocation.setOnClickListener(v -> saveLocation());
    }

    /** Shows the latest fix of the device; 0 / 0 while there is none. */
    private void readLocation() {
        // A null fix leaves the earlier values both on screen and in the fields.
        Location location = new GPSTracker(this, getFragmentManager()).getLocation(getFragmentManager());
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            accuracy = location.getAccuracy();
        }
        tv_latitude.setText("Latitude: " + latitude);
        tv_longitude.setText("Longitude: " + longitude);
        // For example, an accuracy of 12.5 shows as "Accuracy: 12.5 m".
        tv_accuracy.setText("Accuracy: " + accuracy + " m");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo fields change only when the result carries a "File" extra; otherwise the
        // earlier photo stays selected.
        if (requestCode == CLICK_PHOTO && resultCode == RESULT_OK && data != null && data.getExtras() != null && data.getExtras().get("File") != null) {
            File file = new File(data.getExtras().get("File").toString());
            photoPath = file.getAbsolutePath();
            photoName = file.getName();
            // If the file cannot be decoded the preview stays empty, but the path is still kept
            // and the photo can be saved.
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
            if (bitmap != null) {
                iv_locationPhoto.setImageBitmap(bitmap);
            }
            iv_locationPhoto.setVisibility(View.VISIBLE);
        }
    }

    private void saveLocation() {
        // Codes shorter than 7 characters, such as "" or "123456", are refused before any other
        // check.
        if (schoolCode == null || schoolCode.length() < 7) {
            Toast.makeText(this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the exact pair 0 / 0 is refused; a fix where just one coordinate is 0 passes.
        if (latitude == 0 && longitude == 0) {
            Toast.makeText(this, getResources().getString(R.string.locationnotfound), Toast.LENGTH_SHORT).show();
            return;
        }
        if (photoPath.equalsIgnoreCase("")) {
            Toast.makeText(this, getResources().getString(R.string.please_click_image), Toast.LENGTH_SHORT).show();
            return;
        }
        // The network check comes last, so missing data is reported before a missing connection.
        if (!AndroidUtils.checkYourMobileDataConnection(this)) {
            Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            return;
        }
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // The user record supplies the school type and the person id for the record.
        User user = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        tbl_SchoolLatLongByAttendanceApp latLong = new tbl_SchoolLatLongByAttendanceApp();
        // The id stays empty for a new record.
        latLong.setSchoolLatLong_Id("");
        latLong.setSchoolLatLong_SchoolCode(schoolCode);
        latLong.setSchoolLatLong_SchoolName(schoolName);
        latLong.setSchoolLatLong_SchoolType(user.getSchoolType());
        // Joining with "" gives Java's default double text, for example 23.0225 becomes "23.0225".
        latLong.setSchoolLatLong_Lat("" + latitude);
        latLong.setSchoolLatLong_Long("" + longitude);
        latLong.setSchoolLatLong_Accuracy("" + accuracy);
        latLong.setSchoolLatLong_AddedBy("" + user.getPerson_Id());
        latLong.setSchoolLatLong_AddedOn(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("en")).format(new Date()));
        latLong.setSchoolLatLong_FileName(photoName);
        latLong.setSchoolLatLong_FilePath(photoPath);
        // Each Save press starts its own thread with a freshly built record.
        new ThreadForSavingLatLong(this, latLong).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so every menu event counts as handled.
        return true;
    }
}
