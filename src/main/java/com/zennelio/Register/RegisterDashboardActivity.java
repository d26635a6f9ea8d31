/*
 * Shows the register dashboard: a grid of tiles that each open one register screen, with whole
 * rows shown or hidden by the signed-in user's designation. onCreate binds views through initView,
 * reads the user and school code from the local TeacherDataSource, applies the visibility rules
 * and wires one click handler per tile. Most handlers set CardId and CardText, call
 * forMaintainHistoryofRegister, which writes a usage row locally and, when online, posts the
 * stored rows and updates them from the reply, and then start their screen. GetAllStudent,
 * GetStockReportData and GetLibraryReportData each fetch a list, clear local tables and insert the
 * reply, while GetMenus inserts without clearing. Back and the home arrow both lead to
 * StudentOrTeacherAttendance in a fresh task.
 */
package com.zennelio.Register;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.AayVyayAndNirikhan.AayaVayaDashboard;
import com.zennelio.Register.AayVyayAndNirikhan.NirichanPanjika;
import com.zennelio.Register.Dayitva.TeacherDayitvaActivity;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.Library.LibraryActivity;
import com.zennelio.Register.Library.SportActivity;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Register.MDMRegister.MDMRegisterDashboard;
import com.zennelio.Register.Meetting.MeetingRegisterActivity;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Vitran.VitranClassActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.OnlineLoginHistoryDetails;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterDashboardActivity extends AppCompatActivity {

    /**
     * Tile labels bound in initView. tv_librarymanagement and tv_libraryManagement are both bound
     * to the same view id, and the click handler is attached through tv_libraryManagement.
     */
    TextView tv_StudentAttendance, tv_stock_management, tv_Meetting, tv_vitaran,
            tv_ptra_vyavahar, tv_balgadana,tv_libraryManagement, tv_takeMidDayMeal,
            tv_Student_Details,tv_librarymanagement, tv_teacher_Daitvya,tv_Sport_Details;
    /**
     * Layouts whose visibility onCreate switches by designation, together with the scroll rows
     * below.
     */
    LinearLayout ll_Library, ll_studentAttendance,ll_for_mdm_register;
    int selected = 0;
    /**
     * Starts as the first value from getSchoolcodeAndUsername; the attendance handler later
     * overwrites it with the first School's code before fetching students.
     */
    String SchoolCode = "";
    /**
     * Designation id as text, compared only by the visibility rules in onCreate.
     */
    String DesignationId = "";
    /**
     * h1_row6 is bound to R.id.hl_row6 despite its spelling; onCreate shows or hides all of these
     * rows together.
     */
    HorizontalScrollView hl_row1, hl_row2,hl_row4,hl_row5, h1_row6,hl_row7;
    Dialog attendance_dialog;
    List<YearMaster> yearMasterList = new ArrayList<YearMaster>();
    /**
     * Rows read back from the local history table after each insert; this is the list
     * forMaintainHistoryofRegister uploads, and it keeps its last contents when no user is found,
     * so a later tap can send them again.
     */
    List<OnlineLoginHistoryDetails> onlineLoginHistoryDetails1 = new ArrayList<OnlineLoginHistoryDetails>();
    /**
     * Per-tap state: every tile handler that records history sets CardId to an empty string and
     * CardText to the tile's label before calling forMaintainHistoryofRegister, which copies both
     * into the history row. SchoolID is refilled there from the first School row on each call.
     */
    String SchoolID = "", CardId = "", CardText = "";
    /**
     * Held in a field so onDestroy can dismiss it; the upload callbacks null-check it because
     * onDestroy clears it.
     */
    SweetAlertDialog progressDialog;
    /**
     * Filled by forMaintainHistoryofRegister on each tap; onCreate works with its own local user
     * instead.
     */
    User user;
    /**
     * Comes from the "From" intent extra, falling back to stored preferences; the visibility rules
     * treat "Sankul" as a reason to hide everything but attendance.
     */
    String from = "";

    LinearLayout ll_income,ll_inpection;
    TextView tv_income_certificate;
    LinearLayout ll_for_sport_details;
    Dialog eletter_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before initView, because initView looks up every view by id
        // and the visibility code below dereferences those fields.
        setContentView(R.layout.activity_register_dashboard);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.reg_dashboard);
        initView();
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing, which is what lets the stored
            // preference below take over.
            from = getIntent().getStringExtra("From");
        }

        SharedPreferences sharedPreferences = getSharedPreferences("Designation", MODE_PRIVATE);
        // The "From" extra ("Sankul" from the Sankul dashboard) wins; without it, from holds the
        // stored IsSankul value, or "0" when none is saved.
        if (from == null) from = sharedPreferences.getString("IsSankul", "0");


        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        yearMasterList = dataSource.get_YearMaster();
        // This local shadows the field user. getSA05Details has to return a user here, because
        // getDesignation_Id() is called on it without a null check.
        User user = dataSource.getSA05Details();
        List<String> list = dataSource.getSchoolcodeAndUsername();

        dataSource.getAllMenu();
        // Requires at least one row; an empty list throws IndexOutOfBoundsException and onCreate
        // stops before any tile is wired.
        SchoolCode = list.get(0);
        dataSource.close();

        // String.valueOf turns the id into text such as "2" so the equalsIgnoreCase rules below
        // can compare it.
        DesignationId = String.valueOf(user.getDesignation_Id());

        // Designation-based visibility of the register rows
        if ((DesignationId != null && !DesignationId.equalsIgnoreCase("") && DesignationId.equalsIgnoreCase("1")) ||
                (DesignationId.equalsIgnoreCase("1") && user.getIsSankul() != null && !user.getIsSankul().equalsIgnoreCase("") && user.getIsSankul().equalsIgnoreCase("1")) ||
                (user.getIsResponsibility() != null && !user.getIsResponsibility().equalsIgnoreCase("") && user.getIsResponsibility().equalsIgnoreCase("1")) ||
                (DesignationId.equalsIgnoreCase("2")) || (DesignationId.equalsIgnoreCase("2") && user.getIsSankul() != null && !user.getIsSankul().equalsIgnoreCase("") && user.getIsSankul().equalsIgnoreCase("1"))) {
            // Reached for designation "1" or "2", or when getIsResponsibility() is "1". Each
            // IsSankul clause in the condition sits beside a designation test that already passes
            // on its own, so IsSankul alone never selects this branch. Every register row is
            // shown.
            ll_studentAttendance.setVisibility(View.VISIBLE);
            ll_Library.setVisibility(View.VISIBLE);

            hl_row1.setVisibility(View.VISIBLE);
            hl_row2.setVisibility(View.VISIBLE);
            hl_row4.setVisibility(View.VISIBLE);
            hl_row5.setVisibility(View.VISIBLE);
            h1_row6.setVisibility(View.VISIBLE);
            ll_for_mdm_register.setVisibility(View.VISIBLE);
            hl_row7.setVisibility(View.VISIBLE);

        } else {
            // This branch runs only when the first rule did not match. Designations 3, 16, 17, 48,
            // 51 and 52, a stored IsSankul of "1", or from equal to "Sankul" leave only the
            // attendance row showing. A null getIsSankul() counts as not "1".
            // Any other user keeps the visibility set in the layout.
            if (DesignationId.equalsIgnoreCase("3") || DesignationId.equalsIgnoreCase("16") || DesignationId.equalsIgnoreCase("17")
                    || DesignationId.equalsIgnoreCase("48") || DesignationId.equalsIgnoreCase("51") || DesignationId.equalsIgnoreCase("52")
                    || "1".equalsIgnoreCase(user.getIsSankul()) || (from != null && !from.equalsIgnoreCase("") && from.equalsIgnoreCase("Sankul"))) {
                ll_studentAttendance.setVisibility(View.VISIBLE);
                ll_Library.setVisibility(View.GONE);
                ll_for_mdm_register.setVisibility(View.GONE);

                hl_row1.setVisibility(View.GONE);
                hl_row2.setVisibility(View.GONE);
                hl_row4.setVisibility(View.GONE);
                hl_row5.setVisibility(View.GONE);
                h1_row6.setVisibility(View.GONE);
                hl_row7.setVisibility(View.GONE);
            }
        }

        // Each tile handler sets CardId and CardText before calling forMaintainHistoryofRegister,
        // because that method reads both fields into the history row; the target screen starts
        // right after, while any upload it began is still pending.
        tv_ptra_vyavahar.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_ptra_vyavahar.getText().toString();
            forMaintainHistoryofRegister();
                Intent intent = new Intent(RegisterDashboardActivity.this, CommonRegisterCardActivity.class);
                // Extra keys are case-sensitive. This card sends "forWhich1", the stock and
                // attendance cards send "forwhich", the keys CommonRegisterCardActivity reads.
                intent.putExtra("forWhich1", "ELetter");
                startActivity(intent);
        });

        tv_stock_management.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_stock_management.getText().toString();
            forMaintainHistoryofRegister();
            Intent intent = new Intent(RegisterDashboardActivity.this, CommonRegisterCardActivity.class);
            intent.putExtra("forwhich", "Stock");
            startActivity(intent);

        });

        tv_StudentAttendance.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_StudentAttendance.getText().toString();
            forMaintainHistoryofRegister();
            // The attendance handler refreshes SchoolCode from SchoolDataSource; getSchools() must
            // return at least one school or get(0) throws.
            SchoolDataSource dataSource1 = new SchoolDataSource(RegisterDashboardActivity.this);
            dataSource1.open();
            List<School> list1 = dataSource1.getSchools();
            SchoolCode = list1.get(0).getSchoolCode();

            dataSource1.close();


            TeacherDataSource dataSource11 = new TeacherDataSource(RegisterDashboardActivity.this);
            dataSource11.open();

            User user11 = dataSource11.getSA05Details();
            // Classes come from the local table; only those whose stored student count is 0
            // trigger a download.
            List<StudentClass> studentClass = dataSource11.getStudentClass();

            if (studentClass != null && studentClass.size() > 0) {
                for (int i = 0; i < studentClass.size(); i++) {

                    // Example: with three classes holding 30, 0 and 0 students, GetAllStudent runs
                    // twice. Its request sends only the school code and session, not the class id,
                    // so both calls ask for the same data, and each success calls
                    // deleteStudentInKGBV before inserting the reply.
                    int count = dataSource11.getStudentCountClasswise(studentClass.get(i).getOrgQualCourse_Id());
                    if (count == 0) {
                        GetAllStudent(studentClass.get(i).getOrgQualCourse_Id(), SchoolCode, user11.getAcademicSession());
                    }
                }
            }

            // GetAllStudent opens its own TeacherDataSource inside its callback, so closing this
            // one here does not affect the pending downloads.
            dataSource11.close();


            // The downloads are asynchronous and the next screen starts without waiting, so it may
            // first open before any students are stored.
            Intent intent = new Intent(RegisterDashboardActivity.this, CommonRegisterCardActivity.class);
            intent.putExtra("forwhich", "Attendance");

            // CLEAR_TASK together with NEW_TASK starts the target in a fresh task and finishes
            // this dashboard, so Back from that screen does not return here; the other tiles using
            // the same three flags behave alike.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });


        tv_libraryManagement.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_libraryManagement.getText().toString();
            forMaintainHistoryofRegister();
            Intent intent = new Intent(RegisterDashboardActivity.this, LibraryActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        });

        tv_balgadana.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_balgadana.getText().toString();
            forMaintainHistoryofRegister();
            PackageManager manager = getPackageManager();
            String packageName = "com.zennelio.StudentEnrollment";
            // The launch intent looked up for packageName is replaced on the next line, so this
            // tile always opens the store listing URL with ACTION_VIEW, in its own task because of
            // NEW_TASK.
            Intent intent = manager.getLaunchIntentForPackage(packageName);
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zennelio.shardaapp"));
            startActivity(intent);



        });

        tv_Student_Details.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_Student_Details.getText().toString();
            forMaintainHistoryofRegister();
            Intent intent = new Intent(RegisterDashboardActivity.this, StudentDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        tv_Meetting.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_Meetting.getText().toString();
            forMaintainHistoryofRegister();
            Intent intent = new Intent(RegisterDashboardActivity.this, MeetingRegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });


        tv_takeMidDayMeal.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_takeMidDayMeal.getText().toString();
            forMaintainHistoryofRegister();
            Intent intent = new Intent(RegisterDashboardActivity.this, MDMRegisterDashboard.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        });

        tv_vitaran.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_vitaran.getText().toString();
            forMaintainHistoryofRegister();
            Intent intent = new Intent(RegisterDashboardActivity.this, VitranClassActivity.class);
            // The "forWhat" extra is set to "Vitran" for VitranClassActivity to read.
            intent.putExtra("forWhat", "Vitran");

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        });

        // The click target is the whole sport layout, while the label recorded in history comes
        // from tv_Sport_Details inside it.
        ll_for_sport_details.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText=tv_Sport_Details.getText().toString();
            forMaintainHistoryofRegister();
            Intent intent = new Intent(RegisterDashboardActivity.this, SportActivity.class);
                startActivity(intent);

        });

        tv_teacher_Daitvya.setOnClickListener((View.OnClickListener) view -> {
            CardId = "";
            CardText = tv_teacher_Daitvya.getText().toString();
            forMaintainHistoryofRegister();
            // Without the clear-task flags the started screen sits above this dashboard, so Back
            // returns here.
            Intent intent = new Intent(RegisterDashboardActivity.this, TeacherDayitvaActivity.class);
            startActivity(intent);

        });


        ll_income.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                CardId = "";
                CardText = tv_income_certificate.getText().toString();
                forMaintainHistoryofRegister();


                Intent intent = new Intent(RegisterDashboardActivity.this, AayaVayaDashboard.class);
                // The "ForWhat" key, with a capital F, is sent as an empty string to
                // AayaVayaDashboard.
                intent.putExtra("ForWhat", "");
                startActivity(intent);
            }
        });


        ll_inpection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inspection tile records no history row and starts NirichanPanjika directly.
                Intent intent = new Intent(RegisterDashboardActivity.this, NirichanPanjika.class);
                startActivity(intent);

            }
        });
    }
    /**
     * Records one tap: builds a history row from the app version, the first school's code, the
     * stored user and the current CardId and CardText, inserts it locally and reads the table back
     * into onlineLoginHistoryDetails1. When a mobile data connection is present and that list has
     * rows, it posts the list with saveOnlineHistory, and the rows in a status-200 reply are
     * written back through update_Tbl_OnlineLoginHistoryDetails, matched by their login date.
     */
    private void forMaintainHistoryofRegister() {
        PackageInfo pInfo = null;
        try {
            // Flags 0 asks for basic package data only; versionName is the only value read from
            // it.
            pInfo = RegisterDashboardActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SchoolDataSource dataSource1 = new SchoolDataSource(RegisterDashboardActivity.this);
        dataSource1.open();
        List<School> list1 = dataSource1.getSchools();
        // Requires at least one School row, since get(0) on an empty list throws.
        SchoolID = list1.get(0).getSchoolCode();
        dataSource1.close();

        TeacherDataSource dataSource = new TeacherDataSource(RegisterDashboardActivity.this);
        dataSource.open();
        user = dataSource.getSA05Details();
        dataSource.close();

        String versionName = pInfo.versionName;
        // Day, month, two-digit year, then hours, minutes and seconds, separated by dashes and
        // colons; the English locale keeps Latin digits whatever the device language. The same
        // string later serves as the key when reply rows update the local copy.
        String currentDateTimeString = new SimpleDateFormat("dd-MM-yy:HH:mm:ss", new Locale("en")).format(new Date());

        OnlineLoginHistoryDetails onlineLoginHistoryDetails = new OnlineLoginHistoryDetails();
        // With no stored user nothing is inserted, and the upload below resends whatever
        // onlineLoginHistoryDetails1 already held, if anything.
        if (user != null) {
            onlineLoginHistoryDetails.setTeacher_Name(user.getPerson_Name());
            onlineLoginHistoryDetails.setTeacher_Id(user.getUser_Id());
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
            // The AddedBy value is the person id as text.
            onlineLoginHistoryDetails.setP02_AddedBy(String.valueOf(user.getPerson_Id()));
            onlineLoginHistoryDetails.setAppVersion(versionName);
            onlineLoginHistoryDetails.setSchool_Name(user.getSchoolname());
            onlineLoginHistoryDetails.setBlockTown_Name(user.getBlock_Name());
            onlineLoginHistoryDetails.setLogindate(currentDateTimeString);
            onlineLoginHistoryDetails.setMessageForStudentDetail("1");
            onlineLoginHistoryDetails.setRegisterCard_Id(CardId);
            onlineLoginHistoryDetails.setRegisterCard_Text(CardText);
            // Fixed values mark where the row came from: dashboard id "4" with the text "Register
            // Dashboard", and the data source name.
            onlineLoginHistoryDetails.setPrernaDashBoard_Id("4");
            onlineLoginHistoryDetails.setPrernaDashBoard_Text("Register Dashboard");
            onlineLoginHistoryDetails.setDataSource("Prerna App");
            onlineLoginHistoryDetails.setPerson_Designation_Id(String.valueOf(user.getDesignation_Id()));

            TeacherDataSource dataSource11 = new TeacherDataSource(RegisterDashboardActivity.this);
            dataSource11.open();
            dataSource11.insert_Tbl_OnlineLoginHistoryDetails(onlineLoginHistoryDetails);
            onlineLoginHistoryDetails1 = dataSource11.get_Tbl_OnlineLoginHistoryDetails();
            dataSource11.close();
        }
        // Without a connection the row exists only in the local table, and a no-internet toast is
        // shown instead of an upload.
        boolean checkconnection = AndroidUtils.checkYourMobileDataConnection(RegisterDashboardActivity.this);
        if (checkconnection == true) {
            if (onlineLoginHistoryDetails1.size() > 0) {
                // Stored in the field so onDestroy can dismiss it; another tap before the reply
                // arrives replaces the field with a new dialog.
                progressDialog = new SweetAlertDialog(this);
                progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                progressDialog.setTitle("Please Wait");
                progressDialog.show();
                progressDialog.setCancelable(false);
                SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String registrationId = sharedPreferences.getString("DeviceID", "-1");
                String AccessToken = sharedPreferences.getString("AccessToken", "0");

                SharedPreferences sharedPreferencesForAPI = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sharedPreferencesForAPI.getString("URL", "");
                // The upload is built with getClient1, while the fetch methods below use
                // getClient.
                Call<List<OnlineLoginHistoryDetails>> callAPI = APIClient.getClient1().create(APIInterface.class).saveOnlineHistory(onlineLoginHistoryDetails1);

                callAPI.enqueue(new Callback<List<OnlineLoginHistoryDetails>>() {
                    @Override
                    public void onResponse(Call<List<OnlineLoginHistoryDetails>> call, Response<List<OnlineLoginHistoryDetails>> response) {
                        // Success needs a non-null response, status 200 and a body; anything else
                        // dismisses the dialog and shows a generic error toast.
                        if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();

                            }
                            // This local list shadows the field of the same name and holds the
                            // server's reply, not the rows that were sent.
                            List<OnlineLoginHistoryDetails> onlineLoginHistoryDetails1 = response.body();
                            long i1 = 0;
                            if (onlineLoginHistoryDetails1 != null) {
                                if (onlineLoginHistoryDetails1.size() > 0) {
                                    for (int i = 0; i < onlineLoginHistoryDetails1.size(); i++) {
                                        // dataSource here is the TeacherDataSource created above
                                        // to read the user. It was closed after that read, so it
                                        // is reopened and closed around each update.
                                        dataSource.open();
                                        // i1 keeps only the last update's result: if three rows
                                        // come back and their updates return 1, 1 and 0, i1 ends
                                        // at 0 and no toast appears.
                                        i1 = dataSource.update_Tbl_OnlineLoginHistoryDetails(onlineLoginHistoryDetails1.get(i), onlineLoginHistoryDetails1.get(i).getLogindate());
                                        dataSource.close();
                                    }
                                    if (i1 > 0) {
                                        Toast.makeText(RegisterDashboardActivity.this, "Update Succeefully", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(RegisterDashboardActivity.this, "Some Thing Went Wrong ", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<OnlineLoginHistoryDetails>> call, Throwable t) {
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                        // A network failure leaves the local rows in place; no retry is made here.
                        Toast.makeText(RegisterDashboardActivity.this, "Data Not Save SuccessFully ", Toast.LENGTH_SHORT).show();
                    }

                });

            }
        } else {
            Toast.makeText(RegisterDashboardActivity.this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Binds every view by id, so it must run after setContentView and before onCreate uses any of
     * these fields. The transfer certificate tile is wired here directly and records no history
     * row.
     */
    private void initView() {
        tv_librarymanagement = findViewById(R.id.tv_libraryManagement);
        tv_StudentAttendance = findViewById(R.id.tv_StudentAttendance);
        tv_stock_management = findViewById(R.id.tv_stock_management);
        tv_Meetting = findViewById(R.id.tv_Meetting);

        tv_vitaran = findViewById(R.id.tv_vitaran);
        tv_ptra_vyavahar = findViewById(R.id.tv_ptra_vyavahar);
        tv_balgadana = findViewById(R.id.tv_balgadana);
        tv_libraryManagement = findViewById(R.id.tv_libraryManagement);
        tv_takeMidDayMeal = findViewById(R.id.tv_takeMidDayMeal);
        tv_Student_Details = findViewById(R.id.tv_Student_Details);
        ll_studentAttendance = findViewById(R.id.ll_studentAttendance);

        ll_Library = findViewById(R.id.ll_Library);
        ll_for_sport_details = findViewById(R.id.ll_for_sport_details);
        hl_row1 = findViewById(R.id.hl_row1);
        hl_row2 = findViewById(R.id.hl_row2);
        hl_row4 = findViewById(R.id.hl_row4);
        hl_row5 = findViewById(R.id.hl_row5);
        tv_teacher_Daitvya = findViewById(R.id.tv_teacher_Daitvya);
        tv_Sport_Details = findViewById(R.id.tv_Sport_Details);
        h1_row6 = findViewById(R.id.hl_row6);
        ll_income = findViewById(R.id.ll_income);
        tv_income_certificate = findViewById(R.id.tv_income_certificate);
        ll_inpection=findViewById(R.id.ll_inpection);
        findViewById(R.id.ll_transfer_certificate).setOnClickListener(v -> startActivity(new Intent(this, com.zennelio.Certificate_Transfer.DashBoard_Certificate_Report.class)));

        ll_for_mdm_register = findViewById(R.id.ll_for_mdm_register);
        hl_row7=findViewById(R.id.hl_row7);
    }

    /**
     * Downloads the school's students for the session and replaces the local class-wise rows with
     * them; ClassId is not part of the request. The reply arrives on Retrofit's callback after the
     * caller has moved on, and the parameter SchoolID shadows the field of the same name.
     */
    private void GetAllStudent(String ClassId, String SchoolID, String AcademicSession) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setTitleText("Please wailt....");
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferences.getString("URL", "");
        Call<List<ClassWiseAttendence>> callAPI = APIClient.getClient().create(APIInterface.class).GetAllStudents(SchoolID, AcademicSession, "");
        callAPI.enqueue(new Callback<List<ClassWiseAttendence>>() {

            @Override
            public void onResponse(Call<List<ClassWiseAttendence>> call, Response<List<ClassWiseAttendence>> response) {

                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();

                    }
                    List<ClassWiseAttendence> classWiseAttendenceInfo = response.body();
                    if (classWiseAttendenceInfo != null && classWiseAttendenceInfo.size() > 0) {
                        TeacherDataSource dataSource = new TeacherDataSource(RegisterDashboardActivity.this);
                        dataSource.open();
                        if (classWiseAttendenceInfo != null && classWiseAttendenceInfo.size() > 0) {
                            // deleteStudentInKGBV runs only when the reply has rows, so an empty
                            // reply keeps the old students and shows "Data not found".
                            dataSource.deleteStudentInKGBV();
                        }
                        for (ClassWiseAttendence studentObj : classWiseAttendenceInfo) {
                            dataSource.insertStudentClassWise(studentObj);
                        }
                        dataSource.close();
                    } else {
                        Toast.makeText(RegisterDashboardActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(RegisterDashboardActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ClassWiseAttendence>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(RegisterDashboardActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches stock entries for the date range with the stored AccessToken, which defaults to "0"
     * when none is saved. A 200 reply with rows always clears the local stock entries first, then
     * inserts every row only when the first row's ResultString equals "Success" ignoring case; a
     * reply whose first row says "Failed" leaves the table empty.
     */
    private void GetStockReportData(String FromDate, String ToDate) {

        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);


        SharedPreferences sharedPreferencesforToken = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String registrationId = sharedPreferencesforToken.getString("DeviceID", "-1");
        String AccessToken = sharedPreferencesforToken.getString("AccessToken", "0");

        SharedPreferences sharedPreferencesForAPI = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferencesForAPI.getString("URL", "");
        Call<List<StockMaster>> callAPIUserLogin = APIClient.getClient().create(APIInterface.class).StockReport(FromDate, ToDate, AccessToken);
        callAPIUserLogin.enqueue(new Callback<List<StockMaster>>() {

            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> stockMasterList = response.body();
                    if (stockMasterList != null && stockMasterList.size() > 0) {
                        TeacherDataSource dataSource = new TeacherDataSource(RegisterDashboardActivity.this);
                        dataSource.open();
                        dataSource.delete_Tbl_StockEntry();
                        if (stockMasterList.get(0).getResultString() != null && !stockMasterList.get(0).getResultString().equalsIgnoreCase("") && stockMasterList.get(0).getResultString().equalsIgnoreCase("Success")) {

                            for (StockMaster stockMaster : stockMasterList) {
                                dataSource.insert_Tbl_StockEntry(stockMaster);
                            }
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }
                        dataSource.close();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(RegisterDashboardActivity.this, "something wrong in stock report", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(RegisterDashboardActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow for the library: a 200 reply with rows clears both the issued-book and library
     * tables, then, when the first row's ResultString is "Success", inserts each library object
     * and each nested entry of its getLstAnswerData() as an issued book. This request sends only
     * the two dates.
     */
    private void GetLibraryReportData(String FromDate, String ToDate) {

        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);


        SharedPreferences sharedPreferencesforToken = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String registrationId = sharedPreferencesforToken.getString("DeviceID", "-1");
        String AccessToken = sharedPreferencesforToken.getString("AccessToken", "0");

        SharedPreferences sharedPreferencesForAPI = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferencesForAPI.getString("URL", "");
        Call<List<SavingLibraray>> callAPIUserLogin = APIClient.getClient().create(APIInterface.class).getLibraryReport(FromDate, ToDate);
        callAPIUserLogin.enqueue(new Callback<List<SavingLibraray>>() {

            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<SavingLibraray> savingLibraryList = response.body();
                    if (savingLibraryList != null && savingLibraryList.size() > 0) {
                        TeacherDataSource dataSource = new TeacherDataSource(RegisterDashboardActivity.this);
                        dataSource.open();
                        dataSource.delete_Tbl_Book_Issue();
                        dataSource.delete_Library();
                        if (savingLibraryList.get(0).getResultString() != null && !savingLibraryList.get(0).getResultString().equalsIgnoreCase("") && savingLibraryList.get(0).getResultString().equalsIgnoreCase("Success")) {
                            long i = 0;
                            for (SavingLibraray savingLibraray : savingLibraryList) {
                                i = dataSource.insertLibraryObject(savingLibraray);
                                if (savingLibraray.getLstAnswerData() != null && savingLibraray.getLstAnswerData().size() > 0) {
                                    for (SavingLibraray libraray : savingLibraray.getLstAnswerData()) {
                                        dataSource.insertLibraryIssueBook(libraray);
                                    }
                                }
                            }
                            // i holds only the last insertLibraryObject result, so the Success
                            // toast depends on the final row alone.
                            if (i > 0) {
                                Toast.makeText(RegisterDashboardActivity.this, "Success", Toast.LENGTH_SHORT).show();
                            }
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }
                        dataSource.close();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(RegisterDashboardActivity.this, "something wronge", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                // A failure only dismisses the dialog; no message is shown.
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }

            }
        });
    }


    /**
     * Fetches the MDM menu list with the stored AccessToken and inserts each item of
     * getLstMDMMenu() through insertTbl_Menu; unlike the other fetches, nothing is deleted first.
     */
    private void GetMenus() {

        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);


        SharedPreferences sharedPreferencesforToken = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String registrationId = sharedPreferencesforToken.getString("DeviceID", "-1");
        String AccessToken = sharedPreferencesforToken.getString("AccessToken", "0");

        SharedPreferences sharedPreferencesForAPI = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferencesForAPI.getString("URL", "");
        Call<SelectListItem> callAPIUserLogin = APIClient.getClient().create(APIInterface.class).GetMDMMenus(AccessToken);
        callAPIUserLogin.enqueue(new Callback<SelectListItem>() {

            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    SelectListItem selectListItem = response.body();
                    if (selectListItem != null && selectListItem.getLstMDMMenu().size() > 0) {
                        TeacherDataSource dataSource = new TeacherDataSource(RegisterDashboardActivity.this);
                        dataSource.open();
                        if (selectListItem.getLstMDMMenu() != null && selectListItem.getLstMDMMenu().size() > 0) {
                            for (SelectListItem item : selectListItem.getLstMDMMenu()) {
                                dataSource.insertTbl_Menu(item);
                            }
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        } else {
                            if (pDialog != null) {
                                pDialog.dismissWithAnimation();
                            }
                        }
                        dataSource.close();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    // A non-200 status is shown as the bare number, such as "500".
                    Toast.makeText(RegisterDashboardActivity.this, "" + response.code(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(RegisterDashboardActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns true for every item, so no item falls through to default handling; the home arrow
     * reuses onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the activity; setting the field
        // to null makes the upload callbacks skip their dismiss when a reply comes late.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity; the intent then opens
        // StudentOrTeacherAttendance in a fresh task, so leaving this dashboard always lands
        // there, whichever screen started it.
        super.onBackPressed();
        Intent intent = new Intent(RegisterDashboardActivity.this, StudentOrTeacherAttendance.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
