/*
 * Acts as a dashboard screen whose card sections (attendance, stock, attendance reports, teacher
 * reports, e-letters) are shown or hidden from intent extras, each card launching a further
 * screen. onCreate binds the views, reads the school code and the logged-in user from local data
 * sources, picks the visible section, and for a user with designation id 1 fetches the day's
 * teacher attendance into a local table once it is 16:30 or later. A GPS listener, registered only
 * with a location permission and removed in onDestroy, writes each fix into the "AppLocation"
 * preferences. Separate routines read the school's approved location from the local table or the
 * server and branch on its approval status "0", "1" or "2". Every launch, and the back action,
 * starts the target with NEW_TASK and CLEAR_TASK, so the target replaces the current task instead
 * of stacking on it.
 */
package com.zennelio.Register;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DateWiseTeacherAttendanceReport;
import com.zennelio.Register.Attendance.AttendancForTeacherCard;
import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.Register.Attendance.ReportForStudentAttendancePercentage;
import com.zennelio.Register.Attendance.StudentAttendanceNewActivity;
import com.zennelio.Register.Attendance.StudentDaywiseAttedanceReportActivity;
import com.zennelio.Register.Attendance.StudentNewAttedanceMonthwiseReport;
import com.zennelio.Register.Attendance.TeacherAttendaceVerification;
import com.zennelio.Register.Attendance.TeacherAttendanceSummaryActivity;
import com.zennelio.Register.ELetter.DispatchedLetterRegistrationActivity;
import com.zennelio.Register.ELetter.RecievedLetterRegistrationActivity;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.Stock.StockInActivity;
import com.zennelio.Register.Stock.StockOutActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonRegisterCardActivity extends AppCompatActivity {
    /**
     * Filled from extras in onCreate; forwhich picks the visible section and is forwarded to most
     * targets, and null means no extra was sent.
     */
    Bundle bundle;
    String forwhich, forDispatched;
    /**
     * Card containers bound in initView and shown or hidden in onCreate; the click listeners
     * attach to several of them.
     */
    LinearLayout ll_monthaly,ll_daily, ll_AttendanceReport,ll_stock,ll_Attendance,ll_ELetter,
            ll_eletter_received, ll_eletter_dispatched,ll_teacher_attedance_2023,ll_student_attendance_2023,ll_Teacherdaily, ll_studentpercentage;

    TextView tv_stockIn,tv_stockOut;
    LinearLayout ll_TeacherAttendanceReport,ll_TeacherSummaryReport,ll_teacher_Verification;

    /**
     * Read from the "forWhich1" extra (capital W), a different key from "forwhich"; the value
     * "ELetter" selects the e-letter section and also steers onBackPressed.
     */
    String forwhich1;
    String From;
    /**
     * Code of the first school row in the local table, sent to both server calls in this class.
     */
    String SchoolCode;
    /**
     * Kept as a field so that onDestroy can unregister locationListenerGPS from the same manager.
     */
    LocationManager locationManager;
    /**
     * Loaded once in onCreate and reused by the teacher-attendance card and by the map-attendance
     * launch, which forward its type id, login name and password.
     */
    User user;
    String loggedOnUser = "";
    String loggedOnUserPassword = "";
    double currentLat;
    double currentLong;
    double schoolLat;
    double schoolLong;
    int unusedCounter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_register_card);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must run before any visibility change or listener below, because those use the fields it
        // assigns.
        initView();
        // Without extras all four strings stay null, and the checks below treat null as "no
        // selection", so the layout keeps its default visibility.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            forwhich = bundle.getString("forwhich");
            forwhich1 = bundle.getString("forWhich1");
            forDispatched = bundle.getString("forDispatched");
            From = bundle.getString("From");
        }

        // get(0) needs at least one stored school; with an empty table it throws before any card
        // is set up.
        SchoolDataSource dataSource = new SchoolDataSource(this);
        dataSource.open();
        List<School> dtl = dataSource.getSchools();
        SchoolCode = dtl.get(0).getSchoolCode();
        dataSource.close();

        // Checked before forwhich, and every forwhich branch hides ll_ELetter, so a non-empty
        // forwhich always wins when both extras are sent.
        if (forwhich1 != null && forwhich1.equalsIgnoreCase("ELetter")) {
            ll_ELetter.setVisibility(View.VISIBLE);
            ll_TeacherAttendanceReport.setVisibility(View.GONE);
            ll_Attendance.setVisibility(View.GONE);
            ll_stock.setVisibility(View.GONE);
            getSupportActionBar().setTitle(R.string.eletter_dash);

        }

        // Values match case-insensitively; a null or empty forwhich skips the whole block and
        // leaves the layout's own defaults.
        if (forwhich != null && !forwhich.equalsIgnoreCase("")) {
            if (forwhich.equalsIgnoreCase("Attendance")) {
                ll_Attendance.setVisibility(View.VISIBLE);
                ll_stock.setVisibility(View.GONE);
                ll_TeacherAttendanceReport.setVisibility(View.GONE);
                ll_ELetter.setVisibility(View.GONE);
                getSupportActionBar().setTitle(R.string.attendace_dashboard);
            } else if (forwhich.equalsIgnoreCase("Stock")) {
                ll_stock.setVisibility(View.VISIBLE);
                ll_TeacherAttendanceReport.setVisibility(View.GONE);
                ll_ELetter.setVisibility(View.GONE);
                ll_Attendance.setVisibility(View.GONE);
                getSupportActionBar().setTitle(R.string.stock_dashboard);
            } else if (forwhich.equalsIgnoreCase("AttendanceReport")) {
                ll_AttendanceReport.setVisibility(View.VISIBLE);
                ll_TeacherAttendanceReport.setVisibility(View.GONE);
                ll_ELetter.setVisibility(View.GONE);
                ll_Attendance.setVisibility(View.GONE);
                ll_stock.setVisibility(View.GONE);
                getSupportActionBar().setTitle(R.string.attendance_report);
            } else if (forwhich.equalsIgnoreCase("TeacherAttendanceReport")) {
                // Only this branch also shows the summary card explicitly; the other branches
                // leave ll_TeacherSummaryReport as the layout sets it.
                ll_TeacherAttendanceReport.setVisibility(View.VISIBLE);
                ll_TeacherSummaryReport.setVisibility(View.VISIBLE);
                ll_AttendanceReport.setVisibility(View.GONE);
                ll_ELetter.setVisibility(View.GONE);
                ll_Attendance.setVisibility(View.GONE);
                ll_stock.setVisibility(View.GONE);
                getSupportActionBar().setTitle(R.string.attendance_report);
            } else {
                // An unrecognised value hides all five sections, including the e-letter one even
                // when forWhich1 asked for it.
                ll_TeacherAttendanceReport.setVisibility(View.GONE);
                ll_AttendanceReport.setVisibility(View.GONE);
                ll_stock.setVisibility(View.GONE);
                ll_Attendance.setVisibility(View.GONE);
                ll_ELetter.setVisibility(View.GONE);
            }
        }

        TeacherDataSource dataSource1 = new TeacherDataSource(this);
        dataSource1.open();
        user = dataSource1.getSA05Details();
        dataSource1.close();

        // Designation id 1 gets the verification card plus the evening prefetch; every other user,
        // or a null user, gets the card hidden.
        if (user != null && user.getDesignation_Id() == 1) {
            ll_teacher_Verification.setVisibility(View.VISIBLE);
            // The yyyy-MM-dd date is what ShowAttendance sends to the server as the day to fetch.
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currentTime = sdf.format(cal.getTime());
            if(currentTime==null || currentTime.equalsIgnoreCase("")){
                currentTime = sdf.format(cal.getTime());
            }

            String endDateTime = currentTime;
            try {
                // Both times are parsed as "HH:mm" on the same base day, so their difference in ms
                // divided by 60000 is the signed number of minutes past 16:30; at 17:05 m is 35
                // and the fetch runs, at 09:00 m is -450.
                Date timeAfterEndtime = sdf.parse("16:30");
                Date timeFromCurrentDatatime = sdf.parse(endDateTime);
                long diff = timeFromCurrentDatatime.getTime() - timeAfterEndtime.getTime();
                String diffMinutes = "" + (diff / (60 * 1000));
                int m = Integer.parseInt(diffMinutes);
                if (m >= 0) {
                    // The fetch needs a mobile data connection; without one only a toast is shown
                    // and the local table is left unchanged.
                    if (AndroidUtils.checkYourMobileDataConnection(this)) {
                        ShowAttendance(today, SchoolCode);
                    } else {
                        Toast.makeText(this, "No Internet Found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached whenever m is negative, that is before 16:30.
                    Toast.makeText(this, "You have opened it after evening Attendance Time", Toast.LENGTH_SHORT).show();
                }
            } catch (ParseException e) {
                // A parse failure is only printed, and the verification card stays visible either
                // way.
                e.printStackTrace();
            }
        } else {
            ll_teacher_Verification.setVisibility(View.GONE);
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With a location permission this asks for GPS fixes no more often than every 2000 ms and
        // 10 m. Each fix is written to the "AppLocation" preferences by locationListenerGPS.
        // Without one no updates are requested, and the click listeners below are still attached.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10, locationListenerGPS);
        }
        // Acts only when forwhich is "Attendance"; any other section ignores the tap. It passes
        // the stored user's type id and credentials on to the next screen.
        ll_teacher_attedance_2023.setOnClickListener(v -> {
            if ("Attendance".equalsIgnoreCase(forwhich)) {
                Intent intent = new Intent(CommonRegisterCardActivity.this, AttendancForTeacherCard.class);
                intent.putExtra("forwhich", forwhich);
                intent.putExtra("User_typeId", user.getUserType_Id());
                intent.putExtra("loggedOnUser", user.getUser_LoginName());
                intent.putExtra("loggedOnUserPassword", user.getUser_Password());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        ll_student_attendance_2023.setOnClickListener(v -> {
            // Forwards forwhich as is, without the check the teacher card makes.
            Intent intent = new Intent(CommonRegisterCardActivity.this, StudentAttendanceNewActivity.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        });

        ll_eletter_received.setOnClickListener(v -> {
            // Both e-letter cards forward forwhich1 under the same "forWhich1" key they were
            // received with.
            Intent intent = new Intent(CommonRegisterCardActivity.this, RecievedLetterRegistrationActivity.class);
            intent.putExtra("forWhich1", forwhich1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        ll_eletter_dispatched.setOnClickListener(v -> {
            Intent intent = new Intent(CommonRegisterCardActivity.this, DispatchedLetterRegistrationActivity.class);
            intent.putExtra("forWhich1", forwhich1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        tv_stockIn.setOnClickListener(view -> {
            Intent intent = new Intent(CommonRegisterCardActivity.this, StockInActivity.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        tv_stockOut.setOnClickListener(view -> {
            Intent intent = new Intent(CommonRegisterCardActivity.this, StockOutActivity.class);
            // Sends the literal "Stock" rather than the current forwhich, unlike the stock-in
            // card.
            intent.putExtra("forwhich", "Stock");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        ll_daily.setOnClickListener(v -> {
            Intent intent = new Intent(CommonRegisterCardActivity.this, StudentDaywiseAttedanceReportActivity.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        ll_monthaly.setOnClickListener(v -> {
            // The only listener here that also calls finish(), ending this activity right after
            // starting the monthly report.
            Intent intent = new Intent(CommonRegisterCardActivity.this, StudentNewAttedanceMonthwiseReport.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });

        ll_Teacherdaily.setOnClickListener(v -> {
            // Opens the date-wise teacher report; like the other report cards it forwards
            // forwhich.
            Intent intent = new Intent(CommonRegisterCardActivity.this, DateWiseTeacherAttendanceReport.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        ll_TeacherSummaryReport.setOnClickListener(v -> {
            // Opens the teacher summary, the card made visible only in the
            // "TeacherAttendanceReport" branch.
            Intent intent = new Intent(CommonRegisterCardActivity.this, TeacherAttendanceSummaryActivity.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        ll_studentpercentage.setOnClickListener(v -> {
            // Opens the student attendance percentage report with the current forwhich.
            Intent intent = new Intent(CommonRegisterCardActivity.this, ReportForStudentAttendancePercentage.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // Can only be tapped by designation id 1, since onCreate hides this card for every other
        // user.
        ll_teacher_Verification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CommonRegisterCardActivity.this, TeacherAttendaceVerification.class);
                intent.putExtra("forwhich", forwhich);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

    }

    /**
     * Reads the verified school location from the local table and acts only when latitude,
     * longitude, school code and approval status are all non-empty; any other status value, or a
     * missing field, does nothing.
     */
    private void GetSchoolLocationStatusDataFromLocal() {
        SchoolLatLongForAttendance schoolLatLong;
        // The TeacherDataSource is opened for this single read and closed again before any dialog
        // or launch.
        TeacherDataSource latLongDataSource = new TeacherDataSource(CommonRegisterCardActivity.this);
        latLongDataSource.open();
        schoolLatLong = latLongDataSource.getSchoolLocationIsVerified();
        latLongDataSource.close();

        if (schoolLatLong != null &&
                schoolLatLong.getSchoolLatLong_Lat() != null && !schoolLatLong.getSchoolLatLong_Lat().equalsIgnoreCase("") &&
                schoolLatLong.getSchoolLatLong_Long() != null && !schoolLatLong.getSchoolLatLong_Long().equalsIgnoreCase("") &&
                schoolLatLong.getSchoolLatLong_SchoolCode() != null && !schoolLatLong.getSchoolLatLong_SchoolCode().equalsIgnoreCase("") &&
                schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && !schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")) {

            // Status "0" warns that the location is not verified, "1" opens the map attendance
            // screen with the user's credentials, and "2" shows the alert whose confirm button
            // resets the stored location.
            if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0"))
                AttndanceLocationAlert(getResources().getString(R.string.locationnotverified));
            else if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")) {
                Intent intent = new Intent(CommonRegisterCardActivity.this, MapAttendanceActivity.class);
                intent.putExtra("forwhich", forwhich);
                intent.putExtra("User_typeId", user.getUserType_Id());
                intent.putExtra("loggedOnUser", user.getUser_LoginName());
                intent.putExtra("loggedOnUserPassword", user.getUser_Password());
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("2")) {
                AttndanceLocationAlert(getResources().getString(R.string.veryfy_your_location));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String lang = LanguageUtils.getSelectedLanguage(CommonRegisterCardActivity.this);
        if (lang != null && !lang.equalsIgnoreCase("") && lang.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(CommonRegisterCardActivity.this, lang);
        } else if (lang != null && !lang.equalsIgnoreCase("") && lang.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(CommonRegisterCardActivity.this, lang);
        }
    }

    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListenerGPS);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Great-circle distance by the spherical law of cosines: the central angle is found from the
     * sines and cosines of both latitudes and the longitude difference, then turned from degrees
     * into miles.
     */
    private double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // One degree of arc is 60 nautical miles and 1.1515 turns that into statute miles; two
        // points one degree of latitude apart give about 69.09.
        dist = dist * 60 * 1.1515;
        // The unit is compared with == against the literals "K" (times 1.609344, so 69.09 becomes
        // about 111.19) and "N" (times 0.8684); any other string returns miles.
        if (unit == "K") {
            dist = dist * 1.609344;
        } else if (unit == "N") {
            dist = dist * 0.8684;
        }
        return (dist);
    }

    /**
     * Multiplies by PI/180, so 180 degrees becomes PI.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * Inverse of deg2rad, turning the acos result back into degrees for the mile conversion.
     */
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    public void attndanceAlert() {
        // Warning dialog with the distance message; its single OK button only dismisses it.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText("OK");
        pDialog.setTitleText("Attendance");
        pDialog.setContentText(getResources().getString(R.string.distancealert));
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();

            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so back always starts a dashboard; the two report values return to
        // the report dashboard with forwhich, "ELetter" returns to the register dashboard with
        // forWhich1, and anything else opens it with no extras.
        if (forwhich != null && forwhich.equalsIgnoreCase("TeacherAttendanceReport")) {
            Intent intent = new Intent(CommonRegisterCardActivity.this, RegisterReportDashboardActivity.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (forwhich != null && forwhich.equalsIgnoreCase("AttendanceReport")) {
            Intent intent = new Intent(CommonRegisterCardActivity.this, RegisterReportDashboardActivity.class);
            intent.putExtra("forwhich", forwhich);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (forwhich1 != null && forwhich1.equalsIgnoreCase("ELetter")) {
            Intent intent = new Intent(CommonRegisterCardActivity.this, RegisterDashboardActivity.class);
            intent.putExtra("forWhich1", forwhich1);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {
            Intent intent = new Intent(CommonRegisterCardActivity.this, RegisterDashboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    private void initView() {
        // Binds every card field that onCreate and the listeners use; an id missing from the
        // layout leaves its field null.
        ll_ELetter = findViewById(R.id.ll_ELetter);
        ll_eletter_received = findViewById(R.id.ll_eletter_received);
        ll_eletter_dispatched = findViewById(R.id.ll_eletter_dispatched);
        ll_stock = findViewById(R.id.ll_stock);
        tv_stockIn = findViewById(R.id.tv_stockIn);
        tv_stockOut = findViewById(R.id.tv_stockOut);
        ll_Attendance = findViewById(R.id.ll_Attendance);
        ll_teacher_attedance_2023 = findViewById(R.id.ll_teacher_attedance_2023);
        ll_student_attendance_2023=findViewById(R.id.ll_student_attendance_2023);
        ll_AttendanceReport = findViewById(R.id.ll_AttendanceReport);
        ll_monthaly = findViewById(R.id.ll_monthaly);
        ll_daily = findViewById(R.id.ll_daily);
        ll_TeacherAttendanceReport = findViewById(R.id.ll_TeacherAttendanceReport);
        ll_Teacherdaily = findViewById(R.id.ll_Teacherdaily);
        ll_TeacherSummaryReport = findViewById(R.id.ll_TeacherSummaryReport);
        ll_studentpercentage = findViewById(R.id.ll_studentpercentage);
        ll_teacher_Verification=findViewById(R.id.ll_teacher_Verification);

    }

    private void turnGPSOn() {
        // Reads the allowed-provider list from secure settings and, when "gps" is not in it, sends
        // a broadcast carrying only CATEGORY_ALTERNATIVE.
        String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

        if (!provider.contains("gps")) { //if gps is disabled
            final Intent poke = new Intent();
            poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
            sendBroadcast(poke);
        }
    }

    //Location Alert
    public void AttndanceLocationAlert(String message) {
        // Two-button warning dialog; confirm starts the reset only when the message text equals
        // the veryfy_your_location string, compared case-insensitively, and otherwise confirm and
        // cancel both just dismiss.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText("OK");
        pDialog.setCancelText("Cancel");
        pDialog.setTitleText("Location Information");
        pDialog.setContentText("" + message);
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                if (message != null && message.equalsIgnoreCase(getResources().getString(R.string.veryfy_your_location))) {
                    sDialog.dismissWithAnimation();
                    //Clear stored location and local location tables
                    SharedPreferences pref6 = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor6 = pref6.edit();
                    editor6.clear();
                    // commit writes synchronously, so the cleared "AppLocation" values are on disk
                    // before the map screen starts; "GetLocation" below uses apply and is written
                    // in the background.
                    editor6.commit(); // commit changes

                    SharedPreferences preff = getSharedPreferences("GetLocation", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preff.edit();
                    editor1.clear();
                    editor1.apply();

                    // Deleting both local tables means a later local status read finds no location
                    // row and does nothing until a new one is stored.
                    TeacherDataSource dataSource = new TeacherDataSource(CommonRegisterCardActivity.this);
                    dataSource.open();
                    dataSource.delete_tbl_SchoolLocationPhoto();
                    dataSource.delete_tbl_SchoolLatLongByAttendanceApp();
                    dataSource.close();

                    // MapLocationActivity replaces the task so a fresh school location can be
                    // captured.
                    Intent intent = new Intent(CommonRegisterCardActivity.this, MapLocationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    CommonRegisterCardActivity.this.startActivity(intent);

                } else {
                    sDialog.dismissWithAnimation();
                }
            }
        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        }).show();
    }

    private void GetSchoolLocationStatusDataFromServer() {
        // The value sent to the server is the "AccessToken" preference (default "0"), held in
        // DeviceId; the "DeviceID" preference is read as well.
        SharedPreferences prefs = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = prefs.getString("DeviceID", "-1");
        String DeviceId = prefs.getString("AccessToken", "0");

        SharedPreferences prefsUrl = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // Stored in CallWebApi.url ahead of building the Retrofit client; with no saved URL the
        // value is null.
        String URL = prefsUrl.getString("URL", null);
        CallWebApi.url = URL;

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SchoolLatLongForAttendance> call = apiInterface.GetSchoolLocationStatus(SchoolCode, DeviceId);
        call.enqueue(new Callback<SchoolLatLongForAttendance>() {
            @Override
            public void onResponse(Call<SchoolLatLongForAttendance> call, Response<SchoolLatLongForAttendance> response) {
                // Only an HTTP 200 with a body is processed; any other code shows "Error" plus
                // that code.
                if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                    long id = 0, update = 0;
                    SchoolLatLongForAttendance schoolLatLong = response.body();
                    // The same four-field rule as the local read; a record missing any field falls
                    // through to the map capture screen.
                    if (schoolLatLong != null &&
                            schoolLatLong.getSchoolLatLong_Lat() != null && !schoolLatLong.getSchoolLatLong_Lat().equalsIgnoreCase("") &&
                            schoolLatLong.getSchoolLatLong_Long() != null && !schoolLatLong.getSchoolLatLong_Long().equalsIgnoreCase("") &&
                            schoolLatLong.getSchoolLatLong_SchoolCode() != null && !schoolLatLong.getSchoolLatLong_SchoolCode().equalsIgnoreCase("") &&
                            schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && !schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")) {

                        TeacherDataSource dataSource = new TeacherDataSource(CommonRegisterCardActivity.this);
                        dataSource.open();
                        // Works as an upsert: update when any location row exists, otherwise
                        // insert, so the table keeps a single server copy.
                        int count = dataSource.getMasterDataForSchoolLocation();
                        if (count > 0)
                            update = dataSource.updateSchoolLatLongVerified(schoolLatLong.getSchoolLatLong_SchoolCode(), schoolLatLong);
                        else
                            id = dataSource.insert_tbl_SchoolLatLongByAttendanceApp(schoolLatLong);
                        User user = dataSource.getSA05Details();
                        dataSource.close();

                        // Acts only if the write changed a row, then rereads the stored record so
                        // the status decision uses what is now in the table, not the raw response.
                        if (update > 0 || id > 0) {
                            //Get Data From Local Data Base
                            SchoolLatLongForAttendance schoolLatLong1;
                            TeacherDataSource latLongDataSource = new TeacherDataSource(CommonRegisterCardActivity.this);
                            latLongDataSource.open();
                            schoolLatLong1 = latLongDataSource.getObjOfSchoolLocationDetailIsVerified();
                            latLongDataSource.close();

                            // Same status mapping as GetSchoolLocationStatusDataFromLocal, with
                            // the user fetched inside this callback supplying the credentials.
                            if (schoolLatLong1.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong1.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0"))
                                AttndanceLocationAlert(getResources().getString(R.string.locationnotverified));
                            else if (schoolLatLong1.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong1.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")) {
                                Intent intent = new Intent(CommonRegisterCardActivity.this, MapAttendanceActivity.class);
                                intent.putExtra("forwhich", forwhich);
                                intent.putExtra("User_typeId", user.getUserType_Id());
                                intent.putExtra("loggedOnUser", user.getUser_LoginName());
                                intent.putExtra("loggedOnUserPassword", user.getUser_Password());
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else if (schoolLatLong1.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong1.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("2")) {
                                AttndanceLocationAlert(getResources().getString(R.string.veryfy_your_location));
                            }
                        }
                    } else {
                        //Open map to capture the location by app
                        Intent intent = new Intent(CommonRegisterCardActivity.this, MapLocationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        CommonRegisterCardActivity.this.startActivity(intent);
                    }
                } else
                    Toast.makeText(CommonRegisterCardActivity.this, "Error " + response.code(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<SchoolLatLongForAttendance> call, Throwable t) {
                // A failed call shows its error message to the user.
                String str = t.getMessage();
                // t.getMessage() can be null, which would show as "Error null".
                Toast.makeText(CommonRegisterCardActivity.this, "Error " + str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Field-held listener, so the same instance can be passed to requestLocationUpdates and
     * removeUpdates.
     */
    LocationListener locationListenerGPS = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Each coordinate is stored as its decimal string, so 28.5 becomes "28.5", under the
            // "latitude" and "longitude" keys.
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            SharedPreferences pref = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);//Get Location By Application
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("latitude", "" + latitude);
            editor.putString("longitude", "" + longitude);
            // commit writes synchronously on the callback's thread before the next fix arrives.
            editor.commit();
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Disabling the GPS provider triggers turnGPSOn; enabling it or a status change does
            // nothing.
            turnGPSOn();
        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {
        }
    };


    //Fetch the day's teacher attendance for head master verification
    private void ShowAttendance(String today, String SchoolCode) {
        // The non-cancelable progress dialog is dismissed in every callback path, so the user
        // cannot leave it open by tapping outside.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences prefs = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = prefs.getString("DeviceID", "-1");
        prefs.getString("AccessToken", "0");
        SharedPreferences prefsUrl = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // Defaults to "" here, where GetSchoolLocationStatusDataFromServer defaults to null.
        String URL = prefsUrl.getString("URL", "");
        CallWebApi.url = URL;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Asks for all attendance rows of the given yyyy-MM-dd date for this school.
        Call<List<AttendenceOfTheDate>> call = apiInterface.GetAttendenceOfTheDate(today, SchoolCode);
        call.enqueue(new Callback<List<AttendenceOfTheDate>>() {
            @Override
            public void onResponse(Call<List<AttendenceOfTheDate>> call, Response<List<AttendenceOfTheDate>> response) {
                // A non-200 reply only dismisses the dialog, with no message and no change to the
                // local table.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<AttendenceOfTheDate> attendenceOfTheDateList = response.body();
                    // An empty or null list shows "No Data Found" and keeps whatever rows the
                    // table already holds.
                    if (attendenceOfTheDateList != null && attendenceOfTheDateList.size() > 0) {
                        if (pDialog != null)
                            pDialog.dismissWithAnimation();
                        TeacherDataSource dataSource = new TeacherDataSource(CommonRegisterCardActivity.this);
                        dataSource.open();
                        // The table is emptied before inserting so that opening the screen twice
                        // in an evening leaves one copy of each row, mirroring the latest fetch.
                        dataSource.delete_Tbl_TeacherForHeadMasterVerification();
                        // Insert rows for head master verification
                        for (int i = 0; i < attendenceOfTheDateList.size(); i++) {
                            dataSource.insertTbl_TeacherForHeadMasterVerification(attendenceOfTheDateList.get(i));
                        }
                        dataSource.close();
                    } else {
                        Toast.makeText(CommonRegisterCardActivity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                        if (pDialog != null)
                            pDialog.dismissWithAnimation();
                    }
                } else {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                }

            }

            @Override
            public void onFailure(Call<List<AttendenceOfTheDate>> call, Throwable t) {
                // A failed call only closes the dialog; the earlier local rows remain in place.
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
            }
        });
    }
}
