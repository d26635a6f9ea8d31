/*
 * Downloads the master and report data that a teacher or cluster user needs into the local
 * database, shows a sync spinner for each section, and then sends the user on once the school's
 * location approval status is known. onCreate reads the stored user and school and decides which
 * section rows to show. From the designation, IsResponsible and IsSankul values it picks a set of
 * downloads and starts all of them at once with Retrofit's enqueue. Each callback opens its own
 * TeacherDataSource, writes its rows, closes it, and sometimes stops a spinner through
 * progresAndVisiviResponsible. The Next button only appears after GetAllReport has stored its
 * data; pressing it logs a login-history record and then either hands KGBV schools to another app
 * or checks the location status and opens the next screen. Back and Up never leave this screen.
 */
package com.zennelio.Register;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.AayVyayAndNirikhan.HeaderNameMasterData;
import com.zennelio.Register.AayVyayAndNirikhan.MasterDesignation;
import com.zennelio.Register.Attendance.Entity.LeaveMaster;
import com.zennelio.Register.ELetter.Entity.ELetterDocumentUpload;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.Entity.AllReportModel;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.Entity.StudentAbsentMaster;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MM_MeetingMember;
import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Meetting.ModelClass.MenuMaster;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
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
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.update.ThreadIsUpdateAvailable;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.complain.model.ComplaintCategoryandSubCategory;
import com.zennelio.entity.OnlineLoginHistoryDetails;
import com.zennelio.tbl_BIGInfrastructure_SurveyEntry;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the sync UI state and the role values that onCreate fills in. Most members are private
 * download helpers. Retrofit delivers their callbacks on the Android main thread, which is why the
 * callbacks can update views, show toasts and start activities directly.
 */
public class MasterDataForTeacherActivity extends AppCompatActivity {

    /**
     * Section rows whose visibility onCreate sets from the user's role; all four are bound in
     * initView and must be bound before that role check runs.
     */
    LinearLayout ll_Students, ll_RegisterReport, ll_letter_through, ll_sankul_student_Attendance_report;
    /**
     * Each sync_ icon spins from onCreate until its download calls progresAndVisiviResponsible,
     * which hides it and shows the matching sync_done_ icon in its place.
     */
    ImageView sync_student, sync_done_student, sync_student_Attendance_report, sync_done_student_Attendance_report, sync_RegisterReport, sync_done_RegisterReport, sync_letter_through, sync_done_letter_through, sync_AWCSurvey1, sync_done_AWCcenter;
    /**
     * Status labels that progresAndVisiviResponsible sets to "Done" when a section finishes; only
     * the four labels bound in initView are ever set.
     */
    TextView sync_progress_AWCcenter, sync_progress_student, sync_progress_letter_through, sync_progress_student_Attendance_report, sync_progress_RegisterReport, sync_progress_aidedschoolsurvay;
    public Button btn_next;
    /**
     * Self reference assigned at the start of onCreate, before initView runs.
     */
    public MasterDataForTeacherActivity masterDataForTeacherActivity = null;
    /**
     * SchoolCode starts as the first stored school's code and is rewritten by several helpers.
     * DesignationID and IsResponsible come from the stored user record, and IsSankul comes from
     * the "Designation" preferences.
     */
    String SchoolCode, DesignationID, IsResponsible, IsSankul;
    SweetAlertDialog sweetAlertDialog;

    private static String dirPath;
    /**
     * "1" when the first stored school code is 13 characters long, otherwise "0"; the Next button
     * reads it to choose between the KGBV dialog and the location check.
     */
    String IsKGVP = "0";
    /**
     * Completion flags that callbacks set to 1 once their data is written; of these, only
     * AllReports is read, in GetAllReport, to reveal btn_next.
     */
    int LetterType = 0, LetterThrough = 0, Department = 0, Level = 0, LibraryMaster = 0, StockMaster = 0, Designation = 0, AllReports = 0, RegisterReport = 0, StudentList = 0;
    int downloadIdFourteen;
    /**
     * Progress dialog used only by the history upload in forMaintainHistoryofRegister; every other
     * helper creates a local dialog with the same name instead.
     */
    SweetAlertDialog progressDialog;
    /**
     * Assigned and opened in onCreate, and reopened for each row in the history upload callback,
     * so it must stay assigned for the activity's lifetime.
     */
    TeacherDataSource teacherDataSource;
    /**
     * Written by GetSchoolLocationStatusDataFromServer and forMaintainHistoryofRegister; onCreate
     * works with its own local User, so this field stays null until one of those two methods runs.
     */
    User user;

    /**
     * Card id and text copied into each login-history record; the Next handler resets both to
     * empty strings before logging.
     */
    String CardId = "", CardText = "";
    /**
     * Filled from the first stored school inside forMaintainHistoryofRegister and sent as the
     * history record's school code.
     */
    String SchoolID = "";
    /**
     * Waiting label that GetAllReport hides at the same moment it shows btn_next.
     */
    TextView tv_waiting_data;

