/*
 * Runs the main dashboard screen. It reads the logged-in user from TeacherDataSource, fills the
 * counters and header text from local tables, and links each tile and menu entry to another screen
 * or to a download. Many downloads follow one pattern: refresh CallWebApi.url from the ApiUPL
 * preference, read AccessToken from the DeviceID preferences, and enqueue a Retrofit call. The
 * callback then deletes the matching local tables and inserts the fresh rows. onCreate starts the
 * downloads whose local tables are empty. Exceptions caught while a request is being set up are
 * stored as LogPrerna rows.
 */
package com.zennelio;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatoroptionofSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.Aided_Jr_High_School_Survey.ThreadForGettingAidedSurvaySchool;
import com.zennelio.Aided_Jr_High_School_Survey.ThreadForGettingIndicatorForAidedSchoolSurvay;
import com.zennelio.CameraTestingWork.CameraTestingActivity;
import com.zennelio.FurnitureProcurement.ListOfSchoolForFurniture;
import com.zennelio.ICDSSurvey.Add_AWC_Activity;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.SchoolWork.Entity.MasterSchool;
import com.zennelio.ICDSSurvey.SchoolWork.NewDataCreater;
import com.zennelio.ITRTDATACAPTURE.ListOfSchoolForITRTFActivity;
import com.zennelio.Kayakalp_Phase_Five.Add_GramPanchayat_Activity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForGettingPrevioudDataForPhaseFour;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForGettingQuestionairsPhaseFour;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_Kayakalp3Indicator;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.NipunDCF.Model.BlockWiseARP;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyAnswer;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCFOptionOfOption;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.SankulWork.tbl_SankulQuestionAnswer;
import com.zennelio.SankulWork.tbl_SankulQuestionOption;
import com.zennelio.SankulWork.tbl_SankulQuestions;
import com.zennelio.SankulWork.tbl_SankulSurveyEntry;
import com.zennelio.SankulWork.tbl_SankulSurveyPhoto;
import com.zennelio.Thread.ThreadForGettingAllReportForRenovation;
import com.zennelio.Thread.ThreadForGettingMasterDataForDemand;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.Thread.ThreadForSchoolAllotment;
import com.zennelio.attendance.About_us;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Imagehelpher;
import com.zennelio.attendance.R;
import com.zennelio.attendance.WifiWatcher;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.update.ThreadIsUpdateAvailable;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.entity.AllSchool;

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

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Acts as its own Google API client callback, PermissionUtils result callback, drawer item
 * listener and location listener. The fields below are shared between onCreate, the menu handlers
 * and the Retrofit callbacks.
 */
