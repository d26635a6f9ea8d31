package com.zennelio.attendance;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;
import com.zennelio.ActivityForKayakalpDashboard;
import com.zennelio.Activity_ForReport;
import com.zennelio.Books.New_Books_Activity;
import com.zennelio.Boundary_Report_Activity;
import com.zennelio.CaptureImageActivity;
import com.zennelio.DashboardForKGStudentAttendanceActivity;
import com.zennelio.Details_Activity;
import com.zennelio.ExtraActivityReport;
import com.zennelio.KG_Renovation_Questionair;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.MDMRegister.MDMRegisterActivity;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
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
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.Profile;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;

import mapsmeasure.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentOrTeacherAttendance extends AppCompatActivity

        implements NavigationView.OnNavigationItemSelectedListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        PermissionUtils.PermissionResultCallback {

    TextView tv_surveyform, imgbuttonforDocumentVerification;

    NavigationView navigationView;
    TextView tv_sikshak_sankul;

    //Declearation for Sikshak Sankul
    LinearLayout ll_for_sankul;
    TextView tv_rejuvenation;
    CardView cv_sikshak_sankul;
    LinearLayout ll_forGeoText, ll_for_kitchenGardener;
    TableRow table_forGeoicon;
    Profile profile1;
    View viewforgeo;


    TextView tv_ease_Text;
    CardView cv_Ease;
    List<MeetingRegisterMaster> meetingRegisterobjList;

    TextView tv_ExtraActivity;

    LinearLayout ll_for_books;

    CardView cv_for_rejuvination_main;

    List<SaveDataBookDistribution> distributionBookList;

    private Location mLastLocation;
    TextView  imgbuttonforcomplain;

    ImageView imageView;
    TextView foraddStudent, foraddteacher;

    /**
     * Holds creation day as dd-MM-yyyy.
     */
    String FileAddedOn;

    PackageInfo pInfo;
    double latitude, longitude;

    ProgressBar BandwidthCalculationprogressBar;

    /**
     * Set only when a logged-on user name arrived in the intent.
     */
    private Long delayCallService;
    PermissionUtils permissionUtils;

    List<T01_ELetterSurveyEntry> letterSurveyEntries;



    TextView textViewForDocument, textViewForother;

    LinearLayout ll_for_rejuvination;

    LinearLayout ll_main_result_new, ll_result_new;
    TableRow tableRow_New_for_SMC;

    String loggedOnUser;
    String loggedOnUserPassword;
    String User_typeId, DesignationId;

    LinearLayout forotheractivities;

    TextView tv_syn_library, tv_sync_mdmregister, tv_sync_eletter, tv_sync_sport, tv_sync_tock, tv_sync_meeting, tv_sync_attendance, tv_sync_teacher_attn, tv_sync_Vitranegister;

    TextView tv_SurveyReport, tv_Survey, tv_ExtraActivityReport;

    TextView tv_forResult;
    TextView tv_Mid_DayMeal;

    TextView fordate, for_welcomepersonname, forpersonDistrict, forpersonschool;
    View viewforOtherwork, viewformiddaymeal, viewForExtra, viewforextraactivites;
    TableRow tableRow1, tableRow18, tableRow12, tableRow102;
    TableRow tableRowToShowFileSyncingProgressBar;

    LinearLayout ll_Register;
    TextView formap;
    TextView formapreport;

    LinearLayout ll_RegisterReport;
    LinearLayout ll_ForExtraActivity, ll_foraddwork;

    TextView ll_mdmRegister;
    TableRow foraddingentites, tabrowforExtraActivity;
    TextView imgBtnSchlSurvey;
    String IsKGVP;
    TextView imgBtnMealForKGBV, imgBtnStudentAttendanceForKGBV;
    TextView imgbuttonforextracarriculumactivity, imgbuttonforotheractivity, imgbuttonforquestion;
    TableRow tabrowforother;
    ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawer_layout;

    TextView sync_regiter_data;
    TeacherDataSource teacherDataSource2;
    List<SavingLibraray> savingLibrarayToServer;
    List<StockMaster> masterList;
    List<StockMaster> stockOutMasterList;
    List<MDMMonthlyRegister> mdmMonthlyRegisterList;
    List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList;
    List<SportItemIssue> sportItemForSaving;
    List<Attendence> attendNottransferedOnlyData;
    List<TblAttendance> attendanceList;
    List<SavingLibraray> librarayList;
    List<KG_Renovation_Questionair> questionairs;
    /**
     * These counts are filled by the delayed task. A value of zero or less triggers the matching
     * master-data download.
     */
    int countForClosing = 0, countForDemandAndConsumption = 0, countForWorkingDays = 0, countForMasterData = 0;
    private View tostview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_or_teacher_attendance);

        // teacherDataSource2 and dataSource are opened before the try. The pending-sync queries
        // below need them open.
        teacherDataSource2 = new TeacherDataSource(this);
        teacherDataSource2.open();

        AttendenceDataSource dataSource = new AttendenceDataSource(StudentOrTeacherAttendance.this);
        dataSource.open();

        // Any exception thrown later in onCreate is caught at the end and ignored. Every step
        // after the failing one is then skipped, so the views and listeners further down stay
        // unconfigured.
        try {
            // The handler is installed for the whole process. It replaces the default for every
            // thread that has no handler of its own.
            Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(getApplicationContext()));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            sync_regiter_data = findViewById(R.id_2.sync_regiter_data);
            //permission
            permissionUtils = new PermissionUtils(StudentOrTeacherAttendance.this);
            // Must run before the listeners below. Fields such as ll_for_sankul, ll_Register and
            // cv_Ease are not assigned anywhere else in onCreate.
            FindViewByIds();

            // Each list holds rows not yet sent to the server. Its size becomes the badge count
            // shown for that register.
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

            // Badge counts are computed once here and are not refreshed after a sync in this
            // method.
            tv_syn_library = new TextView(this);
            LinearLayout.LayoutParams params_syn_library = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_syn_library.setLayoutParams(params_syn_library);
            // The library badge adds both lists. For example, 4 library rows and 2 issued books
            // show "6".
            tv_syn_library.setText((librarayList.size() + savingLibrarayToServer.size()) + "");

            // Daily entries and monthly registers are counted together. For example, 5 daily and 1
            // monthly give "6".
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
            // Stock entries and stock-outs are counted together. For example, 3 entries and 2
            // stock-outs give "5".
            tv_sync_tock.setText((masterList.size() + stockOutMasterList.size()) + "");

            tv_sync_meeting = new TextView(this);
            LinearLayout.LayoutParams params_sync_meetingRegister = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_meeting.setLayoutParams(params_sync_meetingRegister);
            tv_sync_meeting.setText("" + meetingRegisterobjList.size());

            tv_sync_attendance = new TextView(this);
            LinearLayout.LayoutParams params_sync_std_attendance = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_attendance.setLayoutParams(params_sync_std_attendance);
            tv_sync_attendance.setText(attendanceList.size() + "");

            tv_sync_teacher_attn = new TextView(this);
            LinearLayout.LayoutParams params_sync_teacher_attn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_teacher_attn.setLayoutParams(params_sync_teacher_attn);
            tv_sync_teacher_attn.setText("" + attendNottransferedOnlyData.size());

            tv_sync_Vitranegister = new TextView(this);
            LinearLayout.LayoutParams params_sync_vitran = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_sync_Vitranegister.setLayoutParams(params_sync_vitran);
            tv_sync_Vitranegister.setText("" + meetingRegisterobjList.size());
            tv_sync_Vitranegister.setText("" + distributionBookList.size());


            TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            teacherDataSource.open();
            teacherDataSource.getSA05Details().getPerson_Id();
            teacherDataSource.close();

            // IsSankul defaults to "0" when the "Designation" preferences hold no entry.
            SharedPreferences sharedPreferences = getSharedPreferences("Designation", MODE_PRIVATE);
            String IsSankul = sharedPreferences.getString("IsSankul", "0");

            // CLEAR_TASK together with NEW_TASK starts the target as the root of a fresh task and
            // removes this dashboard. Pressing back from the target does not come back here. The
            // same flag set is used by the other launchers below.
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
            // Returning true consumes the long press, so the click listener below does not also
            // open the books screen. The success toast is shown right after getMasterData1
            // returns.
            ll_for_books.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    getMasterData1();

                    Toast.makeText(StudentOrTeacherAttendance.this,getString(R.string.books_name_pdf) + "Updated Successzfully", Toast.LENGTH_SHORT).show();

                    return true;

                }
            });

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
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, ComplainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });


            // An English locale keeps the dd-MM-yyyy digits ASCII whatever the device language is.
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
            FileAddedOn = df.format(new Date());

            SharedPreferences sharedPreferenceForDesignationId = getSharedPreferences("Designation", MODE_PRIVATE);
            // DesignationId is "" when no designation is stored, which matches none of the checks
            // below.
            DesignationId = sharedPreferenceForDesignationId.getString("Designation", "");


            TeacherDataSource dataSource77 = new TeacherDataSource(this);
            dataSource77.open();
            User user77 = dataSource77.getSA05Details();

            List<tbl_BIGSProgrammsForSchool> tbl_bigsProgrammsForSchools = dataSource77.gettbl_BIGSProgrammsForSchool();

            dataSource77.close();


            String districtids[] = {"0950", "0952", "0956", "0951", "0954", "0970", "0953", "0958"};


            // The ease-inspection card and its label are shown only for the district ids listed in
            // this condition and hidden for every other district.
            if ((user77.getDistrict_Id() != null && user77.getDistrict_Id().equalsIgnoreCase("0950")) || (user77.getDistrict_Id().equalsIgnoreCase("0952"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0966"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0951"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0954"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0970"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0953"))
                    || (user77.getDistrict_Id().equalsIgnoreCase("0958"))) {

                cv_Ease.setVisibility(View.VISIBLE);
                tv_ease_Text.setVisibility(View.VISIBLE);

            } else {

                cv_Ease.setVisibility(View.GONE);
                tv_ease_Text.setVisibility(View.GONE);
            }

            // The sankul card shows when either source holds "1": the SA05 user record or the
            // "IsSankul" preference, which defaults to "0". Any other value, including null or "",
            // hides it.
            if ((user77.getIsSankul() != null && !user77.getIsSankul().equalsIgnoreCase("") && !user77.getIsSankul().equalsIgnoreCase("0") && user77.getIsSankul().equalsIgnoreCase("1")) || (IsSankul != null && !IsSankul.equalsIgnoreCase("") && IsSankul.equalsIgnoreCase("1"))) {

                tv_sikshak_sankul.setVisibility(View.VISIBLE);
                cv_sikshak_sankul.setVisibility(View.VISIBLE);

            } else {

                tv_sikshak_sankul.setVisibility(View.GONE);
                cv_sikshak_sankul.setVisibility(View.GONE);

            }
            // Only the first BIGS programme row is consulted. Survey "1" shows the rejuvenation
            // card and "0" hides it. Any other value leaves the visibility set by the layout. With
            // no rows, the details are requested from the server when online, and visibility is
            // not changed here.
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


            // The listed designation ids get the SMC row and lose the result section. All other
            // ids get the reverse. The MDM register entry is hidden in both branches.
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

            imgbuttonforDocumentVerification = findViewById(R.id_2.imgbuttonforDocumentVerification);
            formap = findViewById(R.id_2.formap);
            formapreport = findViewById(R.id_2.formapreport);

            // The map screen always receives the first school row. The handler assumes at least
            // one school is stored; an empty list makes get(0) throw.
            formap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    SchoolDataSource schoolDataSource1 = new SchoolDataSource(StudentOrTeacherAttendance.this);
                    schoolDataSource1.open();
                    List<School> schools = schoolDataSource1.getSchools();
                    schoolDataSource1.close();
                    Intent mapintent = new Intent(StudentOrTeacherAttendance.this, Map.class);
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


            // The boundary report opens only when at least one boundary row exists. Otherwise a
            // "data not available" toast is shown. The source is closed in both cases.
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

            tv_surveyform.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);

                    teacherDataSource.open();
                    SurveyAvailableorNot surveyAvailable = teacherDataSource.get_tbl_Survey_Available();
                    teacherDataSource.close();

                    // The cached survey row is used first. The server is asked only when no
                    // complete row, with both school name and UDISE code set, is stored.
                    if (surveyAvailable != null && surveyAvailable.getSchool_Name() != null && surveyAvailable.getUDISE_Code() != null) {

                        Intent intent = new Intent(StudentOrTeacherAttendance.this, SurveyFormDashboard.class);

                        startActivity(intent);

                        finish();
                    } else {

                        if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                            TeacherDataSource dataSource1 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            dataSource1.open();
                            String UDISECode = dataSource1.getSA05Details().getSchoolDISE_Code();


                            dataSource1.close();

                            // The progress dialog cannot be cancelled. Both onResponse and
                            // onFailure dismiss it, so it stays up until the request finishes one
                            // way or the other.
                            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
                            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                            sweetAlertDialog.setTitleText("" + getResources().getString(R.string.please_wait));
                            sweetAlertDialog.show();
                            sweetAlertDialog.setCancelable(false);

                            SharedPreferences Urlpreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);
                            // The stored base URL is copied into CallWebApi.url before the request
                            // is built. It is null when no "URL" entry was ever saved.
                            CallWebApi.url = Urlpreferences.getString("URL", null);


                            APIInterface apiService = APIClient.getClient().create(APIInterface.class);
                            retrofit2.Call<SurveyAvailableorNot> call = apiService.getSurveyAvailable(UDISECode);

                            call.enqueue(new Callback<SurveyAvailableorNot>() {
                                @Override
                                public void onResponse(retrofit2.Call<SurveyAvailableorNot> call, Response<SurveyAvailableorNot> response) {


                                    if (sweetAlertDialog != null) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }
                                    if (response != null && response.body() != null) {


                                        SurveyAvailableorNot surveyAvailableorNot1 = response.body();

                                        // A response counts as a survey only when both UDISE_Code
                                        // and School_Name are non-null. This matches the cache
                                        // test above, so a row stored here opens the dashboard
                                        // directly on later clicks without another request.
                                        if (surveyAvailableorNot1 != null && surveyAvailableorNot1.getUDISE_Code() != null && surveyAvailableorNot1.getSchool_Name() != null) {

                                            TeacherDataSource teacherDataSource1 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                            teacherDataSource1.open();
                                            teacherDataSource1.insert_tbl_Survey_Available(surveyAvailableorNot1);
                                            teacherDataSource1.close();

                                            Intent intent = new Intent(StudentOrTeacherAttendance.this, SurveyFormDashboard.class);

                                            startActivity(intent);

                                            // Finishing here removes the dashboard, so pressing
                                            // back from the survey form does not return to it.
                                            finish();
                                        } else {

                                            Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.survey_not_available), Toast.LENGTH_SHORT).show();
                                        }

                                    } else {


                                        Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.survey_not_available), Toast.LENGTH_SHORT).show();


                                    }
                                }

                                @Override
                                public void onFailure(retrofit2.Call<SurveyAvailableorNot> call, Throwable t) {


                                    if (sweetAlertDialog != null) {
                                        sweetAlertDialog.dismissWithAnimation();
                                    }

                                    Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();


                                }
                            });


                        } else {

                            Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.survey_not_available), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });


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

                    Intent intent = new Intent(StudentOrTeacherAttendance.this, KitchengardenDashboard.class);

                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                }
            });

            // The Google API client is built only when Play services pass the check.
            if (checkPlayServices()) {
                // Building the GoogleApi client
                buildGoogleApiClient();
            }

            // Each time the dashboard is created, the stored logout state is reset to "False".
            // commit writes synchronously.
            SharedPreferences.Editor editor = getSharedPreferences("Logout", MODE_PRIVATE).edit();
            editor.putString("Logout", "False");
            editor.commit();


            TeacherDataSource dataSource2 = new TeacherDataSource(this);
            dataSource2.open();
            String username = dataSource2.getSA05Details().getUser_LoginName();

            // The update check is keyed by the user's login name.
            ThreadIsUpdateAvailable threadIsUpdateAvailable = new ThreadIsUpdateAvailable(this, null, null, username, getFragmentManager());
            threadIsUpdateAvailable.execute();


            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> schools = schoolDataSource.getSchools();
            dataSource2.getSchoolboundarylistdetails();
            schoolDataSource.close();
            // IsKGVP is "1" only when the first school's code is exactly 13 characters long. A
            // 13-character code gives "1"; an 11-character code, or no school rows at all, gives
            // "0". It must be set here, before its later uses in the questionnaire choice, the
            // button labels, the delayed fetches, the menu items and the click handlers.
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

            TeacherDataSource dataSource1 = new TeacherDataSource(this);
            dataSource1.open();
            User user = dataSource1.getSA05Details();
            dataSource1.close();

            if (user != null) {

                for_welcomepersonname.setText(getResources().getString(R.string.welocme).concat(" : ").concat(user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()).concat("(" + user.getDesignation_Name() + ")"));
                forpersonDistrict.setText(getResources().getString(R.string.district).concat(" : ").concat(user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()).concat("  ").concat(getResources().getString(R.string.Block)).concat(" : ").concat(user.getBlock_Name() == null ? "N/A" : user.getBlock_Name()));
                forpersonschool.setText(getResources().getString(R.string.School).concat(" : ").concat(user.getSchoolname() == null ? "N/A" : user.getSchoolname()));


            }

            // When online, the server decides whether the photo was rejected. Offline, the alert
            // relies on the last stored "IsPhotoRejected" flag and shows only when it equals
            // "true", ignoring case.
            if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                IsPhotoRejected();

            } else {

                SharedPreferences preferences = getSharedPreferences("IsPhotoRejected", MODE_PRIVATE);
                String IsPhotoRejected = preferences.getString("IsPhotoRejected", "");

                if (IsPhotoRejected != null && IsPhotoRejected.equalsIgnoreCase("true"))

                    alertdialogForReject();
            }


            // The questionnaire source depends on IsKGVP. When it is empty it is downloaded with
            // the matching method name. Only the KGVP branch tells the user when there is no
            // connection; the other branch skips the download silently.
            if (IsKGVP.equalsIgnoreCase("1")) {
                questionairs = dataSource2.getKG_Renovation_Questionair();
            } else {
                questionairs = dataSource2.getQuestionairKayakalpIndicatorNew();
            }


            if (questionairs == null || (questionairs != null && questionairs.size() == 0)) {

                if (IsKGVP.equalsIgnoreCase("1")) {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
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


            TextView imgBtnStudentAttendance = (TextView) findViewById(R.id_2.imgBtnStudentAttendance);
            TextView imgBtnStudentAttendanceForKGBV = (TextView) findViewById(R.id_2.imgBtnStudentAttendanceForKGBV);
            TextView imgBtnTeachersAttendance = (TextView) findViewById(R.id_2.imgBtnTeachersAttendance);
            TextView buttonSyncAttendanceData = (TextView) findViewById(R.id_2.buttonSyncAttendanceData);
            TextView imgBtnMidDayMeal = (TextView) findViewById(R.id_2.imgBtnMidDayMeal);
            TextView imgbuttonforextracarriculumactivity = (TextView) findViewById(R.id_2.imgbuttonforextracarriculumactivity);
            TextView imgbuttonforotheractivity = (TextView) findViewById(R.id_2.imgbuttonforotheractivity);
            TextView imgbuttonforquestion = (TextView) findViewById(R.id_2.imgbuttonforquestion);
            TextView imgbuttonforresult = (TextView) findViewById(R.id_2.imgbuttonforresult);


            // Exactly one of the two student-attendance buttons is visible. KGVP schools also get
            // renamed labels for staff, learning outcome and renovation, and the
            // document-verification entry.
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

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            for_welcomepersonname = (TextView) findViewById(R.id_2.for_welcomepersonname);
            forpersonDistrict = (TextView) findViewById(R.id_2.forpersonDistrict);
            forpersonschool = (TextView) findViewById(R.id_2.forpersonschool);
            tableRowToShowFileSyncingProgressBar = (TableRow) findViewById(R.id_2.tableRowSyncingProgressBar);
            forotheractivities = (LinearLayout) findViewById(R.id_2.forotheractivities);
            viewforextraactivites = (View) findViewById(R.id_2.viewforextraactivites);
            tabrowforother = (TableRow) findViewById(R.id_2.tabrowforother);
            foraddStudent = (TextView) findViewById(R.id_2.foraddStudent);
            foraddteacher = (TextView) findViewById(R.id_2.foraddteacher);
            viewformiddaymeal = (View) findViewById(R.id_2.viewformiddaymeal);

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

            viewforOtherwork = (View) findViewById(R.id_2.viewforOtherwork);
            ll_foraddwork = (LinearLayout) findViewById(R.id_2.ll_foraddwork);
            foraddingentites = (TableRow) findViewById(R.id_2.foraddingentites);
            tableRow1 = (TableRow) findViewById(R.id_2.tableRow1);
            tableRow18 = (TableRow) findViewById(R.id_2.tableRow18);
            tableRow12 = (TableRow) findViewById(R.id_2.tableRow12);
            tableRow102 = (TableRow) findViewById(R.id_2.tableRow102);

            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.dashboard));
            Date date = new Date();
            try {
                // The date is shown as yyyy-MM-dd in GMT+05:30, whatever the device time zone is.
                // A formatting failure leaves the view's text unchanged.
                fordate.setText(_formatDate(date, "yyyy-MM-dd", TimeZone.getTimeZone("GMT+05:30")));
            } catch (Exception e) {

            }


            // Runs once, 2000 ms after creation, on the main thread's Handler. The fetch tasks
            // below start only when a data connection is present. The GPS part runs either way.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                        try {

                            // Inside this Runnable, "this" is the Runnable itself, not the
                            // activity. The lock only orders code that synchronizes on this same
                            // Runnable instance.
                            synchronized (this) {
                                TeacherDataSource dataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                dataSource.open();

                                List<ClassWiseAttendence> classWiseAttendences = dataSource.getAllStudentData();

                                // Student data is downloaded only when the local class-wise table
                                // is null or empty. The school code falls back to "" when no
                                // school row exists.
                                if (classWiseAttendences == null || (classWiseAttendences != null && classWiseAttendences.size() == 0)) {
                                    SchoolDataSource schoolDataSource = new SchoolDataSource(StudentOrTeacherAttendance.this);
                                    schoolDataSource.open();

                                    String schoolCode = "";

                                    if (schoolDataSource.getSchools().size() > 0)
                                        schoolCode = schoolDataSource.getSchools().get(0).getSchoolCode();

                                    schoolDataSource.close();

                                    ThreadForGettingStudentData threadForGettingStudentData = new ThreadForGettingStudentData(StudentOrTeacherAttendance.this, schoolCode);
                                    threadForGettingStudentData.execute();
                                }

                                int countOfProfile = dataSource.CountForProfile();


                                // The user's own profile is fetched only when no profile row is
                                // stored yet. It is keyed by the person id from the SA05 details.
                                if (countOfProfile == 0) {

                                    ThreadForGettingProfile threadForGettingProfile = new ThreadForGettingProfile(StudentOrTeacherAttendance.this, "GetProfile", dataSource.getSA05Details().getPerson_Id() + "", "Own");
                                    threadForGettingProfile.execute();
                                }

                                int countOfExtraActivity = dataSource.getCounttbl_ExtraActivity();

                                if (countOfExtraActivity == 0) {

                                    ThreadForGettingExtraActivity threadForGettingExtraActivity = new ThreadForGettingExtraActivity(StudentOrTeacherAttendance.this, "GetExtraActivityDetails");
                                    threadForGettingExtraActivity.execute();
                                }

                                if (dataSource.getAcademicYear().size() == 0) {

                                    TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                                    teacherDataSource.open();

                                    String SchoolType = teacherDataSource.getSA05Details().getSchoolType();

                                    teacherDataSource.close();
                                    ThreadForGettingStudentClass threadForGettingAcademicYear = new ThreadForGettingStudentClass(StudentOrTeacherAttendance.this, "GetAcademicYear", SchoolType);
                                    threadForGettingAcademicYear.execute();
                                }

                                // Food-grain demand masters apply only to schools other than KGVP.
                                // Each of the four counts is checked on its own, so any mix of the
                                // four fetch tasks may start. Each starts when its count is zero
                                // or negative.
                                if (!IsKGVP.equalsIgnoreCase("1")) {

                                    countForClosing = dataSource.getClosingAvailForSync();
                                    countForDemandAndConsumption = dataSource.getDemandAndConsumptionAvail();
                                    countForWorkingDays = dataSource.getWorkingDays();
                                    countForMasterData = dataSource.getMasterData();

                                    dataSource.close();

                                    if (countForMasterData <= 0) {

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
                                }


                            }

                        } catch (Exception ex) {

                        }


                    }


                    // The location is read only when the GPS provider is enabled. When a fix
                    // exists, latitude and longitude are stored as strings in the "AppLocation"
                    // preferences, overwriting the previous pair. Without a fix only a toast is
                    // shown and the stored pair is left as it was.
                    if (((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                        getLocation();


                        if (mLastLocation != null) {
                            latitude = mLastLocation.getLatitude();
                            longitude = mLastLocation.getLongitude();


                            SharedPreferences preferences = getSharedPreferences("AppLocation", MODE_PRIVATE);
                            SharedPreferences.Editor editor = preferences.edit();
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
            Bundle bundle = getIntent().getExtras();
            // The login name and password extras are read only when the intent carries extras.
            // They are forwarded to the attendance, meal and sync screens.
            if (bundle != null) {
                loggedOnUser = bundle.getString("loggedOnUser");
                loggedOnUserPassword = bundle.getString("loggedOnUserPassword");
                User_typeId = bundle.getString("User_typeId");

                User UserTypeId = (User) getIntent().getExtras().getSerializable("UsertypeId");
            }

            // This always replaces any User_typeId taken from the intent extras above with the
            // stored SA10_UserType value, which defaults to "0". Every visibility rule and extra
            // below that uses User_typeId sees the stored value.
            SharedPreferences preferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
            User_typeId = preferences.getString("SA10_UserType", "0");

            drawer_layout = findViewById(R.id_2.drawer_layout);
            drawerToggle = new ActionBarDrawerToggle(this, drawer_layout, R.string.open, R.string.close);
            drawer_layout.setDrawerListener(drawerToggle);
            drawerToggle.syncState();

            navigationView = findViewById(R.id_2.navigationView);

            Menu menu = navigationView.getMenu();
            menu.findItem(R.id_2.addTeacher);
            MenuItem CaptureBoundary = menu.findItem(R.id_2.captureBoundry);
            menu.findItem(R.id_2.Responsibility);
            MenuItem Profiletab = menu.findItem(R.id_2.profile);
            MenuItem act_mdmreport = menu.findItem(R.id_2.mdmreport);
            MenuItem act_feedback = menu.findItem(R.id_2.feedback);
            MenuItem ShowBoundary = menu.findItem(R.id_2.showBoundry);
            menu.findItem(R.id_2.GenerateDemand);
            MenuItem LocationTest = menu.findItem(R.id_2.Location_Test);
            MenuItem UpdateDistance = menu.findItem(R.id_2.Update_attendanceDistance);

            // The attendance-distance item is visible only for KGVP schools.
            UpdateDistance.setVisible(IsKGVP != null && IsKGVP.equalsIgnoreCase("1") ? true : false);
            // The location test item is shown only for designation 653 and is otherwise left as
            // the menu defines it.
            if (DesignationId != null && DesignationId.equalsIgnoreCase("653")) {

                LocationTest.setVisible(true);
            }

            // Designations 659 and 660 are handled here. KGVP schools get a non-cancellable dialog
            // that leads to the companion app. Other schools open the location test screen until
            // the "GetLocation" preference reads "true".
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
                    Button btn = (Button) dialog.findViewById(R.id_2.btn_ok_kgvb);
                    dialog.create();
                    dialog.show();
                    dialog.setCancelable(false);

                    btn.setOnClickListener((View.OnClickListener) (clickedview) -> {

                        if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {

                            // getLaunchIntentForPackage returns null when the companion app is not
                            // installed. The store page is opened instead, in a new task.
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

                    if (!value.equalsIgnoreCase("true")) {

                        Intent intent = new Intent(StudentOrTeacherAttendance.this, LocationTestActivity.class);
                        startActivity(intent);


                    }
                }


            }

            TextView headerhead = (TextView) navigationView.getHeaderView(0).findViewById(R.id_2.headerhead);
            TextView textViewforsuheader = (TextView) navigationView.getHeaderView(0).findViewById(R.id_2.textViewforsuheader);
            imageView = (ImageView) navigationView.getHeaderView(0).findViewById(R.id_2.imageView2);
            // A placeholder image is set first and replaced below when a profile photo path is
            // stored.
            imageView.setImageResource(R.drawable.create_account);

            TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
            teacherDataSource1.open();
            List<Profile> profileList = teacherDataSource1.getTeacherProfile2();
            if (profileList != null && profileList.size() > 0)

                profile1 = profileList.get(0);

            teacherDataSource1.close();

            // A path containing "http" is loaded remotely with Picasso. Any other non-empty path
            // is decoded as a file and rounded with radius 80. If decoding fails, the bitmap is
            // built from the local-path field instead.
            if (profile1 != null && profile1.getUploadPhoto_ServerPath() != null && !profile1.getUploadPhoto_ServerPath().equalsIgnoreCase("")) {
                if (profile1.getUploadPhoto_ServerPath().contains("http")) {


                    Picasso.with(this).load(profile1.getUploadPhoto_ServerPath()).into(imageView);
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


            // A tap re-reads the stored profile and repeats the image logic above, so a photo
            // saved after the dashboard opened appears without recreating the activity.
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

            // The header shows "null" when the person name is missing. The designation falls back
            // to N/A.
            headerhead.setText("" + user24.getPerson_Name());
            textViewforsuheader.setText("" + (user24.getDesignation_Name() == null ? "N/A" : user24.getDesignation_Name()));
            navigationView.setNavigationItemSelectedListener(this);


            // The service delay is 30 * 1000 = 30000 ms. It is set only when the intent carried a
            // loggedOnUser extra.
            if (loggedOnUser != null) {

                new Timer();

                delayCallService = Long.valueOf(30 * 1000);
            }


            // BandwidthCalculation

            BandwidthCalculationprogressBar = (ProgressBar) findViewById(R.id_2.BandwidthCalculationprogressBar);

            // The toast view is inflated once here, and its message is set below.
            tostview = getLayoutInflater().inflate(R.layout.toastforstudentorteacher, (ViewGroup) findViewById(R.id_2.toastlayoutforstudentorteacher));

            // A failure in checkCameras is ignored so the rest of the setup still runs.
            try {
                checkCameras();
            } catch (Exception e) {

            }

            TextView messageforstudorteahcer = (TextView) tostview.findViewById(R.id_2.messageforstudentorteacher);
            messageforstudorteahcer.setText(getString(R.string.pressAgainTologout));

            imgbuttonforquestion.setOnClickListener((View view) -> {

                Intent intent = new Intent(StudentOrTeacherAttendance.this, ActivityForKayakalpDashboard.class);
                intent.putExtra("User_typeId", User_typeId);
                intent.putExtra("IsKGVP", IsKGVP);
                startActivity(intent);

            });


            // These user types get the full school layout, with capture-boundary and the MDM
            // report and feedback menu items hidden. Inside, KGVP schools also lose the meal, geo
            // and add-entity rows. The 636/36/37 group keeps only the extracurricular entry. Any
            // other type keeps the layout's defaults.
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
                Profiletab.setVisible(true);

                act_mdmreport.setVisible(false);
                act_feedback.setVisible(false);

                if (IsKGVP.equalsIgnoreCase("1")) {
                    imgBtnMidDayMeal.setVisibility(View.GONE);
                    imgBtnMealForKGBV.setVisibility(View.GONE);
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


                    // The show-boundary menu item ends up hidden whichever way this check goes.
                    if (dataSource2.getSchoolboundarydetails("") != null) {

                        ShowBoundary.setVisible(false);
                    } else {

                        ShowBoundary.setVisible(false);
                    }

                    // dataSource2 is closed only on this KGVP path.
                    dataSource2.close();
                } else {
                    ll_forGeoText.setVisibility(View.GONE);
                    table_forGeoicon.setVisibility(View.GONE);
                    viewforgeo.setVisibility(View.GONE);


                    imgBtnMidDayMeal.setVisibility(View.VISIBLE);
                    imgBtnMealForKGBV.setVisibility(View.GONE);
                }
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


            imgBtnStudentAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = null;

                    // KGVP schools open the KG attendance dashboard and all others open the school
                    // screen. The user type and login extras are attached in both cases.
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

            imgBtnStudentAttendanceForKGBV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (IsKGVP.equalsIgnoreCase("1")) {

                        Intent intent = new Intent(StudentOrTeacherAttendance.this, DashboardForKGStudentAttendanceActivity.class);
                        startActivity(intent);
                    }
                }
            });

            imgBtnTeachersAttendance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("DEBUG", "Teacher Attendeance Activity is Started");

                    // For KGVP schools, staff attendance is handled by the companion app, or by
                    // its store page when it is not installed. All other schools use the in-app
                    // school screen.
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


            // Nothing is read when there is no data connection; a message is shown instead.
            buttonSyncAttendanceData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {

                        AttendenceDataSource dataSource = new AttendenceDataSource(StudentOrTeacherAttendance.this);
                        dataSource.open();
                        List<Attendence> studAttendenceOnlyData = dataSource.getNotTransferredAttendanceDataOnlyData();   // Retrieve data from local data base

                        List<Attendence> studAttendence = dataSource.getNotTransferredAttendanceData();   // Retrieve data from local data base

                        dataSource.close();

                        StudentAttendanceDataSource datasource1 = new StudentAttendanceDataSource(StudentOrTeacherAttendance.this);
                        datasource1.open();


                        List<clsChildrenAttendence> studData = datasource1.getNotTransferredAttendanceData();           // Retrieve Student and Children attendance record from local data base
                        List<clsChildrenAttendence> studAttendenceFile = datasource1.getNotTransferredStudentAttendanceFileData();

                        datasource1.close();

                        MDM_MealServedDataSource datasourceA39data = new MDM_MealServedDataSource(StudentOrTeacherAttendance.this);
                        datasourceA39data.open();


                        List<MealServedData> notTransferredA39MealServedData = datasourceA39data.getAllNotTransferredA39MealServedData();


                        TeacherDataSource dataSource77 = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        dataSource77.open();

                        // Demand rows are read twice, once with status "D" and once with "U". Both
                        // sets count toward the pending check.
                        List<tbl_SchoolMidDayMealDemand> tbl_schoolMidDayMealDemandlistD = dataSource77.gettbl_SchoolMidDayMealDemand("D");
                        List<tbl_SchoolMidDayMealDemand> tbl_schoolMidDayMealDemandlistU = dataSource77.gettbl_SchoolMidDayMealDemand("U");

                        datasourceA39data.close();

                        List<tbl_NewKayakalpEntry> tbl_newKayakalpEntryList = dataSource77.getAnswerSheetOfKGRenovation();


                        List<tbl_KGBVMDM> tbl_kgbvmdmList = dataSource77.getListOftbl_KGBVMDM();

                        dataSource77.close();


                        // A sync starts when any one of the nine pending lists has rows. Once it
                        // starts, both services and the meal, demand and consumption tasks are
                        // always launched, even when their own lists are empty. Only the KG
                        // renovation and KGBVMDM tasks are gated on their own list.
                        if (studAttendenceOnlyData.size() > 0 || studAttendence.size() > 0 || studData.size() > 0 || studAttendenceFile.size() > 0 || notTransferredA39MealServedData.size() > 0
                                || tbl_schoolMidDayMealDemandlistD.size() > 0 || tbl_schoolMidDayMealDemandlistU.size() > 0 || tbl_newKayakalpEntryList.size() > 0 || tbl_kgbvmdmList.size() > 0) {

                            Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");

                            // The progress row is published through the static
                            // ProgressBarContainer field before the sync services and threads
                            // start.
                            ProgressBarContainer.tableRowToshowprogressbar = tableRowToShowFileSyncingProgressBar;
                            if (tableRowToShowFileSyncingProgressBar != null) {

                                tableRowToShowFileSyncingProgressBar.setVisibility(View.VISIBLE);
                            }


                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.dataSynctoServer), Toast.LENGTH_LONG).show();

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


                            SyncingThreadForDemandDetail syncingThreadForDemandDetail = new SyncingThreadForDemandDetail(StudentOrTeacherAttendance.this, "SaveQuarterlyDemand");
                            syncingThreadForDemandDetail.execute();


                            ThreadForGettingUtiliztion threadForGettingUtiliztion = new ThreadForGettingUtiliztion(StudentOrTeacherAttendance.this, "SaveConsumption");
                            threadForGettingUtiliztion.execute();


                            ThreadForGettingUtiliztion threadForGettingUtiliztionForClosing = new ThreadForGettingUtiliztion(StudentOrTeacherAttendance.this, "SavePreviousConsumption");
                            threadForGettingUtiliztionForClosing.execute();

                            // Renovation answers are passed directly to the sync task.
                            if (tbl_newKayakalpEntryList.size() > 0) {
                                SyncingThreadForKGrenovationData syncingThreadForKGrenovationData = new SyncingThreadForKGrenovationData(StudentOrTeacherAttendance.this, tbl_newKayakalpEntryList, "True");
                                syncingThreadForKGrenovationData.execute();
                            }

                            // KGBVMDM rows are synced only when at least one exists.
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
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, Sankul_DataCaptureActivity.class);
                    startActivity(intent);

                }
            });

            tv_SurveyReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(StudentOrTeacherAttendance.this, Activity_ForReport.class);
                    // "Sankul" tells the report screen which report set to open.
                    intent.putExtra("ForWhat", "Sankul");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);


                }
            });
            StudentAttendanceDataSource dataSource88 = new StudentAttendanceDataSource(this);
            dataSource88.open();

            int countofmasterdata = dataSource88.checkForDataInMasterTables();
            dataSource88.close();


            // Class and section masters are inserted locally only when the master tables hold no
            // rows.
            if (countofmasterdata < 1) {
                methodforInsertingMasterDataofClassesAndSections();
            }


            // The offline-login alert is shown once. The flag is reset to false right after the
            // dialog is shown, so the next creation skips it.
            SharedPreferences preferences23 = getSharedPreferences("iSOfflineChecked", MODE_PRIVATE);

            boolean isOfflineLogin = preferences23.getBoolean("isOfflineLogin", false);


            if (isOfflineLogin) {

                AlertOfflineCheckedToLogin alertOfflineCheckedToLogin = new AlertOfflineCheckedToLogin(this);

                alertOfflineCheckedToLogin.setCancelable(false);
                alertOfflineCheckedToLogin.show(getFragmentManager(), "alertOffline");

                SharedPreferences.Editor editor1 = preferences23.edit();
                editor1.putBoolean("isOfflineLogin", false);
                editor1.commit();
            }


        } catch (Exception ex) {

        }
    }
}
