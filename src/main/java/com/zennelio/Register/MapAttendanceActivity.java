/*
 * Runs a map screen that lets a teacher take morning or evening attendance only when the device is
 * within a set radius of the school's verified position and inside the allowed time window.
 * onCreate reads the in-time, out-time, radius and school coordinates from the local database,
 * then asks for the map. onMapReady connects a GoogleApiClient, and onConnected starts two
 * location streams. The first is the activity's own LocationListener (onLocationChanged), which
 * fills currentlat/currentlong. The second is mLocationCallback, which fills
 * currentLat/currentLong, moves the camera and the red marker, and can set AttendanceAllow. A
 * button press runs isDeveloperModeOn, which checks developer options, automatic time, distance
 * and clock time before opening TeacherNewAttedanceActivity; onDestroy stops both streams.
 */
package com.zennelio.Register;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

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
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.instacart.library.truetime.TrueTime;
import com.instacart.library.truetime.TrueTimeRx;
import com.zennelio.App;
import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Register.Attendance.Adapter.TeacherAttendanceArrayAdapter;
import com.zennelio.Register.Attendance.TeacherNewAttedanceActivity;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.SurveyForm.SharedPreferenceData;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.LanguageUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class MapAttendanceActivity extends FragmentActivity implements OnMapReadyCallback, LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Horizontal accuracy in metres of the latest fix from mLocationCallback; it is only
     * displayed.
     */
    float accuracymain = 0;
    SharedPreferenceData sharedPreferenceData = new SharedPreferenceData();
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;
    Bundle bundle;
    String Self, TeacherId, forwhat, forwhich;
    TextView tv_ForMatchSimDistance, tv_datashow, tv_datashowgps;
    LinearLayout ll_forSimRefreshMainView, ll_forRefreshSimLocation;
    TextView morningevening;
    TextView time;
    LinearLayout timeshow;
    User user;
    String morningtime;
    String attendance_type;
    String schoolCodeSelected;
    String loggedOnUser;
    String loggedOnUserPassword;
    TeacherAttendanceArrayAdapter adapter;
    /**
     * Allowed radius in whole metres, compared against distances that distance() returns in
     * kilometres multiplied by 1000.
     */
    int mapdis;
    String mapdistance;
    String eveningtime;
    /**
     * Holds the text "true" or "false", not a boolean. Both location streams set it to "true" once
     * a fix falls inside the radius, and nothing here sets it back.
     */
    String AttendanceAllow = "false";
    String isMorningOrEvening;
    TextView timeshowonly;
    TextView allowattendancenew;
    private GoogleMap mMap;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    Button btn_Attendance;
    /**
     * currentlat/currentlong come from onLocationChanged, and only they feed the button check;
     * currentLat/currentLong come from mLocationCallback. latschool/lonschool stay null when no
     * verified school position exists.
     */
    Double mapdistance1, currentlat, currentlong, currentLat, currentLong, latschool, lonschool;
    Map<String, String> id_teachersMap;
    Map<String, Teacher> teacherMapForAttendence;
    TextView allowattendance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs MyExceptionHandler as the process-wide handler for uncaught exceptions on any
        // thread.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        setContentView(R.layout.activity_map_attendance);
        // Binds all view fields; it must run before any of them is touched below.
        FindViewByID();
        // The result is ignored. The permission prompt is asynchronous, so onCreate continues
        // whether or not permissions are granted yet.
        isPermissionGranted();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                Self = bundle.getString("TeacherAttendance");
                forwhat = bundle.getString("forwhat");
                TeacherId = bundle.getString("TeacherId");
                forwhich = bundle.getString("forwhich");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the same intent again, this time without a null check on getExtras().
            attendance_type = intent.getExtras().getString("attendance_type");
            schoolCodeSelected = intent.getExtras().getString("schoolCodeSelected");
            isMorningOrEvening = intent.getExtras().getString("isMorningOrEvening");
            loggedOnUser = intent.getExtras().getString("loggedOnUser");
            loggedOnUserPassword = intent.getExtras().getString("loggedOnUserPassword");
        }
        adapter = new TeacherAttendanceArrayAdapter(MapAttendanceActivity.this);
        int myAutoTimeSetting = 0;
        try {
            // If the AUTO_TIME setting is missing, the exception leaves the value at 0, which is
            // then treated as automatic time being off.
            myAutoTimeSetting = Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        boolean myIsAutoTimeOn = myAutoTimeSetting == 0 ? false : true;
        if (myIsAutoTimeOn == false) {
            // The dialog can't be dismissed by touching outside it; confirming closes it and opens
            // the system date settings. onResume and the button path repeat this same check.
            SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(this);
            sweetAlertDialog1.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog1.setTitle(getResources().getString(R.string.your_date_time_is_wrong));
            sweetAlertDialog1.show();
            sweetAlertDialog1.setCanceledOnTouchOutside(false);
            sweetAlertDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog1.dismissWithAnimation();
                    startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                }
            });
        }
        ButterKnife.bind(this);
        // Both branches only write the device time, formatted in the Asia/Kolkata zone, into
        // timeshowonly. That text is replaced by the HH:mm value a few lines further on.
        if (!TrueTime.isInitialized()) {
            Toast.makeText(this, "Welcome", Toast.LENGTH_SHORT).show();
            new App();
            if (TrueTime.isInitialized()) {
                Date trueTime = TrueTimeRx.now();
                Date deviceTime = new Date();
                if (trueTime != null) {
                    String formattedTrueTime = _formatDate(trueTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    String formattedDeviceTime = _formatDate(deviceTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    timeshowonly.setText("" + formattedDeviceTime);
                }
            }
        } else {
            if (TrueTime.isInitialized()) {
                Date trueTime = TrueTimeRx.now();
                Date deviceTime = new Date();
                if (trueTime != null) {
                    String formattedTrueTime = _formatDate(trueTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    String formattedDeviceTime = _formatDate(deviceTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    timeshowonly.setText("" + formattedDeviceTime);
                }
            }
        }
        TeacherDataSource teacherDataSource = new TeacherDataSource(MapAttendanceActivity.this);
        teacherDataSource.open();
        // This user record supplies the type id, login name and password passed on when attendance
        // is opened.
        user = teacherDataSource.getSA05Details();
        tbl_SchoolDistanceForAttendanceApp tableObject = teacherDataSource.getSchoolLatLong();
        btn_Attendance.setText(getResources().getString(R.string.takeAttendance));
        if (tableObject.getInTime() != null) {
            morningtime = tableObject.getInTime();
        }
        if (tableObject.getOutTime() != null) {
            eveningtime = tableObject.getOutTime();
        }
        if (tableObject.getSchoolDistance_Distance() != null) {
            mapdistance = tableObject.getSchoolDistance_Distance();
        }
        // Defaults apply when the database gives null or empty values: in-time 9:00, out-time
        // 14:30, radius 30 metres.
        if (morningtime == null || morningtime.equalsIgnoreCase("")) {
            morningtime = "9:00";
        }
        if (eveningtime == null || eveningtime.equalsIgnoreCase("")) {
            eveningtime = "14:30";
        }
        if (mapdistance == null || mapdistance.equalsIgnoreCase("")) {
            mapdistance = "30";
        }
        {
            // Truncates the stored radius, so "30.7" becomes 30. A non-numeric value makes
            // parseDouble throw here, and nothing catches it.
            double d = Double.parseDouble(mapdistance);
            mapdis = (int) d;
        }
        SchoolLatLongForAttendance objOfSchoolLatLong = teacherDataSource.getObjOfSchoolLocationDetailIsVerified();
        // School coordinates are used only when both strings are non-null and non-empty; otherwise
        // every distance check below is skipped.
        if (objOfSchoolLatLong.getSchoolLatLong_Lat() != null && (!objOfSchoolLatLong.getSchoolLatLong_Lat().equalsIgnoreCase("")) && objOfSchoolLatLong.getSchoolLatLong_Long() != null && (!objOfSchoolLatLong.getSchoolLatLong_Long().equalsIgnoreCase(""))) {
            latschool = Double.valueOf(objOfSchoolLatLong.getSchoolLatLong_Lat());
            lonschool = Double.valueOf(objOfSchoolLatLong.getSchoolLatLong_Long());

        } else {
            // No verified school location: the stored location is the phone's own last position, so no school location is set
            latschool = null;
            lonschool = null;
        }
        // The database is closed only after all three reads, because later code uses just the
        // values copied into fields.
        teacherDataSource.close();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map1);
        // onMapReady runs later, once the map is ready. Location tracking starts only from there,
        // so the callbacks below can rely on mMap being set.
        mapFragment.getMapAsync(this);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String strDate = simpleDateFormat.format(calendar.getTime());
        if (strDate == null || strDate.equalsIgnoreCase("")) {
            strDate = simpleDateFormat.format(calendar.getTime());
        }
        timeshowonly.setText("" + strDate);
        Date date = null;
        long diff = 0;
        long diffMinutes = 0;
        try {
            // Before noon the button offers morning attendance, otherwise evening attendance
            date = simpleDateFormat.parse("12:00");
            // Both times are parsed onto the same base day, so the difference is pure time of day.
            // At 11:30 the result is -30 minutes, which gives morning; at 12:00 it is 0, which
            // gives evening.
            diff = simpleDateFormat.parse(strDate).getTime() - date.getTime();
            diffMinutes = diff / (60 * 1000);
            String str_diffMinutes = diffMinutes + "";
            int longDiffMinutes = Integer.parseInt(str_diffMinutes);
            if (longDiffMinutes < 0) {
                btn_Attendance.setText(getResources().getString(R.string.morning_attendance));
            } else {
                btn_Attendance.setText(getResources().getString(R.string.evening_attendance));
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        btn_Attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All checks happen at press time; the button is never disabled.
                isDeveloperModeOn();
            }
        });

        // Registered in onConnected with mFusedLocationClient at one-second intervals. It updates
        // the status text, saves the fix to the "PanchayatLocation" preferences, and redraws the
        // camera and marker.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // These fields are separate from currentlat/currentlong, which the button check
                // reads.
                currentLat = locationResult.getLastLocation().getLatitude();
                currentLong = locationResult.getLastLocation().getLongitude();
                Double distance = null;
                if (currentLat != null && currentLong != null && latschool != null && lonschool != null) {
                    // The String round-trip gives back the same double values as
                    // latschool/lonschool.
                    distance = distance(Double.parseDouble(String.valueOf(latschool)), Double.parseDouble(String.valueOf(lonschool)), currentLat, currentLong, "K");
                }
                Double distance_To_Compare1 = distance;
                // A null distance means no school coordinates. For example, 0.025 km gives 25 m,
                // which is under a 30 m radius, so attendance becomes allowed.
                if (distance_To_Compare1 != null && ((distance_To_Compare1 * 1000) < mapdis)) {
                    AttendanceAllow = "true";
                    tv_ForMatchSimDistance.setVisibility(View.VISIBLE);
                    tv_ForMatchSimDistance.setTextColor(getResources().getColor(R.color.blue));
                    tv_ForMatchSimDistance.setText(getResources().getString(R.string.do_captureAttendance) + " ");
                    // The fix's own timestamp is formatted in the device's default time zone, not
                    // Asia/Kolkata.
                    SimpleDateFormat dateGPS = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    long diffDifferenceLatestTime = locationResult.getLastLocation().getTime();
                    String currentdate = dateGPS.format(diffDifferenceLatestTime);
                    final SharedPreferences.Editor mEditorDistanceFromCurrentLocation = getSharedPreferences("PanchayatLocation", MODE_PRIVATE).edit();
                    mEditorDistanceFromCurrentLocation.putString("latitude", String.valueOf(currentLat));
                    mEditorDistanceFromCurrentLocation.putString("longitude", String.valueOf(currentLong));
                    mEditorDistanceFromCurrentLocation.putString("GPSTime", currentdate);
                    // apply() queues an asynchronous write and commit() then writes the same edits
                    // synchronously; the stored values are identical either way.
                    mEditorDistanceFromCurrentLocation.apply();
                    mEditorDistanceFromCurrentLocation.commit();
                    sharedPreferenceData.setGPSDate(MapAttendanceActivity.this, currentdate);
                } else if (distance_To_Compare1 != null) {
                    // The waiting text and the outside-radius save happen only until some fix has
                    // been inside. After that, a later fix outside the radius leaves the screen
                    // and preferences alone. Only this branch also stores "accuracy".
                    if (AttendanceAllow.equalsIgnoreCase("false")) {
                        tv_ForMatchSimDistance.setVisibility(View.VISIBLE);
                        tv_ForMatchSimDistance.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        tv_ForMatchSimDistance.setText("आपकी बेहतर लोकेशन प्राप्त करने के लिए प्रयास किया जा रहा है. कृपया प्रतीक्षा करें..");
                        SimpleDateFormat dateGPS = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        long diffInTimeGPS = locationResult.getLastLocation().getTime();
                        String currentdate = dateGPS.format(diffInTimeGPS);
                        final SharedPreferences.Editor mEditorDistanceFromCurrentLocation = getSharedPreferences("PanchayatLocation", MODE_PRIVATE).edit();
                        mEditorDistanceFromCurrentLocation.putString("latitude", String.valueOf(locationResult.getLastLocation().getLatitude()));
                        mEditorDistanceFromCurrentLocation.putString("longitude", String.valueOf(locationResult.getLastLocation().getLongitude()));
                        mEditorDistanceFromCurrentLocation.putString("accuracy", String.valueOf(locationResult.getLastLocation().getAccuracy()));
                        mEditorDistanceFromCurrentLocation.putString("GPSTime", currentdate);
                        mEditorDistanceFromCurrentLocation.apply();
                        mEditorDistanceFromCurrentLocation.commit();
                        sharedPreferenceData.setGPSDate(MapAttendanceActivity.this, currentdate);
                    }
                }
                Location locations = locationResult.getLastLocation();
                accuracymain = locationResult.getLastLocation().getAccuracy();
                // Zero accuracy is treated as "unknown" and leaves the previous text in place.
                if (accuracymain != 0) {
                    tv_datashow.setText("" + accuracymain + "मीटर");
                }
                LatLng latLng = new LatLng(locations.getLatitude(), locations.getLongitude());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.title("Your Location");
                markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));
                // Camera bounds cover the current fix plus the school when known, with 100 px
                // padding around the edges.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                LatLng latLng1 = new LatLng(locations.getLatitude(), locations.getLongitude());
                builder.include(latLng1);
                if (latschool != null && lonschool != null) {
                    LatLng latLng2 = new LatLng(latschool, lonschool);
                    builder.include(latLng2);
                }
                LatLngBounds bounds = builder.build();
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
                // Inside this anonymous class `this` is the LocationCallback, not the activity, so
                // the activity's own LocationListener registration is not what this call passes.
                if (mGoogleApiClient != null) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                }
                // The old red marker is removed before a new one is added, so at most one
                // current-position marker exists.
                if (mCurrLocationMarker == null) {
                    mCurrLocationMarker = mMap.addMarker(markerOptions);
                } else {
                    mCurrLocationMarker.remove();
                    mCurrLocationMarker = mMap.addMarker(markerOptions);
                }
            }
        };
    }

    /**
     * Gate for the attendance button. Developer options must be off and automatic time must be on.
     * The position from onLocationChanged must then be inside the radius, or a fix must have been
     * inside at some point, and the clock must be inside the morning or evening window. On API 16
     * and below the whole method does nothing.
     */
    private void isDeveloperModeOn() {
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)
        {
            // The developer-options flag is read with default 0, so an absent value counts as off.
            boolean isEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
            if(isEnabled)
            {
                AlertDialog.Builder builder;

                builder = new AlertDialog.Builder(MapAttendanceActivity.this);
                builder.setMessage("Please Turn Off Developer Option \n \n Go to Settings > Search developer options and toggle them off.");

                builder.setCancelable(false);
                // Both buttons only close the dialog or open developer settings; in either case
                // the attendance flow stops for this press.
                builder.setNegativeButton(" Ok ", (dialog, id) -> dialog.dismiss());

                builder.setPositiveButton(" Turn Off ", (dialog, id) -> {

                    startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                });

                AlertDialog alert = builder.create();
                alert.show();
                Button n = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                // getButton returns a view only after show(), which is why the colour is set after
                // alert.show().
                n.setTextColor(Color.parseColor("#37367C"));
            }
            else {
                // Refreshes the displayed time before the checks, when TrueTime is initialized.
                getTime();
                int myAutoTimeSetting = 0;
                try {
                    myAutoTimeSetting = Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME);
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }

                boolean myIsAutoTimeOn = myAutoTimeSetting == 0 ? false : true;
                if (myIsAutoTimeOn == false) {
                    SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(this);
                    sweetAlertDialog1.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                    sweetAlertDialog1.setTitle(getResources().getString(R.string.your_date_time_is_wrong));
                    sweetAlertDialog1.show();
                    sweetAlertDialog1.setCanceledOnTouchOutside(false);
                    sweetAlertDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog1.dismissWithAnimation();
                            startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                        }
                    });
                } else if (btn_Attendance.getText().toString().equalsIgnoreCase(getResources().getString(R.string.morning_attendance))) {
                    Double distance_To_Compare = null;
                    Double distance = null;
                    // Until onLocationChanged has delivered a fix, and when the school position is
                    // unknown, the user only gets the "wait" message.
                    if (currentlat != null && currentlong != null && latschool != null && lonschool != null) {
                        distance = distance(latschool.doubleValue(), lonschool.doubleValue(), currentlat.doubleValue(), currentlong.doubleValue(), "K");
                        distance_To_Compare = distance;
                        // Either the latest legacy-listener fix is inside the radius, or some
                        // earlier fix from either stream already set AttendanceAllow.
                        if ((distance_To_Compare * 1000 < mapdis) || (AttendanceAllow.equalsIgnoreCase("true"))) {
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            String strDate = simpleDateFormat.format(calendar.getTime());
                            timeshowonly.setText("" + strDate);
                            long diff = 0;
                            long diffMinutes = 0;
                            try {
                                // Morning is allowed up to and including the in-time. With 9:00, a
                                // press at 08:45 gives -15 and opens attendance; a press at 09:05
                                // gives 5 and shows the opening-time alert with the in-time.
                                Date date = simpleDateFormat.parse(morningtime);
                                diff = simpleDateFormat.parse(strDate).getTime() - date.getTime();
                                diffMinutes = diff / (60 * 1000);
                                String str_diffMinutes = diffMinutes + "";
                                int longDiffMinutes = Integer.parseInt(str_diffMinutes);
                                if (longDiffMinutes <= 0) {
                                    // The button text is shared through a static field for the
                                    // next screen to read.
                                    GlobalClass.attendanceType = btn_Attendance.getText().toString();
                                    Intent intent = new Intent(MapAttendanceActivity.this, TeacherNewAttedanceActivity.class);
                                    // Credentials come from the database user record, not from the
                                    // loggedOnUser extras read in onCreate.
                                    intent.putExtra("User_typeId", user.getUserType_Id());
                                    intent.putExtra("loggedOnUser", user.getUser_LoginName());
                                    intent.putExtra("loggedOnUserPassword", user.getUser_Password());
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(MapAttendanceActivity.this, "" + getResources().getString(R.string.openingtimealert), Toast.LENGTH_SHORT).show();
                                    timeshow.setVisibility(View.VISIBLE);
                                    morningevening.setText(getResources().getString(R.string.morningattendancetime));
                                    time.setText(morningtime);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Whole kilometres of the distance; "0" means the distance is shown in metres
                            String distance_temp = null;
                            try {
                                if (distance != null && !distance.toString().equalsIgnoreCase("")) {
                                    distance_temp = Double.toString(distance);
                                    // Example: 3.27 km becomes "3.27", then "3", so the message
                                    // shows 3Km.
                                    String[] parts = distance_temp.toString().split("\\.");
                                    distance_temp = parts[0];
                                } else {
                                    distance_temp = "";
                                }
                            } catch (Exception e) {
                                distance_temp = "";
                            }
                            if (distance_temp != null && distance_temp.equalsIgnoreCase("0") && distance != null) {
                                // Under 1 km the message shows metres. For example, 0.4567 km
                                // prints as about 456.7 followed by "meter", with no rounding.
                                String distance_in_Meters = distance * 1000 + "";
                                Toast.makeText(MapAttendanceActivity.this, getResources().getString(R.string.outofschool) + " " + distance_in_Meters + "meter", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MapAttendanceActivity.this, getResources().getString(R.string.outofschool) + " " + distance_temp + "Km", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(MapAttendanceActivity.this, "Please wait for your location", Toast.LENGTH_SHORT).show();
                    }
                } else if (btn_Attendance.getText().toString().equalsIgnoreCase(getResources().getString(R.string.evening_attendance))) {
                    Double distance_To_Compare = null;
                    Double distance = null;
                    if (currentlat != null && currentlong != null && latschool != null && lonschool != null) {
                        // The Double fields are auto-unboxed; the null checks above prevent an
                        // unboxing exception.
                        distance = distance(latschool, lonschool, currentlat, currentlong, "K");
                        distance_To_Compare = distance;
                        if ((distance_To_Compare * 1000 < mapdis) || (AttendanceAllow.equalsIgnoreCase("true"))) {
                            Calendar calendar = Calendar.getInstance();
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
                            String strDate = simpleDateFormat.format(calendar.getTime());
                            timeshowonly.setText("" + strDate);
                            long diff = 0;
                            long diffMinutes = 0;
                            try {
                                // Evening is allowed from the out-time onward. With 14:30, a press
                                // at 14:20 gives -10 and shows the closing-time alert; 14:30 gives
                                // 0 and opens attendance.
                                Date date = simpleDateFormat.parse(eveningtime);
                                diff = simpleDateFormat.parse(strDate).getTime() - date.getTime();
                                diffMinutes = diff / (60 * 1000);
                                String str_diffMinutes = diffMinutes + "";
                                int longDiffMinutes = Integer.parseInt(str_diffMinutes);
                                if (longDiffMinutes >= 0) {
                                    GlobalClass.attendanceType = btn_Attendance.getText().toString();
                                    Intent intent = new Intent(MapAttendanceActivity.this, TeacherNewAttedanceActivity.class);
                                    intent.putExtra("User_typeId", user.getUserType_Id());
                                    intent.putExtra("loggedOnUser", user.getUser_LoginName());
                                    intent.putExtra("loggedOnUserPassword", user.getUser_Password());
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(MapAttendanceActivity.this, "" + getResources().getString(R.string.closingtimealert), Toast.LENGTH_SHORT).show();
                                    timeshow.setVisibility(View.VISIBLE);
                                    morningevening.setText(getResources().getString(R.string.eveningattendancetime));
                                    time.setText(eveningtime);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Whole kilometres of the distance; "0" means the distance is shown in metres
                            String distance_temp = null;
                            try {
                                if (distance != null && !distance.toString().equalsIgnoreCase("")) {
                                    distance_temp = Double.toString(distance);
                                    String[] parts = distance_temp.toString().split("\\.");
                                    distance_temp = parts[0];
                                } else {
                                    distance_temp = "";
                                }
                            } catch (Exception e) {
                                distance_temp = "";
                            }
                            if (distance_temp != null && distance_temp.equalsIgnoreCase("0") && distance != null) {
                                String distance_in_Meters = distance * 1000 + "";
                                Toast.makeText(MapAttendanceActivity.this, getResources().getString(R.string.outofschool) + " " + distance_in_Meters + "meter", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MapAttendanceActivity.this, getResources().getString(R.string.outofschool) + " " + distance_temp + "Km", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(MapAttendanceActivity.this, "Please wait for your location", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    private String _formatDate(Date date, String format, TimeZone timeZone) {
        // A new formatter is built on every call. Locale.ENGLISH fixes the digit and month text
        // regardless of the app's language.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(timeZone);
        return formatter.format(date);

    }

    /**
     * Looks up every view field from the layout; each one must exist in activity_map_attendance or
     * later calls on it throw.
     */
    private void FindViewByID() {
        ll_forSimRefreshMainView = findViewById(R.id.ll_forSimRefreshMainView);
        ll_forRefreshSimLocation = findViewById(R.id.ll_forRefreshSimLocation);
        tv_ForMatchSimDistance = findViewById(R.id.tv_ForMatchSimDistance);
        tv_datashow = findViewById(R.id.tv_datashow);
        tv_datashowgps = findViewById(R.id.tv_datashowgps);
        btn_Attendance = findViewById(R.id.btn_Attendance);
        timeshow = findViewById(R.id.timeshow);
        morningevening = findViewById(R.id.morningevening);
        time = findViewById(R.id.time);
        timeshowonly = findViewById(R.id.timeshowonly);
        allowattendance = findViewById(R.id.allowattendance);
        allowattendancenew = findViewById(R.id.allowattendancenew);
    }

    public boolean isPermissionGranted() {
        // Below API 23 permissions are granted at install time, so the method reports true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                // Asks for all four permissions together under request code 1. The method returns
                // false immediately, without waiting for the user's answer.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        } else {
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map before anything else, because both location streams started later draw on
        // mMap.
        mMap = googleMap;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // If fine location is not granted when the map arrives, this method starts neither
            // location stream nor the my-location layer.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                buildGoogleApiClient();
                mMap.setMyLocationEnabled(true);
                showlocation();
            }
        } else {
            buildGoogleApiClient();
            mMap.setMyLocationEnabled(true);
            showlocation();
        }
    }

    private void showlocation() {
        // Without verified school coordinates no green marker is drawn.
        if (latschool == null || lonschool == null) {
            return;
        }
        LatLng latLng = new LatLng(latschool, lonschool);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The title depends on the "forwhat" extra: "brc" and "dpo" get their own titles, and
        // anything else, including null, gets the school title.
        if (forwhat != null && forwhat.equalsIgnoreCase("school")) {
            markerOptions.title("School Position");
        } else if (forwhat != null && forwhat.equalsIgnoreCase("brc")) {
            markerOptions.title("BRC Position");
        } else if (forwhat != null && forwhat.equalsIgnoreCase("dpo")) {
            markerOptions.title("DPO Position");
        } else {
            markerOptions.title("School Position");
        }
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN));
        mMap.addMarker(markerOptions);
    }

    /**
     * connect() is asynchronous; onConnected follows once the client is ready, and
     * onConnectionFailed does nothing.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // One request object serves both streams: updates every second at the highest accuracy.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Registers the activity itself as a LocationListener, which drives onLocationChanged
            // and therefore the button's distance check.
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, (com.google.android.gms.location.LocationListener) this);
        }
        try {
            // Registers mLocationCallback on the main looper. A SecurityException from missing
            // permission is swallowed, leaving only the stream above, if any.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (SecurityException unlikely) {
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        currentlat = location.getLatitude();
        currentlong = location.getLongitude();
        final SharedPreferences.Editor mEditorDistanceFromCurrentLocation = getSharedPreferences("AppLocation", MODE_PRIVATE).edit();
        mEditorDistanceFromCurrentLocation.putString("latitude", String.valueOf(currentlat));
        mEditorDistanceFromCurrentLocation.putString("longitude", String.valueOf(currentlong));
        mEditorDistanceFromCurrentLocation.commit();
        Double distance = null;
        if (currentlat != null && currentlong != null && latschool != null && lonschool != null) {
            distance = distance(latschool, lonschool, currentlat, currentlong, "K");
        }
        Double distance_To_Compare = distance;
        // Inside the radius this also sets AttendanceAllow, and then shows the morning or evening
        // "allowed" hint.
        if (distance_To_Compare!=null && ((distance_To_Compare * 1000) < mapdis)) {
            AttendanceAllow = "true";
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            String strDate = simpleDateFormat.format(calendar.getTime());
            if (strDate == null || strDate.equalsIgnoreCase("")) {
                strDate = simpleDateFormat.format(calendar.getTime());
            }
            long diff = 0;
            long diffMinutes = 0;
            try {
                // The same noon split as onCreate: before 12:00 the morning hint is used, from
                // 12:00 the evening hint.
                Date date = simpleDateFormat.parse("12:00");
                diff = simpleDateFormat.parse(strDate).getTime() - date.getTime();
                diffMinutes = diff / (60 * 1000);
                String str_diffMinutes = diffMinutes + "";
                int longDiffMinutes = Integer.parseInt(str_diffMinutes);
                if (longDiffMinutes < 0) {
                    // The hint is hidden while the time-window message (timeshow) is visible, so
                    // the two never show at once.
                    if (timeshow.getVisibility() == View.VISIBLE) {
                        allowattendance.setVisibility(View.GONE);
                    } else {
                        allowattendance.setVisibility(View.VISIBLE);
                        allowattendance.setText(getResources().getString(R.string.attendanceallow));
                    }
                } else {
                    if (timeshow.getVisibility() == View.VISIBLE) {
                        allowattendancenew.setVisibility(View.GONE);
                    } else {
                        allowattendancenew.setVisibility(View.VISIBLE);
                        allowattendancenew.setText(getResources().getString(R.string.attendanceallownew));
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (latschool != null && lonschool != null) {
            // The circle is drawn around the school with the radius in metres. Each fix adds one
            // more circle with the same centre and radius.
            mMap.addCircle(new CircleOptions()
                    .center(new LatLng(latschool, lonschool))
                    .radius(mapdis)
                    .strokeColor(Color.GREEN)
                    .fillColor(Color.LTGRAY));
        }
    }

    // Great-circle distance: "K" gives kilometres, "N" nautical miles, anything else statute miles
    private double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        // Uses the spherical law of cosines on the two points, with theta as the longitude
        // difference.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // Clamping to [-1, 1] keeps acos from returning NaN when rounding pushes the cosine just
        // past 1 for nearly identical points.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Turns degrees of arc into statute miles: 60 nautical miles per degree times 1.1515. One
        // degree gives about 69.09 miles, and then about 111.19 km in the "K" branch.
        dist = dist * 60 * 1.1515;
        // The unit is compared by reference; every caller here passes the literal "K".
        if (unit == "K") {
            dist = dist * 1.609344;
        } else if (unit == "N") {
            dist = dist * 0.8684;
        }
        return (dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    /**
     * Re-applies the saved language, only for "en" or "hi"; other values leave the locale
     * untouched.
     */
    @Override
    protected void onPause() {
        super.onPause();
        String getLanguage = LanguageUtils.getSelectedLanguage(MapAttendanceActivity.this);
        if (getLanguage != null && (!getLanguage.equalsIgnoreCase("")) && getLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(MapAttendanceActivity.this, getLanguage);
        } else if (getLanguage != null && (!getLanguage.equalsIgnoreCase("")) && getLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(MapAttendanceActivity.this, getLanguage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String getLanguage = LanguageUtils.getSelectedLanguage(MapAttendanceActivity.this);
        if (getLanguage != null && (!getLanguage.equalsIgnoreCase("")) && getLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(MapAttendanceActivity.this, getLanguage);
        } else if (getLanguage != null && (!getLanguage.equalsIgnoreCase("")) && getLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(MapAttendanceActivity.this, getLanguage);
        }
        // Only the GPS provider is checked, so a network-only location setting still triggers the
        // alert.
        if (!canGetLocation()) {
            showSettingsAlert();
        }
        // The automatic-time check runs on every resume, so returning from date settings with it
        // still off shows the dialog again.
        int myAutoTimeSetting = 0;
        try {
            myAutoTimeSetting = Settings.Global.getInt(getContentResolver(), Settings.Global.AUTO_TIME);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        boolean myIsAutoTimeOn = myAutoTimeSetting == 0 ? false : true;
        if (myIsAutoTimeOn == false) {
            SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(this);
            sweetAlertDialog1.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog1.setTitle(getResources().getString(R.string.your_date_time_is_wrong));
            sweetAlertDialog1.show();
            sweetAlertDialog1.setCanceledOnTouchOutside(false);
            sweetAlertDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog1.dismissWithAnimation();
                    startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                }
            });
        }
    }

    public boolean canGetLocation() {
        // Starts false, so any exception from the provider query means "cannot get location".
        boolean gps_enabled = false;
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        return gps_enabled;
    }

    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.please_open_location));
        // The dialog can't be cancelled and has only the button that opens location settings.
        alertDialog.setCancelable(false);
        alertDialog.setMessage("Location ");
        alertDialog.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });
        alertDialog.show();
    }

    /**
     * Re-binds ButterKnife and, when TrueTime is initialized, writes the device time in the
     * Asia/Kolkata zone into timeshowonly.
     */
    public void getTime() {
        ButterKnife.bind(this);
        if (!TrueTime.isInitialized()) {
            new App();

            if (TrueTime.isInitialized()) {
                Date trueTime = TrueTimeRx.now();
                Date deviceTime = new Date();
                if (trueTime != null) {
                    String formattedTrueTime = _formatDate(trueTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    String formattedDeviceTime = _formatDate(deviceTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    timeshowonly.setText("" + formattedDeviceTime);
                }
            }
        } else {
            if (TrueTime.isInitialized()) {
                Date trueTime = TrueTimeRx.now();
                Date deviceTime = new Date();
                if (trueTime != null) {
                    String formattedTrueTime = _formatDate(trueTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    String formattedDeviceTime = _formatDate(deviceTime, "dd/MM/yyyy HH:mm:ss", TimeZone.getTimeZone("Asia/Kolkata"));
                    timeshowonly.setText("" + formattedDeviceTime);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both streams are stopped before super.onDestroy(), the legacy listener only while its
        // client is still connected.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, (com.google.android.gms.location.LocationListener) this);
            mGoogleApiClient.disconnect();
        }
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Reinstalls the exception handler and fixes the orientation to portrait before leaving.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String getLanguage = LanguageUtils.getSelectedLanguage(this);
        if (getLanguage != null && (!getLanguage.equalsIgnoreCase("")) && getLanguage.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, getLanguage);
        } else if (getLanguage != null && (!getLanguage.equalsIgnoreCase("")) && getLanguage.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, getLanguage);
        }
        // super.onBackPressed() is never called. CLEAR_TASK together with NEW_TASK clears the
        // current task, which removes this activity as well, and "forwhich" is passed back to the
        // card screen.
        Intent intent = new Intent(this, CommonRegisterCardActivity.class);
        intent.putExtra("forwhich", forwhich);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
