/*
 * Records one school's meal entry for the day: whether a meal was served, the enrolled and present
 * counts, and meal, fruit or milk totals where they apply. onCreate copies the launching intent's
 * extras into fields, fills a header from the stored user, prefills enrollment from the school
 * table and shows the input sections the extras ask for. Pressing save asks for confirmation, then
 * after a 5-second delay builds one MealServedData with four time-source entries, checks the
 * required fields, stores the row and its time-source rows, and goes back to MDMSelectforMeal. A
 * successful save also updates report rows that already exist for that date and starts
 * SyncMealServedDataThread.
 */
package com.zennelio.attendance.Mdm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.attendance.utils.TimeUtils;
import com.zennelio.attendance.utils.clsTimeSource;
import com.zennelio.attendance.webservice.upload.SyncMealServedDataThread;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Most fields hold either the launching intent's extras or the screen's views. onCreate fills them
 * and the save runnable reads them later, so every value the saved record depends on is fixed when
 * the activity is created, except what the user types into the edit fields.
 */
public class MdmMealServed extends Activity implements Serializable {
    /**
     * Name of the SharedPreferences file whose "latitude" and "longitude" strings become the
     * record's own coordinates; both default to "0" when missing.
     */
    private static final String LOCATION_PREF = "locationPref";
    String imageFileName, photoCurrentpath;
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool, tv_todaydateval, et_girls, et_boys;
    String loggedOnUserPassword;
    TextView tv_schoolval, tv_totalenrolledval;
    LinearLayout ll_fruit,ll_milk,ll_mealserved;
    int count =0;int sum=0;int countups=0; int sumups=0;int countmilk=0;int countfruit=0;
    int totalpresent =0;
    /**
     * Present-student count read from SchoolDataSource.getTotalStudent for the selected school. At
     * save it becomes TotalPresentStudent; null or empty gives 0, and any other non-numeric text
     * makes Integer.parseInt throw.
     */
    String totalPresent = "0";
    String selectedClass,loggedOnUser,selectedSchool;
    /**
     * fruitID (and milkID below) equal to 1 means that extra was served: its input section is
     * shown and its total is recorded. Any other value leaves it out.
     */
    EditText et_totalmealserved, et_comment, et_totalmilkserved, et_totalfruitserved,et_totalpresent,et_totalpresent1;int fruitID;
    /**
     * Compared against the localized yes label with contains() and against the localized no label
     * with equalsIgnoreCase(), so the launching screen must pass one of those label strings.
     */
    String IsMealserved;
    int milkID;
    /**
     * One ID serves two meanings: the menu ID when the meal was served, the not-served reason ID
     * otherwise. It is parsed with Integer.parseInt at save, so it must be numeric; the default
     * "0" parses to 0.
     */
    String selectedMenuorReasonvalue, selectedMenuorReasonID;
    /**
     * Overwritten from the edit fields at each save; they keep the last parsed values between
     * saves.
     */
    int totalmealserved, totalfruitserved, totalmilkserved;
    Button btn_save;
    int mealtotal;
    String pictureOrientation;
    String comment;
    /**
     * The launching intent must carry extras, because getExtras() is dereferenced directly; each
     * key missing from them falls back to the default given in its call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.app.ActionBar actionBar = getActionBar();
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        // This sets the process-wide default handler for uncaught exceptions, so it affects every
        // thread without its own handler, not only this screen.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this));
        Intent i = getIntent();
        photoCurrentpath= i.getExtras().getString("CurrentPhotoPath", "");
        selectedClass = getIntent().getExtras().getString("selectedClass", "");

        imageFileName = getIntent().getExtras().getString("imageFileName", "");
        loggedOnUser = getIntent().getExtras().getString("loggedOnUser", "");
        selectedSchool = getIntent().getExtras().getString("schoolCodeSelected", "");
        loggedOnUserPassword = getIntent().getExtras().getString("loggedOnUserPassword", "");
        pictureOrientation = getIntent().getExtras().getString("pictureOrientation", "");
        fruitID = getIntent().getExtras().getInt("fruitID", 0);
        milkID = getIntent().getExtras().getInt("milkID", 0);
        IsMealserved = getIntent().getExtras().getString("IsMealserved", "");
        selectedMenuorReasonvalue = getIntent().getExtras().getString("selectedMenuorReasonvalue", "");
        // Unlike the other string extras, this defaults to "0" rather than "", so the later
        // Integer.parseInt succeeds when the key is absent.
        selectedMenuorReasonID = getIntent().getExtras().getString("selectedMenuorReasonID", "0");
        setContentView(R.layout.activity_mdm_meal);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        // The data source is opened only to read the current user and is closed straight after.
        // When no user row comes back, the three header views keep their layout text.
        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        User u = ds.getSA05Details();
        if(u!=null){

            // Builds "<welcome label> : name(designation)". A null name shows N/A, but the
            // designation is joined with + as is, so a null designation prints as "(null)".
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").
                    concat(((u.getPerson_Name()==null)?"N/A":u.getPerson_Name())).concat(("(" + u.getDesignation_Name() + ")")));

            // District and block share one line, separated by two spaces; each shows N/A when
            // null.
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").
                    concat(((u.getDistrict_Name()==null)?"N/A":u.getDistrict_Name())).concat("  ")
                    .concat(getResources().getString(R.string.Block).concat(" : ").
                    concat(((u.getBlock_Name()==null)?"N/A":u.getBlock_Name()))));

            forpersonschool.setText(getResources().getString((R.string.School)).concat(" : ")
                    .concat((u.getSchoolname()!=null)?u.getSchoolname():"N/A"));
        }

        ds.close();

        btn_save = findViewById(R.id.btn_save);
        ll_milk = findViewById(R.id.ll_milk);
        ll_fruit = findViewById(R.id.ll_fruit);
        ll_mealserved = findViewById(R.id.ll_mealserved);
        et_totalpresent = findViewById(R.id.et_totalpresent);
        et_totalmealserved = findViewById(R.id.et_totalmealserved);
        et_comment = findViewById(R.id.et_comment);
        et_totalmilkserved = findViewById(R.id.et_totalmilkserved);
        et_totalfruitserved = findViewById(R.id.et_totalfruitserved);
        et_boys=(EditText)findViewById(R.id.et_boys);
        et_girls=(EditText)findViewById(R.id.et_girls);
        // The enrollment object and the present count come from two separate queries on the same
        // open source. The source is closed before the views are filled.
        SchoolDataSource ds1 = new SchoolDataSource(this);
        ds1.open();
        School schoolObj = ds1.getTotalEnrolledStudentsFromSchool_Info_tbl(selectedSchool);
        totalPresent =  ds1.getTotalStudent(selectedSchool);
        ds1.close();
        if (schoolObj != null) {

            // The field named for the present count is prefilled with total enrollment. At save
            // its number is stored as TotalEnrollment, while the present count stored comes from
            // totalPresent, not from any field.
            et_totalpresent.setText((schoolObj.getSchoolEnrollment() == null) ? "" : schoolObj.getSchoolEnrollment());
            et_boys.setText((schoolObj.getEnrolledBoys() == null) ? "" :  schoolObj.getEnrolledBoys());
            et_girls.setText((schoolObj.getEnrolledGirls() == null) ? "" : schoolObj.getEnrolledGirls());
        }

        // The meal section is shown only when the flag contains the yes label. Fruit and milk
        // sections are switched on only when their flag is 1; otherwise they keep their layout
        // visibility. On every other answer all three sections are hidden.
        if (IsMealserved != null && IsMealserved.contains(getResources().getString(R.string.label_yes))) {
            ll_mealserved.setVisibility(View.VISIBLE);

            if (fruitID == 1) {
                ll_fruit.setVisibility(View.VISIBLE);

            }
            if (milkID == 1) {

                ll_milk.setVisibility(View.VISIBLE);
            }
        } else {
            ll_mealserved.setVisibility(View.GONE);
            ll_fruit.setVisibility(View.GONE);
            ll_milk.setVisibility(View.GONE);

        }
        // Save runs in stages: a yes/no confirmation, then a non-cancelable progress dialog, then
        // a runnable posted 5000 ms later that does all building, storing and navigation. Pressing
        // no only closes the confirmation.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   final SweetAlertDialog pd = new SweetAlertDialog(MdmMealServed.this);
                    pd.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
                    pd.setConfirmText(getResources().getString(R.string.label_yes));
                    pd.setCancelText(getResources().getString(R.string.label_no));
                    pd.setTitleText(getResources().getString(R.string.Suretosavedata));
                    pd.setCustomImage(R.drawable.alert_dialog_icon);

                    pd.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // This progress dialog shadows the outer confirmation dialog of the
                            // same name. It is dismissed at the end of the delayed runnable on
                            // every path, including failed validation and failed inserts.
                            final ProgressDialog pd = new ProgressDialog(MdmMealServed.this);
                    pd.setMessage("" + getResources().getString(R.string.please_wait));
                    pd.setCancelable(false);
                    pd.show();
                    // Handler() binds to the calling thread's looper, here the main thread, so the
                    // database work and toasts in the runnable all run on the UI thread after the
                    // delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TimeUtils utc = new TimeUtils(MdmMealServed.this);

                            String timeSourceOfAttendance = utc.getTimeSourceOfAttendance();
                            // A value of 0 means no camera-click time is available. That single
                            // test picks both the record's date-time and whether the NTP entry is
                            // marked valid.
                            long timeStampOnCameraClick = utc.getCameraClickedTime();

                            String formatedDateTime = "";
                            String formatedDateOnly = "";

                            Locale locale = new Locale("en");
                            // The "en" locale keeps ASCII digits whatever the device language is.
                            // "HH" is the 0–23 hour field, so times in the midnight hour print as
                            // 00.
                            SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                    locale);
                            Date now = new Date();
                            // Example: with a camera-click time of 10:15:30 the record carries
                            // that moment; with 0 it carries the time the runnable runs, about 5
                            // seconds after confirmation.
                            if (timeStampOnCameraClick == 0) {

                                String attendacedate = myFormat.format(now);
                                formatedDateTime = attendacedate;

                            } else {

                                // DateFormat.format(Object) accepts the boxed long and treats it
                                // as epoch milliseconds, so no Date needs to be built here.
                                String beforeCapture = myFormat.format(timeStampOnCameraClick);
                                formatedDateTime = beforeCapture;

                            }


                            // The date-only value always comes from now, not from the camera-click
                            // time. A photo taken at 23:59:50 and saved after midnight stores a
                            // date-time on one day and a date-only on the next.
                            Locale one = new Locale("en");
                            SimpleDateFormat myOnlyDate = new SimpleDateFormat("yyyy-MM-dd", one);
                            String attendacedateOnly = myOnlyDate.format(now);
                            formatedDateOnly = attendacedateOnly;

                            SharedPreferences locationPref = getSharedPreferences(
                                    LOCATION_PREF, Context.MODE_PRIVATE);

                            // These are the coordinates stored on the meal record itself. The GPS
                            // and network pairs below go only to their time-source entries.
                            String latitude = locationPref.getString("latitude", "0");

                            String longitude = locationPref.getString("longitude", "0");
                            List<clsTimeSource> timeSourcesList = new ArrayList<clsTimeSource>();

                            // Every time-source reading is copied into locals before the editor
                            // below resets the same keys, so this save uses the stored values and
                            // the next save starts from "0".
                            SharedPreferences locationPrefTimeSource = getSharedPreferences(
                                    "locationPrefTimeSource", Context.MODE_PRIVATE);


                            String gpsLatitude = locationPrefTimeSource.getString("lati", "0");

                            String gpsLongitude = locationPrefTimeSource.getString("longi", "0");
                            String networkLatitude = locationPrefTimeSource.getString("latitudeNetwork", "0");

                            String networkLongitude = locationPrefTimeSource.getString("longitudeNetwork", "0");


                            String gpsTime = locationPrefTimeSource.getString("gpsTimeStr", "0");


                            // Resets every time-source key to zero, including keys this class
                            // never reads, so a reading cannot be reused by a later save. commit()
                            // writes synchronously before the runnable goes on.
                            SharedPreferences.Editor editor = locationPrefTimeSource.edit();
                            editor.putLong("gpsTime", 000);
                            editor.putString("latitudeGPS", "0");
                            editor.putString("longitudeGPS", "0");
                            editor.putString("latitudeNetwork", "0");
                            editor.putString("longitudeNetwork", "0");
                            editor.putString("gpsTimeStr", "0");
                            editor.putString("lati", "0");
                            editor.putString("longi", "0");
                            editor.commit();

                            // One entry per time source (local, NTP, NITZ, GPS) is stored with the record
                            clsTimeSource cl = new clsTimeSource();
                            // The local entry always uses the device clock, is always marked valid
                            // ("1") and always carries 0.0 coordinates.
                            String localDate = "";
                            SimpleDateFormat localSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                            Date currentLocalTime = new Date();
                            localDate = localSdf.format(currentLocalTime);
                            cl.setSchoolCode(selectedSchool);
                            cl.setTimeSource("Local");
                            cl.setAttendanceDateTime(localDate);
                            cl.setIsValidTime("1");
                            cl.setDescription("Local Time");
                            cl.setDevice_VersonName(MDM_MealServedDataSource.getApplicationVersionName(MdmMealServed.this));
                            cl.setUserId(MDM_MealServedDataSource.getUserName(MdmMealServed.this));
                            cl.setLatitude("0.0");
                            cl.setLongitude("0.0");
                            timeSourcesList.add(cl);
                            // Defaults used when there is no camera-click time: the entry keeps
                            // the 1900-01-01 00:00:00 placeholder and is marked invalid with "0".
                            String currentNTPtTime = "1900-01-01 00:00:00";
                            String desc = "NTP-SERVER NOT AVAILABLE";
                            String is_Valid = "0";
                            if (timeStampOnCameraClick != 0) {
                                currentNTPtTime = myFormat.format(new Date(timeStampOnCameraClick));
                                desc = "NTP-SERVER AVAILABLE";
                                is_Valid = "1";
                            }
                            cl = new clsTimeSource();
                            cl.setSchoolCode(selectedSchool);
                            cl.setTimeSource("NTP");
                            cl.setAttendanceDateTime(currentNTPtTime);
                            cl.setIsValidTime(is_Valid);
                            cl.setDescription(desc);
                            cl.setDevice_VersonName(MDM_MealServedDataSource.getApplicationVersionName(MdmMealServed.this));
                            cl.setUserId(MDM_MealServedDataSource.getUserName(MdmMealServed.this));
                            // These network coordinates were read before the reset. The network
                            // values that getTimeFromSimProvider writes below are not used by this
                            // save.
                            cl.setLatitude(networkLatitude);
                            cl.setLongitude(networkLongitude);

                            timeSourcesList.add(cl);

                            // Returns the last network fix time as "yyyy/MM/dd HH:mm:ss", or the
                            // string "null" when there is no fix. As a side effect it stores new
                            // network coordinates after the reset above, so the next save can read
                            // them.
                            String nitzTimeSource = getTimeFromSimProvider();
                            String nitzTime = "";
                            String nitzTimeDescription = "";
                            String nitzValid = "";

                            if (nitzTimeSource != null && !nitzTimeSource.equalsIgnoreCase("0")
                                    && !nitzTimeSource.equalsIgnoreCase("null")) {
                                // Replacing slashes turns "yyyy/MM/dd HH:mm:ss" into "yyyy-MM-dd
                                // HH:mm:ss", the same shape as the other three entries.
                                nitzTime = nitzTimeSource.replace("/", "-");
                                nitzTimeDescription = "Nitz time Available";
                                nitzValid = "1";
                            } else {
                                nitzTimeDescription = "Problem in Nitz";
                                nitzTime = "1900-01-01 00:00:00";
                                nitzValid = "0";

                            }
                            clsTimeSource cl1 = new clsTimeSource();
                            cl1.setSchoolCode(selectedSchool);
                            cl1.setTimeSource("NITZ");
                            cl1.setAttendanceDateTime(nitzTime);
                            cl1.setIsValidTime(nitzValid);
                            cl1.setDescription(nitzTimeDescription);
                            cl1.setDevice_VersonName(MDM_MealServedDataSource.getApplicationVersionName(MdmMealServed.this));
                            cl1.setUserId(MDM_MealServedDataSource.getUserName(MdmMealServed.this));
                            cl1.setLatitude("0.0");
                            cl1.setLongitude("0.0");
                            timeSourcesList.add(cl1);
                            // The GPS entry is valid only when the stored GPS time string is
                            // something other than "0" or "null". Otherwise it keeps the
                            // placeholder time, status "0" and 0.0 coordinates.
                            String GPSTime = "1900-01-01 00:00:00";
                            String gpsTimeDescription = "";
                            String gpsStatus = "0";

                            if (!gpsTime.equalsIgnoreCase("0") &&
                                    !gpsTime.equalsIgnoreCase(null)
                                    && !gpsTime.equalsIgnoreCase("null")) {
                                // The GPS time string is stored exactly as it was saved in
                                // preferences; no formatting is applied to it here.
                                GPSTime = gpsTime;
                                gpsTimeDescription = "GPS-LOCKED";
                                gpsStatus = "1";
                            } else {
                                gpsTimeDescription = "GPS-CLOSED";
                                gpsLatitude = "0.0";
                                gpsLongitude = "0.0";
                            }
                            cl = new clsTimeSource();
                            cl.setSchoolCode(selectedSchool);
                            cl.setTimeSource("GPS");
                            cl.setAttendanceDateTime(GPSTime);
                            cl.setIsValidTime(gpsStatus);
                            cl.setDescription(gpsTimeDescription);
                            cl.setDevice_VersonName(MDM_MealServedDataSource.getApplicationVersionName(MdmMealServed.this));
                            cl.setUserId(MDM_MealServedDataSource.getUserName(MdmMealServed.this));
                            cl.setLatitude(gpsLatitude);
                            cl.setLongitude(gpsLongitude);
                            timeSourcesList.add(cl);

                            // The ID is -1 on the object; the stored row ID comes back from the
                            // insert call.
                            MealServedData mealData = new MealServedData();
                            mealData.setMealServed_ID(-1);
                            mealData.setUserName(MDM_MealServedDataSource.getUserName(MdmMealServed.this));

                            // The yes test uses contains(), matching the test in onCreate, so the
                            // record's served state agrees with which sections were shown.
                            if (IsMealserved.contains(getResources().getString(R.string.label_yes))) {
                                mealData
                                        .setMealMenu_ID(Integer.parseInt(selectedMenuorReasonID));
                                mealData.setMealNotServedReason_ID(-1);
                                // The meal total is set here only when the field is not empty. The
                                // validation branches below parse and set it again before any
                                // insert.
                                if (et_totalmealserved.getText().toString() != null && !et_totalmealserved.getText().toString().matches("") && !et_totalmealserved.getText().toString().equalsIgnoreCase("")) {
                                    totalmealserved = Integer.parseInt(et_totalmealserved.getText()
                                            .toString());
                                    mealData.setTotalMealServed(totalmealserved);

                                }
                                mealData.setIsMealServed(1);
                                // If both fruitID and milkID are 1, this block runs first and the
                                // milk block then overwrites it, so the record ends with milk
                                // served, fruit not served and a fruit total of 0.
                                if (fruitID == 1) {
                                    mealData.setIsFruitServed(1);
                                    mealData.setIsMilkServed(0);
                                    if (et_totalfruitserved.getText().toString() != null && !et_totalfruitserved.getText().toString().matches("")) {
                                        totalfruitserved = Integer.parseInt(et_totalfruitserved.getText().toString());
                                        mealData.setTotalFruitServed(totalfruitserved);
                                    }

                                    mealData.setTotalMilkServed(0);
                                }
                                if (milkID == 1) {

                                    mealData.setIsMilkServed(1);
                                    mealData.setIsFruitServed(0);

                                    if (et_totalmilkserved.getText().toString() != null && !et_totalmilkserved.getText().toString().matches("")) {
                                        totalmilkserved = Integer.parseInt(et_totalmilkserved.getText().toString());
                                        mealData.setTotalMilkServed(totalmilkserved);
                                    }
                                    mealData.setTotalFruitServed(0);
                                }
                            } else {
                                mealData.setMealNotServedReason_ID(Integer.parseInt(selectedMenuorReasonID));
                                mealData.setMealMenu_ID(-1);
                                mealData.setIsMilkServed(0);
                                mealData.setIsFruitServed(0);
                                mealData.setIsMealServed(0);
                                mealData.setTotalFruitServed(0);
                                mealData.setTotalMilkServed(0);
                                mealData.setTotalMealServed(0);
                            }
                            mealData.setDeviceID(MDM_MealServedDataSource.getDeviceID(MdmMealServed.this));
                            mealData.setApps_Version(MDM_MealServedDataSource.getApplicationVersionName(MdmMealServed.this));
                            mealData.setAttedanceDate(formatedDateTime);
                            mealData.setTimeSource(timeSourceOfAttendance);
                            mealData.setAttendanceDateOnly(formatedDateOnly);
                            // Only the school code identifies the school in this record; the
                            // class is the one chosen (0 when none was), the other IDs are fixed.
                            mealData.setSchool_ID(-1);
                            mealData.setSchoolCode(selectedSchool);
                            // An empty class extra is stored as 0; any other value must be
                            // numeric, or Integer.parseInt throws.
                            mealData.setClass_ID(selectedClass.equals("") ? 0 : Integer.parseInt(selectedClass));
                            mealData.setSection_ID(-1);
                            mealData.setTotalEnrollment(-1);
                            // The photo folder uses the current calendar, not the camera-click
                            // time, so it can name a different month than the record's date-time.
                            Calendar cal = Calendar.getInstance();
                            int Year = cal.get(Calendar.YEAR);
                            int month = cal.get(Calendar.MONTH);

                            // Builds "yy/m/MDM/" followed by three slices of the school code. The
                            // month is 1–12 without padding, so January gives "1". Example: code
                            // "ABCDEFGH" gives ".../MDM/CD/EF/GH". The code must have at least 6
                            // characters, or substring throws.
                            String photoPath = String
                                    .valueOf(Year).substring(2, 4) + "/" + (month + 1) + "/MDM/" + selectedSchool.substring(2, 4) + "/" + selectedSchool.substring(4, 6) + "/" + selectedSchool.substring(6, selectedSchool.length());

                            // The stored file name is the derived folder plus the image name from
                            // the extras; the path is the device path handed in at launch.
                            mealData.setPhotoFileName(photoPath + "/" + imageFileName);
                            mealData.setPhotoFilePath(photoCurrentpath);
                            comment = "";
                            comment = et_comment.getText().toString();
                            mealData.setComments(comment);
                            mealData.setMs_Longitude(longitude);
                            mealData.setMs_Latitude(latitude);
                            mealData.setTimeSourceList(timeSourcesList);
                            // Set only after a positive row ID. It gates the report updates and
                            // the sync task below, so a failed validation or insert triggers
                            // neither.
                            boolean mealSaved = false;

                            // Each branch checks the fields its case requires. Fruit is tested
                            // before milk here, so with both flags at 1 the fruit field is
                            // required even though the record was built with milk values.
                            if (IsMealserved.contains(getResources().getString(R.string.label_yes))) {
                                if (fruitID == 1) {
                                    if (et_totalpresent.getText().toString().matches("") || et_totalmealserved.getText().toString().matches("")
                                            || et_totalfruitserved.getText().toString().matches("")) {

                                        // Nothing is stored when a required field is empty. The
                                        // user stays on this screen and the progress dialog still
                                        // closes at the end of the runnable.
                                        Toast.makeText(MdmMealServed.this, "Enter data first!!!", Toast.LENGTH_LONG).show();


                                    } else {
                                        // The enrollment field's number becomes TotalEnrollment,
                                        // and the school table's present count becomes
                                        // TotalPresentStudent. Example: field "40" with
                                        // totalPresent "35" stores enrollment 40 and present 35.
                                        totalpresent = Integer.parseInt(et_totalpresent.getText().toString());
                                        int emptyFlagtotalPresent = (totalPresent != null && !totalPresent.equalsIgnoreCase("")) ? 0 : 1;
                                        int totalps=(emptyFlagtotalPresent==1)?0:Integer.parseInt(totalPresent);
                                        mealData.setTotalPresentStudent(totalps);
                                        mealData.setTotalEnrollment(totalpresent);
                                        // The meal field was checked as non-empty above, so the
                                        // total is always set in this branch. Non-digit text still
                                        // makes parseInt throw.
                                        totalmealserved = Integer.parseInt(et_totalmealserved.getText().toString());
                                        mealData.setTotalMealServed(totalmealserved);
                                        long a39Mealrowid= -1l;
                                        // The processed path is set to the same value as the
                                        // original photo path.
                                        mealData.setProcessedPhotoFilePath(mealData.getPhotoFilePath());
                                        MDM_MealServedDataSource ds1 = new MDM_MealServedDataSource(MdmMealServed.this);
                                        ds1.open();

                                        // An IOException is turned into row ID 0, which the check
                                        // below treats like any other failed insert.
                                        try {
                                            a39Mealrowid =ds1.insertA39MealServedData(-1, mealData);


                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            a39Mealrowid = 0L;
                                        }
                                        // The four time-source rows are keyed by the row id the
                                        // insert produced. They are stored only when that id is
                                        // positive.
                                        if (a39Mealrowid > 0) {
                                            mealSaved = true;
                                            for (clsTimeSource timeSource : mealData.getTimeSourceList()) {
                                                ds1.insertA41MealServedTimeSource(-1, a39Mealrowid, timeSource, mealData);
                                            }
                                        } else {
                                            Toast.makeText(MdmMealServed.this, "Data not saved!!!", Toast.LENGTH_LONG).show();
                                        }
                                        ds1.close();
                                        // Runs only after a successful insert. CLEAR_TOP finishes
                                        // the activities above MDMSelectforMeal when one is in the
                                        // task, and the same extras are passed back so that screen
                                        // keeps its selections.
                                        if(a39Mealrowid>0){
                                            Toast.makeText(MdmMealServed.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(MdmMealServed.this, MDMSelectforMeal.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("schoolCodeSelected",selectedSchool);
                                            intent.putExtra("selectedClass", selectedClass);
                                            intent.putExtra("loggedOnUser", loggedOnUser );
                                            intent.putExtra("loggedOnUserPassword", loggedOnUserPassword );

                                            intent.putExtra("fruitID",fruitID);
                                            intent.putExtra("milkID",milkID);
                                            intent.putExtra("IsMealserved",IsMealserved);
                                            intent.putExtra("selectedMenuorReasonvalue",selectedMenuorReasonvalue);
                                            intent.putExtra("selectedMenuorReasonID",selectedMenuorReasonID);
                                            startActivity(intent);
                                        }
                                    }
                                } else if (milkID == 1) {
                                    if (et_totalpresent.getText().toString().matches("") || et_totalmealserved.getText().toString().matches("")
                                            || et_totalmilkserved.getText().toString().matches("")) {

                                        Toast.makeText(MdmMealServed.this, "Enter data first!!!", Toast.LENGTH_LONG).show();


                                    } else {
                                        totalpresent = Integer.parseInt(et_totalpresent.getText().toString());
                                        int emptyFlagtotalPresent = (totalPresent != null && !totalPresent.equalsIgnoreCase("")) ? 0 : 1;
                                        int totalps=(emptyFlagtotalPresent==1)?0:Integer.parseInt(totalPresent);
                                        mealData.setTotalPresentStudent(totalps);
                                        mealData.setTotalEnrollment(totalpresent);
                                        totalmealserved = Integer.parseInt(et_totalmealserved.getText().toString());
                                        mealData.setTotalMealServed(totalmealserved);
                                        long a39Mealrowid= -1l;

                                        mealData.setProcessedPhotoFilePath(mealData.getPhotoFilePath());
                                        MDM_MealServedDataSource ds1 = new MDM_MealServedDataSource(MdmMealServed.this);
                                        ds1.open();

                                        try {
                                            a39Mealrowid =ds1.insertA39MealServedData(-1, mealData);


                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            a39Mealrowid = 0L;
                                        }
                                        if (a39Mealrowid > 0) {
                                            mealSaved = true;
                                            for (clsTimeSource timeSource : mealData.getTimeSourceList()) {
                                                ds1.insertA41MealServedTimeSource(-1, a39Mealrowid, timeSource, mealData);
                                            }
                                        } else {
                                            Toast.makeText(MdmMealServed.this, "Data not saved!!!", Toast.LENGTH_LONG).show();
                                        }
                                        ds1.close();
                                        if(a39Mealrowid>0){
                                            Toast.makeText(MdmMealServed.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(MdmMealServed.this, MDMSelectforMeal.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("schoolCodeSelected",selectedSchool);
                                            intent.putExtra("selectedClass", selectedClass);
                                            intent.putExtra("loggedOnUser", loggedOnUser );
                                            intent.putExtra("loggedOnUserPassword", loggedOnUserPassword );

                                            intent.putExtra("fruitID",fruitID);
                                            intent.putExtra("milkID",milkID);
                                            intent.putExtra("IsMealserved",IsMealserved);
                                            intent.putExtra("selectedMenuorReasonvalue",selectedMenuorReasonvalue);
                                            intent.putExtra("selectedMenuorReasonID",selectedMenuorReasonID);
                                            startActivity(intent);
                                        }
                                    }
                                } else {
                                    if (et_totalpresent.getText().toString().matches("") || et_totalmealserved.getText().toString().matches("")) {

                                        Toast.makeText(MdmMealServed.this, "Enter data first!!!", Toast.LENGTH_LONG).show();


                                    } else {
                                        totalpresent = Integer.parseInt(et_totalpresent.getText().toString());
                                        int emptyFlagtotalPresent = (totalPresent != null && !totalPresent.equalsIgnoreCase("")) ? 0 : 1;
                                        int totalps=(emptyFlagtotalPresent==1)?0:Integer.parseInt(totalPresent);

                                        mealData.setTotalPresentStudent(totalps);
                                        mealData.setTotalEnrollment(totalpresent);
                                        totalmealserved = Integer.parseInt(et_totalmealserved.getText().toString());
                                        mealData.setTotalMealServed(totalmealserved);
                                        long a39Mealrowid= -1l;

                                        mealData.setProcessedPhotoFilePath(mealData.getPhotoFilePath());
                                        MDM_MealServedDataSource ds1 = new MDM_MealServedDataSource(MdmMealServed.this);
                                        ds1.open();
                                        try {
                                             a39Mealrowid =ds1.insertA39MealServedData(-1, mealData);


                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            a39Mealrowid = 0L;
                                        }
                                        if (a39Mealrowid > 0) {
                                            mealSaved = true;
                                            for (clsTimeSource timeSource : mealData.getTimeSourceList()) {
                                                ds1.insertA41MealServedTimeSource(-1, a39Mealrowid, timeSource, mealData);
                                            }
                                        } else {
                                            Toast.makeText(MdmMealServed.this, "Data not saved!!!", Toast.LENGTH_LONG).show();
                                        }
                                        ds1.close();
                                        if(a39Mealrowid>0){
                                            Toast.makeText(MdmMealServed.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_LONG).show();
                                            Intent intent = new Intent(MdmMealServed.this, MDMSelectforMeal.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("schoolCodeSelected",selectedSchool);
                                            intent.putExtra("selectedClass", selectedClass);
                                            intent.putExtra("loggedOnUser", loggedOnUser );

                                            intent.putExtra("loggedOnUserPassword", loggedOnUserPassword );

                                            intent.putExtra("fruitID",fruitID);
                                            intent.putExtra("milkID",milkID);
                                            intent.putExtra("IsMealserved",IsMealserved);
                                            intent.putExtra("selectedMenuorReasonvalue",selectedMenuorReasonvalue);
                                            intent.putExtra("selectedMenuorReasonID",selectedMenuorReasonID);
                                            startActivity(intent);
                                            sweetAlertDialog.dismissWithAnimation();
                                        }
                                    }
                                }
                            } else if (IsMealserved.equalsIgnoreCase(getResources().getString(R.string.label_no))) {
                                // When no meal was served, only the present field is required.
                                // Meal, fruit and milk totals stay at the zeros set earlier.
                                if (et_totalpresent.getText().toString().matches("")) {


                                    Toast.makeText(MdmMealServed.this, "Enter data first!!!", Toast.LENGTH_LONG).show();

                                } else {
                                    totalpresent = Integer.parseInt(et_totalpresent.getText().toString());
                                    int emptyFlagtotalPresent = (totalPresent != null && !totalPresent.equalsIgnoreCase("")) ? 0 : 1;
                                    int totalps=(emptyFlagtotalPresent==1)?0:Integer.parseInt(totalPresent);

                                    mealData.setTotalPresentStudent(totalps);
                                    mealData.setTotalEnrollment(totalpresent);
                                    long a39Mealrowid= -1l;
                                    mealData.setProcessedPhotoFilePath(mealData.getPhotoFilePath());
                                    MDM_MealServedDataSource ds1 = new MDM_MealServedDataSource(MdmMealServed.this);
                                    ds1.open();
                                    try {
                                         a39Mealrowid =ds1.insertA39MealServedData(-1, mealData);


                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        a39Mealrowid = 0L;
                                    }
                                    if (a39Mealrowid > 0) {
                                        mealSaved = true;
                                        for (clsTimeSource timeSource : mealData.getTimeSourceList()) {
                                            ds1.insertA41MealServedTimeSource(-1, a39Mealrowid, timeSource, mealData);
                                        }
                                    } else {
                                        Toast.makeText(MdmMealServed.this, "Data not saved!!!", Toast.LENGTH_LONG).show();
                                    }
                                    ds1.close();
                                    if(a39Mealrowid>0){
                                        Toast.makeText(MdmMealServed.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(MdmMealServed.this, MDMSelectforMeal.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("schoolCodeSelected",selectedSchool);
                                        intent.putExtra("selectedClass", selectedClass);
                                        intent.putExtra("loggedOnUser", loggedOnUser );
                                        intent.putExtra("loggedOnUserPassword", loggedOnUserPassword );

                                        intent.putExtra("fruitID",fruitID);
                                        intent.putExtra("milkID",milkID);
                                        intent.putExtra("IsMealserved",IsMealserved);
                                        intent.putExtra("selectedMenuorReasonvalue",selectedMenuorReasonvalue);
                                        intent.putExtra("selectedMenuorReasonID",selectedMenuorReasonID);
                                        startActivity(intent);
                                    }
                                }
                            }


                            // Runs only when the meal row was stored. The report tables are
                            // updated only when a row for that date already exists; none is
                            // created here.
                            if (mealSaved) {
                            // Report lookups use the attendance date-time after
                            // DateTimeNormalization reformats it, so the report tables are keyed
                            // by that form and not by the raw string.
                            String formatedDatenew = DateTimeNormalization.changeDateFormat(mealData.getAttedanceDate());
                            TeacherDataSource ds1 = new TeacherDataSource(MdmMealServed.this);
                            ds1.open();
                            // Each report table is updated only when its count for the date is
                            // above zero.
                            int countofmdmtemp = ds1.getMdmReportAtDate(formatedDatenew);
                            if (countofmdmtemp > 0) {
                                ds1.Updatetbl_MDMReportForMDM(mealData, formatedDatenew);
                            }
                            int countofmdm = ds1.getSummrizedAtDate(formatedDatenew);
                            if (countofmdm > 0) {
                                ds1.Updatetbl_SummarizedReportForMdmAttendance("A", formatedDatenew);
                            }
                            ds1.close();
                            (new SyncMealServedDataThread(MdmMealServed.this)).execute();
                            }
                            // Reached on every path through the runnable, so the non-cancelable
                            // dialog cannot be left open.
                            pd.dismiss();
                        }
                    }, 5000);
                }
            });
                    // Cancelling only closes the confirmation; no progress dialog is shown and
                    // nothing is built or stored.
                    pd.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                        }
                    }).show();
            }
        });


    }

    /**
     * Despite its name, this reads the last known fix from the network location provider and uses
     * that fix's timestamp. The call needs location permission at run time. It returns the string
     * "null", not a null reference, when no fix exists.
     */
    public String getTimeFromSimProvider() {
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        Log.i("DEBUG", "Getting TIme from Sim Provider");
        Location myLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        String dateString = null;
        if (myLocation != null) {
            long myTimeInMilliSeconds = myLocation.getTime();
            // No locale is given, so this format follows the device default locale, unlike the
            // "en" formats used in the save runnable.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            dateString = sdf.format(new Date(myTimeInMilliSeconds));
            double latitude = myLocation.getLatitude();
            double longitude = myLocation.getLongitude();
            SharedPreferences locationPrefTimeSource = getSharedPreferences(
                    "locationPrefTimeSource", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = locationPrefTimeSource.edit();

            // Coordinates are stored as the decimal strings of the doubles, the same form the save
            // runnable reads back as text.
            editor.putString("latitudeNetwork",
                    String.valueOf(latitude));
            editor.putString("longitudeNetwork",
                    String.valueOf(longitude));
            editor.commit();
        } else {
            Log.i("DEBUG", "Could not find NItz Time");
            dateString = "null";
        }
        return dateString;
    }

    /**
     * Raw-typed AsyncTask that keeps the activity passed to it. Its background step returns null
     * and its completion step only calls the superclass, so running it has no effect on stored
     * data.
     */
    public class Syncmdmdata extends AsyncTask {
        MdmMealServed mdmMealServed;

        public Syncmdmdata(MdmMealServed mAt) {
            mdmMealServed = mAt;
        }


        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

        }

        /**
         * Returns null at once; onPostExecute then receives that null.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return null;
        }
    }

}
