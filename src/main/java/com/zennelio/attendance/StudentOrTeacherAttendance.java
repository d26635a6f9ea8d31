package com.zennelio.attendance;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.Books.Entity.ExaminationMasterData;
import com.zennelio.KG_Renovation_Questionair;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Register.Vitran.WifiWatcherForRegister;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SchoolEaseInspection.Entity.EaseIndicator;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.KayakalpIndicator;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;
import com.squareup.picasso.Picasso;
import com.zennelio.ActivityForKayakalpDashboard;
import com.zennelio.Activity_ForReport;
import com.zennelio.Books.New_Books_Activity;
import com.zennelio.Boundary_Report_Activity;
import com.zennelio.CaptureImageActivity;
import com.zennelio.DashboardForKGStudentAttendanceActivity;
import com.zennelio.Details_Activity;
import com.zennelio.ExtraActivityReport;
import com.zennelio.Register.MDMRegister.MDMRegisterActivity;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.RejuvenationActivity;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.Sankul_DataCaptureActivity;
import com.zennelio.SankulWork.Survey_DashboardActivity;
import com.zennelio.SaveLatLong.LocationTestActivity;
import com.zennelio.SchoolEaseInspection.School_Ease_Inspection;
import com.zennelio.StudentRegReportActivity;
import com.zennelio.SurveyForm.SurveyAvailableorNot;
import com.zennelio.SurveyForm.SurveyFormDashboard;
import com.zennelio.SyncingThreadForKGrenovationData;
import com.zennelio.Thread.SyncingThreadForDemandDetail;
import com.zennelio.Thread.SyncingThreadForKGBVMDM;
import com.zennelio.Thread.ThreadForGettingExtraActivity;
import com.zennelio.Thread.ThreadForGettingMasterDataForDemand;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.Thread.ThreadForGettingStudentClass;
import com.zennelio.Thread.ThreadForGettingUtiliztion;
import com.zennelio.Verification.ListOfStaffActivity;
import com.zennelio.attendance.Thread.ThreadForGettingStudentData;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.androidservices.StudentAttendenceAndPicSyncService;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.classes.ProgressBarContainer;
import com.zennelio.attendance.dialogs.AlertOfflineCheckedToLogin;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.students.StudentSchoolActivity;
import com.zennelio.attendance.update.ThreadIsUpdateAvailable;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.webservice.upload.SyncMealServedDataThread;
import com.zennelio.attendence.messagethread.ThreadForGettingProfile;
import com.zennelio.complain.ComplainActivity;
import com.zennelio.entity.tbl_KGBVMDM;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;
import com.zennelio.kitchengarden.KitchengardenDashboard;
import com.zennelio.result.ResultViewActivity;
import com.zennelio.tbl_BIGSProgrammsForSchool;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.attendance.notification.MyTimer;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import mapsmeasure.Map;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.hardware.Camera;
import com.zennelio.attendance.mycamera.FrontorBackCamera;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.core.view.GravityCompat;
import com.zennelio.Registration_OTP_Login_Class.UserLoginWithMobileNo;
import com.zennelio.Thread.SavingThreadForVideoOrImage;
import com.zennelio.attendance.Thread.ThreadForSavingClassWiseAttendence;
import com.zennelio.attendance.androidservices.CheckIntenetConnectivity;
import com.zennelio.attendance.bandwidththread.CalculateBandWidth;
import com.zennelio.attendance.database.thread.AttendanceReasonUpdateThread;
import com.zennelio.attendance.entity.ClassWiseAttendencePhotos;
import com.zennelio.attendence.messagethread.SyncingThreadForProfile;
import com.zennelio.entity.tbl_ExtraActivity;
import java.io.File;
import android.app.ActivityManager;
import android.util.Base64;
import androidx.annotation.NonNull;
import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.IsRenovationReport;
import com.zennelio.ListOfTeacherActivity;
import com.zennelio.MyAttendenceInCalender;
import com.zennelio.ProfileActivity;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.Summarized_report_Activity;
import com.zennelio.TeacherStudentKKSumarizedReportActivity;
import com.zennelio.attendance.utils.LanguageUtils;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import com.zennelio.Register.ELetter.Threads.SavingThreadForReceiveAndDispatchLetterRegistration;
import com.zennelio.Register.Meetting.Thread.ThreadForSavingMeetingRegister;
import android.annotation.SuppressLint;
import android.content.ContextWrapper;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.location.LocationServices;
import android.content.IntentSender;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.zennelio.Registration_OTP_Login_Class.Thread.LoginThread;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntryPhoto;
import java.net.URLEncoder;
import java.util.Iterator;
import com.zennelio.Thread.ThreadForGettingAllReportForRenovation;
import com.zennelio.Verification.tbl_TeacherDocumentVerification;
import com.zennelio.Verification.tbl_VerificationDocument;
import com.zennelio.attendance.database.thread.MealMenu_MealNotServedReasonThread;
import com.zennelio.attendance.database.thread.SchoolDbTask;
import com.zennelio.attendance.entity.School_ws;
import com.zennelio.entity.AllSchool;
import com.zennelio.SchoolEaseInspection.Entity.AA_Indicator;
import com.zennelio.SchoolEaseInspection.Entity.AA_IndicatorOption;
import com.zennelio.SchoolEaseInspection.Entity.AA_Module;
import com.zennelio.SchoolEaseInspection.Entity.AA_Section;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;

public class StudentOrTeacherAttendance extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback {
    /**
     * Dashboard rows and blocks whose visibility onCreate sets from the user type, the designation
     * and IsKGVP. Most are found in FindViewByIds and the rest later in onCreate, so reading one
     * before its lookup gives null.
     */
    TableRow tableRow1, tableRow102, foraddingentites, tableRow_New_for_SMC, tabrowforSurvey, tabrowforExtraActivity, tableRow18, tableRowToShowFileSyncingProgressBar, table_forGeoicon, tabrowforother, tableRow12;
    View viewforOtherwork, viewForSurvey, viewforextraactivites, viewForExtra, viewformiddaymeal, viewforgeo;
    /**
     * Custom toast body inflated in onCreate from toastforstudentorteacher and shown by
     * showLogoutToast; onCreate sets its message text once to the pressAgainTologout string.
     */
    private View tostview;
    User user;
    List<T01_ELetterSurveyEntry> letterSurveyEntries;
    List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList;
    List<KayakalpIndicator> getDataOfKayakalpIndicators;
    /**
     * Starts as an empty Profile rather than null, so onResume can call its getters even when
     * getTeacherProfile2 returns no rows. Whenever a profile row exists, the first one replaces
     * it.
     */
    Profile profile1 = new Profile();
    DrawerLayout drawer_layout;
    ActionBarDrawerToggle drawerToggle;
    LinearLayout ll_for_sankul, ll_Register, ll_RegisterReport;
    LinearLayout ll_foraddwork, ll_for_rejuvination, ll_main_result_new, ll_result_new, ll_for_kitchenGardener, ll_for_books, ll_forDocument, ll_forGeoText, ll_ForSurvey, ll_ForExtraActivity;
    LinearLayout forotheractivities;
    CardView cv_sikshak_sankul, cv_for_rejuvination_main, cv_Ease;
    TextView tv_sikshak_sankul, tv_rejuvenation, tv_ease_Text, tv_syn_library;
    TextView for_welcomepersonname, forpersonschool, forpersonDistrict, fordate, sync_regiter_data, tv_ForaddWork, formap, formapreport, foraddStudent, foraddteacher;
    TextClock fortime;
    ImageView imageView;
    TextView imgBtnStudentAttendanceForKGBV,
            imgBtnSchlSurvey, imgBtnMealForKGBV, imgbuttonforquestion, imgbuttonforotheractivity, imgbuttonforcomplain, imgbuttonforextracarriculumactivity, imgbuttonforDocumentVerification, textViewForDocument, textViewForother;
    TextView tv_sync_Vitranegister, tv_sync_tock, tv_sync_attendance, tv_sync_teacher_attn, tv_sync_meeting, tv_sync_sport, tv_sync_eletter, tv_sync_mdmregister, tv_Survey, tv_ExtraActivity, tv_ExtraActivityReport, tv_SurveyReport, tv_Mid_DayMeal, tv_surveyform, tv_forResult;
    TextView ll_mdmRegister;
    NavigationView navigationView;
    /**
     * Connectivity receivers. onResume creates and registers fresh instances; onStop unregisters
     * them and sets the fields back to null. Because onResume builds a new watcher before
     * registering, a failed register leaves a non-null field that onStop still tries to
     * unregister.
     */
    WifiWatcher wifiWatcher;
    WifiWatcherForRegister wifiWatcherForRegister;
    /**
     * loggedOnUser and loggedOnUserPassword begin as empty strings and are overwritten from the
     * launching intent's extras in onCreate. They are forwarded to the sync services and to the
     * meal and attendance screens.
     */
    String SchoolCode, loggedOnUser = "", loggedOnUserPassword = "";
    String FileAddedOn;
    AlertDialog alertDialog;
    /**
     * These two constants equal the literal request codes 1000 and 2000 used by checkPlayServices
     * and by the location-settings resolution in buildGoogleApiClient, so comparing a request code
     * with them identifies those two requests.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    public static int locationCount = 0;
    private GoogleApiClient mGoogleApiClient;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Created while the activity object is built on the main thread, so runnables that
     * IsDataAvailableForUpdate posts to it run on the main thread once the current message has
     * finished.
     */
    Handler handler = new Handler();
    /**
     * Last fix from the fused location provider, written only by getLocation. It stays null until
     * a read succeeds, and the delayed runnable in onCreate checks for null before storing
     * coordinates.
     */
    private Location mLastLocation;
    /**
     * Coordinates copied from mLastLocation by the delayed runnable in onCreate. They are saved as
     * strings under "latitude" and "longitude" in the "AppLocation" preferences.
     */
    double latitude, longitude;
    /**
     * Read from the intent extras, then replaced in onCreate by the "SA10_UserType" value of the
     * "DeviceID" preferences (default "0"). It picks the tile layout and is passed on to several
     * screens.
     */
    String User_typeId = "";
    /**
     * Drawer toggle state for the home button: 0 means the next press opens the drawer, 1 means it
     * closes it.
     */
    int Count = 0;
    /**
     * Pending-upload lists loaded once in onCreate. Their sizes become the text of the count
     * holders, and the sync dialog sends these same list objects, so rows added after onCreate are
     * not included until the dashboard is created again.
     */
    List<SportItemIssue> sportItemForSaving;
    List<StockMaster> masterList;
    List<SaveDataBookDistribution> distributionBookList;
    List<Attendence> attendNottransferedOnlyData;
    List<TblAttendance> attendanceList;
    List<MeetingRegisterMaster> meetingRegisterobjList;
    List<SavingLibraray> librarayList;
    List<SavingLibraray> savingLibrarayToServer;
    List<MDMMonthlyRegister> mdmMonthlyRegisterList;
    List<StockMaster> stockOutMasterList;
    /**
     * Opened in onCreate and kept open as a field so the e-letter branch of the sync dialog can
     * read document rows through it. That branch closes it after queuing its upload.
     */
    TeacherDataSource teacherDataSource2;
    /**
     * Permission names passed to PermissionUtils.check_permission; onCreate adds the fine and the
     * coarse location permission.
     */
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * Set in onCreate to "1" when the first school's code has 13 characters and to "0" otherwise.
     * It switches labels, tiles, menu items, the questionnaire source and the redirect dialog
     * shown in onResume.
     */
    String IsKGVP = "0";
    PermissionUtils permissionUtils;

    /**
     * Becomes true only in PermissionGranted. The partial, denied and never-ask callbacks leave it
     * false, and while it is false getLocation reads nothing.
     */
    boolean isPermissionGranted;
    List<KG_Renovation_Questionair> questionairs;

    /**
     * Counts of locally stored closing, demand/consumption, working-day and food-grain master
     * rows, read in the delayed runnable. A count of 0 or less makes the runnable start the
     * matching download.
     */
    int countForClosing = 0, countForDemandAndConsumption = 0, countForWorkingDays = 0, countForMasterData = 0;

    /**
     * Last inspection master response held by GetMasterDataForServey. The school and AWC callbacks
     * both write it, so it holds whichever response arrived last.
     */
    EaseIndicator easeIndicator;
    /**
     * Designation id from the "Designation" preferences, default empty. onCreate compares it with
     * fixed ids to choose between the SMC and result tiles, to show the location test item and to
     * pick the designation-specific redirect.
     */
    String DesignationId = "";
    private static final long UPDATE_INTERVAL = 5000; // Location update interval in ms
    private static final long FASTEST_INTERVAL = 5000; // fastest updates interval - 5 sec
    int SankulCount = 0;
    /**
     * Progress bar handed to CalculateBandWidth by the bandwidth menu item.
     */
    ProgressBar BandwidthCalculationprogressBar;
    private Long delayCallService;
    /**
     * Per-table sync flags filled from TeacherDataSource in the switch-user and responsibility
     * dialogs. The local wipe there runs only when the thirteen flags it checks are all true.
     */
    boolean isAttendence_Info_tblIsSyncked, isClassWiseAttendance_tblIsSyncked, isStudentAttendance_tblIsSyncked, istbl_Student_RegistrationIsSyncked, istbl_ProfileIsSyncked, istbl_School_BoundaryIsSyncked,
            istbl_SchoolMidDayMealDemandIsSyncked, istbl_A43_ClassEnrollmentIsSyncked, istbl_A42_SchoolEnrollmentIsSyncked, istbl_A41MealServedTimeSourceIsSyncked,
            istbl_A39MealServedDataIsSyncked, istbl_ClosingDataClassIsSyncked, istbl_ResponsibiltiyIsSyncked,
            istbl_Questionair_RandomInspectionIsSyncked, istbl_App_School_ActivityIsSyncked, istbl_RenovationData;
    private final String TAG = "sda";
    /**
     * Formatter and timestamp in dd/MM/yyyy HH:mm:ss, evaluated once when the activity object is
     * created. SaveStudentAttedance writes this fixed value as the sync date, so every upload
     * during one activity instance is stamped with the same time.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    String DateWithTime = mSimpleDateFormat.format(new Date());
    /**
     * Grade and subject master lists, replaced by getMasterData1 with the server response before
     * being stored locally.
     */
    List<ExaminationMasterData> listGrade = new ArrayList<>();
    List<ExaminationMasterData> listSubject = new ArrayList<>();
    int logoutCounter;
    /**
     * Progress dialog shared between IsDataAvailableForUpdate, which creates and shows it, and the
     * login callbacks and getLoginData, which dismiss it on their exit paths.
     */
    SweetAlertDialog pd;
    /**
     * Installed package info, read in onCreate only when a data connection exists; Is_DataChanges
     * uses its own local copy instead.
     */
    PackageInfo pInfo;

    //Declearation for Sikshak Sankul


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before FindViewByIds and every findViewById below; otherwise
        // those lookups return null.
        setContentView(R.layout.activity_student_or_teacher_attendance);

        // Opened here and not closed in onCreate, because the pending lists below and the e-letter
        // sync branch read through it.
        teacherDataSource2 = new TeacherDataSource(this);
        teacherDataSource2.open();

        // Separate attendance store for teacher attendance; only
        // getNotTransferredAttendanceDataOnlyData is read from it below.
        AttendenceDataSource dataSource = new AttendenceDataSource(StudentOrTeacherAttendance.this);
        dataSource.open();

