/*
 * Shows the signed-in user's home screen: a welcome line, district/block/school labels and a
 * navigation drawer whose header carries the user's name, designation and profile photo, all read
 * from the local TeacherDataSource. At startup it asks for the location permissions and, when Play
 * services are available, connects a GoogleApiClient. Two seconds later it reads the last fused
 * location and saves it as strings in the "AppLocation" preferences. The shared fields
 * isPermissionGranted, mGoogleApiClient and mLastLocation link the permission callbacks, the
 * client callbacks and getLocation. The screen also starts an update check and a background image
 * upload, offers a Hindi/English switch, a user switch that wipes local tables once data is
 * synced, and a logout that sets the "Logout" preference.
 */
package com.zennelio.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.zennelio.Details_Activity;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.ProfileActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.School_new;
import com.zennelio.SyncingThreadForMultipleImages;
import com.zennelio.View_Extra_Carriculuam_Activities;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.update.ThreadIsUpdateAvailable;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Acts as its own listener for GoogleApiClient connection events, PermissionUtils permission
 * results and drawer item clicks, so these callbacks all run on this activity's state.
 */
public class SMC_Activity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Clickable rows: the first opens Details_Activity and the second opens
     * View_Extra_Carriculuam_Activities.
     */
    LinearLayout forExtraCaricullumactivity, forextraactivityreport;

    TextView for_welcomepersonname, forpersonDistrict, forpersonschool;
    /**
     * Request code attached to the camera capture intent started in takeFromCamera.
     */
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code for the Play services error dialog shown by checkPlayServices.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Request code for the system dialog that asks the user to change location settings.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    /**
     * Written only by getLocation; it stays null until the fused provider returns a last known
     * location.
     */
    private Location mLastLocation;

    NavigationView navigationView;
    ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawer_layout;
    Bundle bundle;
    String fileName;
    /**
     * Target file for the camera output; its name comes from fileName.
     */
    File mTempCameraPhotoFile;
    /**
     * Drawer state as seen by the home button: 0 means the next press opens the drawer, 1 means it
     * closes. Only home-button presses change it.
     */
    int Count = 0;
    /**
     * Starts as an empty Profile, so the photo-path checks can run even when no profile row
     * exists.
     */
    Profile profile1 = new Profile();
    /**
     * Holds the "FromShankul" extra. When it equals "SankulActivity" (case-insensitive), the
     * school label is hidden and the block is left out.
     */
    String forwhat = "";
    double latitude, longitude;
    private GoogleApiClient mGoogleApiClient;
    PermissionUtils permissionUtils;
    /**
     * Set to true only in PermissionGranted. Until then getLocation never queries the fused
     * provider.
     */
    boolean isPermissionGranted;

    ArrayList<String> permissions = new ArrayList<>();

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smc_);

        // Replaces the uncaught-exception handler for every thread in the process, not just for
        // this activity.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        ActionBar ab = getSupportActionBar();
        ab.setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        permissionUtils = new PermissionUtils(SMC_Activity.this);

        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);

        // Request code 1 is the code the PermissionResultCallback methods below receive back.
        permissionUtils.check_permission(permissions, "Need GPS permission for getting your location", 1);

        // When Play services are missing, mGoogleApiClient stays null, so getLocation does nothing
        // and onDestroy skips the disconnect. checkPlayServices may also finish the activity here.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }


        // Every time this screen is created, the "Logout" flag is reset to "False". The logout
        // drawer item sets it back to "True".
        SharedPreferences prefs = getSharedPreferences("Logout", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = prefs.edit();
        editor1.putString("Logout", "False");
        editor1.commit();

        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        for_welcomepersonname.setTextColor(getResources().getColor(R.color.black));

        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonDistrict.setTextColor(getResources().getColor(R.color.black));
        forpersonschool = findViewById(R.id.forpersonschool);
        forpersonschool.setTextColor(getResources().getColor(R.color.black));


        // update the app
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User loginUser = teacherDataSource.getSA05Details();
        if (loginUser != null) {
            // The update check runs only when a stored user exists, and it is keyed by that user's
            // login name.
            ThreadIsUpdateAvailable updateAvailable = new ThreadIsUpdateAvailable(this, null, null, loginUser.getUser_LoginName(), getFragmentManager());
            updateAvailable.execute();
        }

        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The value is null when the extra is absent. The checks below treat null and "" like
            // any other value that is not "SankulActivity".
            forwhat = bundle.getString("FromShankul");
        }


        User teacher = teacherDataSource.getSA05Details();
        if (teacher != null) {
            // A missing person name is shown as "N/A". The designation is concatenated as is, so a
            // null designation prints inside the brackets as the text "null".
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(teacher.getPerson_Name() == null ? "N/A" : teacher.getPerson_Name()).concat("(" + teacher.getDesignation_Name() + ")"));

            // Example: for forwhat "SankulActivity", the label shows only "District : X" and the
            // school label is removed. For any other value it shows "District : X  Block : Y" plus
            // "School : Z".
            if (forwhat != null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SankulActivity")) {
                forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(teacher.getDistrict_Name() == null ? "N/A" : teacher.getDistrict_Name()));
                forpersonschool.setVisibility(View.GONE);
            } else {
                forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(teacher.getDistrict_Name() == null ? "N/A" : teacher.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(teacher.getBlock_Name() == null ? "N/A" : teacher.getBlock_Name()));
                forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(teacher.getSchoolname() == null ? "N/A" : teacher.getSchoolname()));
            }
        }

        teacherDataSource.close();

        forExtraCaricullumactivity = findViewById(R.id.forExtraCaricullumactivity);
        forextraactivityreport = findViewById(R.id.forextraactivityreport);


        // The two-second delay gives connect() and the permission request time to progress before
        // the location is read. If the client is still not connected or permission is not yet
        // granted, mLastLocation stays null and the toast is shown instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                // Only the GPS provider is checked. When it is off, a dialog points to the
                // settings page and no location is read.
                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    getLocation();
                    if (mLastLocation != null) {

                        latitude = mLastLocation.getLatitude();
                        longitude = mLastLocation.getLongitude();
                        // Coordinates are stored as decimal strings, for example 23.0225 becomes
                        // "23.0225". commit() writes synchronously before the runnable returns.
                        SharedPreferences prefs = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("latitude", latitude + "");
                        editor.putString("longitude", longitude + "");
                        editor.commit();

                    } else {
                        showToast("Couldn't get the location. Make sure location is enabled on the device");
                    }

                } else {
                    showGPSDisabledAlertToUser();
                }

            }
        }, 2000);


        forExtraCaricullumactivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SMC_Activity.this, Details_Activity.class);
                startActivity(intent);
            }
        });

        forextraactivityreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SMC_Activity.this, View_Extra_Carriculuam_Activities.class);
                startActivity(intent);

            }
        });

        drawer_layout = findViewById(R.id.drawer_layout);
        // The open and close string resources are the accessibility descriptions passed to the
        // toggle.
        drawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
        drawer_layout.setDrawerListener(drawerToggle);

        // Aligns the toggle's indicator with the drawer's current open or closed state.
        drawerToggle.syncState();

        navigationView = findViewById(R.id.navigationView);
        Menu menu = navigationView.getMenu();

        MenuItem addTeacher = menu.findItem(R.id.addTeacher);
        MenuItem captureBoundry = menu.findItem(R.id.captureBoundry);
        MenuItem Responsibility = menu.findItem(R.id.Responsibility);
        MenuItem profile = menu.findItem(R.id.profile);
        MenuItem Renovation = menu.findItem(R.id.mdmreport);
        MenuItem feedback = menu.findItem(R.id.feedback);
        MenuItem showBoundry = menu.findItem(R.id.showBoundry);
        MenuItem termAndCondition = menu.findItem(R.id.summaryReport);

        // Two drawer entries are hidden on this screen. The other MenuItem handles looked up above
        // are not changed.
        termAndCondition.setVisible(false);
        captureBoundry.setVisible(false);

        //for header details

        TextView nav_head_name = navigationView.getHeaderView(0).findViewById(R.id.headerhead);
        // The name, designation and photo views all come from the first header of the navigation
        // view.
        TextView nav_head_designation = navigationView.getHeaderView(0).findViewById(R.id.textViewforsuheader);
        imageView = navigationView.getHeaderView(0).findViewById(R.id.imageView2);
        TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
        teacherDataSource1.open();
        // teacher1 is read again from a fresh data source and also feeds the header labels set
        // further down. The label rules repeat those used for teacher above.
        User teacher1 = teacherDataSource1.getSA05Details();
        if (teacher1 != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(teacher1.getPerson_Name() == null ? "N/A" : teacher1.getPerson_Name()).concat("(" + teacher1.getDesignation_Name() + ")"));

            if (forwhat != null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SankulActivity")) {
                forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(teacher1.getDistrict_Name() == null ? "N/A" : teacher1.getDistrict_Name()));
                forpersonschool.setVisibility(View.GONE);
            } else {
                forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(teacher1.getDistrict_Name() == null ? "N/A" : teacher1.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(teacher1.getBlock_Name() == null ? "N/A" : teacher1.getBlock_Name()));
                forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(teacher1.getSchoolname() == null ? "N/A" : teacher1.getSchoolname()));
            }
        }

        teacherDataSource1.close();

        // The placeholder stays in place whenever the profile has no server photo path.
        imageView.setImageResource(R.drawable.create_account);

        TeacherDataSource teacherDataSource2 = new TeacherDataSource(this);
        teacherDataSource2.open();

        // Only the first profile row is used. When the list is empty, profile1 keeps its previous
        // value.
        List<Profile> profiles = teacherDataSource2.getTeacherProfile2();
        if (profiles != null && profiles.size() > 0) {
            profile1 = profiles.get(0);
        }

        teacherDataSource2.close();

        if (profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {

            if (profile1.getUploadPhoto_ServerPath().contains("http://")) {

                Picasso.with(this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);

            } else {

                BitmapFactory.Options options = new BitmapFactory.Options();

                Bitmap bm = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);

                if (bm != null) {

                    // The file bitmap gets rounded corners of radius 80, the same radius
                    // convertintoBitmap uses.
                    Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(bm, 80);

                    imageView.setImageBitmap(bitmap);

                } else {
                    // When this decode fails too, convertintoBitmap returns null and the view is
                    // cleared.
                    Bitmap bitmap = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                    imageView.setImageBitmap(bitmap);
                }

            }
        }

        // Tapping the header photo reloads the profile and redraws it with the same three-step
        // lookup, picking up a photo stored since the screen was created.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TeacherDataSource teacherDataSource2 = new TeacherDataSource(SMC_Activity.this);
                teacherDataSource2.open();

                List<Profile> profiles = teacherDataSource2.getTeacherProfile2();
                if (profiles != null && profiles.size() > 0) {
                    profile1 = profiles.get(0);
                }


                teacherDataSource2.close();

                if (profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {

                    if (profile1.getUploadPhoto_ServerPath().contains("http://")) {

                        Picasso.with(SMC_Activity.this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);

                    } else {


                        BitmapFactory.Options options = new BitmapFactory.Options();

                        Bitmap bm = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);

                        if (bm != null) {

                            Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(bm, 80);

                            imageView.setImageBitmap(bitmap);

                        } else {
                            Bitmap bitmap = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                            imageView.setImageBitmap(bitmap);
                        }

                    }
                }
            }
        });


        // The header shows the person name, and "N/A" when the designation is missing.
        if (teacher1 != null) {
            nav_head_name.setText(teacher1.getPerson_Name() + "");
            nav_head_designation.setText(teacher1.getDesignation_Name() != null ? teacher1.getDesignation_Name() : "N/A");
        }
        navigationView.setNavigationItemSelectedListener(this);


        // Images are pushed only when the mobile-data check passes and at least one transferred
        // school record exists.
        if (AndroidUtils.checkYourMobileDataConnection(SMC_Activity.this)){
            //push image to server
            AttendenceDataSource attendenceDataSource = new AttendenceDataSource(this);
            attendenceDataSource.open();
            List<School_new> schoolNews = attendenceDataSource.getAllTransferredSchoolData();
            attendenceDataSource.close();
            if (schoolNews!=null && schoolNews.size()>0){
                SyncingThreadForMultipleImages syncingThreadForMultipleImages = new SyncingThreadForMultipleImages(this,schoolNews);
                syncingThreadForMultipleImages.execute();
            }
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Two items of the shared attendance menu are hidden here. The language and SwitchUser
        // items stay visible.
        getMenuInflater().inflate(R.menu.student_or_teacher_attendance, menu);
        menu.findItem(R.id.UpdateQuestion).setVisible(false);
        menu.findItem(R.id.UpdateRenovationreport).setVisible(false);
        menu.findItem(R.id.language);
        menu.findItem(R.id.SwitchUser);
        return true;
    }

    @Override
    protected void onResume() {

        super.onResume();


        // Runs each time the activity returns to the foreground, so a photo stored while another
        // screen was on top appears here.
        TeacherDataSource teacherDataSource2 = new TeacherDataSource(this);
        teacherDataSource2.open();

        List<Profile> profiles = teacherDataSource2.getTeacherProfile2();
        if (profiles != null && profiles.size() > 0) {
            profile1 = profiles.get(0);
        }

        teacherDataSource2.close();

        if (profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {

            if (profile1.getUploadPhoto_ServerPath().contains("http://")) {

                Picasso.with(this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);

            } else {

                BitmapFactory.Options options = new BitmapFactory.Options();

                Bitmap bm = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);

                if (bm != null) {

                    Bitmap bitmap = Imagehelpher.getRoundedCornerBitmap(bm, 80);

                    imageView.setImageBitmap(bitmap);

                } else {
                    Bitmap bitmap = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                    imageView.setImageBitmap(bitmap);
                }

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The confirm button selects "hi" and the cancel button selects "en". Either choice
        // restarts the app at the login screen through languageToggle.
        if (item.getItemId() == R.id.language) {

            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SMC_Activity.this);
            sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setConfirmText(getResources().getString(R.string.action_language_h));
            sweetAlertDialog.setCancelText(getResources().getString(R.string.action_language_e));
            sweetAlertDialog.setTitleText(getResources().getString(R.string.wanttochangelanguage));
            sweetAlertDialog.setConfirmClickListener(sDialog -> {
                languageToggle("hi");
                sDialog.dismissWithAnimation();
            })
                    .setCancelClickListener(sDialog -> {
                        languageToggle("en");
                        sDialog.dismissWithAnimation();
                    })
                    .show();

        } else if (item.getItemId() == R.id.SwitchUser) {

            TeacherDataSource teacherDataSource = new TeacherDataSource(SMC_Activity.this);
            teacherDataSource.open();

            // A user switch is allowed only after the profile table is synced. Otherwise nothing
            // is deleted and a toast asks for a sync.
            boolean isSyncked = teacherDataSource.istbl_ProfileIsSyncked();

            if (isSyncked) {

                teacherDataSource.clearProfile();//clear
                teacherDataSource.deleteAllRegisterReportTable();//clear
                teacherDataSource.delete_tbl_KitchenQuestionAnswerForm();//clear
                teacherDataSource.delete_tbl_KitchenQuestionAnswerFormPhotos();//clear
                teacherDataSource.delete_tbl_DCQuestionAnswerFormReport();//clear
                teacherDataSource.delete_tbl_KitchenQuestionAnswerFormPhotosforpath();//clear
                teacherDataSource.delete_tbl_BIGSProgrammsForSchool();//clear
                teacherDataSource.delete_tbl_BIGInfrastructure_SurveyEntry();//clear
                teacherDataSource.delete_tbl_BIGInfrastructure_SurveyEntryReport();//clear

                Intent intent = new Intent(this, UserLoginWithMobileNo.class);
                // NEW_TASK combined with CLEAR_TASK clears the existing task, so Back from the
                // mobile-number login cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else
                Toast.makeText(this, "Please Sync all Data First", Toast.LENGTH_SHORT).show();


            // The data source is closed whether or not the tables were cleared.
            teacherDataSource.close();
        }else if (item.getItemId()==R.id.aboutus){
            startActivity(new Intent(this, About_us.class));
        }

        if (drawerToggle == item) {
            drawerToggle.syncState();
        }
        // Example: with Count 0, a home press opens the drawer and sets Count to 1. The next press
        // closes all drawers and resets Count to 0.
        if (item.getItemId() == android.R.id.home) {

            if (Count == 0) {

                drawer_layout.openDrawer(Gravity.START);
                Count = 1;

            } else {
                drawer_layout.closeDrawers();
                Count = 0;
            }

        }

        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);


    }

    /**
     * Stores the chosen language code ("hi" or "en") through LanguageUtils, then starts
     * Login_Activity so screens are rebuilt in that language.
     */
    private void languageToggle(String hi) {

        LanguageUtils.setSelectedLanguage(SMC_Activity.this, getBaseContext(), hi);

        Intent i = new Intent(this, Login_Activity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // The client exists only when Play services were available during onCreate.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // The default back handling finishes this activity. StudentOrTeacherAttendance is then
        // started in its place.
        Intent intent = new Intent(SMC_Activity.this, StudentOrTeacherAttendance.class);
        super.onBackPressed();
        startActivity(intent);

        finish();
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. The positive button opens the system
     * location settings, and Cancel only closes the dialog.
     */
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requires granted permission plus a non-null, connected client. Otherwise mLastLocation keeps
     * its previous value. A SecurityException, thrown when the runtime permission is missing, is
     * logged and ignored.
     */
    private void getLocation() {

        if (isPermissionGranted && mGoogleApiClient != null && mGoogleApiClient.isConnected()) {

            try {
                mLastLocation = LocationServices.FusedLocationApi
                        .getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and connects the client, then checks the device settings against a high-accuracy
     * request with a 10000 ms interval and a 5000 ms fastest interval. The request only drives
     * this settings check; no location updates are subscribed here.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        LocationSettingsRequest mLocationSettingsRequest = builder.build();

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, mLocationSettingsRequest);

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {

                final Status status = result.getStatus();

                // SUCCESS reads the last location. RESOLUTION_REQUIRED shows the system dialog
                // under REQUEST_CHECK_SETTINGS, and a failure to send it is ignored.
                // SETTINGS_CHANGE_UNAVAILABLE does nothing.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        try {
                            status.startResolutionForResult(SMC_Activity.this,
                                    REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                        break;
                }
            }
        });
    }

    /**
     * Returns true only when Play services report SUCCESS. A user-resolvable error shows Google's
     * error dialog. Any other error shows a toast and finishes the activity. Both failure cases
     * return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only the error code is logged; the client is not retried here.
        Log.i("School",
                "Connection failed: ConnectionResult.getErrorCode() = "
                        + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(Bundle arg0) {

        // Fills mLastLocation once connected, provided permission was already granted. This path
        // does not write the "AppLocation" preferences.
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // A suspended connection is reconnected right away.
        mGoogleApiClient.connect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // PermissionUtils receives the raw result. The four PermissionResultCallback methods below
        // are the outcomes it can report.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void PermissionGranted(int request_code) {

        Log.i("PERMISSION", "GRANTED");
        // The flag must be set before getLocation, which checks it. The coordinates are then saved
        // in the same format the delayed runnable uses.
        isPermissionGranted = true;
        getLocation();
        if (mLastLocation != null) {
            latitude = mLastLocation.getLatitude();
            longitude = mLastLocation.getLongitude();
            SharedPreferences prefs = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("latitude", latitude + "");
            editor.putString("longitude", longitude + "");
            editor.commit();
        }

    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {

        // A partial grant only logs, so isPermissionGranted keeps its current value.
        Log.i("PERMISSION PARTIALLY", "GRANTED");

    }

    @Override
    public void PermissionDenied(int request_code) {

        // A denial only logs, so getLocation keeps returning without a location unless permission
        // was granted earlier.
        Log.i("PERMISSION", "DENIED");

    }

    @Override
    public void NeverAskAgain(int request_code) {

        // Only logs. No rationale or settings screen is shown.
        Log.i("PERMISSION", "NEVER ASK AGAIN");

    }


    /**
     * Formats with English month and day names in the given zone. For example, the pattern
     * "dd/MM/yyyy" for a date in IST gives the IST calendar day, not the UTC one.
     */
    private String _formatDate(Date date, String format, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
        sdf.setTimeZone(timeZone);
        return sdf.format(date);
    }

    /**
     * Does nothing unless some app can handle the capture intent.
     */
    private void takeFromCamera() {

        Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (takePicture.resolveActivity(getPackageManager()) != null) {

            File storageDir = new File(Environment.getExternalStorageDirectory(), "TempFolder");

            // File.delete fails on a folder that still holds files, so an existing non-empty
            // TempFolder is kept with its contents. mkdirs then returns false without error.
            if (!storageDir.exists())
                storageDir.mkdirs();
            else {
                storageDir.delete();
                storageDir.mkdirs();
            }

            // A random UUID with its four hyphens removed gives 32 hex characters, followed by
            // ".jpg".
            fileName = UUID.randomUUID().toString().replaceAll("-", "") + ".jpg";

            mTempCameraPhotoFile = new File(storageDir, "/" + fileName);

            Log.d("Tag", "/" + fileName);

            // getUriForFile throws IllegalArgumentException unless a FileProvider with the
            // authority package name + ".fileprovider" is declared and covers this directory.
            Uri photoUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", mTempCameraPhotoFile);
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            // Lets the camera app access the content URI it writes the photo to.
            takePicture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivityForResult(takePicture, CAMERA_REQUEST);


        }


    }

    // handle navigation menu clicks
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here
        int id = item.getItemId();
        if (id == R.id.profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        }  else if (id == R.id.logout) {

            // Logout sets the "Logout" flag to "True" (onCreate resets it to "False") and opens
            // Login_Activity in a new task, clearing the current one.
            SharedPreferences settings = getSharedPreferences("Logout", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = settings.edit();
            editor1.putString("Logout", "True");
            editor1.commit();

            Intent intent = new Intent(this, Login_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else if (id == R.id.Renovation) {

            SharedPreferences prefs = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = prefs.getString("AccessToken", "0");


            // The Renovation item opens About_us, the same screen as the options-menu aboutus
            // item.
            startActivity(new Intent(this, About_us.class));


        }

        // Each selection flips the item's checked state, so selecting the same item twice leaves
        // it unchecked.
        if (item.isChecked()) {
            item.setChecked(false);
            drawerToggle.onDrawerStateChanged(R.string.open);


        } else {
            drawerToggle.onDrawerStateChanged(R.string.close);
            item.setChecked(true);
        }

        // Returning true marks the click as handled for the navigation view.
        return true;
    }

    /**
     * The argument is a Base64 string of image bytes, not a file path. The bytes are decoded and
     * given rounded corners of radius 80.
     */
    public Bitmap convertintoBitmap(String imageBase64) {

        // Any exception from Base64 decoding (bad or null input) or from rounding is swallowed,
        // and null is returned. The callers pass null to setImageBitmap, which clears the image.
        Bitmap imagesBitmap = null;
        try {

            byte[] imageAsBytes = Base64.decode(imageBase64, Base64.DEFAULT);

            imagesBitmap = Imagehelpher.getRoundedCornerBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length), 80);

        } catch (Exception e) {

        }

        return imagesBitmap;

    }
}