public class DashboardForKayakalpAndDemand extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback,
        PermissionUtils.PermissionResultCallback, NavigationView.OnNavigationItemSelectedListener, LocationListener {
    /**
     * Dashboard tiles bound in findViewById(). Each gets a click listener in onCreate that opens
     * another screen, most of them AllSchoolsActivity with a "Forwhat" extra naming the module.
     */
    LinearLayout fordemand, forutilization, forRenovation, forRenovationReport, forFurnitureActivity, forFurniturereport, forITRTFreport, forITRTFActivity ,forBaseLineSurvey,forBaseLineSurveyreport;
    /**
     * Boundary capture and boundary report tiles. Unlike the other tiles they are bound inside
     * onCreate itself, so formapreport is only set after onCreate. The drawer's showBoundry item
     * depends on this when it calls performClick on it.
     */
    LinearLayout  formapActivity,formapreport;
    /**
     * Header and counter labels. boundarycount is bound separately in onCreate and shows the
     * number of rows returned by getSchoolboundarylistdetails.
     */
    TextView for_welcomepersonname, forpersonDistrict, forpersonschool, tv_version, boundarycount;
    Bundle bundle;
    /**
     * Both start as empty strings. onCreate first copies them from the launching intent and later
     * replaces both from the SchoolCode preferences. The renovation report tile passes them on as
     * extras.
     */
    String SchoolCode = "", SchoolName = "";
    DrawerLayout drawer_layout;
    NavigationView navigationView;
    ActionBarDrawerToggle drawerToggle;
    /**
     * Static, so every instance of this activity shares these labels. findViewById() rebinds them
     * on each onCreate, and onResume writes fresh counts into all four.
     */
    public static TextView tv_ITRTFcount, tv_totalInspectCount,tv_BaseLineSurveycount, tv_Furniturecount;
    ImageView imageView;
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    String UserTypeId = "";
    WifiWatcher wifiWatcher;
    LinearLayout forSurvey;
    /**
     * Request code handed to startResolutionForResult when the location settings check reports
     * RESOLUTION_REQUIRED.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Location permissions checked through PermissionUtils in onCreate. Fine and coarse location
     * are both added before check_permission runs with request code 1.
     */
    ArrayList<String> permissions = new ArrayList<>();
    PermissionUtils permissionUtils;
    private GoogleApiClient mGoogleApiClient;
    private static final long UPDATE_INTERVAL = 5000, FASTEST_INTERVAL = 5000;

    /**
     * Request code for the Play services error dialog that checkPlayServices shows.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Only the PermissionGranted callback sets this to true. getLocation reads nothing until it is
     * true, so a partial grant leaves location reads off.
     */
    boolean isPermissionGranted;
    /**
     * Last location read through the fused API in getLocation. It can stay null when the client is
     * not connected or no fix is cached, so the delayed runnable checks it before storing
     * coordinates.
     */
    public Location mLastLocation;
    PackageInfo pInfo;
    /**
     * Formatted once in onCreate as dd/MM/yyyy HH:mm:ss. Every LogPrerna record written by this
     * class reuses it, so the logs carry the dashboard's start time, not the time of the error.
     */
    String DateMain = "";
    /**
     * Copied from mLastLocation in the delayed runnable and written as strings to the AppLocation
     * preferences, together with longitude.
     */
    double latitude;
    /**
     * Progress dialog shared by the AWC question and AWC centre menu items. updateAWCQuestion and
     * getAganwadiSchool dismiss it from their callbacks, so the menu handler shows it before
     * calling either of them.
     */
    ProgressDialog pd1;
    double longitude;
    TextView forsync;
    List<KG_Renovation_Questionair> questionairs;
    /**
     * Holds the phase three indicator list read in onCreate. An empty or null result starts the
     * ThreadForGettingRenovationQuestionairData download.
     */
    List<tbl_Kayakalp3Indicator> questionairs_kayakalp_3;
    /**
     * Row counts of local demand data. The delayed runnable fills them and checkdata reads them
     * again; any count of zero or less starts the matching master download.
     */
    int countForClosing = 0, countForDemandAndConsumption = 0, countForWorkingDays = 0, countForMasterData = 0;
    /**
     * Number of schools inserted so far by the worker thread in MethodForProgressBarShelterHome.
     * The worker resets it to 0 when it finishes, so the next run starts from the beginning.
     */
    int prgressForSchool = 0;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it posts to the main looper. The school-insert worker uses it to move the progress dialog.
     */
    Handler handlerForSchool = new Handler();
    /**
     * Toggle for the home button: 0 means the next press opens the drawer, 1 means it closes the
     * drawers. Opening or closing the drawer by swiping does not change it.
     */
    int Count = 0;
    /**
     * For users whose IsSankul flag is "1", DCFQuesCount and surveyCount decide whether onCreate
     * fetches the new DCF questions and the DCF report.
     */
    int  DCFQuesCount = 0, surveyCount = 0;
    /**
     * isKayakalpAvail is read in the switch-user confirmation. Only a true value lets local data
     * and preferences be wiped.
     */
    boolean isClosingAvail, isDemandOrUtilizationAvail, isKayakalpAvail;
    /**
     * Person id and login name of the stored user, written into each LogPrerna record. Both stay
     * empty when no user row exists.
     */
    String PersonId_Main = "", LoginMobile_Main = "", desID = "";
    /**
     * Created up front so the photo code can call its getters even when getTeacherProfile2 returns
     * no rows. The first returned profile replaces it.
     */
    Profile profile1 = new Profile();
    int countforsurvey=0;
    /**
     * User row from getSA05Details, read once in onCreate. Its person id feeds the AWC calls when
     * Phase5_Login is "2".
     */
    User userMain = new User();
    private Long delayCallService;
    /**
     * Views of the alloted_awc dialog built in getAWCCount. They are kept as fields so the button
     * listeners can dismiss withdraw_dialog.
     */
    AppCompatButton btn_alloted, btn_cancel;
    TextView tv_text1, tv_text2;
    private Dialog withdraw_dialog;
    /**
     * Latest AWC list returned to getAWCCount. Its size is compared with countAllotedSchool to
     * decide whether the allotment dialog appears.
     */
    List<AWC> AWC_list = new ArrayList<>();
    /**
     * Local AWC count from get_count_awc_school, read in onCreate. getAWCCount only runs when this
     * is not zero.
     */
    int countAllotedSchool = 0;
    /**
     * Copied from getIsAuthorisedForKayakalp5. The value "2" makes AWC downloads send this user's
     * person id, and makes the getawc drawer item show a no-data toast instead of opening
     * Add_AWC_Activity.
     */
    String Phase5_Login = "";

    /**
     * Builds the screen and starts the startup downloads. The order matters. findViewById() must
     * run before any label is set. The stored user must be read before the log fields and
     * Phase5_Login are used. helperData stays open from the update check through the header text
     * and is closed after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard_for_kayakalp_and_demand);
        forsync=findViewById(R.id.forsync);
        forSurvey=findViewById(R.id.forSurvey);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Replaces the default uncaught-exception handler for every thread without its own
        // handler, not only for this screen, using MyExceptionHandler bound to the application
        // context.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(this.getApplicationContext()));

        findViewById();
        // Extras are optional. Without them the two fields keep their empty defaults until the
        // SchoolCode preferences read further down replace them anyway.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            SchoolCode = bundle.getString("SchoolCode");
            SchoolName = bundle.getString("SchoolName");
        }
        TeacherDataSource helperForData = new TeacherDataSource(this);
        helperForData.open();
        userMain = helperForData.getSA05Details();
        helperForData.close();
        // With no stored user, PersonId_Main and LoginMobile_Main keep their empty defaults and
        // the log records carry empty values.
        if (userMain != null) {
            if ((userMain.getPerson_Id() + "") != null)
                PersonId_Main = userMain.getPerson_Id() + "";
            else
                PersonId_Main = "";

            if (userMain.getUser_LoginName() != null)
                LoginMobile_Main = userMain.getUser_LoginName();
            else
                LoginMobile_Main = "";
        }
        // The fixed English locale keeps the digits in the timestamp in ASCII whatever language
        // the device uses.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
        DateMain = sdf.format(new Date()).toString();
        try {
            // Package info supplies versionName for the version label and for every error record.
            // It is read again inside the update check further down.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (String.valueOf(userMain.getDesignation_Id()) != null) {
            desID = String.valueOf(userMain.getDesignation_Id());
        }
        if (userMain.getIsAuthorisedForKayakalp5() != null)
            Phase5_Login = userMain.getIsAuthorisedForKayakalp5();

        // The label is the VersionName string resource followed directly by versionName; no
        // separator is added here.
        tv_version.setText(getResources().getString(R.string.VersionName).concat(pInfo.versionName));
        TeacherDataSource helper1 = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper1.open();
        // Schools stored for the renovation report. Only a non-empty list changes
        // tv_totalInspectCount; otherwise the layout text stays.
        List<AllSchool> schoolList = helper1.getAllSchoolInitialforreport();
        User user = helper1.getSA05Details();
        // IsSankul flag from the Designation preferences, default "0". Only "1" runs the sankul
        // branch; onCreateOptionsMenu uses the same flag to show the sankul menu items.
        String designationId = getSharedPreferences("Designation",Context.MODE_PRIVATE).getString("IsSankul","0");
        if (designationId != null && !designationId.equalsIgnoreCase("")) {
            if (designationId.equalsIgnoreCase("1")) {
                DCFQuesCount = helper1.getCountOfNewDCFQuestionair();
                surveyCount = helper1.get_Tbl_SA_SankulSurveyEntryCount();
                // New DCF questions are fetched only when none are stored and the device is
                // online. An exception thrown while the request is set up is written to LogPrerna
                // and does not stop onCreate.
                if(DCFQuesCount <= 0) {
                    if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                        try {
                            getQuestionForSankulNewDCF();

                        } catch (Exception e) {
                            e.printStackTrace();
                            TeacherDataSource helper = new TeacherDataSource(this);
                            helper.open();
                            LogPrerna logPrerna = new LogPrerna();
                            logPrerna.setErrorMessage(e.getMessage());
                            logPrerna.setPerson_ID(PersonId_Main);
                            logPrerna.setExceptionType(e.getClass().toString());
                            logPrerna.setAppVersion(pInfo.versionName);
                            logPrerna.setClassName("DashboardForKayakalpAndDemand");
                            logPrerna.setLoginMobile(LoginMobile_Main);
                            logPrerna.setDateTime(DateMain);
                            logPrerna.setMethodName("getQuestionForSankulNewDCF");
                            // Looks for a matching log row first. When select_tbl_LogPrerna finds
                            // one it is updated, otherwise a new row is inserted, so repeats of a
                            // matching error collapse into one row.
                            List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                            if (logPrernas != null && logPrernas.size() > 0) {
                                helper.update_tbl_LogPrerna(logPrerna);
                            } else {
                                helper.insert_into_tbl_LogPrerna(logPrerna);
                            }
                            helper.close();
                        }
                    else {
                        Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                }
                // The DCF report download runs only when no SA_SankulSurveyEntry rows are stored.
                // Offline, the no-internet toast appears, possibly right after the one from the
                // question check above.
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                    if(surveyCount <= 0)
                        getNavinDCFReport();
                }
                else {
                    Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // UserTypeId becomes the text of the numeric type id. Without a stored user it keeps its
        // empty default.
        if (user != null)
            UserTypeId = String.valueOf(user.getUserType_Id());
        // For user type ids 43, 26 and 640 the school allotment thread runs while the OfficerLogin
        // preference isOfficerVerify is empty or missing, and only when online.
        if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
            SharedPreferences preferences_all = getSharedPreferences("OfficerLogin",Context.MODE_PRIVATE);
            String isOfficerVerify = preferences_all.getString("isOfficerVerify", "");
            if((isOfficerVerify == null || isOfficerVerify.equalsIgnoreCase(""))){
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                    new ThreadForSchoolAllotment(DashboardForKayakalpAndDemand.this).execute();
            }
        }
        TeacherDataSource helperPrevous = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helperPrevous.open();
        helperPrevous.getAllSchoolInitial();
        // Three emptiness checks follow, and each one downloads its data when the local count is
        // zero: phase five previous surveys, phase four previous schools and phase four
        // indicators.
        List<AllSchool> schoolListAll = helperPrevous.getAllSchoolInitialforreport4();
        int questionCount = helperPrevous.gettbl_kayakalpfourIndicatorCount();
        int no_of_survey_ = helperPrevous.get_no_phase5_survey();
        helperPrevous.close();

        // Phase five entries are pulled only when none are stored. Get_Phase5_AllPreviousData
        // shows its own non-cancelable progress dialog.
        if (no_of_survey_ <= 0) {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                Get_Phase5_AllPreviousData();
            }
        }

        // Phase four previous data is requested only when the report-four school list is null or
        // empty. The thread gets the method name and the literal "type".
        if (schoolListAll == null || schoolListAll.size() <= 0) {
            try {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                    new ThreadForGettingPrevioudDataForPhaseFour(DashboardForKayakalpAndDemand.this, "GetPreviousKayakalp4IndicatorData", "type").execute();
            } catch (Exception e) {
                e.printStackTrace();
                TeacherDataSource helper = new TeacherDataSource(this);
                helper.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("DashboardForKayakalpAndDemand");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("ThreadForGettingPrevioudDataForPhaseFour");
                List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                if (logPrernas != null && logPrernas.size() > 0) {
                    helper.update_tbl_LogPrerna(logPrerna);
                } else {
                    helper.insert_into_tbl_LogPrerna(logPrerna);
                }
                helper.close();
            }
        }
        // Phase four indicators are fetched only when none are stored. Offline, the no-internet
        // toast appears instead.
        if (questionCount <= 0) {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                new ThreadForGettingQuestionairsPhaseFour(this, "GetKayakalp4Indicator").execute();
            else
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }

        // Posting to a new Handler defers the count check on the main looper until after onCreate
        // returns. getSchoolAndAWCCount then enqueues its request and may open the master-update
        // dialog.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                    getSchoolAndAWCCount();
            }
        });


        // A null or empty list leaves the counter at its layout default.
        if (schoolList != null) {
            if (schoolList.size() > 0)
                tv_totalInspectCount.setText(schoolList.size() + "");
        }

        // The boundary download runs only while the Appversion stored in the ISUpdate preferences
        // differs from the installed versionName. The default "0" makes it run whenever nothing is
        // stored there. It is skipped entirely offline.
        if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
            try {
                // Locks the activity while package info and preferences are read and the call is
                // enqueued. The network callback runs later, outside this block.
                synchronized (this) {
                    pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    SharedPreferences preferences = getSharedPreferences("ISUpdate", Context.MODE_PRIVATE);
                    String Appversion = preferences.getString("Appversion", "0");
                    if (!Appversion.equalsIgnoreCase(pInfo.versionName)) {
                        TeacherDataSource helper = new TeacherDataSource(this);
                        helper.open();
                        CallWebApi.url = getSharedPreferences("ApiUPL", MODE_PRIVATE).getString("URL", null);
                        User user1 = helper.getSA05Details();
                        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
                        SharedPreferences preferences1 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                        preferences1.getString("DeviceID", "-1");
                        String accessToken = preferences1.getString("AccessToken", "0");
                        Call<List<School_Boundary>> schoolBoundaryCall = apiInterface.getSchoolboundaryDAta(user1.getPerson_Id() + "", accessToken);
                        schoolBoundaryCall.enqueue(new Callback<List<School_Boundary>>() {
                            @Override
                            public void onResponse(Call<List<School_Boundary>> call, Response<List<School_Boundary>> response) {
                                // Each row is marked synced before it is stored. A row is inserted
                                // only when getSchoolboundary reports no stored row for its school
                                // code, so existing boundaries are never overwritten. An empty or
                                // failed response changes nothing.
                                if (response.body() != null) {
                                    List<School_Boundary> school_boundaries = response.body();
                                    if (school_boundaries != null && school_boundaries.size() > 0) {
                                        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                                        helper.open();
                                        helper.getSA05Details();
                                        for (School_Boundary schoolBoundary : school_boundaries) {
                                            schoolBoundary.setISSynced("true");
                                            int count_data = helper.getSchoolboundary(schoolBoundary.getSCHBOUND_SchoolCode());
                                            if (count_data > 0) {

                                            } else {
                                                helper.insertintoSchoolboundarytable(schoolBoundary);
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<List<School_Boundary>> call, Throwable t) {

                            }
                        });

                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                TeacherDataSource helper = new TeacherDataSource(this);
                helper.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("DashboardForKayakalpAndDemand");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("onCreate");
                List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                if (logPrernas != null && logPrernas.size() > 0) {
                    helper.update_tbl_LogPrerna(logPrerna);
                } else {
                    helper.insert_into_tbl_LogPrerna(logPrerna);
                }
                helper.close();
            }
        }

        // Marks the session as logged in. The drawer's logout item writes "True" to the same key.
        SharedPreferences.Editor editor = getSharedPreferences("Logout", Context.MODE_PRIVATE).edit();
        editor.putString("Logout", "False");
        editor.commit();
        TeacherDataSource helperData = new TeacherDataSource(this);
        helperData.open();
        User userForUpdate = helperData.getSA05Details();
        // The update check runs with the stored login name and starts on every onCreate, online or
        // not.
        ThreadIsUpdateAvailable isUpdateAvailable = new ThreadIsUpdateAvailable(DashboardForKayakalpAndDemand.this, null, null, userForUpdate.getUser_LoginName(), getFragmentManager());
        isUpdateAvailable.execute();

        permissionUtils = new PermissionUtils(this);
        permissions.add(ACCESS_FINE_LOCATION);
        permissions.add(ACCESS_COARSE_LOCATION);


        // Asks for both location permissions with request code 1. The answer comes back through
        // PermissionGranted, PartialPermissionGranted, PermissionDenied or NeverAskAgain.
        permissionUtils.check_permission(permissions, "Need GPS permission for getting your location", 1);

        // The Google API client is built only when Play services are available. Otherwise
        // mGoogleApiClient stays null and getLocation reads nothing.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        // The furniture and ITRT counters change only when their lists are non-empty. onResume
        // repeats both reads.
        List<AllSchool> furniture = helperData.getAllSchoolInitialforFurniturereport();
        if (furniture != null) {
            if (furniture.size() > 0)
                tv_Furniturecount.setText(furniture.size() + "");
        }

        List<AllSchool> forITRTF = helperData.getAllSchoolInitialfor_ITRTF();
        if (forITRTF != null) {
            if (forITRTF.size() > 0)
                tv_ITRTFcount.setText(forITRTF.size() + "");
        }

        // Replaces whatever the intent extras provided with the SchoolCode preferences. Missing
        // keys give empty strings.
        SharedPreferences preferences = getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
        SchoolCode = preferences.getString("SchoolCode", "");
        SchoolName = preferences.getString("SchoolName", "");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Phase three indicators are fetched only when none are stored and the device is online.
        // Offline, nothing is shown.
        List<tbl_Kayakalp3Indicator> questionairsList_KayakalpData3 = helperData.getQuestionairforKayakalpIndicatorphase3();
        questionairs_kayakalp_3 = questionairsList_KayakalpData3;

        if (questionairsList_KayakalpData3 == null || questionairsList_KayakalpData3.size() <= 0) {
            {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                    new ThreadForGettingRenovationQuestionairData(DashboardForKayakalpAndDemand.this, "GetKayakalp3Indicator").execute();

            }
        }

        User user_for_details = helperData.getSA05Details();
        if (user_for_details != null) {
            // The welcome and district texts written here are rebuilt further down from
            // user_for_Header, and the district line then also carries the block name.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user_for_details.getPerson_Name() == null ? "N/A" : user_for_details.getPerson_Name()).concat("(" + user_for_details.getDesignation_Name() + ")"));
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user_for_details.getDistrict_Name() == null ? "N/A" : user_for_details.getDistrict_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(SchoolName == null ? "N/A" : SchoolName));
            // The school line is hidden here. The later header code sets its text again but does
            // not make it visible.
            forpersonschool.setVisibility(View.GONE);
        }
        helperData.close();

        formapActivity = findViewById(R.id.formapActivity);
        formapreport = findViewById(R.id.formapreport);
        // Boundary capture opens the school list in Boundary mode, the same target as the drawer's
        // captureBoundry item.
        formapActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, AllSchoolsActivity.class);
                intent.putExtra("Forwhat", "Boundary");
                startActivity(intent);
            }
        });


        boundarycount = findViewById(R.id.boundarycount);
        TeacherDataSource helper = new TeacherDataSource(this);
        helper.open();

        // The boundary counter shows the number of stored boundary rows. With none, the layout
        // default stays.
        List<School_Boundary> school_boundaries = helper.getSchoolboundarylistdetails();
        helper.close();

        if (school_boundaries != null && school_boundaries.size() > 0) {
            boundarycount.setText(school_boundaries.size() + "");
        }
        formapreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, Boundary_Report_Activity.class);
                startActivity(intent);
            }
        });

        // Demand and utilization open the same school list; only the Forwhat extra differs.
        fordemand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, AllSchoolsActivity.class);
                intent.putExtra("Forwhat", "Demand");
                startActivity(intent);
            }
        });

        forutilization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, AllSchoolsActivity.class);
                intent.putExtra("Forwhat", "Utilization");
                startActivity(intent);
            }
        });

        // The server AWC list is compared only when some AWCs are stored locally and the device is
        // online. With Phase5_Login "2" the request is filtered by this user's person id;
        // otherwise an empty person id is sent.
        TeacherDataSource helper_AWC_School = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper_AWC_School.open();
        countAllotedSchool = helper_AWC_School.get_count_awc_school();
        helper_AWC_School.close();
        if (countAllotedSchool != 0 && AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
            if (Phase5_Login != null && Phase5_Login.equalsIgnoreCase("2")) {
                String PersonId = "" + userMain.getPerson_Id();
                getAWCCount(PersonId);
            } else
                getAWCCount("");
        }

        forRenovation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tile needs camera, fine location and coarse location. Once all are granted,
                // the IsCameraTest preference decides: "yes" opens DashboardForKayakalpItrt, and
                // anything else, including the default "0", sends the user to
                // CameraTestingActivity first.
                if (isCameraPermissionGranted()) {
                    String IsCameraTest = getSharedPreferences("IsCameraTest", MODE_PRIVATE).getString("IsCameraTest", "0");
                    if (IsCameraTest != null && IsCameraTest.equalsIgnoreCase("yes")) {
                        Intent intent = new Intent(DashboardForKayakalpAndDemand.this, DashboardForKayakalpItrt.class);
                        startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(DashboardForKayakalpAndDemand.this, CameraTestingActivity.class);
                        startActivity(intent);
                    }

                }
                else {
                    // isCameraPermissionGranted has already raised the system request when any
                    // permission is missing. The app's settings page is opened as well, and a
                    // fixed message held as Unicode escapes is shown.
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    Toast.makeText(DashboardForKayakalpAndDemand.this, "\u0915\u0943\u092a\u092f\u093e  \u0915\u0948\u092e\u0930\u093e \u0914\u0930 \u0932\u094b\u0915\u0947\u0936\u0928 \u0915\u0940 \u092a\u0930\u092e\u093f\u0936\u0928 \u0926\u0947|", Toast.LENGTH_SHORT).show();
                }

            }
        });

        forRenovationReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report opens only when at least one school is stored for the report;
                // otherwise a no-data toast appears.
                TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                helper.open();
                List<AllSchool> allSchoolList = helper.getAllSchoolInitialforreport();

                if (allSchoolList != null && allSchoolList.size() > 0) {
                    Intent intent = new Intent(DashboardForKayakalpAndDemand.this, Activity_ForReport.class);
                    intent.putExtra("SchoolCode", SchoolCode);
                    intent.putExtra("SchoolName", SchoolName);
                    // IsKGVP "0" is passed together with the current school code and name taken
                    // from the preferences.
                    intent.putExtra("IsKGVP", "0");
                    startActivity(intent);
                } else {
                    Toast.makeText(DashboardForKayakalpAndDemand.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs once on the main thread, 2 s after onCreate. It stores the location if one is known
        // and refreshes the four sync counts; checkdata then downloads the demand masters whose count is zero.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TeacherDataSource helperForData = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                helperForData.open();
                helperForData.getAllStudentData();
                helperForData.close();
                // GPS provider state decides the path. When GPS is enabled, the runnable tries to
                // read the last location and store it in AppLocation; when it is disabled, the
                // settings prompt opens. Network location is not considered here.
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (gps_enabled) {
                    getLocation();
                    // mLastLocation can still be null here when the client has not connected
                    // within the 2 s delay or no fix is cached. In that case only the toast
                    // appears and AppLocation keeps its previous values.
                    if (mLastLocation != null) {
                        latitude = mLastLocation.getLatitude();
                        longitude = mLastLocation.getLongitude();
                        SharedPreferences.Editor editor = getSharedPreferences("AppLocation", Context.MODE_PRIVATE).edit();
                        editor.putString("latitude", "" + latitude);
                        editor.putString("longitude", "" + longitude);
                        editor.commit();
                    } else
                        showToast("Couldn't get the location. Make sure location is enabled on the device");
                } else {
                    showGPSDisabledAlertToUser();
                }
                try {
                    // Here this refers to the anonymous Runnable, so the lock is taken on that
                    // object and not on the activity.
                    synchronized (this) {


                        // Reopens the same helper that was closed above. checkdata reads the same
                        // four counts again before deciding which masters to download.
                        helperForData.open();
                        countForClosing = helperForData.getClosingAvailForSync();
                        countForDemandAndConsumption = helperForData.getDemandAndConsumptionAvail();
                        countForWorkingDays = helperForData.getWorkingDays();
                        countForMasterData = helperForData.getMasterData();
                        helperForData.close();
                        checkdata();
                    }
                } catch (Exception e) {
                    // Any exception while counting or starting the downloads is logged under
                    // method name onCreate, like the other startup errors.
                    e.printStackTrace();
                    TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("DashboardForKayakalpAndDemand");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("onCreate");
                    List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                    if (logPrernas != null && logPrernas.size() > 0) {
                        helper.update_tbl_LogPrerna(logPrerna);
                    } else {
                        helper.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    helper.close();
                }
            }
        }, 2000);
        drawer_layout = findViewById(R.id.drawer_layout);
        // The toggle is registered as the drawer listener and synced so the action bar icon
        // matches the closed drawer. The home item itself is handled by the Count toggle in
        // onOptionsItemSelected.
        drawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
        drawer_layout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        navigationView = findViewById(R.id.navigationView);
        Menu menu = navigationView.getMenu();

        menu.findItem(R.id.addTeacher);
        menu.findItem(R.id.captureBoundry);
        menu.findItem(R.id.Responsibility);
        menu.findItem(R.id.profile);
        menu.findItem(R.id.mdmreport);
        menu.findItem(R.id.feedback);
        menu.findItem(R.id.showBoundry);
        // The summary report item is hidden from the drawer menu.
        MenuItem Summary = menu.findItem(R.id.summaryReport);
        Summary.setVisible(false);

        // Header views come from the first header of the navigation view. imageView is the drawer
        // avatar that the photo code fills.
        TextView ourHeader = (TextView) navigationView.getHeaderView(0).findViewById(R.id.headerhead);
        TextView ourSubHeader = (TextView) navigationView.getHeaderView(0).findViewById(R.id.textViewforsuheader);
        imageView = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.imageView2);

        TeacherDataSource helper_for_person = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper_for_person.open();
        User user_for_Header = helper_for_person.getSA05Details();

        if (user_for_Header != null) {
            for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user_for_Header.getPerson_Name() == null ? "N/A" : user_for_Header.getPerson_Name()).concat("(" + user_for_Header.getDesignation_Name() + ")"));
            // The block falls back to N/A both for null and for the literal text "null".
            forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user_for_Header.getDistrict_Name() == null ? "N/A" : user_for_Header.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(user_for_Header.getBlock_Name() == null || user_for_Header.getBlock_Name().equalsIgnoreCase("null") ? "N/A" : user_for_Header.getBlock_Name()));
            forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(user_for_Header.getSchoolname() == null ? "N/A" : user_for_Header.getSchoolname()));
        }

        helper_for_person.close();

        // The default avatar is set first, so it stays when the profile has no server path.
        imageView.setImageResource(R.drawable.create_account);
        TeacherDataSource helperdata = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helperdata.open();
        List<Profile> profileslist = helperdata.getTeacherProfile2();
        if (profileslist != null && profileslist.size() > 0) {
            profile1 = profileslist.get(0);
        }
        helperdata.close();
        if (profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {
            if (profile1.getUploadPhoto_ServerPath().contains("http://")) {
                Picasso.with(this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);

            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);
                if (bitmap != null) {
                    Bitmap roundbitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);

                    imageView.setImageBitmap(roundbitmap);
                } else {
                    // convertintoBitmap returns null when the Base64 text cannot be decoded.
                    Bitmap b = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                    imageView.setImageBitmap(b);

                }
            }
        }
        TeacherDataSource helper_of_survey_report = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper_of_survey_report.open();
        // Unlike the other counters, the baseline survey counter is written even when the count is
        // 0.
        countforsurvey=helper_of_survey_report.getsurvetyreportcount();
        helper_of_survey_report.close();
        tv_BaseLineSurveycount.setText(countforsurvey+"");
        // Tapping the avatar rereads the first profile row and redraws it by the same Picasso,
        // file and Base64 rule used at start-up.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TeacherDataSource helperdata = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                helperdata.open();
                List<Profile> profileslist = helperdata.getTeacherProfile2();
                if (profileslist != null && profileslist.size() > 0) {
                    profile1 = profileslist.get(0);
                }
                helperdata.close();
                if (profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {
                    if (profile1.getUploadPhoto_ServerPath().contains("http://")) {
                        Picasso.with(DashboardForKayakalpAndDemand.this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);
                    } else {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        Bitmap bitmap = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);
                        if (bitmap != null) {
                            Bitmap roundbitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);
                            imageView.setImageBitmap(roundbitmap);
                        } else {
                            Bitmap b = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                            imageView.setImageBitmap(b);
                        }
                    }
                }
            }
        });

        // The drawer header shows the person name and the designation; only a null designation
        // becomes N/A.
        ourHeader.setText(user_for_Header.getPerson_Name() + "");
        ourSubHeader.setText(user_for_Header.getDesignation_Name() == null ? "N/A" : user_for_Header.getDesignation_Name() + "");
        navigationView.setNavigationItemSelectedListener(this);

        // Sync re-downloads the phase four indicators whether or not they are already stored.
        forsync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                    new ThreadForGettingQuestionairsPhaseFour(DashboardForKayakalpAndDemand.this, "GetKayakalp4Indicator").execute();
                } else {
                    Toast.makeText(DashboardForKayakalpAndDemand.this, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                }
            }
        });

        forFurnitureActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, AllSchoolsActivity.class);
                intent.putExtra("Forwhat", "Furniture");
                startActivity(intent);
            }
        });


        // The furniture report lists schools through ListOfSchoolForFurniture without any extras.
        forFurniturereport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, ListOfSchoolForFurniture.class);
                startActivity(intent);
            }
        });

        //for ITRT
        forITRTFActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, AllSchoolsActivity.class);
                intent.putExtra("Forwhat", "ITRTF");
                startActivity(intent);
            }
        });


        // The ITRT report list gets Forwhat "ITRTF", the same value as the capture tile.
        forITRTFreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, ListOfSchoolForITRTFActivity.class);
                intent.putExtra("Forwhat", "ITRTF");
                startActivity(intent);
            }
        });
        forBaseLineSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, AllSchoolsActivity.class);
                intent.putExtra("Forwhat", "BaseLine");
                startActivity(intent);
            }
        });
        // The baseline report passes its mode under the key "ForWhat", capitalised differently
        // from the "Forwhat" key the other tiles send to AllSchoolsActivity.
        forBaseLineSurveyreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, Activity_ForReport.class);
                intent.putExtra("ForWhat", "BaseLine");
                startActivity(intent);
            }
        });
        // The survey tile opens DashboardForAllSurvey with no extras.
        forSurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this,DashboardForAllSurvey.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Downloads the master school list into the NewDataCreater database. Only an HTTP 200 with a
     * non-empty list touches that database: it is created if needed, opened, the master school
     * table is cleared, each school is inserted one by one, and the database is closed. A failure
     * shows the error message in a toast. The progress dialog closes on both paths.
     */
    private void getAllotedSchoolCount() {
        SweetAlertDialog simple = new SweetAlertDialog(DashboardForKayakalpAndDemand.this);
        simple.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        simple.setTitleText("jjjjjj");
        simple.show();
        simple.setCancelable(false);

        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        helper.getSA05Details();
        helper.close();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<List<MasterSchool>> listCall = apiInterface.getMasterSchool();

        listCall.enqueue(new Callback<List<MasterSchool>>() {
            @Override
            public void onResponse(Call<List<MasterSchool>> call, Response<List<MasterSchool>> response) {
                if (simple != null)
                    simple.dismissWithAnimation();

                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {

                    NewDataCreater listOfSchoolAawcEntity = new NewDataCreater(DashboardForKayakalpAndDemand.this);
                    try {
                        // An IOException from createDatabse is only printed; openDataBase still
                        // runs afterwards.
                        listOfSchoolAawcEntity.createDatabse();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    listOfSchoolAawcEntity.openDataBase();

                    listOfSchoolAawcEntity.delete_tbl_master_School();

                    List<MasterSchool> masterSchoolList = response.body();
                    if (masterSchoolList != null && masterSchoolList.size() > 0) {
                        for (MasterSchool masterSchool : masterSchoolList) {
                          listOfSchoolAawcEntity.insert_tbl_GrampanchayatNew(masterSchool);
                        }
                    }

                    listOfSchoolAawcEntity.closeDataBase();
                }
            }

            @Override
            public void onFailure(Call<List<MasterSchool>> call, Throwable t) {
                if (simple != null)
                    simple.dismissWithAnimation();
                Toast.makeText(DashboardForKayakalpAndDemand.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds the tiles and counters from the layout set in onCreate, so it must run after
     * setContentView. The boundary and map views are bound in onCreate instead.
     */
    private void findViewById() {
        fordemand = findViewById(R.id.fordemand);
        forutilization = findViewById(R.id.forutilization);
        forRenovation = findViewById(R.id.forRenovation);
        forRenovationReport = findViewById(R.id.forRenovationReport);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);
        tv_version = findViewById(R.id.tv_version);
        tv_totalInspectCount = findViewById(R.id.tv_totalInspectCount);
        forFurnitureActivity = findViewById(R.id.forFurnitureActivity);
        forFurniturereport = findViewById(R.id.forFurniturereport);
        tv_Furniturecount = findViewById(R.id.tv_Furniturecount);
//for itrt
        forITRTFActivity = findViewById(R.id.forITRTFActivity);
        forITRTFreport = findViewById(R.id.forITRTFreport);
        tv_ITRTFcount = findViewById(R.id.tv_ITRTFcount);
        forBaseLineSurvey = findViewById(R.id.forBaseLineSurvey);
        forBaseLineSurveyreport=findViewById(R.id.forBaseLineSurveyreport);
        tv_BaseLineSurveycount=findViewById(R.id.tv_BaseLineSurveycount);

    }

    /**
     * Inflates the options menu and hides the local-data, master and renovation-report update
     * items. With IsSankul "1" the two sankul update items are shown, and the stored user is
     * marked as sankul through updateSa05User_IsSankul each time the menu is created.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.student_or_teacher_attendance, menu);
        MenuItem update_sankulReport = menu.findItem(R.id.update_SankulReport);
        MenuItem update_sankulQuestion = menu.findItem(R.id.update_SankulQuestion);
        MenuItem update_localData = menu.findItem(R.id.update_LocalData);
        MenuItem masterUpdate = menu.findItem(R.id.UpdateMaster);
        MenuItem update_renovationreport = menu.findItem(R.id.UpdateRenovationreport);
        menu.findItem(R.id.update_AidedSchool);
        menu.findItem(R.id.update_AidedSchoolQues);
        update_renovationreport.setVisible(false);
        masterUpdate.setVisible(false);
        update_localData.setVisible(false);
        String designationId = getSharedPreferences("Designation",Context.MODE_PRIVATE).getString("IsSankul","0");
        if (designationId != null && designationId.equalsIgnoreCase("1")) {
            update_sankulReport.setVisible(true);
            update_sankulQuestion.setVisible(true);
            TeacherDataSource helper = new TeacherDataSource(this);
            helper.open();
            helper.updateSa05User_IsSankul("1");
            helper.close();
        }

        return true;
    }

    /**
     * Dispatches options menu items through one if-else chain. The home item is checked in a
     * separate if afterwards, and every path ends in the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.language) {
            // Confirm applies "hi" and cancel applies "en". languageToggle then finishes this
            // screen, and either button dismisses the dialog.
            final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(DashboardForKayakalpAndDemand.this);
            sweetAlertDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            sweetAlertDialog.setConfirmText(getResources().getString(R.string.action_language_h));
            sweetAlertDialog.setCancelText(getResources().getString(R.string.action_language_e));
            sweetAlertDialog.setTitleText(getResources().getString(R.string.wanttochangelanguage));
            sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    languageToggle("hi");
                    sweetAlertDialog.dismissWithAnimation();
                }
            }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    languageToggle("en");
                    sweetAlertDialog.dismissWithAnimation();
                }
            }).show();
        } else if (item.getItemId() == R.id.update_ARP) {
            getAllARPofBlock();
        }else if (item.getItemId() == R.id.SwitchUser) {
            // Switching user proceeds only after confirmation and only when isKayakalpAvail
            // reports true. Otherwise a toast asks the user to sync first, and no data or
            // preferences are removed.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.AreYouSureforswitchinguser));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.Yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                            teacherDataSource.open();
                            isKayakalpAvail = teacherDataSource.isKayakalpAvail();

                            if (isKayakalpAvail) {
                                // Local data is removed first through deeteadata, then each named
                                // preferences file is cleared. ApiUPL and CameraMode are not in
                                // the list, so the server address and the camera choice survive
                                // the switch.
                                teacherDataSource.deeteadata();
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("iSOfflineChecked", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("SchoolAndAWCCount", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("ISUpdate", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("Logout", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("locationPref", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("AppLocation", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("Teacher_name", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("UserData", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("profile", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }


                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("SchoolCode", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("TeacherDetal", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("NITZTIME", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("locationPrefTimeSource", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("DataUsageRecSharedPrefence", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("loginTimeSourse", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("DeviceID", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("userNamePassword", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("AppIsResume", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("DataUsageRecSharedPrefence", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("Designation", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("PersonMobile", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("login", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("for_login", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("PersonMobile", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                // Default shared preferences are cleared as well as the named
                                // files above.
                                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(DashboardForKayakalpAndDemand.this);
                                SharedPreferences.Editor e = prefs.edit();
                                e.clear();
                                e.commit();

                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("OfficerLogin", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("MainIdForSaving", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }
                                {
                                    SharedPreferences.Editor editor = getSharedPreferences("IsCameraTest", MODE_PRIVATE).edit();
                                    editor.clear();
                                    editor.commit();
                                }

                                // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK
                                // empties the task, so back cannot return to this dashboard after
                                // the switch.
                                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, UserLoginWithMobileNo.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                            } else {
                                Toast.makeText(DashboardForKayakalpAndDemand.this, "Please Sync all Data First", Toast.LENGTH_SHORT).show();
                            }
                            // The data source is closed on both branches of the availability
                            // check.
                            teacherDataSource.close();

                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.No),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
            builder.show();

        }
        else if (item.getItemId() == R.id.syncTeacherStudentAttendance) {
            // nothing to do for this item
        } else if (item.getItemId() == R.id.aboutus) {
            TeacherDataSource helper = new TeacherDataSource(this);
            helper.open();
            helper.close();
            Intent intent = new Intent(DashboardForKayakalpAndDemand.this, About_us.class);

            startActivity(intent);
        } else if (item.getItemId() == R.id.UpdateQuestion) {
            TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
            helper.open();
            helper.istbl_ForAnswerSheetIsSyncked();
            helper.close();
            // When online, phase three indicators are refreshed by their thread and phase five
            // indicators by Get_Phase5_Questions_Data, both running at the same time.
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                new ThreadForGettingRenovationQuestionairData(DashboardForKayakalpAndDemand.this, "GetKayakalp3Indicator").execute();
                Get_Phase5_Questions_Data();

            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.UpdateRenovationreport) {
            try {
                // Reachable only when the item is visible, and onCreateOptionsMenu hides it.
                // Errors while starting the thread are logged.
                new ThreadForGettingAllReportForRenovation(this, "GetPreviousKayakalp3IndicatorData", "Other").execute();
            } catch (Exception e) {
                e.printStackTrace();
                TeacherDataSource helper = new TeacherDataSource(this);
                helper.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("DashboardForKayakalpAndDemand");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("ThreadForGettingAllReportForRenovation");
                List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                if (logPrernas != null && logPrernas.size() > 0) {
                    helper.update_tbl_LogPrerna(logPrerna);
                } else {
                    helper.insert_into_tbl_LogPrerna(logPrerna);
                }
                helper.close();
            }
        } else if (item.getItemId() == R.id.updateschool) {

            try {
                // forgetschool replaces the stored schools. Errors while it builds the request are
                // logged under its name.
                forgetschool();
            } catch (Exception e) {
                e.printStackTrace();
                TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                helper.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("DashboardForKayakalpAndDemand");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("forgetschool");
                List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                if (logPrernas != null && logPrernas.size() > 0) {
                    helper.update_tbl_LogPrerna(logPrerna);
                } else {
                    helper.insert_into_tbl_LogPrerna(logPrerna);
                }
                helper.close();
            }

        } else if (item.getItemId() == R.id.updateawc) {
            // Uses the same person-id rule as onCreate: "2" filters by this user, otherwise an
            // empty id is sent.
            if (Phase5_Login != null && Phase5_Login.equalsIgnoreCase("2")) {
                String PersonId = "" + userMain.getPerson_Id();
                getAWC(PersonId);
            }
            else
                getAWC("");
        } else if (item.getItemId() == R.id.changeCamera) {
            // Opens a dialog with three camera choices, saved under key Camera in the CameraMode
            // preferences.
            final Dialog mDialog = new Dialog(this);
            mDialog.setContentView(R.layout.camera_change_layout);
            mDialog.show();
            mDialog.setTitle(""+getResources().getString(R.string.changeCamera));
            Button btn_cancel = mDialog.findViewById(R.id.btn_cancel);
            final RadioGroup radioGroup = mDialog.findViewById(R.id.RG_camera_change);
            RadioButton radioButtonone = mDialog.findViewById(R.id.RB_camera1);
            RadioButton radioButtontwo = mDialog.findViewById(R.id.RB_camera2);
            RadioButton radioButtonthree = mDialog.findViewById(R.id.RB_camera3);

            // Check the radio button of the camera currently saved
            String camera = getSharedPreferences("CameraMode", Context.MODE_PRIVATE).getString("Camera", "1");
            // Any stored value other than "1" or "2" checks the third button. The buttons are set
            // before the listener is attached, so this preselection neither writes the preference
            // nor closes the dialog.
            if(camera.equalsIgnoreCase("1")){
                radioButtonone.setChecked(true);
                radioButtontwo.setChecked(false);
                radioButtonthree.setChecked(false);
            }else if(camera.equalsIgnoreCase("2")){
                radioButtontwo.setChecked(true);
                radioButtonone.setChecked(false);
                radioButtonthree.setChecked(false);
            }else {
                radioButtonthree.setChecked(true);
                radioButtontwo.setChecked(false);
                radioButtonone.setChecked(false);
            }

            // A new choice is committed at once and closes the dialog with a toast. Tapping the
            // button that is already checked fires no change event, so the dialog stays open.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId){
                        case R.id.RB_camera1:
                            SharedPreferences.Editor editor = getSharedPreferences("CameraMode", Context.MODE_PRIVATE).edit();
                            editor.putString("Camera","1");
                            editor.commit();

                            if(mDialog!=null){
                                mDialog.dismiss();
                            }


                            Toast.makeText(DashboardForKayakalpAndDemand.this, "Camera 1 Selected!", Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.RB_camera2:
                            SharedPreferences.Editor editor111 = getSharedPreferences("CameraMode", Context.MODE_PRIVATE).edit();
                            editor111.putString("Camera","2");
                            editor111.commit();

                            if(mDialog!=null){
                                mDialog.dismiss();
                            }

                            Toast.makeText(DashboardForKayakalpAndDemand.this, "Camera 2 Selected!", Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.RB_camera3:
                            SharedPreferences.Editor editor1 = getSharedPreferences("CameraMode", Context.MODE_PRIVATE).edit();
                            editor1.putString("Camera","3");
                            editor1.commit();

                            if(mDialog!=null){
                                mDialog.dismiss();
                            }

                            Toast.makeText(DashboardForKayakalpAndDemand.this, "Camera 3 Selected!", Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mDialog!=null){
                        mDialog.dismiss();
                    }

                }
            });
        } else if (item.getItemId() == R.id.update_awc_question) {
            // The five AWC question tables are emptied before the connectivity check, so going
            // offline here leaves them empty until the next successful update. updateAWCQuestion
            // only downloads while the section table has no rows, and the deletion guarantees
            // that.
            TeacherDataSource helperdata = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
            helperdata.open();
            helperdata.delete_tbl_AWCSection();
            helperdata.delete_tbl_AWCIndicator();
            helperdata.delete_tbl_AWCIndicatorOption();
            helperdata.delete_tbl_AWCIndicatorSubOption();
            helperdata.delete_tbl_AWCIndicatoroptionofSubOption();
            helperdata.close();
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                // pd1 is shown before the request; the callbacks of updateAWCQuestion close it.
                pd1 = new ProgressDialog(this);
                pd1.setCancelable(false);
                pd1.setMessage("Please wait");
                pd1.show();
                try {
                    updateAWCQuestion();
                } catch (Exception e) {
                    e.printStackTrace();
                    TeacherDataSource helper = new TeacherDataSource(this);
                    helper.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("DashboardForKayakalpAndDemand");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("updateAWCQuestion");
                    List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                    if (logPrernas != null && logPrernas.size() > 0) {
                        helper.update_tbl_LogPrerna(logPrerna);
                    } else {
                        helper.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    helper.close();
                }
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.update_awc_center) {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                // pd1 is closed by getAganwadiSchool. getAllotedSchoolCount shows its own dialog
                // for the master schools.
                pd1 = new ProgressDialog(this);
                pd1.setCancelable(false);
                pd1.setMessage("Please wait");
                pd1.show();
                try {
                    getAganwadiSchool();
                    // The master schools of the UDISE lookup on the ICDS form come with the AWCs.
                    getAllotedSchoolCount();
                } catch (Exception e) {
                    e.printStackTrace();
                    TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("DashboardForKayakalpAndDemand");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("getAganwadiSchool");
                    List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                    if (logPrernas != null && logPrernas.size() > 0) {
                        helper.update_tbl_LogPrerna(logPrerna);
                    } else {
                        helper.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    helper.close();
                }
            } else {
                Toast.makeText(this, ""+getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }

        } else if (item.getItemId() == R.id.update_AidedSchool) { // the menu's aided-school items had no branch
            getAllAidedSchool();
        } else if (item.getItemId() == R.id.update_AidedSchoolQues) {
            getQuestionForAidedSchool();
        } else if (item.getItemId() == R.id.update_SankulReport) {
            // The sankul report refresh fetches both the older sankul entries and the new DCF
            // report.
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                get_Sankul_Report();
                getNavinDCFReport();
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.update_SankulQuestion) {
            // The question refresh covers both the older sankul questions and the new DCF
            // questions; only the second call sits inside the logging catch.
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                getQuestionForSankul();
                try {
                    getQuestionForSankulNewDCF();
                } catch (Exception e) {
                    e.printStackTrace();
                    TeacherDataSource helper = new TeacherDataSource(this);
                    helper.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("DashboardForKayakalpAndDemand");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("getQuestionForSankulNewDCF");
                    List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                    if (logPrernas != null && logPrernas.size() > 0) {
                        helper.update_tbl_LogPrerna(logPrerna);
                    } else {
                        helper.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    helper.close();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }
        // Checked after the chain, so the home button works on its own. Count decides whether the
        // drawer opens or closes.
        if (item.getItemId() == android.R.id.home) {
            if (Count == 0) {
                drawer_layout.openDrawer(Gravity.START);
                Count = 1;
            } else {
                drawer_layout.closeDrawers();
                Count = 0;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Compares the server's AWC list for the user's district with the local count. When the sizes
     * differ, for example 12 stored and 15 on the server, it shows the alloted_awc dialog with
     * both numbers. Its allot button downloads through getAWC with the same person-id rule, and
     * cancel only closes it. Equal sizes, an empty body or a missing district id store nothing.
     */
    private void getAWCCount(String PersonId) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);

        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        User user = helper.getSA05Details();
        helper.close();

        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        // Without a district id no request is made and a "Code not Found" toast appears; the
        // progress dialog stays open on that path.
        if (user != null && user.getDistrict_Id() != null) {
            Call<List<AWC>> aganwadiMasterCall = apiInterface.getAWC(user.getDistrict_Id(),PersonId);

            aganwadiMasterCall.enqueue(new Callback<List<AWC>>() {
                @Override
                public void onResponse(Call<List<AWC>> call, Response<List<AWC>> response) {
                    progressDialog.dismissWithAnimation();

                    // A missing or empty body is ignored and the dialog just closes.
                    if (response == null || response.body() == null || response.body().size() <= 0) {
                    } else {
                        AWC_list = response.body();
                        if (AWC_list != null && AWC_list.size() > 0) {
                            if(AWC_list.size() != countAllotedSchool) {
                                withdraw_dialog = new Dialog(DashboardForKayakalpAndDemand.this);
                                withdraw_dialog.setContentView(R.layout.alloted_awc);
                                withdraw_dialog.setCanceledOnTouchOutside(false);
                                btn_cancel = (AppCompatButton) withdraw_dialog.findViewById(R.id.btn_cancel);
                                btn_alloted = withdraw_dialog.findViewById(R.id.btn_alloted);
                                tv_text1 = withdraw_dialog.findViewById(R.id.tv_text1);
                                tv_text2 = withdraw_dialog.findViewById(R.id.tv_text2);
                                // Both lines are fixed texts held as Unicode escapes, with the
                                // stored count and the server size appended.
                                tv_text1.setText("\u092a\u0939\u0932\u0947 \u0905\u0932\u0949\u091f \u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0915\u0947\u0928\u094d\u0926\u094d\u0930\u094b \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e = " + countAllotedSchool);
                                tv_text2.setText("\u092c\u093e\u0926 \u092e\u0947\u0902 \u0905\u0932\u0949\u091f \u0906\u0902\u0917\u0928\u0935\u093e\u095c\u0940 \u0915\u0947\u0928\u094d\u0926\u094d\u0930\u094b \u0915\u0940 \u0938\u0902\u0916\u094d\u092f\u093e = " + AWC_list.size());
                                withdraw_dialog.show();
                                btn_alloted.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        withdraw_dialog.dismiss();
                                        if (Phase5_Login != null && Phase5_Login.equalsIgnoreCase("2")) {
                                            String PersonId = "" + userMain.getPerson_Id();
                                            getAWC(PersonId);
                                        }
                                        else
                                            getAWC("");
                                    }
                                });
                                btn_cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        withdraw_dialog.dismiss();
                                    }
                                });
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<List<AWC>> call, Throwable t) {
                    progressDialog.dismissWithAnimation();

                    Toast.makeText(DashboardForKayakalpAndDemand.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "Code not Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the local AWC table with the server list for the user's district and marks every
     * centre Pending. The table is cleared only when the response has at least one row, so a
     * failed or empty response keeps the old centres. A success shows "AWC Updated".
     */
    private void getAWC(String PersonId) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);

        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        User user = helper.getSA05Details();
        helper.close();

        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        if (user != null && user.getDistrict_Id() != null) {
            Call<List<AWC>> aganwadiMasterCall = apiInterface.getAWC(user.getDistrict_Id(),PersonId);

            aganwadiMasterCall.enqueue(new Callback<List<AWC>>() {
                @Override
                public void onResponse(Call<List<AWC>> call, Response<List<AWC>> response) {
                    progressDialog.dismissWithAnimation();

                    if (response == null || response.body() == null || response.body().size() <= 0) {
                    } else {
                        List<AWC> awcEntityList = response.body();
                        TeacherDataSource sqlLiteHelperMasterDataDownload = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                        sqlLiteHelperMasterDataDownload.open();

                        sqlLiteHelperMasterDataDownload.delete_tbl_AWC();
                        if (awcEntityList != null && awcEntityList.size() > 0) {
                            for (AWC awcEntity : awcEntityList) {
                                awcEntity.setSurveyStatus("Pending");
                                sqlLiteHelperMasterDataDownload.insertAWC(awcEntity);
                            }
                            Toast.makeText(DashboardForKayakalpAndDemand.this, "AWC Updated", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(DashboardForKayakalpAndDemand.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                        }
                        sqlLiteHelperMasterDataDownload.close();
                    }
                }

                @Override
                public void onFailure(Call<List<AWC>> call, Throwable t) {
                    progressDialog.dismissWithAnimation();

                    Toast.makeText(DashboardForKayakalpAndDemand.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "Code not Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the aided-school indicator download thread when online; otherwise shows the
     * no-internet toast.
     */
    private void getQuestionForAidedSchool() {
        if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
            new ThreadForGettingIndicatorForAidedSchoolSurvay(DashboardForKayakalpAndDemand.this, "GetAidedSurvayIndicator").execute();
        } else {
            Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the aided survey school download thread under the same connectivity rule as the
     * indicator download.
     */
    private void getAllAidedSchool() {
        if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
            new ThreadForGettingAidedSurvaySchool(DashboardForKayakalpAndDemand.this).execute();
        } else {
            Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads sankul questions with their options. Both tables are cleared only when the server
     * returns at least one question. Each question is then inserted, followed by its options, so a
     * failure or empty response keeps the cached set.
     */
    public void getQuestionForSankul() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        String accessToken = preferences.getString("AccessToken", "0");
        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        helper.getSA05Details();
        helper.close();
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<List<tbl_SankulQuestions>> apiresponseCall = apiInterface.Gettbl_SankulQuestions1(accessToken);
        apiresponseCall.enqueue(new Callback<List<tbl_SankulQuestions>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulQuestions>> call, Response<List<tbl_SankulQuestions>> response) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
                if (response != null && response.body() != null && response.body().size() > 0) {
                    List<tbl_SankulQuestions> questions = response.body();
                    TeacherDataSource helper = null;
                    helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper.open();
                    helper.Delete_tbl_SankulQuestions();
                    helper.Delete_tbl_SankulQuestionOption();
                    for (tbl_SankulQuestions question : questions) {
                        helper.insert_tbl_SankulQuestions(question);

                        if (question.getLstOptions() != null && question.getLstOptions().size() > 0) {
                            for (tbl_SankulQuestionOption questionOption : question.getLstOptions()) {
                                helper.insert_tbl_SankulQuestionOption(questionOption);
                            }
                        }
                    }
                    helper.close();
                }
            }

            @Override
            public void onFailure(Call<List<tbl_SankulQuestions>> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Pulls sankul survey entries for the first stored school and merges them into local storage.
     * Entries are marked synced and inserted only when no row with the same SankulA_ID exists.
     * Answers and photos are added only for those new entries, so existing entries and their
     * children are left as they are.
     */
    public void get_Sankul_Report() {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        String accessToken = preferences.getString("AccessToken", "0");
        SchoolDataSource helper1 = new SchoolDataSource(DashboardForKayakalpAndDemand.this);
        helper1.open();
        // getSchools reads from SchoolDataSource, a different store from TeacherDataSource.
        List<School> schools = helper1.getSchools();
        helper1.close();

        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        // Sends the code of the first school in SchoolDataSource. With no school stored, no
        // request is sent.
        if (schools.size() <= 0) {
            progressDialog.dismissWithAnimation();
            return;
        }
        Call<List<tbl_SankulSurveyEntry>> apiresponseCall = apiInterface.GetSankulDetails(schools.get(0).getSchoolCode(), accessToken);
        apiresponseCall.enqueue(new Callback<List<tbl_SankulSurveyEntry>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulSurveyEntry>> call, Response<List<tbl_SankulSurveyEntry>> response) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
                if (response != null && response.body() != null && response.body().size() > 0) {
                    List<tbl_SankulSurveyEntry> sankulEntries = response.body();
                    TeacherDataSource helper = null;
                    helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper.open();

                    for (tbl_SankulSurveyEntry entry : sankulEntries) {
                        entry.setIsSync("true");
                        int count_of_survey = helper.getAnswerSheetAvailable_tbl_SankulSurveyEntry(entry.getSankulA_ID());
                        if (count_of_survey == 0) {
                            helper.insert_tbl_SankulSurveyEntry(entry);
                            if (entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
                                for (tbl_SankulQuestionAnswer questionAnswer : entry.getLstAnswer()) {
                                    helper.insert_tbl_SankulQuestionAnswer(questionAnswer);
                                }
                            }

                            if (entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
                                for (tbl_SankulSurveyPhoto questionPhoto : entry.getLstPhoto()) {
                                    helper.insert_tbl_SankulSurveyPhoto(questionPhoto);
                                }
                            }
                        }
                    }
                    helper.close();
                }
            }

            @Override
            public void onFailure(Call<List<tbl_SankulSurveyEntry>> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Back closes this screen directly with finish().
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Stores the chosen language code through LanguageUtils and finishes this screen; no new
     * screen is started here.
     */
    private void languageToggle(String code) {
        LanguageUtils.setSelectedLanguage(this, getBaseContext(), code);
        finish();

    }

    /**
     * Creating google api client object
     */
    protected synchronized void buildGoogleApiClient() {
        // The client is created with location services and connected, and the settings check is
        // issued right away. onConnected and the SUCCESS branch both call getLocation.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API).build();
        mGoogleApiClient.connect();

        // Settings are checked against a high-accuracy request with a 10 s interval and a 5 s
        // fastest interval. This request is only used for the check and does not subscribe to
        // updates.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        getLocation();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        // Show the dialog by calling startResolutionForResult(), and check the result
                        // in onActivityResult().
                        try {
                            // The outcome of the system dialog is returned under
                            // REQUEST_CHECK_SETTINGS. A SendIntentException leaves the settings
                            // unchanged.
                            status.startResolutionForResult(DashboardForKayakalpAndDemand.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.


                        break;
                }
            }
        });

    }

    /**
     * Reads the fused provider's last known location into mLastLocation. It does nothing until the
     * permission flag is set and the client exists. A SecurityException from a revoked permission
     * is printed, and the previous value stays.
     */
    public void getLocation() {
        if (isPermissionGranted && mGoogleApiClient != null) {
            try {
                mLastLocation = LocationServices.FusedLocationApi
                        .getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Method to verify google play services on the device
     */
    private boolean checkPlayServices() {
        // A resolvable problem shows Google's error dialog with PLAY_SERVICES_REQUEST; an
        // unresolvable one closes this screen after a toast. Either way the result is false, so
        // onCreate builds no API client.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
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
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        // Only logs the error code; no retry is made.
        Log.i("School", "Connection failed: ConnectionResult.getErrorCode() = "
                + result.getErrorCode());
    }

    @Override
    public void onConnected(Bundle arg0) {
        // Reads the last location as soon as the client reports it is connected.
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Reconnects immediately after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void PermissionGranted(int request_code) {
        Log.i("PERMISSION", "GRANTED");
        isPermissionGranted = true;

    }

    @Override
    public void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");
    }

    @Override
    public void PermissionDenied(int request_code) {
        Log.i("PERMISSION", "DENIED");
    }

    @Override
    public void NeverAskAgain(int request_code) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }

    /**
     * Non-cancelable prompt shown by the delayed runnable when the GPS provider is off. The
     * positive button opens the location source settings, and the negative one only closes the
     * prompt.
     */
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage("GPS is disabled in your device. Would you like to enable it?")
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Refreshes the counters and the avatar each time the screen returns, checks Play services
     * again, and registers the Wi-Fi watcher when none is held. Counters with empty lists keep
     * their previous text, except the baseline survey counter, which is always rewritten.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TeacherDataSource helper2 = new TeacherDataSource(this);
        helper2.open();
        List<AllSchool> schoolList = helper2.getAllSchoolInitialforreport();
        if (schoolList != null) {
            if (schoolList.size() > 0)
                tv_totalInspectCount.setText(schoolList.size() + "");
        }
        helper2.close();
        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        List<Profile> profileslist = helper.getTeacherProfile2();
        if (profileslist != null && profileslist.size() > 0) {
            profile1 = profileslist.get(0);
        }
        List<AllSchool> furniture = helper.getAllSchoolInitialforFurniturereport();
        if (furniture != null) {
            if (furniture.size() > 0)
                tv_Furniturecount.setText(furniture.size() + "");
        }

        List<AllSchool> forITRTF = helper.getAllSchoolInitialfor_ITRTF();
        if (forITRTF != null) {
            if (forITRTF.size() > 0)
                tv_ITRTFcount.setText(forITRTF.size() + "");
        }
        countforsurvey=helper.getsurvetyreportcount();
        tv_BaseLineSurveycount.setText(countforsurvey+"");
        helper.close();
        if (profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {
            if (profile1.getUploadPhoto_ServerPath().contains("http://")) {
                Picasso.with(this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);

            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);
                if (bitmap != null) {
                    Bitmap roundbitmap = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);

                    imageView.setImageBitmap(roundbitmap);
                } else {
                    Bitmap b = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                    imageView.setImageBitmap(b);

                }
            }
        }

        try {
            // The result is not read here, but an unavailable service can still show the error
            // dialog or finish the screen.
            checkPlayServices();
            // A receiver for connectivity and Wi-Fi state changes is registered on resume when
            // none is held, and released in onStop. Any exception here is ignored.
            if (wifiWatcher == null) {
                wifiWatcher = new WifiWatcher();
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction("android.net.conn.WIFI_STATE_CHANGED");
                registerReceiver(wifiWatcher, filter);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Fetches the user's schools using the stored login name, password, device id and designation.
     * A non-empty school list replaces every stored school: the table is cleared, and
     * MethodForProgressBarShelterHome inserts the new rows on a worker thread. An empty list shows
     * a toast and keeps the old schools.
     */
    public void forgetschool() {
        String deviceuniqeid = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        String accessToken = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0");
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        TeacherDataSource helper = new TeacherDataSource(this);
        helper.open();
        User user = helper.getSA05Details();
        helper.close();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<User> listCall = apiInterface.getItrtData(user.getUser_LoginName(), user.getUser_Password(), deviceuniqeid, "" + user.getDesignation_Id(), accessToken);

        // The dialog is shown after the call is built but before it is enqueued, and both
        // callbacks close it.
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.pleaseupdateschool));
        progressDialog.show();
        progressDialog.setCancelable(false);
        listCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                if (response != null && response.body() != null) {
                    List<AllSchool> schooldata = response.body().getLstSchool();
                    if (schooldata != null && schooldata.size() > 0) {
                        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                        helper.open();
                        helper.deleteallschool();
                        MethodForProgressBarShelterHome(schooldata);
                        User user = helper.getSA05Details();
                        if (user != null)
                            UserTypeId = String.valueOf(user.getUserType_Id());
                        // For user type ids 43, 26 and 640 the allotment thread starts once the
                        // new schools are queued for insertion.
                        if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
                            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                                new ThreadForSchoolAllotment(DashboardForKayakalpAndDemand.this).execute();
                        }
                        helper.close();
                    } else {
                        Toast.makeText(DashboardForKayakalpAndDemand.this, "School Not Found", Toast.LENGTH_SHORT).show();
                    }
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                Toast.makeText(DashboardForKayakalpAndDemand.this, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();
            }
        });


        // The allotment thread is also started here for the same user types, whatever the
        // response. With a successful response it therefore runs twice.
        TeacherDataSource teacherDataSource = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        teacherDataSource.open();
        User user_detailess = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        if (user_detailess != null)
            UserTypeId = String.valueOf(user_detailess.getUserType_Id());
        if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
            // On a thread without a looper one is prepared first. The main thread already has one,
            // so this step is skipped there.
            if (Looper.myLooper() == null)
                Looper.prepare();
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))

                new ThreadForSchoolAllotment(DashboardForKayakalpAndDemand.this).execute();
        }
    }

    /**
     * Handles drawer items, then flips the tapped item's checked state and returns true so the
     * selection is shown.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.profile) {
            Intent intent = new Intent(DashboardForKayakalpAndDemand.this, ProfileActivity.class);
            startActivity(intent);
        } else if (id == R.id.logout) {
            // Logout sets the Logout flag to "True" and clears the task. Unlike switch user, it
            // deletes no local data or other preferences.
            SharedPreferences.Editor editor = getSharedPreferences("Logout", Context.MODE_PRIVATE).edit();
            editor.putString("Logout", "True");
            editor.commit();
            Intent intent = new Intent(this, Login_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.captureBoundry) {
            Intent intent = new Intent(DashboardForKayakalpAndDemand.this, AllSchoolsActivity.class);
            intent.putExtra("Forwhat", "Boundary");
            startActivity(intent);
        } else if (id == R.id.showBoundry) {
            // looked up in onCreate and given no branch: the drawer's twin of the boundary report tile
            formapreport.performClick();
        } else if (id == R.id.Renovation) {
            SharedPreferences preferences_all = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            preferences_all.getString("AccessToken", "0");
            // The Renovation item opens About_us.
            Intent intent = new Intent(this, About_us.class);
            startActivity(intent);
        }
        else if (id == R.id.feedback) {
            startActivity(new Intent(DashboardForKayakalpAndDemand.this, FeedbackActivity.class));
        }
        else if (id == R.id.getawc) {
            // With Phase5_Login "2" this item shows a no-data toast instead of opening
            // Add_AWC_Activity.
            if (Phase5_Login != null && Phase5_Login.equalsIgnoreCase("2"))
            {
                Toast.makeText(this, ""+getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
            }
            else {
                Intent intent = new Intent(DashboardForKayakalpAndDemand.this, Add_AWC_Activity.class);
                startActivity(intent);
            }

        } else if (id == R.id.add_gp) {
            Intent intent = new Intent(DashboardForKayakalpAndDemand.this, Add_GramPanchayat_Activity.class);
            startActivity(intent);
        }

        if (item.isChecked()) item.setChecked(false);
        else item.setChecked(true);

        return true;
    }


    /**
     * Treats the string as Base64 image bytes, decodes them into a bitmap and rounds the corners
     * with radius 80. Any exception, such as invalid Base64 text, makes it return null.
     */
    public Bitmap convertintoBitmap(String Image) {
        Bitmap bitmap1 = null;
        try {
            byte[] imageByteArray = Base64.decode(Image, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
            bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);
        } catch (Exception e) {

        }
        return bitmap1;

    }

    /**
     * Recounts the four demand tables and starts one ThreadForGettingMasterDataForDemand per empty
     * table, each with its own method name. The threads are independent, so several can run at
     * once.
     */
    public void checkdata() {
        TeacherDataSource helperData = new TeacherDataSource(this);
        helperData.open();
        countForClosing = helperData.getClosingAvailForSync();
        countForDemandAndConsumption = helperData.getDemandAndConsumptionAvail();
        countForWorkingDays = helperData.getWorkingDays();
        countForMasterData = helperData.getMasterData();
        helperData.close();
        if (countForMasterData <= 0) {
            ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(this, "GetMastersForFoodGrain");
            threadForGettingMasterDataForDemand.execute();

        }
        if (countForWorkingDays <= 0) {
            ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(this, "GetWorkingDays");
            threadForGettingMasterDataForDemand.execute();
        }
        if (countForDemandAndConsumption <= 0) {
            ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(this, "GetPreviousDemandandConsumption");
            threadForGettingMasterDataForDemand.execute();
        }
        if (countForClosing <= 0) {
            ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(this, "GetPreviousClosing");
            threadForGettingMasterDataForDemand.execute();

        }

    }

    /**
     * Stores each new non-null fix in AppLocation as strings, under the same keys the delayed
     * runnable writes.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (location != null) {
            SharedPreferences.Editor editor = getSharedPreferences("AppLocation", Context.MODE_PRIVATE).edit();
            editor.putString("latitude", "" + location.getLatitude());
            editor.putString("longitude", "" + location.getLongitude());
            editor.commit();
        }

    }

    /**
     * Inserts the downloaded schools on a worker thread behind a horizontal progress dialog whose
     * maximum is the list size. The worker inserts each school through its own data source,
     * increments prgressForSchool and posts the new value to the main thread; for example, 250
     * schools move the bar from 0 to 250. It then waits 1 s, dismisses the dialog, resets the
     * counter to 0 and closes the data source.
     */
    private void MethodForProgressBarShelterHome(List<AllSchool> allSchoolList) {
        final ProgressDialog dialog = new ProgressDialog(this);
        // Cancelable is set to true and then to false after show, so the dialog ends up not
        // cancelable.
        dialog.setCancelable(true);
        dialog.setMessage("\u0915\u0943\u092a\u092f\u093e \u092a\u094d\u0930\u0924\u0940\u0915\u094d\u0937\u093e \u0915\u0930\u0947\u0902 \u0938\u094d\u0915\u0942\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0939\u094b \u0930\u0939\u0947 \u0939\u0948\u0902 ");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgress(0);
        dialog.setMax(allSchoolList.size());
        dialog.show();
        dialog.setCancelable(false);
        final TeacherDataSource sqlitehelper = new TeacherDataSource(this);
        sqlitehelper.open();
        new Thread(new Runnable() {
            public void run() {
                // The outer loop ends once the counter reaches the list size. Starting from 0, one
                // pass of the inner loop gets there. For an empty list nothing is inserted, and
                // the dialog closes after the 1 s pause.
                while (prgressForSchool < allSchoolList.size()) {

                    for (AllSchool allSchool : allSchoolList) {
                        sqlitehelper.insertAllschoolData(allSchool);
                        prgressForSchool++;
                        // Update the progress bar
                        handlerForSchool.post(new Runnable() {
                            public void run() {
                                dialog.setProgress(prgressForSchool);
                            }
                        });
                    }

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                if (prgressForSchool >= allSchoolList.size()) {


                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                    prgressForSchool = 0;
                    if ((sqlitehelper != null)) {
                        sqlitehelper.close();
                    }
                }
            }
        }).start();
    }

    /**
     * Downloads the AWC questionnaire only when no section is stored. Each section's tree is
     * walked through section, indicator, option, sub-option and option of sub-option. Each item is
     * copied field by field into a new entity and inserted, and the data source is opened and
     * closed around every insert.
     */
    private void updateAWCQuestion() {
        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        long sectioncount = helper.selecttbl_awcsection();
        helper.close();
        if (sectioncount <= 0) {
            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            // The request carries the literal text "token", not the stored access token.
            Call<List<tbl_AWCSection>> apiresponseCall = apiInterface.Gettbl_AWCSection("token");


            apiresponseCall.enqueue(new Callback<List<tbl_AWCSection>>() {

                @Override
                public void onResponse(Call<List<tbl_AWCSection>> call, Response<List<tbl_AWCSection>> response) {

                    // The check compares the HTTP status message, not the body. When it matches,
                    // nothing is stored.
                    if (response == null || response.message().equalsIgnoreCase("[]") || response.message().equalsIgnoreCase("Some Error Occured")) {


                    } else {
                        List<tbl_AWCSection> awcSectionList = response.body();

                        TeacherDataSource helperdata = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                        if (awcSectionList != null && awcSectionList.size() > 0) {
                            for (int i = 0; i < awcSectionList.size(); i++) {
                                tbl_AWCSection awcSection = new tbl_AWCSection();
                                awcSection.setAWCSection_ID(awcSectionList.get(i).getAWCSection_ID());
                                awcSection.setAWCSection_SectionName(awcSectionList.get(i).getAWCSection_SectionName());
                                awcSection.setAWCSection_IsActive(awcSectionList.get(i).getAWCSection_IsActive());
                                helperdata.open();
                                helperdata.insert_into_tbl_tbl_AWCSection(awcSection);
                                helperdata.close();

                                List<tbl_AWCIndicator> indicatorList = awcSectionList.get(i).getLstIndicator();
                                if (indicatorList != null && indicatorList.size() > 0) {
                                    for (int j = 0; j < indicatorList.size(); j++) {
                                        tbl_AWCIndicator indicator = new tbl_AWCIndicator();
                                        indicator.setAWCIndicator_ID(indicatorList.get(j).getAWCIndicator_ID());
                                        indicator.setAWCIndicator_SectionID(indicatorList.get(j).getAWCIndicator_SectionID());
                                        indicator.setAWCIndicator_Text(indicatorList.get(j).getAWCIndicator_Text());
                                        indicator.setAWCIndicator_IsActive(indicatorList.get(j).getAWCIndicator_IsActive());
                                        indicator.setAWCIndicator_IsOption(indicatorList.get(j).getAWCIndicator_IsOption());
                                        indicator.setAWCIndicator_IsPhoto(indicatorList.get(j).getAWCIndicator_IsPhoto());
                                        indicator.setAWCIndicator_Type(indicatorList.get(j).getAWCIndicator_Type());
                                        helperdata.open();
                                        helperdata.insert_into_tbl_AWCIndicator(indicator);
                                        helperdata.close();
                                        List<tbl_AWCIndicatorOption> optionList = indicatorList.get(j).getLstOptions();
                                        if (optionList != null && optionList.size() > 0) {
                                            for (int k = 0; k < optionList.size(); k++) {
                                                tbl_AWCIndicatorOption option = new tbl_AWCIndicatorOption();
                                                option.setAWCIndicatorOption_ID(optionList.get(k).getAWCIndicatorOption_ID());
                                                option.setAWCIndicatorOption_IndicatorID(optionList.get(k).getAWCIndicatorOption_IndicatorID());
                                                option.setAWCIndicatorOption_IsActive(optionList.get(k).getAWCIndicatorOption_IsActive());
                                                option.setAWCIndicatorOption_HavingOption(optionList.get(k).getAWCIndicatorOption_HavingOption());
                                                option.setAWCIndicatorOption_Text(optionList.get(k).getAWCIndicatorOption_Text());
                                                option.setAWCIndicatorOption_Type(optionList.get(k).getAWCIndicatorOption_Type());
                                                helperdata.open();
                                                helperdata.insert_into_tbl_AWCIndicatorOption(option);
                                                helperdata.close();

                                                List<tbl_AWCIndicatorSubOption> optionofoptionList = optionList.get(k).getLstoptionofoption();
                                                if (optionofoptionList != null && optionofoptionList.size() > 0) {
                                                    for (int l = 0; l < optionofoptionList.size(); l++) {
                                                        tbl_AWCIndicatorSubOption subOption = new tbl_AWCIndicatorSubOption();
                                                        subOption.setAWCIndicatorSubOption_HavingOption(optionofoptionList.get(l).getAWCIndicatorSubOption_HavingOption());
                                                        subOption.setAWCIndicatorSubOption_ID(optionofoptionList.get(l).getAWCIndicatorSubOption_ID());
                                                        subOption.setAWCIndicatorSubOption_IsActive(optionofoptionList.get(l).getAWCIndicatorSubOption_IsActive());
                                                        subOption.setAWCIndicatorSubOption_OptionID(optionofoptionList.get(l).getAWCIndicatorSubOption_OptionID());
                                                        subOption.setAWCIndicatorSubOption_Text(optionofoptionList.get(l).getAWCIndicatorSubOption_Text());
                                                        subOption.setAWCIndicatorSubOption_Type(optionofoptionList.get(l).getAWCIndicatorSubOption_Type());
                                                        helperdata.open();
                                                        helperdata.insert_into_tbl_AWCIndicatorSubOption(subOption);
                                                        helperdata.close();

                                                        List<tbl_AWCIndicatoroptionofSubOption> suboptionofsuboptionList = optionofoptionList.get(l).getLstoptionofsuboption();
                                                        if (suboptionofsuboptionList != null && suboptionofsuboptionList.size() > 0) {
                                                            for (int m = 0; m < suboptionofsuboptionList.size(); m++) {
                                                                tbl_AWCIndicatoroptionofSubOption suboptionofsub = new tbl_AWCIndicatoroptionofSubOption();
                                                                suboptionofsub.setAWCIndicatoroptionofSubOption_ID(suboptionofsuboptionList.get(m).getAWCIndicatoroptionofSubOption_ID());
                                                                suboptionofsub.setAWCIndicatoroptionofSubOption_IsActive(suboptionofsuboptionList.get(m).getAWCIndicatoroptionofSubOption_IsActive());
                                                                suboptionofsub.setAWCIndicatoroptionofSubOption_SubOptionID(suboptionofsuboptionList.get(m).getAWCIndicatoroptionofSubOption_SubOptionID());
                                                                suboptionofsub.setAWCIndicatoroptionofSubOption_Text(suboptionofsuboptionList.get(m).getAWCIndicatoroptionofSubOption_Text());
                                                                helperdata.open();
                                                                helperdata.insert_into_tbl_AWCIndicatoroptionofSubOption(suboptionofsub);
                                                                helperdata.close();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The success toast and the dismissal also run when the returned list is
                        // empty or null.
                        Toast.makeText(DashboardForKayakalpAndDemand.this, "Question Update Successfully", Toast.LENGTH_SHORT).show();
                        if (pd1 != null) pd1.dismiss();

                    }
                }

                @Override
                public void onFailure(Call<List<tbl_AWCSection>> call, Throwable t) {
                    if (pd1 != null) pd1.dismiss();
                    Toast.makeText(DashboardForKayakalpAndDemand.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();

                }
            });

        }

    }


    /**
     * Replaces the stored AWC mandal-wise rows with the server list for the user's district. Only
     * a non-empty response clears the table. pd1 is closed on every path when it exists, and the
     * not-found and slow-network toasts appear only in that case.
     */
    public void getAganwadiSchool() {
        String accessToken = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0");
        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        String Districtid = helper.getSA05Details().getDistrict_Id();
        helper.close();
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_AWCMandalWise>> callForaganwadi = apiInterface.getAganwadischool(Districtid, accessToken);

        callForaganwadi.enqueue(new Callback<List<tbl_AWCMandalWise>>() {
            @Override
            public void onResponse(Call<List<tbl_AWCMandalWise>> call, Response<List<tbl_AWCMandalWise>> response) {

                if (response != null && response.body() != null && response.body().size() > 0) {
                    List<tbl_AWCMandalWise> aganArrayList = response.body();
                    TeacherDataSource helper1 = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper1.open();

                    helper1.deleteawcschool();
                    for (tbl_AWCMandalWise aganwadiEntity : aganArrayList) {
                        helper1.insert_into_tbl_AWCMandalWise(aganwadiEntity);
                    }
                    if (pd1 != null) {
                        pd1.dismiss();
                    }
                    helper1.close();

                    Toast.makeText(DashboardForKayakalpAndDemand.this, "Aganwadi Center Update Successfully", Toast.LENGTH_SHORT).show();
                } else {
                    if (pd1 != null) {
                        pd1.dismiss();
                        Toast.makeText(DashboardForKayakalpAndDemand.this, "Aganwadi Center not found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<tbl_AWCMandalWise>> call, Throwable t) {
                if (pd1 != null) {
                    pd1.dismiss();
                    Toast.makeText(DashboardForKayakalpAndDemand.this, "network connectivity is slow...", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Unregisters the receiver when the screen leaves the foreground and drops the reference, so
     * onResume registers a fresh one. When none was registered the call throws, and the catch lets
     * onStop continue.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // The receiver was registered on this context in onResume()
        try {
            unregisterReceiver(wifiWatcher);
        } catch (Exception e) {
            e.printStackTrace();
        }
        wifiWatcher = null;
    }

    /**
     * Disconnects the Google API client built in onCreate, if one was built.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Asks the server for the district's school and AWC totals as text of the form schools#awcs.
     * It stores both in the SchoolAndAWCCount preferences and compares them with the local counts
     * to decide whether to offer appUpdateMasterDataDialog. A body without "#" or with a
     * non-number makes the parsing throw, which is logged as a LogPrerna row; a failed call does
     * nothing.
     */
    public void getSchoolAndAWCCount() {
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        String accessToken = preferences.getString("AccessToken", "0");
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        User user = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<String> userCall = apiInterface.GetSchoolAndAWCCount(user.getDistrict_Id() + "", accessToken);
        userCall.enqueue(new Callback<String>() {
            @Override

            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    if (response != null && response.body() != null) {
                        String data = response.body();
                        // For example, "120#45" gives SchoolCount "120" and AWCCount "45", and
                        // "#45" gives an empty SchoolCount.
                        String SchoolCount = data.split("#")[0];
                        String AWCCount = data.split("#")[1];
                        {
                            SharedPreferences.Editor editor = getSharedPreferences("SchoolAndAWCCount", MODE_PRIVATE).edit();
                            editor.putString("SchoolCount", SchoolCount);
                            editor.putString("AWCCount", AWCCount);
                            editor.commit();
                        }

                        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                        helper.open();
                        int schoolscount = helper.getAllSchoolCount();
                        int awccount = helper.getAllAWCCount();
                        helper.close();

                        // The first branch covers the case with no school shortfall, and then the
                        // dialog appears only for an AWC shortfall. With 120 local schools and 40
                        // local AWCs, "120#45" opens it and "120#40" does not. A school shortfall
                        // such as "130#40" goes to the else branch, which always opens it.
                        if (((SchoolCount == null || SchoolCount.equalsIgnoreCase("")) || Integer.parseInt(SchoolCount) <= schoolscount)
                                && AWCCount != null && !AWCCount.equalsIgnoreCase("")) {
                            // More centres on the server than stored: offer the update dialog.
                            if (Integer.parseInt(AWCCount) > awccount) {
                                appUpdateMasterDataDialog(DashboardForKayakalpAndDemand.this, SchoolCount, AWCCount);
                            }
                        } else {
                            appUpdateMasterDataDialog(DashboardForKayakalpAndDemand.this, SchoolCount, AWCCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(e.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(e.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("DashboardForKayakalpAndDemand");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("getSchoolAndAWCCount");
                    List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
                    if (logPrernas != null && logPrernas.size() > 0) {
                        helper.update_tbl_LogPrerna(logPrerna);
                    } else {
                        helper.insert_into_tbl_LogPrerna(logPrerna);
                    }
                    helper.close();
                }

            }


            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * Shows a non-cancelable dialog with an AWC section and a school section; only bt_done closes
     * it. The school section is visible only when the server school count exceeds the local one,
     * while the AWC section is made visible on every branch. Each section's yes button starts its
     * download, hides itself and shows a progress bar preset to 10.
     */
    private void appUpdateMasterDataDialog(Context context, String SchoolCount, String AWCCount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view1 = LayoutInflater.from(context).inflate(R.layout.layout_for_updateschool_andawc, null);
        builder.setView(view1);
        final AlertDialog update_Dailog = builder.create();
        update_Dailog.show();
        update_Dailog.setCancelable(false);
        TextView update = update_Dailog.findViewById(R.id.update);
        TextView txt_updating = update_Dailog.findViewById(R.id.txt_updating);
        ContentLoadingProgressBar progress_bar = update_Dailog.findViewById(R.id.progress_bar);
        Button btn_master_yes = update_Dailog.findViewById(R.id.dialog_btn_master_yes);
        LinearLayout ll_progress_visibility = update_Dailog.findViewById(R.id.ll_progress_visibility);
        LinearLayout btn_ll_yes = update_Dailog.findViewById(R.id.btn_ll_yes);
        TextView txt_show_per = update_Dailog.findViewById(R.id.txt_show_per);
        TextView txt_UpdateSchool = update_Dailog.findViewById(R.id.txt_UpdateSchool);
        LinearLayout btn_ll_yesUpdateSchool = update_Dailog.findViewById(R.id.btn_ll_yesUpdateSchool);
        Button dialog_btn_UpdateSchool_yes = update_Dailog.findViewById(R.id.dialog_btn_UpdateSchool_yes);
        LinearLayout ll_progress_visibilityUpdateSchool = update_Dailog.findViewById(R.id.ll_progress_visibilityUpdateSchool);
        TextView txt_show_perUpdateSchool = update_Dailog.findViewById(R.id.txt_show_perUpdateSchool);
        ContentLoadingProgressBar progress_barUpdateSchool = update_Dailog.findViewById(R.id.progress_barUpdateSchool);
        LinearLayout ll_AwcMain = update_Dailog.findViewById(R.id.ll_AwcMain);
        LinearLayout ll_SchoolMain = update_Dailog.findViewById(R.id.ll_SchoolMain);
        Button bt_done = update_Dailog.findViewById(R.id.bt_done);

        update.setText("Update your AWC Survey Data");
        txt_UpdateSchool.setText("Update your School Survey Data");
        TeacherDataSource helper = new TeacherDataSource(this);
        helper.open();
        int schoolscount = helper.getAllSchoolCount();
        int countofAWC = helper.getAllAWCCount();
        helper.close();

        // For example, SchoolCount "130" with 120 local schools shows the school section, while
        // "120" hides it.
        if ((SchoolCount != null && !SchoolCount.equalsIgnoreCase(""))  && Integer.parseInt(SchoolCount) > schoolscount) {
            ll_SchoolMain.setVisibility(View.VISIBLE);
        }
        else {
            ll_SchoolMain.setVisibility(View.GONE);
        }

        if ((AWCCount == null || AWCCount.equalsIgnoreCase(""))) {
            ll_AwcMain.setVisibility(View.VISIBLE);

        }  else if (Integer.parseInt(AWCCount) > countofAWC) {
            ll_AwcMain.setVisibility(View.VISIBLE);
        }else {
            ll_AwcMain.setVisibility(View.VISIBLE);

        }



        bt_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (update_Dailog != null) {
                    update_Dailog.dismiss();
                }

            }
        });


        btn_master_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The AWC download checks connectivity first; the school button below starts
                // forgetschoolNew without that check.
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this)) {
                    getAganwadiSchoolForCount(progress_bar, txt_updating, update_Dailog);

                    ll_progress_visibility.setVisibility(View.VISIBLE);
                    update.setVisibility(View.GONE);
                    txt_updating.setVisibility(View.VISIBLE);
                    progress_bar.setProgress(10);
                    btn_ll_yes.setVisibility(View.GONE);
                } else {
                    Toast.makeText(DashboardForKayakalpAndDemand.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }


            }
        });

        dialog_btn_UpdateSchool_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forgetschoolNew(progress_barUpdateSchool, txt_UpdateSchool, update_Dailog);
                ll_progress_visibilityUpdateSchool.setVisibility(View.VISIBLE);
                update.setVisibility(View.GONE);
                txt_UpdateSchool.setVisibility(View.VISIBLE);
                progress_barUpdateSchool.setProgress(10);
                btn_ll_yesUpdateSchool.setVisibility(View.GONE);


            }
        });
    }

    /**
     * Downloads and replaces the AWC mandal-wise rows the same way as getAganwadiSchool, but also
     * drives the dialog's progress bar and an index/total label such as 37/120. It shows the
     * success toast after the last insert. A failed call leaves the dialog unchanged.
     */
    public void getAganwadiSchoolForCount(ContentLoadingProgressBar progressBar, TextView txt_updating, AlertDialog updateSurveyFromAWC) {
        String accessToken = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0");
        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        helper.open();
        String Districtid = helper.getSA05Details().getDistrict_Id();
        helper.close();
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_AWCMandalWise>> callForaganwadi = apiInterface.getAganwadischool(Districtid, accessToken);

        callForaganwadi.enqueue(new Callback<List<tbl_AWCMandalWise>>() {
            @Override
            public void onResponse(Call<List<tbl_AWCMandalWise>> call, Response<List<tbl_AWCMandalWise>> response) {
                if (response != null && response.body() != null && response.body().size() > 0) {
                    List<tbl_AWCMandalWise> aganArrayList = response.body();
                    progressBar.setMax(aganArrayList.size());
                    TeacherDataSource helper1 = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper1.open();


                    helper1.deleteawcschool();
                    int index = 0;
                    for (tbl_AWCMandalWise aganwadiEntity : aganArrayList) {
                        helper1.insert_into_tbl_AWCMandalWise(aganwadiEntity);
                        index = index+1;
                        txt_updating.setText(index+"/"+response.body().size());
                        progressBar.setProgress(index);
                        if (index==response.body().size()){

                            Toast.makeText(DashboardForKayakalpAndDemand.this, "Aganwadi Center Update Successfully", Toast.LENGTH_SHORT).show();
                        }
                    }

                    helper1.close();
                }
            }

            @Override
            public void onFailure(Call<List<tbl_AWCMandalWise>> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads schools the same way as forgetschool, without a separate progress dialog, and
     * updates the given bar and label as it inserts. Before storing, schools with UserType "6" are
     * put first and the rest follow in their original order; schools whose UserType is null are
     * dropped. For example, A(6), B(3), C(null), D(6) is stored as A, D, B.
     */
    public void forgetschoolNew(ContentLoadingProgressBar progressBarForSchool, TextView txt_UpdateSchool, AlertDialog updateSurveyFromAWC) {

        String deviceuniqeid = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("DeviceID", "-1");
        String accessToken = getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "0");
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        TeacherDataSource helper = new TeacherDataSource(this);
        helper.open();
        User user = helper.getSA05Details();
        helper.close();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<User> listCall = apiInterface.getItrtData(user.getUser_LoginName(), user.getUser_Password(), deviceuniqeid, "" + user.getDesignation_Id(), accessToken);


        listCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                if (response != null && response.body() != null) {
                    List<AllSchool> schooldata = response.body().getLstSchool();
                    if (schooldata != null && schooldata.size() > 0) {

                        List<AllSchool> closingSchoolList = new ArrayList<>();
                        List<AllSchool> regularSchoolList = new ArrayList<>();
                        for (int j = 0; j < schooldata.size(); j++) {
                            if (schooldata.get(j).getUserType() != null) {
                                if (schooldata.get(j).getUserType().equalsIgnoreCase("6"))
                                    closingSchoolList.add(schooldata.get(j));
                                else
                                    regularSchoolList.add(schooldata.get(j));
                            }
                        }
                        // The original list is emptied and refilled in place with the two groups.
                        schooldata.clear();

                        if (closingSchoolList.size() > 0)
                            schooldata.addAll(closingSchoolList);
                        if (regularSchoolList.size() > 0)
                            schooldata.addAll(regularSchoolList);


                        TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                        helper.open();

                        helper.deleteallschool();
                        int index=0;
                        for (AllSchool allSchool : schooldata) {
                            helper.insertAllschoolData(allSchool);
                            index = index+1;
                            txt_UpdateSchool.setText(index+"/"+schooldata.size());
                            progressBarForSchool.setProgress(index);
                        }

                        helper.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                Toast.makeText(DashboardForKayakalpAndDemand.this, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();
            }
        });


        // As in forgetschool, the allotment thread also starts here for user types 43, 26 and 640,
        // before the response arrives.
        TeacherDataSource teacherDataSource = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
        teacherDataSource.open();
        User user_detailess = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        if (user_detailess != null)
            UserTypeId = String.valueOf(user_detailess.getUserType_Id());
        if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
            if (Looper.myLooper() == null)
                Looper.prepare();
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpAndDemand.this))
                new ThreadForSchoolAllotment(DashboardForKayakalpAndDemand.this).execute();
        }
    }

    /**
     * Downloads the new DCF questions through getClient1. Any HTTP 200 with a body clears the
     * three DCF tables, even when the list is empty. Each question is then stored with its
     * sub-options and their option-of-option rows. Failures are ignored.
     */
    public void getQuestionForSankulNewDCF() {
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        String accessToken = preferences.getString("AccessToken", "0");
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);

        Call<List<SSA_SankulNewDCF>> apiresponseCall = apiInterface.getSSA_sankul_NewDCFQuestion(accessToken);
        apiresponseCall.enqueue(new Callback<List<SSA_SankulNewDCF>>() {
            @Override
            public void onResponse(Call<List<SSA_SankulNewDCF>> call, Response<List<SSA_SankulNewDCF>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    List<SSA_SankulNewDCF> questionsList = response.body();
                    TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper.open();
                    helper.delete_Tbl_SSA_SankulNewDCF();
                    helper.delete_Tbl_SSA_SankulNewDCF_subOptions();
                    helper.delete_Tbl_SSA_SankulNewDCFOptionOfOption();
                    if (questionsList != null && questionsList.size() > 0) {
                        for (SSA_SankulNewDCF dcf : questionsList) {
                            helper.insert_Tbl_SSA_SankulNewDCF(dcf);

                            if (dcf.getLstSubQuestionData() != null && dcf.getLstSubQuestionData().size() > 0) {
                                for (SSA_SankulNewDCF_subOptions subOption : dcf.getLstSubQuestionData()) {
                                    helper.insert_Tbl_SSA_SankulNewDCF_subOptions(subOption);

                                    if(subOption.getLstQuestionOfOptionData() != null && subOption.getLstQuestionOfOptionData().size() > 0){
                                        for (SSA_SankulNewDCFOptionOfOption optionOfOption: subOption.getLstQuestionOfOptionData()) {
                                            helper.insert_Tbl_SSA_SankulNewDCFOptionOfOption(optionOfOption);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    helper.close();
                }
            }

            @Override
            public void onFailure(Call<List<SSA_SankulNewDCF>> call, Throwable t) {
            }
        });
    }

    /**
     * Downloads the new DCF survey report for this person and the first stored school; an empty
     * school code is sent when SchoolDataSource holds none. Any HTTP 200 with a body replaces the
     * stored entries and answers, and the entries are marked synced. Failures are ignored.
     */
    public void getNavinDCFReport() {
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        String accessToken = preferences.getString("AccessToken", "0");
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);
        TeacherDataSource helper = new TeacherDataSource(this);
        helper.open();
        User user = helper.getSA05Details();
        helper.close();
        SchoolDataSource helper1 = new SchoolDataSource(DashboardForKayakalpAndDemand.this);
        helper1.open();
        List<School> schools = helper1.getSchools();
        helper1.close();
        String schoolCode = "";
        if (schools.size() > 0) {
            schoolCode = schools.get(0).getSchoolCode();
        }
        Call<List<SA_SankulSurveyEntry>> apiresponseCall = apiInterface.getNavinDCFReportData(user.getPerson_Id() + "", schoolCode, accessToken);
        apiresponseCall.enqueue(new Callback<List<SA_SankulSurveyEntry>>() {
            @Override
            public void onResponse(Call<List<SA_SankulSurveyEntry>> call, Response<List<SA_SankulSurveyEntry>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                    helper.open();
                    helper.delete_Tbl_SA_SankulSurveyEntry();
                    helper.delete_Tbl_SA_SankulSurveyAnswer();
                    List<SA_SankulSurveyEntry> sankulEntries = response.body();
                    if (sankulEntries != null && sankulEntries.size() > 0) {
                        for (int i = 0; i < sankulEntries.size(); i++) {

                            sankulEntries.get(i).setIsSynced("true");
                            helper.insert_Tbl_SA_SankulSurveyEntry(sankulEntries.get(i));
                            if (sankulEntries.get(i).getLstAnswerData() != null && sankulEntries.get(i).getLstAnswerData().size() > 0) {
                                for (SA_SankulSurveyAnswer questionAnswer : sankulEntries.get(i).getLstAnswerData()) {
                                    helper.insert_Tbl_SA_SankulSurveyAnswer(questionAnswer);
                                }
                            }
                            }
                    }
                    helper.close();
                }
            }

            @Override
            public void onFailure(Call<List<SA_SankulSurveyEntry>> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads the ARPs of the user's block and replaces the BlockARPs table. It needs a
     * non-empty block code; otherwise the dialog closes and nothing is requested. The table is
     * cleared only for an HTTP 200 with a non-empty list.
     */
    public void getAllARPofBlock(){
        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);
        TeacherDataSource helper = new TeacherDataSource(this);
        helper.open();
        User user = helper.getSA05Details();
        helper.close();
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        preferences.getString("DeviceID", "-1");
        preferences.getString("AccessToken", "0");
        CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        if (user.getBlock_Code() != null && !user.getBlock_Code().equalsIgnoreCase("")) {
            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            // The block code is sent with the literal text "token" as the second argument.
            Call<List<BlockWiseARP>> apiresponseCall = apiInterface.getAllARPsOfBlock(user.getBlock_Code()+"","token");
            apiresponseCall.enqueue(new Callback<List<BlockWiseARP>>() {
                @Override
                public void onResponse(Call<List<BlockWiseARP>> call, Response<List<BlockWiseARP>> response) {
                    if (response.code() == HttpURLConnection.HTTP_OK && !response.body().isEmpty()) {
                        if (progressDialog != null)
                            progressDialog.dismissWithAnimation();
                        List<BlockWiseARP> arpList = response.body();
                        if (arpList != null && arpList.size() > 0) {
                            TeacherDataSource helper = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                            helper.open();
                            helper.delete_Tbl_Tbl_BlockARPs();
                            for (BlockWiseARP arp: arpList) {
                                helper.insert_Tbl_BlockARPs(arp);
                            }
                            helper.close();
                        }
                    }else {
                        if (progressDialog != null)
                            progressDialog.dismissWithAnimation();
                    }
                }

                @Override
                public void onFailure(Call<List<BlockWiseARP>> call, Throwable t) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                    Toast.makeText(DashboardForKayakalpAndDemand.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            progressDialog.dismissWithAnimation();
        }
    }

    /**
     * Replaces the four phase five indicator tables with the server set: indicator, option, option
     * of option and sub-option, skipping null entries at each level. Only an HTTP 200 with a
     * non-empty list clears the tables; a failure only closes the dialog.
     */
    private void Get_Phase5_Questions_Data() {
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        Call<List<tbl_Kayakalp5Indicator>> questionCall = apiInterface.getPhase5_Question_Data();

        final SweetAlertDialog swt = new SweetAlertDialog(this);
        swt.setTitle(getResources().getString(R.string.please_wait));
        swt.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        swt.show();

        questionCall.enqueue(new Callback<List<tbl_Kayakalp5Indicator>>() {
            @Override
            public void onResponse(Call<List<tbl_Kayakalp5Indicator>> call, Response<List<tbl_Kayakalp5Indicator>> response) {
                if (swt != null)
                    swt.dismissWithAnimation();

                if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK && response.body().size() > 0) {

                    List<tbl_Kayakalp5Indicator> kayakalp5Indicators = response.body();
                    if (kayakalp5Indicators != null && kayakalp5Indicators.size() > 0) {
                        TeacherDataSource helperdata = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                        helperdata.open();
                        helperdata.delete_tbl_Kayakalp5Indicator();
                        helperdata.delete_tbl_NewKayakalp5IndicatorOption();
                        helperdata.delete_tbl_NewKayakalp5IndicatorOptionofOption();
                        helperdata.delete_tbl_NewKayakalp5IndicatorSuboption();

                        for (int i = 0; i < kayakalp5Indicators.size(); i++) {
                            if (kayakalp5Indicators.get(i) != null) {
                                helperdata.insert_tbl_phase5_indicator(kayakalp5Indicators.get(i));

                                if (kayakalp5Indicators.get(i).getLstOptions() != null) {
                                    for (int j = 0; j < kayakalp5Indicators.get(i).getLstOptions().size(); j++) {
                                        if (kayakalp5Indicators.get(i).getLstOptions().get(j) != null) {
                                            helperdata.insert_tbl_NewKayakalp5IndicatorOption(kayakalp5Indicators.get(i).getLstOptions().get(j));
                                            if (kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption() != null) {
                                                for (int k = 0; k < kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption().size(); k++) {
                                                    if (kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption().get(k) != null) {
                                                        helperdata.insert_tbl_NewKayakalp5IndicatorOptionofOption(kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption().get(k));
                                                        if (kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption() != null) {
                                                            for (int l = 0; l < kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption().size(); l++) {
                                                                if (kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption().get(l) != null) {
                                                                    helperdata.insert_tbl_NewKayakalp5IndicatorSuboption(kayakalp5Indicators.get(i).getLstOptions().get(j).getLstoptionofoption().get(k).getLstSuboption().get(l));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        Toast.makeText(DashboardForKayakalpAndDemand.this, getResources().getString(R.string.All_Questions_Updated_Successfully), Toast.LENGTH_SHORT).show();
                        helperdata.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<tbl_Kayakalp5Indicator>> call, Throwable t) {
                if (swt != null)
                    swt.dismissWithAnimation();
            }
        });

    }

    /**
     * Returns true only when camera, fine location and coarse location are all granted on API 23
     * and above. Otherwise it requests all three with code 1 and returns false at once, before the
     * user answers, so the caller's denied path runs immediately. Below API 23 it always returns
     * true.
     */
    public boolean isCameraPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            } else {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Downloads all phase five entries of this person and replaces five local tables. Each entry
     * is inserted through insert_tbl_NewKayakalp5EntryTrue. Its other-building and building
     * details are stored only when their entry id is non-empty, and they are linked by the entry's
     * NewKayakalp_ID. Answers and photos are stored item by item, photos with their own entry id,
     * and null items are skipped.
     */
    private void Get_Phase5_AllPreviousData() {

        final SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);


        try {
            CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            TeacherDataSource helper = new TeacherDataSource(this);
            helper.open();
            User user = helper.getSA05Details();
            helper.close();

            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);


            Call<List<tbl_NewKayakalp5Entry>> Listcall = apiInterface.getPhase5_AllPreviousData(user.getPerson_Id()+"");

            Listcall.enqueue(new Callback<List<tbl_NewKayakalp5Entry>>() {
                @Override
                public void onResponse(Call<List<tbl_NewKayakalp5Entry>> call, Response<List<tbl_NewKayakalp5Entry>> response) {

                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().size() > 0) {
                        final List<tbl_NewKayakalp5Entry> phase5_entry_lst = response.body();

                        if (phase5_entry_lst != null && phase5_entry_lst.size() > 0) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(DashboardForKayakalpAndDemand.this);
                            teacherDataSource.open();

                            teacherDataSource.delete_tbl_NewKayakalp5Entry();
                            teacherDataSource.delete_tbl_NewKayakalp5BuildingDetails();
                            teacherDataSource.delete_tbl_NewKayakalp5InOtherBuilding();
                            teacherDataSource.delete_tbl_NewKayakalp5Answer();
                            teacherDataSource.deletetbl_NewKayakalp5EntryPhoto();

                            for (int index = 0; index < phase5_entry_lst.size(); index++) {
                                if (phase5_entry_lst.get(index) != null) {
                                    tbl_NewKayakalp5Entry newKayakalp5Entry = phase5_entry_lst.get(index);
                                    teacherDataSource.insert_tbl_NewKayakalp5EntryTrue(newKayakalp5Entry);


                                    if (phase5_entry_lst.get(index).getObjInOtherBuilding() != null && phase5_entry_lst.get(index).getObjInOtherBuilding().getNewKayakalpAns_EntryID() != null && !phase5_entry_lst.get(index).getObjInOtherBuilding().getNewKayakalpAns_EntryID().equalsIgnoreCase("")) {
                                        teacherDataSource.insert_tbl_NewKayakalp5InOtherBuilding(phase5_entry_lst.get(index).getObjInOtherBuilding(), phase5_entry_lst.get(index).getNewKayakalp_ID());
                                    }
                                    if (phase5_entry_lst.get(index).getObjBuildingDetails() != null && phase5_entry_lst.get(index).getObjBuildingDetails().getNewKayakalpAns_EntryID() != null && !phase5_entry_lst.get(index).getObjBuildingDetails().getNewKayakalpAns_EntryID().equalsIgnoreCase("")) {
                                        teacherDataSource.insert_tbl_NewKayakalp5BuildingDetails(phase5_entry_lst.get(index).getObjBuildingDetails(), phase5_entry_lst.get(index).getNewKayakalp_ID());
                                    }

                                    if (phase5_entry_lst.get(index).getLstAnswer() != null && phase5_entry_lst.get(index).getLstAnswer().size() > 0) {
                                        for (int k = 0; k < phase5_entry_lst.get(index).getLstAnswer().size(); k++) {
                                            if (phase5_entry_lst.get(index).getLstAnswer().get(k) != null) {
                                                teacherDataSource.insert_tbl_NewKayakalp5Answer(phase5_entry_lst.get(index).getLstAnswer().get(k));
                                            }
                                        }
                                    }
                                    if (phase5_entry_lst.get(index).getLstPhoto() != null && phase5_entry_lst.get(index).getLstPhoto().size() > 0) {
                                        for (int i = 0; i < phase5_entry_lst.get(index).getLstPhoto().size(); i++) {
                                            if (phase5_entry_lst.get(index).getLstPhoto().get(i) != null) {

                                                teacherDataSource.insert_tbl_NewKayakalp5EntryPhoto(phase5_entry_lst.get(index).getLstPhoto().get(i), phase5_entry_lst.get(index).getLstPhoto().get(i).getNewKayakalpPhoto_NewKayalpEntryID());
                                            }
                                        }
                                    }

                                }
                            }
                            teacherDataSource.close();
                        }

                    }
                }

                @Override
                public void onFailure(Call<List<tbl_NewKayakalp5Entry>> call, Throwable t) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                    Toast.makeText(DashboardForKayakalpAndDemand.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                }
            });
        } catch (Exception e) {
            // Errors raised before the call is queued, such as a missing user row, close the
            // dialog and are logged under this method's name.
            e.printStackTrace();
            progressDialog.dismissWithAnimation();

            TeacherDataSource helper = new TeacherDataSource(this);
            helper.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpAndDemand");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("Get_Phase5_AllPreviousData");
            List<LogPrerna> logPrernas = helper.select_tbl_LogPrerna(logPrerna);
            if (logPrernas != null && logPrernas.size() > 0) {
                helper.update_tbl_LogPrerna(logPrerna);
            } else {
                helper.insert_into_tbl_LogPrerna(logPrerna);
            }
            helper.close();
        }

    }


}
