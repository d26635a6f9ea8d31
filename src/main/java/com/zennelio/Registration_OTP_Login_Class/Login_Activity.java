/*
 * Signs a user in, either against the credentials already stored in the local database or, when
 * none are stored, by fetching an access token over mobile data. On a local match it records a
 * login-history row and routes to one of three screens, chosen by the IsSankul preference and the
 * stored user type. On creation it prefills the user name, resolves the mobile number from the
 * local record or from the launching intent's extras, and starts an update check. It also captures
 * a location fix into the loginTimeSourse preferences, which the login click later reads for the
 * history row. A forgot-password link sends an OTP request for the resolved mobile number.
 */
package com.zennelio.Registration_OTP_Login_Class;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.Register.MasterDataForTeacherActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.OTP;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Thread.GetAccessTokenValue;
import com.zennelio.Registration_OTP_Login_Class.Thread.OTPGetThread;
import com.zennelio.attendance.AppSignatureHashHelper;
import com.zennelio.attendance.CustomDialog1;
import com.zennelio.attendance.CustomDialogClass;
import com.zennelio.attendance.R;
import com.zennelio.attendance.SMC_Activity;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.services.location.GpsUtility;
import com.zennelio.attendance.update.ThreadIsUpdateAvailable;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.GPSTracker;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.attendance.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Handles clicks on both the login button and the forgot-password link through one onClick switch,
 * keyed by view id.
 */
public class Login_Activity extends AppCompatActivity implements View.OnClickListener {
    EditText ed_ExistingUserName, ed_ExistingUserPassword;
    TextView bt_Login, tv_ForgetPassword, tv_versionName;
    User SA05UserDetail;
    String CUG_No, UserMobileNo, pin;
    TextView terms, terms1;
    String User_typeId;
    /**
     * One OTP object is shared by the online-login path and the forgot-password path, so fields
     * set by one path stay set when the other runs.
     */
    OTP otp = new OTP();
    PackageInfo pInfo;
    GPSTracker gps;
    /**
     * Loaded from the Designation preferences at login; a value of "1" overrides the user-type
     * routing and always opens the dashboard.
     */
    String IsSankul = "";
    private static final String LOCATION_PREF = "locationPref";
    /**
     * Nothing shown here reassigns this, so it stays true and locationServiceProcess always picks
     * the GPS provider.
     */
    private static boolean isEmulator = true;
    private boolean isUserOfflineSelected;
    CheckBox boxOffline;
    RadioButton rbHindi, rbeng;
    /**
     * Captured when the activity is constructed and later passed to GPSTracker.getLocation in
     * saveLocation.
     */
    FragmentManager fragment = getFragmentManager();

