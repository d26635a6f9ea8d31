/*
 * Shows, for each register module, how many locally saved records still wait to be uploaded. A tap
 * sends that module's pending records to the server, mostly through Retrofit. When the reply
 * reports "Success", the records are marked synced in the local database and the activity usually
 * relaunches itself so the counts are read again. onCreate loads every pending list once into
 * fields that the click handlers, CheckAllEntries and the upload methods all share. Some uploads
 * run in a fixed order: stock entries before stock-outs or sport issues, library entries before
 * book issues, and leave or complaint files before their records. Other buttons download master
 * data and report data into local tables.
 */
package com.zennelio.Register;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.internal.LinkedTreeMap;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_IspectionPanjika;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_VayaDhanRasi;
import com.zennelio.Register.Attendance.Entity.SavingLeavemasterData;
import com.zennelio.Register.Dayitva.TeacherDayitvaActivity;
import com.zennelio.Register.ELetter.Entity.ELetterDocumentUpload;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.ELetter.Threads.SavingThreadForReceiveAndDispatchLetterRegistration;
import com.zennelio.Register.Entity.AllReportModel;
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
import com.zennelio.Register.Meetting.Thread.ThreadForSavingMeetingRegister;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.complain.model.OnlineComplainRegistration;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SyncDataActivity extends AppCompatActivity {
    /**
     * User record read from TeacherDataSource in onCreate. The designation, person id, login name,
     * password and the Sankul and responsibility flags used throughout this class all come from
     * it.
     */
    User user;
    ProgressBar tableRowSyncingProgressBar;
    /**
     * School code sent with the report download. It comes from getSchoolcodeAndUsername; when that
     * gives null or an empty string, the code of the first stored School is used instead.
     */
    String SchoolCode = "";
    /**
     * A single blink animation, loaded in onCreate. CheckAllEntries attaches this same instance to
     * every pending-data indicator that it shows.
     */
    Animation animation;
    LinearLayout sync_attendance;
    LinearLayout syn_library;
    LinearLayout sync_sport;
    LinearLayout sync_tock;
    LinearLayout sync_eletter;
    LinearLayout sync_mdmregister;
    LinearLayout ll_all_module;
    TextView drawer_register;
    LinearLayout sync_teacher_attn;
    TextView update_register_report ;
    TextView update_student_for_attendance ;
    TextView tv_give_responsibility ;
    TextView tv_edit_teacher_profile ;
    LinearLayout sync_Vitranegister;
    LinearLayout sync_meeting;
    /**
     * Text form of getDesignation_Id. It is used only to choose which module rows onCreate shows.
     * The master-data download sends getUserType_Id instead, in the local DesignationID.
     */
    String DesignationId = "";
    CardView cd_update_report;
    CardView cd_update_master;
    CardView cd_responsibility;
    TextView tv_sync_attendance;
    TextView tv_sync_teacher_attn;
    TextView tv_syn_library;
    TextView tv_sync_sport;
    TextView tv_sync_tock;
    TextView tv_sync_eletter;
    TextView tv_sync_mdmregister;
    TextView tv_sync_Vitranegister;
    TextView tv_sync_meeting;

    TextView update_masterdata;
    View view_sync_student;
    View view_sync_Teacher;
    View view_sync_library;
    View view_sync_sport;
    View view_sync_stock;
    View view_sync_eLetter;
    View view_sync_MDM;
    View view_sync_vitran;
    View view_sync_meeting;

    TextView tv_sync_Meetingattendance_for_click;
    TextView tv_sync_Vitranattendance_for_click;
    TextView tv_sync_MDMattendance_for_click;
    TextView tv_sync_ELattendance_for_click;
    TextView tv_sync_Stattendance_for_click;
    TextView tv_sync_SprAttendance_for_click;
    TextView tv_sync_Lattendance_for_click;
    TextView tv_sync_Tattendance_for_click;

    TextView tv_sync_Sattendance_for_click;
    TextView tv_sync_aayvyay_for_click;

    LinearLayout sync_aayvyay;
    TextView tv_sync_aayvyay;
    View view_sync_aayvyay;

    View view_sync_Transfer;
    LinearLayout sync_Transfer;
    TextView tv_sync_Transfer_for_click;
    TextView tv_sync_Transfer;

    View view_sync_Inspection_panjika;
    LinearLayout sync_Inspection_panjika;
    TextView tv_sync_Inspection_panjika_for_click;
    TextView tv_sync_Inspection_panjika_count;

    View view_sync_Teacher_absentData;
    LinearLayout sync_Teacher_absentData;
    TextView tv_sync_Teacher_absentData_for_click;
    TextView tv_sync_Teacher_absentData;

    View view_sync_complain;
    LinearLayout sync_complain;
    TextView tv_sync_complain_for_click;
    TextView tv_sync_complain;

    /**
     * The pending lists below are filled once in onCreate and never reassigned. Every click
     * handler and upload therefore works on the snapshot taken when this instance was created.
     * After most successful uploads a new SyncDataActivity is started, which takes a fresh
     * snapshot and recounts.
     */
    List<SavingLibraray> librarayList;
    List<SavingLibraray> librarayListreturn;
    List<SavingLibraray> savingLibrarayToServer;
    List<T01_ELetterSurveyEntry> letterSurveyEntries;
    List<SportItemIssue> sportItemForSaving;
    List<SportItemIssue> sportItemIssuesReturn;
    List<StockMaster> masterList;
    List<StockMaster> stockOutMasterList;
    List<TblAttendance> attendanceList;
    List<SaveDataBookDistribution> distributionBookList;
    List<MDMMonthlyRegister> mdmMonthlyRegisterList;
    List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList;
     List<MeetingRegisterMaster> meetingRegisterobjList;
     List<tbl_AmountReceivedRegister> tbl_amountReceivedRegisterList;
     List<tbl_VayaDhanRasi> tbl_vayaDhanRasisList;
     List<tbl_IspectionPanjika> tbl_InspectionPanjikaList;
     List<SavingLeavemasterData> savingLeavemasterData;
     List<OnlineComplainRegistration> onlineComplainRegistrationListForServer;
    /**
     * HH is the 24-hour field, so 14:05:09 formats with hour 14.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Formatted once, when the instance is created. Every attendance header and class-wise row
     * marked synced during this instance's life gets this same creation time, not the moment its
     * own upload finished.
     */
    String DateWithTime = mSimpleDateFormat.format(new Date());
    /**
     * Holds the "From" intent extra or, when that is absent, the stored IsSankul preference. The
     * second visibility branch in onCreate compares it with "Sankul".
     */
    String from = "";

    /**
     * Binds the views, reads the user and every pending list, writes the counts and indicators,
     * picks the visible module rows from designation and flags, then wires the click handlers.
     * Nearly all of this runs inside one try block. An exception part way through therefore skips
     * every later step, including the listeners that would have been registered after it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_data);

        // Must run before anything below touches a view field, because those fields stay null
        // until FindViewById assigns them.
        FindViewById();

        // This first session reads only the user and sits outside the try block, so DesignationId
        // is set before any later setup can throw.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        dataSource.close();
        // String.valueOf turns the id into text such as "1", so the string comparisons in the
        // visibility checks can use it.
        DesignationId = String.valueOf(user.getDesignation_Id());


        if (getIntent() != null) {
            from = getIntent().getStringExtra("From");
        }
        // Without a "From" extra, from takes the stored IsSankul preference (default "0"). The
        // later "Sankul" check reads the extra when the Sankul dashboard sent one.
        String SSSankul = getSharedPreferences("Designation", MODE_PRIVATE).getString("IsSankul", "0");
        if (from == null) from=SSSankul;
        // loadAnimation returns one Animation object, and CheckAllEntries attaches that same
        // object to every indicator it shows.
        animation = AnimationUtils.loadAnimation(this, R.anim.blink);

        try {



            // getSupportActionBar returns null when the theme has no action bar. The exception
            // that follows would be caught at the end of onCreate and skip the rest of the setup.
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.sync_register_data));
            // A second data-source session reloads the user and reads the book and sport return
            // lists with the "false" argument. It is closed before the next session opens.
            TeacherDataSource dataSource1 = new TeacherDataSource(this);
            dataSource1.open();
          user = dataSource1.getSA05Details();

            librarayListreturn = dataSource1.get_data_Tbl_Book_Issue_Retrun("false");
            sportItemIssuesReturn=dataSource1.getTTbl_sport_ReturnFoSync("false");
            dataSource1.close();

            TeacherDataSource dataSource2 = new TeacherDataSource(this);
            dataSource2.open();
            // Each list below comes from its own TeacherDataSource query. The counts and the
            // visibility decisions that follow all read these results, so this session has to
            // finish before them.
            attendanceList = dataSource2.getAttendenceData();
            mr_mdmRegisterEntryList= dataSource2.get_tbl_tbl_MR_MDMRegisterEntry("false");
            mdmMonthlyRegisterList=dataSource2.getAllMDMMonthlyRegisterForSAving();
            // E-letter entries are read here without their documents. The e-letter tap attaches
            // the documents just before the entries are sent.
            letterSurveyEntries = dataSource2.getELetterSurveyEntryForSync();
            librarayList = dataSource2.getLibrary_info_tbl("false");
            savingLibrarayToServer = dataSource2.getIssuedBookForSync("false");
            sportItemForSaving = dataSource2.getTbl_Allsport_IssueItemFoSync();
            masterList = dataSource2.getAllStockEntry("false");
            stockOutMasterList = dataSource2.getAllStockOut("");
            // Raw List whose first element is cast to String and used as the school code. An empty
            // list throws here, and the outer catch ends setup.
            List UserDetail = dataSource2.getSchoolcodeAndUsername();
            // DesignationID (capital ID) holds getUserType_Id, and personId holds the person id.
            // The master-data click handler below captures both.
            String DesignationID = String.valueOf(user.getUserType_Id());
            String personId = String.valueOf(user.getPerson_Id());
            SchoolCode = (String) UserDetail.get(0);
            distributionBookList = dataSource2.getAllBookDistributedStudent("false");
            meetingRegisterobjList = dataSource2.getAllMeetingRegisterForSaving();
            tbl_amountReceivedRegisterList = dataSource2.get_tbl_AmountReceivedRegisterForSync();
            tbl_vayaDhanRasisList = dataSource2.gettbl_VayaDhanRasiForSync();
            tbl_InspectionPanjikaList=dataSource2.gettbl_ispectionPanjikaIsSync();
            savingLeavemasterData = dataSource2.get_tbl_SavingLeavemasterDataIsSync();
            onlineComplainRegistrationListForServer=dataSource2.get_tbl_Complain("false");
            dataSource2.close();
            // Fallback for a missing school code: the first School from SchoolDataSource is used.
            // With no schools stored, get(0) throws and the outer catch ends setup.
            if (SchoolCode == null || SchoolCode.equalsIgnoreCase("")) {
                SchoolDataSource dataSource3 = new SchoolDataSource(this);

                dataSource3.open();
                List<School> schools = dataSource3.getSchools();
                SchoolCode = schools.get(0).getSchoolCode();

                dataSource3.close();
            }
            // The MDM count adds daily entries and monthly registers. For example, 3 daily entries
            // and 2 monthly registers show "5".
            int mdmCount=mr_mdmRegisterEntryList.size()+mdmMonthlyRegisterList.size();
            tv_sync_mdmregister.setText(mdmCount+"");
            tv_sync_eletter.setText(letterSurveyEntries.size()+"");
            // The sport count shows returns when any exist and issued items otherwise, not the sum
            // of both. With 2 returns and 4 issues it shows "2".
            if(sportItemIssuesReturn!=null && sportItemIssuesReturn.size()>0){
                tv_sync_sport.setText(sportItemIssuesReturn.size()+"");
            }else {
                tv_sync_sport.setText(sportItemForSaving.size() + "");

            }
              // The inner parentheses add entries and stock-outs before the text is appended, so 2
              // and 3 show "5" rather than "23".
              tv_sync_tock.setText((masterList.size() + stockOutMasterList.size()) + "");
            tv_sync_meeting.setText((meetingRegisterobjList.size())+"");

            //attendence count
            AttendenceDataSource dataSource33 = new AttendenceDataSource(this);
            dataSource33.open();
            List<Attendence> lstAttendence = dataSource33.getNotTransferredAttendanceDataOnlyData();
            dataSource33.close();
            tv_sync_attendance.setText(attendanceList.size() + "");
            tv_sync_teacher_attn.setText(lstAttendence.size() + "");
            // Java evaluates the expression left to right, so the two sizes are added before "" is
            // appended: 2 entries and 3 issued books show "5". The next check replaces that figure
            // with the return count whenever returns exist.
            tv_syn_library.setText(librarayList.size() + savingLibrarayToServer.size() + "");
            if (librarayListreturn != null && librarayListreturn.size() > 0) {
                tv_syn_library.setText(librarayListreturn.size()+"" );
            }
            tv_sync_Vitranegister.setText(distributionBookList.size() + "");
            // Must run after all lists are loaded, because it reads every pending-list field to
            // show or hide the blinking indicators.
            CheckAllEntries(lstAttendence);
            // && binds tighter than ||, so this condition holds for designation "1", designation
            // "2", or IsResponsibility "1". The Sankul sub-clauses also require designation "1" or
            // "2". Matching users see every module row, its divider and all three cards. The
            // Transfer, inspection, teacher-absence and complaint rows are not changed by either
            // branch.
            if (DesignationId!=null && !DesignationId.equalsIgnoreCase("") && DesignationId.equalsIgnoreCase("1")||
                    (DesignationId.equalsIgnoreCase("1") &&  user.getIsSankul() != null && !user.getIsSankul().equalsIgnoreCase("")  &&    user.getIsSankul().equalsIgnoreCase("1"))
                    ||user.getIsResponsibility()!=null && !user.getIsResponsibility().equalsIgnoreCase("") && user.getIsResponsibility().equalsIgnoreCase("1") || DesignationId.equalsIgnoreCase("2") ||(DesignationId.equalsIgnoreCase("2") &&  user.getIsSankul() != null && !user.getIsSankul().equalsIgnoreCase("")  &&    user.getIsSankul().equalsIgnoreCase("1"))) {
                // Only the rows and their dividers listed here are changed. view_sync_student is
                // left as the layout defines it.
                sync_attendance.setVisibility(View.VISIBLE);
                sync_teacher_attn.setVisibility(View.VISIBLE);
                syn_library.setVisibility(View.VISIBLE);
                sync_sport.setVisibility(View.VISIBLE);
                sync_tock.setVisibility(View.VISIBLE);
                sync_eletter.setVisibility(View.VISIBLE);
                sync_mdmregister.setVisibility(View.VISIBLE);
                sync_Vitranegister.setVisibility(View.VISIBLE);
                sync_meeting.setVisibility(View.VISIBLE);
                sync_aayvyay.setVisibility(View.VISIBLE);
                cd_update_report.setVisibility(View.VISIBLE);
                cd_responsibility.setVisibility(View.VISIBLE);
                cd_update_master.setVisibility(View.VISIBLE);

                view_sync_Teacher.setVisibility(View.VISIBLE);
                view_sync_library.setVisibility(View.VISIBLE);
                view_sync_sport.setVisibility(View.VISIBLE);
                view_sync_stock.setVisibility(View.VISIBLE);
                view_sync_eLetter.setVisibility(View.VISIBLE);
                view_sync_MDM.setVisibility(View.VISIBLE);
                view_sync_vitran.setVisibility(View.VISIBLE);
                view_sync_meeting.setVisibility(View.VISIBLE);
                view_sync_aayvyay.setVisibility(View.VISIBLE);
            }
            else if (DesignationId.equalsIgnoreCase("3") || DesignationId.equalsIgnoreCase("16") || DesignationId.equalsIgnoreCase("17")
                    || DesignationId.equalsIgnoreCase("48") || DesignationId.equalsIgnoreCase("51") ||
                    DesignationId.equalsIgnoreCase("52")||user.getIsSankul().equalsIgnoreCase("1")|| (from!=null && !from.equalsIgnoreCase("") &&  from.equalsIgnoreCase("Sankul")) ) {
                sync_attendance.setVisibility(View.VISIBLE);
                sync_teacher_attn.setVisibility(View.VISIBLE);
                syn_library.setVisibility(View.GONE);
                sync_sport.setVisibility(View.GONE);
                sync_tock.setVisibility(View.GONE);
                sync_eletter.setVisibility(View.GONE);
                sync_mdmregister.setVisibility(View.GONE);
                sync_Vitranegister.setVisibility(View.GONE);
                sync_meeting.setVisibility(View.GONE);
                sync_aayvyay.setVisibility(View.GONE);
                cd_update_master.setVisibility(View.GONE);
                cd_responsibility.setVisibility(View.GONE);

                view_sync_Teacher.setVisibility(View.GONE);
                view_sync_library.setVisibility(View.GONE);
                view_sync_sport.setVisibility(View.GONE);
                view_sync_stock.setVisibility(View.GONE);
                view_sync_eLetter.setVisibility(View.GONE);
                view_sync_MDM.setVisibility(View.GONE);
                view_sync_vitran.setVisibility(View.GONE);
                view_sync_meeting.setVisibility(View.GONE);
                view_sync_aayvyay.setVisibility(View.GONE);
            }

            // Each download below only enqueues a Retrofit call and returns at once. The
            // synchronized block therefore orders the enqueuing, not the downloads, and the wait
            // dialog here closes almost immediately. Every download shows and closes its own
            // dialog. When offline, only a toast is shown.
            update_masterdata.setOnClickListener(v -> {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    try {
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
                        sweetAlertDialog.setContentText("Please wait while data downloading....");
                        sweetAlertDialog.setCanceledOnTouchOutside(false);
                        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                        sweetAlertDialog.show();
                        synchronized (this) {


                            // personId and DesignationID are effectively final locals from
                            // onCreate, captured when this lambda was created.
                            GettingAllMasterDataForLetter(personId, DesignationID);
                            getAllStockData();
                            getEntryLibraryMaster();
                            getAllDesignation();
                            GetMasterDataForAbsentReason();
                            GetMasterDataForYear();
                            GetMenus();
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                }

            });
      // Complaint records go through FileUploadDataForComplain, which uploads the attached
      // documents first and posts the records only afterwards. When offline or with nothing
      // pending, the tap does nothing and shows no message.
      tv_sync_complain_for_click.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (AndroidUtils.checkYourMobileDataConnection(SyncDataActivity.this)) {
                if(onlineComplainRegistrationListForServer !=null && onlineComplainRegistrationListForServer.size()>0){
                    FileUploadDataForComplain(onlineComplainRegistrationListForServer);
                }
            }
        }
    });
            // Meeting records are handed to ThreadForSavingMeetingRegister with the tag
            // "MettingRegister". With none pending, the meeting indicator is hidden and a toast
            // says there is nothing to sync.
            sync_meeting.setOnClickListener(v -> {
                        if (AndroidUtils.checkYourMobileDataConnection(this)) {
                            // An empty or null list hides the indicator here, even if
                            // CheckAllEntries had shown it.
                            if (meetingRegisterobjList != null && meetingRegisterobjList.size() > 0) {
                                new ThreadForSavingMeetingRegister(this,meetingRegisterobjList,"MettingRegister").execute();
                            }else {
                                tv_sync_Meetingattendance_for_click.setVisibility(View.GONE);
                                Toast.makeText(this, "Nothing for sync", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else {
                            Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                        }
                    }

            );
            // Distribution records go to SaveVitranData only when some are pending. With none
            // pending, an online tap does nothing.
            sync_Vitranegister.setOnClickListener(v -> {
                        if (AndroidUtils.checkYourMobileDataConnection(this)) {
                            if (distributionBookList != null && distributionBookList.size() > 0) {
                                SaveVitranData(distributionBookList);
                            }
                        } else {
                            Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                        }
                    }

            );
            // Reads the school code again from SchoolDataSource instead of using the SchoolCode
            // field. With no school stored the code stays "", and that empty code is still sent to
            // GetAllStudent.
            update_student_for_attendance.setOnClickListener(v -> {
                        if (AndroidUtils.checkYourMobileDataConnection(this)) {
                            SchoolDataSource ds = new SchoolDataSource(this);
                            ds.open();
                            List<School> schools = ds.getSchools();
                            String scode = "";
                            if (schools.size() > 0)
                                scode = schools.get(0).getSchoolCode();
                            ds.close();
                            GetAllStudent(scode);

                        }
                    }

            );
            // Uses the SchoolCode field resolved in onCreate together with the current user's
            // person id.
            update_register_report.setOnClickListener(v -> {
                        if(AndroidUtils.checkYourMobileDataConnection(this)){
                    GetAllReport(SchoolCode, String.valueOf(user.getPerson_Id()));
                        }else {
                            Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                        }
                    }

            );


            // Teacher attendance is uploaded by AttendenceAndPicSyncService, which
            // SyncTeacherAttendance starts; no Retrofit call is made from this activity for it.
            tv_sync_Tattendance_for_click.setOnClickListener(v -> {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    SyncTeacherAttendance();
                } else {
                    Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                }
            });

            // The count label tv_sync_attendance is passed in so a successful upload can reset it
            // to "0" before relaunching.
            sync_attendance.setOnClickListener(v -> {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    SyncStudentAttendance(tv_sync_attendance);
                } else {
                    Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                }
            });
            // Returns and entries are sent as separate calls from one tap and may run at the same
            // time. When entries exist, issued books wait, because SaveLibraryDAta starts
            // getBookIssueIntry only after its own success. With no entries, issued books are sent
            // straight away. Both inner branches make the same call.
            syn_library.setOnClickListener(v -> {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    // The return call only enqueues, so the entry and issue uploads below start
                    // right after it without waiting for its reply.
                    if (librarayListreturn != null && librarayListreturn.size() > 0) {

                        ReturnBook(librarayListreturn);

                    }
                    if (librarayList != null && librarayList.size() > 0) {
                        if (savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
                            SaveLibraryDAta(librarayList, savingLibrarayToServer,tv_sync_eletter);
                        } else {
                            SaveLibraryDAta(librarayList, savingLibrarayToServer,tv_sync_eletter);
                        }
                    } else {
                        if (savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
                            getBookIssueIntry(savingLibrarayToServer,tv_sync_eletter);
                        }


                    }

                } else {
                    Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                }
            });
            // Sport returns are sent on a call of their own. With stock entries pending, sport
            // issues are passed to SendStockEntryToServer and go out only after the entries
            // succeed. The empty list passed for stock-outs stops that call from sending any.
            // Without stock entries, sport issues are sent directly.
            sync_sport.setOnClickListener(v -> {
                if (AndroidUtils.checkYourMobileDataConnection(this)) {

                    // SendStockOutDataToServerReturn only enqueues, so the issue upload below
                    // starts without waiting for it.
                    if (sportItemIssuesReturn != null && sportItemIssuesReturn.size() > 0) {

                       SendStockOutDataToServerReturn(sportItemIssuesReturn);

                    }

                    ArrayList<StockMaster> stockMasterArrayList = new ArrayList<>();
                    if (masterList != null && masterList.size() > 0) {
                        SendStockEntryToServer(masterList, stockMasterArrayList, sportItemForSaving);
                    } else {
                        if (sportItemForSaving != null && sportItemForSaving.size() > 0) {
                            SendSportOutDataToServer(sportItemForSaving);
                        }
                    }
                } else {
                    Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                }
            });
            // Stock entries go first through SendStockEntryToServer, which then sends any pending
            // stock-outs. The empty sport list passed here means no sport issues follow. Both
            // inner branches make the same call. Without entries, stock-outs are sent on their
            // own.
            sync_tock.setOnClickListener(v -> {


                if (AndroidUtils.checkYourMobileDataConnection(this)) {
                    if (masterList != null && masterList.size() > 0) {
                        ArrayList<SportItemIssue> entryLibrarayArrayList = new ArrayList<>();

                        if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                            SendStockEntryToServer(masterList, stockOutMasterList, entryLibrarayArrayList);
                        } else {
                            SendStockEntryToServer(masterList, stockOutMasterList, entryLibrarayArrayList);
                        }
                    } else {
                        if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                            SendStockOutDataToServer(stockOutMasterList);
                        }


                    }

                } else {
                    Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                }
            });
            // Each letter entry gets its document list, read by Common_Id with the "false"
            // argument. The entries are then handed to
            // SavingThreadForReceiveAndDispatchLetterRegistration under the tag
            // "SaveReceiveLetterRegistration". The documents are attached before dataSource4 is
            // closed.
            sync_eletter.setOnClickListener(v -> {
                try {
                    if (AndroidUtils.checkYourMobileDataConnection(this)) {
                        final TeacherDataSource dataSource4 = new TeacherDataSource(this);
                        dataSource4.open();

                        if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
                            for (T01_ELetterSurveyEntry t01ELetterSurveyEntry : letterSurveyEntries) {
                                t01ELetterSurveyEntry.setListDocument(dataSource4.get_Tbl_ELetterDocumentUpload(t01ELetterSurveyEntry.getCommon_Id(), "false"));
                            }
                        }
                        if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
                            new SavingThreadForReceiveAndDispatchLetterRegistration(this, letterSurveyEntries, "SaveReceiveLetterRegistration").execute();
                        }

                        dataSource4.close();

                    } else {
                        Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Daily and monthly MDM data go out as two independent calls that may overlap, and
            // each relaunches the activity on its own success. Any exception here only prints a
            // stack trace.
            sync_mdmregister.setOnClickListener(v -> {
                try {
                    if (AndroidUtils.checkYourMobileDataConnection(this)) {
                        if (mr_mdmRegisterEntryList != null && mr_mdmRegisterEntryList.size() > 0) {
                            saveMDMDailyData(mr_mdmRegisterEntryList);
                        }

                        if (mdmMonthlyRegisterList != null && mdmMonthlyRegisterList.size() > 0) {
                            saveMDMMonthlyData(mdmMonthlyRegisterList,tv_sync_mdmregister);
                        }
                        // True only when neither the monthly nor the daily list has rows.
                        if(!(mdmMonthlyRegisterList!=null && mdmMonthlyRegisterList.size()>0) && !(mr_mdmRegisterEntryList!=null && mr_mdmRegisterEntryList.size()>0 )){
                            Toast.makeText(this, "Data already synced", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "connect with internet", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


        // Sends one record per tap: the first pending received-amount record or, only when none of
        // those remain, the first pending spent record. Each success relaunches the activity. With
        // 3 received and 2 spent records it takes five successful taps, and the received records
        // go first.
        sync_aayvyay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (AndroidUtils.checkYourMobileDataConnection(SyncDataActivity.this)) {
                        if(tbl_amountReceivedRegisterList !=null && tbl_amountReceivedRegisterList.size()>0){
                            MethodForSyncRecivedData(tbl_amountReceivedRegisterList.get(0));

                        }else if(tbl_vayaDhanRasisList!=null && tbl_vayaDhanRasisList.size()>0){
                            MethodForSyncSpentData(tbl_vayaDhanRasisList.get(0));
                        }
                    } else {
                        Toast.makeText(SyncDataActivity.this, "connect with internet", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
            // Sends only the first pending inspection record per tap. The relaunch after success
            // reloads the list, so the next tap sends the next record.
            tv_sync_Inspection_panjika_for_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (AndroidUtils.checkYourMobileDataConnection(SyncDataActivity.this)) {
                            if(tbl_InspectionPanjikaList !=null && tbl_InspectionPanjikaList.size()>0){
                           saveInspectionData(tbl_InspectionPanjikaList.get(0));

                            }
                        } else {
                            Toast.makeText(SyncDataActivity.this, "connect with internet", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Sends the first pending leave record per tap. FileUploadData uploads its document,
            // and only after that does FileUpload call MethodForSave to post the record itself.
            tv_sync_Teacher_absentData_for_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        if (AndroidUtils.checkYourMobileDataConnection(SyncDataActivity.this)) {
                            // Only index 0 is sent; the remaining records wait for later taps
                            // after the relaunch.
                            if(savingLeavemasterData !=null && savingLeavemasterData.size()>0) {
                                FileUploadData(savingLeavemasterData.get(0));
                            }

                            }
                     else {
                            Toast.makeText(SyncDataActivity.this, "connect with internet", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Shows the module list. Nothing in this class hides it again.
            drawer_register.setOnClickListener(v -> {
                ll_all_module.setVisibility(View.VISIBLE);
            });
            // NEW_TASK together with CLEAR_TASK replaces the whole task with
            // TeacherDayitvaActivity. finish() also ends this instance.
            tv_give_responsibility.setOnClickListener(v -> {
                Intent intent=new Intent(SyncDataActivity.this, TeacherDayitvaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            });

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Posts all complaint records in one call, after FileUploadForCom has rewritten their document
     * paths. Each record in a 200 reply updates the local complaint that has the same CommonId,
     * and then the activity relaunches. The reply's ResultString is not checked: a 200 with a body
     * counts as success.
     */
    private void MethodForSaveComplain(List<OnlineComplainRegistration> onlineComplainRegistrationListForServer) {
        if(onlineComplainRegistrationListForServer !=null && onlineComplainRegistrationListForServer.size()>0) {
            SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String AccessToken = spfDevice.getString("AccessToken", "0");
            SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = spfapi.getString("URL", "");
            Retrofit retrofit = APIClient.getClient();
            APIInterface service = retrofit.create(APIInterface.class);
            Call<List<OnlineComplainRegistration>> task = service.saveCompalinData(onlineComplainRegistrationListForServer);
            task.enqueue(new Callback<List<OnlineComplainRegistration>>() {
                @Override
                public void onResponse(Call<List<OnlineComplainRegistration>> call, Response<List<OnlineComplainRegistration>> response) {
                    // A 200 reply with a null body falls through to the "Data Not Saved" toast.
                    if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        List<OnlineComplainRegistration> onlineComplainRegistrationList = response.body();
                        TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                        dr.open();
                        // Local rows are matched by the CommonId of each returned record, so only
                        // records echoed back in the reply are updated.
                        for(OnlineComplainRegistration onlineComplainRegistration1:onlineComplainRegistrationList){
                            dr.updatetbl_Complain(onlineComplainRegistration1.getCommonId(), onlineComplainRegistration1);

                        }
                        dr.close();
                        Toast.makeText(SyncDataActivity.this, "Successfull", Toast.LENGTH_SHORT).show();
                        // No flags are set, so the new instance is placed on top and this one
                        // stays in the back stack.
                        Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                        startActivity(intent);
                    } else {
                        Toast.makeText(SyncDataActivity.this, "Data Not Saved", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<List<OnlineComplainRegistration>> call, Throwable throwable) {
                    Toast.makeText(SyncDataActivity.this, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    throwable.getMessage();
                }
            });
        }
    }

    /**
     * Posts one spent-amount record with the access token. It is marked synced only when the
     * reply's ResultString is "Success". The returned object, flagged "true", is written to the
     * local row found by its PanjikaId, and then the activity relaunches to reload the counts.
     */
    private void MethodForSyncSpentData(tbl_VayaDhanRasi tblVayaDhanRasiList) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SyncDataActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String  deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken=spfDevice.getString("AccessToken", "0");


        Retrofit retrofit = APIClient.getClient();
            APIInterface service=retrofit.create(APIInterface.class);
            Call<tbl_VayaDhanRasi> task = service.Savingfortbl_VayaDhanRasi(AccessToken,tblVayaDhanRasiList);
            task.enqueue(new Callback<tbl_VayaDhanRasi>() {
                @Override
                public void onResponse(Call<tbl_VayaDhanRasi> call, Response<tbl_VayaDhanRasi> response) {
                    // Only HTTP 200 is read further. Any other status shows "Failed to save" and
                    // closes the dialog.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        tbl_VayaDhanRasi tblInspectionPanjikaList= response.body();
                        if (tblInspectionPanjikaList!=null) {
                            if (tblInspectionPanjikaList.getResultString() != null && !tblInspectionPanjikaList.getResultString().equalsIgnoreCase("") && tblInspectionPanjikaList.getResultString().equalsIgnoreCase("Success")) {
                                if (sweetAlertDialog != null) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                                // The flag is set on the returned copy, and that copy is what
                                // update_tbl_VayaDhanRasi receives.
                                tblInspectionPanjikaList.setIsSync("true");
                                TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                                dr.open();
                                dr.update_tbl_VayaDhanRasi(tblInspectionPanjikaList.getPanjikaId(), tblInspectionPanjikaList);
                                dr.close();
                                Toast.makeText(SyncDataActivity.this, "Data Save Successfully ", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                                startActivity(intent);
                            } else {
                                Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                                if (sweetAlertDialog != null) {
                                    sweetAlertDialog.dismissWithAnimation();
                                }
                            }

                        }
                    }
                    else {
                        Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                }

                @Override
                public void onFailure(Call<tbl_VayaDhanRasi> call, Throwable t) {
                    Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            });
        }


    /**
     * Posts one received-amount record. When the reply's ResultString is "Success", the local row
     * is marked using the CommonID read from the sent record before the call. A 200 reply with a
     * null ResultString shows "Data Not Save". Non-200 replies and failures close the dialog with
     * the same toast.
     */
    private void MethodForSyncRecivedData(tbl_AmountReceivedRegister tblAmountReceivedRegister) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SyncDataActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String  deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken=spfDevice.getString("AccessToken", "0");
        // Taken from the sent object, so the local row can be found whatever the reply contains.
        String CommanID=tblAmountReceivedRegister.getCommonID();

        Retrofit retrofit = APIClient.getClient();
        APIInterface service=retrofit.create(APIInterface.class);
        Call<tbl_AmountReceivedRegister> task = service.Posttbl_AmountReceivedRegister(tblAmountReceivedRegister);
        task.enqueue(new Callback<tbl_AmountReceivedRegister>() {
            @Override
            public void onResponse(Call<tbl_AmountReceivedRegister> call, Response<tbl_AmountReceivedRegister> response) {
                if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    tbl_AmountReceivedRegister ResponseObject = response.body();
                    TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                    dr.open();
                    if (ResponseObject != null) {
                        if (ResponseObject.getResultString() != null) {
                            // Compared ignoring case, so "success" in any letter case also counts.
                            if (ResponseObject.getResultString().equalsIgnoreCase("Success")) {
                                dr.update_tbl_amountReceivedRegister(CommanID);
                                Toast.makeText(SyncDataActivity.this, "Data Save Succesfully", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                                startActivity(intent);

                            }
                        } else {
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                            Toast.makeText(SyncDataActivity.this, "Data Not Save", Toast.LENGTH_SHORT).show();

                        }
                    }
                    dr.close();
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "Data Not Save", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<tbl_AmountReceivedRegister> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "Data Not Save", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Shows and blinks each module's pending indicator when its list is non-empty, and hides it
     * otherwise. Some modules also get a count beside the indicator. Several indicator views are
     * set by two checks in turn, and the later check decides the final state.
     */
    private void CheckAllEntries(List<Attendence> lstAttendence) {
        if (meetingRegisterobjList != null && meetingRegisterobjList.size() > 0) {
            tv_sync_Meetingattendance_for_click.setAnimation(animation);
            tv_sync_Meetingattendance_for_click.setVisibility(View.VISIBLE);
        } else {

            tv_sync_Meetingattendance_for_click.setVisibility(View.GONE);
        }
        if (distributionBookList != null && distributionBookList.size() > 0) {
            tv_sync_Vitranattendance_for_click.setAnimation(animation);
            tv_sync_Vitranattendance_for_click.setVisibility(View.VISIBLE);
        } else {
            tv_sync_Vitranattendance_for_click.setVisibility(View.GONE);
        }
        // The stock indicator shares its view with the masterList check below, which hides it only
        // when both lists are empty.
        if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
            tv_sync_Stattendance_for_click.setAnimation(animation);
            tv_sync_Stattendance_for_click.setVisibility(View.VISIBLE);
        } else {
            tv_sync_Stattendance_for_click.setVisibility(View.GONE);
        }
        if (masterList != null && masterList.size() > 0) {
            tv_sync_Stattendance_for_click.setAnimation(animation);
            tv_sync_Stattendance_for_click.setVisibility(View.VISIBLE);
        } else if (stockOutMasterList == null || stockOutMasterList.size() == 0) {
            tv_sync_Stattendance_for_click.setVisibility(View.GONE);
        }
        // The sport indicator is shown when either issued items or returns are pending. The order
        // of the two checks does not change the result.
        if (sportItemForSaving != null && sportItemForSaving.size() > 0) {
            tv_sync_SprAttendance_for_click.setAnimation(animation);
            tv_sync_SprAttendance_for_click.setVisibility(View.VISIBLE);
        }else if(sportItemIssuesReturn !=null && sportItemIssuesReturn.size()>0) {
            tv_sync_SprAttendance_for_click.setAnimation(animation);
            tv_sync_SprAttendance_for_click.setVisibility(View.VISIBLE);
        }
        else {
            tv_sync_SprAttendance_for_click.setVisibility(View.GONE);
        }
        // The library indicator is set again below from entries and returns, and that check hides
        // it only when there are no issued books either.
        if (savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
            tv_sync_Lattendance_for_click.setAnimation(animation);
            tv_sync_Lattendance_for_click.setVisibility(View.VISIBLE);
        } else {
            tv_sync_Lattendance_for_click.setVisibility(View.GONE);
        }
        if (librarayList != null && librarayList.size() > 0) {
            tv_sync_Lattendance_for_click.setAnimation(animation);
            tv_sync_Lattendance_for_click.setVisibility(View.VISIBLE);
        } else if (librarayListreturn != null && librarayListreturn.size() > 0) {
            tv_sync_Lattendance_for_click.setAnimation(animation);
            tv_sync_Lattendance_for_click.setVisibility(View.VISIBLE);
        }
        else if (savingLibrarayToServer == null || savingLibrarayToServer.size() == 0) {
            tv_sync_Lattendance_for_click.setVisibility(View.GONE);
        }
        if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
            tv_sync_ELattendance_for_click.setAnimation(animation);
            tv_sync_ELattendance_for_click.setVisibility(View.VISIBLE);
        } else {
            tv_sync_ELattendance_for_click.setVisibility(View.GONE);
        }

        // The MDM indicator is set again below from the daily list, and that check hides it only
        // when the monthly list is also empty.
        if (mdmMonthlyRegisterList != null && mdmMonthlyRegisterList.size() > 0) {
            tv_sync_MDMattendance_for_click.setAnimation(animation);
            tv_sync_MDMattendance_for_click.setVisibility(View.VISIBLE);
        } else {
            tv_sync_MDMattendance_for_click.setVisibility(View.GONE);
        }

        if (mr_mdmRegisterEntryList != null && mr_mdmRegisterEntryList.size() > 0) {
            tv_sync_MDMattendance_for_click.setAnimation(animation);
            tv_sync_MDMattendance_for_click.setVisibility(View.VISIBLE);
        } else if (mdmMonthlyRegisterList == null || mdmMonthlyRegisterList.size() == 0) {
            tv_sync_MDMattendance_for_click.setVisibility(View.GONE);
        }
        if (attendanceList != null && attendanceList.size() > 0) {
            tv_sync_Sattendance_for_click.setAnimation(animation);
            tv_sync_Sattendance_for_click.setVisibility(View.VISIBLE);
        } else {
            tv_sync_Sattendance_for_click.setVisibility(View.GONE);
        }
        // The count shows received-amount records when any exist, and spent records otherwise.
        // This is the same order in which the aayvyay tap sends them, so 2 received and 4 spent
        // show "2".
        if(tbl_amountReceivedRegisterList !=null && tbl_amountReceivedRegisterList.size()>0) {
            tv_sync_aayvyay_for_click.setAnimation(animation);
            tv_sync_aayvyay_for_click.setVisibility(View.VISIBLE);
            tv_sync_aayvyay.setText(tbl_amountReceivedRegisterList.size() + "");
        }else {

            if(tbl_vayaDhanRasisList !=null && tbl_vayaDhanRasisList.size()>0) {
                tv_sync_aayvyay_for_click.setAnimation(animation);
                tv_sync_aayvyay_for_click.setVisibility(View.VISIBLE);
                tv_sync_aayvyay.setText(tbl_vayaDhanRasisList.size() + "");

            }
            else {
                tv_sync_aayvyay_for_click.setVisibility(View.GONE);
            }
        }

        // Teacher attendance uses the list passed in from onCreate, not a field.
        if (lstAttendence != null && lstAttendence.size() > 0) {
            tv_sync_Tattendance_for_click.setAnimation(animation);
            tv_sync_Tattendance_for_click.setVisibility(View.VISIBLE);
        } else {
            tv_sync_Tattendance_for_click.setVisibility(View.GONE);
        }
        if (tbl_InspectionPanjikaList != null && tbl_InspectionPanjikaList.size() > 0) {
            tv_sync_Inspection_panjika_for_click.setAnimation(animation);
            tv_sync_Inspection_panjika_for_click.setVisibility(View.VISIBLE);
            tv_sync_Inspection_panjika_count.setText(tbl_InspectionPanjikaList.size() + "");

        } else {
            tv_sync_Inspection_panjika_count.setVisibility(View.GONE);
        }
        // The teacher-absence and complaint checks also write the pending count next to their
        // indicators.
        if (savingLeavemasterData != null && savingLeavemasterData.size() > 0) {
            tv_sync_Teacher_absentData_for_click.setAnimation(animation);
            tv_sync_Teacher_absentData_for_click.setVisibility(View.VISIBLE);
            tv_sync_Teacher_absentData.setText(savingLeavemasterData.size() + "");

        } else {
            tv_sync_Teacher_absentData_for_click.setVisibility(View.GONE);
        }
        if (onlineComplainRegistrationListForServer != null && onlineComplainRegistrationListForServer.size() > 0) {
            tv_sync_complain_for_click.setAnimation(animation);
            tv_sync_complain_for_click.setVisibility(View.VISIBLE);
            tv_sync_complain.setText(onlineComplainRegistrationListForServer.size() + "");

        } else {
            tv_sync_complain_for_click.setVisibility(View.GONE);
        }

    }

    /**
     * Binds every view field to activity_sync_data. An id missing from that layout leaves its
     * field null, and the first use of that field throws inside onCreate's try block.
     */
    private void FindViewById() {
        tableRowSyncingProgressBar = findViewById(R.id.tableRowSyncingProgressBar);
        sync_attendance = findViewById(R.id.sync_attendance);
        syn_library = findViewById(R.id.syn_library);
        sync_sport = findViewById(R.id.sync_sport);
        sync_tock = findViewById(R.id.sync_tock);
        sync_eletter = findViewById(R.id.sync_eletter);
        sync_mdmregister = findViewById(R.id.sync_mdmregister);
        drawer_register = findViewById(R.id.drawer_register);
        ll_all_module = findViewById(R.id.ll_all_module);
        sync_teacher_attn = findViewById(R.id.sync_teacher_attn);
        update_register_report = findViewById(R.id.update_register_report);
        update_student_for_attendance = findViewById(R.id.update_student_for_attendance);
        tv_give_responsibility = findViewById(R.id.tv_give_responsibility);
        tv_edit_teacher_profile = findViewById(R.id.tv_edit_teacher_profile);
        sync_Vitranegister = findViewById(R.id.sync_Vitranegister);
        sync_meeting = findViewById(R.id.sync_meeting);
        sync_aayvyay=findViewById(R.id.sync_aayvyay);
        tv_sync_attendance = findViewById(R.id.tv_sync_attendance);
        tv_sync_teacher_attn = findViewById(R.id.tv_sync_teacher_attn);
        tv_syn_library = findViewById(R.id.tv_syn_library);
        tv_sync_sport = findViewById(R.id.tv_sync_sport);
        tv_sync_tock = findViewById(R.id.tv_sync_tock);
        tv_sync_eletter = findViewById(R.id.tv_sync_eletter);
        tv_sync_mdmregister = findViewById(R.id.tv_sync_mdmregister);
        tv_sync_Vitranegister = findViewById(R.id.tv_sync_Vitranegister);
        tv_sync_meeting = findViewById(R.id.tv_sync_meeting);
        tv_sync_aayvyay = findViewById(R.id.tv_sync_aayvyay);
        update_masterdata=findViewById(R.id.update_masterdata);
        view_sync_student=findViewById(R.id.view_sync_student);
        view_sync_Teacher=findViewById(R.id.view_sync_Teacher);
        view_sync_library=findViewById(R.id.view_sync_library);
        view_sync_sport=findViewById(R.id.view_sync_sport);
        view_sync_stock=findViewById(R.id.view_sync_stock);
        view_sync_eLetter=findViewById(R.id.view_sync_eLetter);
        view_sync_aayvyay=findViewById(R.id.view_sync_aayvyay);
        view_sync_MDM=findViewById(R.id.view_sync_MDM);
        view_sync_vitran=findViewById(R.id.view_sync_vitran);
        view_sync_meeting=findViewById(R.id.view_sync_meeting);

        cd_update_report=findViewById(R.id.cd_update_report);
        cd_responsibility=findViewById(R.id.cd_responsibility);
        cd_update_master=findViewById(R.id.cd_update_master);

        tv_sync_Meetingattendance_for_click = findViewById(R.id.tv_sync_Meetingattendance_for_click);
        tv_sync_Vitranattendance_for_click = findViewById(R.id.tv_sync_Vitranattendance_for_click);
        tv_sync_MDMattendance_for_click = findViewById(R.id.tv_sync_MDMattendance_for_click);
        tv_sync_ELattendance_for_click = findViewById(R.id.tv_sync_ELattendance_for_click);
        tv_sync_Stattendance_for_click = findViewById(R.id.tv_sync_Stattendance_for_click);
        tv_sync_SprAttendance_for_click = findViewById(R.id.tv_sync_SprAttendance_for_click);
        tv_sync_Lattendance_for_click = findViewById(R.id.tv_sync_Lattendance_for_click);
        tv_sync_Tattendance_for_click = findViewById(R.id.tv_sync_Tattendance_for_click);
        tv_sync_Sattendance_for_click = findViewById(R.id.tv_sync_Sattendance_for_click);
        tv_sync_aayvyay_for_click=findViewById(R.id.tv_sync_aayvyay_for_click);

        view_sync_Transfer=findViewById(R.id.view_sync_Transfer);
        sync_Transfer=findViewById(R.id.sync_Transfer);
        tv_sync_Transfer_for_click=findViewById(R.id.tv_sync_Transfer_for_click);
        tv_sync_Transfer=findViewById(R.id.tv_sync_Transfer);

        view_sync_Inspection_panjika=findViewById(R.id.view_sync_Inspection_panjika);
        sync_Inspection_panjika=findViewById(R.id.sync_Inspection_panjika);
        tv_sync_Inspection_panjika_for_click=findViewById(R.id.tv_sync_Inspection_panjika_for_click);
        tv_sync_Inspection_panjika_count=findViewById(R.id.tv_sync_Inspection_panjika_count);

        view_sync_Teacher_absentData=findViewById(R.id.view_sync_Teacher_absentData);
        sync_Teacher_absentData=findViewById(R.id.sync_Teacher_absentData);
        tv_sync_Teacher_absentData_for_click=findViewById(R.id.tv_sync_Teacher_absentData_for_click);
        tv_sync_Teacher_absentData=findViewById(R.id.tv_sync_Teacher_absentData);

        view_sync_complain=findViewById(R.id.view_sync_complain);
        sync_complain=findViewById(R.id.sync_complain);
        tv_sync_complain_for_click=findViewById(R.id.tv_sync_complain_for_click);
        tv_sync_complain=findViewById(R.id.tv_sync_complain);
    }


    /**
     * Re-reads the not-transferred teacher attendance instead of reusing the onCreate count. Only
     * when rows exist does it start AttendenceAndPicSyncService, with the user's login name and
     * password as extras. The service does the upload; this method only makes the progress bar
     * visible, and nothing in this class hides it again.
     */
    private void SyncTeacherAttendance() {
        try {
            AttendenceDataSource dataSource = new AttendenceDataSource(this);
            dataSource.open();
            List<Attendence> lstAttendence = dataSource.getNotTransferredAttendanceDataOnlyData();
            dataSource.close();
            // With no teacher rows pending, nothing is started and the progress bar stays as it
            // was.
            if (lstAttendence.size() > 0) {
                if (tableRowSyncingProgressBar != null) {
                    tableRowSyncingProgressBar.setVisibility(View.VISIBLE);
                }
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                Intent i = new Intent(this, AttendenceAndPicSyncService.class);
                i.putExtra("loggedOnUser", user.getUser_LoginName());
                i.putExtra("loggedOnUserPassword", user.getUser_Password());
                startService(i);
                if (tableRowSyncingProgressBar != null) {
                    tableRowSyncingProgressBar.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads student attendance headers, attaches each header's class-wise rows read by
     * Attendance_ID, and hands the complete list to SaveStudentAttedance. The TextView parameter
     * shadows the sync_attendance row field; callers pass the count label. The data source closes
     * once the call is enqueued, because the callback opens its own.
     */
    private void SyncStudentAttendance(TextView sync_attendance) {
        try {
            TeacherDataSource dataSource = new TeacherDataSource(this);
            dataSource.open();
            List<TblAttendance> attendanceList = dataSource.getAttendenceData();

            if (attendanceList != null && attendanceList.size() > 0) {
                for (TblAttendance tblAttendance : attendanceList) {
                    // Each header carries its class rows in the upload, and SaveStudentAttedance
                    // later reads them back from the reply.
                    List<ClassWiseAttendence> classWiseAttendenceList = dataSource.getAttendenceByAttendanceId(tblAttendance.getAttendance_ID());
                    tblAttendance.setLstClassWiseAttendance(classWiseAttendenceList);
                }
                SaveStudentAttedance(attendanceList, sync_attendance);
            }
            dataSource.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the pending daily MDM entries with the access token. On a "Success" reply, the
     * server's MDMR_ID at each index is written to the local entry at the same index, found by
     * Common_Id. The reply must therefore list entries in the order they were sent and have at
     * least as many.
     */
    private void saveMDMDailyData(List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceID = spfDevice.getString("DeviceID", "-1");
        String accessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // Here the fallback URL is null, where most calls in this class use "".
        CallWebApi.url = spfapi.getString("URL", null);

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<MR_MDMDailyRegisterEntry>> task = service.SaveMDMDailyRegisterData(accessToken, mr_mdmRegisterEntryList);
        task.enqueue(new Callback<List<MR_MDMDailyRegisterEntry>>() {
            @Override
            public void onResponse(Call<List<MR_MDMDailyRegisterEntry>> call, Response<List<MR_MDMDailyRegisterEntry>> response) {
                // The body is read without a null check, so a 200 reply must carry a list with at
                // least one element. Only the first element's ResultString decides success for the
                // whole batch.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<MR_MDMDailyRegisterEntry> lstMDMDailyRegisterEntry = response.body();

                        if (lstMDMDailyRegisterEntry.get(0).getResultString() != null && !lstMDMDailyRegisterEntry.get(0).getResultString().equalsIgnoreCase("") && lstMDMDailyRegisterEntry.get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                            dr.open();

                            long id = 0;
                            if (mr_mdmRegisterEntryList != null && mr_mdmRegisterEntryList.size() > 0) {

                                for (int i = 0; i < mr_mdmRegisterEntryList.size(); i++) {
                                    // Entries without a Common_Id are skipped, but i still
                                    // advances, so the pairing with the reply stays aligned by
                                    // position.
                                    if (mr_mdmRegisterEntryList.get(i).getCommon_Id() != null && !mr_mdmRegisterEntryList.get(i).getCommon_Id().equalsIgnoreCase("")) {
                                        id = dr.update_MR_MDMRegisterEntry(mr_mdmRegisterEntryList.get(i).getCommon_Id(), lstMDMDailyRegisterEntry.get(i).getMDMR_ID());
                                    }
                                }
                                // This runs once after all rows are updated, so the toast and the
                                // restart happen once per batch.
                                if (id > 0) {

                                    Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                                    // NEW_TASK together with CLEAR_TASK discards the current task.
                                    // The relaunched instance is then the only activity left, and
                                    // it reloads all pending counts.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(SyncDataActivity.this, "Not saved", Toast.LENGTH_SHORT).show();
                                }
                            }

                            dr.close();
                        }
                        else {
                            // The message starts with the HTTP status, for example "200Failed to
                            // save" when the server answered but did not report "Success".
                            Toast.makeText(SyncDataActivity.this, response.code()+"Failed to save", Toast.LENGTH_SHORT).show();
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }

                } else {
                    Toast.makeText(SyncDataActivity.this, response.code()+"Failed to save", Toast.LENGTH_SHORT).show();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }


            }

            @Override
            public void onFailure(Call<List<MR_MDMDailyRegisterEntry>> call, Throwable t) {
                Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Posts the monthly MDM registers with the access token. When the first element is "Success",
     * the reply object at each index is written to the local register at the same index, found by
     * Common_Id, so order and length must match the sent list. The label is set to "0", and the
     * task is replaced by a fresh instance.
     */
    private void saveMDMMonthlyData(List<MDMMonthlyRegister> mdmMonthlyRegisterList, TextView sync_mdmregister) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID",MODE_PRIVATE);
        String  deviceID=spfDevice.getString("DeviceID", "-1");
        String  accessToken=spfDevice.getString("AccessToken", "0");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service=retrofit.create(APIInterface.class);
        Call<List<MDMMonthlyRegister>> task = service.SaveMDMMonthlyRegisterItem(accessToken,mdmMonthlyRegisterList);
        task.enqueue(new Callback<List<MDMMonthlyRegister>>() {
            @Override
            public void onResponse(Call<List<MDMMonthlyRegister>> call, Response<List<MDMMonthlyRegister>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<MDMMonthlyRegister> lstMDMMonthlyRegister = response.body();
                    if (lstMDMMonthlyRegister.get(0).getResultString() != null && !lstMDMMonthlyRegister.get(0).getResultString().equalsIgnoreCase("") && lstMDMMonthlyRegister.get(0).getResultString().equalsIgnoreCase("Success")) {
                        sweetAlertDialog.dismissWithAnimation();
                        TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                        dr.open();
                        long id = 0;
                        for (int i = 0; i < mdmMonthlyRegisterList.size(); i++) {
                          // Each local register receives the whole reply object at the same
                          // position, not only a flag.
                          id=  dr.update_Tbl_MDM_MonthlyRegisterIsSynced(mdmMonthlyRegisterList.get(i).getCommon_Id(), lstMDMMonthlyRegister.get(i));
                        }
                            sync_mdmregister.setText("0");
                        dr.close();
                            Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);

                    }

                    else {
                            Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }


                    }

                else {
                        Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                }




            @Override
            public void onFailure(Call<List<MDMMonthlyRegister>> call, Throwable t) {
                Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }


    /**
     * Posts the pending library entries. When the first reply element says "Success", each sent
     * entry is marked synced by Book_ID and P02_Person_Id. The last update's result decides what
     * follows: issued books are sent through getBookIssueIntry, or, with none pending, the
     * activity relaunches. The success toast is shown before that check.
     */
    public void SaveLibraryDAta(List<SavingLibraray> librarayList, List<SavingLibraray> savingLibrarayToServer, TextView tv_sync_eletter) {

        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID",MODE_PRIVATE);
        String  deviceId=spfDevice.getString("DeviceID", "-1");
        String  accessToken=spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service=retrofit.create(APIInterface.class);
        Call<List<SavingLibraray>> task = service.GetEntryLibrary(librarayList);
        task.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK && response.body() !=null){
                    long id = 0;
                        if (response.body().get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                            dataSource.open();
                            // Marks the sent list, not the reply. The reply is used only for its
                            // first element's ResultString.
                            for (int i = 0; i < librarayList.size(); i++) {
                                id = dataSource.updateBookEntryIsSync(librarayList.get(i).getBook_ID(), librarayList.get(i).getP02_Person_Id(), "true");
                            }
                            dataSource.close();
                            Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            // id holds only the last update's result. With 4 entries, only the
                            // fourth update decides whether issued books are sent or the activity
                            // relaunches.
                            if (id > 0) {
                                if (savingLibrarayToServer != null && savingLibrarayToServer.size() > 0) {
                                   getBookIssueIntry(savingLibrarayToServer,tv_sync_eletter);
                                } else {
                                    Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }

                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        } else {
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                            Toast.makeText(SyncDataActivity.this, " Not Success", Toast.LENGTH_SHORT).show();
                        }
                }else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, " Not Success", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure (Call < List<SavingLibraray> > call, Throwable t){
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "fail", Toast.LENGTH_SHORT).show();
            }


        });

    }


    /**
     * Posts the student attendance headers with their class-wise rows. When the first element is
     * "Success", each header in the reply is marked synced with DateWithTime. Each header whose
     * update returns a positive id then has its class-wise rows marked synced by Common_Id. The
     * reply must therefore carry the class-wise lists.
     */
    private void SaveStudentAttedance(List<TblAttendance> attendanceList, TextView sync_attendance) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<TblAttendance>> task = service.SaveSTDNewAttendance(attendanceList);
        task.enqueue(new Callback<List<TblAttendance>>() {
            @Override
            public void onResponse(Call<List<TblAttendance>> call, Response<List<TblAttendance>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }

                    List<TblAttendance> attendances = response.body();
                    if (attendances != null && attendances.size() > 0) {
                        if (attendances.get(0).getResultString() != null && !attendances.get(0).getResultString().equalsIgnoreCase("") && attendances.get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                            dataSource.open();
                            long attendanceid = 0;
                            long classAttendence = 0;
                            // Iterates the reply, so headers the server leaves out of it are not
                            // marked, even if they were sent.
                            for (TblAttendance tblAttendance : attendances) {
                                tblAttendance.setIsDataSync("true");
                                tblAttendance.setDataSyncDate(DateWithTime);
                                attendanceid = dataSource.updateTblAttendanceAfterSavingDataNew(tblAttendance);

                                if (attendanceid > 0) {
                                    for (int i = 0; i < tblAttendance.getLstClassWiseAttendance().size(); i++) {
                                        // A fresh object carries only what the class-wise update
                                        // needs: the sync flag, the date, the Attendance_ID and
                                        // the Common_Id.
                                        ClassWiseAttendence classWiseAttendence = new ClassWiseAttendence();
                                        classWiseAttendence.setIsSync("true");
                                        classWiseAttendence.setIsSyncDate(DateWithTime);
                                        classWiseAttendence.setAttendance_ID(tblAttendance.getAttendance_ID());
                                        classWiseAttendence.setCommon_Id(tblAttendance.getLstClassWiseAttendance().get(i).getCommon_Id());
                                        classAttendence = dataSource.updateClassWiseDataAfterSavingData(classWiseAttendence);
}

                                }
                            }
                            dataSource.close();
                            // Both counters keep only the latest results. With 3 headers, the
                            // label resets and the activity relaunches only if the third header's
                            // update and the last class-row update both returned positive ids.
                            if (classAttendence > 0 && attendanceid > 0) {
                                sync_attendance.setText("0");
                                Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                                startActivity(intent);

                            }
                        }
                    }
                }
            else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    // Shows Retrofit's text form of the response, which includes the status code.
                    Toast.makeText(SyncDataActivity.this, "" + response, Toast.LENGTH_SHORT).show();
                }


            }


            @Override

            public void onFailure(Call<List<TblAttendance>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Posts the pending book-distribution records. When the first element is "Success", each sent
     * record's student, identified by Student_Unique_Id, gets two distribution updates. The
     * relaunch follows only when the last record's two updates both return positive values.
     */
    private void SaveVitranData(List<SaveDataBookDistribution> distributionBookList) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<SaveDataBookDistribution>> task = service.SaveVitranData(distributionBookList);
        task.enqueue(new Callback<List<SaveDataBookDistribution>>() {
            @Override
            public void onResponse(Call<List<SaveDataBookDistribution>> call, Response<List<SaveDataBookDistribution>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                        List<SaveDataBookDistribution>  saveDataBookDistributions = response.body();
                        if (saveDataBookDistributions != null && saveDataBookDistributions.size() > 0) {
                            if (saveDataBookDistributions.get(0).getResultString() != null && !saveDataBookDistributions.get(0).getResultString().equalsIgnoreCase("") && saveDataBookDistributions.get(0).getResultString().equalsIgnoreCase("Success")) {
                                TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                                dataSource.open();

                                long updateISBOOKDISTRIBUTEDToStudent = 0;
                                long updateISBOOKDISTRIBUTED = 0;
                                // Loops over the sent list, not the reply, so every sent student
                                // is updated once the first element reports "Success".
                                for (SaveDataBookDistribution saveDataBookDistribution : distributionBookList) {
                                    updateISBOOKDISTRIBUTEDToStudent = dataSource.updateISBOOKDISTRIBUTEDToStudent(saveDataBookDistribution.getStudent_Unique_Id());
                                    updateISBOOKDISTRIBUTED = dataSource.updateISBOOKDISTRIBUTED(saveDataBookDistribution.getStudent_Unique_Id());
                                }
                                dataSource.close();
                                if (updateISBOOKDISTRIBUTEDToStudent > 0 && updateISBOOKDISTRIBUTED > 0) {
                                    Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                                    startActivity(intent);
                                }
                            }
                        }
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "" + response, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<SaveDataBookDistribution>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Posts sport issue records. When the first element is "Success", reply element i and sent
     * item i are passed to the update together with the sent item's Common_Id and ItemSports_ID.
     * The task is then replaced by a fresh instance.
     */
    private void SendSportOutDataToServer(List<SportItemIssue> sportItemIssues) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<SportItemIssue>> task = service.SaveSportIssueItem(sportItemIssues);
        task.enqueue(new Callback<List<SportItemIssue>>() {
            @Override
            public void onResponse(Call<List<SportItemIssue>> call, Response<List<SportItemIssue>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<SportItemIssue> sportItemIssueList = response.body();

                    if (sportItemIssueList.get(0).getResultString() != null && !sportItemIssueList.get(0).getResultString().equalsIgnoreCase("") && sportItemIssueList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();

                        long updateSportIssueSyncTrue = 0;
                        for (int i = 0; i < sportItemIssues.size(); i++) {

                            // Reply element i goes with sent item i, so the reply must keep the
                            // sent order and have at least as many elements as were sent.
                            updateSportIssueSyncTrue = dataSource.updateSportIssueSyncTrue(sportItemIssueList.get(i), sportItemIssues.get(i).getCommon_Id(), sportItemIssues.get(i).getItemSports_ID(), "true");


                        }
                        dataSource.close();

                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        Toast.makeText(SyncDataActivity.this, "fail to save", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "something wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SportItemIssue>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "something wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts stock entries. When the first element is "Success", each server Stock_ID is stored
     * against the sent entry's Common_Id through three updates, pairing the reply and the sent
     * list by index. The stock-out and sport-issue uploads are started only from this callback,
     * after those updates.
     */
    private void SendStockEntryToServer(List<StockMaster> masterList, List<StockMaster> stockOutMasterList, List<SportItemIssue> lstSportIssue) {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<StockMaster>> task = service.SaveStocks(masterList);
        task.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> stockMasters = response.body();
                    if (stockMasters.get(0).getResultString() != null && !stockMasters.get(0).getResultString().equalsIgnoreCase("") && stockMasters.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();

                        long updateTbl_StockEntry = 0;
                        for (int i = 0; i < masterList.size(); i++) {

                            // The reply's ResultString for each entry is passed along with the
                            // local Common_Id and the server Stock_ID.
                            updateTbl_StockEntry = dataSource.updateTbl_StockEntry(stockMasters.get(i).getResultString(), masterList.get(i).getCommon_Id(), stockMasters.get(i).getStock_ID());
                            dataSource.updateIssueStockID(masterList.get(i).getCommon_Id(), stockMasters.get(i).getStock_ID());
                            dataSource.updateIssueSportID(masterList.get(i).getCommon_Id(), stockMasters.get(i).getStock_ID());

                        }
                        dataSource.close();


                        Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        // Decided by the last entry's update. Pending stock-outs are sent next and
                        // relaunch on their own success. Otherwise the activity relaunches here
                        // only when no sport issues are pending, because SendSportOutDataToServer
                        // relaunches on its own success. From the sport button with 3 issues, no
                        // relaunch happens here; the sport call does it.
                        if (updateTbl_StockEntry > 0) {
                            if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                                SendStockOutDataToServer(stockOutMasterList);
                            } else {
                                if (lstSportIssue == null || lstSportIssue.size() <= 0) {
                                    Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                            // Sport issues go out on their own call after the stock-out decision,
                            // so a stock-out upload and a sport upload may run together.
                            if (lstSportIssue != null && lstSportIssue.size() > 0) {
                                SendSportOutDataToServer(lstSportIssue);
                            }
                        }


                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    } else {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Posts stock-out records. When the first element is "Success", each reply record marks its
     * local stock-out by Stock_InvoluntryID, so the ids come from the reply, not from the sent
     * list. The task is then replaced by a fresh instance.
     */
    private void SendStockOutDataToServer(List<StockMaster> stockMaster) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<StockMaster>> task = service.SaveStocksOut(stockMaster);
        task.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> stockMasters = response.body();

                    if (stockMasters.get(0).getResultString() != null && !stockMasters.get(0).getResultString().equalsIgnoreCase("") && stockMasters.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();

                        long updateTbl_StockEntry = 0;
                        // Iterates the reply, so the number of rows marked equals the number of
                        // records the server returned.
                        for (int i = 0; i < stockMasters.size(); i++) {

                            updateTbl_StockEntry = dataSource.updateStockOutIsSynce(stockMasters.get(i).getStock_InvoluntryID());
                        }
                        dataSource.close();
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                    } else {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "something wrong", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Starts the stock and library report downloads together. They are independent calls, and
     * either may finish first.
     */
    private void GetAllRegisterReportData(String schoolCode, String PersonId) {
        GetStockReportData(schoolCode, PersonId);
        GetLibraryReportData(schoolCode, PersonId);
    }

    /**
     * Downloads the stock report for a school and person. When a non-empty list arrives, the local
     * stock entries are deleted, and rows are inserted only when the first element's ResultString
     * is "Success". An empty list leaves the table untouched.
     */
    private void GetStockReportData(String schoolCode, String PersonId) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SyncDataActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<StockMaster>> task = service.StockReport(schoolCode, PersonId, AccessToken);
        task.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> lstStockMaster = response.body();
                    if (lstStockMaster != null && lstStockMaster.size() > 0) {
                        long id = 0;
                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();
                        // Deletion happens before the ResultString check below, so any other
                        // first-element value leaves the table empty.
                        dataSource.delete_Tbl_StockEntry();
                        if (lstStockMaster.get(0).getResultString() != null && !lstStockMaster.get(0).getResultString().equalsIgnoreCase("") && lstStockMaster.get(0).getResultString().equalsIgnoreCase("Success")) {

                            for (StockMaster stockMaster : lstStockMaster) {
                                id = dataSource.insert_Tbl_StockEntry(stockMaster);
                            }

                        } else {
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }
                        dataSource.close();
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }

                    }

                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "something wrong in stock report", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the library report. A non-empty list clears the local book-issue and library
     * tables. On "Success", each library record is inserted, and every record in its LstAnswerData
     * is inserted as an issued book.
     */
    private void GetLibraryReportData(String schoolCode, String PersonId) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SyncDataActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<SavingLibraray>> task = service.getLibraryReport(schoolCode, PersonId);
        task.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<SavingLibraray> lstSavingLibraray = response.body();
                    if (lstSavingLibraray != null && lstSavingLibraray.size() > 0) {
                        long id = 0;
                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();
                        // Both tables are cleared before ResultString is checked, so a first
                        // element other than "Success" leaves them empty.
                        dataSource.delete_Tbl_Book_Issue();
                        dataSource.delete_Library();
                        if (lstSavingLibraray.get(0).getResultString() != null && !lstSavingLibraray.get(0).getResultString().equalsIgnoreCase("") && lstSavingLibraray.get(0).getResultString().equalsIgnoreCase("Success")) {
                            for (SavingLibraray savingLibraray : lstSavingLibraray) {

                                id = dataSource.insertLibraryObject(savingLibraray);
                                if (savingLibraray != null && savingLibraray.getLstAnswerData() != null && savingLibraray.getLstAnswerData().size() > 0) {
                                    for (SavingLibraray savingLibraray1 : savingLibraray.getLstAnswerData()) {

                                        dataSource.insertLibraryIssueBook(savingLibraray1);
                                    }
                                }
                            }

                            // id is the result of the last library insert, and the success toast
                            // depends on that value alone.
                            if (id > 0) {
                                Toast.makeText(SyncDataActivity.this, "Success", Toast.LENGTH_SHORT).show();
                            }

                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        } else {
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }
                        dataSource.close();
                    }


                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "something wronge", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }


    /**
     * Posts the pending issued books through SaveBookIssue. When the first element is "Success",
     * each one is marked synced by Common_Id and Book_ID, and the task is replaced by a fresh
     * instance. This is reached directly from the library button or after SaveLibraryDAta
     * succeeds.
     */
    public void getBookIssueIntry(List<SavingLibraray> librarayList, TextView tv_sync_eletter) {
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data is syncing....");
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String accessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<SavingLibraray>> task = service.SaveBookIssue(librarayList);
        task.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK && response.body() != null){
                        if (response.body().get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                            dataSource.open();
                            for (int i = 0; i < librarayList.size(); i++) {
                                dataSource.updateBookIssueIsSyncTrue(librarayList.get(i).getCommon_Id(), librarayList.get(i).getBook_ID(), "true");
                            }
                            dataSource.close();
                            Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        } else {
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                            Toast.makeText(SyncDataActivity.this, " fail to save", Toast.LENGTH_SHORT).show();
                        }
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, " fail to save", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "fail to save", Toast.LENGTH_SHORT).show();

            }

        });
    }



    /**
     * Downloads the student list for the school and the user's AcademicSession. A non-empty reply
     * deletes the stored students with deleteStudentInKGBV and inserts each returned row. An empty
     * or failed reply keeps the old rows and shows "Data not found".
     */
    private void GetAllStudent(String schoolCode) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data downloading....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String AccessToken = spfDevice.getString("AccessToken", "0");
        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        User sa05 = ds.getSA05Details();
        ds.close();
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<ClassWiseAttendence>> task = service.GetAllStudents(schoolCode, sa05.getAcademicSession(), AccessToken);
        task.enqueue(new Callback<List<ClassWiseAttendence>>() {
            @Override
            public void onResponse(Call<List<ClassWiseAttendence>> call, Response<List<ClassWiseAttendence>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }

                        List<ClassWiseAttendence> lst = response.body();
                        if (lst != null && lst.size() > 0) {
                            TeacherDataSource ds1 = new TeacherDataSource(SyncDataActivity.this);
                            ds1.open();
                            long id = 0;
                            // Clearing only after a non-empty list has arrived keeps the old
                            // students when the server returns none.
                            if (lst != null && lst.size() > 0)
                                ds1.deleteStudentInKGBV();
                            for (ClassWiseAttendence cwa : lst) {
                                id = ds1.insertStudentClassWise(cwa);
                            }
                            ds1.close();
                        } else {
                            Toast.makeText(SyncDataActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                        }
                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<ClassWiseAttendence>> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Downloads the stored report data and inserts every section into local tables. Where a model
     * has a sync flag it is set to "true", as for rows that were already uploaded. Nothing is
     * deleted before inserting. The MDM monthly and daily rows are inserted as they arrive. The
     * dialog closes without a success message.
     */
    private void GetAllReport(String schoolCode, String PersonId) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data downloading....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<AllReportModel> task = service.GetAllReport(AccessToken, schoolCode, PersonId);
        task.enqueue(new Callback<AllReportModel>() {
            @Override
            public void onResponse(Call<AllReportModel> call, Response<AllReportModel> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {

                        AllReportModel allReportModel = response.body();
                        if (allReportModel != null) {
                            long id = 0;
                            TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                            dataSource.open();
                            if (allReportModel.getLstMainDailyStudentData() != null && allReportModel.getLstMainDailyStudentData().size() > 0) {
                                // Each attendance header is followed by its day-wise class rows
                                // from getLstDayAttendence.
                                for (TblAttendance tblAttendance : allReportModel.getLstMainDailyStudentData()) {
                                    tblAttendance.setIsDataSync("true");
                                    id = dataSource.insert_tbl_AttendenceForReport(tblAttendance);
                                    if (tblAttendance.getLstDayAttendence() != null && tblAttendance.getLstDayAttendence().size() > 0) {
                                        for (ClassWiseAttendence classWiseAttendence : tblAttendance.getLstDayAttendence()) {
                                            classWiseAttendence.setIsSync("true");
                                            dataSource.insert_tbl_ClassWiseAttendenceForReport(classWiseAttendence);
                                        }
                                    }
                                }
                            }


                            // Library records and their nested issued books are both flagged
                            // "true" before insertion.
                            if (allReportModel.getLstMainLiabrrayReportdata() != null && allReportModel.getLstMainLiabrrayReportdata().size() > 0) {
                                for (SavingLibraray SL : allReportModel.getLstMainLiabrrayReportdata()) {
                                    SL.setIsSync("true");
                                    id = dataSource.insertLibraryObject(SL);
                                    if (SL != null && SL.getLstAnswerData() != null && SL.getLstAnswerData().size() > 0) {
                                        for (SavingLibraray savingLibraray : SL.getLstAnswerData()) {
                                            savingLibraray.setIsSync("true");
                                            dataSource.insertLibraryIssueBook(savingLibraray);
                                        }
                                    }
                                }
                            }


                            // A stock entry carries its stock-out rows and sport issues nested
                            // inside it, and all three levels are inserted.
                            if (allReportModel.getLstMainStockDataReport() != null && allReportModel.getLstMainStockDataReport().size() > 0) {
                                for (StockMaster stockMaster : allReportModel.getLstMainStockDataReport()) {
                                    stockMaster.setIsSync("true");
                                    id = dataSource.insert_Tbl_StockEntry(stockMaster);
                                    if (stockMaster != null && stockMaster.getLstOutEntryData() != null && stockMaster.getLstOutEntryData().size() > 0) {
                                        for (StockMaster stockMaster1 : stockMaster.getLstOutEntryData()) {
                                            id = dataSource.insert_Tbl_StockOut(stockMaster1);
                                        }
                                    }
                                    if (stockMaster != null && stockMaster.getLstSportIssueData() != null && stockMaster.getLstSportIssueData().size() > 0) {
                                        for (SportItemIssue sportItemIssue : stockMaster.getLstSportIssueData()) {
                                            id = dataSource.insertSportIssueItem(sportItemIssue);
                                        }
                                    }
                                }
                            }


                            // Distribution records and their nested book rows are both marked
                            // synced before insertion.
                            if (allReportModel.getLstMainNisulkSamgriVitarnReportdata() != null && allReportModel.getLstMainNisulkSamgriVitarnReportdata().size() > 0) {
                                for (SaveDataBookDistribution saveDataBookDistribution : allReportModel.getLstMainNisulkSamgriVitarnReportdata()) {
                                    saveDataBookDistribution.setIsSynced("true");
                                    id = dataSource.insertTbl_BookDistributedStudent(saveDataBookDistribution);
                                    if (saveDataBookDistribution != null && saveDataBookDistribution.getLstBookPRovideData() != null && saveDataBookDistribution.getLstBookPRovideData().size() > 0) {
                                        for (SaveDataBookDistribution saveDataBookDistribution1 : saveDataBookDistribution.getLstBookPRovideData()) {
                                            saveDataBookDistribution1.setIsSynced("true");
                                            id = dataSource.insertTbl_DistributedBooks(saveDataBookDistribution1);
                                        }
                                    }
                                }
                            }

                            if (allReportModel.getLstLetterType() != null && allReportModel.getLstLetterType().size() > 0) {
                                for (T01_ELetterSurveyEntry t01_eLetterSurveyEntry : allReportModel.getLstLetterType()) {
                                    t01_eLetterSurveyEntry.setIsSync("true");
                                    id = dataSource.insert_Tbl_T01_ELetterSurveyEntry(t01_eLetterSurveyEntry);

                                    if (allReportModel != null && t01_eLetterSurveyEntry.getListDocument() != null && t01_eLetterSurveyEntry.getListDocument().size() > 0) {
                                        for (ELetterDocumentUpload eLetterDocumentUpload : t01_eLetterSurveyEntry.getListDocument()) {
                                            // Each document takes the Letter_Id of its parent
                                            // entry before it is inserted.
                                            eLetterDocumentUpload.setLetter_Id(t01_eLetterSurveyEntry.getLetter_Id());
                                            eLetterDocumentUpload.setIsSync("true");
                                            id = dataSource.insert_Tbl_ELetterDocumentUpload(eLetterDocumentUpload);
                                        }
                                    }
                                }
                            }
                            if (allReportModel.getLstMettingRegister() != null && allReportModel.getLstMettingRegister().size() > 0) {
                                for (MeetingRegisterMaster meetingRegisterMaster : allReportModel.getLstMettingRegister()) {
                                    // Meeting rows, members and documents pass "true" as a
                                    // separate argument instead of setting a flag on the object.
                                    id = dataSource.insert_Tbl_MeetingRegister(meetingRegisterMaster, "true");
                                    if (allReportModel != null && meetingRegisterMaster.getLstMeetingMember() != null && meetingRegisterMaster.getLstMeetingMember().size() > 0) {
                                        for (MM_MeetingMember mm_meetingMember : meetingRegisterMaster.getLstMeetingMember()) {
                                            id = dataSource.insert_Tbl_MM_MeetingMember(mm_meetingMember, "true");
                                        }
                                    }
                                    if (meetingRegisterMaster != null && meetingRegisterMaster.getListMeettingDocument() != null && meetingRegisterMaster.getListMeettingDocument().size() > 0) {
                                        for (MM_MeettingDocument mm_meettingDocument : meetingRegisterMaster.getListMeettingDocument()) {
                                            id = dataSource.insert_Tbl_MM_MeettingDocument(mm_meettingDocument, "true");
                                        }
                                    }
                                }
                            }

                            if(allReportModel.getLstMDMReportdata() !=null && allReportModel.getLstMDMReportdata().size()>0){
                                for(MDMMonthlyRegister mdmMonthlyRegister:allReportModel.getLstMDMReportdata()){
                                  id= dataSource.insertMDMMonthlyRegister(mdmMonthlyRegister);

                                }
                            }
                            if(allReportModel.getLstMDMDailyWiseData() !=null && allReportModel.getLstMDMDailyWiseData().size()>0){
                                for(MR_MDMDailyRegisterEntry mr_mdmDailyRegisterEntry:allReportModel.getLstMDMDailyWiseData()){
                                    id= dataSource.insert_tbl_MR_MDMRegisterEntry(mr_mdmDailyRegisterEntry);

                                }
                            }
                            dataSource.close();
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }

                        } else {
                            Toast.makeText(SyncDataActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }
                } else {
                    Toast.makeText(SyncDataActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<AllReportModel> call, Throwable t) {
                Toast.makeText(SyncDataActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }


    /**
     * Downloads letter master data for the person and designation. On any reply with a body, the
     * letter type, receipt type, department and level tables are cleared, and then each non-empty
     * list is inserted into its table. The HTTP status is not checked.
     */
    private void GettingAllMasterDataForLetter(String PersonId, String DesignationID) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data downloading....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String AccessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", null);

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<SelectListItem> task = service.ALLLetterMasterData(AccessToken, PersonId, DesignationID);
        task.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response != null && response.body() != null) {
                    SelectListItem selectListItem = response.body();
                    TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                    dr.open();
                    // All four tables are cleared before any list is read, so a list missing from
                    // the reply leaves its table empty.
                    dr.delete_Tbl_LetterType();
                    dr.delete_Tbl_LetterRecieptType();
                    dr.delete_Tbl_Department();
                    dr.delete_Tbl_Levels();
                    if (selectListItem != null && selectListItem.getLstLetterReciept() != null && selectListItem.getLstLetterReciept().size() > 0) {
                        for (SelectListItem reciept : selectListItem.getLstLetterReciept()) {
                            long error = dr.insert_Tbl_LetterRecieptType(reciept);
                        }
                    }
                    if (selectListItem != null && selectListItem.getLstLetterType() != null && selectListItem.getLstLetterType().size() > 0) {
                        for (SelectListItem reciept : selectListItem.getLstLetterType()) {
                            long error = dr.insert_Tbl_LetterType(reciept);
                        }
                    }
                    if (selectListItem != null && selectListItem.getLstOrganisation_Departments() != null && selectListItem.getLstOrganisation_Departments().size() > 0) {
                        for (SelectListItem reciept : selectListItem.getLstOrganisation_Departments()) {
                            long error = dr.insert_Tbl_Department(reciept);
                        }
                    }
                    if (selectListItem != null && selectListItem.getLst_GeoRegionsType() != null && selectListItem.getLst_GeoRegionsType().size() > 0) {
                        for (SelectListItem reciept : selectListItem.getLst_GeoRegionsType()) {
                            long error = dr.insert_Tbl_Levels(reciept);
                        }
                    }
                    dr.close();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }

                } else {
                    Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }

            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }

            }
        });
    }

    /**
     * Downloads stock master data. A reply with a body clears every stock master table through
     * delete_AllStockMasterTables. It then fills categories, category items, units, item usage,
     * payment modes, suppliers and vendors. The consumable list goes to insert_ItemUsageReason.
     */
    private void getAllStockData() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data downloading....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String AccessToken = spfDevice.getString("AccessToken", "0");

        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<AllStockData> task = service.allStockData(AccessToken);
        task.enqueue(new Callback<AllStockData>() {
            @Override
            public void onResponse(Call<AllStockData> call, Response<AllStockData> response) {
                if (response != null && response.body() != null) {
                    AllStockData allStockData = response.body();
                    TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                    dr.open();
                    // Cleared before any list is inspected, so lists missing from the reply leave
                    // their tables empty.
                    dr.delete_AllStockMasterTables();
                    long error = 0;
                    if (allStockData != null && allStockData.getLstCategory() != null && allStockData.getLstCategory().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstCategory()) {
                            error = dr.insert_Tbl_Category(response1);
                        }
                    }
                    if (allStockData != null && allStockData.getLstCategory_Item() != null && allStockData.getLstCategory_Item().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstCategory_Item()) {

                            error = dr.insert_CategoryItem(response1);
                        }
                    }
                    if (allStockData != null && allStockData.getLstUnit() != null && allStockData.getLstUnit().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstUnit()) {

                            error = dr.insert_Units(response1);
                        }
                    }
                    if (allStockData != null && allStockData.getLstItemUsage() != null && allStockData.getLstItemUsage().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstItemUsage()) {

                            error = dr.insert_ItemUsage(response1);
                        }
                    }
                    if (allStockData != null && allStockData.getLstPayment() != null && allStockData.getLstPayment().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstPayment()) {

                            error = dr.insert_PaymentMode(response1);
                        }
                    }
                    if (allStockData != null && allStockData.getLstSupplierReport() != null && allStockData.getLstSupplierReport().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstSupplierReport()) {
                            error = dr.insert_Supplier(response1);
                        }
                    }
                    if (allStockData != null && allStockData.getLstVendor() != null && allStockData.getLstVendor().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstVendor()) {

                            error = dr.insert_Vender(response1);
                        }
                    }
                    if (allStockData != null && allStockData.getLstConsumable() != null && allStockData.getLstConsumable().size() > 0) {
                        for (AllStockData response1 : allStockData.getLstConsumable()) {
                            error = dr.insert_ItemUsageReason(response1);


                        }
                    }

                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }

                    dr.close();

                } else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }

                    Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<AllStockData> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads library master data. A reply with a body clears the library master tables and then
     * inserts the class, subject, category and qualification lists.
     */
    public void getEntryLibraryMaster() {

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data downloading....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String accessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<LibrarayMasterData> task = service.GetClassAndSubjectMaster(accessToken);
        task.enqueue(new Callback<LibrarayMasterData>() {
            @Override
            public void onResponse(Call<LibrarayMasterData> call, Response<LibrarayMasterData> response) {

                if (response != null && response.body() != null) {
                    LibrarayMasterData librarayMasterData = response.body();
                    if (librarayMasterData != null) {
                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();
                        dataSource.clearLibraryMasterDataTable();

                        if (librarayMasterData.getLstClassId() != null && librarayMasterData.getLstClassId().size() > 0) {
                            for (LibrarayMasterData librarayMasterData1 : librarayMasterData.getLstClassId()) {
                                long ss = dataSource.insertMasterClass(librarayMasterData1);

                            }
                        }

                        if (librarayMasterData.getLstSubjectID() != null && librarayMasterData.getLstSubjectID().size() > 0) {
                            for (LibrarayMasterData librarayMasterData1 : librarayMasterData.getLstSubjectID()) {
                                long mm = dataSource.insertMasterSubject(librarayMasterData1);

                            }
                        }

                        if (librarayMasterData.getLstCategory() != null && librarayMasterData.getLstCategory().size() > 0) {
                            for (LibrarayMasterData librarayMasterData1 : librarayMasterData.getLstCategory()) {
                                long nn = dataSource.insertMasterCategory(librarayMasterData1);

                            }
                        }

                        if (librarayMasterData.getLstQualification() != null && librarayMasterData.getLstQualification().size() > 0) {
                            for (LibrarayMasterData librarayMasterData1 : librarayMasterData.getLstQualification()) {
                                long oo = dataSource.insertMasterQualification(librarayMasterData1);

                            }
                        }
                        dataSource.close();

                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                }else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<LibrarayMasterData> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Downloads meeting-register designations and inserts each one. Unlike the letter, stock,
     * library and year downloads, no table is cleared first.
     */
    private void getAllDesignation() {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.setContentText("Please wait while data downloading....");
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String AccessToken = spfDevice.getString("AccessToken", "0");

        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<SelectListItem> task = service.getMettingRegisterDesignation(AccessToken);
        task.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {

                        SelectListItem selectListItem = response.body();
                        if(selectListItem !=null) {
                            TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                            dataSource.open();
                            if (selectListItem.getLstDesignation() != null && selectListItem.getLstDesignation().size() > 0) {
                                for (SelectListItem selectListItem1 : selectListItem.getLstDesignation()) {
                                    long ee = dataSource.insert_Tbl_MettingRegisterDesignation(selectListItem1);

                                }
                            }
                            dataSource.close();
                        }

                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }else{
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                }else{
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * getBytes uses the platform default charset, and Base64.DEFAULT wraps lines at 76 characters
     * and ends the output with a newline, so "abc" becomes "YWJj\n".
     */
    public static String base64Encode(String token) {
        byte[] encodeValue = Base64.encode(token.getBytes(), Base64.DEFAULT);
        return new String(encodeValue, Charset.forName("UTF-8"));
    }

    /**
     * Decodes with Base64.DEFAULT and reads the bytes as UTF-8. FileUploadForCom uses it to turn a
     * stored complaint file name into the name placed in the document's path.
     */
    public static String base64Decode(String token) {
        byte[] decodeValue = Base64.decode(token.getBytes(), Base64.DEFAULT);
        return new String(decodeValue, Charset.forName("UTF-8"));
    }

    /**
     * No menu is inflated; the up arrow is handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The home/up item is routed to onBackPressed, so both leave the screen the same way. super
     * still runs for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Starts StudentOrTeacherAttendance with NEW_TASK and CLEAR_TASK instead of finishing
     * normally. This replaces the whole task, including this instance; super is not called.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(SyncDataActivity.this, StudentOrTeacherAttendance.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Returns true without checking on API levels below 23. On newer levels, the revoked case
     * requests permissions with request code 1 and returns false.
     */
    public boolean isPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                Log.v("Inspection TAG", "Permission is Revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            } else {
                Log.v("Inspection TAG", "Permission Granted");
                return true;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Inspection TAG", "Permission Granted");
            return true;
        }
    }

    /**
     * Downloads absence reasons and inserts each into the teacher absence master table. The table
     * is not cleared first.
     */
    private void GetMasterDataForAbsentReason() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences spfDevice=this.getSharedPreferences("DeviceID",MODE_PRIVATE);
        String deviceId=spfDevice.getString("DeviceID","-1");
        String AccessToken=spfDevice.getString("AccessToken","0");
        SharedPreferences spfapi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<StudentAbsentMaster> task = service.GetAbsentReasonData(AccessToken);
        task.enqueue(new Callback<StudentAbsentMaster>() {
            @Override
            public void onResponse(Call<StudentAbsentMaster> call, Response<StudentAbsentMaster> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        if (progressDialog != null)
                            progressDialog.dismissWithAnimation();
                        StudentAbsentMaster ABM = response.body();
                        if (ABM.getLstTAAbsentReport() != null && ABM.getLstTAAbsentReport().size() > 0) {
                            TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                            dataSource.open();

                            for (StudentAbsentMaster absentMaster : ABM.getLstTAAbsentReport()) {
                                long ss = dataSource.insertTeacherAbsentMaster_tbl(absentMaster);

                            }
                            dataSource.close();
                        }
                } else {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                }
            }

            @Override
            public void onFailure(Call<StudentAbsentMaster> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();

            }
        });
    }
    /**
     * Downloads year master data. A 200 reply with a body clears the year table before inserting,
     * so a reply without a year list leaves the table empty.
     */
    private void GetMasterDataForYear() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("Message");
        progressDialog.setContentText("Please wait while data downloading....");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences spfDevice=this.getSharedPreferences("DeviceID",MODE_PRIVATE);
        String deviceId=spfDevice.getString("DeviceID","-1");
        String AccessToken=spfDevice.getString("AccessToken","0");
        SharedPreferences spfapi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<YearMaster> task = service.GetYearMasterData(AccessToken);
        task.enqueue(new Callback<YearMaster>() {
            @Override
            public void onResponse(Call<YearMaster> call, Response<YearMaster> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {


                        if (progressDialog != null)
                            progressDialog.dismissWithAnimation();
                        YearMaster YB = response.body();
                        List<YearMaster> yearList = new ArrayList<>();
                        if (YB != null) {
                            yearList = YB.getLstYearReport();
                        }

                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();
                        // Cleared even when yearList is null, that is, when the reply carried no
                        // year list.
                        dataSource.deleteYearMaster_tbl();
                        if (yearList != null && yearList.size() > 0) {
                            for (int i = 0; i < yearList.size(); i++) {
                                long ss = dataSource.insert_Create_YearMaster_tbl(yearList.get(i));
                            }
                        }
                        dataSource.close();
                } else {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                }
            }

            @Override
            public void onFailure(Call<YearMaster> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();

            }
        });
    }

    /**
     * Downloads MDM menu items and inserts each one with insertTbl_Menu. The menu table is not
     * cleared first.
     */
    private void GetMenus() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences spfDevice=this.getSharedPreferences("DeviceID",MODE_PRIVATE);
        String deviceId=spfDevice.getString("DeviceID","-1");
        String AccessToken=spfDevice.getString("AccessToken","0");
        SharedPreferences spfapi = this.getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<SelectListItem> task = service.GetMDMMenus(AccessToken);
        task.enqueue(new Callback<SelectListItem>() {
            @Override
            public void onResponse(Call<SelectListItem> call, Response<SelectListItem> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    SelectListItem selectListItem = response.body();

                    if (selectListItem != null && selectListItem.getLstMDMMenu() != null && selectListItem.getLstMDMMenu().size() > 0) {

                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();
                        if (selectListItem.getLstMDMMenu() != null && selectListItem.getLstMDMMenu().size() > 0) {
                            for (SelectListItem selectListItem1 : selectListItem.getLstMDMMenu()) {
                                long ee = dataSource.insertTbl_Menu(selectListItem1);

                            }

                            if (progressDialog != null)
                                progressDialog.dismissWithAnimation();
                        } else {
                            if (progressDialog != null)
                                progressDialog.dismissWithAnimation();

                        }
                        dataSource.close();

                    }
                } else {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();

                }
            }

            @Override
            public void onFailure(Call<SelectListItem> call, Throwable t) {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();

                Toast.makeText(SyncDataActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Posts book returns through the same SaveBookIssue call used for issues. When the first
     * element is "Success", update_Tbl_Book_return runs, the library indicator is hidden, and the
     * count is set to "0" in place. No relaunch follows, so uploads started by the same tap keep
     * running in this instance.
     */
    private void ReturnBook(List<SavingLibraray> librarayList) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String accessToken = spfDevice.getString("AccessToken", "0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<List<SavingLibraray>> task = service.SaveBookIssue(librarayList);
        task.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                if (response.code()==HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        if (response.body().get(0).getResultString().equalsIgnoreCase("Success")) {
                            TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                            dataSource.open();
                            // No record ids are passed, so which local rows change is decided
                            // inside update_Tbl_Book_return.
                            dataSource.update_Tbl_Book_return();
                            tv_sync_Lattendance_for_click.setVisibility(View.GONE);
                            tv_syn_library.setText("0");
                            Toast.makeText(SyncDataActivity.this, "Book Returned Succesfully", Toast.LENGTH_SHORT).show();
                            dataSource.close();
                        } else {
                            Toast.makeText(SyncDataActivity.this, " fail to save", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
                // The dialog is closed after any response, whatever its status or body.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(SyncDataActivity.this, "fail to save", Toast.LENGTH_SHORT).show();

            }

        });
    }
    /**
     * Posts sport returns through SaveSportIssueItem, the same call used for issues. When the
     * first element is "Success" and the reply is non-empty, update_Tbl_sport_Return runs and a
     * new instance is placed on top without flags.
     */
    private void SendStockOutDataToServerReturn(List<SportItemIssue> distributionBookList) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice=getSharedPreferences("DeviceID",MODE_PRIVATE);
        String deviceId=spfDevice.getString("DeviceID","-1");
        String AccessToken=spfDevice.getString("AccessToken","0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service=retrofit.create(APIInterface.class);
        Call<List<SportItemIssue>> task = service.SaveSportIssueItem(distributionBookList);
        task.enqueue(new Callback<List<SportItemIssue>>() {
            @Override
            public void onResponse(Call<List<SportItemIssue>> call, Response<List<SportItemIssue>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK) {
                    List<SportItemIssue>  saveDataBookDistributionList=response.body();
                    if (saveDataBookDistributionList.get(0).getResultString() != null && !saveDataBookDistributionList.get(0).getResultString().equalsIgnoreCase("") && saveDataBookDistributionList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource dataSource = new TeacherDataSource(SyncDataActivity.this);
                        dataSource.open();
                        if(saveDataBookDistributionList !=null && saveDataBookDistributionList.size()>0){
                            // As with book returns, no ids are passed to update_Tbl_sport_Return.
                            dataSource.update_Tbl_sport_Return();
                            Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                            startActivity(intent);
                            Toast.makeText(SyncDataActivity.this, "Item has Returned", Toast.LENGTH_SHORT).show();
                            dataSource.close();
                            if(sweetAlertDialog !=null){
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }

                    }else{
                        if(sweetAlertDialog !=null){
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        Toast.makeText(SyncDataActivity.this, "fail to save", Toast.LENGTH_SHORT).show();

                    }
                }else{
                    if(sweetAlertDialog !=null){
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "something wrong", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<List<SportItemIssue>> call, Throwable t) {
                if(sweetAlertDialog !=null){
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "something wrong", Toast.LENGTH_SHORT).show();

            }
        });
    }






    /**
     * Posts one inspection record with the access token. On a "Success" reply, the returned
     * object, flagged "true", is written to the local row found by the CommonID of the record that
     * was sent. A new instance is then placed on top.
     */
    private void saveInspectionData(tbl_IspectionPanjika tblInspectionPanjikaList) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SyncDataActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = spfDevice.getString("DeviceID", "-1");
        String AccessToken = spfDevice.getString("AccessToken", "0");


        Retrofit retrofit = APIClient.getClient();
        APIInterface service = retrofit.create(APIInterface.class);
        Call<tbl_IspectionPanjika> task = service.Savingfortbl_IspectionPanjika(AccessToken, tblInspectionPanjikaList);
        task.enqueue(new Callback<tbl_IspectionPanjika>() {
            @Override
            public void onResponse(Call<tbl_IspectionPanjika> call, Response<tbl_IspectionPanjika> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    tbl_IspectionPanjika responsePanjika= response.body();
                    if (responsePanjika!=null) {
                        if (responsePanjika.getResultString() != null && !responsePanjika.getResultString().equalsIgnoreCase("") && responsePanjika.getResultString().equalsIgnoreCase("Success")) {

                            responsePanjika.setIsSync("true");
                            TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                            dr.open();
                            dr.update_tbl_IspectionPanjika(tblInspectionPanjikaList.getCommonID(), responsePanjika);
                            dr.close();
                            Toast.makeText(SyncDataActivity.this, "Data Save Successfully ", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(SyncDataActivity.this, SyncDataActivity.class);
                            startActivity(intent);
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }

                        } else {
                            Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }

                    }
                }
                else {
                    Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }

            }

            @Override
            public void onFailure(Call<tbl_IspectionPanjika> call, Throwable t) {
                Toast.makeText(SyncDataActivity.this, "Failed to save", Toast.LENGTH_SHORT).show();
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
            }
        });
    }


    /**
     * Posts a leave record after its document upload. Any 200 reply with a body is written to the
     * local row found by the sent record's CommanID, and then the activity relaunches;
     * ResultString is not checked.
     */
    private void MethodForSave(SavingLeavemasterData savingLeavemasterData) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(SyncDataActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        SharedPreferences spfDevice=getSharedPreferences("DeviceID",MODE_PRIVATE);
        String deviceId=spfDevice.getString("DeviceID","-1");
        String AccessToken=spfDevice.getString("AccessToken","0");
        SharedPreferences spfapi = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = spfapi.getString("URL", "");

        Retrofit retrofit = APIClient.getClient();
        APIInterface service=retrofit.create(APIInterface.class);
        Call<SavingLeavemasterData> task=service.SavingLeaveTeacher(savingLeavemasterData);
        task.enqueue(new Callback<SavingLeavemasterData>() {
            @Override
            public void onResponse(Call<SavingLeavemasterData> call, Response<SavingLeavemasterData> response) {
                if(response != null && response.body() !=null && response.code()==HttpURLConnection.HTTP_OK) {
                    SavingLeavemasterData savingLeavemasterData1 = response.body();
                    TeacherDataSource dr = new TeacherDataSource(SyncDataActivity.this);
                    dr.open();
                    if (savingLeavemasterData1 != null) {

                        dr.updatetbl_SavingLeavemasterData(savingLeavemasterData1, savingLeavemasterData.getCommanID());
                    }
                    Intent intent=new Intent(SyncDataActivity.this, SyncDataActivity.class);
                    startActivity(intent);
                    Toast.makeText(SyncDataActivity.this, "Saved Successfully", Toast.LENGTH_SHORT).show();
                    dr.close();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }else {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        Toast.makeText(SyncDataActivity.this, "fail to save", Toast.LENGTH_SHORT).show();

                    }

                }else {
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                    Toast.makeText(SyncDataActivity.this, "something wrong", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<SavingLeavemasterData> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                Toast.makeText(SyncDataActivity.this, "something wrong", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Asks the server for its upload base, then starts FileUpload. The body arrives as a Gson
     * LinkedTreeMap. Its "URL" value plus "SaveFileForUpload/" becomes the chunk endpoint, and the
     * bare URL is passed on to build the stored path. Failures are silent.
     */
    private void FileUploadData(SavingLeavemasterData savingLeavemasterData) {
        Retrofit retrofit = APIClient.getClient();
        APIInterface service=retrofit.create(APIInterface.class);
        Call<Object> task = service.doGetDomaiPath();
        task.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.code()==HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        Object obj = response.body();
                        // Compared with "" because the body is typed as Object; the cast below
                        // expects a JSON object.
                        if (obj != null && !obj.equals("")) {

                            LinkedTreeMap product;
                            product = (LinkedTreeMap) obj;
                            // "" + turns a missing "URL" into the text "null", which gives an
                            // endpoint of "nullSaveFileForUpload/".
                            String url = "" + product.get("URL");
                            String resultString = "" + product.get("resultString");
                            String apiurlpath = url + "SaveFileForUpload/";
                            if (savingLeavemasterData != null) {

                                new FileUpload(savingLeavemasterData, apiurlpath, url).execute();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.getMessage();
            }
        });

    }

    /**
     * Uploads a leave record's document off the main thread. In onPostExecute it posts the record
     * through MethodForSave, but only when the upload succeeded. The progress dialog is created
     * and shown in onPreExecute, on the main thread.
     */
    public class FileUpload extends AsyncTask<Void, Long, Boolean> {
        SavingLeavemasterData savingLeavemasterData;
        String apiurlpath;
        String url;
        SweetAlertDialog progressDialog;
        boolean isFileTransFerred=false;
        Dialog mDialog = new Dialog(SyncDataActivity.this);
        /**
         * Takes the record, the chunk endpoint, and the base URL used to build the document's
         * final path.
         */
        public FileUpload(SavingLeavemasterData savingLeavemasterData, String apiurlpath, String url) {
            this.savingLeavemasterData=savingLeavemasterData;
            this.apiurlpath=apiurlpath;
            this.url=url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(SyncDataActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Uses the person id as the UserName header. A record with both a photo name and a path is
         * uploaded from offset 0. On success its path becomes the base URL with "fileupload"
         * changed to "Upload", then "AbsentTeacherDocument/" and the name: "X/fileupload/" and
         * "a.jpg" give "X/Upload/AbsentTeacherDocument/a.jpg". A record lacking either returns
         * false and is not posted.
         */
        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                TeacherDataSource teacherDataSource = new TeacherDataSource(SyncDataActivity.this);
                teacherDataSource.open();
                String UserName = String.valueOf(teacherDataSource.getSA05Details().getPerson_Id());
                teacherDataSource.close();
                // The base URL with "fileupload" swapped out becomes the prefix of the stored
                // document path.
                String urlGetFileUploadForRegister = url.replace("fileupload", "Upload");
                if (savingLeavemasterData != null) {
                    if(savingLeavemasterData.getPhotoName() !=null && !savingLeavemasterData.getPhotoName().equalsIgnoreCase("") && savingLeavemasterData.getPhtotoPath() !=null && !savingLeavemasterData.getPhtotoPath().equalsIgnoreCase("")) {
                        isFileTransFerred = sendFileResumableProgress(apiurlpath, savingLeavemasterData.getPhotoName().trim(), (long) 0, UserName, "AbsentTeacherDocument", savingLeavemasterData.getPhtotoPath().trim());
                    }
                    if (isFileTransFerred) {

                        String d = urlGetFileUploadForRegister + "AbsentTeacherDocument/" + savingLeavemasterData.getPhotoName();
                        savingLeavemasterData.setPhtotoPath(d);
                    }
                }
                if (isFileTransFerred) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    return true;

                } else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    return false;
                }
            } catch (Exception e) {
                e.getMessage();
                return false;
            }
        }

        /**
         * true posts the record with its rewritten path; false only shows a toast and leaves the
         * record pending.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Dismissed here: its animation needs the main thread (from doInBackground it threw and the upload always failed).
            progressDialog.dismissWithAnimation();
            if (result) {
                MethodForSave(savingLeavemasterData);
                Toast.makeText(SyncDataActivity.this, "File Uploaded Successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SyncDataActivity.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Closes the stream and ignores any IOException, so closing cannot change an upload result
     * that is already decided.
     */
    private void closeQuietly(FileInputStream stream) {
        try {
            if (stream != null) stream.close();
        } catch (IOException ignored) {
        }
    }

    // Uploads the file in 1 MB chunks, then the remaining bytes, resuming after the given offset
    private boolean sendFileResumableProgress(String urlString, String FileName, long MbFileSize, String UserName, String FileFor, String pdfPath) {
        // Offset to skip before sending. Both callers pass 0, so each upload starts at the
        // beginning of the file.
        long noOfBytesToSkipAfterResume = MbFileSize;
        FileInputStream httpServletResponse = null;
        try {

            // A name containing ".pdf" treats pdfPath as a content URI opened through the
            // ContentResolver; any other name opens pdfPath as a file path. If opening fails,
            // false is returned before any request is made.
            if(FileName!=null && FileName.contains(".pdf")){
                httpServletResponse = (FileInputStream) getContentResolver().openInputStream(Uri.parse(pdfPath));

            }
            else {
                httpServletResponse = new FileInputStream(pdfPath);
            }
        }catch (IOException e) {
            return false;
        }
        int len=0;
        long contentlength = (long) 0;
        try
        {
            if (httpServletResponse != null) {
                // len is the size before skipping, and contentlength is the number of bytes left
                // after it. For a local file read from offset 0, both equal the file size.
                len = httpServletResponse.available();
                httpServletResponse.skip(noOfBytesToSkipAfterResume); // Number of bytes to skip after Resume
                contentlength = httpServletResponse.available();
            }
        }catch (IOException e) {
            closeQuietly(httpServletResponse);
            return false;
        }
        // mod counts the full 1 MB chunks and rem the leftover tail. A 2,621,440-byte file gives
        // mod 2 and rem 524,288, so three POSTs are made.
        int fileSizeToTransfer = 1024 * 1024;
        int mod = (int) (contentlength / fileSizeToTransfer);
        int rem = (int) (contentlength - ((long) fileSizeToTransfer * (long) mod));
        try {
            int i = 0;
            long bytesTransferredTillNow = noOfBytesToSkipAfterResume;
            long chunkSize = 0;
            // Each chunk opens its own POST. The headers tell the server the user, the file name,
            // the target folder, the chunk size and whether to append. Resume is false only for
            // the first chunk of an upload that starts at offset 0.
            while (i < mod) {
                HttpURLConnection connection = null;
                connection =(HttpURLConnection) new URL(urlString).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", FileName);
                connection.setRequestProperty("FileFor", FileFor);
                connection.setRequestProperty("Available", String.valueOf(fileSizeToTransfer));
                if (i > 0 || noOfBytesToSkipAfterResume > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }
                else
                    connection.setRequestProperty("Resume", String.valueOf(false));

                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                byte[] ba = new byte[fileSizeToTransfer];
                int b = 0;
                // read may return fewer bytes than asked for, so the loop keeps filling the same
                // chunk until exactly 1 MB has been written. It then flushes and resets chunkSize
                // for the next connection.
                while ((b = httpServletResponse.read(ba, 0, (int) (fileSizeToTransfer - chunkSize))) != -1) {
                    chunkSize = chunkSize + b;
                    bytesTransferredTillNow = bytesTransferredTillNow + b;
                    bos.write(ba, 0, b);
                    if (chunkSize == fileSizeToTransfer) {
                        bos.flush();
                        chunkSize = 0;
                        break;
                    }
                }

                bos.close();
                int responseCode = connection.getResponseCode();
                // A non-200 reply for any chunk ends the upload with false; the finally block
                // still closes the stream.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return false;
                }
                connection.disconnect();
                i++;
            }

            // Send Rem bytes
            if (rem > 0&&httpServletResponse!=null) {
                HttpURLConnection connection = null;
                connection =(HttpURLConnection) new URL(urlString).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", FileName);
                connection.setRequestProperty("FileFor", FileFor);
                connection.setRequestProperty("Available", String.valueOf(rem));
                // Resume is true when full chunks were sent before the tail or when the upload
                // resumed from an offset.
                if (mod > 0 || noOfBytesToSkipAfterResume > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else
                    connection.setRequestProperty("Resume", String.valueOf(false));
                // Fixed-length streaming of exactly rem bytes, so the request length is set before
                // the body is written.
                connection.setFixedLengthStreamingMode(rem);
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                byte[] ba = new byte[rem];
                int b = 0;
                chunkSize = 0;
                // Reads until exactly rem bytes have been written, matching the fixed length set
                // above.
                while ((b = httpServletResponse.read(ba)) != -1) {
                    chunkSize = chunkSize + b;
                    bos.write(ba, 0, b);
                    if (chunkSize == rem) {
                        bos.flush();
                        break;
                    }
                }
                bos.close();
                int responseCode = connection.getResponseCode();
                // When there is a tail, its POST's status is the result of the whole upload. On
                // failure, the server's Exception header is logged.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return true;
                }
                Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                connection.disconnect();
                return false;
            }
            // Reached only when rem is 0, meaning the file was a whole number of chunks. Success
            // then means every byte was counted, for example 2,097,152 sent of 2,097,152. An empty
            // file gives 0 == 0 and returns true without any request.
            return bytesTransferredTillNow == len;
        }catch (IOException e) {
            return false;
        } finally {
            closeQuietly(httpServletResponse);
        }

    }


    /**
     * Works like FileUploadData, but for complaints. The server's "URL" plus
     * "/GetFileUploadForRegister" becomes the chunk endpoint, and FileUploadForCom uploads every
     * record's document. The list passed in is the field list itself, so the path rewrites made by
     * the task are seen by the later save.
     */
    private void FileUploadDataForComplain(List<OnlineComplainRegistration> onlineComplainRegistration) {
        Retrofit retrofit = APIClient.getClient();
        APIInterface service=retrofit.create(APIInterface.class);
        Call<Object> task = service.doGetDomaiPathNew();
        task.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if(response.code()==HttpURLConnection.HTTP_OK) {
                    if (response.body() != null) {
                        Object obj = response.body();
                        if (obj != null && !obj.equals("")) {

                            LinkedTreeMap product;
                            product = (LinkedTreeMap) obj;
                            // Read the same way as in FileUploadData: a missing "URL" becomes the
                            // text "null".
                            String url = "" + product.get("URL");
                            String resultString = "" + product.get("resultString");
                            String apiurlpath = url + "/GetFileUploadForRegister";
                            if (onlineComplainRegistration != null) {

                                new FileUploadForCom(onlineComplainRegistration, apiurlpath, url).execute();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.getMessage();
            }
        });

    }
    /**
     * Uploads each complaint's document, then, on success, posts the whole list through
     * MethodForSaveComplain. isFileTransFerred is not reset per record, so the overall result is
     * that of the last record that had a document. If A uploads and B then fails, the task returns
     * false and nothing is posted.
     */
    public class FileUploadForCom extends AsyncTask<Void, Long, Boolean> {
        List<OnlineComplainRegistration> onlineComplainRegistration;
        String apiurlpath;
        String url;
        SweetAlertDialog progressDialog;
        boolean isFileTransFerred=false;
        Dialog mDialog = new Dialog(SyncDataActivity.this);
        public FileUploadForCom(List<OnlineComplainRegistration> onlineComplainRegistration, String apiurlpath, String url) {
            this.onlineComplainRegistration=onlineComplainRegistration;
            this.apiurlpath=apiurlpath;
            this.url=url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new SweetAlertDialog(SyncDataActivity.this);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                TeacherDataSource teacherDataSource = new TeacherDataSource(SyncDataActivity.this);
                teacherDataSource.open();
                String UserName = String.valueOf(teacherDataSource.getSA05Details().getPerson_Id());
                teacherDataSource.close();
                // The base URL with "fileupload" replaced by "PrernaUpastithiPhoto" becomes the
                // prefix of each complaint document's stored path.
                String urlGetFileUploadForRegister = url.replace("fileupload", "PrernaUpastithiPhoto");
                if (onlineComplainRegistration != null) {
                    for (OnlineComplainRegistration onlineComplainRegistration1 : onlineComplainRegistration) {

                        // Only records with both a file name and a path are uploaded, and the name
                        // is sent trimmed, as stored.
                        if (onlineComplainRegistration1.getCaseDocument_Filename() != null && !onlineComplainRegistration1.getCaseDocument_Filename().equalsIgnoreCase("") &&
                                onlineComplainRegistration1.getCaseDocument_Filepath() != null && !onlineComplainRegistration1.getCaseDocument_Filepath().equalsIgnoreCase("")) {
                            isFileTransFerred = sendFileResumableProgress(apiurlpath, onlineComplainRegistration1.getCaseDocument_Filename().trim(), (long) 0,
                                    UserName, "Complain", onlineComplainRegistration1.getCaseDocument_Filepath().trim());
                        }

                        if (isFileTransFerred) {

                            // The stored file name is Base64 text; the path uses its decoded form
                            // under "Complain/".
                            String d = urlGetFileUploadForRegister + "Complain/" + base64Decode(onlineComplainRegistration1.getCaseDocument_Filename());
                            onlineComplainRegistration1.setCaseDocument_Filepath(d);
                        }
                    }

                }
                if (isFileTransFerred) {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    return true;

                } else {
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    return false;
                }
            } catch (Exception e) {
                e.getMessage();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            // On success the list, with its rewritten paths, is posted. On failure the complaints
            // stay pending for a later tap.
            if (result) {
              MethodForSaveComplain(onlineComplainRegistration);
                Toast.makeText(SyncDataActivity.this, "File Uploaded Successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(SyncDataActivity.this, "File Uploading Failed", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