        // Everything from here to the end of onCreate runs in one try with an empty catch. The
        // first exception skips the rest of the setup, including listeners attached after that
        // point, without any message.
        try {
            // Replaces the process-wide default handler for uncaught exceptions with
            // MyExceptionHandler on each create. It uses the application context, so the handler
            // holds no reference to this activity.
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
            // Locks the screen to portrait; a rotation would otherwise recreate the activity and
            // run this whole setup again.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Found before FindViewByIds; its click opens SyncDataActivity in a fresh task.
            sync_regiter_data = findViewById(R.id.sync_regiter_data);
            //permission
            permissionUtils = new PermissionUtils(StudentOrTeacherAttendance.this);
            // The location permissions are checked as on the other dashboards; a full grant reaches
            // PermissionGranted, which lets getLocation read the fix.
            permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            // Request code 1 identifies this request. The system's reply comes back through
            // onRequestPermissionsResult, which forwards it to permissionUtils, which then calls
            // PermissionGranted or one of the other three callbacks.
            permissionUtils.check_permission(permissions, "Need GPS permission for getting your location", 1);
            // Must come before the listeners below, which call methods on the views it assigns; a
            // missing view would throw and, through the outer catch, end the setup.
            FindViewByIds();

            // Pending rows for each register, read once. The library, MDM daily, stock-in and
            // book-distribution queries are given "false" as their filter and the stock-out query
            // "". The list sizes become the counts below, and the sync dialog uploads these same
            // lists.
            savingLibrarayToServer = teacherDataSource2.getIssuedBookForSync("false");
            librarayList = teacherDataSource2.getLibrary_info_tbl("false");
            mdmMonthlyRegisterList = teacherDataSource2.getAllMDMMonthlyRegisterForSAving();
            sportItemForSaving = teacherDataSource2.getTbl_Allsport_IssueItemFoSync();
            attendNottransferedOnlyData = dataSource.getNotTransferredAttendanceDataOnlyData();
            attendanceList = teacherDataSource2.getAttendenceData();
            mr_mdmRegisterEntryList = teacherDataSource2.get_tbl_tbl_MR_MDMRegisterEntry("false");
            masterList = teacherDataSource2.getAllStockEntry("false");
            stockOutMasterList = teacherDataSource2.getAllStockOut("");
            letterSurveyEntries = teacherDataSource2.getELetterSurveyEntryForSync();

            distributionBookList = teacherDataSource2.getAllBookDistributedStudent("false");
            meetingRegisterobjList = teacherDataSource2.getAllMeetingRegisterForSaving();

            // The count holders are TextViews built in code and not added to any layout here. The
            // sync dialog compares their text with "0" to decide which register to upload and
            // whether to show itself at all.
            tv_syn_library = new TextView(this);
            LinearLayout.LayoutParams params_syn_library = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_syn_library.setLayoutParams(params_syn_library);
            // Library count is unsynced library entries plus issued books awaiting sync; for
            // example 2 entries and 3 issues give "5".
            tv_syn_library.setText((librarayList.size() + savingLibrarayToServer.size()) + "");

            // MDM register count adds daily entries and monthly registers; 4 daily plus 1 monthly
            // gives 5.
            int mdmregisterCount = mr_mdmRegisterEntryList.size() + mdmMonthlyRegisterList.size();
            tv_sync_mdmregister = new TextView(this);
            LinearLayout.LayoutParams params_sync_mdmregister = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_mdmregister.setLayoutParams(params_sync_mdmregister);
            tv_sync_mdmregister.setText("" + mdmregisterCount);

            tv_sync_eletter = new TextView(this);
            LinearLayout.LayoutParams params_syn_eletter = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_eletter.setLayoutParams(params_sync_mdmregister);
            tv_sync_eletter.setText(letterSurveyEntries.size() + "");

            tv_sync_sport = new TextView(this);
            LinearLayout.LayoutParams params_syn_sportregister = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_sport.setLayoutParams(params_syn_sportregister);
            tv_sync_sport.setText(sportItemForSaving.size() + "");

            tv_sync_tock = new TextView(this);
            LinearLayout.LayoutParams params_sync_stock = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_tock.setLayoutParams(params_sync_stock);
            // Stock count adds stock-in entries and stock-out entries.
            tv_sync_tock.setText((masterList.size() + stockOutMasterList.size()) + "");

            tv_sync_meeting = new TextView(this);
            LinearLayout.LayoutParams params_sync_meetingRegister = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_meeting.setLayoutParams(params_sync_meetingRegister);
            tv_sync_meeting.setText("" + meetingRegisterobjList.size());

            tv_sync_attendance = new TextView(this);
            LinearLayout.LayoutParams params_sync_std_attendance = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_attendance.setLayoutParams(params_sync_std_attendance);
            // Student attendance headers waiting for upload, read through teacherDataSource2.
            tv_sync_attendance.setText(attendanceList.size() + "");

            tv_sync_teacher_attn = new TextView(this);
            LinearLayout.LayoutParams params_sync_teacher_attn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_teacher_attn.setLayoutParams(params_sync_teacher_attn);
            // Teacher attendance data rows not yet transferred, from AttendenceDataSource.
            tv_sync_teacher_attn.setText("" + attendNottransferedOnlyData.size());

            tv_sync_Vitranegister = new TextView(this);
            LinearLayout.LayoutParams params_sync_vitran = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_Vitranegister.setLayoutParams(params_sync_vitran);
            tv_sync_Vitranegister.setText("" + meetingRegisterobjList.size());
            // This holder ends up with the book distribution count.
            tv_sync_Vitranegister.setText("" + distributionBookList.size());


            TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            teacherDataSource.open();
            teacherDataSource.getSA05Details().getPerson_Id();
            teacherDataSource.close();

            // IsSankul from the "Designation" preferences defaults to "0"; it is one of the two
            // ways the Sankul card becomes visible below.
            SharedPreferences sharedPreferences = getSharedPreferences("Designation", MODE_PRIVATE);
            String IsSankul = sharedPreferences.getString("IsSankul", "0");

            // NEW_TASK together with CLEAR_TASK makes the survey dashboard the only activity in a
            // fresh task, so pressing back there does not return here. The "from" extra tells it
            // which dashboard opened it.
            ll_for_sankul.setOnClickListener((v) -> {
                Intent intent = new Intent(StudentOrTeacherAttendance.this, Survey_DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "TeacherDashboard");
                startActivity(intent);

            });

            sync_regiter_data.setOnClickListener((v) -> {
                Intent intent = new Intent(StudentOrTeacherAttendance.this, SyncDataActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
            // The register entry and register report screens also open alone in fresh tasks,
            // replacing this dashboard.
            ll_Register.setOnClickListener((x) -> {
                Intent intent = new Intent(StudentOrTeacherAttendance.this, RegisterDashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });

            ll_RegisterReport.setOnClickListener((x) -> {
                Intent intent = new Intent(StudentOrTeacherAttendance.this, RegisterReportDashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
            // A long press refreshes the grade and subject masters through getMasterData1 and
            // returns true, so no click follows. The toast appears as soon as the request is
            // queued, before the server has answered.
            ll_for_books.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    getMasterData1();

                    Toast.makeText(StudentOrTeacherAttendance.this,getString(R.string.books_name_pdf) + "Updated Successzfully", Toast.LENGTH_SHORT).show();

                    return true;

                }
            });

            // A normal click opens the books screen without task flags, so back returns to this
            // dashboard.
            ll_for_books.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, New_Books_Activity.class);
                    startActivity(intent);
                }
            });

            imgbuttonforcomplain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The complaint screen also replaces the task through the same three flags.
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, ComplainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });


            // Today's date as dd-MM-yyyy with an English locale, so the digits are ASCII whatever
            // the device language.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            FileAddedOn = df.format(new Date());

            SharedPreferences sharedPreferenceForDesignationId = getSharedPreferences("Designation", MODE_PRIVATE);
            DesignationId = sharedPreferenceForDesignationId.getString("Designation", "");


            TeacherDataSource dataSource77 = new TeacherDataSource(this);
            dataSource77.open();
            // The stored user is read once here; the HM DCF listener below also captures user77 to
            // send its person id.
            User user77 = dataSource77.getSA05Details();

            // Programme rows for this school decide the rejuvenation card below; an empty table
            // leads to a download.
            List<tbl_BIGSProgrammsForSchool> tbl_bigsProgrammsForSchools = dataSource77.gettbl_BIGSProgrammsForSchool();

            dataSource77.close();


            String districtids[] = {"0950", "0952", "0956", "0951", "0954", "0970", "0953", "0958"};


            // The Ease inspection card is shown only when the stored district id matches, ignoring
            // case, one of the codes in this condition. A null district id hides the card.
            if (user77.getDistrict_Id() != null && ((user77.getDistrict_Id().equalsIgnoreCase("0950")) || (user77.getDistrict_Id().equalsIgnoreCase("0952"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0966"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0951"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0954"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0970"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0953"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0958")))) {

                cv_Ease.setVisibility(View.VISIBLE);
                tv_ease_Text.setVisibility(View.VISIBLE);

            } else {

                cv_Ease.setVisibility(View.GONE);
                tv_ease_Text.setVisibility(View.GONE);
            }

            // The Sankul card is shown when either the stored user's IsSankul or the IsSankul
            // preference equals "1". Any other value in both, including null or empty, hides it.
            if ((user77.getIsSankul() != null && !user77.getIsSankul().equalsIgnoreCase("") && !user77.getIsSankul().equalsIgnoreCase("0") && user77.getIsSankul().equalsIgnoreCase("1")) || (IsSankul != null && !IsSankul.equalsIgnoreCase("") && IsSankul.equalsIgnoreCase("1"))) {

                tv_sikshak_sankul.setVisibility(View.VISIBLE);
                cv_sikshak_sankul.setVisibility(View.VISIBLE);

            } else {

                tv_sikshak_sankul.setVisibility(View.GONE);
                cv_sikshak_sankul.setVisibility(View.GONE);

            }
            // Card visibility comes from the first programme row's Survey value: "1" shows it, "0"
            // hides it, and any other value leaves the layout default. With no rows, a connected
            // device fetches them in GetSchoolBigsDetail, whose callback applies the same rule;
            // offline only a toast is shown.
            if (tbl_bigsProgrammsForSchools != null && tbl_bigsProgrammsForSchools.size() > 0) {

                if (tbl_bigsProgrammsForSchools.get(0).getSurvey() != null && tbl_bigsProgrammsForSchools.get(0).getSurvey().equalsIgnoreCase("1") && !tbl_bigsProgrammsForSchools.get(0).getSurvey().equalsIgnoreCase("")) {

                    cv_for_rejuvination_main.setVisibility(View.VISIBLE);
                    tv_rejuvenation.setVisibility(View.VISIBLE);
                } else if (tbl_bigsProgrammsForSchools.get(0).getSurvey() != null && tbl_bigsProgrammsForSchools.get(0).getSurvey().equalsIgnoreCase("0") && !tbl_bigsProgrammsForSchools.get(0).getSurvey().equalsIgnoreCase("")) {

                    cv_for_rejuvination_main.setVisibility(View.GONE);
                    tv_rejuvenation.setVisibility(View.GONE);
                }
            } else {
                if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                    GetSchoolBigsDetail();
                } else {

                    Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }
            }


            // Started on each create when connected. GetMasterDataForServey skips each download
            // whose local table already has rows.
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                GetMasterDataForServey();
            } else {

                Toast.makeText(StudentOrTeacherAttendance.this, "No Internet Found", Toast.LENGTH_SHORT).show();
            }

            imgBtnSchlSurvey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(StudentOrTeacherAttendance.this, School_Ease_Inspection.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);



                }
            });


            // For the listed designation ids the SMC row replaces the result tiles; for any other
            // id, including empty, the result tiles show and the SMC row hides. The MDM register
            // tile is hidden either way.
            if (DesignationId != null && (DesignationId.equalsIgnoreCase("1") || DesignationId.equalsIgnoreCase("2") || DesignationId.equalsIgnoreCase("3") || DesignationId.equalsIgnoreCase("16") || DesignationId.equalsIgnoreCase("17") || DesignationId.equalsIgnoreCase("48") ||  DesignationId.equalsIgnoreCase("51")|| DesignationId.equalsIgnoreCase("52"))) {

                ll_main_result_new.setVisibility(View.GONE);
                ll_result_new.setVisibility(View.GONE);
                tableRow_New_for_SMC.setVisibility(View.VISIBLE);
                ll_mdmRegister.setVisibility(View.GONE);
            } else {

                ll_main_result_new.setVisibility(View.VISIBLE);
                ll_result_new.setVisibility(View.VISIBLE);
                tableRow_New_for_SMC.setVisibility(View.GONE);
                ll_mdmRegister.setVisibility(View.GONE);
            }

            // These three views are found here rather than in FindViewByIds; the document
            // verification view is used later by the KGBV block and the staff branch.
            imgbuttonforDocumentVerification = findViewById(R.id.imgbuttonforDocumentVerification);
            formap = findViewById(R.id.formap);
            formapreport = findViewById(R.id.formapreport);

            formap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    SchoolDataSource schoolDataSource1 = new SchoolDataSource(StudentOrTeacherAttendance.this);
                    schoolDataSource1.open();
                    List<School> schools = schoolDataSource1.getSchools();
                    schoolDataSource1.close();
                    Intent mapintent = new Intent(StudentOrTeacherAttendance.this, Map.class);
                    // Opens the map for the first stored school, passing its id, English name and
                    // code; this needs at least one school row. The store is already closed when
                    // the intent is built.
                    mapintent.putExtra("SchoolID", schools.get(0).getSchoolId());
                    mapintent.putExtra("SchoolName", schools.get(0).getSchoolName_E());
                    mapintent.putExtra("SchoolCode", schools.get(0).getSchoolCode());
                    mapintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mapintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mapintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(mapintent);
                }
            });

            tableRow_New_for_SMC.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The SMC screen opens alone in a fresh task.
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, SMC_Activity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            });

            ll_mdmRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(StudentOrTeacherAttendance.this, MDMRegisterActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });


            // The boundary report opens only if at least one boundary row is stored; otherwise a
            // no-data toast is shown. The store is closed on both paths.
            formapreport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    teacherDataSource.open();
                    List<School_Boundary> schoolboundarylistdetails = teacherDataSource.getSchoolboundarylistdetails();
                    if (schoolboundarylistdetails != null && schoolboundarylistdetails.size() > 0) {
                        Intent intent = new Intent(StudentOrTeacherAttendance.this, Boundary_Report_Activity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.datanotaval), Toast.LENGTH_SHORT).show();
                    }
                    teacherDataSource.close();
                }
            });

            // Survey form flow. A stored availability record with school name and UDISE code opens
            // the survey dashboard at once. Otherwise, when connected, the server is asked using
            // this school's UDISE code and a complete answer is stored before opening. Both
            // openings call finish(), so this dashboard leaves the back stack.
            tv_surveyform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);

                    teacherDataSource.open();
                    SurveyAvailableorNot surveyAvailable = teacherDataSource.get_tbl_Survey_Available();
                    teacherDataSource.close();

                    if (surveyAvailable != null && surveyAvailable.getSchool_Name() != null && surveyAvailable.getUDISE_Code() != null) {

                        Intent intent = new Intent(StudentOrTeacherAttendance.this, SurveyFormDashboard.class);

                        startActivity(intent);

                        finish();
                    } else {

                        if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                            TeacherDataSource dataSource1 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            dataSource1.open();
                            // The UDISE code comes from the stored user and is the only argument
                            // of the availability request.
                            String UDISECode = dataSource1.getSA05Details().getSchoolDISE_Code();


                            dataSource1.close();

                            // A non-cancelable progress dialog covers the request, and both
                            // callbacks dismiss it, so the screen stays blocked until the server
                            // answers or the call fails.
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            sweetAlertDialog.setTitleText("" + getResources().getString(R.string.please_wait));
                            sweetAlertDialog.show();
                            sweetAlertDialog.setCancelable(false);

                            SharedPreferences Urlpreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
                            // The API base URL from the "ApiUPL" preferences is copied into the
                            // static CallWebApi.url before APIClient.getClient() is called, as
                            // most calls in this class do. A missing key stores null here.
                            CallWebApi.url = Urlpreferences.getString("URL", null);


                            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
                            retrofit2.Call<SurveyAvailableorNot> call = apiService.getSurveyAvailable(UDISECode);

                            // Retrofit sends the request off the main thread and delivers
                            // onResponse or onFailure on the main thread, so the toasts and
                            // startActivity calls there run on the UI thread.
                            call.enqueue(new Callback<SurveyAvailableorNot>() {
                                @Override
                                public void onResponse(retrofit2.Call<SurveyAvailableorNot> call, Response<SurveyAvailableorNot> response) {


                                    // The dialog is closed before the answer is examined, so every
                                    // branch below runs with the screen unblocked.
                                    if (sweetAlertDialog != null) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                    if (response != null && response.body() != null) {


                                        SurveyAvailableorNot surveyAvailableorNot1 = response.body();

                                        // Only an answer carrying both the UDISE code and the
                                        // school name counts as an available survey. It is cached
                                        // locally so that the next tap opens the dashboard without
                                        // a request.
                                        if (surveyAvailableorNot1 != null && surveyAvailableorNot1.getUDISE_Code() != null && surveyAvailableorNot1.getSchool_Name() != null) {

                                            TeacherDataSource teacherDataSource1 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                            teacherDataSource1.open();
                                            teacherDataSource1.insert_tbl_Survey_Available(surveyAvailableorNot1);
                                            teacherDataSource1.close();

                                            Intent intent = new Intent(StudentOrTeacherAttendance.this, SurveyFormDashboard.class);

                                            startActivity(intent);

                                            finish();
                                        } else {

                                            Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.survey_not_available), Toast.LENGTH_SHORT).show();
                                        }

                                    } else {


                                        // A null body is reported as survey-not-available, the
                                        // same as an incomplete answer.
                                        Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.survey_not_available), Toast.LENGTH_SHORT).show();


                                    }
                                }

                                @Override
                                public void onFailure(retrofit2.Call<SurveyAvailableorNot> call, Throwable t) {


                                    if (sweetAlertDialog != null) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }

                                    // A network failure shows the server-connection message
                                    // instead.
                                    Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();


                                }
                            });


                        } else {

                            // Offline and with no cached record, the user sees the
                            // survey-not-available message rather than a connection message.
                            Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.survey_not_available), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });


            // CLEAR_TOP without NEW_TASK: if the rejuvenation screen is already in this task, the
            // activities above it are removed instead of a second copy being stacked.
            ll_for_rejuvination.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(StudentOrTeacherAttendance.this, RejuvenationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });

            ll_for_kitchenGardener.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The kitchen garden dashboard opens alone in a fresh task.
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, KitchengardenDashboard.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            });

            // HM DCF feedback: indicators and earlier feedback are fetched, then the school
            // list opens in its HMDCFFB mode; the list of given feedback and the worksheets beside it.
            findViewById(R.id.ll_for_hmdcf_feedback).setOnClickListener((v) -> {
                TeacherDataSource hmdcfData = new TeacherDataSource(StudentOrTeacherAttendance.this);
                hmdcfData.open();
                // Emptiness of the indicator table and of the previous-feedback table is checked
                // first, and the store is closed before any fetch starts.
                boolean noIndicators = hmdcfData.get_IndicatorList_From_tbl_HMDCFFBIndicator().isEmpty();
                boolean noFeedback = hmdcfData.get_SurvayList_From_tbl_HMDCFFBSurvayEntry().isEmpty();
                hmdcfData.close();
                if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                    // Each fetch starts only when connected and its table is empty. The HM DCF
                    // school list opens in any case, even offline, with whatever is already
                    // stored.
                    if (noIndicators) new com.zennelio.HMDCF_Work.Thread.ThreadForGettingHMDCFFBIndicator(StudentOrTeacherAttendance.this, "GetHMDCFFBIndicator").execute();
                    if (noFeedback) new com.zennelio.HMDCF_Work.Thread.ThreadForGettingPreviousDataForHMDCFFB(StudentOrTeacherAttendance.this, "GetPreviousHMDCFFeedback", "" + user77.getPerson_Id()).execute();
                }
                startActivity(new Intent(StudentOrTeacherAttendance.this, com.zennelio.AllSchoolsActivity.class).putExtra("Forwhat", "HMDCFFB"));
            });
            // The report list and the worksheet screen open without extras or flags.
            findViewById(R.id.ll_for_hmdcf_report).setOnClickListener((v) -> startActivity(new Intent(StudentOrTeacherAttendance.this, com.zennelio.HMDCF_Work.HMDCFSurvayListActivity.class)));
            findViewById(R.id.ll_for_student_worksheet).setOnClickListener((v) -> startActivity(new Intent(StudentOrTeacherAttendance.this, com.zennelio.HMDCF_Work.Student_WorksheetActivity.class)));

            // checkPlayServices returns false when Google Play services is missing or unusable. It
            // may also show a fix dialog or, for an error the user cannot fix, finish this
            // activity; in both cases no location client is built.
            if (checkPlayServices()) {
                // Building the GoogleApi client
                buildGoogleApiClient();
            }

            // Logout is recorded as "False" on each create; the drawer's logout item writes "True"
            // before opening the login screen.
            SharedPreferences.Editor editor = getSharedPreferences("Logout", MODE_PRIVATE).edit();
            editor.putString("Logout", "False");
            editor.commit();


            // dataSource2 stays open across the update check, the school lookup, the questionnaire
            // and boundary reads, until it is closed after the user-type layout.
            TeacherDataSource dataSource2 = new TeacherDataSource(this);
            dataSource2.open();
            String username = dataSource2.getSA05Details().getUser_LoginName();

            // Update check for the stored login name; the fragment manager lets the thread show
            // its own dialog.
            ThreadIsUpdateAvailable threadIsUpdateAvailable = new ThreadIsUpdateAvailable(this, null, null, username, getFragmentManager());
            threadIsUpdateAvailable.execute();


            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> schools = schoolDataSource.getSchools();
            dataSource2.getSchoolboundarylistdetails();
            schoolDataSource.close();
            // School-type switch. A first school code of exactly 13 characters sets IsKGVP to "1"
            // and shows the extra-activity tiles; no schools, or any other length, sets "0" and
            // hides them.
            if (schools != null && schools.size() > 0 && schools.get(0).getSchoolCode().length() == 13) {

                IsKGVP = "1";
                viewForExtra.setVisibility(View.VISIBLE);
                ll_ForExtraActivity.setVisibility(View.VISIBLE);
                tabrowforExtraActivity.setVisibility(View.VISIBLE);
            } else {
                IsKGVP = "0";
                viewForExtra.setVisibility(View.GONE);
                ll_ForExtraActivity.setVisibility(View.GONE);
                tabrowforExtraActivity.setVisibility(View.GONE);
            }

            // Reads the stored user again for the welcome lines.
            TeacherDataSource dataSource1 = new TeacherDataSource(this);
            dataSource1.open();
            User user = dataSource1.getSA05Details();
            dataSource1.close();

            if (user != null) {

                // Welcome line is "<welcome> : name(designation)"; a null name shows "N/A".
                // District and block lines use "N/A" in the same way.
                for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()).concat("(" + user.getDesignation_Name() + ")"));
                forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));
                forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(user.getSchoolname() == null ? "N/A" : user.getSchoolname()));


            }

            // Connected: IsPhotoRejected asks the server and updates the stored flag. Offline: the
            // flag left by the last check decides whether the rejection alert appears now.
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                IsPhotoRejected();

            } else {

                // The flag is the string "true" or "false"; an empty default counts as not
                // rejected.
                SharedPreferences preferences = getSharedPreferences("IsPhotoRejected", MODE_PRIVATE);
                String IsPhotoRejected = preferences.getString("IsPhotoRejected", "");

                if (IsPhotoRejected != null && IsPhotoRejected.equalsIgnoreCase("true"))

                    alertdialogForReject();
            }


            // KGBV schools use the KG renovation questionnaire and others the kayakalp indicator
            // list. When the chosen list is null or empty, the matching indicator set is
            // downloaded; offline, only the KGBV path shows a toast.
            if (IsKGVP.equalsIgnoreCase("1")) {
                questionairs = dataSource2.getKG_Renovation_Questionair();
            } else {
                questionairs = dataSource2.getQuestionairKayakalpIndicatorNew();
            }


            if (questionairs == null || (questionairs != null && questionairs.size() == 0)) {

                if (IsKGVP.equalsIgnoreCase("1")) {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                        // The method-name argument selects which indicator set the thread
                        // downloads.
                        ThreadForGettingRenovationQuestionairData threadForGettingRenovationQuestionairData = new ThreadForGettingRenovationQuestionairData(this, "GetKGKayakalpIndicator");
                        threadForGettingRenovationQuestionairData.execute();
                    } else {

                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                        ThreadForGettingRenovationQuestionairData threadForGettingRenovationQuestionairData = new ThreadForGettingRenovationQuestionairData(this, "GetKayakalpIndicator");
                        threadForGettingRenovationQuestionairData.execute();
                    }
                }
            }


            // These locals share names with fields. The listeners and visibility changes below in
            // onCreate act on these locals, found here by id, not on the fields.
            TextView imgBtnStudentAttendance = findViewById(R.id.imgBtnStudentAttendance);
            TextView imgBtnStudentAttendanceForKGBV = findViewById(R.id.imgBtnStudentAttendanceForKGBV);
            TextView imgBtnTeachersAttendance = findViewById(R.id.imgBtnTeachersAttendance);
            TextView buttonSyncAttendanceData = findViewById(R.id.buttonSyncAttendanceData);
            TextView imgBtnMidDayMeal = findViewById(R.id.imgBtnMidDayMeal);
            TextView imgbuttonforextracarriculumactivity = findViewById(R.id.imgbuttonforextracarriculumactivity);
            TextView imgbuttonforotheractivity = findViewById(R.id.imgbuttonforotheractivity);
            TextView imgbuttonforquestion = findViewById(R.id.imgbuttonforquestion);
            TextView imgbuttonforresult = findViewById(R.id.imgbuttonforresult);


            // KGBV relabels the attendance, staff, learning outcome and renovation tiles, shows
            // the document verification tile and swaps the student attendance tile for the KGBV
            // one. Other schools show the regular student tile and hide document verification.
            if (IsKGVP.equalsIgnoreCase("1")) {

                imgBtnStudentAttendance.setText(getResources().getString(R.string.studentattendance));
                imgBtnTeachersAttendance.setText(getResources().getString(R.string.staff));
                tv_forResult.setText(getResources().getString(R.string.Learning_OutCome));
                imgbuttonforresult.setText(getResources().getString(R.string.Learning_OutCome));
                textViewForDocument.setVisibility(View.VISIBLE);
                imgbuttonforDocumentVerification.setVisibility(View.VISIBLE);
                textViewForother.setText(getResources().getString(R.string.newRenovation1));
                imgbuttonforquestion.setText(getResources().getString(R.string.newRenovation1));
                imgBtnStudentAttendanceForKGBV.setVisibility(View.VISIBLE);
                imgBtnStudentAttendance.setVisibility(View.GONE);
            } else {

                imgBtnStudentAttendanceForKGBV.setVisibility(View.GONE);
                imgBtnStudentAttendance.setVisibility(View.VISIBLE);

                textViewForDocument.setVisibility(View.GONE);
                imgbuttonforDocumentVerification.setVisibility(View.GONE);
            }

            // Repeats the orientation lock and the view lookups made earlier; findViewById on the
            // same ids returns the same views, so the fields keep their values.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
            forpersonDistrict = findViewById(R.id.forpersonDistrict);
            forpersonschool = findViewById(R.id.forpersonschool);
            tableRowToShowFileSyncingProgressBar = findViewById(R.id.tableRowSyncingProgressBar);
            forotheractivities = findViewById(R.id.forotheractivities);
            viewforextraactivites = findViewById(R.id.viewforextraactivites);
            tabrowforother = findViewById(R.id.tabrowforother);
            foraddStudent = findViewById(R.id.foraddStudent);
            foraddteacher = findViewById(R.id.foraddteacher);
            viewformiddaymeal = findViewById(R.id.viewformiddaymeal);

            // Extra activity capture and its report open without flags, so back returns here.
            tv_ExtraActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(StudentOrTeacherAttendance.this, CaptureImageActivity.class);

                    startActivity(intent);
                }
            });
            tv_ExtraActivityReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(StudentOrTeacherAttendance.this, ExtraActivityReport.class);

                    startActivity(intent);
                }
            });
            // The add-student and add-teacher links open the registration report and the teacher
            // screen.
            foraddStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(StudentOrTeacherAttendance.this, StudentRegReportActivity.class);

                    startActivity(intent);
                }
            });
            foraddteacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent(StudentOrTeacherAttendance.this, TeacherActivity.class);

                    startActivity(intent);
                }
            });

            // Rows for the staff and reduced layouts, found here because FindViewByIds does not
            // look them up.
            viewforOtherwork = findViewById(R.id.viewforOtherwork);
            ll_foraddwork = findViewById(R.id.ll_foraddwork);
            foraddingentites = findViewById(R.id.foraddingentites);
            tableRow1 = findViewById(R.id.tableRow1);
            tableRow18 = findViewById(R.id.tableRow18);
            tableRow12 = findViewById(R.id.tableRow12);
            tableRow102 = findViewById(R.id.tableRow102);

            // The action bar shows the up arrow; pressing it reaches the android.R.id.home branch
            // of onOptionsItemSelected, which toggles the drawer.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.dashboard));
            Date date = new Date();
            try {
                // The date label uses yyyy-MM-dd in the fixed GMT+05:30 zone rather than the
                // device zone; a formatting failure leaves the label unchanged.
                fordate.setText(_formatDate(date, "yyyy-MM-dd", TimeZone.getTimeZone("GMT+05:30")));
            } catch (Exception e) {

            }


            // Posted with a 2000 ms delay to a Handler on the main thread, so it runs after
            // onCreate has returned. When connected it first starts the missing-master downloads,
            // then does the GPS check and location read. Any exception in the download part is
            // swallowed, and the location part still runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                        try {

                            // Inside the Runnable, this is the Runnable object, so the lock is
                            // taken on it and not on the activity.
                            synchronized (this) {
                                TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource.open();

                                List<ClassWiseAttendence> classWiseAttendences = dataSource.getAllStudentData();

                                // Student data for the first school is fetched only when no
                                // class-wise attendance rows exist; with no schools the code sent
                                // is empty.
                                if (classWiseAttendences == null || (classWiseAttendences != null && classWiseAttendences.size() == 0)) {
                                    SchoolDataSource schoolDataSource = new SchoolDataSource(StudentOrTeacherAttendance.this);
                                    schoolDataSource.open();

                                    String schoolCode = "";

                                    if (schoolDataSource.getSchools().size() > 0)
                                        schoolCode = schoolDataSource.getSchools().get(0).getSchoolCode();

                                    schoolDataSource.close();

                                    // The thread is given the activity and the school code and is
                                    // started with execute().
                                    ThreadForGettingStudentData threadForGettingStudentData = new ThreadForGettingStudentData(StudentOrTeacherAttendance.this, schoolCode);
                                    threadForGettingStudentData.execute();
                                }

                                // When no profile row exists, the user's own profile (mode "Own")
                                // is fetched using the stored person id.
                                int countOfProfile = dataSource.CountForProfile();


                                if (countOfProfile == 0) {

                                    ThreadForGettingProfile threadForGettingProfile = new ThreadForGettingProfile(StudentOrTeacherAttendance.this, "GetProfile", dataSource.getSA05Details().getPerson_Id() + "", "Own");
                                    threadForGettingProfile.execute();
                                }

                                int countOfExtraActivity = dataSource.getCounttbl_ExtraActivity();

                                if (countOfExtraActivity == 0) {

                                    // Extra activity details are fetched when their table is
                                    // empty.
                                    ThreadForGettingExtraActivity threadForGettingExtraActivity = new ThreadForGettingExtraActivity(StudentOrTeacherAttendance.this, "GetExtraActivityDetails");
                                    threadForGettingExtraActivity.execute();
                                }

                                // The academic-year list is fetched for the stored school type
                                // when none is stored; a second store is opened just to read that
                                // type.
                                if (dataSource.getAcademicYear().size() == 0) {

                                    TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                    teacherDataSource.open();

                                    String SchoolType = teacherDataSource.getSA05Details().getSchoolType();

                                    teacherDataSource.close();
                                    ThreadForGettingStudentClass threadForGettingAcademicYear = new ThreadForGettingStudentClass(StudentOrTeacherAttendance.this, "GetAcademicYear", SchoolType);
                                    threadForGettingAcademicYear.execute();
                                }

                                // Non-KGBV schools need four kinds of food-grain data. Each count
                                // of 0 or less starts its own download, named by the method
                                // string, and dataSource is closed before any of them starts. KGBV
                                // schools only close it.
                                if (!IsKGVP.equalsIgnoreCase("1")) {

                                    countForClosing = dataSource.getClosingAvailForSync();
                                    countForDemandAndConsumption = dataSource.getDemandAndConsumptionAvail();
                                    countForWorkingDays = dataSource.getWorkingDays();
                                    countForMasterData = dataSource.getMasterData();

                                    dataSource.close();

                                    if (countForMasterData <= 0) {

                                        // Example: no master rows but working days present gives a
                                        // count of 0 and a positive count, so only the
                                        // "GetMastersForFoodGrain" download starts.
                                        ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(StudentOrTeacherAttendance.this, "GetMastersForFoodGrain");
                                        threadForGettingMasterDataForDemand.execute();
                                    }

                                    if (countForWorkingDays <= 0) {
                                        ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(StudentOrTeacherAttendance.this, "GetWorkingDays");
                                        threadForGettingMasterDataForDemand.execute();
                                    }


                                    if (countForDemandAndConsumption <= 0) {


                                        ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(StudentOrTeacherAttendance.this, "GetPreviousDemandandConsumption");
                                        threadForGettingMasterDataForDemand.execute();
                                    }

                                    if (countForClosing <= 0) {
                                        ThreadForGettingMasterDataForDemand threadForGettingMasterDataForDemand = new ThreadForGettingMasterDataForDemand(StudentOrTeacherAttendance.this, "GetPreviousClosing");
                                        threadForGettingMasterDataForDemand.execute();
                                    }
                                } else {
                                    dataSource.close();
                                }


                            }

                        } catch (Exception ex) {

                        }


                    }


                    // With the GPS provider on, getLocation refreshes mLastLocation only if
                    // permission was granted and the client exists; otherwise the earlier value is
                    // used, often still null at this point. With GPS off, the user is offered the
                    // location settings.
                    if (((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        getLocation();


                        if (mLastLocation != null) {
                            latitude = mLastLocation.getLatitude();
                            longitude = mLastLocation.getLongitude();


                            // Stored as strings so other screens can read the last fix with
                            // getString under "latitude" and "longitude".
                            SharedPreferences preferences = getSharedPreferences("AppLocation", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("latitude", latitude + "");
                            editor.putString("longitude", longitude + "");
                            editor.commit();
                        } else {
                            // Shown when no fix is available yet, including when permission has
                            // not been granted.
                            showToast("Couldn't get the location. Make sure location is enabled on the device");
                        }
                    } else {
                        showGPSDisabledAlertToUser();
                    }
                }
            }, 2000);
            // Credentials and user type from the launching intent. A key missing from a present
            // bundle gives null, which leaves loggedOnUser null and skips the MyTimer scheduling
            // below.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                loggedOnUser = bundle.getString("loggedOnUser");
                loggedOnUserPassword = bundle.getString("loggedOnUserPassword");
                User_typeId = bundle.getString("User_typeId");

                User UserTypeId = (User) getIntent().getExtras().getSerializable("UsertypeId");
            }

            // The stored "SA10_UserType" replaces any value read from the extras. With no stored
            // value User_typeId becomes "0", which matches neither user-type branch below.
            SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
            User_typeId = preferences.getString("SA10_UserType", "0");

            drawer_layout = findViewById(R.id.drawer_layout);
            // The toggle ties the drawer to the action bar; syncState draws the indicator for the
            // drawer's current open or closed state.
            drawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
            drawer_layout.setDrawerListener(drawerToggle);
            drawerToggle.syncState();

            navigationView = findViewById(R.id.navigationView);

            // Drawer menu items are looked up so their visibility can be set by school type,
            // designation and user type.
            Menu menu = navigationView.getMenu();
            menu.findItem(R.id.addTeacher);
            MenuItem CaptureBoundary = menu.findItem(R.id.captureBoundry);
            menu.findItem(R.id.Responsibility);
            MenuItem Profiletab = menu.findItem(R.id.profile);
            MenuItem act_mdmreport = menu.findItem(R.id.mdmreport);
            MenuItem act_feedback = menu.findItem(R.id.feedback);
            MenuItem ShowBoundary = menu.findItem(R.id.showBoundry);
            menu.findItem(R.id.GenerateDemand);
            MenuItem LocationTest = menu.findItem(R.id.Location_Test);
            MenuItem UpdateDistance = menu.findItem(R.id.Update_attendanceDistance);

            // The update-distance item is visible only for KGBV schools; the location test item is
            // turned on only for designation "653".
            UpdateDistance.setVisible(IsKGVP != null && IsKGVP.equalsIgnoreCase("1") ? true : false);
            if (DesignationId != null && DesignationId.equalsIgnoreCase("653")) {

                LocationTest.setVisible(true);
            }

            // For designations "659" and "660", a KGBV school gets a non-cancelable dialog whose
            // button opens the separate KGBV app or, when it is not installed, its store page.
            // Other schools open LocationTestActivity unless the "GetLocation" preference is
            // "true".
            if (DesignationId != null && (DesignationId.equalsIgnoreCase("659") || DesignationId.equalsIgnoreCase("660"))) {

                PackageManager packageManager = getPackageManager();


                try {


                    packageManager.getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                String value = getSharedPreferences("GetLocation", MODE_PRIVATE).getString("GetLocation", "");


                if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {

                    Dialog dialog = new Dialog(StudentOrTeacherAttendance.this);
                    dialog.setContentView(R.layout.dialog_for_kgbv);
                    dialog.setTitle(getResources().getString(R.string.for_kgbv_login));
                    Button btn = dialog.findViewById(R.id.btn_ok_kgvb);
                    dialog.create();
                    dialog.show();
                    dialog.setCancelable(false);

                    btn.setOnClickListener((View.OnClickListener) (clickedview) -> {

                        if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {

                            // getLaunchIntentForPackage returns null when the package is not
                            // installed, which selects the store-page intent instead.
                            Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.zennelio.pvt.prernakgbv");
                            if (launchIntent != null) {

                                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(launchIntent);//null pointer check in case package name was not found
                            } else {


                                Intent goPlayStore = new Intent(Intent.ACTION_VIEW);
                                goPlayStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                goPlayStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zennelio.pvt.prernakgbv"));
                                startActivity(goPlayStore);
                            }
                        }

                    });
                } else {

                    // Any stored value other than "true", including the empty default, opens the
                    // location test.
                    if (!value.equalsIgnoreCase("true")) {

                        Intent intent = new Intent(StudentOrTeacherAttendance.this, LocationTestActivity.class);
                        startActivity(intent);


                    }
                }


            }

            TextView headerhead = (TextView) navigationView.getHeaderView(0).findViewById(R.id.headerhead);
            TextView textViewforsuheader = (TextView) navigationView.getHeaderView(0).findViewById(R.id.textViewforsuheader);
            // The header photo defaults to the create-account drawable until a profile photo is
            // loaded below.
            imageView = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.imageView2);
            imageView.setImageResource(R.drawable.create_account);

            TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
            teacherDataSource1.open();
            // Only the first profile row is used; with none, profile1 keeps its earlier value.
            List<Profile> profileList = teacherDataSource1.getTeacherProfile2();
            if (profileList != null && profileList.size() > 0)

                profile1 = profileList.get(0);

            teacherDataSource1.close();

            // Photo source order. A path containing "http" is loaded by Picasso; any other path is
            // decoded as a local file and rounded with radius 80. If that decode gives null, the
            // local-path field is decoded as Base64 by convertintoBitmap.
            if (profile1 != null && profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {
                if (profile1.getUploadPhoto_ServerPath().contains("http")) {


                    Picasso.with(this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // BitmapFactory.decodeFile returns null for a missing or unreadable file,
                    // which selects the Base64 fallback.
                    Bitmap bitmap = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);
                    if (bitmap != null) {


                        Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);
                        imageView.setImageBitmap(bitmap1);
                    } else {

                        Bitmap bitmap11 = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                        imageView.setImageBitmap(bitmap11);
                    }
                }
            }


            // Tapping the header photo re-reads the profile and redraws it with the same source
            // order, picking up a photo changed since the dashboard opened.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TeacherDataSource teacherDataSource1 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    teacherDataSource1.open();
                    List<Profile> profileList = teacherDataSource1.getTeacherProfile2();
                    if (profileList != null && profileList.size() > 0)

                        profile1 = profileList.get(0);
                    teacherDataSource1.close();
                    if (profile1 != null && profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {
                        if (profile1.getUploadPhoto_ServerPath().contains("http")) {

                            Picasso.with(StudentOrTeacherAttendance.this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);
                        } else {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            Bitmap bitmap = BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(), options);

                            if (bitmap != null) {
                                Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);
                                imageView.setImageBitmap(bitmap1);
                            } else {

                                Bitmap bitmap11 = convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                                imageView.setImageBitmap(bitmap11);
                            }
                        }
                    }

                }
            });

            TeacherDataSource dataSource24 = new TeacherDataSource(this);
            dataSource24.open();
            User user24 = dataSource24.getSA05Details();
            dataSource24.close();

            // The drawer header shows the stored name and designation, with "N/A" for a null
            // designation.
            headerhead.setText("" + user24.getPerson_Name());
            textViewforsuheader.setText("" + (user24.getDesignation_Name() == null ? "N/A" : user24.getDesignation_Name()));
            navigationView.setNavigationItemSelectedListener(this);


            // The update check (MyTimer) runs once, 30 * 1000 = 30000 ms after the dashboard opens,
            // unless a bundle without a loggedOnUser extra left it null.
            if (loggedOnUser != null) {

                delayCallService = Long.valueOf(30 * 1000);

                // java.util.Timer runs MyTimer once on the timer's own background thread, not on
                // the main thread.
                new Timer().schedule(new MyTimer(this, loggedOnUser, loggedOnUserPassword), delayCallService);
            }


            // BandwidthCalculation

            BandwidthCalculationprogressBar = (ProgressBar) findViewById(R.id.BandwidthCalculationprogressBar);

            // Inflated once so showLogoutToast can reuse the same custom view.
            tostview = getLayoutInflater().inflate(R.layout.toastforstudentorteacher, (ViewGroup) findViewById(R.id.toastlayoutforstudentorteacher));

            try {
                // Camera probing can throw, for example for a camera held by another app; the
                // exception is ignored and the setup continues.
                checkCameras();
            } catch (Exception e) {

            }

            TextView messageforstudorteahcer = tostview.findViewById(R.id.messageforstudentorteacher);
            messageforstudorteahcer.setText(getString(R.string.pressAgainTologout));

            // The kayakalp tile passes User_typeId and IsKGVP so the next screen can choose its
            // own layout.
            imgbuttonforquestion.setOnClickListener((View view) -> {

                Intent intent = new Intent(StudentOrTeacherAttendance.this, ActivityForKayakalpDashboard.class);
                intent.putExtra("User_typeId", User_typeId);
                intent.putExtra("IsKGVP", IsKGVP);
                startActivity(intent);

            });


            // Staff user types (the listed ids) get the full teacher layout; "636", "36" and "37"
            // get the reduced layout. Any other type, including "0", keeps the layout as the XML
            // and the earlier steps left it.
            if (User_typeId != null && (User_typeId.equalsIgnoreCase("52") || User_typeId.equalsIgnoreCase("51") || User_typeId.equalsIgnoreCase("3") || User_typeId.equalsIgnoreCase("2") || User_typeId.equalsIgnoreCase("1") || User_typeId.equalsIgnoreCase("48"))) {

                CaptureBoundary.setVisible(false);
                imgbuttonforquestion.setVisibility(View.VISIBLE);
                imgBtnTeachersAttendance.setVisibility(View.VISIBLE);
                imgBtnMidDayMeal.setVisibility(View.VISIBLE);
                buttonSyncAttendanceData.setVisibility(View.VISIBLE);
                imgbuttonforquestion.setVisibility(View.VISIBLE);
                imgbuttonforextracarriculumactivity.setVisibility(View.GONE);
                forotheractivities.setVisibility(View.GONE);
                viewforOtherwork.setVisibility(View.VISIBLE);
                ll_foraddwork.setVisibility(View.VISIBLE);
                foraddingentites.setVisibility(View.VISIBLE);
                tableRow1.setVisibility(View.GONE);
                tableRow18.setVisibility(View.GONE);
                tableRow12.setVisibility(View.GONE);
                tableRow102.setVisibility(View.VISIBLE);
                imgbuttonforotheractivity.setVisibility(View.VISIBLE);
                // Staff see the profile item but not the MDM report or feedback items.
                Profiletab.setVisible(true);

                act_mdmreport.setVisible(false);
                act_feedback.setVisible(false);

                // KGBV staff get the KGBV meal tile labelled Meal instead of the mid-day meal
                // tile, and the geo-tagging row and the boundary menu items are hidden.
                if (IsKGVP.equalsIgnoreCase("1")) {
                    imgBtnMidDayMeal.setVisibility(View.GONE);
                    imgBtnMealForKGBV.setVisibility(View.VISIBLE); // the KGBV meal tile under the "Meal" label below (was GONE: no KGBV user reached KGBV_MDMActivity)
                    buttonSyncAttendanceData.setVisibility(View.VISIBLE);
                    tableRow12.setVisibility(View.GONE);
                    foraddingentites.setVisibility(View.GONE);
                    viewforOtherwork.setVisibility(View.GONE);
                    viewformiddaymeal.setVisibility(View.VISIBLE);
                    tv_Mid_DayMeal.setText(getResources().getString(R.string.Meal));
                    ll_forGeoText.setVisibility(View.GONE);
                    table_forGeoicon.setVisibility(View.GONE);
                    viewforgeo.setVisibility(View.GONE);
                    CaptureBoundary.setVisible(false);


                    if (dataSource2.getSchoolboundarydetails("") != null) {

                        ShowBoundary.setVisible(false);
                    } else {

                        ShowBoundary.setVisible(false);
                    }

                } else {
                    // Non-KGBV staff also lose the geo-tagging row but keep the regular mid-day
                    // meal tile.
                    ll_forGeoText.setVisibility(View.GONE);
                    table_forGeoicon.setVisibility(View.GONE);
                    viewforgeo.setVisibility(View.GONE);


                    imgBtnMidDayMeal.setVisibility(View.VISIBLE);
                    imgBtnMealForKGBV.setVisibility(View.GONE);
                }
                // The document verification click is attached only in the staff branch; other user
                // types get no handler for it.
                imgbuttonforDocumentVerification.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(StudentOrTeacherAttendance.this, ListOfStaffActivity.class);
                        startActivity(intent);
                    }
                });


            } else if (User_typeId != null && (User_typeId.equalsIgnoreCase("636") || User_typeId.equalsIgnoreCase("36") || User_typeId.equalsIgnoreCase("37"))) {

                viewforOtherwork.setVisibility(View.GONE);
                ll_foraddwork.setVisibility(View.GONE);
                viewforextraactivites.setVisibility(View.GONE);
                foraddingentites.setVisibility(View.GONE);
                tableRow1.setVisibility(View.GONE);
                tableRow18.setVisibility(View.GONE);
                viewformiddaymeal.setVisibility(View.GONE);
                tableRow12.setVisibility(View.GONE);
                imgbuttonforquestion.setVisibility(View.GONE);

                CaptureBoundary.setVisible(false);
                ShowBoundary.setVisible(false);
                Profiletab.setVisible(true);
                act_mdmreport.setVisible(false);
                act_feedback.setVisible(false);


                imgBtnStudentAttendance.setVisibility(View.GONE);
                imgBtnTeachersAttendance.setVisibility(View.GONE);
                imgBtnMidDayMeal.setVisibility(View.GONE);
                buttonSyncAttendanceData.setVisibility(View.GONE);
                forotheractivities.setVisibility(View.GONE);
                imgbuttonforextracarriculumactivity.setVisibility(View.VISIBLE);
                imgbuttonforquestion.setVisibility(View.GONE);


            }


            // dataSource2 is closed once the user-type layout has been applied, on every path.
            dataSource2.close();

            // When connected, the installed version name is read into pInfo, and the "Appversion"
            // saved by the update check is read from the "ISUpdate" preferences.
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                synchronized (this) {
                    try {
                        pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    SharedPreferences preferences1 = getSharedPreferences("ISUpdate", MODE_PRIVATE);
                    String AvailableVersion = preferences1.getString("Appversion", "0");

                    AvailableVersion.equalsIgnoreCase(pInfo.versionName);
                }
            }


            imgbuttonforresult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DEBUG", "Result is Started");

                    Intent in = new Intent(StudentOrTeacherAttendance.this, ResultViewActivity.class);

                    startActivity(in);
                }
            });

            // Both meal tiles open the same home screen; IsKGVP in the extras tells it which flow
            // to follow.
            imgBtnMidDayMeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Log.i("DEBUG", "Mid Day Meal Activity is Started");

                    Intent in = new Intent(StudentOrTeacherAttendance.this, MDM_HomeScreenActivity.class);

                    in.putExtra("User_typeId", User_typeId);
                    in.putExtra("loggedOnUser", loggedOnUser);
                    in.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                    in.putExtra("IsKGVP", IsKGVP);

                    startActivity(in);

                }
            });

            imgBtnMealForKGBV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DEBUG", "Mid Day Meal Activity is Started");

                    Intent in = new Intent(StudentOrTeacherAttendance.this, MDM_HomeScreenActivity.class);

                    in.putExtra("User_typeId", User_typeId);
                    in.putExtra("loggedOnUser", loggedOnUser);
                    in.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                    in.putExtra("IsKGVP", IsKGVP);

                    startActivity(in);

                }
            });


            // The target depends on IsKGVP; both targets receive the user type and the login
            // credentials.
            imgBtnStudentAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = null;

                    if (IsKGVP.equalsIgnoreCase("1")) {

                        intent = new Intent(StudentOrTeacherAttendance.this, DashboardForKGStudentAttendanceActivity.class);

                    } else {

                        Log.i("DEBUG", "Student Attendence Activity is Started");
                        intent = new Intent(StudentOrTeacherAttendance.this, StudentSchoolActivity.class);
                    }

                    intent.putExtra("User_typeId", User_typeId);
                    intent.putExtra("loggedOnUser", loggedOnUser);
                    intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                    startActivity(intent);


                }
            });

            // The KGBV tile does nothing unless IsKGVP is "1".
            imgBtnStudentAttendanceForKGBV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (IsKGVP.equalsIgnoreCase("1")) {

                        Intent intent = new Intent(StudentOrTeacherAttendance.this, DashboardForKGStudentAttendanceActivity.class);
                        startActivity(intent);
                    }
                }
            });

            // KGBV staff attendance is taken in the separate KGBV app, or its store page when the
            // app is missing; other schools use SchoolMainActivity with the credentials.
            imgBtnTeachersAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DEBUG", "Teacher Attendeance Activity is Started");

                    if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.zennelio.pvt.prernakgbv");
                        if (launchIntent != null) {

                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(launchIntent);//null pointer check in case package name was not found
                        } else {


                            Intent goPlayStore = new Intent(Intent.ACTION_VIEW);
                            goPlayStore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            goPlayStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zennelio.pvt.prernakgbv"));
                            startActivity(goPlayStore);
                        }
                    } else {

                        Intent intent = new Intent(StudentOrTeacherAttendance.this, SchoolMainActivity.class);
                        intent.putExtra("User_typeId", User_typeId);
                        intent.putExtra("loggedOnUser", loggedOnUser);
                        intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                        startActivity(intent);
                    }

                }
            });


            imgbuttonforotheractivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report screen gets the user type and IsKGVP to pick its content.
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, ActivityForReport.class);
                    intent.putExtra("User_typeId", User_typeId);
                    intent.putExtra("IsKGVP", IsKGVP);
                    startActivity(intent);

                }
            });

            imgbuttonforextracarriculumactivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, Details_Activity.class);
                    startActivity(intent);

                }
            });


            // Manual sync. Nine kinds of pending rows are read from four stores. If any list is
            // non-empty, the progress row is shown, both attendance services start, and the meal,
            // quarterly demand and two consumption threads are queued, plus the KG renovation and
            // KGBV MDM threads when their own lists have rows. Nothing pending gives a no-file
            // toast; no connection gives a connection message.
            buttonSyncAttendanceData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                        AttendenceDataSource dataSource = new AttendenceDataSource(StudentOrTeacherAttendance.this);
                        dataSource.open();
                        // Data rows and rows still needing a photo upload are read separately;
                        // either list being non-empty is enough to start the sync.
                        List<Attendence> studAttendenceOnlyData = dataSource.getNotTransferredAttendanceDataOnlyData();   // Retrieve data from local data base

                        List<Attendence> studAttendence = dataSource.getNotTransferredAttendanceData();   // Retrieve data from local data base

                        dataSource.close();

                        StudentAttendanceDataSource datasource1 = new StudentAttendanceDataSource(StudentOrTeacherAttendance.this);
                        datasource1.open();


                        // Student and children attendance rows, and student rows whose attendance
                        // file is still unsent.
                        List<clsChildrenAttendence> studData = datasource1.getNotTransferredAttendanceData();           // Retrieve Student and Children attendance record from local data base
                        List<clsChildrenAttendence> studAttendenceFile = datasource1.getNotTransferredStudentAttendanceFileData();

                        datasource1.close();

                        MDM_MealServedDataSource datasourceA39data = new MDM_MealServedDataSource(StudentOrTeacherAttendance.this);
                        datasourceA39data.open();


                        List<MealServedData> notTransferredA39MealServedData = datasourceA39data.getAllNotTransferredA39MealServedData();


                        TeacherDataSource dataSource77 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        dataSource77.open();

                        // Mid-day meal demand rows are read for the "D" and "U" values of the
                        // argument; either list with rows starts the sync.
                        List<tbl_SchoolMidDayMealDemand> tbl_schoolMidDayMealDemandlistD = dataSource77.gettbl_SchoolMidDayMealDemand("D");
                        List<tbl_SchoolMidDayMealDemand> tbl_schoolMidDayMealDemandlistU = dataSource77.gettbl_SchoolMidDayMealDemand("U");

                        datasourceA39data.close();

                        List<tbl_NewKayakalpEntry> tbl_newKayakalpEntryList = dataSource77.getAnswerSheetOfKGRenovation();


                        List<tbl_KGBVMDM> tbl_kgbvmdmList = dataSource77.getListOftbl_KGBVMDM();

                        dataSource77.close();


                        // Example: a single unsent teacher photo with everything else empty still
                        // makes this true and starts every service and thread below.
                        if (studAttendenceOnlyData.size() > 0 || studAttendence.size() > 0 || studData.size() > 0 || studAttendenceFile.size() > 0 || notTransferredA39MealServedData.size() > 0
                                || tbl_schoolMidDayMealDemandlistD.size() > 0 || tbl_schoolMidDayMealDemandlistU.size() > 0 || tbl_newKayakalpEntryList.size() > 0 || tbl_kgbvmdmList.size() > 0) {

                            Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");

                            // The progress row is published through the static
                            // ProgressBarContainer field, where code outside this activity can
                            // reach it.
                            ProgressBarContainer.tableRowToshowprogressbar = tableRowToShowFileSyncingProgressBar;
                            if (tableRowToShowFileSyncingProgressBar != null) {

                                tableRowToShowFileSyncingProgressBar.setVisibility(View.VISIBLE);
                            }


                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataSynctoServer), Toast.LENGTH_LONG).show();

                            // Both services receive the intent-extra credentials, which stay empty
                            // strings when the dashboard was opened without extras.
                            Intent intent = new Intent(StudentOrTeacherAttendance.this, StudentAttendenceAndPicSyncService.class);
                            intent.putExtra("loggedOnUser", loggedOnUser);
                            intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                            startService(intent);

                            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, AttendenceAndPicSyncService.class);
                            intent1.putExtra("loggedOnUser", loggedOnUser);
                            intent1.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                            startService(intent1);

                            SyncMealServedDataThread threadForSyncingMealServedData = new SyncMealServedDataThread(StudentOrTeacherAttendance.this);
                            threadForSyncingMealServedData.execute();


                            // Demand and consumption uploads start whichever list made the
                            // condition true; they are given only a method name.
                            SyncingThreadForDemandDetail syncingThreadForDemandDetail = new SyncingThreadForDemandDetail(StudentOrTeacherAttendance.this, "SaveQuarterlyDemand");
                            syncingThreadForDemandDetail.execute();


                            ThreadForGettingUtiliztion threadForGettingUtiliztion = new ThreadForGettingUtiliztion(StudentOrTeacherAttendance.this, "SaveConsumption");
                            threadForGettingUtiliztion.execute();


                            ThreadForGettingUtiliztion threadForGettingUtiliztionForClosing = new ThreadForGettingUtiliztion(StudentOrTeacherAttendance.this, "SavePreviousConsumption");
                            threadForGettingUtiliztionForClosing.execute();

                            // The renovation thread gets the list read above and the "True"
                            // argument.
                            if (tbl_newKayakalpEntryList.size() > 0) {
                                SyncingThreadForKGrenovationData syncingThreadForKGrenovationData = new SyncingThreadForKGrenovationData(StudentOrTeacherAttendance.this, tbl_newKayakalpEntryList, "True");
                                syncingThreadForKGrenovationData.execute();
                            }

                            if (tbl_kgbvmdmList.size() > 0) {
                                SyncingThreadForKGBVMDM syncingThreadForTbl_kgbvmdm = new SyncingThreadForKGBVMDM(StudentOrTeacherAttendance.this);
                                syncingThreadForTbl_kgbvmdm.execute();
                            }
                        } else {

                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_LONG).show();
                        }
                    } else {

                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataConnectionMessageOnEndividualSync), Toast.LENGTH_LONG).show();
                    }
                }
            });

            tv_Survey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Sankul survey capture screen opens on top of this dashboard.
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, Sankul_DataCaptureActivity.class);
                    startActivity(intent);

                }
            });

            tv_SurveyReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report screen is told "Sankul" through the "ForWhat" extra.
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, Activity_ForReport.class);
                    intent.putExtra("ForWhat", "Sankul");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                }
            });
            StudentAttendanceDataSource dataSource88 = new StudentAttendanceDataSource(this);
            dataSource88.open();

            int countofmasterdata = dataSource88.checkForDataInMasterTables();
            dataSource88.close();


            // Class and section masters are seeded locally when checkForDataInMasterTables returns
            // less than 1.
            if (countofmasterdata < 1) {
                methodforInsertingMasterDataofClassesAndSections();
            }


            SharedPreferences preferences23 = getSharedPreferences("iSOfflineChecked", MODE_PRIVATE);

            boolean isOfflineLogin = preferences23.getBoolean("isOfflineLogin", false);


            // A pending offline-login flag shows the non-cancelable AlertOfflineCheckedToLogin
            // dialog once.
            if (isOfflineLogin) {

                AlertOfflineCheckedToLogin alertOfflineCheckedToLogin = new AlertOfflineCheckedToLogin(this);

                alertOfflineCheckedToLogin.setCancelable(false);
                alertOfflineCheckedToLogin.show(getFragmentManager(), "alertOffline");

                // The flag is reset to false at once, so later creates skip the dialog.
                SharedPreferences.Editor editor1 = preferences23.edit();
                editor1.putBoolean("isOfflineLogin", false);
                editor1.commit();
            }


        } catch (Exception ex) {

        }
    }

    /**
     * Writes one login-history row: the stored user with the first school's English name, a sync
     * timestamp, and its district code copied into the district id, inserted through
     * insert_into_tbl_Login_History. The area type picks which id is re-set: "R" the block id, "U"
     * the town id.
     */
    private void MethodForLoginStatuesMaintain()
    {
        new User();
        TeacherDataSource ds=new TeacherDataSource(this);
        ds.open();
        User  tblsA05Recordset= ds.getSA05Details();
        ds.close();
        // Timestamp in dd/MM/yyyy HH:mm:ss with an English locale, so it reads the same whatever
        // the device language.
        String UserSyncDate= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();
        SchoolDataSource ds1=new SchoolDataSource(this);
        List<School> tbl1SchoolDetails=ds1.getSchools();
        ds1.close();
        if (tbl1SchoolDetails.size()>0){
            // The school code written is the SchoolCode field, set together with the first school
            // row's English name.
            tblsA05Recordset.setSchoolcode(SchoolCode);
            tblsA05Recordset.setSchoolName( tbl1SchoolDetails.get(0).getSchoolName_E());
        }

        tblsA05Recordset.setPerson_Id( tblsA05Recordset.getPerson_Id());
        tblsA05Recordset.setUser_LoginName( tblsA05Recordset.getUser_LoginName());
        if (tblsA05Recordset.getAreaType().equalsIgnoreCase("R"))
        {
            tblsA05Recordset.setBlock_Id( tblsA05Recordset.getBlock_Id());
        }else if (tblsA05Recordset.getAreaType().equalsIgnoreCase("U"))
        {
            tblsA05Recordset.setTown_Id( tblsA05Recordset.getTown_Id());
        }

        tblsA05Recordset.setDistrict_Name( tblsA05Recordset.getDistrict_Name());
        // District_Id receives the District_Code value, so the history row stores the code in the
        // id column.
        tblsA05Recordset.setDistrict_Id( tblsA05Recordset.getDistrict_Code());
        tblsA05Recordset.setSchoolDISE_Code( tblsA05Recordset.getSchoolDISE_Code());
        tblsA05Recordset.setUserSyncedDate(UserSyncDate);
        TeacherDataSource ds2=new TeacherDataSource(this);
        ds2.open();
        ds2.insert_into_tbl_Login_History(tblsA05Recordset);
        ds2.close();
    }

    /**
     * Walks every camera through the legacy Camera API. A back camera is opened and released at
     * once; success sets FrontorBackCamera.rearCamFound, and failure is logged with any opened
     * camera released. A front camera also sets the flag, but its open is outside a try, so a
     * failure there goes up to the caller.
     */
    private void checkCameras() {
        Camera rearCamera=null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        // Camera indices run from 0 to getNumberOfCameras() - 1; with no cameras the loop does
        // nothing and the flag keeps its earlier value.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    rearCamera = Camera.open(camIdx);
                    Log.d("TAG", "Rear camera detected");
                    FrontorBackCamera.rearCamFound=true;
                    rearCamera.release();
                } catch (RuntimeException e) {
                    Log.e("TAG", "Camera failed to open: " + e.getLocalizedMessage());
                    if (rearCamera != null) {
                        rearCamera.release();
                    }
                }
            }

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rearCamera = Camera.open(camIdx);
                FrontorBackCamera.rearCamFound=true;
                rearCamera.release();
                Log.d("TAG", "Front camera detected");
            }
        }
    }

    /**
     * Seeds the class and section master tables through StudentAttendanceDataSource. Index 0
     * becomes an "All" entry with id -1; the other indices become numbered classes and lettered
     * sections.
     */
    private void methodforInsertingMasterDataofClassesAndSections() {
        StudentAttendanceDataSource ds = new StudentAttendanceDataSource(StudentOrTeacherAttendance.this);

        String className = "";
        String sectionName = "";
        int classId = 0;
        int sectionId = 0;

        ds.open();

        // Thirteen class rows: i = 0 gives (-1, "All"), i = 7 gives (7, "Class 7"), up to (12,
        // "Class 12").
        for (int i = 0; i <= 12; i++) {


            if (i == 0) {
                classId = -1;
                className = "All";
            } else {
                classId = i;
                className = "Class " + i;
            }

            ds.insertMasterDataIntoClasses(classId, className);
        }


        // Six section rows: (-1, "All"), then ids 1 to 5 for Sections A to E; for example i = 3
        // gives (3, "Section C").
        for (int i = 0; i <= 5; i++) {
            if (i == 0) {
                sectionId = -1;
                sectionName = "All";
            } else if (i == 1) {
                sectionId = 1;
                sectionName = "Section A";
            } else if (i == 2) {
                sectionId = 2;
                sectionName = "Section B";
            } else if (i == 3) {
                sectionId = 3;
                sectionName = "Section C";
            } else if (i == 4) {
                sectionId = 4;
                sectionName = "Section D";
            } else if (i == 5) {
                sectionId = 5;
                sectionName = "Section E";
            }


            ds.insertMasterDataIntoSection(sectionId, sectionName);
        }

        // Closed only after all nineteen inserts have run.
        ds.close();

    }



    /**
     * Inflates the action-bar menu and fixes item visibility: sync, attendance-reason update and
     * delete are shown; the renovation report and both AWC items are hidden. For KGBV schools the
     * update-school item is relabelled UpdateStudent and still starts the same student-data
     * download. It reads IsKGVP as onCreate left it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.student_or_teacher_attendance, menu);

        MenuItem item,item1,item2,item3,item4,item5;
        item = menu.findItem(R.id.syncTeacherStudentAttendance);
        item1 = menu.findItem(R.id.update_attn_reason);
        item1.setVisible(true);
        item.setVisible(true);
        item2 = menu.findItem(R.id.delete_attn1);
        item3 = menu.findItem(R.id.UpdateRenovationreport);
        item3.setVisible(false);
        item4 = menu.findItem(R.id.update_awc_question);
        item5 = menu.findItem(R.id.update_awc_center);
        item5.setVisible(false);
        item4.setVisible(false);

        MenuItem itemUpdateStudent = menu.findItem(R.id.updateschool);
        if (IsKGVP.equalsIgnoreCase("1")){
            itemUpdateStudent.setTitle((getResources().getString(R.string.UpdateStudent)));
        }

        item2.setVisible(true);
        return true;

    }








    /**
     * Item handling is a series of if blocks, some joined into else-if chains, so a press passes
     * several tests but each item id matches only one block. The method ends by returning the
     * superclass result for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Camera choice dialog. The "Camera" value in "CameraMode" ("1" by default) pre-checks its
        // radio button, and any value other than "1" or "2" checks the third. Choosing a button
        // stores "1", "2" or "3", closes the dialog and shows a toast naming the choice.
        if (item.getItemId() == R.id.changeCamera) {
            final Dialog mDialog = new Dialog(StudentOrTeacherAttendance.this);
            mDialog.setContentView(R.layout.camera_change_layout);
            mDialog.show();
            mDialog.setTitle("" + getResources().getString(R.string.changeCamera));
            Button btn_cancel = mDialog.findViewById(R.id.btn_cancel);
            RadioGroup RG_camera = mDialog.findViewById(R.id.RG_camera_change);
            final RadioButton RB_c1 = mDialog.findViewById(R.id.RB_camera1);
            final RadioButton RB_c2 = mDialog.findViewById(R.id.RB_camera2);
            final RadioButton RB_c3 = mDialog.findViewById(R.id.RB_camera3);

            // The stored value is read when the dialog opens, so it always reflects the last saved
            // choice.
            SharedPreferences sp = getSharedPreferences("CameraMode", MODE_PRIVATE);
            String camera_mode = sp.getString("Camera", "1");
            if (camera_mode.equalsIgnoreCase("1")) {
                RB_c1.setChecked(true);
                RB_c2.setChecked(false);
                RB_c3.setChecked(false);
            } else if (camera_mode.equalsIgnoreCase("2")) {
                RB_c2.setChecked(true);
                RB_c1.setChecked(false);
                RB_c3.setChecked(false);
            } else {
                RB_c3.setChecked(true);
                RB_c2.setChecked(false);
                RB_c1.setChecked(false);
            }
            RG_camera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int radioButtonId) {
                    switch (radioButtonId) {
                        case R.id.RB_camera1:

                            // commit() writes synchronously, so the choice is saved before the
                            // dialog closes.
                            SharedPreferences.Editor myPref = getSharedPreferences("CameraMode", MODE_PRIVATE).edit();
                            myPref.putString("Camera", "1");
                            myPref.commit();
                            mDialog.dismiss();
                            Toast.makeText(StudentOrTeacherAttendance.this, "Camera 1 Selected!", Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.RB_camera2:
                            SharedPreferences.Editor myPref2 = getSharedPreferences("CameraMode", MODE_PRIVATE).edit();
                            myPref2.putString("Camera", "2");
                            myPref2.commit();
                            mDialog.dismiss();
                            Toast.makeText(StudentOrTeacherAttendance.this, "Camera 2 Selected!", Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.RB_camera3:

                            SharedPreferences.Editor myPref3 = getSharedPreferences("CameraMode", MODE_PRIVATE).edit();
                            myPref3.putString("Camera", "3");
                            myPref3.commit();
                            mDialog.dismiss();
                            Toast.makeText(StudentOrTeacherAttendance.this, "Camera 3 Selected!", Toast.LENGTH_SHORT).show();

                            break;
                    }
                }
            });
            // Cancel only closes the dialog and leaves the stored choice as it was.
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    if (mDialog != null)
                        mDialog.dismiss();
                }
            });
        }


        //start updateQuestion
        if (item.getItemId() == R.id.UpdateQuestion) {


            // Questions are downloaded again only when istbl_ForAnswerSheetIsSyncked reports the
            // answer sheet as synced; otherwise the no-file toast is shown and nothing is fetched.
            // KGBV schools get the KG indicator set and others the kayakalp set.
            TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            dataSource.open();
            boolean istbl_ForAnswerSheetIsSyncked = dataSource.istbl_ForAnswerSheetIsSyncked();
            dataSource.close();
            if (istbl_ForAnswerSheetIsSyncked) {
                if (IsKGVP.equalsIgnoreCase("1")) {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                        new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this, "GetKGKayakalpIndicator").execute();
                    } else {
                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                        new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this, "GetKayakalpIndicator").execute();
                    }
                }


            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_SHORT).show();
            }

        }

        if (item.getItemId() == R.id.update_LocalData) {

            // Reloads the class list for the stored school type and for the first entry of
            // getSchoolcodeAndUsername, used as the school code; this item starts the download
            // without checking the connection.
            TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            dataSource.open();
            String schoolType_small_char = dataSource.getSA05Details().getSchoolType();
            List<String> lst = dataSource.getSchoolcodeAndUsername();
            String SchoolCode = lst.get(0);
            dataSource.close();

            new ThreadForGettingStudentClass(StudentOrTeacherAttendance.this, "GetClass", schoolType_small_char, SchoolCode).execute();
        }

        if (item.getItemId() == R.id.uploadDownloadBandWidthReport) {

            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                // The bandwidth test shows its progress on BandwidthCalculationprogressBar and
                // reports through the fragment manager.
                new CalculateBandWidth(StudentOrTeacherAttendance.this, BandwidthCalculationprogressBar, getFragmentManager()).execute();
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "Please Check Mobile Data Connectivity", Toast.LENGTH_LONG).show();
            }
        }
        if (item.getItemId() == R.id.updateschool) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                // With no stored school the code sent stays empty.
                String SchoolCode = "";
                SchoolDataSource dataSource = new SchoolDataSource(StudentOrTeacherAttendance.this);
                dataSource.open();
                if(dataSource.getSchools().size()>0){
                     SchoolCode = dataSource.getSchools().get(0).getSchoolCode();
                }

                dataSource.close();

                new ThreadForGettingStudentData(StudentOrTeacherAttendance.this ,SchoolCode).execute();
            }
        }
        if (item.getItemId() == R.id.updatePackage) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                try {
                    // This update check uses loggedOnUser from the intent extras, while the one in
                    // onCreate uses the stored login name; a failure to start it shows a failed
                    // toast.
                    new ThreadIsUpdateAvailable(StudentOrTeacherAttendance.this, null, null, loggedOnUser, getFragmentManager()).execute();
                } catch (Exception e) {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Updatation Failed!", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(
                        StudentOrTeacherAttendance.this,
                        "You are not connected to the internet!\nPlease check your data connection!", Toast.LENGTH_LONG)
                        .show();
            }
        }

        // Menu sync covers more than the tile: it adds class-wise student attendance with its
        // photos, extra-activity video or photo rows, school boundary data and both profile syncs,
        // but not the demand and consumption uploads.
        if (item.getItemId() == R.id.syncTeacherStudentAttendance) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                AttendenceDataSource dataSource = new AttendenceDataSource(StudentOrTeacherAttendance.this);
                dataSource.open();
                // Teacher attendance data rows and their pending photos, read as in the tile
                // handler.
                List<Attendence> listAttendence = dataSource.getNotTransferredAttendanceDataOnlyData();
                List<Attendence> listAttendencePhoto = dataSource.getNotTransferredAttendanceData();
                dataSource.close();
                StudentAttendanceDataSource dataSource1 = new StudentAttendanceDataSource(StudentOrTeacherAttendance.this);
                dataSource1.open();
                List<clsChildrenAttendence> listclsChildrenAttendence = dataSource1.getNotTransferredAttendanceData();   //student attendance
                List<clsChildrenAttendence> listPhoto = dataSource1.getNotTransferredStudentAttendanceFileData();
                dataSource1.close();


                MDM_MealServedDataSource dataSource3 = new MDM_MealServedDataSource(StudentOrTeacherAttendance.this);
                dataSource3.open();
                List<MealServedData> allNotTransferredA39MealServedData = dataSource3.getAllNotTransferredA39MealServedData();
                dataSource3.close();
                TeacherDataSource dataSource33 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                dataSource33.open();
                // Class-wise attendance headers, extra-activity media, renovation answer sheets
                // and KGBV meal rows join the condition below.
                List<TblAttendance> lst = dataSource33.getAttendenceData();
                List<tbl_ExtraActivity> lstVideoOrPhoto = dataSource33.getVideoOrPhotoMainData();
                List<tbl_NewKayakalpEntry> lstKayakalpEntry = dataSource33.getAnswerSheetOfKGRenovation();
                List<tbl_KGBVMDM> lstKGBVMDM = dataSource33.getListOftbl_KGBVMDM();

                dataSource33.close();
                if (listAttendence.size() > 0 || listclsChildrenAttendence.size() > 0 || lstVideoOrPhoto.size() > 0 || lstKayakalpEntry.size() > 0 || allNotTransferredA39MealServedData.size() > 0 || listAttendencePhoto.size() > 0 || listPhoto.size() > 0 || lstKGBVMDM.size() >0||lst.size()>0) {
                    // The progress row is published the same way as in the tile handler.
                    ProgressBarContainer.tableRowToshowprogressbar = tableRowToShowFileSyncingProgressBar;
                    if (tableRowToShowFileSyncingProgressBar != null) {
                        tableRowToShowFileSyncingProgressBar.setVisibility(View.VISIBLE);
                    }
                    Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                    Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataSynctoServer), Toast.LENGTH_LONG).show();

                    // The student and teacher services receive the intent-extra credentials.
                    Intent studentService = new Intent(StudentOrTeacherAttendance.this, StudentAttendenceAndPicSyncService.class);
                    studentService.putExtra("loggedOnUser", loggedOnUser);
                    studentService.putExtra("loggedOnUserPassword", loggedOnUserPassword);

                    startService(studentService);
                    Intent teacherService = new Intent(StudentOrTeacherAttendance.this, AttendenceAndPicSyncService.class);
                    teacherService.putExtra("loggedOnUser", loggedOnUser);
                    teacherService.putExtra("loggedOnUserPassword", loggedOnUserPassword);

                    startService(teacherService);
                    //sending school boundary details

                    TeacherDataSource dataSourceschftbd = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    dataSourceschftbd.open();
                    // Boundary rows awaiting sync are serialised with
                    // School_Boundary.createJsonFromList and sent together with the list itself.
                    List<School_Boundary> lstBoundarySchool = dataSourceschftbd.getSchoolboundarylistdetailsforsync();

                    if (lstBoundarySchool != null) {
                        if (lstBoundarySchool.size() > 0) {
                            String jsonbd = School_Boundary.createJsonFromList(lstBoundarySchool);
                            dataSourceschftbd.close();
                            new ThreadToSendSchoolBoundaryData(StudentOrTeacherAttendance.this, jsonbd, lstBoundarySchool).execute();
                        }
                    }


                    new SyncMealServedDataThread(StudentOrTeacherAttendance.this).execute();

                    // Profile sync runs twice, once with "NO" and once with "Yes" as its mode
                    // argument.
                    new SyncingThreadForProfile(StudentOrTeacherAttendance.this, "NO").execute();
                    new SyncingThreadForProfile(StudentOrTeacherAttendance.this, "Yes").execute();

                    // Each attendance header gets its class-wise rows and class photos attached by
                    // Attendance_ID before the list goes to ThreadForSavingClassWiseAttendence; an
                    // empty lookup leaves that header's list unset.
                    if (lst.size() > 0) {
                        if (lst != null) {
                            if (lst.size() > 0) {

                                TeacherDataSource dataSource5 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource5.open();

                                for (TblAttendance tblAttendance : lst) {
                                    List<ClassWiseAttendence> aclassList = dataSource5.getAttendenceByAttendanceId(tblAttendance.getAttendance_ID());
                                    List<ClassWiseAttendencePhotos> neclassPHTOList = dataSource5.getClassWisePhotosByAttendanceID(tblAttendance.getAttendance_ID());

                                    if (aclassList != null && aclassList.size() > 0) {
                                        tblAttendance.setLstClassWiseAttendance(aclassList);
                                    }

                                    if (neclassPHTOList != null && neclassPHTOList.size() > 0) {
                                        tblAttendance.setLstClassWiseAttendancePhoto(neclassPHTOList);
                                    }


                                }
                                dataSource5.close();
                            }

                        }
                        // The thread receives the same header objects, now carrying their child
                        // lists.
                        new ThreadForSavingClassWiseAttendence(StudentOrTeacherAttendance.this, lst).execute();
                    }
                    // Extra-activity videos and photos are queued on every menu sync that reaches
                    // this point, whichever list made the condition true.
                    new SavingThreadForVideoOrImage(StudentOrTeacherAttendance.this).execute();
                    if (lstKayakalpEntry.size() > 0) {
                        new SyncingThreadForKGrenovationData(StudentOrTeacherAttendance.this, lstKayakalpEntry, "True").execute();
                    }
                    if (lstKGBVMDM.size() > 0) {
                        new SyncingThreadForKGBVMDM(StudentOrTeacherAttendance.this).execute();
                    }

                } else {
                    // Nothing pending in any of the nine lists shows the no-file toast.
                    Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataConnectionMessageOnEndividualSync), Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.report) {
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, PhotoSentNotSentReport.class);
            startActivity(intent1);
        } else if (item.getItemId() == R.id.studentreport) {
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, PhotoSentNotSentReportForStudent.class);
            startActivity(intent1);
        }


        if (item.getItemId() == R.id.serverConnection) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {


                // Runs the server connectivity check and shows its result through the fragment
                // manager.
                new CheckIntenetConnectivity(StudentOrTeacherAttendance.this, getFragmentManager()).execute();
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataconnection_no), Toast.LENGTH_LONG).show();
            }
        }

        if (item.getItemId() == R.id.update_attn_reason) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.updateattendance), Toast.LENGTH_LONG).show();
                // Attendance-reason masters are refreshed with mode "Other"; the toast appears
                // before the download finishes.
                new AttendanceReasonUpdateThread(StudentOrTeacherAttendance.this, "Other").execute();
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "Data not connected !", Toast.LENGTH_LONG).show();
            }

        } else if (item.getItemId() == R.id.aboutus) {
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, About_us.class);
            startActivity(intent1);

        } else if (item.getItemId() == R.id.delete_attn1) {
            // Cleans up photos already transferred. For each stored path the file itself is
            // deleted, then every file in the private Processed and thumbnail directories whose
            // path contains that file's name. Each step has its own try, so one failing file does
            // not stop the rest. Afterwards the transferred rows of eight tables are deleted.
            TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            dataSource.open();
            // Locks on the activity, the same monitor taken by the synchronized(this) blocks in
            // onCreate and getLoginData.
            synchronized (StudentOrTeacherAttendance.this) {
                List<String> transferred = dataSource.getAllTransferedPhotoPathOnServer();
                if (transferred != null) {
                    if (transferred.size() > 0) {
                        for (String transferred_Photo : transferred
                                ) {

                            try {
                                File file;
                                file = new File(transferred_Photo);
                                // A path with no file on disk is skipped, but its name is still
                                // matched in the two directories.
                                if (file.exists()) {
                                    file.delete();
                                }
                            } catch (Exception e) {

                            }
                            try {
                                // The file name is the last segment of the stored path, however
                                // deep the folder is.
                                deletealldatafromProccessedfolder(new File(transferred_Photo).getName());
                            } catch (Exception e) {

                            }
                            try {
                                deletealldatafromthumbnailfolder(new File(transferred_Photo).getName());
                            } catch (Exception e) {

                            }
                        }
                    }
                }


                // Row deletions run after the file loop, whether or not any paths were found.
                dataSource.deleteTransferredtbl_TeacherDetail();
                dataSource.deleteTransferredtbl_A41MealServed();
                dataSource.deleteTransferredtbl_A37MealNotServedReason();
                dataSource.deleteTransferredtbl_Kayakalp();
                dataSource.deleteTransferredtblTimeSource();
                dataSource.deleteTransferredTBL_EXCEPTION();
                dataSource.deleteTransferredtblTimeSourceStudent();
                dataSource.deleteTransferredtbl_A41MealServedTimeSource();
            }
            dataSource.close();

        } else if (item.getItemId() == R.id.Renovation) {
            Intent intent1 = new Intent(StudentOrTeacherAttendance.this, About_us.class);
            startActivity(intent1);

        } else if (item.getItemId() == R.id.language) {

            // Language dialog: confirm selects Hindi ("hi") and cancel selects English ("en");
            // either one restarts the dashboard through languageToggle.
            SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
            pDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
            pDialog.setConfirmText(getResources().getString(R.string.action_language_h));
            pDialog.setCancelText(getResources().getString(R.string.action_language_e));
            pDialog.setTitleText(getResources().getString(R.string.wanttochangelanguage));

            pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    languageToggle("hi");
                    sweetAlertDialog.dismissWithAnimation();
                }
            })
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            languageToggle("en");
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }).show();


        } else if (item.getItemId() == R.id.SwitchUser) {
            // Switch user. The Yes handler first deletes the survey form, kitchen garden and BIG
            // programme tables. It then wipes the profile, register tables and stored preferences
            // only if every checked table reports synced. Either way it opens
            // UserLoginWithMobileNo in a fresh task; No does nothing.
            AlertDialog.Builder a_builder = new AlertDialog.Builder(StudentOrTeacherAttendance.this);
            a_builder.setMessage(getResources().getString(R.string.AreYouSureforswitchinguser));

            a_builder.setCancelable(false);
            a_builder.setPositiveButton(getResources().getString(R.string.Yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            TeacherDataSource dataSource_token = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            dataSource_token.open();
                            // These deletions run before the sync check, so they happen even when
                            // the wipe below is refused.
                            dataSource_token.deletetbl_Surveyform_Question();
                            dataSource_token.deletetbl_SurveyFormOption();
                            dataSource_token.deletetbl_Survey_form_Answer_Entry();
                            dataSource_token.deletetbl_Survey_form_Answer_Option();
                            dataSource_token.deletetbl_Survey_Available();
                            dataSource_token.delete_tbl_KitchenQuestionAnswerForm();
                            dataSource_token.delete_tbl_KitchenQuestionAnswerFormPhotos();
                            dataSource_token.delete_tbl_DCQuestionAnswerFormReport();
                            dataSource_token.delete_tbl_KitchenQuestionAnswerFormPhotosforpath();
                            //delete Big Program
                            dataSource_token.delete_tbl_BIGSProgrammsForSchool();
                            dataSource_token.delete_tbl_BIGInfrastructure_SurveyEntry();
                            dataSource_token.delete_tbl_BIGInfrastructure_SurveyEntryReport();

                            // Each flag comes from the matching TeacherDataSource check; the
                            // renovation flag is read along with the others.
                            istbl_ProfileIsSyncked = dataSource_token.istbl_ProfileIsSyncked();
                            istbl_RenovationData = dataSource_token.istbl_RenovationData();
                            istbl_App_School_ActivityIsSyncked = dataSource_token.istbl_App_School_ActivityIsSyncked();
                            istbl_Student_RegistrationIsSyncked = dataSource_token.istbl_Student_RegistrationIsSyncked();
                            istbl_ClosingDataClassIsSyncked = dataSource_token.istbl_ClosingDataClassIsSyncked();
                            istbl_SchoolMidDayMealDemandIsSyncked = dataSource_token.istbl_SchoolMidDayMealDemandIsSyncked();
                            istbl_Questionair_RandomInspectionIsSyncked = dataSource_token.istbl_Questionair_RandomInspectionIsSyncked();
                            istbl_A43_ClassEnrollmentIsSyncked = dataSource_token.istbl_A43_ClassEnrollmentIsSyncked();
                            istbl_A42_SchoolEnrollmentIsSyncked = dataSource_token.istbl_A42_SchoolEnrollmentIsSyncked();
                            istbl_A41MealServedTimeSourceIsSyncked = dataSource_token.istbl_A41MealServedTimeSourceIsSyncked();
                            istbl_A39MealServedDataIsSyncked = dataSource_token.istbl_A39MealServedDataIsSyncked();

                            isStudentAttendance_tblIsSyncked = dataSource_token.isStudentAttendance_tblIsSyncked();
                            isClassWiseAttendance_tblIsSyncked = dataSource_token.istbl_ForClassWiseAttendanceIsSyncked();
                            isAttendence_Info_tblIsSyncked = dataSource_token.isAttendence_Info_tblIsSyncked();


                            // All thirteen flags must be true. A single false flag, for example
                            // for unsent meal data, keeps every other local row and preference and
                            // shows the sync-first toast instead.
                            if (istbl_ProfileIsSyncked && istbl_App_School_ActivityIsSyncked && istbl_Student_RegistrationIsSyncked
                                    && istbl_ClosingDataClassIsSyncked && istbl_SchoolMidDayMealDemandIsSyncked
                                    && istbl_Questionair_RandomInspectionIsSyncked && istbl_A43_ClassEnrollmentIsSyncked
                                    && istbl_A42_SchoolEnrollmentIsSyncked && istbl_A41MealServedTimeSourceIsSyncked
                                    && istbl_A39MealServedDataIsSyncked && isStudentAttendance_tblIsSyncked
                                    && isAttendence_Info_tblIsSyncked && isClassWiseAttendance_tblIsSyncked) {
                                // The profile and all register report tables are cleared first.
                                dataSource_token.clearProfile();

                                dataSource_token.deleteAllRegisterReportTable();

                                // Each named preference file is cleared and committed in turn.
                                SharedPreferences sp1 = getSharedPreferences("iSOfflineChecked", Context.MODE_PRIVATE);
                                Editor editor1 = sp1.edit();
                                editor1.clear();
                                editor1.commit();

                                SharedPreferences sp2 = getSharedPreferences("ISUpdate", Context.MODE_PRIVATE);
                                Editor editor2 = sp2.edit();
                                editor2.clear();
                                editor2.commit();
                                SharedPreferences sp3 = getSharedPreferences("Logout", Context.MODE_PRIVATE);
                                Editor editor3 = sp3.edit();
                                editor3.clear();
                                editor3.commit();
                                SharedPreferences sp4 = getSharedPreferences("locationPref", Context.MODE_PRIVATE);
                                Editor editor4 = sp4.edit();
                                editor4.clear();
                                editor4.commit();
                                SharedPreferences sp5 = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                                Editor editor5 = sp5.edit();
                                editor5.clear();
                                editor5.commit();
                                SharedPreferences sp6 = getSharedPreferences("Teacher_name", Context.MODE_PRIVATE);
                                Editor editor6 = sp6.edit();
                                editor6.clear();
                                editor6.commit();
                                SharedPreferences sp7 = getSharedPreferences("UserData", Context.MODE_PRIVATE);
                                Editor editor7 = sp7.edit();
                                editor7.clear();
                                editor7.commit();
                                SharedPreferences sp8 = getSharedPreferences("profile", Context.MODE_PRIVATE);
                                Editor editor8 = sp8.edit();
                                editor8.clear();
                                editor8.commit();
                                SharedPreferences sp9 = getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
                                Editor editor9 = sp9.edit();
                                editor9.clear();
                                editor9.commit();
                                SharedPreferences sp10 = getSharedPreferences("TeacherDetal", Context.MODE_PRIVATE);
                                Editor editor10 = sp10.edit();
                                editor10.clear();
                                editor10.commit();
                                SharedPreferences sp11 = getSharedPreferences("NITZTIME", Context.MODE_PRIVATE);
                                Editor editor11 = sp11.edit();
                                editor11.clear();
                                editor11.commit();
                                SharedPreferences sp12 = getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE);
                                Editor editor12 = sp12.edit();
                                editor12.clear();
                                editor12.commit();
                                SharedPreferences sp13 = getSharedPreferences("DataUsageRecSharedPrefence", Context.MODE_PRIVATE);
                                Editor editor13 = sp13.edit();
                                editor13.clear();
                                editor13.commit();
                                SharedPreferences sp14 = getSharedPreferences("loginTimeSourse", Context.MODE_PRIVATE);
                                Editor editor14 = sp14.edit();
                                editor14.clear();
                                editor14.commit();
                                // Clearing "DeviceID" drops the AccessToken, DeviceID and
                                // SA10_UserType values read throughout this class, so they have to
                                // be stored again at the next login.
                                SharedPreferences sp15 = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                                Editor editor15 = sp15.edit();
                                editor15.clear();
                                editor15.commit();
                                SharedPreferences sp16 = getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                                Editor editor16 = sp16.edit();
                                editor16.clear();
                                editor16.commit();
                                SharedPreferences sp17 = getSharedPreferences("AppIsResume", Context.MODE_PRIVATE);
                                Editor editor17 = sp17.edit();
                                editor17.clear();
                                editor17.commit();
                                SharedPreferences sp18 = getSharedPreferences("DataUsageRecSharedPrefence", Context.MODE_PRIVATE);
                                Editor editor18 = sp18.edit();
                                editor18.clear();
                                editor18.commit();
                                // Clearing "Designation" drops the designation and IsSankul values
                                // that onCreate reads.
                                SharedPreferences sp19 = getSharedPreferences("Designation", Context.MODE_PRIVATE);
                                Editor editor19 = sp19.edit();
                                editor19.clear();
                                editor19.commit();
                                SharedPreferences sp20 = getSharedPreferences("PersonMobile", Context.MODE_PRIVATE);
                                Editor editor20 = sp20.edit();
                                editor20.clear();
                                editor20.commit();
                                SharedPreferences sp21 = getSharedPreferences("login", Context.MODE_PRIVATE);
                                Editor editor21 = sp21.edit();
                                editor21.clear();
                                editor21.commit();
                                SharedPreferences sp22 = getSharedPreferences("for_login", Context.MODE_PRIVATE);
                                Editor editor22 = sp22.edit();
                                editor22.clear();
                                editor22.commit();
                                SharedPreferences sp23 = getSharedPreferences("PersonMobile", Context.MODE_PRIVATE);
                                Editor editor23 = sp23.edit();
                                editor23.clear();
                                editor23.commit();


                                // The default preferences and the photo-rejection flag are cleared
                                // as well.
                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(StudentOrTeacherAttendance.this);
                                Editor editor24 = preferences.edit();
                                editor24.clear();
                                editor24.commit();

                                SharedPreferences.Editor eidter18 = getSharedPreferences("IsPhotoRejected", Context.MODE_PRIVATE).edit();
                                eidter18.clear();

                                eidter18.commit();

                            } else {
                                Toast.makeText(StudentOrTeacherAttendance.this, "Please Sync all Data First", Toast.LENGTH_SHORT).show();
                            }


                            dataSource_token.close();
                            // The store is closed before leaving; the login screen opens in a
                            // fresh task whichever branch ran.
                            Intent gotohome = new Intent(StudentOrTeacherAttendance.this, UserLoginWithMobileNo.class);
                            gotohome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            gotohome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            gotohome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(gotohome);


                        }
                    });
            a_builder.setNegativeButton(getResources().getString(R.string.No),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            // Because the dialog is not cancelable, only Yes or No closes it.
            a_builder.show();
        } else if (item.getItemId() == R.id.AttendanceReporting) {
            startActivity(new Intent(StudentOrTeacherAttendance.this, AttendanceReportDashboad.class));
        }
       else if (item.getItemId() == R.id.UpdateMaster) {
            // Master update and the rejected-photo download run only when connected; offline these
            // items do nothing.
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this))
                updateMaster();
        }
        else if (item.getItemId() == R.id.RejectQuestion) {
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this))
                getRejectedConversation();
        }

        if (drawerToggle == item) {
            drawerToggle.syncState();
        }

        // The home button toggles the drawer using Count: 0 opens it and sets 1, and 1 closes it
        // and sets 0.
        if (item.getItemId() == android.R.id.home) {


            if (Count == 0) {

                drawer_layout.openDrawer(GravityCompat.START);
                Count = 1;
            } else {
                drawer_layout.closeDrawers();
                Count = 0;
            }
        }

        return super.onOptionsItemSelected(item);
    }



    /**
     * Back does not leave directly: a dialog asks first, and only its confirm button finishes the
     * activity; cancel just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText(""+getResources().getString(R.string.does_want_to_go_out));
        pDialog.setConfirmText(getResources().getString(R.string.label_yes));
        pDialog.setCancelText(getResources().getString(R.string.label_no));
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                StudentOrTeacherAttendance.this.finish();
            }
        })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Shows the prepared custom toast at the top of the screen for the long duration; it depends
     * on onCreate having inflated tostview.
     */
    public void showLogoutToast() {
        Toast toast = new Toast(StudentOrTeacherAttendance.this);
        toast.setView(tostview);
        toast.setGravity(android.view.Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Flips the tapped item's checked state, then opens the screen for its id. The profile test
     * stands alone and the rest form one else-if chain; returning true marks the event as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();


        if (item.isChecked()) {
            item.setChecked(false);
            drawerToggle.onDrawerStateChanged(R.string.open);
        } else {
            drawerToggle.onDrawerStateChanged(R.string.close);
            item.setChecked(true);
        }


        if (id == R.id.profile) {
            Intent intent = new Intent(StudentOrTeacherAttendance.this, ProfileActivity.class);
            startActivity(intent);
        }



        if (id == R.id.Location_Test) {
            Intent intent = new Intent(StudentOrTeacherAttendance.this, LocationTestActivity.class);
            startActivity(intent);
        } else if (id == R.id.Update_attendanceDistance) {
            if(AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                getSchoolDistance();
            }
            else {
                Toast.makeText(StudentOrTeacherAttendance.this, ""+getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }else if(id == R.id.summaryReport){

            Intent intent = new Intent(StudentOrTeacherAttendance.this, Summarized_report_Activity.class);
            startActivity(intent);
        }  else if (id == R.id.feedback) {
            Intent intent = new Intent(StudentOrTeacherAttendance.this, TeacherStudentKKSumarizedReportActivity.class);
            startActivity(intent);
        } else if (id == R.id.logout) {
            SharedPreferences logoutuser = getSharedPreferences("Logout", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = logoutuser.edit();
            editor.putString("Logout", "True");
            editor.commit();

            Intent ia = new Intent(StudentOrTeacherAttendance.this, Login_Activity.class);
            ia.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ia.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ia.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(ia);
        } else if (id == R.id.addTeacher) {
            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, ListOfTeacherActivity.class);
            startActivity(meIntent);
        } else if (id == R.id.showBoundry) {
            // The boundary report opens only when boundary rows are stored.
            TeacherDataSource tdatasource = new TeacherDataSource(this);
            tdatasource.open();
            final List<School_Boundary> school_boundary = tdatasource.getSchoolboundarylistdetails();
            tdatasource.close();
            if (school_boundary != null && school_boundary.size() > 0) {
                Intent meIntent = new Intent(StudentOrTeacherAttendance.this, Boundary_Report_Activity.class);
                startActivity(meIntent);
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.datanotaval), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.Responsibility) {

            // Opens the same teacher list as addTeacher, with a "Responsibility" extra of "yes".
            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, ListOfTeacherActivity.class);
            meIntent.putExtra("Responsibility", "yes");
            startActivity(meIntent);
        } else if (id == R.id.captureBoundry) {
            SchoolDataSource sdatasource = new SchoolDataSource(StudentOrTeacherAttendance.this);
            sdatasource.open();
            sdatasource.getSchools();
            sdatasource.close();
        } else if (id == R.id.GenerateDemand) {
            startActivity(new Intent(StudentOrTeacherAttendance.this, com.zennelio.DashboardForDemandAndUtilization.class));
        } else if (id == R.id.Kayakalp_report) {
            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, IsRenovationReport.class);
            startActivity(meIntent);
        } else if (id == R.id.attendance) {

            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, MyAttendenceInCalender.class);
            startActivity(meIntent);
        } else if (id == R.id.Student_Registration) {
            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, StudentRegReportActivity.class);
            startActivity(meIntent);
        } else if (id == R.id.Renovation) {
            // When the kayakalp indicator table is empty, the indicators are downloaded with the
            // stored AccessToken (default "0"); the renovation screen opens straight away without
            // waiting for them.
            SharedPreferences pref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            TeacherDataSource tdatasource = new TeacherDataSource(this);
            tdatasource.open();
            getDataOfKayakalpIndicators = tdatasource.getQuestionairKayakalpIndicator();
            if (getDataOfKayakalpIndicators.isEmpty()) new com.zennelio.ThreadForDynamicQuestionair(this, "GetKayakalpIndicator", pref.getString("AccessToken", "0")).execute();
            tdatasource.close();

            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, com.zennelio.RenovationActivity.class);
            startActivity(meIntent);
        }
        else if (item.getItemId() == R.id.UpdateQuestion) {
            // Same rule as the UpdateQuestion action-bar item: questions are fetched again only
            // after the answer sheet reports synced.
            TeacherDataSource tdatasource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            tdatasource.open();
            boolean IstransferedOrNot = tdatasource.istbl_ForAnswerSheetIsSyncked();
            tdatasource.close();
            if (IstransferedOrNot == true) {
                if (IsKGVP.equalsIgnoreCase("1")) {
                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                                new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this,"GetKGKayakalpIndicator").execute();
                    }else {
                        Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                }
                else if(AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                    new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this,"GetKayakalpIndicator").execute();
                }
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * Downloads the allowed attendance distance for the first school's code with the stored access
     * token, behind a non-cancelable progress dialog. A response body is stored by updating the
     * existing row when a distance is already stored, and by inserting otherwise; a failure only
     * closes the dialog.
     */
    public void getSchoolDistance() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.show();
        SharedPreferences pref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE); // 0 - for private mode
        pref.getString("DeviceID", "-1");
        String accesstoken = pref.getString("AccessToken", "0");

      CallWebApi.url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

        SchoolDataSource schooldatasource = new SchoolDataSource(this);
        schooldatasource.open();
        List<School> schooList = schooldatasource.getSchools();
        schooldatasource.close();
        // With no stored school the id sent is empty.
        String Id = "";
        if(schooList.size()>0) {
            Id = schooList.get(0).getSchoolCode();
        }
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<tbl_SchoolDistanceForAttendanceApp> call = apiInterface.GetSchoolDistance(Id+"",accesstoken );
        call.enqueue(new Callback<tbl_SchoolDistanceForAttendanceApp>() {
            @Override
            public void onResponse(@NonNull Call<tbl_SchoolDistanceForAttendanceApp> call, @NonNull final Response<tbl_SchoolDistanceForAttendanceApp> response) {
                if(pDialog!=null) {
                    pDialog.dismissWithAnimation();
                }
                if (response != null && response.body()!=null) {

                    TeacherDataSource tdatasource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    tdatasource.open();
                    String distancevalue = tdatasource.getSchoolDistanceAccordingToSchoolCode();
                    // A null or empty stored distance counts as no row, so the response is
                    // inserted.
                    if(distancevalue!=null && !distancevalue.equalsIgnoreCase("")) {
                        tdatasource.update_tbl_SchoolDistanceForAttendanceApp(response.body());
                    } else {
                        tdatasource.insert_tbl_SchoolDistanceForAttendanceApp(response.body());
                    }
                    tdatasource.close();
                }
            }

            @Override
            public void onFailure(@NonNull Call<tbl_SchoolDistanceForAttendanceApp> call, @NonNull Throwable t) {
                if(pDialog!=null) {
                    pDialog.dismissWithAnimation();
                }

            }
        });

    }



    /**
     * Scans the running services for one fixed class name. On recent Android releases
     * getRunningServices returns only the calling app's own services, so the scan covers this
     * app's services.
     */
    private boolean isServiceRunning() {

        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.zennelio.StepCounter".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;


    }

    /**
     * Saves the language through LanguageUtils, mirrors it in GlobalClass.Lang and starts this
     * activity again so the new resources take effect. setFlags replaces the earlier flags, so the
     * intent carries only FLAG_ACTIVITY_NEW_TASK.
     */
    private void languageToggle(String lang) {
        LanguageUtils.setSelectedLanguage(this, getBaseContext(), lang);
        GlobalClass.Lang = lang;
        Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    /**
     * Treats its argument as Base64 image data: decodes the bytes, builds a Bitmap and rounds it
     * with radius 80. Any exception, such as invalid Base64, is swallowed and null is returned;
     * onResume checks for null before using the result.
     */
    public Bitmap convertintoBitmap(String imgeStringFrombase64) {
        Bitmap myBitmap = null;
        try {

            byte[] decodedString = Base64.decode(imgeStringFrombase64, Base64.DEFAULT);
            Bitmap image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            myBitmap = Imagehelpher.getRoundedCornerBitmap(image, 80);
        } catch (Exception e) {

        }

        return myBitmap;

    }

    /**
     * Narrower sync than the tile. Only teacher attendance, student attendance and meal data
     * decide whether to start, and only the two attendance services and the meal thread are
     * started.
     */
    public void syncalldata() {
        if (AndroidUtils.checkYourMobileDataConnection(this)) // check the connection of internet
        {
            AttendenceDataSource datasource = new AttendenceDataSource(this);
            datasource.open();
            final List<Attendence> attendences = datasource.getNotTransferredAttendanceDataOnlyData();
            final List<Attendence> notsentpic = datasource.getNotTransferredAttendanceData();
            datasource.close();
            StudentAttendanceDataSource Studentdatasource = new StudentAttendanceDataSource(this);
            Studentdatasource.open();
            List<clsChildrenAttendence> schoolchildrennotsynced = Studentdatasource.getNotTransferredAttendanceData();
            List<clsChildrenAttendence> schoolchildrennotsyncedpic = Studentdatasource.getNotTransferredStudentAttendanceFileData();
            Studentdatasource.close();
            MDM_MealServedDataSource mdmDbHelper = new MDM_MealServedDataSource(this);
            mdmDbHelper.open();
            List<MealServedData> mealServerdataList = mdmDbHelper.getAllNotTransferredA39MealServedData();
            mdmDbHelper.close();
            if (attendences.size() > 0 || notsentpic.size() > 0 || schoolchildrennotsynced.size() > 0 || schoolchildrennotsyncedpic.size() > 0 || mealServerdataList.size() > 0) {
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                // The progress row is published for the services just as the tile handler does.
                ProgressBarContainer.tableRowToshowprogressbar = tableRowToShowFileSyncingProgressBar;
                if (tableRowToShowFileSyncingProgressBar != null) {
                    tableRowToShowFileSyncingProgressBar.setVisibility(View.VISIBLE);
                }
                Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.dataSynctoServer), Toast.LENGTH_LONG).show();
                Intent i = new Intent(this, StudentAttendenceAndPicSyncService.class);
                i.putExtra("loggedOnUser", loggedOnUser);
                i.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                this.startService(i);
                Intent is = new Intent(this, AttendenceAndPicSyncService.class);
                is.putExtra("loggedOnUser", loggedOnUser);
                is.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                this.startService(is);
                new SyncMealServedDataThread(StudentOrTeacherAttendance.this).execute();

            } else {
                Toast.makeText(this, getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.dataConnectionMessageOnEndividualSync), Toast.LENGTH_LONG).show();
        }
    }


