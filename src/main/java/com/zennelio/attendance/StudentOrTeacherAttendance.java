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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity hosting the navigation drawer, the Google API client connection callbacks and the
 * permission-result callbacks, so all of these results arrive here.
 */
public class StudentOrTeacherAttendance extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback {
    TableRow tableRow1, tableRow102, foraddingentites, tableRow_New_for_SMC, tabrowforSurvey, tabrowforExtraActivity, tableRow18, tableRowToShowFileSyncingProgressBar, table_forGeoicon, tabrowforother, tableRow12;
    View viewforOtherwork, viewForSurvey, viewforextraactivites, viewForExtra, viewformiddaymeal, viewforgeo;
    private View tostview;
    User user;
    List<T01_ELetterSurveyEntry> letterSurveyEntries;
    List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList;
    List<KayakalpIndicator> getDataOfKayakalpIndicators;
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
    WifiWatcher wifiWatcher;
    WifiWatcherForRegister wifiWatcherForRegister;
    String SchoolCode, loggedOnUser = "", loggedOnUserPassword = "";
    String FileAddedOn;
    AlertDialog alertDialog;
    /**
     * These request codes tell returned results apart, so each must stay distinct from the others.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    private static final int ALL_PERMISSIONS_RESULT = 1011;
    /**
     * Static, so the count is shared by every instance of this activity and outlives any single
     * one for the life of the process.
     */
    public static int locationCount = 0;
    private GoogleApiClient mGoogleApiClient;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity,
     * normally the main thread, so posted work runs on the UI thread.
     */
    Handler handler = new Handler();
    private Location mLastLocation;
    double latitude, longitude;
    String User_typeId = "";
    int Count = 0;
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
    TeacherDataSource teacherDataSource2;
    ArrayList<String> permissions = new ArrayList<>();
    /**
     * Held as the string "0" by default, so any check against it must compare strings, not
     * numbers.
     */
    String IsKGVP = "0";
    PermissionUtils permissionUtils;

    boolean isPermissionGranted;
    List<KG_Renovation_Questionair> questionairs;

    int countForClosing = 0, countForDemandAndConsumption = 0, countForWorkingDays = 0, countForMasterData = 0;

    EaseIndicator easeIndicator;
    String DesignationId = "";
    /**
     * The fastest interval equals the normal interval, so updates never come faster than every
     * 5000 ms.
     */
    private static final long UPDATE_INTERVAL = 5000; // Location update interval in ms
    private static final long FASTEST_INTERVAL = 5000; // fastest updates interval - 5 sec
    int SankulCount = 0;
    ProgressBar BandwidthCalculationprogressBar;
    /**
     * Boxed Long that stays null until assigned; unboxing it earlier throws a
     * NullPointerException.
     */
    private Long delayCallService;
    /**
     * Sync flags start false until set.
     */
    boolean isAttendence_Info_tblIsSyncked, isClassWiseAttendance_tblIsSyncked, isStudentAttendance_tblIsSyncked, istbl_Student_RegistrationIsSyncked, istbl_ProfileIsSyncked, istbl_School_BoundaryIsSyncked,
            istbl_SchoolMidDayMealDemandIsSyncked, istbl_A43_ClassEnrollmentIsSyncked, istbl_A42_SchoolEnrollmentIsSyncked, istbl_A41MealServedTimeSourceIsSyncked,
            istbl_A39MealServedDataIsSyncked, istbl_ClosingDataClassIsSyncked, istbl_ResponsibiltiyIsSyncked,
            istbl_Questionair_RandomInspectionIsSyncked, istbl_App_School_ActivityIsSyncked, istbl_RenovationData;
    private final String TAG = "sda";
    /**
     * SimpleDateFormat is not synchronized, so this instance must not be shared across threads
     * without external locking.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
    /**
     * Formatted once when the activity instance is constructed and never refreshed, so it holds
     * the creation time rather than the current time.
     */
    String DateWithTime = mSimpleDateFormat.format(new Date());
    /**
     * Created empty, unlike the other lists, so these can be iterated before any data is loaded;
     * the other lists stay null until assigned.
     */
    List<ExaminationMasterData> listGrade = new ArrayList<>();
    List<ExaminationMasterData> listSubject = new ArrayList<>();
    int logoutCounter;
    SweetAlertDialog pd;
    PackageInfo pInfo;
}