    /**
     * Progress dialog for the online-login path; it is created and shown just before the token
     * request starts.
     */
    SweetAlertDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);

        // Replaces the process-wide default handler, so it also applies to any thread that has no
        // handler of its own, not only to this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));

        getWindow().setStatusBarColor(getResources().getColor(dk.nodes.filepicker.R.color.colorPrimaryDark));

        final TextView termsView = findViewById(R.id.terms);
        TextView terms1View = findViewById(R.id.terms1);

        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialogClass cdd = new CustomDialogClass(Login_Activity.this);
                cdd.setCancelable(true);
                cdd.show();
            }
        });

        terms1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog1 cdd = new CustomDialog1(Login_Activity.this);
                cdd.setCancelable(true);
                cdd.show();
            }
        });

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().hide();

        // Runs before the views are bound. It resets the stored coordinates to "0" and starts
        // location updates if a provider and a permission are available.
        locationServiceProcess();

        ed_ExistingUserName = findViewById(R.id.ed_ExistingUserName);
        ed_ExistingUserPassword = findViewById(R.id.ed_ExistingUserPassword);
        bt_Login = findViewById(R.id.bt_Login);
        tv_ForgetPassword = findViewById(R.id.tv_ForgetPassword);
        tv_versionName = findViewById(R.id.tv_versionName);

        // Prefills the user-name box from the for_login preferences, with "" when nothing is
        // saved. This happens before UserMobileNo is resolved again below, so the box shows the
        // saved name and not the value resolved later.
        SharedPreferences forLogin = getSharedPreferences("for_login", MODE_PRIVATE);
        UserMobileNo = forLogin.getString("username", "");
        ed_ExistingUserName.setText(UserMobileNo.toString());

        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionName is appended to the localized VersionName prefix string to build the footer
        // label.
        String version = pInfo.versionName;
        tv_versionName.setText(getResources().getString(R.string.VersionName).concat(version));

        bt_Login.setOnClickListener(this);
        tv_ForgetPassword.setOnClickListener(this);

        TeacherDataSource personEntity = new TeacherDataSource(getApplicationContext());
        personEntity.open();
        // The SA05 record holds the locally stored credentials. If it has a non-empty login name,
        // that name becomes UserMobileNo. Otherwise the mobile number, user type and pin come from
        // the launching intent's extras.
        SA05UserDetail = personEntity.getSA05Details();
        personEntity.close();
        if (SA05UserDetail != null) {
            if (SA05UserDetail.getUser_LoginName() != null && !SA05UserDetail.getUser_LoginName().equalsIgnoreCase("")) {
                UserMobileNo = SA05UserDetail.getUser_LoginName();
            } else {
                UserMobileNo = getIntent().getExtras().getString("PersonMobileNo");
                User_typeId = getIntent().getExtras().getString("user_type");
                pin = getIntent().getExtras().getString("pin");

            }
        } else {
            UserMobileNo = getIntent().getExtras().getString("PersonMobileNo");
            User_typeId = getIntent().getExtras().getString("user_type");
            pin = getIntent().getExtras().getString("pin");
        }

        // Starts the update check with the mobile number just resolved, so it must run after the
        // branch above.
        new ThreadIsUpdateAvailable(Login_Activity.this, null, null, UserMobileNo, getFragmentManager()).execute();

        Handler h = new Handler();
        // Writes the current fix to the loginTimeSourse preferences that the login click reads for
        // the history row.
        saveLocation();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.bt_Login:
                // UserMobileNo and pin are reloaded from for_login on every click, which replaces
                // the values resolved in onCreate.
                SharedPreferences sp = getSharedPreferences("for_login", MODE_PRIVATE);

                UserMobileNo = sp.getString("username", "");
                pin = sp.getString("pin", "");
                // The path continues when the trimmed password text equals the saved pin.
                // Otherwise focus moves to the password box with an error.
                if ((ed_ExistingUserPassword.getText().toString() == null && !ed_ExistingUserPassword.getText().toString().equalsIgnoreCase("")) ||
                        ed_ExistingUserPassword.getText().toString().trim().equals(pin)) {
                    // Next, the trimmed user name must match the saved name, ignoring case. For
                    // example, "Abc" matches a saved "abc".
                    if ((ed_ExistingUserName.getText().toString() == null && !ed_ExistingUserName.getText().toString().equalsIgnoreCase("")) ||
                            ed_ExistingUserName.getText().toString().trim().equalsIgnoreCase(UserMobileNo)) {
                        TeacherDataSource personEntity = new TeacherDataSource(getApplicationContext());
                        personEntity.open();
                        SA05UserDetail = personEntity.getSA05Details();
                        personEntity.close();
                        // The locally stored credentials are used only when both the login name
                        // and the password are non-empty. Otherwise the code falls through to the
                        // online token path.
                        if (SA05UserDetail != null &&
                                SA05UserDetail.getUser_LoginName() != null &&
                                !SA05UserDetail.getUser_LoginName().equalsIgnoreCase("") &&
                                SA05UserDetail.getUser_Password() != null
                                && !SA05UserDetail.getUser_Password().equalsIgnoreCase("")) {
                            // The name is compared ignoring case and the password exactly. Unlike
                            // the pin check, the password is compared untrimmed here.
                            if ((ed_ExistingUserName.getText().toString().equalsIgnoreCase(SA05UserDetail.getUser_LoginName()))
                                    && (ed_ExistingUserPassword.getText().toString().equals(SA05UserDetail.getUser_Password()))) {
                                CUG_No = ed_ExistingUserName.getText().toString();

                                // Remember the user in the userNamePassword preferences
                                SharedPreferences userNamePassword = getSharedPreferences("userNamePassword", MODE_PRIVATE);
                                SharedPreferences.Editor userNamePwdPrefrenceEditor = userNamePassword.edit();

                                userNamePwdPrefrenceEditor.putString("userName", CUG_No);
                                userNamePwdPrefrenceEditor.commit();

                                // These are the values saveLocation wrote. When no fix was saved,
                                // the defaults are "0" coordinates and the 1900-01-01 timestamp.
                                SharedPreferences locationPrefSource = getSharedPreferences("loginTimeSourse", MODE_PRIVATE);
                                String lati = locationPrefSource.getString("lati", "0");
                                String longi = locationPrefSource.getString("longi", "0");
                                String gpsTimeStr = locationPrefSource.getString("gpsTimeStr", "1900-01-01 00:00:00");
                                String app_ver = getApplicationVersionName();

                                Locale locale = new Locale("en");
                                // An English locale keeps the digits ASCII, so the timestamp stays
                                // in yyyy-MM-dd HH:mm:ss form whatever the device language.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                                String currentLoginTime = sdf.format(new Date());


                                // Reads the device id stored in userNamePassword, falling back to
                                // "NotFound" when it is absent.
                                String deviceId = getSharedPreferences("userNamePassword", MODE_PRIVATE).getString("deviceId", "NotFound");
                                AttendenceDataSource attendenceDataSource = new AttendenceDataSource(Login_Activity.this);
                                attendenceDataSource.open();
                                // Records the login locally with the entered name, the current
                                // time, the app version and the saved coordinates. A non-positive
                                // return is only left unlogged and does not stop navigation.
                                long retVal = attendenceDataSource.insertUserLoginHistory("", deviceId, CUG_No, "",
                                        currentLoginTime, app_ver, "1", longi, lati, "0", "false");
                                attendenceDataSource.close();

                                if (retVal > 0)
                                    Log.i("DEBUG", "LoginUserHistoryDetails insert Successfully in Local Db");

                                // Concatenating with "" turns the stored type id into a string.
                                // This value from the local record replaces any type taken from
                                // the intent in onCreate.
                                User_typeId = SA05UserDetail.getUserType_Id() + "";

                                SharedPreferences dataSharedPref = getSharedPreferences("Designation", MODE_PRIVATE);
                                String Sa10desc_get = dataSharedPref.getString("Designation", "0");
                                IsSankul = dataSharedPref.getString("IsSankul", "0");


                                // Routing order matters: IsSankul "1" wins first, then the two
                                // user-type lists, and any other type falls back to the dashboard.
                                if (IsSankul != null && IsSankul.equalsIgnoreCase("1")) {

                                    Intent NewActivity = new Intent(Login_Activity.this, DashboardForKayakalpAndDemand.class);
                                    // CLEAR_TASK together with NEW_TASK empties the task, so
                                    // pressing back on the next screen cannot return to this login
                                    // screen. The same three flags are used on every branch.
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(NewActivity);
                                } else if (User_typeId != null && (User_typeId.equalsIgnoreCase("52") || User_typeId.equalsIgnoreCase("51") || User_typeId.equalsIgnoreCase("3") || User_typeId.equalsIgnoreCase("2") || User_typeId.equalsIgnoreCase("1") || User_typeId.equalsIgnoreCase("48"))) {
                                    Intent NewActivity = new Intent(Login_Activity.this, MasterDataForTeacherActivity.class);
                                    // Only the teacher master-data and SMC destinations receive
                                    // the login name, password and type id as extras. The
                                    // dashboard branches pass none.
                                    NewActivity.putExtra("loggedOnUser", SA05UserDetail.getUser_LoginName());
                                    NewActivity.putExtra("loggedOnUserPassword", SA05UserDetail.getUser_Password());
                                    NewActivity.putExtra("User_typeId", SA05UserDetail.getUserType_Id());
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(NewActivity);
                                } else if (User_typeId != null && (User_typeId.equalsIgnoreCase("636") || User_typeId.equalsIgnoreCase("36") || User_typeId.equalsIgnoreCase("37"))) {
                                    Intent NewActivity = new Intent(Login_Activity.this, SMC_Activity.class);
                                    NewActivity.putExtra("loggedOnUser", SA05UserDetail.getUser_LoginName());
                                    NewActivity.putExtra("loggedOnUserPassword", SA05UserDetail.getUser_Password());
                                    NewActivity.putExtra("User_typeId", SA05UserDetail.getUserType_Id());
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(NewActivity);
                                } else {
                                    Intent NewActivity = new Intent(Login_Activity.this, DashboardForKayakalpAndDemand.class);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    NewActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(NewActivity);
                                }
                            } else {
                                Toast.makeText(Login_Activity.this, getResources().getString(R.string.InvalidUserNameOrPassward), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // This path is taken when there are no local credentials. The entered
                            // values are copied into the OTP object, and a non-cancelable progress
                            // dialog is shown before the token request starts.
                            if (AndroidUtils.checkYourMobileDataConnection(getApplicationContext())) {
                                otp.setPin(ed_ExistingUserPassword.getText().toString());
                                otp.setUser_Mobile(ed_ExistingUserName.getText().toString());
                                otp.setUser_LoginName(ed_ExistingUserName.getText().toString());
                                pd = new SweetAlertDialog(Login_Activity.this);
                                pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                pd.setTitleText(getResources().getString(R.string.wait_ForDataLoad));
                                pd.show();
                                pd.setCancelable(false);
                                try {
                                    // The dialog is handed to the request along with the OTP
                                    // object. If starting the request throws, the catch below
                                    // dismisses the dialog and shows the incorrect-password
                                    // message.
                                    new GetAccessTokenValue(this, otp, pd).execute();
                                } catch (Exception e) {
                                    if (pd != null)
                                        pd.dismissWithAnimation();

                                    Toast.makeText(Login_Activity.this, "" + getResources().getString(R.string.error_incorrect_password), Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(Login_Activity.this, "No Internet connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        ed_ExistingUserName.requestFocus();
                        ed_ExistingUserName.setError("Enter valid UserName");
                    }
                } else {
                    ed_ExistingUserPassword.requestFocus();
                    ed_ExistingUserPassword.setError("Enter valid Password");
                }
                break;

            case R.id.tv_ForgetPassword:
                // Needs a non-blank UserMobileNo, which comes from onCreate or from the last login
                // click.
                if (UserMobileNo != null && !UserMobileNo.toString().trim().equalsIgnoreCase("") && otp != null) {
                    if (AndroidUtils.checkYourMobileDataConnection(getApplicationContext())) {
                        otp.setUser_Mobile(UserMobileNo.toString().trim());
                        // Sends a fixed user type of "1", plus a device id read from the DeviceID
                        // preferences, which are a separate store from the one the login path
                        // reads.
                        otp.setSA10_UserType_Id("1");
                        SharedPreferences SPDeviceID = getSharedPreferences("DeviceID", MODE_PRIVATE);
                        String DeviceId = SPDeviceID.getString("DeviceID", "");
                        otp.setDevice_Id(DeviceId);

                        TeacherDataSource TeacherDataSource = new TeacherDataSource(getApplicationContext());
                        TeacherDataSource.open();
                        TeacherDataSource.close();

                        AppSignatureHashHelper appSignature = new AppSignatureHashHelper(Login_Activity.this);
                        // Attaches the first app signature hash from AppSignatureHashHelper before
                        // the OTP request starts.
                        otp.setHashCodeString(appSignature.getAppSignatures().get(0));
                        new OTPGetThread(this, otp, "OTP").execute();

                    } else {
                        Toast.makeText(Login_Activity.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(Login_Activity.this, getResources().getString(R.string.User_Mobile_No_is_Wrong), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling finishes this activity, the home screen is launched so
        // the user leaves the app instead of landing on an earlier screen.
        super.onBackPressed();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void locationServiceProcess() {

        // Store dummy coordinates first so that readers get "0" until a real location arrives
        SharedPreferences.Editor locationPrefEditor = getSharedPreferences("locationPref", MODE_PRIVATE).edit();
        locationPrefEditor.putString("latitude", "0");
        locationPrefEditor.putString("longitude", "0");
        locationPrefEditor.commit();

        String locationProvider;
        // The provider choice depends only on isEmulator.
        if (isEmulator)
            locationProvider = LocationManager.GPS_PROVIDER;
        else
            locationProvider = LocationManager.NETWORK_PROVIDER;

        LocationManager locationManager = (LocationManager) getSystemService(getApplicationContext().LOCATION_SERVICE);

        // Updates are requested only when the provider is enabled. If neither fine nor coarse
        // location permission is granted, the method returns quietly, and the stored coordinates
        // stay "0".
        if (locationManager != null && locationManager.isProviderEnabled(locationProvider)) {
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A minimum time of 0 and a minimum distance of 0 ask for every available update. Each
            // one is delivered to a new GpsUtility listener.
            locationManager.requestLocationUpdates(locationProvider, 0, 0, new GpsUtility(getApplicationContext()));
        }
    }

    private void languageToggle(String languageToggle) {
        // Passes the chosen language to LanguageUtils with both this activity and the base
        // context.
        LanguageUtils.setSelectedLanguage(this, getBaseContext(), languageToggle);
    }

    /**
     * Seeds the DataUsageRecSharedPrefence store with a baseline reading: the package's uid, the
     * start date, the current mobile traffic total and zeroed counters.
     */
    private void instantiateDataUsageSharedPreference() throws PackageManager.NameNotFoundException {

        ApplicationInfo mApplicationInfo = getPackageManager().getApplicationInfo("com.zennelio.attendance", 0);
        int Uid = mApplicationInfo.uid;
        String UID = String.valueOf(Uid);
        Locale locale = new Locale("en");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        String FromDate = sdf.format(new Date());
        // Uses the NTP time as the start date when it is non-zero. When it is 0, the device clock
        // reading formatted above is kept.
        long NTPSeverTime = new TimeUtils(Login_Activity.this).getNTPTimeForDataUsage();
        if (NTPSeverTime != 0) {
            Date epoch = new Date(NTPSeverTime);
            FromDate = sdf.format(epoch);

            Log.i("DEBUG", "NTP SERVER fromDate for dataUsage : " + FromDate);

        }
        long LastDataReadinInMb = 0;

        try {
            long DataRead = TrafficStats.getMobileRxBytes();
            long DataWrite = TrafficStats.getMobileTxBytes();
            // Converts received plus sent mobile bytes to whole megabytes with integer division.
            // For example, 3,145,728 + 2,097,152 = 5,242,880 bytes gives 5, while 1,500,000 bytes
            // gives 1.
            LastDataReadinInMb = (DataRead + DataWrite) / (1024 * 1024);
        } catch (Exception e) {
            Log.i("DEBUG", "Excetion Occurred in Instantiating shared pref");
        }


        SharedPreferences dataUsageRecSharedPref = getSharedPreferences("DataUsageRecSharedPrefence", MODE_PRIVATE);
        SharedPreferences.Editor shareprefEditior = dataUsageRecSharedPref.edit();

        shareprefEditior.putString("isApplicationInstalled", "true");
        shareprefEditior.putString("UID", UID);
        // Stores the megabyte baseline. CurrentReading and counter both start at zero and
        // isInsertedToSqlite starts as "false".
        shareprefEditior.putLong("LastDataReading", LastDataReadinInMb);
        shareprefEditior.putFloat("CurrentReading", 0);
        shareprefEditior.putString("FromDate", FromDate);
        shareprefEditior.putInt("counter", 0);
        shareprefEditior.putString("isAppInsalled", "true");
        shareprefEditior.putString("isInsertedToSqlite", "false");
        shareprefEditior.commit();


        try {
            String msg = "DataUsageService started";
            Log.i("DEBUG", msg);
        } catch (Exception e) {
            Log.i("DEBUG", e.getMessage());
        }

        // Wait 5 seconds
        Thread t = new Thread();
        try {
            // sleep is static, so this pauses the calling thread, not the new Thread object, for
            // 5000 ms.
            t.sleep(5000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


        try {
            String msg = "DataUsageServiceDB Service started!";
            Log.i("DEBUG", msg);
        } catch (Exception e) {
            Log.i("DEBUG", e.getMessage());
        }

    }

    /**
     * Mirrors the offline checkbox into the isUserOfflineSelected field and persists it as
     * isOfflineLogin in the iSOfflineChecked preferences.
     */
    private CompoundButton.OnCheckedChangeListener isOfflineListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            isUserOfflineSelected = b;
            SharedPreferences shared = getSharedPreferences("iSOfflineChecked", MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            editor.putBoolean("isOfflineLogin", b);
            editor.commit();
        }
    };

    /**
     * Returns "" when the package lookup fails, so callers always receive a non-null string.
     */
    public String getApplicationVersionName() {
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return versionName;
    }

    public void saveLocation() {
        // GPSTracker is built with the activity and its fragment manager. The latitude, longitude
        // and time getters are called only after canGetLocation reports true.
        gps = new GPSTracker(Login_Activity.this, getFragmentManager());

        //Check if GPS is enabled
        if (gps.canGetLocation()) {
            double lati = gps.getLatitude();
            double longi = gps.getLongitude();
            String gpsTime = gps.getTime();
            Location location = gps.getLocation(fragment);

            // Nothing is written unless getLocation returns a fix, so earlier saved values or the
            // readers' defaults remain in place.
            if (location != null) {
                // The fix's own epoch-millisecond time is stored as a long next to the tracker's
                // time string.
                long gpsTimeInLong = location.getTime();

                SharedPreferences locationPrefSource = getSharedPreferences("locationPrefTimeSource", MODE_PRIVATE);
                SharedPreferences.Editor locationPrefEditor = locationPrefSource.edit();

                locationPrefEditor.putString("lati", lati + "");
                locationPrefEditor.putString("longi", longi + "");
                locationPrefEditor.putString("gpsTimeStr", gpsTime);
                locationPrefEditor.putLong("gpsTime", gpsTimeInLong);
                locationPrefEditor.commit();

                // save for login Activity only

                SharedPreferences locationPrefSourceForLogin = getSharedPreferences("loginTimeSourse", MODE_PRIVATE);
                SharedPreferences.Editor loginTimeSourseEditor = locationPrefSourceForLogin.edit();

                loginTimeSourseEditor.putString("lati", lati + "");
                loginTimeSourseEditor.putString("longi", longi + "");
                loginTimeSourseEditor.putString("gpsTimeStr", gpsTime);
                loginTimeSourseEditor.putLong("gpsTime", gpsTimeInLong);
                loginTimeSourseEditor.commit();
            }
        }

    }
}