/**
 * Runs after onCreate and on each return to this screen. KGBV schools get the non-cancelable
 * redirect dialog every time; then come the responsibility prompt, the Play services check, the
 * connectivity receivers, the profile photo and the rejected-photo alert.
 */
@Override
protected void onResume() {
    super.onResume();
    if(IsKGVP!= null && IsKGVP.equalsIgnoreCase("1")){
        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.dialog_for_kgbv);
        dialog.setTitle(getResources().getString(R.string.for_kgbv_login));
        Button btn_ok=dialog.findViewById(R.id.btn_ok_kgvb);
        dialog.create();
        dialog.show();
        dialog.setCancelable(false);
        btn_ok.setOnClickListener(v -> {
            // The button opens the separate KGBV app, or its store page when
            // getLaunchIntentForPackage returns null.
            if(IsKGVP!= null && IsKGVP.equalsIgnoreCase("1")) {
                Intent LaunchIntent = getPackageManager()
                        .getLaunchIntentForPackage("com.zennelio.pvt.prernakgbv");

                if (LaunchIntent != null) {
                    LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(LaunchIntent);//null pointer check in case package name was not found
                } else {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zennelio.pvt.prernakgbv"));
                    startActivity(browserIntent);
                }
            }
        });

        TeacherDataSource tc=new TeacherDataSource(this);
        tc.open();
        tc.close();
        TeacherDataSource teacherDataSource=new TeacherDataSource(this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();

        // The prompt appears when GlobalClass.ResponsibilityStatus is "Yes" and the stored user's
        // IsResponsibility is null, empty or "0".
        if(GlobalClass.ResponsibilityStatus!=null && !GlobalClass.ResponsibilityStatus.equalsIgnoreCase("") && GlobalClass.ResponsibilityStatus.equalsIgnoreCase("Yes")){
            if (user.getIsResponsibility() == null || user.getIsResponsibility().equalsIgnoreCase("")||user.getIsResponsibility().equalsIgnoreCase("0")) {
                ShowRsponsibilityStatus();
            }
        }

        // The return value is not used here, but an error still makes checkPlayServices show a
        // dialog or finish the activity.
        checkPlayServices();

        try {
            wifiWatcher = new WifiWatcher();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            intentFilter.addAction("android.net.conn.WIFI_STATE_CHANGED");
            // Listens for connectivity and Wi-Fi state broadcasts. A failure to register
            // is ignored and the rest of the method still runs.
            registerReceiver(wifiWatcher, intentFilter);
            // The register data (library, stock, meeting, letters, MDM ...) has its own Wi-Fi
            // uploader, registered for the same broadcasts.
            wifiWatcherForRegister = new WifiWatcherForRegister();
            registerReceiver(wifiWatcherForRegister, intentFilter);
        } catch (Exception ex){

        }

        // teacherDataSource stays open from the user read, through the receiver registration, to
        // this profile read.
        List<Profile> profiles= teacherDataSource.getTeacherProfile2();
        if(profiles != null && profiles.size() > 0) {
            profile1 = profiles.get(0);
        }
        teacherDataSource.close();

        // profile1 starts as an empty Profile, so with no profile rows its path is null and
        // nothing is drawn. Null bitmaps are not applied, so the previous image stays.
        if ((profile1.getUploadPhoto_ServerPath()) != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("") ) {
            if((profile1.getUploadPhoto_ServerPath()).contains("http")){
                Picasso.with(this)
                        .load(profile1.getUploadPhoto_ServerPath())
                        .into(imageView);

            }else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap =  BitmapFactory.decodeFile(profile1.getUploadPhoto_ServerPath(),options);
                if (bitmap != null) {
                    Bitmap bitmap1 = Imagehelpher.getRoundedCornerBitmap(bitmap, 80);
                    if (bitmap1 != null) {
                        imageView.setImageBitmap(bitmap1);
                    }
                } else {
                    Bitmap bitmap2=convertintoBitmap(profile1.getUploadPhoto_LocalPath());
                    if(bitmap2 !=null) {
                        imageView.setImageBitmap(bitmap2);
                    }
                }

            }

        }


        // A stored "true" shows the rejection alert on every resume until IsPhotoRejected stores
        // "false" or a wipe clears the preference.
        SharedPreferences sharedPreferences1 = getSharedPreferences("IsPhotoRejected", MODE_PRIVATE);
        String IsPhotoRejected = sharedPreferences1.getString("IsPhotoRejected", "");
        if(IsPhotoRejected !=null && IsPhotoRejected.equalsIgnoreCase("true")){
            alertdialogForReject();

        }
    }


    // Register sync prompt built from cusrom_layout_for_sync_data and made non-cancelable. It is
    // shown only when at least one count holder's text is not "0".
    final Dialog dialog=new Dialog(StudentOrTeacherAttendance.this);
    dialog.setContentView(R.layout.cusrom_layout_for_sync_data);
    dialog.setCancelable(false);

    Button btn_no=dialog.findViewById(R.id.btn_no);

    Button btn_yes=dialog.findViewById(R.id.btn_yes);
    // Yes uploads one register per press: the first non-zero in the order library, sport, stock,
    // e-letter, MDM register, book distribution, meeting, student attendance, teacher attendance.
    // For example, library "0" and sport "2" sends the sport items and nothing after them.
    btn_yes.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!tv_syn_library.getText().toString().equalsIgnoreCase("0")) {

                // Library entries are sent only when both the library list and the issued-book
                // list have rows; after its own success, SaveLibraryDAta chains to the issue
                // upload.
                if (librarayList != null && librarayList.size() > 0) {
                    if (savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
                        SaveLibraryDAta(librarayList, savingLibrarayToServer, tv_syn_library);

                    }
                }
            } else if (!tv_sync_sport.getText().toString().equalsIgnoreCase("0")) {
                // An empty local list hides the stock-out field here, so a sport sync with
                // stock-in entries sends those entries and the sport items but no stock-out rows.
                List<StockMaster> stockOutMasterList = new ArrayList<>();
                if (masterList != null && masterList.size() > 0) {
                    SendStockEntryToServer(masterList, stockOutMasterList, sportItemForSaving);
                } else if (sportItemForSaving != null && sportItemForSaving.size() > 0) {
                    SendSportOutDataToServer(sportItemForSaving);
                }
            } else if (!tv_sync_tock.getText().toString().equalsIgnoreCase("0")) {

                // Both branches make the same call: stock-in entries go first and
                // SendStockEntryToServer chains the stock-out rows after them. With no stock-in
                // rows, only the stock-out rows are sent.
                if (masterList != null && masterList.size() > 0) {
                    List<SportItemIssue> sportItemIssue = new ArrayList<>();
                    if (stockOutMasterList != null && stockOutMasterList.size() > 0) {

                        SendStockEntryToServer(masterList, stockOutMasterList, sportItemIssue);
                    } else {
                        SendStockEntryToServer(masterList, stockOutMasterList, sportItemIssue);
                    }
                } else if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                    SendStockOutDataToServer(stockOutMasterList);
                }

            } else if (!tv_sync_eletter.getText().toString().equalsIgnoreCase("0")) {

                // Each e-letter entry gets its unsynced documents ("false") attached by Common_Id
                // before the registration thread sends them; teacherDataSource2 is closed once the
                // thread is queued.
                if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
                    for (T01_ELetterSurveyEntry item : letterSurveyEntries) {
                        item.setListDocument(teacherDataSource2.get_Tbl_ELetterDocumentUpload(item.getCommon_Id(), "false"));

                    }
                }
                if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
                    SavingThreadForReceiveAndDispatchLetterRegistration savThread = new SavingThreadForReceiveAndDispatchLetterRegistration(StudentOrTeacherAttendance.this, letterSurveyEntries, "SaveReceiveLetterRegistration");
                    savThread.execute();
                }
                teacherDataSource2.close();

            }
            else if(!tv_sync_mdmregister.getText().toString().equalsIgnoreCase("0")) {
                // Daily and monthly MDM uploads both start when both lists have rows, and each
                // success restarts the dashboard on its own.
                if (mr_mdmRegisterEntryList != null && mr_mdmRegisterEntryList.size() > 0) {
                    saveMDMDailyData(mr_mdmRegisterEntryList);
                }
                if (mdmMonthlyRegisterList != null && mdmMonthlyRegisterList.size() > 0) {
                    saveMDMMonthlyData(mdmMonthlyRegisterList,tv_sync_mdmregister);
                }
                if ((mdmMonthlyRegisterList == null || mdmMonthlyRegisterList.size() == 0) && (mr_mdmRegisterEntryList == null || mr_mdmRegisterEntryList.size() == 0)) {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Data already synced", Toast.LENGTH_SHORT).show();
                }
            }else if(!tv_sync_Vitranegister.getText().toString().equalsIgnoreCase("0")) {
                if (distributionBookList != null && distributionBookList.size() > 0) {
                    SaveVitranData(distributionBookList);
                }
            }
            else if(!tv_sync_meeting.getText().toString().equalsIgnoreCase("0")){
                if(meetingRegisterobjList !=null && meetingRegisterobjList.size() >0){
                    ThreadForSavingMeetingRegister threadForSavingMeetingRegister=new ThreadForSavingMeetingRegister(StudentOrTeacherAttendance.this, meetingRegisterobjList,"MettingRegister");
                    threadForSavingMeetingRegister.execute();
                }else {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Nothing for sync", Toast.LENGTH_SHORT).show();
                }

            }
            else if (!tv_sync_attendance.getText().toString().equalsIgnoreCase("0")) {
                // Student attendance is read again from the database instead of reusing
                // attendanceList; the holder is reset to "0" after a successful upload.
                SyncStudentAttendance(tv_sync_attendance);
            } else if (!tv_sync_teacher_attn.getText().toString().equalsIgnoreCase("0")) {
                SyncTeacherAttendance();
            }

        }
    });

    btn_no.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            dialog.dismiss();

        }
    });


    // When every holder reads "0", the empty branch runs and the dialog is not shown.
    if (tv_syn_library.getText().toString().equalsIgnoreCase("0") &&
            tv_sync_meeting.getText().toString().equalsIgnoreCase("0") && tv_sync_Vitranegister.getText().toString().equalsIgnoreCase("0")
            && tv_sync_mdmregister.getText().toString().equalsIgnoreCase("0") && tv_sync_eletter.getText().toString().equalsIgnoreCase("0")
            && tv_sync_tock.getText().toString().equalsIgnoreCase("0")
            && tv_sync_sport.getText().toString().equalsIgnoreCase("0") && tv_sync_teacher_attn.getText().toString().equalsIgnoreCase("0")
            && tv_sync_attendance.getText().toString().equalsIgnoreCase("0")){

    } else {
        dialog.show();
    }
}


