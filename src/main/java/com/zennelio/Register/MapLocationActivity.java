/*
 * Captures a school's location for registration: a map follows high-accuracy fused location fixes,
 * the user takes three photos, and the chosen fix plus the photos are stored in the local database
 * and handed to ThreadForSavingSchoolLatLong for upload. onCreate reads the school and user rows,
 * shows a non-cancelable instruction dialog, and either shows tv_PendingVerify (local approval
 * status "0") or asks the server for the school's status. onMapReady or onRequestPermissionsResult
 * builds the API client, and its onConnected starts the one-second updates handled by
 * mLocationCallback. Each fix is ranked against the best accuracy so far and written to the
 * "PanchayatLocation" preferences; fixes within MapAccuracy metres fill the latitude, longitude
 * and accuracy fields the save button uses. Photos return from CCameraActivity through
 * onActivityResult, are copied into the app's private directory, shown as removable tiles in
 * ll_forImageContainer and mirrored one-to-one in mImagesList.
 */
package com.zennelio.Register;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Criteria;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zennelio.Certificate_Transfer.CCameraActivity;
import com.zennelio.CameraX.ImageUtil;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.Entity.ThreadForSavingSchoolLatLong;
import com.zennelio.Register.Entity.tbl_SchoolLocationPhoto;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SurveyForm.SharedPreferenceData;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The LocationListener role is registered with the API client in onConnected, but its
 * onLocationChanged body is empty, so every fix the screen acts on arrives through
 * mLocationCallback instead.
 */