    /**
     * Order matters here: initView must bind the views before the role checks set their
     * visibility, and the role values must be read before the download branch chooses what to
     * request. Everything runs inside one try block, so an exception such as an empty school table
     * stops the rest of setup and is only printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_data_for_teacher);
        try {
            // Styles the action bar and enables the Up arrow; Up is routed through
            // onOptionsItemSelected to onBackPressed, so it shows the same warning instead of
            // leaving.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            masterDataForTeacherActivity = this;
            initView();


            // A missing "IsSankul" key falls back to "0", which is treated as a non-cluster user
            // by the checks below.
            SharedPreferences sharedPreferenceisSankul = getSharedPreferences("Designation", MODE_PRIVATE);
            IsSankul = sharedPreferenceisSankul.getString("IsSankul", "0");

            // The first stored school supplies SchoolCode; get(0) on an empty list throws, and the
            // outer catch then ends setup.
            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> schoolList = schoolDataSource.getSchools();
            SchoolCode = schoolList.get(0).getSchoolCode();
            schoolDataSource.close();

            // Stores "False" under "Logout"; commit writes it synchronously before setup
            // continues.
            SharedPreferences sharedPreferences = getSharedPreferences("Logout", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("Logout", "False");
            editor.commit();

            // Reads the stored user once; Usertype and PersonId are its ids as strings and are
            // sent later with the letter and report requests.
            teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            User user = teacherDataSource.getSA05Details();
            String Usertype = String.valueOf(user.getUserType_Id());
            String PersonId = String.valueOf(user.getPerson_Id());

            // Opens the field teacherDataSource for these reads and closes it again before the
            // role values are derived.
            teacherDataSource.getCountOfLetterTypeData();
            teacherDataSource.close();

            // DesignationID is the user's designation id as a string; IsResponsible is compared
            // with "1" below to grant the wider view.
            DesignationID = String.valueOf(user.getDesignation_Id());
            IsResponsible = user.getIsResponsibility();

            // Visibility rule: DesignationID "1" or IsResponsible "1" shows all four rows. In
            // every other case only the students and register-report rows are shown; the IsSankul
            // branch and the final else set the same visibility.
            if (DesignationID != null && !DesignationID.equalsIgnoreCase("")) {

                if (DesignationID.equalsIgnoreCase("1") || (IsResponsible != null && !IsResponsible.equalsIgnoreCase("") && IsResponsible.equalsIgnoreCase("1"))) {
                    ll_Students.setVisibility(View.VISIBLE);
                    ll_sankul_student_Attendance_report.setVisibility(View.VISIBLE);
                    ll_RegisterReport.setVisibility(View.VISIBLE);
                    ll_letter_through.setVisibility(View.VISIBLE);
                } else if (IsSankul != null && IsSankul.equalsIgnoreCase("1")) {
                    ll_Students.setVisibility(View.VISIBLE);
                    ll_sankul_student_Attendance_report.setVisibility(View.GONE);
                    ll_RegisterReport.setVisibility(View.VISIBLE);
                    ll_letter_through.setVisibility(View.GONE);
                } else {
                    ll_Students.setVisibility(View.VISIBLE);
                    ll_sankul_student_Attendance_report.setVisibility(View.GONE);
                    ll_RegisterReport.setVisibility(View.VISIBLE);
                    ll_letter_through.setVisibility(View.GONE);
                }

            }

            // A second data source is opened for the update check, which is given the stored login
            // name and the fragment manager, and for the boundary list read that follows; it is
            // closed after those reads.
            TeacherDataSource teacherDataSource = new TeacherDataSource(this);
            teacherDataSource.open();
            ThreadIsUpdateAvailable isUpdateAvailable = new ThreadIsUpdateAvailable(this, null,
                    null, teacherDataSource.getSA05Details().getUser_LoginName(),
                    this.getFragmentManager());
            isUpdateAvailable.execute();



            // The school list is read again here to derive IsKGVP. For example, a 13-character
            // code gives "1" and an 11-character code gives "0"; an empty or null list also gives
            // "0".
            SchoolDataSource schoolDataSource1 = new SchoolDataSource(this);
            schoolDataSource1.open();
            List<School> schoolList1 = schoolDataSource1.getSchools();
            teacherDataSource.getSchoolboundarylistdetails();
            schoolDataSource1.close();
            teacherDataSource.close();
            // A 13-character school code marks a KGBV school
            if (schoolList1 != null && schoolList1.size() > 0 && schoolList1.get(0).getSchoolCode().length() == 13)
                IsKGVP = "1";
            else
                IsKGVP = "0";

            // Next handler: it clears the card fields, writes and uploads the login history, and
            // then branches on IsKGVP. The history upload runs asynchronously, so the branch below
            // does not wait for it.
            btn_next.setOnClickListener(view -> {
                CardId = "";
                CardText = "";
                forMaintainHistoryofRegister();
                if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {

                    // KGBV users get a dialog that cannot be cancelled; its only button hands them
                    // to the separate app, so this screen offers no other way forward for them.
                    final Dialog dialog = new Dialog(MasterDataForTeacherActivity.this);
                    dialog.setContentView(R.layout.dialog_for_kgbv);
                    dialog.setTitle(getResources().getString(R.string.for_kgbv_login));

                    Button btn_ok_kgvb = dialog.findViewById(R.id.btn_ok_kgvb);

                    dialog.create();
                    dialog.show();
                    dialog.setCancelable(false);
                    btn_ok_kgvb.setOnClickListener(view1 -> {

                        if (IsKGVP != null && IsKGVP.equalsIgnoreCase("1")) {
                            // If the companion package is installed, its launch intent is started;
                            // otherwise ACTION_VIEW opens its store listing. NEW_TASK is added
                            // because the intent targets another app's task.
                            Intent kgvbintent = getPackageManager().getLaunchIntentForPackage("com.zennelio.pvt.prernakgbv");
                            if (kgvbintent != null) {
                                kgvbintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(kgvbintent);
                            } else {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zennelio.pvt.prernakgbv"));
                                startActivity(i);
                            }
                        }
                    });
                } else {
                    // Other schools need a data connection, because
                    // GetSchoolLocationStatusDataFromServer picks the next screen from the
                    // server's approval status; when offline, only a toast is shown and the user
                    // stays here.
                    if (AndroidUtils.checkYourMobileDataConnection(this)) {
                        GetSchoolLocationStatusDataFromServer();
                    } else
                        Toast.makeText(this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                }
            });

            // Starts all four spinners. Each stops only when its own download completes: students
            // by GetAllStudent, register report by GetAllReport, letter row by getAllStockData,
            // attendance report by GetDailyAstudentAttendanceReport.
            setRotateAnimation(sync_student);
            setRotateAnimation(sync_student_Attendance_report);
            setRotateAnimation(sync_RegisterReport);
            setRotateAnimation(sync_letter_through);

            // With no connection nothing is fetched, so GetAllReport never runs and this screen
            // never reveals btn_next itself.
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                try {

                    // The first clause already requires a designation other than "1", so the final
                    // parenthesised clause is always true here. This branch is therefore taken
                    // exactly when the designation is neither "1" nor "2" and IsResponsible is not
                    // "1".
                    if (!DesignationID.equalsIgnoreCase("1") && (IsResponsible == null || IsResponsible.equalsIgnoreCase("") || !IsResponsible.equalsIgnoreCase("1"))
                            && !DesignationID.equalsIgnoreCase("2") && (!DesignationID.equalsIgnoreCase("1") || user.getIsSankul() == null || user.getIsSankul().equalsIgnoreCase("1")
                            || IsSankul == null || IsSankul.equalsIgnoreCase("1"))) {

                        // Cluster users (IsSankul "1") get a reduced set that leaves out the
                        // letter, stock, supplier, library, meeting-designation, menu, leave,
                        // inspection, header, food-menu and complaint downloads.
                        if (!DesignationID.equalsIgnoreCase("1") && (IsSankul != null && IsSankul.equalsIgnoreCase("1"))) {

                            // Sankul users download a reduced set of data
                            getNavinDCFReport();
                            getAllARPofBlock();
                            getQuestionForSankul();
                            get_Sankul_Report();
                            getQuestionForSankulNewDCF();
                            GetAllClasses(SchoolCode);
                            GetAllStudent(SchoolCode, user.getAcademicSession());
                            GetAllReport(SchoolCode, PersonId);
                            getSchoolDistance();
                            GetMasterDataForYear();
                            GetMasterDataForAbsentReason();

                            getSavingForRejuvenationDataReport();

                        } else {

                            // Users who are neither cluster users nor designation
                            // "1"/"2"/responsible get the full set. All calls are asynchronous, so
                            // the order listed here does not fix the order in which their tables
                            // are written.
                            getNavinDCFReport();
                            getAllARPofBlock();
                            getQuestionForSankul();
                            get_Sankul_Report();
                            getQuestionForSankulNewDCF();

                            GettingAllMasterDataForLetter(PersonId, Usertype);
                            GetAllClasses(SchoolCode);
                            getAllStockData();
                            getAllSupplerRecordAfterRemove();
                            getEntryLibraryMaster();
                            getAllDesignation();
                            GetAllStudent(SchoolCode, user.getAcademicSession());
                            GetAllReport(SchoolCode, PersonId);
                            getSchoolDistance();
                            GetMasterDataForYear();
                            GetMasterDataForAbsentReason();

                            GetMenus();
                            GetMasterData();
                            GetDesignationForInspection();
                            GetMasterDataForHeaderAmount();
                            getSavingForRejuvenationDataReport();
                            GetMasterDataForMenuFood();
                            GetCaseComplain();
                        }

                    } else if (PersonId != null && !PersonId.equalsIgnoreCase("") && Usertype != null && !Usertype.equalsIgnoreCase("")) {

                        // Same full download set as the other full branch; only the positions of
                        // the header, rejuvenation-report and inspection-designation calls differ,
                        // which has no effect because each request completes on its own.
                        getNavinDCFReport();
                        getAllARPofBlock();
                        getQuestionForSankul();
                        get_Sankul_Report();
                        getQuestionForSankulNewDCF();

                        GettingAllMasterDataForLetter(PersonId, Usertype);
                        GetAllClasses(SchoolCode);
                        getAllStockData();
                        getAllSupplerRecordAfterRemove();
                        getEntryLibraryMaster();
                        getAllDesignation();
                        GetAllStudent(SchoolCode, user.getAcademicSession());
                        GetAllReport(SchoolCode, PersonId);
                        getSchoolDistance();
                        GetMasterDataForYear();
                        GetMasterDataForAbsentReason();

                        GetMenus();
                        GetMasterData();
                        GetMasterDataForHeaderAmount();
                        getSavingForRejuvenationDataReport();
                        GetDesignationForInspection();
                        GetMasterDataForMenuFood();
                        GetCaseComplain();
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Downloads complaint categories and sub-categories behind a progress dialog that cannot be
     * cancelled. The dialog is dismissed on any HTTP 200 before the body is parsed, on any other
     * code, and on failure. Rows are inserted without clearing the tables first, so how repeat
     * runs handle existing rows depends on TeacherDataSource's insert methods.
     */
    private void GetCaseComplain() {

        SweetAlertDialog progressDialog=new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID","-1");
        String Atoken = sharedPreferencess.getString("AccessToken","0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // Like every helper here, it refreshes the static CallWebApi.url from the "ApiUPL"
        // preferences before building the client; a missing key leaves it as the empty string.
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<ComplaintCategoryandSubCategory> call = apiInterface.getCaseComplain();
        call.enqueue(new Callback<ComplaintCategoryandSubCategory>() {
            @Override
            public void onResponse(Call<ComplaintCategoryandSubCategory> call, Response<ComplaintCategoryandSubCategory> response) {

                if(response.code()==HttpURLConnection.HTTP_OK){

                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                    ComplaintCategoryandSubCategory complaintCategoryandSubCategory=response.body();

                    // Both lists must be non-empty before anything is stored; if either is empty,
                    // neither categories nor sub-categories are written.
                    if(complaintCategoryandSubCategory!=null && complaintCategoryandSubCategory.lst_ComplaintCategory.size()>0
                    && complaintCategoryandSubCategory.lst_ComplaintSubCategory.size()>0){

                        TeacherDataSource teacherDataSource=new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        if(complaintCategoryandSubCategory.getLst_ComplaintCategory()!=null && complaintCategoryandSubCategory.getLst_ComplaintCategory().size()>0) {
                            for (ComplaintCategoryandSubCategory getComplaintCategory : complaintCategoryandSubCategory.getLst_ComplaintCategory()) {
                                // Categories are inserted before sub-categories, each in the order
                                // the server sent them.
                                teacherDataSource.insertTbl_ComplainCategory(getComplaintCategory);
                            }
                        }
                        if(complaintCategoryandSubCategory.getLst_ComplaintSubCategory()!=null && complaintCategoryandSubCategory.getLst_ComplaintSubCategory().size()>0){
                            for(ComplaintCategoryandSubCategory getComplaintSubCategory:complaintCategoryandSubCategory.getLst_ComplaintSubCategory()){
                                teacherDataSource.insertTbl_ComplainSubCategory(getComplaintSubCategory);
                            }
                        }
                        teacherDataSource.close();

                    }

                }else {
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                }

            }

            @Override
            public void onFailure(Call<ComplaintCategoryandSubCategory> call, Throwable t) {
                if(progressDialog!=null){
                    progressDialog.dismissWithAnimation();
                }
                String error=t.getMessage();
                // Failures show the throwable's message as a toast; nothing is retried.
                Toast.makeText(MasterDataForTeacherActivity.this, ""+error, Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Downloads the designation list used for inspections and appends each entry through
     * insertTbl_MasterDesignationForInspection. Every path, including an empty list, a non-200
     * code and failure, dismisses the progress dialog.
     */
    private void GetDesignationForInspection() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID","-1");
        String Atoken = sharedPreferencess.getString("AccessToken","0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<MasterDesignation> call = apiInterface.GetDesignationMaster();
        call.enqueue(new Callback<MasterDesignation>() {
            @Override
            public void onResponse(Call<MasterDesignation> call, Response<MasterDesignation> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    MasterDesignation masterDesignation = response.body();
                    // size() is called here before the inner null check, so the inner test repeats
                    // the same condition.
                    if (masterDesignation != null && masterDesignation.getLstDesignationMaster().size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        if (masterDesignation.getLstDesignationMaster() != null && masterDesignation.getLstDesignationMaster().size() > 0) {

                            for (MasterDesignation masterDesignation1 : masterDesignation.getLstDesignationMaster()) {
                                teacherDataSource.insertTbl_MasterDesignationForInspection(masterDesignation1);
                            }

                            // The dialog is dismissed only after the inserts finish, so the user
                            // cannot interact until the rows are written.
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                        }

                        teacherDataSource.close();

                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<MasterDesignation> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                String error = t.getMessage();
                Toast.makeText(MasterDataForTeacherActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the supplier records for the current school and appends them; nothing is deleted
     * first. It also refreshes the SchoolCode field from the first stored school.
     */
    private void getAllSupplerRecordAfterRemove() {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");

        SchoolDataSource schoolDataSource=new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schoolList=schoolDataSource.getSchools();
        schoolDataSource.close();

        if(schoolList.size()>0){
            SchoolCode=schoolList.get(0).getSchoolCode();
        }

        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        SchoolCode = schoolList.get(0).getSchoolCode();
        Call<List<AllStockData>> call = apiInterface.allRemovedSupplerData(SchoolCode);
        call.enqueue(new Callback<List<AllStockData>>() {
            @Override
            public void onResponse(Call<List<AllStockData>> call, Response<List<AllStockData>> response) {
                // With Retrofit, body() is null for unsuccessful responses, so this null check
                // already filters out most error codes before the HTTP 200 test.
                if (response.body() != null) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        List<AllStockData> allSuppler = response.body();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();

                        if (allSuppler != null && allSuppler.size() > 0) {
                            for (AllStockData allStockData : allSuppler) {
                                teacherDataSource.insert_Supplier(allStockData);
                            }
                        }
                        teacherDataSource.close();
                    }

                }

            }

            // Failures are ignored: no toast and no spinner change.
            @Override
            public void onFailure(Call<List<AllStockData>> call, Throwable t) {

            }
        });

    }

    /**
     * One full turn about the view's centre (pivots 0.5 relative to itself) every 1000 ms,
     * repeating without end. It runs until progresAndVisiviResponsible calls clearAnimation on the
     * same view.
     */
    private void setRotateAnimation(View view) {
        RotateAnimation makeRotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        makeRotate.setDuration(1000);
        makeRotate.setRepeatCount(Animation.INFINITE);
        view.setAnimation(makeRotate);
    }

    /**
     * Binds only the views this screen uses; it must run before any handler or callback touches
     * these fields, which is why onCreate calls it first.
     */
    private void initView() {
        sync_progress_student = findViewById(R.id.sync_progress_student);
        sync_progress_student_Attendance_report = findViewById(R.id.sync_progress_student_Attendance_report);
        sync_progress_RegisterReport = findViewById(R.id.sync_progress_RegisterReport);
        sync_progress_letter_through = findViewById(R.id.sync_progress_letter_through);

        sync_student = findViewById(R.id.sync_student);
        sync_done_student = findViewById(R.id.sync_done_student);
        sync_student_Attendance_report = findViewById(R.id.sync_student_Attendance_report);
        sync_done_student_Attendance_report = findViewById(R.id.sync_done_student_Attendance_report);
        sync_RegisterReport = findViewById(R.id.sync_RegisterReport);
        sync_done_RegisterReport = findViewById(R.id.sync_done_RegisterReport);
        sync_letter_through = findViewById(R.id.sync_letter_through);
        sync_done_letter_through = findViewById(R.id.sync_done_letter_through);

        ll_Students = findViewById(R.id.ll_Students);
        ll_sankul_student_Attendance_report = findViewById(R.id.ll_sankul_student_Attendance_report);
        ll_RegisterReport = findViewById(R.id.ll_RegisterReport);
        ll_letter_through = findViewById(R.id.ll_letter_through);
        btn_next = findViewById(R.id.btn_next);
        tv_waiting_data = findViewById(R.id.tv_waiting_data);
    }

    /**
     * Completes a section's indicator when the two counts match (compared as strings, ignoring
     * case): the label becomes "Done", the spinner stops and is hidden, and the done icon is
     * shown. Every caller in this class passes the same value twice, for example "1" and "1", so
     * each call completes the section.
     */
    public void progresAndVisiviResponsible(ImageView Progress, ImageView done, TextView progresTevtview, String count, String ResponseCount) {
        if (count.equalsIgnoreCase(ResponseCount)) {
            progresTevtview.setText("Done");
        }
        if (count.equalsIgnoreCase(ResponseCount)) {
            Progress.clearAnimation();
            Progress.setVisibility(View.GONE);
            done.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the class list for the given school code, which shadows the field of the same name.
     * The table is cleared and refilled only when the server returns at least one class, so an
     * empty reply or a failure keeps the previous classes.
     */
    private void GetAllClasses(final String SchoolCode) {

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID","-1");
        String Atoken = sharedPreferencess.getString("AccessToken","0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The access token is read from the "DeviceID" preferences with "0" as its fallback, and
        // is sent with the school code.
        Call<List<StudentClass>> call = apiInterface.GetAllClasses(Atoken, SchoolCode);

        call.enqueue(new Callback<List<StudentClass>>() {
            @Override
            public void onResponse(Call<List<StudentClass>> call, Response<List<StudentClass>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    if (response.body() != null) {

                        List<StudentClass> classList1;
                        classList1 = response.body();
                        if (classList1 != null && classList1.size() > 0) {

                            TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                            teacherDataSource.open();
                            if (classList1 != null && classList1.size() > 0) {
                                teacherDataSource.deletetbl_StudentClass();
                            }
                            for (StudentClass studentClass : classList1) {
                                teacherDataSource.insertStudentClass(studentClass);
                            }
                            teacherDataSource.close();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StudentClass>> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches letter types for the person and user type and appends them. LetterType is set to 1
     * once any successful body arrives, even when the list is empty.
     */
    private void GettingAllDataForLetterType(String PersonId, String Usertype) {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);

        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SelectListItem> call = apiInterface.doGetListForLetterType(Atoken, PersonId, Usertype);
        call.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response != null && response.body() != null) {

                    SelectListItem selectListItem1 = null;
                    selectListItem1 = response.body();

                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    if (selectListItem1 != null && selectListItem1.getLstLetterType() != null && selectListItem1.getLstLetterType().size() > 0) {
                        for (SelectListItem selectListItem : selectListItem1.getLstLetterType()) {
                            teacherDataSource.insert_Tbl_LetterType(selectListItem);
                        }
                    }
                    LetterType = 1;
                    teacherDataSource.close();
                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches departments and appends them; here the URL fallback is null, not the empty string
     * used by most helpers.
     */
    private void GettingDepartment() {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SelectListItem> call = apiInterface.getAllDepartment(Atoken);
        call.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response != null && response.body() != null) {
                    SelectListItem selectListItem1 = null;
                    selectListItem1 = response.body();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    if (selectListItem1 != null && selectListItem1.getLstDepartement() != null && selectListItem1.getLstDepartement().size() > 0) {
                        for (SelectListItem selectListItem : selectListItem1.getLstDepartement()) {
                            teacherDataSource.insert_Tbl_Department(selectListItem);
                        }
                    }
                    // Marks the department download as done even when no departments came back.
                    Department = 1;
                    teacherDataSource.close();
                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches levels into the levels table; Level becomes 1 after any successful body.
     */
    private void getLevels() {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SelectListItem> call = apiInterface.getLevels(Atoken);
        call.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response != null && response.body() != null) {
                    SelectListItem selectListItem1 = null;
                    selectListItem1 = response.body();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    if (selectListItem1 != null && selectListItem1.getLstLevel() != null && selectListItem1.getLstLevel().size() > 0) {
                        for (SelectListItem selectListItem : selectListItem1.getLstLevel()) {
                            teacherDataSource.insert_Tbl_Levels(selectListItem);
                        }
                    }
                    Level = 1;
                    teacherDataSource.close();
                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads stock masters in one response and writes seven lists (categories, category items,
     * units, item usages, payment modes, vendors, consumables) into their tables. Each list is
     * checked separately, so a missing list skips only its own table.
     */
    private void getAllStockData() {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<AllStockData> call = apiInterface.allStockData(Atoken);
        call.enqueue(new Callback<AllStockData>() {
            @Override
            public void onResponse(Call<AllStockData> call, Response<AllStockData> response) {
                if (response != null && response.body() != null) {
                    AllStockData stockData;
                    stockData = response.body();
                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    if (stockData != null && stockData.getLstCategory() != null && stockData.getLstCategory().size() > 0) {
                        for (AllStockData allStockData : stockData.getLstCategory()) {
                            teacherDataSource.insert_Tbl_Category(allStockData);
                        }
                    }
                    if (stockData != null && stockData.getLstCategory_Item() != null && stockData.getLstCategory_Item().size() > 0) {
                        for (AllStockData allStockData : stockData.getLstCategory_Item()) {
                            teacherDataSource.insert_CategoryItem(allStockData);
                        }
                    }
                    if (stockData != null && stockData.getLstUnit() != null && stockData.getLstUnit().size() > 0) {
                        for (AllStockData allStockData : stockData.getLstUnit()) {
                            teacherDataSource.insert_Units(allStockData);
                        }
                    }
                    if (stockData != null && stockData.getLstItemUsage() != null && stockData.getLstItemUsage().size() > 0) {
                        for (AllStockData allStockData : stockData.getLstItemUsage()) {
                            teacherDataSource.insert_ItemUsage(allStockData);
                        }
                    }
                    if (stockData != null && stockData.getLstPayment() != null && stockData.getLstPayment().size() > 0) {
                        for (AllStockData allStockData : stockData.getLstPayment()) {
                            teacherDataSource.insert_PaymentMode(allStockData);
                        }
                    }
                    if (stockData != null && stockData.getLstVendor() != null && stockData.getLstVendor().size() > 0) {
                        for (AllStockData allStockData : stockData.getLstVendor()) {
                            teacherDataSource.insert_Vender(allStockData);
                        }
                    }

                    if (stockData != null && stockData.getLstConsumable() != null && stockData.getLstConsumable().size() > 0) {
                        for (AllStockData allStockData : stockData.getLstConsumable()) {
                            teacherDataSource.insert_ItemUsageReason(allStockData);
                        }
                    }
                    // Completing this download is what finishes the letter-row indicator. On
                    // failure that spinner keeps turning and a data_not_found toast is shown.
                    StockMaster = 1;
                    progresAndVisiviResponsible(sync_letter_through, sync_done_letter_through, sync_progress_letter_through, 1 + "", 1 + "");
                    teacherDataSource.close();
                }
            }

            @Override
            public void onFailure(Call<AllStockData> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the class and subject masters for the library screens and appends both lists;
     * LibraryMaster becomes 1 even if both lists are empty.
     */
    public void getEntryLibraryMaster() {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<LibrarayMasterData> call = apiInterface.GetClassAndSubjectMaster(Atoken);
        call.enqueue(new Callback<LibrarayMasterData>() {
            @Override
            public void onResponse(Call<LibrarayMasterData> call, Response<LibrarayMasterData> response) {
                if (response != null && response.body() != null) {

                    LibrarayMasterData librarayMasterData = response.body();

                    if (librarayMasterData != null) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();

                        if (librarayMasterData.getLstClassId() != null && librarayMasterData.getLstClassId().size() > 0) {
                            for (LibrarayMasterData data : librarayMasterData.getLstClassId()) {
                                teacherDataSource.insertMasterClass(data);
                            }
                        }

                        if (librarayMasterData.getLstSubjectID() != null && librarayMasterData.getLstSubjectID().size() > 0) {
                            for (LibrarayMasterData data : librarayMasterData.getLstSubjectID()) {
                                teacherDataSource.insertMasterSubject(data);
                            }
                        }
                        LibraryMaster = 1;
                        teacherDataSource.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<LibrarayMasterData> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches letter receipt types, letter types, departments and geo-region types in one call. It
     * writes them into the same tables used by GettingAllDataForLetterType, GettingDepartment and
     * getLevels.
     */
    private void GettingAllMasterDataForLetter(String PersonId, String Usertype) {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SelectListItem> call = apiInterface.ALLLetterMasterData(Atoken, PersonId, Usertype);
        call.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response != null && response.body() != null) {

                    SelectListItem selectListItem1 = null;
                    selectListItem1 = response.body();

                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    if (selectListItem1 != null && selectListItem1.getLstLetterReciept() != null && selectListItem1.getLstLetterReciept().size() > 0) {
                        for (SelectListItem selectListItem : selectListItem1.getLstLetterReciept()) {
                            teacherDataSource.insert_Tbl_LetterRecieptType(selectListItem);
                        }
                    }

                    if (selectListItem1 != null && selectListItem1.getLstLetterType() != null && selectListItem1.getLstLetterType().size() > 0) {
                        for (SelectListItem selectListItem : selectListItem1.getLstLetterType()) {
                            teacherDataSource.insert_Tbl_LetterType(selectListItem);
                        }
                    }

                    if (selectListItem1 != null && selectListItem1.getLstOrganisation_Departments() != null && selectListItem1.getLstOrganisation_Departments().size() > 0) {
                        for (SelectListItem selectListItem : selectListItem1.getLstOrganisation_Departments()) {
                            teacherDataSource.insert_Tbl_Department(selectListItem);
                        }
                    }

                    // Geo-region types are stored through insert_Tbl_Levels, so they land in the
                    // same table getLevels fills.
                    if (selectListItem1 != null && selectListItem1.getLst_GeoRegionsType() != null && selectListItem1.getLst_GeoRegionsType().size() > 0) {
                        for (SelectListItem selectListItem : selectListItem1.getLst_GeoRegionsType()) {
                            teacherDataSource.insert_Tbl_Levels(selectListItem);
                        }
                    }
                    teacherDataSource.close();
                    // LetterThrough is set only after the data source is closed, once all four
                    // lists are written.
                    LetterThrough = 1;
                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads meeting-register designations; it requires HTTP 200 and a body, and appends each
     * entry without clearing the table.
     */
    private void getAllDesignation() {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SelectListItem> call = apiInterface.getMettingRegisterDesignation(Atoken);
        call.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    SelectListItem designtion = response.body();

                    if (designtion != null) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();

                        if (designtion != null && designtion.getLstDesignation() != null && designtion.getLstDesignation().size() > 0) {
                            for (SelectListItem desig : designtion.getLstDesignation()) {
                                teacherDataSource.insert_Tbl_MettingRegisterDesignation(desig);
                            }
                        }
                        Designation = 1;
                        teacherDataSource.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads daily attendance between the two given dates, taking its base URL from the
     * "APIURL" preference file. A non-empty reply replaces both attendance tables, and each day's
     * class-wise rows are inserted right after their parent row.
     */
    public void GetDailyAstudentAttendanceReport(String fromdate, String todate) {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("APIURL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<TblAttendance>> call = apiInterface.GetDailyAstudentAttendanceReport(Atoken, fromdate, todate);
        call.enqueue(new Callback<List<TblAttendance>>() {
            @Override
            public void onResponse(Call<List<TblAttendance>> call, Response<List<TblAttendance>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    List<TblAttendance> result = response.body();
                    if (result != null && result.size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        // Both tables are cleared only when the server returned rows, so an empty
                        // reply keeps the earlier data.
                        teacherDataSource.deletetbl_ClassWiseAttendence();
                        teacherDataSource.deletetbl_Attendence();
                        for (TblAttendance tblAttendance : result) {
                            teacherDataSource.insert_tbl_Attendence(tblAttendance);

                            if (tblAttendance.getLstDayAttendence() != null && tblAttendance.getLstDayAttendence().size() > 0) {
                                for (ClassWiseAttendence classWiseAttendence : tblAttendance.getLstDayAttendence()) {
                                    teacherDataSource.insert_tbl_ClassWiseAttendence(classWiseAttendence);
                                }
                            }
                        }
                        teacherDataSource.close();
                    }
                    // On any HTTP 200, even an empty one, the attendance-report spinner is marked
                    // done.
                    progresAndVisiviResponsible(sync_student_Attendance_report, sync_done_student_Attendance_report, sync_progress_student_Attendance_report, 1 + "", 1 + "");
                }
            }

            @Override
            public void onFailure(Call<List<TblAttendance>> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads stock entries for a date range. A non-empty reply always clears the stock entry
     * table, but refills it only when the first item's ResultString is "Success".
     */
    private void GetStockReportData(String fromdate, String todate) {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<StockMaster>> call = apiInterface.StockReport(fromdate, todate, Atoken);
        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> stockEntryData = response.body();
                    if (stockEntryData != null && stockEntryData.size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        teacherDataSource.delete_Tbl_StockEntry();
                        // Only the first element's ResultString is checked; it decides whether the
                        // whole list is inserted.
                        if (stockEntryData.get(0).getResultString() != null && !stockEntryData.get(0).getResultString().equalsIgnoreCase("") && stockEntryData.get(0).getResultString().equalsIgnoreCase("Success")) {
                            for (StockMaster stockEntryDataa : stockEntryData) {
                                teacherDataSource.insert_Tbl_StockEntry(stockEntryDataa);
                            }
                        }
                        // RegisterReport becomes 1 for any non-empty reply, whether or not rows
                        // were inserted.
                        RegisterReport = 1;
                        teacherDataSource.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads library records for a date range. A non-empty reply clears the book-issue and
     * library tables, then refills them only when the first item reports "Success".
     */
    private void GetLibraryReportData(String fromdate, String todate) {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SavingLibraray>> call = apiInterface.getLibraryReport(fromdate, todate);
        call.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<SavingLibraray> libraryFetchData = response.body();
                    if (libraryFetchData != null && libraryFetchData.size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        teacherDataSource.delete_Tbl_Book_Issue();
                        teacherDataSource.delete_Library();
                        if (libraryFetchData.get(0).getResultString() != null && !libraryFetchData.get(0).getResultString().equalsIgnoreCase("") && libraryFetchData.get(0).getResultString().equalsIgnoreCase("Success")) {
                            for (SavingLibraray librarayObject : libraryFetchData) {
                                // Each library record is inserted before its issued-book rows,
                                // which are stored through insertLibraryIssueBook.
                                teacherDataSource.insertLibraryObject(librarayObject);

                                if (librarayObject.getLstAnswerData() != null && librarayObject.getLstAnswerData().size() > 0) {
                                    for (SavingLibraray libraray : librarayObject.getLstAnswerData()) {
                                        teacherDataSource.insertLibraryIssueBook(libraray);
                                    }
                                }

                            }
                            // Unlike the stock report, RegisterReport is set here only on the
                            // "Success" path.
                            RegisterReport = 1;
                        }
                        teacherDataSource.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up is handled the same way as Back, so it also only shows the warning.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * super.onBackPressed is never called, so the system Back button can never finish this
     * activity; the user leaves only through Next.
     */
    @Override
    public void onBackPressed() {

        attndanceAlert();
    }

    /**
     * Shows a warning dialog with the you_can_not_go_back text and a custom icon; OK only
     * dismisses it.
     */
    public void attndanceAlert() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        pDialog.setConfirmText("OK");
        pDialog.setTitleText("Instruction");
        pDialog.setContentText(getResources().getString(R.string.you_can_not_go_back));
        pDialog.setCustomImage(R.drawable.alert_dialog_icon);
        pDialog.show();

        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Fetches the school's allowed attendance distance and upserts it. SchoolCode is refreshed
     * only when schools exist, otherwise the field's previous value is sent.
     */
    public void getSchoolDistance() {

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        schoolDataSource.close();
        if (schoolList.size() > 0) {
            SchoolCode = schoolList.get(0).getSchoolCode();
        }
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<tbl_SchoolDistanceForAttendanceApp> call = apiInterface.GetSchoolDistance(SchoolCode + "", Atoken);
        call.enqueue(new Callback<tbl_SchoolDistanceForAttendanceApp>() {
            @Override
            public void onResponse(Call<tbl_SchoolDistanceForAttendanceApp> call, Response<tbl_SchoolDistanceForAttendanceApp> response) {
                if (response != null && response.body() != null) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    // A non-empty stored distance means a row already exists, so the reply updates
                    // it; otherwise a new row is inserted.
                    String presentOrNot = teacherDataSource.getSchoolDistanceAccordingToSchoolCode();
                    if (presentOrNot != null && !presentOrNot.equalsIgnoreCase("")) {
                        teacherDataSource.update_tbl_SchoolDistanceForAttendanceApp(response.body());
                    } else {
                        teacherDataSource.insert_tbl_SchoolDistanceForAttendanceApp(response.body());
                    }
                    teacherDataSource.close();
                }
            }

            @Override
            public void onFailure(Call<tbl_SchoolDistanceForAttendanceApp> call, Throwable t) {

            }
        });
    }

    /**
     * Decides the next screen from the school's location record. If the server's record lacks
     * latitude, longitude, school code or approval status, the map screen opens. Otherwise the
     * record is saved locally and the saved copy's approval status ("0", "1" or "2") chooses the
     * route.
     */
    private void GetSchoolLocationStatusDataFromServer() {

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SchoolLatLongForAttendance> call = apiInterface.GetSchoolLocationStatus(SchoolCode, Atoken);
        call.enqueue(new Callback<SchoolLatLongForAttendance>() {
            @Override
            public void onResponse(Call<SchoolLatLongForAttendance> call, Response<SchoolLatLongForAttendance> response) {
                // A non-200 code, a null body or a failure leaves the user on this screen with no
                // message, so Next can simply be pressed again.
                if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                    SchoolLatLongForAttendance schoolLocationDetail = response.body();
                    if (schoolLocationDetail != null && schoolLocationDetail.getSchoolLatLong_Lat() != null && !schoolLocationDetail.getSchoolLatLong_Lat().equalsIgnoreCase("") &&
                            schoolLocationDetail.getSchoolLatLong_Long() != null && !schoolLocationDetail.getSchoolLatLong_Long().equalsIgnoreCase("") &&
                            schoolLocationDetail.getSchoolLatLong_SchoolCode() != null && !schoolLocationDetail.getSchoolLatLong_SchoolCode().equalsIgnoreCase("") &&
                            schoolLocationDetail.getSchoolLatLong_ApprovalStatus() != null && !schoolLocationDetail.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")) {


                        // Only one of these is set per call. A positive value means the update or
                        // the insert wrote a row, which is required before any navigation.
                        long IsSelectRecord = 0;
                        long saveResult = 0;
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();

                        // A positive count of stored location rows means a record already exists,
                        // so it is updated by school code; otherwise the reply is inserted as a
                        // new row.
                        if (teacherDataSource.getMasterDataForSchoolLocation() > 0) {
                            IsSelectRecord = teacherDataSource.updateSchoolLatLongVerified(schoolLocationDetail.getSchoolLatLong_SchoolCode(), schoolLocationDetail);
                        } else {
                            saveResult = teacherDataSource.insert_tbl_SchoolLatLongByAttendanceApp(schoolLocationDetail);
                        }

                        // Refreshes the user field before closing the database; it is used in the
                        // approval-status "1" branch below.
                        user = teacherDataSource.getSA05Details();
                        teacherDataSource.close();

                        if (IsSelectRecord > 0 || saveResult > 0) {

                            TeacherDataSource teacherDataSource1 = new TeacherDataSource(MasterDataForTeacherActivity.this);
                            teacherDataSource1.open();
                            // The status is read back from the stored record, not from the reply,
                            // so the route follows what was actually saved.
                            SchoolLatLongForAttendance schoolLatLongForAttendance = teacherDataSource1.getObjOfSchoolLocationDetailIsVerified();
                            teacherDataSource1.close();

                            // Status "0" opens StudentOrTeacherAttendance. NEW_TASK together with
                            // CLEAR_TASK clears the back stack, so this screen cannot be returned
                            // to.
                            if (schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus() != null && schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0")) {

                                Intent intent = new Intent(MasterDataForTeacherActivity.this, StudentOrTeacherAttendance.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            } else if (schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus() != null && schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")) {

                                // Both outcomes of this designation check start the same
                                // attendance screen with the same flags, so status "1" routes
                                // every user identically.
                                if (user != null && DesignationID != null && DesignationID.equalsIgnoreCase("1")) {
                                    Intent intent = new Intent(MasterDataForTeacherActivity.this, StudentOrTeacherAttendance.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(MasterDataForTeacherActivity.this, StudentOrTeacherAttendance.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }

                            } else if (schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus() != null && schoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("2")) {

                                // Status "2" shows a message that cannot be cancelled; its only
                                // button discards the stored location and reopens the map capture
                                // screen.
                                AlertDialog.Builder builderrr = new AlertDialog.Builder(MasterDataForTeacherActivity.this);
                                builderrr.setMessage("" + getResources().getString(R.string.You_are_location_rejected));
                                builderrr.setCancelable(false);
                                builderrr.setIcon(R.drawable.alert_dialog_icon);
                                builderrr.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                        // "AppLocation" is cleared with commit (written at once)
                                        // and "GetLocation" with apply (written in the
                                        // background); both must be empty before the map screen
                                        // starts afresh.
                                        SharedPreferences sharedPreferenceLocation = getSharedPreferences("AppLocation", MODE_PRIVATE);
                                        SharedPreferences.Editor editors = sharedPreferenceLocation.edit();
                                        editors.clear();
                                        editors.commit();

                                        SharedPreferences sharedPreferenceForGetLocation = getSharedPreferences("GetLocation", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferenceForGetLocation.edit();
                                        editor.clear();
                                        editor.apply();

                                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                                        teacherDataSource.open();
                                        // Both location tables are emptied so that the next Next
                                        // press finds no stored record and takes the insert path
                                        // again.
                                        teacherDataSource.delete_tbl_SchoolLocationPhoto();
                                        teacherDataSource.delete_tbl_SchoolLatLongByAttendanceApp();
                                        teacherDataSource.close();

                                        Intent intent = new Intent(MasterDataForTeacherActivity.this, MapLocationActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);

                                        dialogInterface.dismiss();

                                    }
                                });
                                builderrr.show();
                            }
                        }
                    } else {
                        // An incomplete server record sends the user to MapLocationActivity to
                        // capture the school location, again clearing the back stack.
                        Intent intent = new Intent(MasterDataForTeacherActivity.this, MapLocationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolLatLongForAttendance> call, Throwable t) {
                t.getMessage();
            }
        });
    }

    /**
     * Downloads the students for the school and session. A non-empty reply clears the table
     * through deleteStudentInKGBV and refills it class-wise. Any HTTP 200, even an empty one, sets
     * StudentList and completes the students indicator.
     */
    private void GetAllStudent(String Schoolcode1, String Academic_Session) {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<ClassWiseAttendence>> call = apiInterface.GetAllStudents(Schoolcode1, Academic_Session, Atoken);
        call.enqueue(new Callback<List<ClassWiseAttendence>>() {
            @Override
            public void onResponse(Call<List<ClassWiseAttendence>> call, Response<List<ClassWiseAttendence>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    List<ClassWiseAttendence> classWiseAttendenceList = response.body();
                    if (classWiseAttendenceList != null && classWiseAttendenceList.size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();

                        if (classWiseAttendenceList != null && classWiseAttendenceList.size() > 0) {
                            // The clear runs only when rows arrived, so an empty reply leaves the
                            // previous students in place.
                            teacherDataSource.deleteStudentInKGBV();
                        }

                        for (ClassWiseAttendence classWiseAttendence : classWiseAttendenceList) {
                            teacherDataSource.insertStudentClassWise(classWiseAttendence);
                        }
                        teacherDataSource.close();
                        StudentList = 1;
                        progresAndVisiviResponsible(sync_student, sync_done_student, sync_progress_student, 1 + "", 1 + "");
                    } else {
                        StudentList = 1;
                        progresAndVisiviResponsible(sync_student, sync_done_student, sync_progress_student, 1 + "", 1 + "");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ClassWiseAttendence>> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads every saved register for the school and person in one response and writes them
     * locally. This is the only call whose success reveals btn_next, so a failure here leaves the
     * user waiting with just a toast.
     */
    private void GetAllReport(String Schoolcode, String PersonId) {
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<AllReportModel> call = apiInterface.GetAllReport(Atoken, Schoolcode, PersonId);
        call.enqueue(new Callback<AllReportModel>() {
            @Override
            public void onResponse(Call<AllReportModel> call, Response<AllReportModel> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    AllReportModel allReportModel;
                    allReportModel = response.body();

                    if (allReportModel != null) {

                        // Holds the result of the last attendance insert; it stays 0 when no
                        // attendance rows arrive.
                        long AttendenceReport = 0;

                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        if (allReportModel.getLstMainDailyStudentData() != null && allReportModel.getLstMainDailyStudentData().size() > 0) {
                            for (TblAttendance tblAttendance : allReportModel.getLstMainDailyStudentData()) {
                                // Rows downloaded from the server get their sync flag set to
                                // "true" before insert; the same is done for library, stock,
                                // book-distribution and e-letter rows below.
                                tblAttendance.setIsDataSync("true");
                                AttendenceReport = teacherDataSource.insert_tbl_AttendenceForReport(tblAttendance);

                                if (tblAttendance.getLstDayAttendence() != null && tblAttendance.getLstDayAttendence().size() > 0) {
                                    for (ClassWiseAttendence attendance : tblAttendance.getLstDayAttendence()) {
                                        attendance.setIsSync("true");
                                        teacherDataSource.insert_tbl_ClassWiseAttendenceForReport(attendance);
                                    }
                                }
                            }
                        }

                        if (allReportModel.getLstMainLiabrrayReportdata() != null && allReportModel.getLstMainLiabrrayReportdata().size() > 0) {
                            for (SavingLibraray libraray : allReportModel.getLstMainLiabrrayReportdata()) {
                                libraray.setIsSync("true");
                                teacherDataSource.insertLibraryObject(libraray);

                                if (libraray.getLstAnswerData() != null && libraray.getLstAnswerData().size() > 0) {
                                    for (SavingLibraray savLibraray : libraray.getLstAnswerData()) {
                                        savLibraray.setIsSync("true");
                                        teacherDataSource.insertLibraryIssueBook(savLibraray);
                                    }
                                }

                            }
                        }

                        if (allReportModel.getLstMainStockDataReport() != null && allReportModel.getLstMainStockDataReport().size() > 0) {
                            for (StockMaster stockMaster : allReportModel.getLstMainStockDataReport()) {
                                stockMaster.setIsSync("true");
                                // Each stock entry is inserted before its stock-out rows and
                                // sport-issue rows.
                                teacherDataSource.insert_Tbl_StockEntry(stockMaster);

                                if (stockMaster.getLstOutEntryData() != null && stockMaster.getLstOutEntryData().size() > 0) {
                                    for (StockMaster stockMasterr : stockMaster.getLstOutEntryData()) {
                                        teacherDataSource.insert_Tbl_StockOut(stockMasterr);
                                    }
                                }

                                if (stockMaster.getLstSportIssueData() != null && stockMaster.getLstSportIssueData().size() > 0) {
                                    for (SportItemIssue sportItemIssue : stockMaster.getLstSportIssueData()) {
                                        teacherDataSource.insertSportIssueItem(sportItemIssue);
                                    }
                                }
                            }
                        }

                        if (allReportModel.getLstMainNisulkSamgriVitarnReportdata() != null && allReportModel.getLstMainNisulkSamgriVitarnReportdata().size() > 0) {
                            for (SaveDataBookDistribution saveDataBookDistribution : allReportModel.getLstMainNisulkSamgriVitarnReportdata()) {
                                saveDataBookDistribution.setIsSynced("true");
                                // Book-distribution students and their distributed books are both
                                // flagged as synced ("true") with setIsSynced before insert.
                                teacherDataSource.insertTbl_BookDistributedStudent(saveDataBookDistribution);

                                if (saveDataBookDistribution.getLstBookPRovideData() != null && saveDataBookDistribution.getLstBookPRovideData().size() > 0) {
                                    for (SaveDataBookDistribution bookDistribution : saveDataBookDistribution.getLstBookPRovideData()) {
                                        bookDistribution.setIsSynced("true");
                                        teacherDataSource.insertTbl_DistributedBooksForReport(bookDistribution);
                                    }
                                }
                            }
                        }

                        if (allReportModel.getLstLetterType() != null && allReportModel.getLstLetterType().size() > 0) {
                            for (T01_ELetterSurveyEntry t01_eLetterSurveyEntry : allReportModel.getLstLetterType()) {
                                t01_eLetterSurveyEntry.setIsSync("true");
                                teacherDataSource.insert_Tbl_T01_ELetterSurveyEntry(t01_eLetterSurveyEntry);

                                if (t01_eLetterSurveyEntry.getListDocument() != null && t01_eLetterSurveyEntry.getListDocument().size() > 0) {
                                    for (ELetterDocumentUpload eLetterDocumentUpload : t01_eLetterSurveyEntry.getListDocument()) {
                                        // Each document gets its parent letter's id copied in
                                        // before insert, so the document is stored against the
                                        // right letter.
                                        eLetterDocumentUpload.setLetter_Id(t01_eLetterSurveyEntry.getLetter_Id());
                                        eLetterDocumentUpload.setIsSync("true");
                                        teacherDataSource.insert_Tbl_ELetterDocumentUpload(eLetterDocumentUpload);
                                    }
                                }
                            }
                        }

                        if (allReportModel.getLstMettingRegister() != null && allReportModel.getLstMettingRegister().size() > 0) {
                            for (MeetingRegisterMaster meetingRegisterMaster : allReportModel.getLstMettingRegister()) {
                                // Meeting rows, members and documents take the sync value as a
                                // separate "true" argument rather than a field on the object.
                                teacherDataSource.insert_Tbl_MeetingRegister(meetingRegisterMaster, "true");

                                if (meetingRegisterMaster.getLstMeetingMember() != null && meetingRegisterMaster.getLstMeetingMember().size() > 0) {
                                    for (MM_MeetingMember mm_meetingMember : meetingRegisterMaster.getLstMeetingMember()) {
                                        teacherDataSource.insert_Tbl_MM_MeetingMember(mm_meetingMember, "true");
                                    }
                                }

                                if (meetingRegisterMaster.getListMeettingDocument() != null && meetingRegisterMaster.getListMeettingDocument().size() > 0) {
                                    for (MM_MeettingDocument mm_meettingDocument : meetingRegisterMaster.getListMeettingDocument()) {
                                        teacherDataSource.insert_Tbl_MM_MeettingDocument(mm_meettingDocument, "true");
                                    }
                                }
                            }
                        }


                        // Monthly and daily meal-register rows are inserted as they arrive, with
                        // no sync flag set here.
                        if (allReportModel.getLstMDMReportdata() != null && allReportModel.getLstMDMReportdata().size() > 0) {
                            for (MDMMonthlyRegister mdmMonthlyRegister : allReportModel.getLstMDMReportdata()) {
                                teacherDataSource.insertMDMMonthlyRegister(mdmMonthlyRegister);
                            }
                        }
                        if (allReportModel.getLstMDMDailyWiseData() != null && allReportModel.getLstMDMDailyWiseData().size() > 0) {
                            for (MR_MDMDailyRegisterEntry mr_mdmDailyRegisterEntry : allReportModel.getLstMDMDailyWiseData()) {
                                teacherDataSource.insert_tbl_MR_MDMRegisterEntry(mr_mdmDailyRegisterEntry);
                            }
                        }

                        teacherDataSource.close();
                        AllReports = 1;

                        // Derives the indicator count. For example, if the last attendance insert
                        // returned 7, id becomes 8 and "8" is passed on both sides; with no
                        // attendance rows, 0 becomes "1" and "1". Either way the two values match,
                        // so the section completes.
                        long id = AttendenceReport;
                        id = id + 1;

                        progresAndVisiviResponsible(sync_RegisterReport, sync_done_RegisterReport, sync_progress_RegisterReport, id + "", id + "");

                        // AllReports was set to 1 just above, so this branch always runs and swaps
                        // the waiting label for the Next button.
                        if (AllReports > 0) {
                            tv_waiting_data.setVisibility(View.GONE);
                            btn_next.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AllReportModel> call, Throwable t) {
                Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the year master behind a "Please wait" dialog. On any HTTP 200 with a body the
     * year table is cleared, even when no years came back, leaving it empty in that case.
     */
    private void GetMasterDataForYear() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("Message");
        progressDialog.setContentText("Please wait while data downloading....");
        progressDialog.show();
        progressDialog.setCancelable(false);


        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<YearMaster> call = apiInterface.GetYearMasterData(Atoken);
        call.enqueue(new Callback<YearMaster>() {
            @Override
            public void onResponse(Call<YearMaster> call, Response<YearMaster> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    YearMaster getYearMaster = response.body();

                    // yearList starts as an empty list, so a null wrapper still leads to the
                    // delete and no inserts.
                    List<YearMaster> yearList = new ArrayList<>();
                    if (getYearMaster != null)
                        yearList = getYearMaster.getLstYearReport();

                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    teacherDataSource.deleteYearMaster_tbl();
                    if (yearList != null && yearList.size() > 0) {
                        for (int i = 0; i < yearList.size(); i++) {
                            teacherDataSource.insert_Create_YearMaster_tbl(yearList.get(i));
                        }
                    }
                    teacherDataSource.close();

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }

                }
            }

            @Override
            public void onFailure(Call<YearMaster> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Downloads the daily food menu; the menu table is cleared and refilled only when at least one
     * item arrives, so an empty reply keeps the old menu.
     */
    private void GetMasterDataForMenuFood() {

        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<MenuMaster> call = apiInterface.GetMenuMDM(Atoken);
        call.enqueue(new Callback<MenuMaster>() {
            @Override
            public void onResponse(Call<MenuMaster> call, Response<MenuMaster> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    MenuMaster menuMaster = response.body();

                    // menuMaster is known to be non-null here because the surrounding check
                    // required a body.
                    if (menuMaster.getLstDailyMenu() != null && menuMaster.getLstDailyMenu().size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        teacherDataSource.delete_tbl_MasterMenu();

                        for (MenuMaster masterMenu : menuMaster.getLstDailyMenu()) {
                            teacherDataSource.insert_Create_MenuMaster_tbl(masterMenu);
                        }
                        teacherDataSource.close();
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<MenuMaster> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Downloads the header names used for received amounts. The list comes from getLstDailyMenu on
     * the header object, and the header table is replaced only when it is non-empty.
     */
    private void GetMasterDataForHeaderAmount() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<HeaderNameMasterData> call = apiInterface.getHeaderDataForAmountReceived();
        call.enqueue(new Callback<HeaderNameMasterData>() {
            @Override
            public void onResponse(Call<HeaderNameMasterData> call, Response<HeaderNameMasterData> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    HeaderNameMasterData headerData = response.body();

                    if (headerData.getLstDailyMenu() != null && headerData.getLstDailyMenu().size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        teacherDataSource.delete_tbl_MasterHeader();

                        for (HeaderNameMasterData headerMaster : headerData.getLstDailyMenu()) {
                            teacherDataSource.insert_create_Header_master_tbl(headerMaster);
                        }
                        teacherDataSource.close();
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<HeaderNameMasterData> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Downloads the meal menus into the menu table, appending without a delete. Every path,
     * including an empty list and failure, dismisses the dialog.
     */
    private void GetMenus() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SelectListItem> call = apiInterface.GetMDMMenus(Atoken);
        call.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    SelectListItem selectListItem = response.body();
                    if (selectListItem != null && selectListItem.getLstMDMMenu().size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        if (selectListItem.getLstMDMMenu() != null && selectListItem.getLstMDMMenu().size() > 0) {
                            for (SelectListItem selectLItem : selectListItem.getLstMDMMenu()) {
                                teacherDataSource.insertTbl_Menu(selectLItem);
                            }
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                        }
                        teacherDataSource.close();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }

            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                String error = t.getMessage();
                Toast.makeText(MasterDataForTeacherActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads absence reasons and appends each one through insertTeacherAbsentMaster_tbl; an
     * empty list writes nothing and the dialog closes on every path.
     */
    private void GetMasterDataForAbsentReason() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<StudentAbsentMaster> call = apiInterface.GetAbsentReasonData(Atoken);
        call.enqueue(new Callback<StudentAbsentMaster>() {
            @Override
            public void onResponse(Call<StudentAbsentMaster> call, Response<StudentAbsentMaster> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    StudentAbsentMaster absentData = response.body();

                    if (absentData != null && absentData.getLstTAAbsentReport() != null && absentData.getLstTAAbsentReport().size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();

                        for (StudentAbsentMaster studentAbsentMaster : absentData.getLstTAAbsentReport()) {

                            teacherDataSource.insertTeacherAbsentMaster_tbl(studentAbsentMaster);
                        }

                        teacherDataSource.close();
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<StudentAbsentMaster> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Downloads the cluster survey questions with their options. A non-empty reply clears both
     * question and option tables before inserting, so old questions are replaced as a whole; an
     * empty reply or a failure keeps them.
     */
    public void getQuestionForSankul() {

        SharedPreferences sharedPreferenceDeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferenceDeviceID.getString("DeviceID", "-1");
        String Atoken = sharedPreferenceDeviceID.getString("AccessToken", "0");

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);

        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_SankulQuestions>> call = apiInterface.Gettbl_SankulQuestions1(Atoken);
        call.enqueue(new Callback<List<tbl_SankulQuestions>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulQuestions>> call, Response<List<tbl_SankulQuestions>> response) {

                if (response != null && response.body() != null) {
                    List<tbl_SankulQuestions> getQuestion = response.body();
                    if (getQuestion != null && getQuestion.size() > 0) {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        teacherDataSource.Delete_tbl_SankulQuestions();
                        teacherDataSource.Delete_tbl_SankulQuestionOption();
                        for (tbl_SankulQuestions question : getQuestion) {
                            // Each question is inserted before its own options, keeping each
                            // parent row ahead of its children.
                            teacherDataSource.insert_tbl_SankulQuestions(question);
                            if (question.getLstOptions() != null && question.getLstOptions().size() > 0) {
                                for (tbl_SankulQuestionOption option : question.getLstOptions()) {
                                    teacherDataSource.insert_tbl_SankulQuestionOption(option);
                                }
                            }
                        }
                        teacherDataSource.close();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<tbl_SankulQuestions>> call, Throwable t) {
            }
        });
    }

    /**
     * Downloads this school's saved cluster surveys and stores only the ones not already present
     * locally, so local entries are kept rather than overwritten.
     */
    public void get_Sankul_Report() {

        SharedPreferences sharedPreferenceDeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferenceDeviceID.getString("DeviceID", "-1");
        String Atoken = sharedPreferenceDeviceID.getString("AccessToken", "0");

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        schoolDataSource.close();

        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The first stored school's code is sent; get(0) throws on an empty school list before any
        // request is made.
        Call<List<tbl_SankulSurveyEntry>> call = apiInterface.GetSankulDetails(schoolList.get(0).getSchoolCode(), Atoken);
        call.enqueue(new Callback<List<tbl_SankulSurveyEntry>>() {
            @Override
            public void onResponse(Call<List<tbl_SankulSurveyEntry>> call, Response<List<tbl_SankulSurveyEntry>> response) {

                if (response != null && response.body() != null) {
                    List<tbl_SankulSurveyEntry> getData = response.body();
                    if (getData != null && getData.size() > 0) {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        for (tbl_SankulSurveyEntry entry : getData) {
                            entry.setIsSync("true");
                            // A result of 0 means no answer sheet with this SankulA_ID exists
                            // locally, so the entry, its answers and its photos are inserted; any
                            // other count skips the whole entry.
                            int answerSheetIsAvaeilable = teacherDataSource.getAnswerSheetAvailable_tbl_SankulSurveyEntry(entry.getSankulA_ID());
                            if (answerSheetIsAvaeilable == 0) {
                                teacherDataSource.insert_tbl_SankulSurveyEntry(entry);
                                if (entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
                                    for (tbl_SankulQuestionAnswer answer : entry.getLstAnswer()) {
                                        teacherDataSource.insert_tbl_SankulQuestionAnswer(answer);
                                    }
                                }
                                if (entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
                                    for (tbl_SankulSurveyPhoto photo : entry.getLstPhoto()) {
                                        teacherDataSource.insert_tbl_SankulSurveyPhoto(photo);
                                    }
                                }
                            }
                        }
                        teacherDataSource.close();

                    }
                }

            }

            @Override
            public void onFailure(Call<List<tbl_SankulSurveyEntry>> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads the new-format cluster questions as a three-level tree of question, sub-option and
     * option-of-option. Each level is inserted before its children, and nothing is deleted first.
     */
    public void getQuestionForSankulNewDCF() {

        SharedPreferences sharedPreferenceDeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferenceDeviceID.getString("DeviceID", "-1");
        String Atoken = sharedPreferenceDeviceID.getString("AccessToken", "0");

        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);

        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SSA_SankulNewDCF>> call = apiInterface.getSSA_sankul_NewDCFQuestion(Atoken);
        call.enqueue(new Callback<List<SSA_SankulNewDCF>>() {
            @Override
            public void onResponse(Call<List<SSA_SankulNewDCF>> call, Response<List<SSA_SankulNewDCF>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    // The database is opened for any HTTP 200 with a body, even if the list turns
                    // out to be empty, and is closed afterwards.
                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();

                    List<SSA_SankulNewDCF> newDCFQuetion = response.body();
                    if (newDCFQuetion != null && newDCFQuetion.size() > 0) {
                        for (SSA_SankulNewDCF sankulNewDCF : newDCFQuetion) {
                            teacherDataSource.insert_Tbl_SSA_SankulNewDCF(sankulNewDCF);
                            if (sankulNewDCF.getLstSubQuestionData() != null && sankulNewDCF.getLstSubQuestionData().size() > 0) {
                                for (SSA_SankulNewDCF_subOptions subOptions : sankulNewDCF.getLstSubQuestionData()) {
                                    teacherDataSource.insert_Tbl_SSA_SankulNewDCF_subOptions(subOptions);

                                    if (subOptions.getLstQuestionOfOptionData() != null && subOptions.getLstQuestionOfOptionData().size() > 0) {
                                        for (SSA_SankulNewDCFOptionOfOption optionOfOption : subOptions.getLstQuestionOfOptionData()) {
                                            teacherDataSource.insert_Tbl_SSA_SankulNewDCFOptionOfOption(optionOfOption);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    teacherDataSource.close();
                }
            }

            @Override
            public void onFailure(Call<List<SSA_SankulNewDCF>> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads the person's saved DCF survey entries for the first school and stores each entry,
     * flagged as synced, followed by its answers.
     */
    public void getNavinDCFReport() {

        SharedPreferences sharedPreferenceDeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferenceDeviceID.getString("DeviceID", "-1");
        String Atoken = sharedPreferenceDeviceID.getString("AccessToken", "0");

        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
        teacherDataSource.open();
        User sa05 = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        schoolDataSource.close();
        // Falls back to an empty school code when no school is stored, so the request is still
        // sent.
        String schoolCode = "";
        if (schoolList.size() > 0) {
            schoolCode = schoolList.get(0).getSchoolCode();
        }

        final String SchoolCode = schoolCode;
        Call<List<SA_SankulSurveyEntry>> call = apiInterface.getNavinDCFReportData(sa05.getPerson_Id() + "", SchoolCode, Atoken);
        call.enqueue(new Callback<List<SA_SankulSurveyEntry>>() {
            @Override
            public void onResponse(Call<List<SA_SankulSurveyEntry>> call, Response<List<SA_SankulSurveyEntry>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                    TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                    teacherDataSource.open();
                    List<SA_SankulSurveyEntry> getNavinDcfData = response.body();

                    if (getNavinDcfData != null && getNavinDcfData.size() > 0) {
                        for (int i = 0; i < getNavinDcfData.size(); i++) {
                            getNavinDcfData.get(i).setIsSynced("true");
                            teacherDataSource.insert_Tbl_SA_SankulSurveyEntry(getNavinDcfData.get(i));
                            if (getNavinDcfData.get(i).getLstAnswerData() != null && getNavinDcfData.get(i).getLstAnswerData().size() > 0) {
                                for (SA_SankulSurveyAnswer saSankulSurveyAnswer : getNavinDcfData.get(i).getLstAnswerData()) {
                                    teacherDataSource.insert_Tbl_SA_SankulSurveyAnswer(saSankulSurveyAnswer);
                                }
                            }
                        }
                    }

                    teacherDataSource.close();
                }
            }

            @Override
            public void onFailure(Call<List<SA_SankulSurveyEntry>> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads the ARPs of the user's block. The request is skipped entirely when the stored
     * block code is null or empty.
     */
    public void getAllARPofBlock() {

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User user = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        SharedPreferences sharedPreferenceDeviceID = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = sharedPreferenceDeviceID.getString("DeviceID", "-1");
        String Atoken = sharedPreferenceDeviceID.getString("AccessToken", "0");

        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", null);

        if (user.getBlock_Code() != null && !user.getBlock_Code().equalsIgnoreCase("")) {
            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<List<BlockWiseARP>> call = apiInterface.getAllARPsOfBlock(user.getBlock_Code() + "", "token");
            call.enqueue(new Callback<List<BlockWiseARP>>() {
                @Override
                public void onResponse(Call<List<BlockWiseARP>> call, Response<List<BlockWiseARP>> response) {
                    // isEmpty() is called on the body before the later null check, so an HTTP 200
                    // with a null body would throw inside this callback.
                    if (response.code() == HttpURLConnection.HTTP_OK && !response.body().isEmpty()) {

                        List<BlockWiseARP> getBlockARPs = response.body();
                        if (getBlockARPs != null && getBlockARPs.size() > 0) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                            teacherDataSource.open();
                            for (BlockWiseARP blockWiseARP : getBlockARPs) {
                                teacherDataSource.insert_Tbl_BlockARPs(blockWiseARP);
                            }
                            teacherDataSource.close();
                        }

                    }
                }

                @Override
                public void onFailure(Call<List<BlockWiseARP>> call, Throwable t) {
                    Toast.makeText(MasterDataForTeacherActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Downloads this person's infrastructure survey reports for the first school. A non-empty
     * reply clears the report table and inserts each entry flagged as synced; a non-200 code shows
     * "Data Not Found".
     */
    private void getSavingForRejuvenationDataReport() {

        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        String Atoken = sharedPreferencess.getString("AccessToken", "0");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // The first result is discarded; the second call supplies the user whose person id is
        // sent.
        teacherDataSource.getSA05Details();
        User user = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        schoolDataSource.close();
        String SchoolCode = schoolList.get(0).getSchoolCode();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_BIGInfrastructure_SurveyEntry>> call = apiInterface.SavingForRejuvenationDataReport(Atoken, SchoolCode, user.getPerson_Id() + "");
        call.enqueue(new Callback<List<tbl_BIGInfrastructure_SurveyEntry>>() {
            @Override
            public void onResponse(Call<List<tbl_BIGInfrastructure_SurveyEntry>> call, Response<List<tbl_BIGInfrastructure_SurveyEntry>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    List<tbl_BIGInfrastructure_SurveyEntry> getEntry = response.body();
                    if (getEntry != null && getEntry.size() > 0) {
                        TeacherDataSource teacherDataSource1 = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource1.open();
                        teacherDataSource1.delete_tbl_BIGInfrastructure_SurveyEntryReport();

                        for (tbl_BIGInfrastructure_SurveyEntry getData : getEntry) {
                            getData.setIsSync("true");
                            teacherDataSource1.inserttbl_BIGInfrastructure_SurveyEntryReport(getData);
                        }
                        teacherDataSource1.close();
                    }

                } else {
                    Toast.makeText(MasterDataForTeacherActivity.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<tbl_BIGInfrastructure_SurveyEntry>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Downloads leave types. A non-empty reply clears the leave table, inserts each type and shows
     * a confirmation toast; an empty reply keeps the old table.
     */
    private void GetMasterData() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
        SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = sharedPreferenceForURL.getString("URL", "");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<LeaveMaster> call = apiInterface.GetLeaveMasterdata();
        call.enqueue(new Callback<LeaveMaster>() {
            @Override
            public void onResponse(Call<LeaveMaster> call, Response<LeaveMaster> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    LeaveMaster leaveMaster = response.body();
                    if (leaveMaster != null && leaveMaster.getLstLeaveMaster().size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(MasterDataForTeacherActivity.this);
                        teacherDataSource.open();
                        teacherDataSource.delete_tbl_LeaveMaster();

                        for (LeaveMaster leaveMaster1 : leaveMaster.getLstLeaveMaster()) {
                            teacherDataSource.inserttbl_LeaveMaster(leaveMaster1);
                        }
                        Toast.makeText(MasterDataForTeacherActivity.this, "Leave Data Inserted", Toast.LENGTH_SHORT).show();
                        teacherDataSource.close();
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<LeaveMaster> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                String error = t.getMessage();
                Toast.makeText(MasterDataForTeacherActivity.this, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs a login-history record for this dashboard visit and, when online, uploads every stored
     * history row. It must run before the Next branching because it resets SchoolID and the user
     * field that the location check reads.
     */
    private void forMaintainHistoryofRegister() {

        String Version_Name;
        PackageInfo pinfo = null;
        try {
            // A missing package leaves pinfo null, and versionName is read from it below.
            pinfo = MasterDataForTeacherActivity.this.getPackageManager().getPackageInfo(MasterDataForTeacherActivity.this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        // SchoolID comes from the first stored school; get(0) throws on an empty list.
        SchoolID = schoolList.get(0).getSchoolCode();
        schoolDataSource.close();

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        user = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        Version_Name = pinfo.versionName;
        // Login time as two-digit day, month and year, then 24-hour time after a colon. The
        // English locale keeps the digits ASCII whatever the device language is. The same string
        // later identifies the row when the server replies.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yy:HH:mm:ss", new Locale("en"));
        String refreshedDate1 = sdf.format(new Date());

        OnlineLoginHistoryDetails onlineLoginHistoryDetails = new OnlineLoginHistoryDetails();
        if (user != null) {
            onlineLoginHistoryDetails.setTeacher_Name(user.getPerson_Name());
            onlineLoginHistoryDetails.setTeacher_Id(user.getUser_Id());
            // Gender, email and HRMS code are sent as empty strings; the login name fills both
            // mobile-number fields.
            onlineLoginHistoryDetails.setGender("");
            onlineLoginHistoryDetails.setMobileNo(user.getUser_LoginName());
            onlineLoginHistoryDetails.setAlternate_MobileNo(user.getUser_LoginName());
            onlineLoginHistoryDetails.setEmailAddress("");
            onlineLoginHistoryDetails.setG04_District_Id(user.getDistrict_Id());
            onlineLoginHistoryDetails.setG04_District_Name(user.getDistrict_Name());
            onlineLoginHistoryDetails.setBlockTown_Id(user.getBlock_Code());
            onlineLoginHistoryDetails.setSchool_Code(SchoolID);
            onlineLoginHistoryDetails.setSchool_UDISE_Code(user.getSchoolDISE_Code());
            onlineLoginHistoryDetails.setHRMS_Code("");
            onlineLoginHistoryDetails.setAreaType(user.getAreaType());
            onlineLoginHistoryDetails.setP02_AddedBy(String.valueOf(user.getPerson_Id()));
            onlineLoginHistoryDetails.setAppVersion(Version_Name);
            onlineLoginHistoryDetails.setSchool_Name(user.getSchoolname());
            onlineLoginHistoryDetails.setBlockTown_Name(user.getBlock_Name());
            onlineLoginHistoryDetails.setLogindate(refreshedDate1);

            // Fixed dashboard id and text plus the card fields, which the Next handler has just
            // reset to empty strings.
            onlineLoginHistoryDetails.setMessageForStudentDetail("1");
            onlineLoginHistoryDetails.setRegisterCard_Id(CardId);
            onlineLoginHistoryDetails.setRegisterCard_Text(CardText);
            onlineLoginHistoryDetails.setPrernaDashBoard_Id("4");
            onlineLoginHistoryDetails.setPrernaDashBoard_Text("Master DashBoard");
            onlineLoginHistoryDetails.setDataSource("Prerna App");
            onlineLoginHistoryDetails.setPerson_Designation_Id(String.valueOf(user.getDesignation_Id()));

            TeacherDataSource teacherDataSource2 = new TeacherDataSource(this);
            teacherDataSource2.open();
            teacherDataSource2.insert_Tbl_OnlineLoginHistoryDetails(onlineLoginHistoryDetails);
            // Reads back all stored history rows, including earlier ones not yet uploaded, into
            // the field list that is sent as one batch.
            onlineLoginHistoryDetails1 = teacherDataSource2.get_Tbl_OnlineLoginHistoryDetails();
            teacherDataSource2.close();
        }

        if (AndroidUtils.checkYourMobileDataConnection(this)) {
            // When user is null, nothing is inserted and the list keeps its previous contents; on
            // the first call it is the empty initial list, so nothing is uploaded.
            if (onlineLoginHistoryDetails1.size() > 0) {

                progressDialog = new SweetAlertDialog(this);
                progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                progressDialog.setTitle("Please Wait");
                progressDialog.show();
                progressDialog.setCancelable(false);

                SharedPreferences sharedPreferencess = getSharedPreferences("DeviceID", MODE_PRIVATE);
                String DeviceID = sharedPreferencess.getString("DeviceID", "-1");
                String Atoken = sharedPreferencess.getString("AccessToken", "0");
                SharedPreferences sharedPreferenceForURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
                CallWebApi.url = sharedPreferenceForURL.getString("URL", "");

                // Uses getClient1, a different client factory from the one every other request in
                // this class uses.
                APIInterface apiInterface = APIClient.getClient1().create(APIInterface.class);

                Call<List<OnlineLoginHistoryDetails>> call = apiInterface.saveOnlineHistory(onlineLoginHistoryDetails1);
                call.enqueue(new Callback<List<OnlineLoginHistoryDetails>>() {
                    @Override
                    public void onResponse(Call<List<OnlineLoginHistoryDetails>> call, Response<List<OnlineLoginHistoryDetails>> response) {

                        if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }

                            List<OnlineLoginHistoryDetails> getOnlineLoginHistoryDetails = response.body();
                            if (getOnlineLoginHistoryDetails != null && getOnlineLoginHistoryDetails.size() > 0) {

                                long a = 0;

                                // Each returned row updates its local copy, matched by its
                                // logindate. The field data source is opened and closed around
                                // each row, and only the last update's result decides whether the
                                // success toast is shown.
                                for (int i = 0; i < getOnlineLoginHistoryDetails.size(); i++) {
                                    teacherDataSource.open();
                                    a = teacherDataSource.update_Tbl_OnlineLoginHistoryDetails(getOnlineLoginHistoryDetails.get(i), getOnlineLoginHistoryDetails.get(i).getLogindate());
                                    teacherDataSource.close();
                                }
                                if (a > 0)
                                    Toast.makeText(MasterDataForTeacherActivity.this, "Update Succeefully", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }

                            Toast.makeText(MasterDataForTeacherActivity.this, "Some Thing Went Wrong ", Toast.LENGTH_SHORT).show();

                        }

                    }

                    @Override
                    public void onFailure(Call<List<OnlineLoginHistoryDetails>> call, Throwable t) {

                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }

                        Toast.makeText(MasterDataForTeacherActivity.this, "Data Not Save SuccessFully ", Toast.LENGTH_SHORT).show();

                    }
                });

            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Batch of history rows sent by forMaintainHistoryofRegister; it starts as an empty list, so
     * the size check before the first insert always works.
     */
    List<OnlineLoginHistoryDetails> onlineLoginHistoryDetails1 = new ArrayList<>();


}