/**
 * Posts the library entries behind a non-cancelable progress dialog. HTTP 200 with a body whose
 * first ResultString is "Success" marks each returned Book_ID and person id as synced. A positive
 * result from the last update then either chains to getBookIssueIntry for the issued books or
 * restarts the dashboard. Other outcomes close the dialog and show a failure toast.
 */
private void SaveLibraryDAta(List<SavingLibraray> librarayList,List<SavingLibraray> savingLibrarayToServer,TextView tv) {
    final SweetAlertDialog progressDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
    progressDialog.setContentText("Please wait while data is syncing....");
    progressDialog.setCancelable(false);
    progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
    progressDialog.show();


    SharedPreferences sharedPreferences = getSharedPreferences("DeviceID",MODE_PRIVATE);
    String DeviceID = sharedPreferences.getString("DeviceID", "-1");
    String ActivationKey = sharedPreferences.getString("AccessToken", "0");

    SharedPreferences sharedPreferences1 = getSharedPreferences("ApiUPL", MODE_PRIVATE);
    String URL = sharedPreferences1.getString("URL", "");

    // The URL defaults to "" here rather than null.
    CallWebApi.url = URL;

    final APIInterface apiInterface2 = APIClient.getClient().create(APIInterface.class);


    final SweetAlertDialog finalProgressDialog = progressDialog;
    Call<List<SavingLibraray>> repos = apiInterface2.GetEntryLibrary(librarayList);
    repos.enqueue(new Callback<List<SavingLibraray>>() {
        @Override
        public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {

            if (response.code() == HttpURLConnection.HTTP_OK) {
                if (response.body() != null) {

                    List<SavingLibraray> allResponseResultList = response.body();
                    // The first item's ResultString stands for the whole batch.
                    String status = allResponseResultList.get(0).getResultString();
                    if (status.equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource=new TeacherDataSource(StudentOrTeacherAttendance.this);
                        teacherDataSource.open();
                        long value = 0;
                        // value is overwritten on each pass, so only the last row decides what
                        // follows. For example, updates returning 1, 1, 0 leave value 0, and
                        // nothing follows apart from the success toast.
                        for (int i = 0; i < allResponseResultList.size(); i++) {
                            value = teacherDataSource.updateBookEntryIsSync(allResponseResultList.get(i).getBook_ID(),allResponseResultList.get(i).getP02_Person_Id(), "true");
                        }
                        teacherDataSource.close();
                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        if (value > 0) {
                            if(savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
                                getBookIssueIntry(savingLibrarayToServer, tv);
                            }else {
                                // Restarting in a fresh task rebuilds the counts from the
                                // database.
                                Intent intent1 = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                );
                                intent1.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.addFlags(
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                                startActivity(intent1);
                            }

                        }

                        // The dialog is closed after the chained request has opened its own
                        // dialog.
                        if (finalProgressDialog != null) {
                            finalProgressDialog.dismissWithAnimation();
                        }

                    } else {
                        if (finalProgressDialog != null) {
                            finalProgressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, " Not Success", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (finalProgressDialog != null) {
                        finalProgressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, " Not Success", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (finalProgressDialog != null) {
                    finalProgressDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, " Not Success", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
            if (finalProgressDialog != null) {
                finalProgressDialog.dismissWithAnimation();
            }
            Toast.makeText(StudentOrTeacherAttendance.this, "fail", Toast.LENGTH_SHORT).show();

        }
    });
}



    /**
     * Posts issued-book entries. HTTP 200 with first result "Success" marks every sent entry
     * synced by its Common_Id and Book_ID from the sent list, shows success and restarts the
     * dashboard in a fresh task. Anything else closes the dialog with a failure toast.
     */
    public void getBookIssueIntry(final List<SavingLibraray> savingLibraray, TextView view)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.setCancelable(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SavingLibraray>> call = apiInterface.SaveBookIssue(savingLibraray);
        call.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (response.body().get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        teacherDataSource.open();
                        // The loop walks the sent list, not the response, so all sent entries are
                        // marked whatever the response length.
                        for (int i = 0; i < savingLibraray.size(); i++) {
                            teacherDataSource.updateBookIssueIsSyncTrue(savingLibraray.get(i).getCommon_Id(), savingLibraray.get(i).getBook_ID(), "true");
                        }
                        teacherDataSource.close();

                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);

                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    } else {
                        pDialog.dismissWithAnimation();
                        Toast.makeText(StudentOrTeacherAttendance.this, " fail to save", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    pDialog.dismissWithAnimation();
                    Toast.makeText(StudentOrTeacherAttendance.this, " fail to save", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                pDialog.dismissWithAnimation();
                Toast.makeText(StudentOrTeacherAttendance.this, "fail to save", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts sport item issues. On HTTP 200 with first result "Success", sent item i is updated
     * with response item i, so the server must return one result per sent item in the same order;
     * then the dashboard restarts. A null or empty result gives "fail to save", while a non-200
     * code or a network failure gives "something wrong".
     */
    private void SendSportOutDataToServer(final List<SportItemIssue> sportItem)
    {
       final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SportItemIssue>> call = apiInterface.SaveSportIssueItem(sportItem);
        call.enqueue(new Callback<List<SportItemIssue>>() {
            @Override
            public void onResponse(Call<List<SportItemIssue>> call, Response<List<SportItemIssue>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<SportItemIssue> lst = response.body();

                    String resultStatus = lst.get(0).getResultString();
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("")) {
                        if (resultStatus.equalsIgnoreCase("Success")) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();

                            for (int i = 0; i < sportItem.size(); i++) {
                                // Each update passes the response item together with the sent
                                // item's Common_Id and ItemSports_ID; three sent items need at
                                // least three response items.
                                teacherDataSource.updateSportIssueSyncTrue(lst.get(i), sportItem.get(i).getCommon_Id(), sportItem.get(i).getItemSports_ID(), "true");
                            }
                            teacherDataSource.close();


                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);


                            // The returns stop the shared failure handling after the checks from
                            // running as well.
                            return;
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                            Toast.makeText(StudentOrTeacherAttendance.this, "fail to save", Toast.LENGTH_SHORT).show();

                            return;
                        }
                    }
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, "fail to save", Toast.LENGTH_SHORT).show();

                    return;
                }
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, "something wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<List<SportItemIssue>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, "something wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts stock-in entries. On success each returned Stock_ID is copied to the stock row and to
     * the issue and sport rows with the same Common_Id, pairing request and response by index. It
     * then chains the stock-out and sport uploads from its arguments, and restarts the dashboard
     * only when neither remains.
     */
    private void SendStockEntryToServer(final List<StockMaster> stockMaster, final List<StockMaster> stockOut, final List<SportItemIssue> sportItemMasters)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<StockMaster>> call = apiInterface.SaveStocks(stockMaster);
        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> lst = response.body();

                    String resultStatus = lst.get(0).getResultString();
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("")) {
                        if (resultStatus.equalsIgnoreCase("Success")) {
                        TeacherDataSource    teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();
                        long tag=  0;
                            for (int i = 0; i < stockMaster.size(); i++) {
                                // tag keeps only the last update's result, and it gates all of the
                                // chaining below.
                                tag = teacherDataSource.updateTbl_StockEntry(lst.get(i).getResultString(),stockMaster.get(i).getCommon_Id(),lst.get(i).getStock_ID());
                                teacherDataSource.updateIssueStockID(stockMaster.get(i).getCommon_Id(),lst.get(i).getStock_ID());
                                teacherDataSource.updateIssueSportID(stockMaster.get(i).getCommon_Id(),lst.get(i).getStock_ID());
                            }
                            teacherDataSource.close();
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

                            // Sync pending stock-out and sport issues next; reload only when nothing is left
                            if(tag>0)
                            {
                                // Example: stock-out empty and two sport items means no restart
                                // here; SendSportOutDataToServer runs and restarts on its own
                                // success. When stock-out and sport are both non-empty, both
                                // requests start, each with its own dialog.
                                if(stockOut!=null && stockOut.size()>0)
                                {
                                    SendStockOutDataToServer(stockOut);
                                }
                                else {
                                    if(sportItemMasters==null || sportItemMasters.size()<=0)
                                    {
                                        Intent st = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                                        st.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        st.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        st.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(st);
                                    }
                                }

                                if(sportItemMasters!=null && sportItemMasters.size()>0) {
                                    SendSportOutDataToServer(sportItemMasters);
                                }
                            }

                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                        } else {
                            // A failed result status only closes the dialog, with no toast.
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }

                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                // A network failure shows the exception message.
                Toast.makeText(StudentOrTeacherAttendance.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Posts stock-out entries. On first result "Success" it marks rows by each returned
     * Stock_InvoluntryID, walking the response list rather than the sent list, then restarts the
     * dashboard.
     */
    private void SendStockOutDataToServer(final List<StockMaster> stockOut)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        SharedPreferences preferences1 = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = preferences1.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<StockMaster>> call = apiInterface.SaveStocksOut(stockOut);
        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> lst = response.body();

                    String resultStatus = lst.get(0).getResultString();
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("") && resultStatus.equalsIgnoreCase("Success")) {
                            TeacherDataSource    teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();
                            for (int i = 0; i < lst.size(); i++) {
                                teacherDataSource.updateStockOutIsSynce(lst.get(i).getStock_InvoluntryID());

                            }
                            teacherDataSource.close();


                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }

                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);


                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, "fail to save", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, "something wrong", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(StudentOrTeacherAttendance.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Posts monthly MDM registers with the access token as a separate argument and does not set
     * CallWebApi.url itself. On success, sent register i is paired with response item i by
     * Common_Id, the holder is reset to "0" and the dashboard restarts.
     */
    private void saveMDMMonthlyData(final List<MDMMonthlyRegister> mdmMonthlyRegsters, final TextView sync_mdmregister)
    {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences preferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = preferences.getString("DeviceID", "-1");
        String DBToken = preferences.getString("AccessToken", "0");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<MDMMonthlyRegister>> call=apiInterface.SaveMDMMonthlyRegisterItem(DBToken, mdmMonthlyRegsters);
        call.enqueue(new Callback<List<MDMMonthlyRegister>>() {
            @Override
            public void onResponse(Call<List<MDMMonthlyRegister>> call, Response<List<MDMMonthlyRegister>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK)
                {
                    List<MDMMonthlyRegister> lst=response.body();
                    String resultStatus = lst.get(0).getResultString();
                    if (resultStatus != null && !resultStatus.equalsIgnoreCase("")) {
                        if (resultStatus.equalsIgnoreCase("Success"))
                        {
                            // On success the dialog is closed before the local updates run.
                            pDialog.dismissWithAnimation();
                            TeacherDataSource teacherDataSource=new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();
                            for(int i=0;i<mdmMonthlyRegsters.size();i++)
                            {
                                teacherDataSource.update_Tbl_MDM_MonthlyRegisterIsSynced(mdmMonthlyRegsters.get(i).getCommon_Id(), lst.get(i));
                            }

                            sync_mdmregister.setText("0");
                            teacherDataSource.close();
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);

                        }
                        else
                        {
                            Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();

                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }
                    }
                    else
                    {
                        Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }
                }
                else
                {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MDMMonthlyRegister>> call, Throwable t) {
                Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });

    }


    /**
     * Posts daily MDM entries. On first result "Success", each entry with a non-empty Common_Id
     * gets response item i's MDMR_ID. Skipped entries still advance i, so pairing stays by
     * position: entries 0 and 2 use response items 0 and 2.
     */
    @SuppressLint("NewApi")
    private void saveMDMDailyData(List<MR_MDMDailyRegisterEntry> lstData) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences sharedPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sharedPref.getString("DeviceID", "-1");
        String token_id = sharedPref.getString("AccessToken", "0");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.SaveMDMDailyRegisterData(token_id, lstData).enqueue(new Callback<List<MR_MDMDailyRegisterEntry>>() {
            @Override
            public void onResponse(Call<List<MR_MDMDailyRegisterEntry>> call, Response<List<MR_MDMDailyRegisterEntry>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<MR_MDMDailyRegisterEntry> returnList = response.body();
                    if (returnList.get(0).getResultString() != null && !returnList.get(0).getResultString().equalsIgnoreCase("") && returnList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        tds.open();
                        // savedAny turns true on the first positive update. A zero result shows
                        // "Not saved" for that entry but does not stop the loop.
                        boolean savedAny = false;
                        if (lstData != null && lstData.size() > 0) {
                            for (int i = 0; i < lstData.size(); i++) {
                                if (lstData.get(i).getCommon_Id() != null && !lstData.get(i).getCommon_Id().equalsIgnoreCase("")) {
                                    long AttendenceID = tds.update_MR_MDMRegisterEntry(lstData.get(i).getCommon_Id(), returnList.get(i).getMDMR_ID());
                                    if (AttendenceID > 0) {
                                        savedAny = true;
                                    } else {
                                        Toast.makeText(StudentOrTeacherAttendance.this, "Not saved", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                        tds.close();
                        if (pDialog != null)
                            pDialog.dismissWithAnimation();
                        if (savedAny) {
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            // NEW_TASK with CLEAR_TASK finishes the current task and starts this
                            // activity fresh. This runs once when any local update returned a
                            // positive id.
                            Intent myIntent = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(myIntent);
                        }
                    } else {
                        Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (pDialog != null)
                            pDialog.dismissWithAnimation();
                    }
                } else {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                }
            }

            // A network failure only closes the dialog.
            @Override
            public void onFailure(Call<List<MR_MDMDailyRegisterEntry>> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
            }
        });

    }
    /**
     * Posts book distribution rows. On first result "Success", each student's two distribution
     * flags are updated by Student_Unique_Id. Only the counts from the last student decide the
     * follow-up: both positive shows success and opens SyncDataActivity rather than restarting the
     * dashboard.
     */
    private void SaveVitranData(List<SaveDataBookDistribution> saveDataBookDistribution) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setContentText("Please wait while data is syncing....");
        // setCanceledOnTouchOutside(false) stops outside taps only; the back key can still close
        // this dialog.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();
        SharedPreferences sharedPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token_id = sharedPref.getString("AccessToken", "0");

        SharedPreferences api_prefs = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = api_prefs.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.SaveVitranData(saveDataBookDistribution).enqueue(new Callback<List<SaveDataBookDistribution>>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<List<SaveDataBookDistribution>> call, Response<List<SaveDataBookDistribution>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    List<SaveDataBookDistribution> returnList = response.body();
                    if (returnList != null && returnList.size() > 0 && returnList.get(0).getResultString() != null && !returnList.get(0).getResultString().equalsIgnoreCase("") && returnList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        tds.open();
                        long Count1 = 0;
                        long Count2 = 0;
                        for (SaveDataBookDistribution obj : saveDataBookDistribution) {
                            Count1 = tds.updateISBOOKDISTRIBUTEDToStudent(obj.getStudent_Unique_Id());
                            Count2 = tds.updateISBOOKDISTRIBUTED(obj.getStudent_Unique_Id());
                        }
                        tds.close();
                        if (Count1 > 0 && Count2 > 0) {
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(StudentOrTeacherAttendance.this, SyncDataActivity.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    // A non-200 answer shows the Response object's string form.
                    Toast.makeText(StudentOrTeacherAttendance.this, "" + response, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SaveDataBookDistribution>> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
                Toast.makeText(StudentOrTeacherAttendance.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads every pending attendance header, attaches its class-wise rows by Attendance_ID and
     * hands the list to SaveStudentAttedance. The store is closed after the request is queued, and
     * the callback opens its own. With no headers nothing is sent and nothing is shown.
     */
    private void SyncStudentAttendance(final TextView sync_attendance) {
        try {
            TeacherDataSource tds = new TeacherDataSource(this);
            tds.open();
            List<TblAttendance> lstAttendence = tds.getAttendenceData();
            if (lstAttendence != null && lstAttendence.size() > 0) {

                for (TblAttendance obj : lstAttendence) {
                    List<ClassWiseAttendence> lstClassWise = tds.getAttendenceByAttendanceId(obj.getAttendance_ID());
                    obj.setLstClassWiseAttendance(lstClassWise);
                }

                SaveStudentAttedance(lstAttendence, sync_attendance);

            }
            tds.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
     /**
      * Posts the headers with their class-wise rows. On success each returned header is marked
      * synced with DateWithTime; if that update is positive, each of its class-wise rows is marked
      * by Common_Id. The response headers must carry their class-wise lists, because the loop
      * reads getLstClassWiseAttendance() from them.
      */
     private void SaveStudentAttedance(List<TblAttendance> list, final TextView sync_attendance) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();

        SharedPreferences sharedPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token_id = sharedPref.getString("AccessToken", "0");

        SharedPreferences api_prefs = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = api_prefs.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.SaveSTDNewAttendance(list).enqueue(new Callback<List<TblAttendance>>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<List<TblAttendance>> call, Response<List<TblAttendance>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    List<TblAttendance> returnList = response.body();
                    if (returnList != null && returnList.size() > 0 && returnList.get(0).getResultString() != null && !returnList.get(0).getResultString().equalsIgnoreCase("")
                            && returnList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        long saveFlag = 0;
                        // This local Count hides the drawer field of the same name; only the last
                        // header and the last class-wise row decide the success branch.
                        long Count = 0;
                        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        tds.open();
                        for (TblAttendance obj : returnList) {
                            obj.setIsDataSync("true");
                            obj.setDataSyncDate(DateWithTime);
                            saveFlag = tds.updateTblAttendanceAfterSavingDataNew(obj);
                            if (saveFlag > 0) {
                                for (int i = 0; i < obj.getLstClassWiseAttendance().size(); i++) {
                                    ClassWiseAttendence objCL = new ClassWiseAttendence();
                                    objCL.setIsSync("true");
                                    objCL.setIsSyncDate(DateWithTime);
                                    objCL.setAttendance_ID(obj.getAttendance_ID());
                                    objCL.setCommon_Id(obj.getLstClassWiseAttendance().get(i).getCommon_Id());
                                    Count = tds.updateClassWiseDataAfterSavingData(objCL);
                                }
                            }
                        }
                        tds.close();
                        if (Count > 0 && saveFlag > 0) {
                            sync_attendance.setText("0");
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            // Opens a new dashboard instance on top without task flags, so back
                            // returns to this one.
                            startActivity(intent);
                        }
                    }

                } else {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    Toast.makeText(StudentOrTeacherAttendance.this, "" + response, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<TblAttendance>> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
                Toast.makeText(StudentOrTeacherAttendance.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
     /**
      * Starts only the teacher attendance service, and only when unsent teacher attendance data
      * rows exist; rows that lack only a photo upload do not start it here.
      */
     private void SyncTeacherAttendance() {
        try {
            AttendenceDataSource tds = new AttendenceDataSource(this);
            tds.open();
            List<Attendence> onlyDataFromDB = tds.getNotTransferredAttendanceDataOnlyData();
            tds.close();
            // The user is read from the stored SA05 details before the service is started.
            if (onlyDataFromDB.size() > 0) {
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                TeacherDataSource userSource = new TeacherDataSource(this);
                userSource.open();
                user = userSource.getSA05Details();
                userSource.close();
                String loggedOnUser = user.getUser_LoginName();
                Intent intent = new Intent(this, AttendenceAndPicSyncService.class);
                intent.putExtra("loggedOnUser", loggedOnUser);
                intent.putExtra("loggedOnUserPassword", user.getUser_Password());
                // The service gets the stored login name and password instead of the intent-extra
                // values.
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
     @Override
    protected void onStop() {
        super.onStop();
        // Unregisters wifiWatcher, registered in onResume, each time the activity leaves the screen.
        if (wifiWatcher != null) {
            unregisterReceiver(wifiWatcher);
            wifiWatcher = null;
        }
        // The register receiver is released the same way and its field cleared.
        if (wifiWatcherForRegister != null) {
            unregisterReceiver(wifiWatcherForRegister);
            wifiWatcherForRegister = null;
        }
    }

    /**
     * Disconnects the location client before destruction; the field is null when Play services was
     * unavailable in onCreate.
     */
    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }
     /**
      * Deletes files from the app's private "Processed" directory, which getDir creates when
      * missing. The match is a substring test on the full path, so "12.jpg" also removes
      * "112.jpg".
      */
     public void deletealldatafromProccessedfolder(String Filename) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("Processed", Context.MODE_PRIVATE);
        if (directory.isDirectory()) {
            // Only files in the private "Processed" directory whose path contains Filename are
            // deleted.
            for (File child : directory.listFiles()) {
                String childName = child.getPath();
                if (childName.contains(Filename)) {
                    child.delete();
                }
            }
        }
    }
     /**
      * Deletes each stored KGBV meal photo path that exists on disk; each file has its own try, so
      * one failure does not stop the rest.
      */
     public void deletealldatafromMealfolder() {

        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
        tds.open();
        List<String> lstPhotoForKGBVMeal = tds.getlstPhotoForKGBVMeal();
        tds.close();

        if (lstPhotoForKGBVMeal != null && lstPhotoForKGBVMeal.size() > 0) {
            for (String path : lstPhotoForKGBVMeal) {
                try {
                    File f = new File(path);
                    if (f.exists()) {
                        f.delete();
                    }
                } catch (Exception e) {

                }
            }
        }
    }
     /**
      * Applies the same substring-matching deletion to the private "thumbnail" directory, which
      * getDir also creates when missing.
      */
     public void deletealldatafromthumbnailfolder(String Filename) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("thumbnail", Context.MODE_PRIVATE);
        if (directory.isDirectory()) {
            // As with the "Processed" directory, only files under "thumbnail" whose path contains
            // Filename are deleted.
            for (File child : directory.listFiles()) {
                String childName = child.getPath();
                if (childName.contains(Filename)) {
                    child.delete();
                }
            }
        }
    }
     /**
      * Context-based variant that uses none of this activity's fields; the credentials come from
      * the stored user. When connected and any attendance or meal row is pending, it starts both
      * services, the meal thread and both profile syncs. It changes no views, and offline or with
      * nothing pending it does nothing.
      */
     public void syncalldata(Context con) {
        TeacherDataSource tds2 = new TeacherDataSource(con);
        tds2.open();
        User u = tds2.getSA05Details();
        tds2.close();

        String loggedOnUser = u.getUser_LoginName();
        String loggedOnUserPassword = u.getUser_Password();
        boolean isInternetOn = AndroidUtils.checkYourMobileDataConnection(con);
        if (isInternetOn) {
            //check for Teacher Attendence
            AttendenceDataSource tds = new AttendenceDataSource(con);
            tds.open();
            List<Attendence> onlyDataFromDB = tds.getNotTransferredAttendanceDataOnlyData();
            List<Attendence> onlyFileFromDB = tds.getNotTransferredAttendanceData();
            tds.close();

            //check for student Attendence
            StudentAttendanceDataSource tds1 = new StudentAttendanceDataSource(con);
            tds1.open();
            List<clsChildrenAttendence> notTransferredAttendanceData = tds1.getNotTransferredAttendanceData();
            List<clsChildrenAttendence> lstsetNotTransferredAttendanceFileData = tds1.getNotTransferredStudentAttendanceFileData();
            tds1.close();


            //check for meal data
            MDM_MealServedDataSource MDMmealServedDataSource = new MDM_MealServedDataSource(con);
            MDMmealServedDataSource.open();
            List<MealServedData> onlyData = MDMmealServedDataSource.getAllNotTransferredA39MealServedData();
            MDMmealServedDataSource.close();

            if (onlyDataFromDB.size() > 0 || onlyFileFromDB.size() > 0 || notTransferredAttendanceData.size() > 0 || lstsetNotTransferredAttendanceFileData.size() > 0 || onlyData.size() > 0) {
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                Intent intent1 = new Intent(con, StudentAttendenceAndPicSyncService.class);
                intent1.putExtra("loggedOnUser", loggedOnUser);
                intent1.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                con.startService(intent1);

                Intent intent = new Intent(con, AttendenceAndPicSyncService.class);
                intent.putExtra("loggedOnUser", loggedOnUser);
                intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                con.startService(intent);
                //syncing meal data
                SyncMealServedDataThread pullTask = new SyncMealServedDataThread(con);
                pullTask.execute();

                final SyncingThreadForProfile pullTaskprofile1 = new SyncingThreadForProfile(con, "NO");
                pullTaskprofile1.execute();

                final SyncingThreadForProfile pullTaskprofile2 = new SyncingThreadForProfile(con, "Yes");
                pullTaskprofile2.execute();

            }
        }
    }
    /**
     * Non-cancelable prompt: the positive button opens the system location settings, the negative
     * one cancels.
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
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    private void getLocation() {

        // Skipped entirely until isPermissionGranted is true and the client is built. mLastLocation
        // then keeps its previous value, which may be null.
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
     * Builds the location client and starts connecting; connect() returns at once, and onConnected
     * calls getLocation later. It also checks whether the settings allow high-accuracy updates
     * every 10000 ms (fastest 5000 ms): SUCCESS reads a fix, RESOLUTION_REQUIRED shows the system
     * dialog with request code 2000, and other codes do nothing.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().
                addLocationRequest(locationRequest);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // A failure to show the resolution dialog is ignored.
                            status.startResolutionForResult(StudentOrTeacherAttendance.this, 2000);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                }


            }
        });
    }

    /**
     * Returns true only when Google Play services is available. A user-fixable error shows the
     * library's error dialog with request code 1000; any other error shows an unsupported toast
     * and finishes the activity. Both error paths return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        1000).show();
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
        // result of failed connection
        Log.i("School", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }


    @Override
    public void onConnected(Bundle bundle) {
        // Once the client connects, a fix is read, provided permission was already granted.
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is reconnected straight away.
        mGoogleApiClient.connect();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to PermissionUtils, which calls back one of the four methods
        // below.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int requestCode) {
        Log.i("PERMISSION", "GRANTED");
        // The only place isPermissionGranted becomes true. No read starts here, so a fix is taken
        // at the next getLocation call.
        isPermissionGranted = true;
    }

    @Override
    public void PartialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions) {
        // A partial grant, a denial and never-ask only log, so location reading stays off.
        Log.i("PERMISSION PARTIALLY", "GRANTED");

    }

    @Override
    public void PermissionDenied(int requestCode) {
        Log.i("PERMISSION", "DENIED");

    }

    @Override
    public void NeverAskAgain(int requestCode) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }


    /**
     * Formats with an English locale in the given zone; onCreate passes GMT+05:30.
     */
    private String _formatDate(Date date, String format, TimeZone tz) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(tz);
        return formatter.format(date);
    }


    /**
     * Refreshes the school and student data for the first school, then runs LoginThread with the
     * stored login name, password and user type.
     */
    public void updateMaster() {
        String schoolCode = "";
        TeacherDataSource teacherDataSource = new TeacherDataSource(getApplicationContext());
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schools = schoolDataSource.getSchools();
        if (schools.size() > 0) {
            schoolCode = schools.get(0).getSchoolCode();
        }
        schoolDataSource.close();
        ThreadForGettingStudentData tblSchoolsMasterData = new ThreadForGettingStudentData(this, schoolCode);
        tblSchoolsMasterData.execute();

        LoginThread thread = new LoginThread(this, SA05UserDetail.getUser_LoginName(), SA05UserDetail.getUser_Password(), "" + SA05UserDetail.getUserType_Id());
        thread.execute();

    }

    /**
     * Downloads rejected kayakalp entries for the stored person id. Entries carrying photos are
     * marked synced and merged. With no local sheet for the same month, year and school code, the
     * sheet, its answers and its photos are inserted; with one, that sheet is updated by ID and
     * only answers and photos already present locally are updated. A non-empty answer then shows
     * the rejection alert.
     */
    public void getRejectedConversation() {
        final SweetAlertDialog loaderProgressDialog = new SweetAlertDialog(this);
        loaderProgressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        loaderProgressDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        loaderProgressDialog.setCancelable(false);
        loaderProgressDialog.show();

        SharedPreferences shrpd = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = shrpd.getString("DeviceID", "-1");
        String AccessToken = shrpd.getString("AccessToken", "0");
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        APIInterface av = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_NewKayakalpEntry>> call = av.GetRejectedPhotoDetails("" + SA05UserDetail.getPerson_Id(), AccessToken);
        call.enqueue(new Callback<List<tbl_NewKayakalpEntry>>() {
            @Override
            public void onResponse(Call<List<tbl_NewKayakalpEntry>> call, Response<List<tbl_NewKayakalpEntry>> response) {
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();

                            Iterator<tbl_NewKayakalpEntry> iterator = response.body().iterator();
                            while (iterator.hasNext()) {
                                tbl_NewKayakalpEntry pendingEntry = iterator.next();
                                // Entries without photos are skipped entirely.
                                if (pendingEntry.getLstPhoto() != null && pendingEntry.getLstPhoto().size() > 0) {
                                    pendingEntry.setIsDataSyncked("True");
                                    pendingEntry.setIsPhotoSyncked("True");
                                    String ID = teacherDataSource.getAnswerSheetAvailableForReject(pendingEntry.getNewKayakalp_Month(), pendingEntry.getNewKayakalp_Year(), pendingEntry.getNewKayakalp_SchoolCode());
                                    if (ID == null || ID.equalsIgnoreCase("")) {
                                        teacherDataSource.inserttbl_ForAnswerSheetFromServer(pendingEntry);
                                        if (pendingEntry.getLstAnswer() != null && pendingEntry.getLstAnswer().size() > 0) {
                                            Iterator<tbl_NewKayakalpAnswer> iterator1 = pendingEntry.getLstAnswer().iterator();
                                            while (iterator1.hasNext()) {
                                                tbl_NewKayakalpAnswer tbl_ForQuestionSub = iterator1.next();
                                                teacherDataSource.inserttbl_ForAnswerFromServer(tbl_ForQuestionSub);
                                            }
                                        }
                                        if (pendingEntry.getLstPhoto() != null && pendingEntry.getLstPhoto().size() > 0) {
                                            Iterator<tbl_NewKayakalpEntryPhoto> iterator2 = pendingEntry.getLstPhoto().iterator();
                                            while (iterator2.hasNext()) {
                                                tbl_NewKayakalpEntryPhoto tbl_ForQuestionSub = iterator2.next();
                                                // Photos from the server are stored as already
                                                // synced.
                                                tbl_ForQuestionSub.setIsSynced("true");
                                                teacherDataSource.inserttbl_ForPhotoesFromServer(tbl_ForQuestionSub);
                                            }
                                        }
                                    } else {
                                        teacherDataSource.Update_tbl_ForAnswerSheetFromServerForReject(pendingEntry, ID);
                                        if (pendingEntry.getLstAnswer() != null && pendingEntry.getLstAnswer().size() > 0) {
                                            Iterator<tbl_NewKayakalpAnswer> iterator1 = pendingEntry.getLstAnswer().iterator();
                                            while (iterator1.hasNext()) {
                                                tbl_NewKayakalpAnswer tbl_ForQuestionSub = iterator1.next();
                                                if (teacherDataSource.IStbl_ForAnswerAvailable(tbl_ForQuestionSub) > 0) {
                                                    teacherDataSource.Update_tbl_ForAnswerFromServer(tbl_ForQuestionSub);
                                                }
                                            }
                                        }
                                        if (pendingEntry.getLstPhoto() != null && pendingEntry.getLstPhoto().size() > 0) {
                                            Iterator<tbl_NewKayakalpEntryPhoto> iterator2 = pendingEntry.getLstPhoto().iterator();
                                            while (iterator2.hasNext()) {
                                                tbl_NewKayakalpEntryPhoto tbl_ForQuestionSub = iterator2.next();
                                                tbl_ForQuestionSub.setIsSynced("true");
                                                if (teacherDataSource.ISPhotoAvail_tbl_ForPhotoes(tbl_ForQuestionSub) > 0) {
                                                    teacherDataSource.Update_tbl_ForPhotoesFromServer(tbl_ForQuestionSub);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            teacherDataSource.close();
                            alertdialogForReject();
                        }
                    }
                }
                // The progress dialog is closed after the merge, or straight away for a null or
                // empty answer.
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();
            }

            @Override
            public void onFailure(Call<List<tbl_NewKayakalpEntry>> call, Throwable t) {
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();
            }
        });


    }


    /**
     * Asks the server whether any photo of the stored person was rejected, behind a non-cancelable
     * progress dialog that both callbacks close. A failure leaves the stored flag unchanged.
     */
    public void IsPhotoRejected() {
        final SweetAlertDialog loaderProgressDialog = new SweetAlertDialog(this);
        loaderProgressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        loaderProgressDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        loaderProgressDialog.setCancelable(false);
        loaderProgressDialog.show();

        SharedPreferences shrpd = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = shrpd.getString("DeviceID", "-1");
        String AccessToken = shrpd.getString("AccessToken", "0");

        SharedPreferences shrpdApi = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        String URL = shrpdApi.getString("URL", null);
        CallWebApi.url = URL;

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        APIInterface av = APIClient.getClient().create(APIInterface.class);
        Call<String> call = av.IsPhotoRejected("" + SA05UserDetail.getPerson_Id(), AccessToken);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();

                if (response != null) {
                    if (response.body() != null) {
                        String IsRejeced = response.body();
                        // Only a case-insensitive "True" triggers the fetch and sets the flag;
                        // any other answer clears it.
                        // getRejectedConversation enqueues its call and returns at once, so the
                        // flag is committed before the rejected data has been stored.
                        if (IsRejeced.equalsIgnoreCase("True")) {
                            getRejectedConversation();
                            SharedPreferences shrpd = getSharedPreferences("IsPhotoRejected", Context.MODE_PRIVATE);
                            SharedPreferences.Editor myEdit = shrpd.edit();
                            myEdit.putString("IsPhotoRejected", "true");
                            myEdit.commit();
                        } else {
                            getSharedPreferences("IsPhotoRejected", Context.MODE_PRIVATE).edit().putString("IsPhotoRejected", "false").commit();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Yes opens the kayakalp dashboard with the user type and IsKGVP; No only closes the alert.
     */
    public void alertdialogForReject() {
        SweetAlertDialog rejectDialog = new SweetAlertDialog(this);
        rejectDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        rejectDialog.setConfirmText(getResources().getString(R.string.label_yes))
                .setCancelText(getResources().getString(R.string.label_no))
                .setTitleText(getResources().getString(R.string.PhotoRejectedAlert))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        Intent in = new Intent(StudentOrTeacherAttendance.this, ActivityForKayakalpDashboard.class);
                        in.putExtra("User_typeId", User_typeId);
                        in.putExtra("IsKGVP", IsKGVP);
                        startActivity(in);


                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();

                    }
                })
                .show();
    }

    /**
     * Sends the installed version name, today's date as dd/MM/yyyy with an English locale, and the
     * access token. A body of "true", in any letter case, starts IsDataAvailableForUpdate; any
     * other answer or a failure does nothing.
     */
    public void Is_DataChanges() {
        SharedPreferences shrpd = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = shrpd.getString("DeviceID", "-1");
        String AccessToken = shrpd.getString("AccessToken", "0");

        SharedPreferences shrpdApi = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        String URL = shrpdApi.getString("URL", null);
        CallWebApi.url = URL;

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String cDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());

        APIInterface av = APIClient.getClient().create(APIInterface.class);
        Call<String> call = av.RefreshLocalCache(pInfo.versionName, cDate, AccessToken);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response != null) {
                    if (response.body() != null) {
                        Log.i("Is_DataChanges", "Is_DataChanges");
                        if (response.body().equalsIgnoreCase("true")) {
                            IsDataAvailableForUpdate();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the shared non-cancelable dialog pd, then posts the login request to the main-thread
     * handler, so the request starts after the current message completes.
     */
    public void IsDataAvailableForUpdate() {
        pd = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pd.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pd.setTitleText(getResources().getString(R.string.wait_ForDataLoad));
        pd.show();
        pd.setCancelable(false);
        handler.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences shrpd = StudentOrTeacherAttendance.this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String DeviceID = shrpd.getString("DeviceID", "-1");
                String AccessToken = shrpd.getString("AccessToken", "0");
                TeacherDataSource teacherDataSource = new TeacherDataSource(getApplicationContext());
                teacherDataSource.open();
                final User SA05UserDetail = teacherDataSource.getSA05Details();
                teacherDataSource.close();


                // URLEncoder.encode(String) uses the platform default charset; the encoded login
                // name and password go into the request.
                String LoginName = URLEncoder.encode(SA05UserDetail.getUser_LoginName());
                String Password = URLEncoder.encode(SA05UserDetail.getUser_Password());
                SharedPreferences shrpDesignation = getSharedPreferences("Designation", Context.MODE_PRIVATE);
                String Designation = shrpDesignation.getString("Designation", "0");
                // The listed designations use the login endpoint and all others the ITRT data
                // endpoint. Both pass the response body, with the stored login name and password,
                // to getLoginData; a failure only dismisses pd.
                if (Designation != null && (Designation.equalsIgnoreCase("653") || Designation.equalsIgnoreCase("52") || Designation.equalsIgnoreCase("51") || Designation.equalsIgnoreCase("3") || Designation.equalsIgnoreCase("2") || Designation.equalsIgnoreCase("1") || Designation.equalsIgnoreCase("48") || Designation.equalsIgnoreCase("636") || Designation.equalsIgnoreCase("36") || Designation.equalsIgnoreCase("37") || Designation.equalsIgnoreCase("654") || Designation.equalsIgnoreCase("655") || Designation.equalsIgnoreCase("656") || Designation.equalsIgnoreCase("657") || Designation.equalsIgnoreCase("658") || Designation.equalsIgnoreCase("659") || Designation.equalsIgnoreCase("660") || Designation.equalsIgnoreCase("661") || Designation.equalsIgnoreCase("662"))) {
                    SharedPreferences shrpdApi = StudentOrTeacherAttendance.this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    String URL = shrpdApi.getString("URL", null);
                    CallWebApi.url = URL;
                    APIInterface av = APIClient.getClient().create(APIInterface.class);
                    Call<User> call = av.loginData(LoginName, Password, DeviceID, Designation, AccessToken);
                    call.enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response != null) {
                                getLoginData(StudentOrTeacherAttendance.this, response.body(), SA05UserDetail.getUser_LoginName(), SA05UserDetail.getUser_Password());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            if (pd != null) {
                                pd.dismiss();
                            }
                        }
                    });

                } else {
                    // This branch does not set CallWebApi.url itself.
                    APIInterface av = APIClient.getClient().create(APIInterface.class);
                    Call<User> call = av.getItrtData(LoginName, Password, DeviceID, Designation, AccessToken);
                    call.enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response != null) {
                                getLoginData(StudentOrTeacherAttendance.this, response.body(), SA05UserDetail.getUser_LoginName(), SA05UserDetail.getUser_Password());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            if (pd != null) {
                                pd.dismiss();
                            }
                        }
                    });
                }

            }
        });

    }


   /**
    * Stores a fresh login answer: the user type and person id in preferences, the user in place of
    * the old SA05 row, and the school code, name and type. The profile and document downloads then
    * start, and school data is stored according to the user type. A null user or any exception
    * closes pd and returns early. Both callers pass the login name as the third argument.
    */
   public void getLoginData(StudentOrTeacherAttendance activity, User user, String schoolCode, String password) {
        try {

                // A null user throws here and ends in the catch below.
                String UserType = String.valueOf(user.getUserType_Id());
                user.setUser_Password(password);

                SharedPreferences prfs = activity.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prfs.edit();
                editor.putString("SA10_UserType", UserType);
                editor.commit();

                SharedPreferences prfs5 = activity.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor1 = prfs5.edit();
                // personid is written to the "DeviceID" preferences through editor and again to
                // "userNamePassword" through editor1.
                editor.putString("personid", "" +user.getPerson_Id());
                editor.commit();
                editor1.putString("userName", user.getUser_LoginName());
                editor1.putString("personid", "" + user.getPerson_Id());
                editor1.commit();

                TeacherDataSource source = new TeacherDataSource(activity);
                source.open();
                //Deleting User Details Table Before Inserting
                source.deletetbl_SA05_UserDetails();
                source.insertUserDetailsIntbl_SA05_UserDetails(user);
                source.close();

                boolean iscomplete = false;

                SharedPreferences prfs1 = activity.getSharedPreferences("SchoolCode", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = prfs1.edit();
                editor2.putString("SchoolCode", user.getSchoolcode());
                editor2.putString("SchoolName", user.getSchoolname());
                editor2.putString("SchoolType", user.getSchoolType());
                editor2.commit();

                new ThreadForGettingProfile(activity, "GetProfile", "" + user.getPerson_Id(), "Own").execute();

                getDocumentCerificationData();

                // Staff user types must come with a teacher list. With one, the school and its
                // teachers are stored and the school is added to the all-school table if missing;
                // with none, the new SA05 row is deleted again, a toast shown and the method
                // returns.
                if (UserType != null && (UserType.equalsIgnoreCase("653") || UserType.equalsIgnoreCase("52") || UserType.equalsIgnoreCase("51") || UserType.equalsIgnoreCase("3") || UserType.equalsIgnoreCase("2") || UserType.equalsIgnoreCase("1") || UserType.equalsIgnoreCase("48") || UserType.equalsIgnoreCase("654") || UserType.equalsIgnoreCase("655") || UserType.equalsIgnoreCase("656") || UserType.equalsIgnoreCase("657") || UserType.equalsIgnoreCase("658") || UserType.equalsIgnoreCase("659") || UserType.equalsIgnoreCase("660") || UserType.equalsIgnoreCase("661") || UserType.equalsIgnoreCase("662"))) {

                    if (user.getLstTeacher() != null && user.getLstTeacher().size() != 0) {
                        List<School_ws> lstSchool_Ws = new ArrayList<>();
                        School_ws school_ws = new School_ws();
                        school_ws.setSchoolName(user.getSchoolname());
                        school_ws.setSchoolChildren(user.getSchoolChildren());
                        school_ws.setSchoolCode(user.getSchoolcode());
                        school_ws.setSchoolid(user.getSchoolid());
                        school_ws.setLstTeacher(user.getLstTeacher());
                        school_ws.setPhotoQuality(user.getPhotoQuality());
                        school_ws.setSchoolEnrollment(user.getSchoolEnrollment());
                        school_ws.setEnrolledBoys(user.getEnrolledBoys());
                        school_ws.setEnrolledGirls(user.getEnrolledGirls());

                        lstSchool_Ws.add(school_ws);

                        SchoolDbTask task = new SchoolDbTask(activity, lstSchool_Ws);
                        // iscomplete reports whether the school and teacher insert finished; only
                        // then does the meal menu download start.
                        iscomplete = task.insertSchoolAndTeachersData(lstSchool_Ws, schoolCode, password);


                        AllSchool school = new AllSchool();
                        school.setSchoolName(user.getSchoolname());
                        school.setSchoolCode(user.getSchoolcode());
                        school.setSchoolId(user.getSchoolid());
                        school.setSchoolType(user.getSchoolType());

                        TeacherDataSource source1 = new TeacherDataSource(activity);
                        source1.open();
                        int SchoolID = source1.getSchoolaccordingtoschoolcode(school.getSchoolCode());
                        // A result of 0 from getSchoolaccordingtoschoolcode means this school code
                        // is not yet in the all-school table.
                        if (SchoolID == 0)
                            source1.insertAllschoolData(school);
                        source1.close();


                    } else {
                        if (pd != null)
                            pd.dismiss();

                        TeacherDataSource source1 = new TeacherDataSource(activity);
                        source1.open();
                        source1.deletetbl_SA05_UserDetails();
                        source1.close();
                        Toast.makeText(activity, activity.getResources().getString(R.string.noteacherdataavaliableonserver), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                else if(UserType != null && (UserType.equalsIgnoreCase("636") || UserType.equalsIgnoreCase("36") || UserType.equalsIgnoreCase("37")))
                {

                    // Types "636", "36" and "37" store the school without checking the teacher
                    // list.
                    List<School_ws> lstSchool_Ws = new ArrayList<>();
                    School_ws school_ws = new School_ws();
                    school_ws.setSchoolName(user.getSchoolname());
                    school_ws.setSchoolChildren(user.getSchoolChildren());
                    school_ws.setSchoolCode(user.getSchoolcode());
                    school_ws.setSchoolid(user.getSchoolid());
                    school_ws.setLstTeacher(user.getLstTeacher());
                    school_ws.setPhotoQuality(user.getPhotoQuality());
                    school_ws.setSchoolEnrollment(user.getSchoolEnrollment());
                    school_ws.setEnrolledBoys(user.getEnrolledBoys());
                    school_ws.setEnrolledGirls(user.getEnrolledGirls());
                    lstSchool_Ws.add(school_ws);

                    SchoolDbTask task = new SchoolDbTask(activity, lstSchool_Ws);
                    iscomplete = task.insertSchoolAndTeachersData(lstSchool_Ws, schoolCode, password);
                    AllSchool school = new AllSchool();
                    school.setSchoolName(user.getSchoolname());
                    school.setSchoolCode(user.getSchoolcode());
                    school.setSchoolId(user.getSchoolid());
                    school.setSchoolType(user.getSchoolType());

                    TeacherDataSource source1 = new TeacherDataSource(activity);
                    source1.open();
                    int SchoolID = source1.getSchoolaccordingtoschoolcode(school.getSchoolCode());
                    if (SchoolID == 0)
                        source1.insertAllschoolData(school);
                    source1.close();

                }

                else {
                    // Other types need a school list in the answer; an empty or missing list
                    // removes the SA05 row and returns.
                    List<AllSchool> lst_AllSchool = user.getLstSchool();
                    if (lst_AllSchool != null && lst_AllSchool.size() > 0) {
                        // School list is present; nothing to store here
                    } else {
                        if (pd != null)
                            pd.dismissWithAnimation();
                        Toast.makeText(activity, activity.getResources().getString(R.string.Your_School_Data_Is_Not_Available_On_Server), Toast.LENGTH_SHORT).show();

                        TeacherDataSource source1 = new TeacherDataSource(activity);
                        source1.open();
                        source1.deletetbl_SA05_UserDetails();
                        source1.close();
                        return;
                    }
                }

                if (iscomplete) {
                    new MealMenu_MealNotServedReasonThread(activity).execute();

                }

        } catch (Exception ex) {
            ex.getMessage();
            if (pd != null)
                pd.dismissWithAnimation();
            return;
        }

        //Thread For Getting Previous Kayakalp Indicator Data



        if (AndroidUtils.checkYourMobileDataConnection(activity)) {

            // When connected, loginStatus "first" is stored and the previous kayakalp data, the
            // academic years and the classes are downloaded; pd is closed in both branches.
            SharedPreferences prfs1 = activity.getSharedPreferences("login", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prfs1.edit();
            editor.putString("loginStatus","first");
            editor.commit();

            new ThreadForGettingAllReportForRenovation(activity,"GetPreviousKayakalpIndicatorData","Other").execute();


            TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
            source.open();
            User userDetails = source.getSA05Details();
            String schooltype = userDetails.getSchoolType();

            ArrayList<String> lst = source.getSchoolcodeAndUsername();
            // The first entry of getSchoolcodeAndUsername is used as the school code for the class
            // download.
            String schoolcode = lst.get(0);
            source.close();

            new ThreadForGettingStudentClass(activity, "GetAcademicYear", schooltype).execute();
            synchronized (this) {
                if (AndroidUtils.checkYourMobileDataConnection(activity)) {
                    new ThreadForGettingStudentClass(activity, "GetClass", schooltype, schoolcode).execute();
                }
            }

            if (pd != null)
                pd.dismissWithAnimation();

        } else {

            if(pd != null)
                pd.dismissWithAnimation();
        }


        // LocalUpdate is marked "true" only when the method has not returned early above.
        SharedPreferences prfs5 = getSharedPreferences("LocalUpdate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor5 = prfs5.edit();
        editor5.putString("IsLocalUpdate", "true");
        editor5.commit();


    }


    /**
     * Downloads the stored person's document verification records. A non-empty answer replaces
     * both local tables: each verification is inserted as synced, and its documents are linked to
     * it through the row id that insert returns. An empty answer or a failure keeps the old rows.
     */
    public void getDocumentCerificationData() {
        SharedPreferences prfs = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        prfs.getString("DeviceID", "-1");
        String AccessToken = prfs.getString("AccessToken", "0");


        TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
        source.open();
        User user = source.getSA05Details();
        source.close();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_TeacherDocumentVerification>> call = apiInterface.GetDocumentVerificatioDetails("" + user.getPerson_Id(), AccessToken);

        call.enqueue(new Callback<List<tbl_TeacherDocumentVerification>>() {
            @Override
            public void onResponse(Call<List<tbl_TeacherDocumentVerification>> call, Response<List<tbl_TeacherDocumentVerification>> response) {

                if(response != null && response.body() != null && response.body().size() > 0) {

                    TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    source.open();

                    //Delete First All Data FRom Table

                    source.Delete_tbl_TeacherDocumentVerification();
                    source.Delete_tbl_VerificationDocument();


                    for(tbl_TeacherDocumentVerification verification : response.body())
                    {
                        verification.setIsSync("true");
                        long verificationID = source.insert_tbl_TeacherDocumentVerification(verification);

                        if(verification.getLstDocument() != null && verification.getLstDocument().size() > 0)
                        {
                            for(tbl_VerificationDocument doc : verification.getLstDocument())
                            {
                                // The document's VerificationID is the string form of the id
                                // returned by the verification insert.
                                doc.setVerificationID("" + verificationID);
                                doc.setIsSync("true");
                                source.insert_tbl_VerificationDocument(doc);
                            }
                        }
                    }

                    source.close();
                }

            }

            @Override
            public void onFailure(Call<List<tbl_TeacherDocumentVerification>> call, Throwable t) {

            }
        });


    }

    //Function For Finding Views By Ids
    private void FindViewByIds() {
        // Assigns the view fields that onCreate uses; it must run after setContentView, because
        // findViewById searches the current layout.
        tv_sikshak_sankul = findViewById(R.id.tv_sikshak_sankul);
        fortime = findViewById(R.id.fortime);
        fordate = findViewById(R.id.fordate);
        tv_ExtraActivity = findViewById(R.id.tv_ExtraActivity);
        tv_ExtraActivityReport = findViewById(R.id.tv_ExtraActivityReport);
        viewForExtra = findViewById(R.id.viewForExtra);
        viewforgeo = findViewById(R.id.viewforgeo);

        ll_ForExtraActivity = findViewById(R.id.ll_ForExtraActivity);
        tabrowforExtraActivity = findViewById(R.id.tabrowforExtraActivity);
        tv_Mid_DayMeal = findViewById(R.id.tv_Mid_DayMeal);
        table_forGeoicon = findViewById(R.id.table_forGeoicon);
        ll_forGeoText = findViewById(R.id.ll_forGeoText);
        imgBtnMealForKGBV = findViewById(R.id.imgBtnMealForKGBV);

        tv_forResult = findViewById(R.id.tv_forResult);
        textViewForother = findViewById(R.id.textViewForother);
        textViewForDocument = findViewById(R.id.textViewForDocument);

        tv_Survey = findViewById(R.id.tv_Survey);
        tv_SurveyReport = findViewById(R.id.tv_SurveyReport);
        ll_ForSurvey = findViewById(R.id.ll_ForSurvey);
        viewForSurvey = findViewById(R.id.viewForSurvey);
        tabrowforSurvey = findViewById(R.id.tabrowforSurvey);
        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        tableRowToShowFileSyncingProgressBar = findViewById(R.id.tableRowSyncingProgressBar);

        forotheractivities = findViewById(R.id.forotheractivities);

        viewforextraactivites = findViewById(R.id.viewforextraactivites);
        tabrowforother = findViewById(R.id.tabrowforother);
        foraddStudent = findViewById(R.id.foraddStudent);
        foraddteacher = findViewById(R.id.foraddteacher);
        viewformiddaymeal = findViewById(R.id.viewformiddaymeal);

        ll_main_result_new = findViewById(R.id.ll_main_result_new);
        ll_result_new = findViewById(R.id.ll_result_new);
        tableRow_New_for_SMC = findViewById(R.id.tableRow_New_for_SMC);
        ll_mdmRegister = findViewById(R.id.ll_mdmRegister);
        tv_surveyform = findViewById(R.id.tv_surveyform);
        ll_Register = findViewById(R.id.ll_Register);
        ll_RegisterReport = findViewById(R.id.ll_RegisterReport);
        ll_for_books = findViewById(R.id.ll_for_books);
        cv_sikshak_sankul = findViewById(R.id.cv_sikshak_sankul);
        ll_for_sankul = findViewById(R.id.ll_for_sankul);
        ll_for_rejuvination = findViewById(R.id.ll_for_rejuvination);
        cv_for_rejuvination_main = findViewById(R.id.cv_for_rejuvination_main);
        tv_rejuvenation = findViewById(R.id.tv_rejuvenation);
        ll_for_kitchenGardener = findViewById(R.id.ll_for_kitchenGardener);
        imgBtnSchlSurvey = findViewById(R.id.imgBtnSchlSurvey);
        imgbuttonforcomplain = findViewById(R.id.imgbuttonforcomplain);
        cv_Ease = findViewById(R.id.cv_Ease);
        tv_ease_Text = findViewById(R.id.tv_ease_Text);
    }






    /**
     * Downloads the grade and subject masters with the access token through getClient1, a
     * different client from getClient. On a body with HTTP 200 both tables are emptied and
     * refilled, and a null list leaves its table empty. Offline only a toast is shown.
     */
    private void getMasterData1() {
        if (AndroidUtils.checkYourMobileDataConnection(this)) {

            SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String deviceId = sharedPreferences.getString("DeviceID", "-1");
            String at = sharedPreferences.getString("AccessToken", "0");

            SharedPreferences preferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferences.getString("URL", "");

            APIClient.getClient1().create(APIInterface.class).GetAllBooks_PdfData(at).enqueue(new Callback<ExaminationMasterData>() {
                @Override
                public void onResponse(Call<ExaminationMasterData> call, Response<ExaminationMasterData> response) {

                    // The body is checked before the status code, so an error answer without a
                    // body does nothing.
                    if (response.body() != null) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            ExaminationMasterData lstGradeSubject = response.body();

                            listGrade = lstGradeSubject.getLstGrade();
                            listSubject = lstGradeSubject.getLstSubjectID();

                            TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            source.open();

                            // Delete and insert Grade and Subject
                            source.delete_tbl_Master_Grade();
                            source.delete_tbl_Master_Subject();
                            if (listGrade != null) {
                                for (ExaminationMasterData grade : listGrade) {
                                    source.insert_tbl_Master_Grade(grade);
                                }
                            }
                            if (listSubject != null) {
                                for (ExaminationMasterData subject : listSubject) {
                                    source.insert_tbl_Master_Subject(subject);
                                }
                            }
                            source.close();
                        }
                    }

                }

                @Override
                public void onFailure(Call<ExaminationMasterData> call, Throwable t) {
                    Toast.makeText(StudentOrTeacherAttendance.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the programme rows for the stored UDISE code. A non-empty answer replaces the local
     * table, with each row stamped with the UDISE code, school name and school type; the first
     * row's Survey value then sets the rejuvenation card as in onCreate. A null body or a non-200
     * code shows "Data not found", and a failure is silent.
     */
    private void GetSchoolBigsDetail() {
        SharedPreferences preferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = preferences.getString("URL", "");

        TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
        source.open();

        User address = source.getSA05Details();
        String Udisecode = address.getSchoolDISE_Code();

        source.close();

        // fetch the school's programme details and store them locally
        APIClient.getClient().create(APIInterface.class).GetSchoolBigsDetail(Udisecode).enqueue(new Callback<List<tbl_BIGSProgrammsForSchool>>() {
            @Override
            public void onResponse(Call<List<tbl_BIGSProgrammsForSchool>> call, Response<List<tbl_BIGSProgrammsForSchool>> response) {
                if (response != null) {
                    if (response.body() != null) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            List<tbl_BIGSProgrammsForSchool> schoolBigsDetail = response.body();
                            if (schoolBigsDetail != null && schoolBigsDetail.size() > 0) {
                                TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                source.open();

                                source.delete_tbl_BIGSProgrammsForSchool();
                                for (tbl_BIGSProgrammsForSchool registeredTeacherGT : schoolBigsDetail) {

                                    registeredTeacherGT.setUDISE_Code(Udisecode);
                                    registeredTeacherGT.setSchool_Name(address.getSchoolname());
                                    registeredTeacherGT.setSchool_Category(address.getSchoolType());


                                    source.insertBigsProgramDetails(registeredTeacherGT);

                                }
                                if (schoolBigsDetail != null) {
                                    schoolBigsDetail.size();
                                }
                                if (schoolBigsDetail.get(0).getSurvey() != null && schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("1") && !schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("")) {
                                    cv_for_rejuvination_main.setVisibility(View.VISIBLE);
                                    tv_rejuvenation.setVisibility(View.VISIBLE);
                                } else {
                                    if (schoolBigsDetail.get(0).getSurvey() != null && schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("0") && !schoolBigsDetail.get(0).getSurvey().equalsIgnoreCase("")) {
                                        cv_for_rejuvination_main.setVisibility(View.GONE);
                                        tv_rejuvenation.setVisibility(View.GONE);
                                    }
                                }
                                source.close();
                            }
                        } else {
                            Toast.makeText(StudentOrTeacherAttendance.this, "Data not found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(StudentOrTeacherAttendance.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<tbl_BIGSProgrammsForSchool>> call, Throwable t) {
            }
        });
    }


    /**
     * Shows a fixed Hindi message under the title "Responsibility Status". OK runs the same steps
     * as the switch-user item: it deletes the survey, kitchen and BIG tables, wipes the profile,
     * registers and preferences only when all thirteen checked tables are synced, and then opens
     * UserLoginWithMobileNo in a fresh task either way. Cancel only closes the dialog.
     */
    private void ShowRsponsibilityStatus() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        pDialog.setTitleText("Responsibility Status");
        pDialog.setContentText("नमस्कार, आपको प्रधानाध्यापक का दायित्व सौंपा गया है | कृपया निर्धारित पंजिका समय अनुसार भरें और अपने प्रधानाध्यापक का दायित्व पूर्ण करें | \n\n धन्यवाद !!");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setConfirmText(getResources().getString(R.string.ok));
        pDialog.setCancelText(getResources().getString(R.string.cancel1));
        pDialog.show();



        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {

                TeacherDataSource source = new TeacherDataSource(StudentOrTeacherAttendance.this);
                source.open();
                source.deletetbl_Surveyform_Question();
                source.deletetbl_SurveyFormOption();
                source.deletetbl_Survey_form_Answer_Entry();
                source.deletetbl_Survey_form_Answer_Option();
                source.deletetbl_Survey_Available();
                source.delete_tbl_KitchenQuestionAnswerForm();
                source.delete_tbl_KitchenQuestionAnswerFormPhotos();
                source.delete_tbl_DCQuestionAnswerFormReport();
                source.delete_tbl_KitchenQuestionAnswerFormPhotosforpath();
                source.delete_tbl_BIGSProgrammsForSchool();
                source.delete_tbl_BIGInfrastructure_SurveyEntry();
                source.delete_tbl_BIGInfrastructure_SurveyEntryReport();

                istbl_ProfileIsSyncked = source.istbl_ProfileIsSyncked();
                istbl_RenovationData = source.istbl_RenovationData();
                istbl_App_School_ActivityIsSyncked = source.istbl_App_School_ActivityIsSyncked();
                istbl_Student_RegistrationIsSyncked = source.istbl_Student_RegistrationIsSyncked();
                istbl_ClosingDataClassIsSyncked = source.istbl_ClosingDataClassIsSyncked();
                istbl_SchoolMidDayMealDemandIsSyncked = source.istbl_SchoolMidDayMealDemandIsSyncked();
                istbl_Questionair_RandomInspectionIsSyncked = source.istbl_Questionair_RandomInspectionIsSyncked();
                istbl_A43_ClassEnrollmentIsSyncked = source.istbl_A43_ClassEnrollmentIsSyncked();
                istbl_A42_SchoolEnrollmentIsSyncked = source.istbl_A42_SchoolEnrollmentIsSyncked();
                istbl_A41MealServedTimeSourceIsSyncked = source.istbl_A41MealServedTimeSourceIsSyncked();
                istbl_A39MealServedDataIsSyncked = source.istbl_A39MealServedDataIsSyncked();
                isStudentAttendance_tblIsSyncked = source.isStudentAttendance_tblIsSyncked();
                isClassWiseAttendance_tblIsSyncked = source.istbl_ForClassWiseAttendanceIsSyncked();
                isAttendence_Info_tblIsSyncked = source.isAttendence_Info_tblIsSyncked();
                // One false flag skips the whole wipe and shows the sync-first toast, but the
                // redirect to the login screen still happens.
                if (istbl_ProfileIsSyncked
                            && istbl_App_School_ActivityIsSyncked
                            && istbl_Student_RegistrationIsSyncked
                            && istbl_ClosingDataClassIsSyncked
                            && istbl_SchoolMidDayMealDemandIsSyncked
                            && istbl_Questionair_RandomInspectionIsSyncked
                            && istbl_A43_ClassEnrollmentIsSyncked
                            && istbl_A42_SchoolEnrollmentIsSyncked
                            && istbl_A41MealServedTimeSourceIsSyncked
                            && istbl_A39MealServedDataIsSyncked
                            && isStudentAttendance_tblIsSyncked
                            && isAttendence_Info_tblIsSyncked
                            && isClassWiseAttendance_tblIsSyncked) {


                        source.clearProfile();
                        source.deleteAllRegisterReportTable();

                    SharedPreferences preferences1 = getSharedPreferences("iSOfflineChecked", MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences1.edit();
                    editor1.clear();
                    editor1.commit();

                    SharedPreferences preferences11 = getSharedPreferences("ISUpdate", MODE_PRIVATE);
                    SharedPreferences.Editor editor11 = preferences11.edit();
                    editor11.clear();
                    editor11.commit();

                    SharedPreferences preferences2 = getSharedPreferences("Logout", MODE_PRIVATE);
                    SharedPreferences.Editor editor2 = preferences2.edit();
                    editor2.clear();
                    editor2.commit();

                    SharedPreferences preferences3 = getSharedPreferences("locationPref", MODE_PRIVATE);
                    SharedPreferences.Editor editor3 = preferences3.edit();
                    editor3.clear();
                    editor3.commit();

                    SharedPreferences preferences4 = getSharedPreferences("AppLocation", MODE_PRIVATE);
                    SharedPreferences.Editor editor4 = preferences4.edit();
                    editor4.clear();
                    editor4.commit();

                    SharedPreferences preferences5 = getSharedPreferences("Teacher_name", MODE_PRIVATE);
                    SharedPreferences.Editor editor5 = preferences5.edit();
                    editor5.clear();
                    editor5.commit();

                    SharedPreferences preferences6 = getSharedPreferences("UserData", MODE_PRIVATE);
                    SharedPreferences.Editor editor6 = preferences6.edit();
                    editor6.clear();
                    editor6.commit();

                    SharedPreferences preferences7 = getSharedPreferences("profile", MODE_PRIVATE);
                    SharedPreferences.Editor editor7 = preferences7.edit();
                    editor7.clear();
                    editor7.commit();

                    SharedPreferences preferences9 = getSharedPreferences("SchoolCode", MODE_PRIVATE);
                    SharedPreferences.Editor editor9 = preferences9.edit();
                    editor9.clear();
                    editor9.commit();

                    SharedPreferences preferences8 = getSharedPreferences("TeacherDetal", MODE_PRIVATE);
                    SharedPreferences.Editor editor8 = preferences8.edit();
                    editor8.clear();
                    editor8.commit();

                    SharedPreferences preferences12 = getSharedPreferences("NITZTIME", MODE_PRIVATE);
                    SharedPreferences.Editor editor12 = preferences12.edit();
                    editor12.clear();
                    editor12.commit();

                    SharedPreferences preferences13 = getSharedPreferences("locationPrefTimeSource", MODE_PRIVATE);
                    SharedPreferences.Editor editor13 = preferences13.edit();
                    editor13.clear();
                    editor13.commit();

                    SharedPreferences preferencesDataUsage = getSharedPreferences("DataUsageRecSharedPrefence", MODE_PRIVATE);
                    SharedPreferences.Editor editorDataUsage = preferencesDataUsage.edit();
                    editorDataUsage.clear();
                    editorDataUsage.commit();

                    SharedPreferences preferences14 = getSharedPreferences("loginTimeSourse", MODE_PRIVATE);
                    SharedPreferences.Editor editor14 = preferences14.edit();
                    editor14.clear();
                    editor14.commit();

                    // As in switch user, clearing "DeviceID" removes the stored access token and
                    // user type.
                    SharedPreferences preferences15 = getSharedPreferences("DeviceID", MODE_PRIVATE);
                    SharedPreferences.Editor editor15 = preferences15.edit();
                    editor15.clear();
                    editor15.commit();

                    SharedPreferences preferences16 = getSharedPreferences("userNamePassword", MODE_PRIVATE);
                    SharedPreferences.Editor editor16 = preferences16.edit();
                    editor16.clear();
                    editor16.commit();

                    SharedPreferences preferences17 = getSharedPreferences("AppIsResume", MODE_PRIVATE);
                    SharedPreferences.Editor editor17 = preferences17.edit();
                    editor17.clear();
                    editor17.commit();

                    SharedPreferences pref = getSharedPreferences("DataUsageRecSharedPrefence", MODE_PRIVATE);
                    SharedPreferences.Editor editor18 = pref.edit();
                    editor18.clear();
                    editor18.commit();

                    SharedPreferences preferences21 = getSharedPreferences("Designation", MODE_PRIVATE);
                    SharedPreferences.Editor editor21 = preferences21.edit();
                    editor21.clear();
                    editor21.commit();


                    SharedPreferences preferences22 = getSharedPreferences("PersonMobile", MODE_PRIVATE);
                    SharedPreferences.Editor editor22 = preferences22.edit();
                    editor22.clear();
                    editor22.commit();

                    SharedPreferences preferences23 = getSharedPreferences("login", MODE_PRIVATE);
                    SharedPreferences.Editor editor23 = preferences23.edit();
                    editor23.clear();
                    editor23.commit();



                    SharedPreferences preferences24 = getSharedPreferences("for_login", MODE_PRIVATE);
                    SharedPreferences.Editor editor24 = preferences24.edit();
                    editor24.clear();
                    editor24.commit();



                    SharedPreferences preferences25 = getSharedPreferences("PersonMobile", MODE_PRIVATE);
                    SharedPreferences.Editor editor25 = preferences25.edit();
                    editor25.clear();
                    editor25.commit();

                    SharedPreferences preferences10 = PreferenceManager.getDefaultSharedPreferences(StudentOrTeacherAttendance.this);
                    SharedPreferences.Editor editor10 = preferences10.edit();
                    editor10.clear();
                    editor10.commit();

                    SharedPreferences preferencesP = getSharedPreferences("IsPhotoRejected", MODE_PRIVATE);
                    SharedPreferences.Editor editorP = preferencesP.edit();
                    editorP.clear();
                    editorP.commit();

                } else {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Please Sync all Data First", Toast.LENGTH_SHORT).show();
                }
                source.close();


                sDialog.dismissWithAnimation();
                Intent intent = new Intent(StudentOrTeacherAttendance.this, UserLoginWithMobileNo.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        pDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog pDialog) {


                pDialog.dismissWithAnimation();
            }
        });
    }




    /**
     * Loads the school and AWC inspection master data and the previous survey reports from the
     * server into the local database when they are not stored locally yet.
     */
    private void GetMasterDataForServey() {
        // lstMaterSection is read from the AWC section table, and its emptiness gates both the
        // school and the AWC inspection downloads; the previous survey entries gate the report
        // download.
        List<AA_Indicator> lstIndicator = new ArrayList<AA_Indicator>();
        TeacherDataSource datasource1 = new TeacherDataSource(this);
        datasource1.open();
        final List<AA_Section> lstMaterSection = datasource1.select_tbl_AWC_AA_Section();
        final List<AA_SurveyEntry> lstSurveyEntry = datasource1.select_tbl_AA_SurveyEntryPrev();
        datasource1.close();

        // One non-cancelable dialog covers up to three requests; the first callback that closes it
        // ends the wait, even while the others are still running.
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Please Wait");
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setCancelable(false);
        pDialog.show();

        if (lstMaterSection.size() == 0) {
            SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String sharedName = sharedPreferences.getString("URL", "");
            CallWebApi.url = sharedName;
            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
            Call<EaseIndicator> call = apiService.EaseSchoolInspection();
            call.enqueue(new Callback<EaseIndicator>() {
                @Override
                public void onResponse(Call<EaseIndicator> call, Response<EaseIndicator> response) {
                    if (response != null) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            if (response.body() != null) {
                                if (pDialog != null) {
                                    pDialog.dismissWithAnimation();
                                }
                                easeIndicator = response.body();
                                TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource.open();
                                // Nothing is stored unless the module, section, indicator and
                                // option lists are all non-empty; then every item of each list is
                                // inserted into the school tables.
                                if (easeIndicator != null && easeIndicator.getLstIndicator().size() > 0 && easeIndicator.getLstModule().size() > 0 && easeIndicator.getLstOptions().size() > 0 && easeIndicator.getLstSection().size() > 0) {
                                    for (AA_Module aa_module : easeIndicator.getLstModule()) {
                                        dataSource.inserttbl_tbl_AA_Module(aa_module);
                                    }
                                    for (AA_Section aa_section : easeIndicator.getLstSection()) {
                                        dataSource.inserttbl_tbl_AA_Section(aa_section);
                                    }
                                    for (AA_Indicator aa_indicator : easeIndicator.getLstIndicator()) {
                                        dataSource.inserttbl_tbl_AA_Indicator(aa_indicator);
                                    }
                                    for (AA_IndicatorOption aa_indicatorOption : easeIndicator.getLstOptions()) {
                                        dataSource.inserttbl_AA_IndicatorOption(aa_indicatorOption);
                                    }
                                }
                                dataSource.close();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<EaseIndicator> call, Throwable t) {

                    if (pDialog != null) {

                        pDialog.dismissWithAnimation();
                    }
                }
            });


            APIInterface apiService1 = APIClient.getClient().create(APIInterface.class);
            Call<EaseIndicator> call1 = apiService1.EaseAwcInspection();
            call1.enqueue(new Callback<EaseIndicator>() {
                @Override
                public void onResponse(Call<EaseIndicator> call, Response<EaseIndicator> response) {
                    if (response != null) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            if (response.body() != null) {
                                if (pDialog != null) {
                                    pDialog.dismissWithAnimation();
                                }
                                easeIndicator = response.body();
                                final TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource.open();
                                // The same all-four-lists rule applies to the AWC tables.
                                if (easeIndicator != null && easeIndicator.getLstIndicator().size() > 0 && easeIndicator.getLstModule().size() > 0 && easeIndicator.getLstOptions().size() > 0 && easeIndicator.getLstSection().size() > 0) {
                                    for (AA_Module aa_module : easeIndicator.getLstModule()) {
                                        dataSource.inserttbl_tbl_AWC_AA_Module(aa_module);
                                    }
                                    for (AA_Section aa_section : easeIndicator.getLstSection()) {
                                        dataSource.inserttbl_tbl_AWC_AA_Section(aa_section);
                                    }
                                    for (AA_Indicator aa_indicator : easeIndicator.getLstIndicator()) {
                                        dataSource.inserttbl_tbl_AWC_AA_Indicator(aa_indicator);
                                    }
                                    for (AA_IndicatorOption aa_indicatorOption : easeIndicator.getLstOptions()) {
                                        dataSource.inserttbl_AWC_AA_IndicatorOption(aa_indicatorOption);
                                    }
                                }
                                dataSource.close();
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Call<EaseIndicator> call, Throwable t) {

                    // The AWC failure closes the dialog and shows a toast only when previous
                    // survey entries exist.
                    if (lstSurveyEntry.size() > 0) {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                    }

                }
            });


        }

        // With no previous entries, the report for the stored person id is downloaded, and the
        // school and AWC surveys with their answers and photos go into the Prev tables. With
        // entries already stored, the dialog is closed at once.
        if (lstSurveyEntry.size() == 0) {

            datasource1.open();
            User user = datasource1.getSA05Details();
            datasource1.close();

            SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String sharedName = sharedPreferences.getString("URL", "");
            CallWebApi.url = sharedName;
            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
            Call<AA_SurveyEntry> call = apiService.GetSurveyPrevReportData(String.valueOf(user.getPerson_Id()));
            call.enqueue(new Callback<AA_SurveyEntry>() {

                @Override
                public void onResponse(Call<AA_SurveyEntry> call, Response<AA_SurveyEntry> response) {
                    if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        // datasource1 is opened again inside the callback; the same object was
                        // closed earlier and is closed again after the inserts.
                        datasource1.open();
                        datasource1.getSA05Details();
                        AA_SurveyEntry aa_surveyEntry = new AA_SurveyEntry();
                        aa_surveyEntry = response.body();
                        if (aa_surveyEntry != null && aa_surveyEntry.getLstSchoolSurvey() != null && aa_surveyEntry.getLstSchoolSurvey().size() > 0) {
                            for (int i = 0; i < aa_surveyEntry.getLstSchoolSurvey().size(); i++) {

                                datasource1.inserttbl_tbl_AA_SurveyEntryPrev(aa_surveyEntry.getLstSchoolSurvey().get(i));
                                // Each survey must carry non-null answer and photo lists, since
                                // their sizes are read without a null check.
                                for (int k = 0; k < aa_surveyEntry.getLstSchoolSurvey().get(i).getLstAnswer().size(); k++) {
                                    datasource1.inserttbl_tbl_AA_SurveyAnswerPrev(aa_surveyEntry.getLstSchoolSurvey().get(i).getLstAnswer().get(k));
                                }
                                for (int k = 0; k < aa_surveyEntry.getLstSchoolSurvey().get(i).getLstPhoto().size(); k++) {
                                    datasource1.inserttbl_tbl_AA_SurveyPhotoPrev(aa_surveyEntry.getLstSchoolSurvey().get(i).getLstPhoto().get(k));
                                }
                            }

                        }

                        if (aa_surveyEntry.getLstAWCSurvey() != null && aa_surveyEntry.getLstAWCSurvey().size() > 0) {
                            for (int i = 0; i < aa_surveyEntry.getLstAWCSurvey().size(); i++) {

                                datasource1.inserttbl_tbl_AWC_AA_SurveyEntryPrev(aa_surveyEntry.getLstAWCSurvey().get(i));
                                for (int k = 0; k < aa_surveyEntry.getLstAWCSurvey().get(i).getLstAnswer().size(); k++) {
                                    datasource1.inserttbl_tbl_AWC_AA_SurveyAnswerPrev(aa_surveyEntry.getLstAWCSurvey().get(i).getLstAnswer().get(k));
                                }
                                for (int k = 0; k < aa_surveyEntry.getLstAWCSurvey().get(i).getLstPhoto().size(); k++) {
                                    datasource1.inserttbl_tbl_AWC_AA_SurveyPhotoPrev(aa_surveyEntry.getLstAWCSurvey().get(i).getLstPhoto().get(k));
                                }
                            }

                        }
                        datasource1.close();
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(StudentOrTeacherAttendance.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<AA_SurveyEntry> call, Throwable t) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(StudentOrTeacherAttendance.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Reached when previous entries exist; the dialog closes here even if the inspection
            // downloads started above are still running.
            pDialog.dismissWithAnimation();

        }


    }
}