public class MapLocationActivity extends AppCompatActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private GoogleMap mMap;
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;
    GoogleApiClient mGoogleApiClient;
    ImageView iv_click_pic;
    /**
     * Request code passed to startActivityForResult in CameraXWork and matched in
     * onActivityResult; results with any other code are ignored.
     */
    private static int Attachment_For_Photo = 1;
    LinearLayout ll_forImageContainer;
    Button btn_SaveLocationData;
    Button btn_ok_school;
    User user;
    String AddedOn;
    /**
     * Coordinates of the last fix whose accuracy was within MapAccuracy; the save handler stores
     * them, and getClickImageList prefers them over the preference values once both are non-zero.
     */
    private double latitude, longitude;
    private double gpslatitude, gpslongitude;
    /**
     * Accuracy of that same accepted fix; the save handler requires it to be strictly below
     * MapAccuracy.
     */
    float accuracy;
    /**
     * fileName and SourcefilePath are set in onActivityResult and then read by getClickImageList,
     * so that method must run after they are assigned for the current photo.
     */
    String fileName;
    String SourcefilePath;
    LinearLayout ll_ContainView;
    LinearLayout linearLayoutsetView;
    TextView tv_PendingVerify, tv_datashow;
    TextView btn_stafffacecap;
    /**
     * Holds one record per thumbnail tile, appended in the same order as the tiles, so a tile's
     * index in ll_forImageContainer is also its index here; the cross handler relies on this.
     */
    List<tbl_SchoolLocationPhoto> mImagesList = new ArrayList<>();
    /**
     * Only shown inside the rejection alert text of the save handler; the accept or reject
     * decision itself uses MapAccuracy.
     */
    float accuracyOnServer = 1000;
    String schoolId = "";
    private APIInterface apiRequest;
    /**
     * SchoolCode comes from the first school row in onCreate and is both sent to the server and
     * written into the saved record.
     */
    String SchoolCode = "", SchoolName = "";
    /**
     * Stays empty until the location callback accepts a fix, which lets the save handler tell that
     * no usable accuracy exists yet.
     */
    String Accuracy = "";
    String LocationAccuracy = "";
    private FusedLocationProviderClient mFusedLocationClient;
    float accuracymain = 0;
    float MapDistancemain = 100;
    private LocationCallback mLocationCallback;
    /**
     * Threshold in metres: the callback accepts fixes up to and including this value, while the
     * save handler requires the accuracy field to be strictly smaller.
     */
    float MapAccuracy = 50;
    /**
     * value1 is the current fix's accuracy, value2 the best (lowest) accuracy seen so far, and
     * value3 the accuracy written to the preferences by the ranking step.
     */
    float value1, value2, value3;
    /**
     * location1 is the current fix, location2 the first fix received, and locationmain the most
     * recent fix that beat the best accuracy so far.
     */
    Location locationmain, location1, location2;
    /**
     * Counts accepted fixes; its parity alternates the colour of tv_datashow so each newly
     * accepted reading is visibly distinct from the previous one.
     */
    int acceptedFixCount = 0;
    SharedPreferenceData sharedPreferenceData = new SharedPreferenceData();
    /**
     * Becomes non-zero once a save passes the accuracy check; from then on the location callback
     * keeps the save button hidden.
     */
    int savecount = 0;
    /**
     * Number of fixes handled; the save handler waits for a better fix only while this is below
     * 19.
     */
    int IsLocationChangedCount = 0;
    /**
     * Zero until the first fix seeds value2 and location2, which makes that first comparison an
     * equal one.
     */
    int initialFixCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_location);
        // Asks for camera and fine-location permissions before the map loads; when fine location
        // is not yet granted, the API client is started later from onRequestPermissionsResult.
        isPermissionGranted();
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady assigns mMap before building the API client, and updates start only after
        // that client connects, so mMap is set before any fix reaches the callback.
        mapFragment.getMapAsync(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Must run before the approval check below, which toggles tv_PendingVerify and
        // ll_ContainView, and before the click listeners are attached.
        FindViewById();
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(MapLocationActivity.this);
        LayoutInflater inflater = LayoutInflater.from(MapLocationActivity.this);
        View view = inflater.inflate(R.layout.dialog_school_instruction, null, false);
        alertDialog.setView(view);
        btn_ok_school = view.findViewById(R.id.btn_ok_school);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
        // Back presses and outside taps cannot close the instruction dialog; only btn_ok_school
        // dismisses it.
        dialog.setCancelable(false);
        btn_ok_school.setOnClickListener(view1 -> dialog.dismiss());

        SchoolDataSource sds = new SchoolDataSource(MapLocationActivity.this);
        sds.open();
        List<School> schoolList = sds.getSchools();
        // Takes the code of the first school row; an empty school table makes get(0) throw, so at
        // least one school row must exist before this screen opens.
        SchoolCode = schoolList.get(0).getSchoolCode();
        sds.close();

        TeacherDataSource tds = new TeacherDataSource(MapLocationActivity.this);
        tds.open();
        user = tds.getSA05Details();
        SchoolLatLongForAttendance schoolLatLongForAttendance = tds.getMasterObjOftbl_SchoolLatLongByAttendanceAppDetails();
        // Local status "0" hides the capture views and shows tv_PendingVerify; a missing row, a
        // null or empty status, or any other value shows the capture views and, when online, asks
        // the server.
        if (schoolLatLongForAttendance != null && schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus() != null &&
                !schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("") &&
                schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0")) {

            tv_PendingVerify.setVisibility(View.VISIBLE);
            ll_ContainView.setVisibility(View.GONE);
        } else {
            tv_PendingVerify.setVisibility(View.GONE);
            ll_ContainView.setVisibility(View.VISIBLE);

            if (AndroidUtils.checkYourMobileDataConnection(MapLocationActivity.this)) {
                // The server answer can change the screen again asynchronously; the request itself
                // is built from the SchoolCode field read above.
                GetSchoolLocationStatusDataFromServer(schoolLatLongForAttendance != null
                        ? schoolLatLongForAttendance.getSchoolLatLong_SchoolCode() : null);//Server call for getting Registered School latlong
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }
        tds.close();
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setPowerRequirement(Criteria.POWER_HIGH);
        criteria.setAltitudeRequired(false);
        criteria.setSpeedRequired(false);
        criteria.setCostAllowed(true);
        criteria.setBearingRequired(false);
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        criteria.setVerticalAccuracy(Criteria.ACCURACY_HIGH);

        // For each fix: replaces the green marker, zooms the camera to it, stores the fix in the
        // "PanchayatLocation" preferences, ranks it against the best accuracy so far, and accepts
        // it for saving when it is within MapAccuracy.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                Location location = locationResult.getLastLocation();
                // Removing the previous marker first keeps a single current-position marker on the
                // map.
                if (mCurrLocationMarker != null) {
                    mCurrLocationMarker.remove();
                }
                if (gpslatitude > 0 && gpslongitude > 0) {

                    Toast.makeText(MapLocationActivity.this, "Hollllllllldddddd", Toast.LENGTH_SHORT).show();

                } else {
                    // The branch that handles every fix: marker, camera, preferences, ranking and
                    // acceptance all happen here.
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    //Place current location marker
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.title("Current Position");
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
                    mCurrLocationMarker = mMap.addMarker(markerOptions);
                    //move map camera
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                    mMap.animateCamera(CameraUpdateFactory.zoomTo(20));
                    if (mGoogleApiClient != null) {
                        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                    }
                    // The fix's own timestamp, formatted with the device's default locale; it is
                    // stored as GPSTime and also passed to SharedPreferenceData.setGPSDate.
                    String dateString = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(
                            new java.util.Date(location.getTime()));
                    SharedPreferences sharedPreferences = getSharedPreferences("PanchayatLocation",
                            MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // The current fix is written unconditionally first; the ranking below rewrites
                    // the same keys, so after the callback they hold the ranked choice rather than
                    // simply the latest fix.
                    editor.putString("latitude", String.valueOf(location.getLatitude()));
                    editor.putString("longitude", String.valueOf(location.getLongitude()));
                    editor.putString("accuracy", String.valueOf(location.getAccuracy()));
                    editor.putString("GPSTime", dateString);
                    editor.commit();
                    editor.apply();

                    sharedPreferenceData.setGPSDate(MapLocationActivity.this, dateString);
                    TeacherDataSource data = new TeacherDataSource(MapLocationActivity.this);
                    data.open();
                    user = data.getSA05Details();
                    data.close();
                    // Shows the raw accuracy; while savecount is 0 this text is replaced below by
                    // the coloured value with the metre suffix.
                    tv_datashow.setText("" + locationResult.getLastLocation().getAccuracy());
                    IsLocationChangedCount++;
                    value1 = locationResult.getLastLocation().getAccuracy();
                    location1 = locationResult.getLastLocation();
                    // The first fix becomes both the best accuracy and location2, so the
                    // comparison right after takes the equal branch.
                    if (initialFixCount == 0) {
                        value2 = value1;
                        location2 = locationResult.getLastLocation();
                        initialFixCount++;
                    }

                    // Ranking by accuracy, where lower is better. Example with fixes of 30, 20 and
                    // 25 m: the first is equal and stored as is; the second is lower, so value2
                    // becomes 20 and locationmain the second fix; the third is higher, so the
                    // second fix is stored again with 20.
                    if (Float.compare(value1, value2) == 0) {
                        System.out.println("f1=f2");
                        SharedPreferences sharedPreferences1 = getSharedPreferences(
                                "PanchayatLocation", MODE_PRIVATE);
                        SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                        editor1.putString("latitude", String.valueOf(
                                locationResult.getLastLocation().getLatitude()));
                        editor1.putString("longitude", String.valueOf(
                                locationResult.getLastLocation().getLongitude()));
                        editor1.putString("accuracy", String.valueOf(
                                locationResult.getLastLocation().getAccuracy()));
                        editor1.putString("GPSTime", dateString);
                        editor1.commit();
                        editor1.apply();
                    } else if (Float.compare(value1, value2) < 0) {
                        // A better fix: it becomes the new best, and both its coordinates and
                        // accuracy are written.
                        System.out.println("f1<f2");
                        value3 = value1;
                        value2 = value1;
                        locationmain = location1;
                        if (locationmain != null) {
                            SharedPreferences sharedPreferences1 = getSharedPreferences(
                                    "PanchayatLocation", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                            editor1.putString("latitude", String.valueOf(locationmain.getLatitude()));
                            editor1.putString("longitude", String.valueOf(locationmain.getLongitude()));
                            editor1.putString("accuracy", String.valueOf(value3));
                            editor1.putString("GPSTime", dateString);
                            editor1.commit();
                            editor1.apply();
                        }
                    } else {
                        // A worse fix: the best accuracy value2 is written together with
                        // locationmain, so the preferences keep pointing at the best fix instead
                        // of this one.
                        System.out.println("f1>f2");
                        value3 = value2;
                        if (locationmain != null) {
                            SharedPreferences sharedPreferences1 = getSharedPreferences(
                                    "PanchayatLocation", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                            editor1.putString("latitude", String.valueOf(locationmain.getLatitude()));
                            editor1.putString("longitude", String.valueOf(locationmain.getLongitude()));
                            editor1.putString("accuracy", String.valueOf(value3));
                            editor1.putString("GPSTime", dateString);
                            editor1.commit();
                            editor1.apply();
                        } else {
                            // No fix has beaten the first one yet, so the first fix, location2, is
                            // written with its accuracy.
                            SharedPreferences sharedPreferences1 = getSharedPreferences(
                                    "PanchayatLocation", MODE_PRIVATE);
                            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
                            editor1.putString("latitude", String.valueOf(
                                    location2.getLatitude()));
                            editor1.putString("longitude", String.valueOf(
                                    location2.getLongitude()));
                            editor1.putString("accuracy", String.valueOf(value3));
                            editor1.putString("GPSTime", dateString);
                            editor1.commit();
                            editor1.apply();
                        }
                    }

                    // Acceptance runs only before a successful save; afterwards every later fix
                    // hides the save button.
                    if (savecount == 0) {
                        // Even counts paint the text red and odd counts blue; since only accepted
                        // fixes increase the count, a rejected fix leaves the colour of the next
                        // reading unchanged.
                        if (acceptedFixCount % 2 == 0) {
                            tv_datashow.setTextColor(getResources().getColor(R.color.red));
                            tv_datashow.setText(locationResult.getLastLocation().getAccuracy() +
                                    "मीटर");
                            // An inclusive limit: a 50.0 m fix is accepted here, but it later
                            // fails the strict check in the save handler.
                            if (locationResult.getLastLocation().getAccuracy() <=
                                    MapAccuracy) {
                                accuracymain = locationResult.getLastLocation().getAccuracy();
                                Accuracy = accuracymain + "";
                                accuracy = accuracymain;
                                latitude = locationResult.getLastLocation().getLatitude();
                                longitude = locationResult.getLastLocation().getLongitude();
                                // The save button appears only once ll_forImageContainer is
                                // visible, which happens after the first photo; the save handler
                                // still insists on three tiles.
                                if (ll_forImageContainer.getVisibility() == View.VISIBLE) {
                                    btn_SaveLocationData.setVisibility(View.VISIBLE);
                                } else {
                                    btn_SaveLocationData.setVisibility(View.GONE);
                                }
                                acceptedFixCount++;
                            } else {
                                btn_SaveLocationData.setVisibility(View.GONE);
                            }
                        } else {
                            // Same acceptance steps as the red branch; only the text colour
                            // differs.
                            tv_datashow.setTextColor(getResources().getColor(
                                    cn.pedant.SweetAlert.R.color.blue_btn_bg_color));
                            tv_datashow.setText(locationResult.getLastLocation().getAccuracy() +
                                    "मीटर");
                            if (locationResult.getLastLocation().getAccuracy() <=
                                    MapAccuracy) {
                                accuracymain = locationResult.getLastLocation().getAccuracy();
                                Accuracy = accuracymain + "";
                                accuracy = accuracymain;
                                latitude = locationResult.getLastLocation().getLatitude();
                                longitude = locationResult.getLastLocation().getLongitude();
                                if (ll_forImageContainer.getVisibility() == View.VISIBLE) {
                                    btn_SaveLocationData.setVisibility(View.VISIBLE);
                                } else {
                                    btn_SaveLocationData.setVisibility(View.GONE);
                                }
                                acceptedFixCount++;
                            } else {
                                btn_SaveLocationData.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        btn_SaveLocationData.setVisibility(View.GONE);
                    }
                }
            }
        };
        // Opens the camera while fewer than three tiles exist; beyond that only a toast appears.
        iv_click_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each photo adds exactly one child to ll_forImageContainer, so the child count is
                // the number of photos.
                if (ll_forImageContainer.getChildCount() < 3) {
                    if (isPermissionGranted()) {
                        CameraXWork();
                    } else {
                        // Asks again. A request is made when camera or location is denied.
                        isPermissionGranted();
                    }
                } else {
                    Toast.makeText(MapLocationActivity.this,
                            "Can't click more than 3 Photos", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Saves the location: waits for a better fix if the ranked accuracy is poor, then requires
        // an accepted fix and three photos, then stores the record with its photos and starts the
        // upload when online.
        btn_SaveLocationData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("error", "1");
                SharedPreferences sharedPreferences = getSharedPreferences("PanchayatLocation",
                        MODE_PRIVATE);
                // Reads the ranked accuracy the callback stored; "0" is used when nothing is
                // stored, which sends the click straight on to the checks that follow.
                LocationAccuracy = sharedPreferences.getString("accuracy", "0");
                // The stored text is truncated to whole metres: "50.9" gives 50, which is not
                // above 50 and proceeds, while "51.2" gives 51 and triggers the wait below.
                int roundOffLocationAccuracy = (int) Double.parseDouble(LocationAccuracy);
                // After 19 handled fixes the wait is skipped even with a poor ranked accuracy, and
                // the decision falls to the accuracy field checked further down.
                if (roundOffLocationAccuracy > MapAccuracy &&
                        IsLocationChangedCount < 19) {
                    SweetAlertDialog updateFamilyRequestAlert = new SweetAlertDialog(
                            MapLocationActivity.this);
                    updateFamilyRequestAlert.changeAlertType(
                            SweetAlertDialog.PROGRESS_TYPE);
                    // Hindi progress title asking the user to wait while a better location is
                    // captured.
                    updateFamilyRequestAlert.setTitle("आपकी बेहतर लोकेशन कैप्चर" +
                            " करने का प्रयास किया जा रहा है , कृपया प्रतीक्षा करें..");
                    updateFamilyRequestAlert.setCanceledOnTouchOutside(false);
                    updateFamilyRequestAlert.setContentText("00:120");
                    updateFamilyRequestAlert.setCancelable(false);
                    updateFamilyRequestAlert.show();
                    // A 120-second countdown updated every second, for example "00:119" after the
                    // first tick; nothing is saved when it ends, so the user has to tap save
                    // again.
                    new CountDownTimer(120000, 1000) {
                        @Override
                        public void onTick(long l) {
                            updateFamilyRequestAlert.setContentText("00:" + l / 1000);
                        }

                        @Override
                        public void onFinish() {
                            updateFamilyRequestAlert.dismissWithAnimation();
                        }
                    }.start();
                } else {
                    // Empty until the callback accepts a fix within MapAccuracy.
                    if (Accuracy == null || Accuracy.equalsIgnoreCase("")) {
                        Toast.makeText(MapLocationActivity.this,
                                "Acuracy not found", Toast.LENGTH_SHORT).show();
                    } else if (ll_forImageContainer == null ||
                            ll_forImageContainer.getChildCount() > 2) {
                        // Reached only with three photo tiles; AddedOn is a day/month/year date
                        // formatted with an English locale.
                        SimpleDateFormat sdk = new SimpleDateFormat(
                                "dd/MM/yyyy", new Locale("en"));
                        AddedOn = sdk.format(new Date());
                        TeacherDataSource teacherDataSource = new TeacherDataSource(
                                MapLocationActivity.this);
                        teacherDataSource.open();
                        User user = teacherDataSource.getSA05Details();
                        teacherDataSource.close();
                        // Strictly below MapAccuracy, so a fix of exactly 50 m accepted by the
                        // callback is rejected here with the alert below.
                        if (accuracy < MapAccuracy) {
                            // Counted before the insert, so from this point the location callback
                            // keeps the save button hidden whatever the insert returns.
                            savecount++;
                            SchoolLatLongForAttendance schoolLatLongForAttendance =
                                    new SchoolLatLongForAttendance();
                            schoolLatLongForAttendance.setSchoolLatLong_Accuracy(Accuracy);
                            schoolLatLongForAttendance.setSchoolLatLong_AddedBy(
                                    String.valueOf(user.getPerson_Id()));
                            schoolLatLongForAttendance.setSchoolLatLong_AddedOn(AddedOn);
                            schoolLatLongForAttendance.setSchoolLatLong_Id("");
                            schoolLatLongForAttendance.setSchoolLatLong_Lat("" + latitude);
                            schoolLatLongForAttendance.setSchoolLatLong_Long("" + longitude);
                            schoolLatLongForAttendance.setSchoolLatLong_SchoolCode("" + SchoolCode);
                            schoolLatLongForAttendance.setSchoolLatLong_SchoolName(user.getSchoolname());
                            // The record is built with location type "0", an empty id and IsLast,
                            // and IsSynced "false"; the coordinates are the last accepted fix, not
                            // the preference values.
                            schoolLatLongForAttendance.setSchoolLatLong_LocationType("0");
                            schoolLatLongForAttendance.setSchoolLatLong_IsLast("");

                            PackageInfo pInfo = null;
                            String versionName;
                            try {
                                pInfo = getPackageManager().getPackageInfo(
                                        getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();

                            }
                            versionName = pInfo.versionName;
                            schoolLatLongForAttendance.setAppVersion(versionName);
                            schoolLatLongForAttendance.setIsSynced("false");
                            long resultId = 0;

                            TeacherDataSource ds = new TeacherDataSource(MapLocationActivity.this);
                            ds.open();
                            // A result id above 0 means the row was inserted; otherwise no photos
                            // are stored and no upload starts.
                            resultId = ds.insert_tbl_SchoolLatLongByAttendanceApp(schoolLatLongForAttendance);
                            if (resultId > 0) {
                                // Reads back the stored record to get the CommonId that links the
                                // photo rows to it.
                                SchoolLatLongForAttendance objTblSchoolLatLong = ds.getObjOftbl_SchoolLatLongByAttendanceAppDetails();
                                if ((objTblSchoolLatLong != null && objTblSchoolLatLong.getCommonId() != null)) {
                                    if (mImagesList != null && mImagesList.size() > 0) {
                                        schoolLatLongForAttendance.setCommonId
                                                (objTblSchoolLatLong.getCommonId());
                                        // delete_tbl_SchoolLocationPhoto runs before the inserts,
                                        // so the photos stored afterwards are the ones in
                                        // mImagesList for this save.
                                        ds.delete_tbl_SchoolLocationPhoto();

                                        for (tbl_SchoolLocationPhoto object : mImagesList) {
                                            ds.insert_tbl_SchoolLocationPhoto(object
                                                    , objTblSchoolLatLong.getCommonId());
                                        }
                                        // The photos are read back using the new row id and
                                        // attached to the record object, so the upload thread
                                        // receives them together with the location.
                                        List<tbl_SchoolLocationPhoto> photoList =
                                                ds.gettbl_SchoolLocationPhoto("" + resultId);
                                        if (photoList != null && photoList.size() > 0) {
                                            schoolLatLongForAttendance.setObjPhoto(photoList);
                                        }
                                    }
                                }
                                // Offline, the row stays in the database with IsSynced "false" and
                                // only a toast is shown; this handler does not try the upload
                                // again.
                                if (AndroidUtils.checkYourMobileDataConnection(
                                        MapLocationActivity.this)) {
                                    // The upload thread receives ll_ContainView and
                                    // tv_PendingVerify, which lets it change this screen after it
                                    // runs.
                                    new ThreadForSavingSchoolLatLong(MapLocationActivity.this,
                                            schoolLatLongForAttendance, ll_ContainView,
                                            tv_PendingVerify).execute();
                                } else {
                                    Toast.makeText(MapLocationActivity.this, "" +
                                            getResources().getString(R.string.nointernet),
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                            ds.close();
                        } else {
                            SweetAlertDialog alertDialog = new SweetAlertDialog(
                                    MapLocationActivity.this);
                            alertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                            alertDialog.setConfirmText(getResources().getString(
                                    cn.pedant.SweetAlert.R.string.dialog_ok));
                            alertDialog.show();
                            // Hindi title saying the location accuracy is above the
                            // accuracyOnServer value and asking the user to move and capture the
                            // location again.
                            alertDialog.setTitleText("आपके लोकेशन की एक्यूरेसी " + accuracyOnServer +
                                    " से ज्यादा हैं कृपया स्थान बदल कर पुनः लोकेशन दे");
                            alertDialog.setCustomImage(R.drawable.alert_dialog_icon);
                            alertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            });
                        }
                    } else {
                        // Fewer than three photos: the save is refused with the take_school_photo
                        // message.
                        Toast.makeText(MapLocationActivity.this,
                                getResources().getString(R.string.take_school_photo),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    private void CameraXWork() {
        // The result, including the captured file's path, comes back in onActivityResult under
        // Attachment_For_Photo.
        Intent pictureActionIntent = new Intent(MapLocationActivity.this, CCameraActivity.class);
        startActivityForResult(pictureActionIntent, Attachment_For_Photo);
    }

    private void FindViewById() {
        iv_click_pic = findViewById(R.id.iv_click_pic1);
        ll_forImageContainer = findViewById(R.id.ll_forImageContainer);
        btn_SaveLocationData = findViewById(R.id.btn_SaveLocationData);
        ll_ContainView = findViewById(R.id.ll_ContainView);
        tv_PendingVerify = findViewById(R.id.tv_PendingVerify);
        tv_datashow = findViewById(R.id.tv_datashow);
    }
    /**
     * Returns false, and requests all four permissions with request code 1, when camera or fine
     * location is denied. Otherwise it returns true.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Permissions are requested when camera or fine location is not granted
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED)
            {
                Log.v("Inspection TAG","Permission is Revoked");
                // The request uses code 1; onRequestPermissionsResult ignores the code and checks
                // fine location again before starting the API client.
                ActivityCompat.requestPermissions(MapLocationActivity.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_FINE_LOCATION},
                        1);

                return false;
            } else {
                Log.v("Inspection TAG","Permission Granted");
                return true;
            }
        } else {
            Log.v("Inspection TAG","Permission Granted");
           return true;
        }
    }
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;
        // The API client and the my-location layer start here if fine location is already granted,
        // otherwise once it is granted in onRequestPermissionsResult.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Location Permission already granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
            }

        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Builds the client only when the map is ready, no client exists yet and fine location is
        // now granted; if the map is not ready yet, onMapReady performs the same start itself.
        if (mMap != null && mGoogleApiClient == null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
        }
    }
    protected synchronized void buildGoogleApiClient() {
        // connect() is asynchronous; location updates start in onConnected once the connection
        // succeeds.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The click time is taken when the result arrives, in an English locale, and is stored as
        // the photo's ClickedAt value.
        String clickedAt = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date());
        if (resultCode == RESULT_OK && requestCode == Attachment_For_Photo) {
            // CCameraActivity returns the photo's path in the "File" extra.
            SourcefilePath = intent.getExtras().get("File").toString();// Getting Path of Clicked
            // Image

            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            // The first decode reads only the image size, so the sample factor can be chosen
            // without loading the whole bitmap.
            bmOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(SourcefilePath, bmOptions);

            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;
            // Determine how much to scale down the image
            int scaleFactor = Math.max(1, Math.min(photoW / 600, photoH / 600));
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            bmOptions.inPurgeable = true;
            Bitmap BitmapBMP = null;
            try {
                BitmapBMP = BitmapFactory.decodeFile(SourcefilePath, bmOptions);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the sampled decode fails, a full decode is tried; if that also fails the method
            // returns and no tile or record is added.
            if (BitmapBMP == null) {
                BitmapBMP = BitmapFactory.decodeFile(SourcefilePath);
                if (BitmapBMP == null) {
                    return;
                }
            }

            if (BitmapBMP != null) {
                try {
                    // A failure here keeps the uncropped bitmap and lets the flow continue.
                    BitmapBMP = ImageUtil.cropAndScale(BitmapBMP, 600);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // The rounded-corner JPEG at quality 85 is what gets written to disk; the tile itself
            // shows BitmapBMP.
            Bitmap roundedBitmap = Imagehelpher.getRoundedCornerBitmap(BitmapBMP, 10);
            ByteArrayOutputStream bytearroutstream = new ByteArrayOutputStream();
            roundedBitmap.compress(Bitmap.CompressFormat.JPEG, 85, bytearroutstream);
            byte[] array = bytearroutstream.toByteArray();


            // A new name from the current milliseconds; from here on SourcefilePath points at the
            // private copy, and getClickImageList records this copy.
            fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
            File directory = getDir("Prerna_KGBV", MODE_PRIVATE);
            File mypath = new File(directory, fileName);
            FileOutputStream fos = null;
            SourcefilePath = mypath.toString();
            try {
                fos = new FileOutputStream(mypath);
                fos.write(array);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Each tile is a RelativeLayout whose children are, in order, the image block, the
            // cross icon and a hidden TextView holding the file path; the cross handler depends on
            // this order.
            if (BitmapBMP != null) {
                TextView tv = new TextView(this);
                tv.setText("" + SourcefilePath);
                RelativeLayout rl =
                        getRelativeLayoutForInertingIntoLinearLayout(200, 300);
                View viewRelativeLayoutForCrossImage = getImageViewForWithImageDescriptionRelativeLayout(BitmapBMP, 200, 300);
                rl.addView(viewRelativeLayoutForCrossImage);
                rl.setVisibility(View.VISIBLE);
                viewRelativeLayoutForCrossImage = getImageViewForRelativeLayoutCrossImage();
                rl.addView(viewRelativeLayoutForCrossImage);
                rl.addView(tv);
                tv.setVisibility(View.GONE);
                ll_forImageContainer.setVisibility(View.VISIBLE);
                ll_forImageContainer.addView(rl);
                // The third tile makes the save button visible.
                if (ll_forImageContainer.getChildCount() > 2) {
                    btn_SaveLocationData.setVisibility(View.VISIBLE);
                }
                // The size in whole kilobytes, for example 153600 bytes gives "150"; the record is
                // appended right after its tile, which keeps tile and list indexes equal.
                getClickImageList(clickedAt, "" + array.length / 1024);
            }
        }
    }
    /**
     * Builds the photo record for the tile just added and appends it to mImagesList, returning
     * that same list.
     */
    private List<tbl_SchoolLocationPhoto> getClickImageList(String clickedAt,
                                                    String fileLength) {
        SharedPreferences sharedPreferences = getSharedPreferences(
                "PanchayatLocation", MODE_PRIVATE);
        // Reads the best reading the location callback stores in "PanchayatLocation". "0.0" is
        // used when nothing is stored.
        String latitudeValue = sharedPreferences.getString("latitude", "0.0");
        String longitudeValue = sharedPreferences.getString("longitude", "0.0");
        TeacherDataSource teacherDataSource = new TeacherDataSource(MapLocationActivity.this);
        teacherDataSource.open();
        user = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        PackageInfo pInfo = null;
        String versionName;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(),
                    0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = pInfo.versionName;
        tbl_SchoolLocationPhoto schoolLocationPhoto =
                new tbl_SchoolLocationPhoto();
        schoolLocationPhoto.setLocationPhoto_ID("");
        schoolLocationPhoto.setLocationPhoto_AddedBy("" + user.getPerson_Id());
        schoolLocationPhoto.setLocationPhoto_ClickedAt(clickedAt);
        // Both fields are non-zero only after the callback has accepted a fix; before that the
        // ranked preference values are used, and "0.0" when nothing was ever stored.
        if (this.latitude != 0 && this.longitude != 0) {
            schoolLocationPhoto.setLocationPhoto_Lattitude("" + this.latitude);
            schoolLocationPhoto.setLocationPhoto_Longitude("" + this.longitude);
        } else {
            schoolLocationPhoto.setLocationPhoto_Lattitude("" + latitudeValue);
            schoolLocationPhoto.setLocationPhoto_Longitude("" + longitudeValue);
        }
        schoolLocationPhoto.setLocationPhoto_Description("");
        schoolLocationPhoto.setLocationPhoto_Caption("");
        // Uses the private copy's path and name set in onActivityResult immediately before this
        // call.
        schoolLocationPhoto.setLocationPhoto_Path(SourcefilePath);
        schoolLocationPhoto.setLocationPhoto_FileNAme(fileName);
        schoolLocationPhoto.setAppVersion(versionName);
        schoolLocationPhoto.setIsSynced("false");
        schoolLocationPhoto.setLocationPhoto_PhotoType(".jpg");
        mImagesList.add(schoolLocationPhoto);
        return mImagesList;
    }

    /**
     * Builds the cross icon that removes its tile, the tile's file and its record.
     */
    private View getImageViewForRelativeLayoutCrossImage() {
        ImageView imageViewForCross = new ImageView(getApplicationContext());
        RelativeLayout.LayoutParams layoutParamsForCrossImage = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageViewForCross.setLayoutParams(layoutParamsForCrossImage);
        imageViewForCross.setImageResource(R.drawable.ic_cross);
        imageViewForCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cross sits directly in the tile, and the tile sits in ll_forImageContainer.
                RelativeLayout relativeClick = (RelativeLayout) imageViewForCross.getParent();
                LinearLayout lnrLayParent = (LinearLayout) relativeClick.getParent();
                int countchild = lnrLayParent.getChildCount();
                String id_forDeleteRelativeLayout = String.valueOf(relativeClick.getId());
                // Child 2 is the hidden path TextView added in onActivityResult.
                TextView TextValue = (TextView) relativeClick.getChildAt(2);
                String Path = TextValue.getText().toString();
                if (Path != null) {
                    Boolean bool = new File(Path).delete();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(MapLocationActivity.this);
                    teacherDataSource.open();
                    teacherDataSource.close();

                    // Only a successful delete removes the tile and its record; when the delete
                    // fails, the tile stays on screen.
                    if (bool) {
                        boolean deleted = new File(Path).delete();

                        // The tile's position equals its record's position in mImagesList, because
                        // both are appended together in onActivityResult.
                        int index = lnrLayParent.indexOfChild(relativeClick);
                        if (index >= 0 && index < mImagesList.size()) {
                            mImagesList.remove(index);
                        }
                        relativeClick.setVisibility(View.GONE);
                        lnrLayParent.removeView(relativeClick);

                        // Dropping below three photos hides the save button again.
                        if (ll_forImageContainer.getChildCount() < 3) {
                            btn_SaveLocationData.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        return imageViewForCross;
    }

    /**
     * Builds a vertical LinearLayout holding one image sized by the caller, 200 by 300 here;
     * tapping it shows the same bitmap in a dialog.
     */
    private View getImageViewForWithImageDescriptionRelativeLayout(final Bitmap bitmap, int bitmap_w, int bitmap_h) {
        LinearLayout linLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linLayoutParam.setMargins(2, 2, 2, 2);
        linLayout.setLayoutParams(linLayoutParam);
        linLayout.setOrientation(LinearLayout.VERTICAL);
        linLayout.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(this);
        RelativeLayout.LayoutParams layoutParamsForImage = new RelativeLayout.LayoutParams(
                bitmap_w, bitmap_h);

        imageView.setPadding(10, 5, 10, 5);
        imageView.setLayoutParams(layoutParamsForImage);
        // CENTER_CROP fills the fixed-size frame and cuts off whatever part of the image does not
        // fit.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);

        linLayout.addView(imageView);

        linLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(MapLocationActivity.this);
                dialog.setContentView(R.layout.custom_dialog_image_view);
                dialog.setTitle("Photo");
                dialog.show();

                ImageView idImageView = dialog.findViewById(R.id.id_image_view);
                // The dialog displays the in-memory bitmap, not the saved JPEG file.
                idImageView.setImageBitmap(bitmap);
            }
        });

        return linLayout;
    }

    /**
     * Creates the empty RelativeLayout that becomes one photo tile.
     */
    private RelativeLayout getRelativeLayoutForInertingIntoLinearLayout(
            int relative_layout_lp_w, int relative_layout_lp_h) {
        RelativeLayout rl = new RelativeLayout(this);
        RelativeLayout.LayoutParams layoutParamsForRelativeLayout = new RelativeLayout.LayoutParams(
                relative_layout_lp_w, relative_layout_lp_h);
        // The empty listener makes the tile clickable without any action.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return rl;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Asks for high-accuracy updates every second, at most one per second.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // This registration delivers to the empty onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
        try {
            Integer intervalPara = 1000;
            Integer priorityPara = 1;
            // The fixes that drive the screen come through this registration and run on the looper
            // of the thread calling onConnected; a SecurityException is swallowed, in which case
            // no updates arrive.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper());
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Asks the server for the school's location status, stores a complete answer locally, and then
     * shows tv_PendingVerify or opens the attendance screen depending on the stored approval
     * status.
     */
    private void GetSchoolLocationStatusDataFromServer(String registeredSchoolCode) {
        String accessToken = "";
        SharedPreferences prefs;
        prefs = getSharedPreferences("DeviceID", MODE_PRIVATE);
        // Reads the access token from the "DeviceID" preferences, with "0" when none is stored.
        accessToken = prefs.getString("AccessToken", "0");
        User user;
        TeacherDataSource sds = new TeacherDataSource(MapLocationActivity.this);
        sds.open();
        user = sds.getSA05Details();
        sds.close();
        Retrofit retrofit = APIClient.getClient();
        apiRequest = retrofit.create(APIInterface.class);
        // The request sends the SchoolCode field read in onCreate together with the token.
        Call<SchoolLatLongForAttendance> call = apiRequest.GetSchoolLocationStatus(SchoolCode, accessToken);
        call.enqueue(new Callback<SchoolLatLongForAttendance>() {
            @Override
            public void onResponse(Call<SchoolLatLongForAttendance> call, Response<SchoolLatLongForAttendance> response) {
                // Only a 200 response with a body is processed; any other code is shown in an
                // "Error" toast.
                if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                    SchoolLatLongForAttendance schoolLatLongForAttendance = response.body();
                    // All four fields (latitude, longitude, school code and approval status) must
                    // be non-empty before anything is stored.
                    if (schoolLatLongForAttendance != null && schoolLatLongForAttendance.getSchoolLatLong_Lat() != null &&
                            !schoolLatLongForAttendance.getSchoolLatLong_Lat().equalsIgnoreCase("") &&
                            schoolLatLongForAttendance.getSchoolLatLong_Long() != null && !schoolLatLongForAttendance.getSchoolLatLong_Long().equalsIgnoreCase("") &&
                            schoolLatLongForAttendance.getSchoolLatLong_SchoolCode() != null && !schoolLatLongForAttendance.getSchoolLatLong_SchoolCode().equalsIgnoreCase("") &&
                            schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus() != null && !schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MapLocationActivity.this);
                        long MasterId = 0;
                        long updateResutl = 0;
                        teacherDataSource.open();
                        // Updates the row for the returned school code when location data already
                        // exists, otherwise inserts the server record.
                        if (teacherDataSource.getMasterDataForSchoolLocation() > 0) {
                            updateResutl = teacherDataSource.updateSchoolLatLongVerified(schoolLatLongForAttendance.getSchoolLatLong_SchoolCode(), schoolLatLongForAttendance);
                        } else {
                            MasterId = teacherDataSource.insert_tbl_SchoolLatLongByAttendanceApp(schoolLatLongForAttendance);
                        }
                        teacherDataSource.close();
                        // Continues only when that update or insert reports success.
                        if (updateResutl > 0 || MasterId > 0) {
                            TeacherDataSource dataSource = new TeacherDataSource(MapLocationActivity.this);
                            dataSource.open();
                            SchoolLatLongForAttendance schoolLatLong = dataSource.getObjOfSchoolLocationDetailIsVerified();
                            dataSource.close();
                            // After re-reading the stored record, "0" shows tv_PendingVerify and
                            // "1" opens the attendance screen in a new, cleared task; any other
                            // status leaves the screen as it is.
                            if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0")) {
                                tv_PendingVerify.setVisibility(View.VISIBLE);
                                ll_ContainView.setVisibility(View.GONE);
                            } else if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")) {
                                Intent intent = new Intent(MapLocationActivity.this, StudentOrTeacherAttendance.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }
                    } else {
                        // Shows locationnotfound when the body lacks any of the four required
                        // values.
                        Toast.makeText(MapLocationActivity.this, "" + getResources().getString(R.string.locationnotfound), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(MapLocationActivity.this, "Error " + response.code(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SchoolLatLongForAttendance> call, Throwable t) {
                // A failed request leaves the screen unchanged and shows no message.
                String result = t.getMessage();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both registrations from onConnected are removed before super.onDestroy so no fix reaches
        // the destroyed activity.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            // The client is disconnected even when it never finished connecting.
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no menu selection is passed on to the default handling.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, then the attendance screen starts in a new, cleared task,
        // so back always lands there rather than on an earlier screen.
        super.onBackPressed();

        Intent intent = new Intent(MapLocationActivity.this, StudentOrTeacherAttendance.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
