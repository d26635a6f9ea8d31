/*
 * Runs the survey dashboard screen: onCreate loads the stored user and the local counts through
 * TeacherDataSource, starts a Retrofit download for each master table that is still empty, fills
 * the header and count views, and wires the tiles to the activity and mode extra each opens. The
 * downloads are independent asynchronous calls whose callbacks clear or fill local tables and
 * dismiss their own progress dialogs. The AWC status dialog chains into the school survey status
 * dialog. Upload buttons hand unsynced ICDS and phase five entries to background upload threads,
 * one entry per thread. Failures in guarded steps become LogPrerna rows carrying the person id,
 * login, app version and the time onCreate ran.
 */
package com.zennelio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.SQLException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.AganWadi_Kayakalp_Module.AWCSurvaySchoolActivity;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicator;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatoroptionofSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.Aided_Jr_High_School_Survey.AidedAschool;
import com.zennelio.Aided_Jr_High_School_Survey.ThreadForGettingAidedSurvaySchool;
import com.zennelio.ICDSSurvey.AWCSchool;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.ShowAWCListActivity;
import com.zennelio.ICDSSurvey.Thread.SyncingThreadForPhotoSavingICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Phase5_Adapter_Activity;
import com.zennelio.Kayakalp_Phase_Five.Thread.SynckingThreadFor_Phase5_QuestioonairSaving;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForGettingPrevioudDataForPhaseFour;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.NipunDCF.Model.BlockWiseARP;
import com.zennelio.SankulWork.SankulRegisterDashboardActivity;
import com.zennelio.SankulWork.Survey_DashboardActivity;
import com.zennelio.Thread.ThreadForSchoolAllotment;
import com.zennelio.UtilityThread.Thread_with_SuccessCallBack;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.SMC_Activity;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.entity.AllSchool;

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
 * The fields hold the inflated views, the user values copied in onCreate for logging, and the
 * phase five lists whose emptiness decides which downloads run. The asynchronous callbacks read
 * several of these fields after onCreate has returned, so their values must be set before the
 * calls are started.
 */
public class DashboardForKayakalpItrt extends Activity {

    /**
     * Not assigned anywhere in the shown code, so the hidden school line is built from an empty
     * name rather than from the N/A fallback.
     */
    String SchoolName = "";
    TextView tv_totalInspectCount, tv_sankulCount, tv_count_awc, tv_kayakalp_phase4Count, for_welcomepersonname, forpersonDistrict, forpersonschool, tv_totalInspectCount_aidedschool;
    LinearLayout ll_for_kayakalp_phase4, for_kayakalp_phaseReport4, for_shikshakSankulReport, ll_for_awc2, ll_for_smc_Activity, ll_smc_Activity, ll_sync_awc_new, ll_kayakalp_phase4, ll_new_Awc_work, ll_old_awc_list, ll_for_register;
    PackageInfo pInfo;
    TextView tv_version, tv_totalawcCount;
    LinearLayout ll_sync_phase5, ll_sankul, ll_for_shikshakSankul, ll_renovation, for_AwcReport, ll_for_awc, forRenovationReport, ll_aidedschoolsurvay, forAidedSchoolSurvayReport, ll_aidedschool;
    Bundle bundle;
    String From = "";
    List<AidedAschool> aidedAschoolList = new ArrayList<>();
    /**
     * arpCount comes from getCountOfARPs in onCreate and decides whether getAllARPofBlock runs.
     * SankulCount is refreshed from getCountOfSankulReport in both onCreate and onResume.
     */
    int SankulCount = 0, arpCount = 0, schoolCount = 0;
    /**
     * Shared between the insert thread in MethodForProgressBarShelterHome and the Runnables it
     * posts: the worker adds one per inserted school and the posted code copies the value into the
     * progress dialog. handlerForSchool is created along with the activity instance, which Android
     * builds on the main thread, so its posts run on the main thread.
     */
    int prgressForSchool = 0;
    Handler handlerForSchool = new Handler();
    /**
     * Filled from the stored user's UserType_Id inside forgetschool and compared there with the
     * ids 43, 26 and 640.
     */
    String UserTypeId = "";
    /**
     * These four lists are loaded from the local phase five tables in onCreate. A null or empty
     * list makes onCreate start the matching download (Get_Phase5_Questions_Data, getAllTown,
     * getAllGp or getAllBlock) when a connection is present.
     */
    List<Phase5_Town> phase5_townList = new ArrayList<>();
    List<Phase5_Gp> phase5_gpList = new ArrayList<>();
    List<Phase5_Block> phase5_blockList = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> tbl_kayakalp5IndicatorList = new ArrayList<>();
    /**
     * user is set from getSA05Details in onCreate and is read there for the AWC download, the
     * person id and the user type. userMain supplies the person id, login name and phase five flag
     * that the log rows and tile choices use.
     */
    User user, userMain = new User();
    /**
     * Copied once in onCreate and written into every LogPrerna row. DateMain is the moment
     * onCreate ran, so a failure logged later in a callback still carries that time rather than
     * the time of the failure.
     */
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "", desID = "";
    String User_Typeid;
    /**
     * Read from the Designation preferences in onCreate; the value "1" turns on the ARP download
     * when no ARP rows are stored.
     */
    String IsSankul = "";
    /**
     * IsAuthorisedForKayakalp5 of the stored user, or "" when that value is absent. "2" selects
     * the new AWC tile and a person-based AWC download; "1" allows the school download in
     * forgetschool; any other value gets the phase four tiles and no school download.
     */
    String Phase5_Login = "";
    /**
     * Kept as a field because the response callback, the failure callback and the catch block of
     * MethodForGetICDSAganWadiData all dismiss this same dialog.
     */
    SweetAlertDialog sweetAlertDialog;

    /**
     * Runs local reads synchronously and starts asynchronous work in this order: user and log
     * fields, tile visibility, AWC question tree, AWC master list, ICDS sections, ARPs, click
     * handlers, schools and previous phase four data, phase five master data, header texts and
     * counts. Each download starts only when its local table is empty. On a later visit with
     * filled tables, none of these downloads is started again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; without it every lookup
        // returns null.
        setContentView(R.layout.activity_dashboard_for_kayakalp_itrt);
        // Enables the up arrow. Its press arrives as android.R.id.home in onOptionsItemSelected,
        // which sends it to onBackPressed.
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        this.getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getActionBar().setTitle(getResources().getString(R.string.survey_dashboard));
        ll_sync_phase5 = findViewById(R.id.ll_sync_phase5);
        tv_totalawcCount = findViewById(R.id.tv_totalawcCount);
        tv_count_awc = findViewById(R.id.tv_count_awc);
        for_kayakalp_phaseReport4 = findViewById(R.id.for_kayakalp_phaseReport4);
        ll_for_awc2 = findViewById(R.id.ll_for_awc2);
        ll_for_kayakalp_phase4 = findViewById(R.id.ll_for_kayakalp_phase4);
        tv_kayakalp_phase4Count = findViewById(R.id.tv_kayakalp_phase4Count);
        ll_for_smc_Activity = findViewById(R.id.ll_for_smc_Activity);
        ll_smc_Activity = findViewById(R.id.ll_smc_Activity);
        ll_sync_awc_new = findViewById(R.id.ll_sync_awc_new);
        ll_kayakalp_phase4 = findViewById(R.id.ll_kayakalp_phase4);
        ll_new_Awc_work = findViewById(R.id.ll_new_Awc_work);
        ll_old_awc_list = findViewById(R.id.ll_old_awc_list);
        ll_for_register = findViewById(R.id.ll_for_register);

        // From stays "" when there are no extras and is null when the extra is missing. Either
        // case enables the connectivity probe posted at the end of onCreate.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            From = (String) bundle.get("From");
        }

        TeacherDataSource db = new TeacherDataSource(this);
        db.open();
        // getSA05Details returns the stored logged-in user. When it is null, the person id, login
        // and Phase5_Login keep their empty defaults and log rows carry empty strings.
        userMain = db.getSA05Details();
        if (userMain != null) {
            if ("" + userMain.getPerson_Id() != null) {
                PersonId_Main = "" + userMain.getPerson_Id();
            } else {
                PersonId_Main = "";
            }

            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = userMain.getUser_LoginName();
            } else {
                LoginMobile_Main = "";
            }

            // Only a non-null value replaces the "" default, so the equalsIgnoreCase checks below
            // are not given null from this source.
            if (userMain.getIsAuthorisedForKayakalp5() != null) {
                Phase5_Login = userMain.getIsAuthorisedForKayakalp5();
            }
        }

        // The count view is written only for a non-empty list. With no AWC rows it keeps whatever
        // text the layout set.
        List<AWC> awcList = db.getAWC();
        if (awcList != null && awcList.size() > 0) {
            tv_count_awc.setText("" + awcList.size());
        }

        db.close();

        // The English locale keeps month names and digits independent of the device language. The
        // pattern gives day/month/year with a 24-hour clock and seconds.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();
        try {
            // pInfo.versionName is the app version that every LogPrerna row records.
            pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Exactly one of the two AWC entry sets is shown: the new AWC work tile for "2", and the
        // phase four tile plus the old AWC list for every other value, including the empty
        // default.
        if (Phase5_Login != null && Phase5_Login.equalsIgnoreCase("2")) {
            ll_kayakalp_phase4.setVisibility(View.GONE);
            ll_new_Awc_work.setVisibility(View.VISIBLE);
            ll_old_awc_list.setVisibility(View.GONE);
        } else {
            ll_kayakalp_phase4.setVisibility(View.VISIBLE);
            ll_new_Awc_work.setVisibility(View.GONE);
            ll_old_awc_list.setVisibility(View.VISIBLE);
        }

        // lstAws starts as an empty list, so the AWC count shows 0 when the reads below throw.
        // lstsection then stays 0 as well, which makes the question download run.
        List<tbl_AWCSurvayEntry> lstAws = new ArrayList<>();
        int lstsection = 0;
        try {
            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            lstAws = tds.getListOf_tbl_AWCSurvayEntry();
            aidedAschoolList = tds.getAllAidedAsSchool();
            arpCount = tds.getCountOfARPs();
            lstsection = tds.getCountOftbl_AWCSection();
            tds.close();
        } catch (Exception d) {
            d.printStackTrace();
            TeacherDataSource tds11 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds11.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(d.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(d.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("onCreate");
            List<LogPrerna> lstLp = tds11.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds11.update_tbl_LogPrerna(logPrerna);
            } else {
                tds11.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds11.close();
        }

        // A stored section row means the AWC question tree is already on the device. Only an empty
        // table starts getAwcAllQuestion, which counts the sections again before calling the
        // server.
        if (lstsection > 0) {

        } else {
            try {
                getAwcAllQuestion();
            } catch (Exception e) {
                e.printStackTrace();
                TeacherDataSource tds13 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                tds13.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(e.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(e.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("DashboardForKayakalpItrt");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("getAwcAllQuestion");
                List<LogPrerna> lstLp = tds13.select_tbl_LogPrerna(logPrerna);

                if (lstLp != null && lstLp.size() > 0) {
                    tds13.update_tbl_LogPrerna(logPrerna);
                } else {
                    tds13.insert_into_tbl_LogPrerna(logPrerna);
                }

                tds13.close();
            }
        }

        TeacherDataSource dbTeacher = new TeacherDataSource(DashboardForKayakalpItrt.this);
        dbTeacher.open();
        user = dbTeacher.getSA05Details();

        // get_no_of_AWC counts the stored AWC rows, and the list is downloaded only when there are
        // none. Users with Phase5_Login "2" ask for the AWCs tied to their person id; all others
        // ask for the whole district with an empty person id.
        int AWCPresentCount = dbTeacher.get_no_of_AWC();
        if (AWCPresentCount <= 0) {
            if (Phase5_Login != null && Phase5_Login.equalsIgnoreCase("2")) {
                if (("" + user.getPerson_Id() != null)) {
                    getAWC("" + user.getPerson_Id());
                }
            } else {
                getAWC();
            }
        }
        // A null or empty ICDS section list starts MethodForGetICDSAganWadiData, which rewrites
        // the ICDS section, indicator and option tables from the server.
        List<tbl_AWCSectionICDS> awcICDSList = dbTeacher.select_tbl_AWCSectionICDS();
        dbTeacher.close();

        if (awcICDSList == null || awcICDSList.size() <= 0) {
            MethodForGetICDSAganWadiData();
        }

        // IsSankul is stored as a string in the Designation preferences. The default "0" applies
        // when the key was never written.
        SharedPreferences preferences = getSharedPreferences("Designation", MODE_PRIVATE);
        IsSankul = preferences.getString("IsSankul", "0");
        if (IsSankul != null && IsSankul.equalsIgnoreCase("1")) {
            // ARPs are fetched only for IsSankul "1" users with no stored ARP rows. Without a
            // connection a toast is shown instead, and the next onCreate tries again.
            if (arpCount <= 0) {
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                    try {
                        getAllARPofBlock();
                    } catch (Exception e) {
                        e.printStackTrace();
                        TeacherDataSource tds13 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                        tds13.open();
                        LogPrerna logPrerna = new LogPrerna();
                        logPrerna.setErrorMessage(e.getMessage());
                        logPrerna.setPerson_ID(PersonId_Main);
                        logPrerna.setExceptionType(e.getClass().toString());
                        logPrerna.setAppVersion(pInfo.versionName);
                        logPrerna.setClassName("DashboardForKayakalpItrt");
                        logPrerna.setLoginMobile(LoginMobile_Main);
                        logPrerna.setDateTime(DateMain);
                        logPrerna.setMethodName("getAllARPofBlock");
                        List<LogPrerna> lstLp = tds13.select_tbl_LogPrerna(logPrerna);

                        if (lstLp != null && lstLp.size() > 0) {
                            tds13.update_tbl_LogPrerna(logPrerna);
                        } else {
                            tds13.insert_into_tbl_LogPrerna(logPrerna);
                        }

                        tds13.close();
                    }
                } else {
                    // Each no-connection toast in this class appends its own number (11, 22, 33,
                    // 44, 5, 6, 7, 8) to the shared message, so the screen tells which step found
                    // no connection.
                    Toast.makeText(DashboardForKayakalpItrt.this, getResources().getString(R.string.nointernet) + "11", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // Opens the AWC list in mode "1" and finishes the dashboard, so this dashboard is not left
        // on the back stack behind the list.
        ll_for_awc2.setOnClickListener(view -> {
            Intent oi = new Intent(DashboardForKayakalpItrt.this, ShowAWCListActivity.class);
            oi.putExtra("ForWhat", "1");
            startActivity(oi);
            finish();
        });

        // Opens the same list screen in mode "2". This tile is the one visible when Phase5_Login
        // is not "2".
        ll_old_awc_list.setOnClickListener(view -> {
            Intent oi = new Intent(DashboardForKayakalpItrt.this, ShowAWCListActivity.class);
            oi.putExtra("ForWhat", "2");
            startActivity(oi);
            finish();
        });

        // Runs the ICDS upload first and then the phase five upload. Neither waits for its threads
        // to finish, so the two uploads can run at the same time.
        ll_sync_phase5.setOnClickListener(view -> {
            syncData();
            sync_phase5_data();
        });

        // The AWC screen opens in FromWhere "1" mode, and the dashboard finishes, only when
        // select_tbl_AWCSurvayEntrySurvey_AllEntry returns at least one ICDS survey entry.
        // Otherwise a data-not-found toast is shown.
        ll_sync_awc_new.setOnClickListener(view -> {
            TeacherDataSource ds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            ds.open();
            List<tbl_AWCSurvayEntryICDS> lstAWCSurvey = ds.select_tbl_AWCSurvayEntrySurvey_AllEntry();
            ds.close();
            if (lstAWCSurvey != null && lstAWCSurvey.size() > 0) {
                Intent in = new Intent(DashboardForKayakalpItrt.this, AWCSchool.class);
                in.putExtra("FromWhere", "1");
                startActivity(in);
                finish();
            } else {
                Toast.makeText(DashboardForKayakalpItrt.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
        });

        // Set from the list read near the start of onCreate. onResume and getAWCStatusReport set
        // it again from a fresh read.
        tv_totalawcCount.setText(lstAws.size() + "");

        ll_sankul = findViewById(R.id.ll_sankul);
        ll_for_shikshakSankul = findViewById(R.id.ll_for_shikshakSankul);
        tv_sankulCount = findViewById(R.id.tv_sankulCount);
        ll_renovation = findViewById(R.id.ll_renovation);
        for_AwcReport = findViewById(R.id.for_AwcReport);
        ll_for_awc = findViewById(R.id.ll_for_awc);
        forRenovationReport = findViewById(R.id.forRenovationReport);
        tv_totalInspectCount = findViewById(R.id.tv_totalInspectCount);
        ll_aidedschoolsurvay = findViewById(R.id.ll_aidedschoolsurvay);
        forAidedSchoolSurvayReport = findViewById(R.id.forAidedSchoolSurvayReport);
        tv_totalInspectCount_aidedschool = findViewById(R.id.tv_totalInspectCount_aidedschool);
        ll_aidedschool = findViewById(R.id.ll_aidedschool);

        for_welcomepersonname = findViewById(R.id.for_welcomepersonname);
        forpersonDistrict = findViewById(R.id.forpersonDistrict);
        forpersonschool = findViewById(R.id.forpersonschool);

        TeacherDataSource sqLiteDatabase = new TeacherDataSource(DashboardForKayakalpItrt.this);
        sqLiteDatabase.open();
        // getAllSchoolInitial decides whether the school download runs;
        // getAllSchoolInitialforreport4 decides whether the previous phase four data download
        // runs.
        List<AllSchool> allSchoolList = sqLiteDatabase.getAllSchoolInitial();

        List<AllSchool> allSchoolListPhase5 = sqLiteDatabase.getAllSchoolInitialforreport4();

        sqLiteDatabase.close();
        if (allSchoolList != null && allSchoolList.size() > 0) {

        } else {
            // Schools are downloaded only for users whose Phase5_Login is "1". forgetschool shows
            // its own progress dialog and may also start the school allotment thread.
            if (Phase5_Login != null && Phase5_Login.equalsIgnoreCase("1")) {
                try {
                    forgetschool();
                } catch (Exception f) {
                    f.printStackTrace();
                    TeacherDataSource tds12 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                    tds12.open();
                    LogPrerna logPrerna = new LogPrerna();
                    logPrerna.setErrorMessage(f.getMessage());
                    logPrerna.setPerson_ID(PersonId_Main);
                    logPrerna.setExceptionType(f.getClass().toString());
                    logPrerna.setAppVersion(pInfo.versionName);
                    logPrerna.setClassName("DashboardForKayakalpItrt");
                    logPrerna.setLoginMobile(LoginMobile_Main);
                    logPrerna.setDateTime(DateMain);
                    logPrerna.setMethodName("forgetschool");
                    List<LogPrerna> lstLp = tds12.select_tbl_LogPrerna(logPrerna);

                    if (lstLp != null && lstLp.size() > 0) {
                        tds12.update_tbl_LogPrerna(logPrerna);
                    } else {
                        tds12.insert_into_tbl_LogPrerna(logPrerna);
                    }

                    tds12.close();
                }
            }
        }

        if (allSchoolListPhase5 != null && allSchoolListPhase5.size() > 0) {

        } else {
            try {
                // Without a connection this download is skipped silently, unlike the phase five
                // downloads below, which show a toast.
                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                    String Type = "type";
                    new ThreadForGettingPrevioudDataForPhaseFour(this, "GetPreviousKayakalp4IndicatorData", Type).execute();
                }
            } catch (Exception f) {
                f.printStackTrace();
                TeacherDataSource tds12 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                tds12.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(f.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(f.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("DashboardForKayakalpItrt");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("ThreadForGettingPrevioudDataForPhaseFour");
                List<LogPrerna> lstLp = tds12.select_tbl_LogPrerna(logPrerna);

                if (lstLp != null && lstLp.size() > 0) {
                    tds12.update_tbl_LogPrerna(logPrerna);
                } else {
                    tds12.insert_into_tbl_LogPrerna(logPrerna);
                }

                tds12.close();
            }
        }

        // Reads the four phase five tables into the fields. Each empty list below starts one
        // download with its own progress dialog, so a first run can show several dialogs stacked
        // at once.
        TeacherDataSource tdsPhase5LocalData = new TeacherDataSource(DashboardForKayakalpItrt.this);
        tdsPhase5LocalData.open();
        phase5_townList = tdsPhase5LocalData.get_lst_tbl_Phase5_Town();
        phase5_gpList = tdsPhase5LocalData.get_lst_tbl_Phase5_Gp();
        phase5_blockList = tdsPhase5LocalData.get_lst_Phase5_Block();
        tbl_kayakalp5IndicatorList = tdsPhase5LocalData.get_lst_tbl_phase5_indicator();
        tdsPhase5LocalData.close();

        // The indicator tree is checked independently of the town, Gp and block tables, so any
        // combination of the four downloads can start on one launch.
        if (tbl_kayakalp5IndicatorList != null && tbl_kayakalp5IndicatorList.size() > 0) {

        } else {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                Get_Phase5_Questions_Data();
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet) + "22", Toast.LENGTH_SHORT).show();
            }
        }

        if (phase5_townList != null && phase5_townList.size() > 0) {

        } else {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                getAllTown();
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet) + "33", Toast.LENGTH_SHORT).show();
            }
        }

        if (phase5_gpList != null && phase5_gpList.size() > 0) {

        } else {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                getAllGp();
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet) + "44", Toast.LENGTH_SHORT).show();
            }
        }

        if (phase5_blockList != null && phase5_blockList.size() > 0) {

        } else {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                getAllBlock();
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet) + "5", Toast.LENGTH_SHORT).show();
            }
        }

        TeacherDataSource sqLiteDatabasePerson = new TeacherDataSource(DashboardForKayakalpItrt.this);
        sqLiteDatabasePerson.open();
        // This local user hides the field of the same name for the rest of onCreate. The header,
        // the IsSankul fallback and User_Typeid all read this fresh copy.
        User user = sqLiteDatabasePerson.getSA05Details();
        if (user != null) {
            // A null name or district becomes N/A. The designation is appended as stored, inside
            // parentheses.
            for_welcomepersonname.setText(getResources().getString(R.string.welocme) + " : " + (user.getPerson_Name() == null ? "N/A" : user.getPerson_Name()) + "(" + user.getDesignation_Name() + ")");
            forpersonDistrict.setText(getResources().getString(R.string.district) + " : " + (user.getDistrict_Name() == null ? "N/A" : user.getDistrict_Name()));
            forpersonschool.setText(getResources().getString(R.string.School) + " : " + (SchoolName == null ? "N/A" : SchoolName));
            // The school line is filled in but kept hidden.
            forpersonschool.setVisibility(View.GONE);
        }

        sqLiteDatabasePerson.close();

        SharedPreferences pref = getSharedPreferences("Designation", MODE_PRIVATE);
        // The preference is read again into a local that hides the IsSankul field. Either the
        // preference being "1" or the user's own IsSankul being "1" shows the sankul tile and the
        // SMC tile; otherwise they keep their layout visibility.
        String IsSankul = pref.getString("IsSankul", "0");

        if (IsSankul != null && IsSankul.equalsIgnoreCase("1")) {
            ll_sankul.setVisibility(View.VISIBLE);
            ll_smc_Activity.setVisibility(View.VISIBLE);
        } else {
            if (user.getIsSankul() != null && user.getIsSankul().equalsIgnoreCase("1")) {
                ll_sankul.setVisibility(View.VISIBLE);
                ll_smc_Activity.setVisibility(View.VISIBLE);
            }
        }

        User_Typeid = String.valueOf(user.getUserType_Id());


        TeacherDataSource sqLiteDatabase1 = new TeacherDataSource(DashboardForKayakalpItrt.this);
        sqLiteDatabase1.open();
        // Three report lists give the counts for phase three, phase five and the aided school
        // survey. A count view changes only when its list is non-empty. onResume repeats the same
        // reads.
        List<?> allSchools = sqLiteDatabase1.getAllSchoolInitialforreport();
        if (allSchools != null && allSchools.size() > 0) {
            tv_totalInspectCount.setText(allSchools.size() + "");
        }
        allSchools = sqLiteDatabase1.getAllSchoolInitialforreport_Phase5();
        if (allSchools != null && allSchools.size() > 0) {
            tv_kayakalp_phase4Count.setText(allSchools.size() + "");
        }

        List<AidedAschool> aidedAschool = sqLiteDatabase1.getAllSchoolInitialforAidedSchoolSurvayreport();
        if (aidedAschool != null && aidedAschool.size() > 0) {
            tv_totalInspectCount_aidedschool.setText(aidedAschool.size() + "");
        }
        SankulCount = sqLiteDatabase1.getCountOfSankulReport();
        sqLiteDatabase1.close();

        // Extras for AllSchoolsActivity use the key Forwhat, while those for the report screens
        // use ForWhat. Intent extra keys are case-sensitive, so each spelling is exactly what its
        // target receives.
        ll_renovation.setOnClickListener(view -> {
            Intent intent = new Intent(DashboardForKayakalpItrt.this, AllSchoolsActivity.class);
            intent.putExtra("IsKGVP", "0");
            intent.putExtra("Forwhat", "Phase3");
            startActivity(intent);
        });

        // The report opens only when a phase three report row exists at click time. The list is
        // read again here rather than relying on the count shown.
        forRenovationReport.setOnClickListener(view -> {
            TeacherDataSource sqLiteDatabase121 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            sqLiteDatabase121.open();
            List<AllSchool> allSchools1 = sqLiteDatabase121.getAllSchoolInitialforreport();
            sqLiteDatabase121.close();
            if (allSchools1 != null && allSchools1.size() > 0) {
                Intent in4 = new Intent(DashboardForKayakalpItrt.this, Activity_ForReport.class);
                in4.putExtra("ForWhat", "Phase3");
                in4.putExtra("IsKGVP", "0");
                startActivity(in4);
            } else {
                Toast.makeText(DashboardForKayakalpItrt.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
            }
        });

        ll_aidedschoolsurvay.setOnClickListener(view -> {
            Intent intent = new Intent(DashboardForKayakalpItrt.this, AllSchoolsActivity.class);
            intent.putExtra("IsKGVP", "0");
            intent.putExtra("Forwhat", "AidedSchoolSurvay");
            startActivity(intent);
        });

        forAidedSchoolSurvayReport.setOnClickListener(view -> {
            TeacherDataSource dbb = new TeacherDataSource(DashboardForKayakalpItrt.this);
            dbb.open();
            List<AidedAschool> aidedAschool12 = dbb.getAllSchoolInitialforAidedSchoolSurvayreport();
            dbb.close();
            if (aidedAschool12 != null && aidedAschool12.size() > 0) {
                // The aided-school report lists the aided survey rows (Activity_ForReport has no aided list).
                Intent in4 = new Intent(DashboardForKayakalpItrt.this, com.zennelio.Aided_Jr_High_School_Survey.ActivityForAidedSchoolReport.class);
                in4.putExtra("ForWhat", "AidedSchoolSurvay");
                in4.putExtra("IsKGVP", "0");
                startActivity(in4);
            } else {
                Toast.makeText(DashboardForKayakalpItrt.this, getResources().getString(R.string.nodatafound), Toast.LENGTH_SHORT).show();
            }
        });

        // SMC_Activity is told through the FromShankul extra that it was opened from here.
        ll_for_smc_Activity.setOnClickListener(view -> {
            Intent intent = new Intent(DashboardForKayakalpItrt.this, SMC_Activity.class);
            intent.putExtra("FromShankul", "SankulActivity");
            startActivity(intent);
        });

        // The AWC survey goes through the school list in AWC mode. The AWC report opens
        // AWCSurvaySchoolActivity directly, with no stored-data check.
        ll_for_awc.setOnClickListener(view -> {
            Intent intent = new Intent(DashboardForKayakalpItrt.this, AllSchoolsActivity.class);
            intent.putExtra("IsKGVP", "0");
            intent.putExtra("Forwhat", "AWC");
            startActivity(intent);
        });

        for_AwcReport.setOnClickListener(view -> {
            Intent oi = new Intent(DashboardForKayakalpItrt.this, AWCSurvaySchoolActivity.class);
            startActivity(oi);
        });

        ll_for_shikshakSankul.setOnClickListener(view -> {
            Intent intent = new Intent(DashboardForKayakalpItrt.this, Survey_DashboardActivity.class);
            startActivity(intent);
        });

        // With FLAG_ACTIVITY_CLEAR_TOP, if SankulRegisterDashboardActivity is already in the task,
        // the activities above it are cleared before it comes forward, instead of a second copy
        // being stacked.
        ll_for_register.setOnClickListener(view -> {
            Intent in = new Intent(DashboardForKayakalpItrt.this, SankulRegisterDashboardActivity.class);
            in.putExtra("From", "Sankul");
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
        });

        // This tile starts the school list in Phase5 mode. The phase four entry is the separate
        // ll_kayakalp_phase4 tile below.
        ll_for_kayakalp_phase4.setOnClickListener(v -> {
            Intent ii = new Intent(DashboardForKayakalpItrt.this, AllSchoolsActivity.class);
            ii.putExtra("IsKGVP", "0");
            ii.putExtra("Forwhat", "Phase5");
            startActivity(ii);
        });

        // The phase five report opens Phase5_Adapter_Activity with ForWhat "Phase5", without
        // checking for stored entries first.
        for_kayakalp_phaseReport4.setOnClickListener(v -> {
            Intent ii = new Intent(DashboardForKayakalpItrt.this, Phase5_Adapter_Activity.class);
            ii.putExtra("ForWhat", "Phase5");
            ii.putExtra("IsKGVP", "0");
            startActivity(ii);
        });

        // The phase-4 section (shown unless the login value is "2") opens the school list in its
        // "Phase4" mode, whose row opens the phase-4 form.
        ll_kayakalp_phase4.setOnClickListener(v -> {
            Intent ii = new Intent(DashboardForKayakalpItrt.this, AllSchoolsActivity.class);
            ii.putExtra("IsKGVP", "0");
            ii.putExtra("Forwhat", "Phase4");
            startActivity(ii);
        });


        // Posting defers the connectivity probe until the main looper handles the message after
        // onCreate returns. Its return value is not read, and any exception is swallowed.
        if (From == null || From.equalsIgnoreCase("")) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this);
                    } catch (Exception d) {
                    }
                }
            });
        }
    }

    /**
     * Starts the upload of stored phase five entries: each entry goes to its own upload thread
     * (the thread marks the first entry of its list as synced).
     */
    private void sync_phase5_data() {
        try {
            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            List<tbl_NewKayakalp5Entry> lstTblKaylapha5Entry1 = new ArrayList<>();
            // get_lst_tbl_NewKayakalp5Entry_For_Saving_Wifi supplies the entries to upload. They
            // are copied into a second list because the original variable is reused below for the
            // one-entry lists.
            List<tbl_NewKayakalp5Entry> lstTblKaylapha5Entry = tds.get_lst_tbl_NewKayakalp5Entry_For_Saving_Wifi();
            if (lstTblKaylapha5Entry != null && lstTblKaylapha5Entry.size() > 0) {
                lstTblKaylapha5Entry1.addAll(lstTblKaylapha5Entry);
            }

            // Each upload thread gets a one-entry list of its own.
            if (lstTblKaylapha5Entry1 != null && lstTblKaylapha5Entry1.size() > 0) {
                for (tbl_NewKayakalp5Entry entry : lstTblKaylapha5Entry1) {
                    lstTblKaylapha5Entry = new ArrayList<>();
                    lstTblKaylapha5Entry.add(entry);
                    // Connectivity is checked again for each entry. Example: three stored entries
                    // with a connection throughout start three threads, each given a list of size
                    // one.
                    if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                        new SynckingThreadFor_Phase5_QuestioonairSaving(DashboardForKayakalpItrt.this, lstTblKaylapha5Entry, "SyncAll").execute();
                    }
                }
            }

            // The data source closes right after the threads are started. The threads receive
            // their entry lists, not this data source.
            tds.close();
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds13 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds13.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("sync_phase5_data");
            List<LogPrerna> lstLp = tds13.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds13.update_tbl_LogPrerna(logPrerna);
            } else {
                tds13.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds13.close();
        }
    }

    /**
     * Uploads every unsynced ICDS survey entry together with all its answers and photos, one upload
     * thread each. Entries are selected by the IsSync string "false".
     */
    private void syncData() {
        try {
            // Nothing is read without a connection; the toast with suffix 6 is the only effect.
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
                tds.open();
                List<tbl_AWCSurvayEntryICDS> lstTblAWCSurvey = new ArrayList<>();
                // Entries are copied out of lstTblAWCSurvey1 so that this variable can be reused
                // as the one-entry list handed to each upload thread.
                List<tbl_AWCSurvayEntryICDS> lstTblAWCSurvey1 = tds.select_tbl_AWCSurvayEntrySurveyIsSync("false");
                if (lstTblAWCSurvey1 != null && lstTblAWCSurvey1.size() > 0) {
                    if (lstTblAWCSurvey1 != null && lstTblAWCSurvey1.size() > 0) {
                        lstTblAWCSurvey.addAll(lstTblAWCSurvey1);
                    }

                    lstTblAWCSurvey1 = new ArrayList<>();

                    List<tbl_AWCAnswerEntryICDS> lstAwcAnswer = new ArrayList<>();
                    List<tbl_AWCAnswerEntryPhotoICDS> lst_tbl_awcAnswerPhoto = new ArrayList<>();
                    List<tbl_AWCAnswerEntryPhotoICDS> lst_tbl_awcAnswerPhotoAll = new ArrayList<>();

                    if (lstTblAWCSurvey != null && lstTblAWCSurvey.size() > 0) {
                        for (int i = 0; i < lstTblAWCSurvey.size(); i++) {
                            lstTblAWCSurvey1 = new ArrayList<>();
                            lst_tbl_awcAnswerPhoto.clear();

                            // Answers and the full photo list are loaded by the entry's AWC id and
                            // attached to the entry object itself before it is handed over.
                            lstAwcAnswer = tds.select_tbl_AWCAnswerEntryData_AccTo_AWCIDICDSforsync(lstTblAWCSurvey.get(i).getAWCSurvay_AWCID());
                            lst_tbl_awcAnswerPhotoAll = tds.select_tbl_AWCAnswerEntryPhotoICDS(lstTblAWCSurvey.get(i).getAWCSurvay_AWCID());

                            // select_tbl_AWCAnswerEntryPhotoICDSLast acts as the gate: an entry is
                            // sent only when this returns rows; otherwise a toast is shown and
                            // that entry is skipped. Example: three unsynced entries where only
                            // the second has no rows here start two threads and show one toast.
                            lst_tbl_awcAnswerPhoto = tds.select_tbl_AWCAnswerEntryPhotoICDSLast(lstTblAWCSurvey.get(i).getAWCSurvay_AWCID());
                            if (lst_tbl_awcAnswerPhoto != null && lst_tbl_awcAnswerPhoto.size() > 0) {
                                lstTblAWCSurvey.get(i).setLstAnswer(lstAwcAnswer);
                                lstTblAWCSurvey.get(i).setLstPhoto(lst_tbl_awcAnswerPhotoAll);
                                lstTblAWCSurvey1.add(lstTblAWCSurvey.get(i));

                                // A fresh lstTblAWCSurvey1 in each iteration means each thread
                                // gets a list holding only its own entry.
                                new SyncingThreadForPhotoSavingICDS(DashboardForKayakalpItrt.this, lstTblAWCSurvey1).execute();
                            } else {
                                Toast.makeText(this, getResources().getString(R.string.data_not_avliable_for_sync), Toast.LENGTH_SHORT).show();
                            }
                        }

                        tds.close();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // This branch runs when the unsynced list came back null or empty.
                    tds.close();
                    Toast.makeText(DashboardForKayakalpItrt.this, "" + getResources().getString(R.string.data_not_available_for_sync), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet) + "6", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception r) {
            r.printStackTrace();
            TeacherDataSource tds14 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds14.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(r.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(r.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("syncData");
            List<LogPrerna> lstLp = tds14.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds14.update_tbl_LogPrerna(logPrerna);
            } else {
                tds14.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds14.close();
        }
    }

    /**
     * Downloads the ICDS section tree when a connection is present and rewrites the local ICDS
     * section, indicator and option tables from it. Without a connection it returns without
     * showing anything.
     */
    private void MethodForGetICDSAganWadiData() {
        if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
            try {
                sweetAlertDialog = new SweetAlertDialog(DashboardForKayakalpItrt.this);
                sweetAlertDialog.setTitle(getResources().getString(R.string.please_wait));
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                sweetAlertDialog.show();

                SharedPreferences shrdPrf = getSharedPreferences("DeviceID", MODE_PRIVATE);
                String toke = shrdPrf.getString("AccessToken", "0");
                SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
                // The base URL saved in the ApiUPL preferences is put into CallWebApi.url before
                // APIClient.getClient() is called. Several calls in this class repeat this step in
                // the same order.
                CallWebApi.url = token.getString("URL", null);
                APIInterface api = APIClient.getClient().create(APIInterface.class);
                Call<List<tbl_AWCSectionICDS>> tbl_awcSectionICDSCall = api.getICDS_AganWadi_Data();

                tbl_awcSectionICDSCall.enqueue(new Callback<List<tbl_AWCSectionICDS>>() {
                    @Override
                    public void onResponse(Call<List<tbl_AWCSectionICDS>> call, Response<List<tbl_AWCSectionICDS>> response) {
                        // The dialog is dismissed on every path: success, non-OK status or null
                        // body, network failure, and an exception while starting the call.
                        if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                            List<tbl_AWCSectionICDS> awcSectionICDSList = response.body();
                            // The tables are cleared only when the reply has at least one section,
                            // so an empty list keeps the ICDS data already stored.
                            if (awcSectionICDSList != null && awcSectionICDSList.size() > 0) {
                                TeacherDataSource ds = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                ds.open();
                                ds.delete_tbl_AWCSectionICDS();
                                ds.delete_tbl_AWCIndicatorICDS();
                                ds.delete_tbl_AWCIndicatorOptionICDS();

                                for (int i = 0; i < awcSectionICDSList.size(); i++) {
                                    if (awcSectionICDSList.get(i) != null) {
                                        ds.insert_into_tbl_AWCSectionICDS(awcSectionICDSList.get(i));

                                        if (awcSectionICDSList.get(i).getLstIndicator() != null && awcSectionICDSList.get(i).getLstIndicator().size() > 0) {
                                            for (int j = 0; j < awcSectionICDSList.get(i).getLstIndicator().size(); j++) {

                                                if (awcSectionICDSList.get(i).getLstIndicator().get(j) != null) {
                                                    ds.insert_into_tbl_AWCIndicatorICDS(awcSectionICDSList.get(i).getLstIndicator().get(j));

                                                    // Options are stored only for the first indicator (j
                                                    // == 0) of each section. Example: a section with
                                                    // three indicators, each carrying two options,
                                                    // stores one section row, three indicator rows and
                                                    // two option rows.
                                                    if (j == 0) {
                                                        if (awcSectionICDSList.get(i).getLstIndicator().get(j).getLstOptions() != null && awcSectionICDSList.get(i).getLstIndicator().get(j).getLstOptions().size() > 0) {
                                                            for (int k = 0; k < awcSectionICDSList.get(i).getLstIndicator().get(j).getLstOptions().size(); k++) {

                                                                if (awcSectionICDSList.get(i).getLstIndicator().get(j).getLstOptions().get(k) != null) {
                                                                    ds.insert_into_tbl_AWCIndicatorOptionICDS(awcSectionICDSList.get(i).getLstIndicator().get(j).getLstOptions().get(k));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                ds.close();
                            }
                        } else {
                            if (sweetAlertDialog != null) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<tbl_AWCSectionICDS>> call, Throwable t) {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                });
            } catch (Exception b) {
                b.printStackTrace();
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismissWithAnimation();
                }
                TeacherDataSource ds = new TeacherDataSource(DashboardForKayakalpItrt.this);
                ds.open();
                LogPrerna logPrerna = new LogPrerna();
                logPrerna.setErrorMessage(b.getMessage());
                logPrerna.setPerson_ID(PersonId_Main);
                logPrerna.setExceptionType(b.getClass().toString());
                logPrerna.setAppVersion(pInfo.versionName);
                logPrerna.setClassName("DashboardForKayakalpItrt");
                logPrerna.setLoginMobile(LoginMobile_Main);
                logPrerna.setDateTime(DateMain);
                logPrerna.setMethodName("MethodForGetICDSAganWadiData");
                List<LogPrerna> lstLp = ds.select_tbl_LogPrerna(logPrerna);

                if (lstLp != null && lstLp.size() > 0) {
                    ds.update_tbl_LogPrerna(logPrerna);
                } else {
                    ds.insert_into_tbl_LogPrerna(logPrerna);
                }

                ds.close();
            }
        }
    }

    /**
     * Starts the aided survey school download thread, with this activity as its context.
     */
    private void getAllAidedSchool() {
        new ThreadForGettingAidedSurvaySchool(DashboardForKayakalpItrt.this).execute();
    }

    /**
     * Both the back key and the action bar up arrow start DashboardForKayakalpAndDemand and finish
     * this screen, so the system back stack is not used to leave it.
     */
    @Override
    public void onBackPressed() {
        Intent inten = new Intent(DashboardForKayakalpItrt.this, DashboardForKayakalpAndDemand.class);
        startActivity(inten);
        finish();
    }

    /**
     * Only the home item is handled here. super still runs for every item, including home after
     * onBackPressed has already finished the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Refreshes the counts after returning from a form or report. The three report counts change
     * only when their lists are non-empty, so a count whose list becomes empty keeps its previous
     * number. tv_totalawcCount is rewritten every time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TeacherDataSource sqLiteDatabase = new TeacherDataSource(DashboardForKayakalpItrt.this);
        sqLiteDatabase.open();
        List<AllSchool> allSchools = sqLiteDatabase.getAllSchoolInitialforreport();
        if (allSchools != null && allSchools.size() > 0) {
            tv_totalInspectCount.setText(allSchools.size() + "");
        }

        List<?> allSchools_1 = sqLiteDatabase.getAllSchoolInitialforreport_Phase5();
        if (allSchools_1 != null && allSchools_1.size() > 0) {
            tv_kayakalp_phase4Count.setText(allSchools_1.size() + "");
        }

        List<AidedAschool> aidedAschool = sqLiteDatabase.getAllSchoolInitialforAidedSchoolSurvayreport();
        if (aidedAschool != null && aidedAschool.size() > 0) {
            tv_totalInspectCount_aidedschool.setText(aidedAschool.size() + "");
        }

        SankulCount = sqLiteDatabase.getCountOfSankulReport();
        sqLiteDatabase.close();
        sqLiteDatabase.close();

        TeacherDataSource tds_awc = new TeacherDataSource(DashboardForKayakalpItrt.this);
        tds_awc.open();
        List<tbl_AWCSurvayEntry> lstnewAwc = tds_awc.getListOf_tbl_AWCSurvayEntry();
        tds_awc.close();

        tv_totalawcCount.setText(lstnewAwc.size() + "");
    }

    /**
     * Downloads the AWC question tree when no section row is stored and inserts it level by level:
     * sections, indicators, options, sub-options, then options of sub-options. Nothing is deleted
     * first, so it relies on the empty-table check at its start.
     */
    public void getAwcAllQuestion() {
        TeacherDataSource datasource = new TeacherDataSource(DashboardForKayakalpItrt.this);
        datasource.open();
        long lst = datasource.selecttbl_awcsection();
        datasource.close();

        if (lst <= 0) {
            ProgressDialog progressDialog = new ProgressDialog(DashboardForKayakalpItrt.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.show();

            APIInterface api = APIClient.getClient().create(APIInterface.class);
            // The token argument is the literal string "token".
            Call<List<tbl_AWCSection>> listCall = api.Gettbl_AWCSection("token");
            listCall.enqueue(new Callback<List<tbl_AWCSection>>() {
                @Override
                public void onResponse(Call<List<tbl_AWCSection>> call, Response<List<tbl_AWCSection>> response) {
                    if (response != null) {
                        // The reply is stored unless the HTTP status message equals either of
                        // these strings, compared without regard to case.
                        if (!response.message().equalsIgnoreCase("[]") && !response.message().equalsIgnoreCase("Some Error Occured")) {
                            List<tbl_AWCSection> lstSection = response.body();
                            TeacherDataSource datasource = new TeacherDataSource(DashboardForKayakalpItrt.this);
                            if (lstSection != null && lstSection.size() > 0) {
                                for (int i = 0; i < lstSection.size(); i++) {
                                    // Each level is copied field by field into a new entity before
                                    // insert, and the data source is opened and closed around
                                    // every single insert.
                                    tbl_AWCSection awcSection = new tbl_AWCSection();
                                    awcSection.setAWCSection_ID(lstSection.get(i).getAWCSection_ID());
                                    awcSection.setAWCSection_SectionName(lstSection.get(i).getAWCSection_SectionName());
                                    awcSection.setAWCSection_IsActive(lstSection.get(i).getAWCSection_IsActive());

                                    datasource.open();
                                    datasource.insert_into_tbl_tbl_AWCSection(awcSection);
                                    datasource.close();

                                    List<tbl_AWCIndicator> lstIndicator = lstSection.get(i).getLstIndicator();
                                    if (lstIndicator != null && lstIndicator.size() > 0) {
                                        for (int j = 0; j < lstIndicator.size(); j++) {
                                            tbl_AWCIndicator awcIndicator = new tbl_AWCIndicator();
                                            awcIndicator.setAWCIndicator_ID(lstIndicator.get(j).getAWCIndicator_ID());
                                            awcIndicator.setAWCIndicator_SectionID(lstIndicator.get(j).getAWCIndicator_SectionID());
                                            awcIndicator.setAWCIndicator_Text(lstIndicator.get(j).getAWCIndicator_Text());
                                            awcIndicator.setAWCIndicator_IsActive(lstIndicator.get(j).getAWCIndicator_IsActive());
                                            awcIndicator.setAWCIndicator_IsOption(lstIndicator.get(j).getAWCIndicator_IsOption());
                                            awcIndicator.setAWCIndicator_IsPhoto(lstIndicator.get(j).getAWCIndicator_IsPhoto());
                                            awcIndicator.setAWCIndicator_Type(lstIndicator.get(j).getAWCIndicator_Type());

                                            datasource.open();
                                            datasource.insert_into_tbl_AWCIndicator(awcIndicator);
                                            datasource.close();

                                            List<tbl_AWCIndicatorOption> lstIOption = lstIndicator.get(j).getLstOptions();
                                            if (lstIOption != null && lstIOption.size() > 0) {
                                                for (int k = 0; k < lstIOption.size(); k++) {
                                                    tbl_AWCIndicatorOption awcIndicatorOption = new tbl_AWCIndicatorOption();

                                                    awcIndicatorOption.setAWCIndicatorOption_ID(lstIOption.get(k).getAWCIndicatorOption_ID());
                                                    awcIndicatorOption.setAWCIndicatorOption_IndicatorID(lstIOption.get(k).getAWCIndicatorOption_IndicatorID());
                                                    awcIndicatorOption.setAWCIndicatorOption_IsActive(lstIOption.get(k).getAWCIndicatorOption_IsActive());
                                                    awcIndicatorOption.setAWCIndicatorOption_HavingOption(lstIOption.get(k).getAWCIndicatorOption_HavingOption());
                                                    awcIndicatorOption.setAWCIndicatorOption_Text(lstIOption.get(k).getAWCIndicatorOption_Text());
                                                    awcIndicatorOption.setAWCIndicatorOption_Type(lstIOption.get(k).getAWCIndicatorOption_Type());

                                                    datasource.open();
                                                    datasource.insert_into_tbl_AWCIndicatorOption(awcIndicatorOption);
                                                    datasource.close();

                                                    List<tbl_AWCIndicatorSubOption> lstSuboption = lstIOption.get(k).getLstoptionofoption();
                                                    if (lstSuboption != null && lstSuboption.size() > 0) {
                                                        for (int l = 0; l < lstSuboption.size(); l++) {
                                                            tbl_AWCIndicatorSubOption awcIndicatorSubOption = new tbl_AWCIndicatorSubOption();
                                                            awcIndicatorSubOption.setAWCIndicatorSubOption_HavingOption(lstSuboption.get(l).getAWCIndicatorSubOption_HavingOption());
                                                            awcIndicatorSubOption.setAWCIndicatorSubOption_ID(lstSuboption.get(l).getAWCIndicatorSubOption_ID());
                                                            awcIndicatorSubOption.setAWCIndicatorSubOption_IsActive(lstSuboption.get(l).getAWCIndicatorSubOption_IsActive());
                                                            awcIndicatorSubOption.setAWCIndicatorSubOption_OptionID(lstSuboption.get(l).getAWCIndicatorSubOption_OptionID());
                                                            awcIndicatorSubOption.setAWCIndicatorSubOption_Text(lstSuboption.get(l).getAWCIndicatorSubOption_Text());
                                                            awcIndicatorSubOption.setAWCIndicatorSubOption_Type(lstSuboption.get(l).getAWCIndicatorSubOption_Type());

                                                            datasource.open();
                                                            datasource.insert_into_tbl_AWCIndicatorSubOption(awcIndicatorSubOption);
                                                            datasource.close();

                                                            List<tbl_AWCIndicatoroptionofSubOption> lstoptionofSuboption = lstSuboption.get(l).getLstoptionofsuboption();
                                                            if (lstoptionofSuboption != null && lstoptionofSuboption.size() > 0) {
                                                                for (int q = 0; q < lstoptionofSuboption.size(); q++) {
                                                                    tbl_AWCIndicatoroptionofSubOption awcIndicatoroptionofSubOption = new tbl_AWCIndicatoroptionofSubOption();
                                                                    awcIndicatoroptionofSubOption.setAWCIndicatoroptionofSubOption_ID(lstoptionofSuboption.get(q).getAWCIndicatoroptionofSubOption_ID());
                                                                    awcIndicatoroptionofSubOption.setAWCIndicatoroptionofSubOption_IsActive(lstoptionofSuboption.get(q).getAWCIndicatoroptionofSubOption_IsActive());
                                                                    awcIndicatoroptionofSubOption.setAWCIndicatoroptionofSubOption_SubOptionID(lstoptionofSuboption.get(q).getAWCIndicatoroptionofSubOption_SubOptionID());
                                                                    awcIndicatoroptionofSubOption.setAWCIndicatoroptionofSubOption_Text(lstoptionofSuboption.get(q).getAWCIndicatoroptionofSubOption_Text());

                                                                    datasource.open();
                                                                    datasource.insert_into_tbl_AWCIndicatoroptionofSubOption(awcIndicatoroptionofSubOption);
                                                                    datasource.close();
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

                            // The dialog is dismissed only after all inserts have run on the
                            // callback thread.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<List<tbl_AWCSection>> call, Throwable t) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    Toast.makeText(DashboardForKayakalpItrt.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shows a non-cancelable prompt to pull AWC survey status from the server. Accepting switches
     * the dialog to its progress view and calls getAWCStatusReport, which dismisses the dialog and
     * then opens appUpdateMasterDataDialog1.
     */
    private void appUpdateMasterDataDialog(final Context context) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        builder.setView(LayoutInflater.from(context).inflate(R.layout.alert_update_dialog, null));

        AlertDialog alertDialog = builder.create();
        // show() comes before the findViewById calls because an AlertDialog installs its content
        // view only when it is first shown; before that, every lookup returns null.
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView update = alertDialog.findViewById(R.id.update);
        TextView txt_updating = alertDialog.findViewById(R.id.txt_updating);
        ContentLoadingProgressBar progress_bar = alertDialog.findViewById(R.id.progress_bar);
        Button dialog_btn_master_yes = alertDialog.findViewById(R.id.dialog_btn_master_yes);
        LinearLayout ll_progress_visibility = alertDialog.findViewById(R.id.ll_progress_visibility);
        LinearLayout btn_ll_yes = alertDialog.findViewById(R.id.btn_ll_yes);
        TextView txt_show_per = alertDialog.findViewById(R.id.txt_show_per);

        Button dialog_btn_RemindMeLater = alertDialog.findViewById(R.id.dialog_btn_RemindMeLater);

        update.setText("Update your AWC Survey Data");

        dialog_btn_master_yes.setOnClickListener(v -> {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                getAWCStatusReport(progress_bar, txt_updating, alertDialog);
                ll_progress_visibility.setVisibility(View.VISIBLE);
                update.setVisibility(View.GONE);
                txt_updating.setVisibility(View.VISIBLE);
                // A starting value of 10 shows movement before the reply arrives.
                // getAWCStatusReport then resets the maximum to the number of rows received.
                progress_bar.setProgress(10);
                btn_ll_yes.setVisibility(View.GONE);
            } else {
                Toast.makeText(DashboardForKayakalpItrt.this, getResources().getString(R.string.nointernet) + "7", Toast.LENGTH_SHORT).show();
            }
        });

        // Remind-me-later only dismisses the dialog; the Runnable it posts has an empty body.
        dialog_btn_RemindMeLater.setOnClickListener(v -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }

            new Handler().post(new Runnable() {
                @Override
                public void run() {

                }
            });
        });
    }

    /**
     * Fetches the district's AWC survey status rows and stores each one as a synced
     * tbl_AWCSurvayEntry unless an entry for that AWC code already exists, updating the dialog
     * counter as it goes. Whatever the outcome (rows, an empty reply or a failure), it ends by
     * opening the school survey status dialog.
     */
    public void getAWCStatusReport(ContentLoadingProgressBar progress_bar, TextView update, AlertDialog alertDialog) throws SQLException {
        SharedPreferences shrdPrf = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = shrdPrf.getString("DeviceID", "-1");
        String toke = shrdPrf.getString("AccessToken", "0");

        TeacherDataSource db = new TeacherDataSource(DashboardForKayakalpItrt.this);
        db.open();
        SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = token.getString("URL", null);
        User user = db.getSA05Details();
        db.close();

        APIInterface api = APIClient.getClient().create(APIInterface.class);
        // The district id is sent as a string, together with the access token from the DeviceID
        // preferences (default "0").
        Call<List<tbl_AWCMandalWise>> listCall = api.GetAWCSurveyStatus(user.getDistrict_Id() + "", toke);
        listCall.enqueue(new Callback<List<tbl_AWCMandalWise>>() {
            @Override
            public void onResponse(Call<List<tbl_AWCMandalWise>> call, Response<List<tbl_AWCMandalWise>> response) {
                // The row loop is posted to a Handler created inside the callback. Retrofit on
                // Android delivers callbacks on the main thread, so the Handler runs the loop and
                // its view updates there as a plain Runnable.
                new Handler().post(new Thread_with_SuccessCallBack() {
                    @Override
                    public void run() {

                        if (response != null && response.body() != null && (response.body().size() > 0)) {
                            progress_bar.setMax(response.body().size());
                            TeacherDataSource db = new TeacherDataSource(DashboardForKayakalpItrt.this);
                            db.open();
                            int i = 0;
                            for (tbl_AWCMandalWise sa05 : response.body()) {
                                tbl_AWCSurvayEntry tbl_awcSurvayEntry = new tbl_AWCSurvayEntry();
                                tbl_awcSurvayEntry.setAWCSurvay_AWCCode(sa05.getAWCCode());
                                // The AWC code fills both the AWC code and the school code of the
                                // new entry.
                                tbl_awcSurvayEntry.setAWCSurvay_SchoolCode(sa05.getAWCCode());
                                tbl_awcSurvayEntry.setSurvayer_MobileNo(sa05.getSurvayer_MobileNo());
                                tbl_awcSurvayEntry.setSurveyBy(sa05.getSurveyBy());
                                tbl_awcSurvayEntry.setSurveyDate(sa05.getSurveyDate());
                                tbl_awcSurvayEntry.setSurveyStatus(sa05.getSurveyStatus());
                                tbl_awcSurvayEntry.setIsSync("true");
                                tbl_awcSurvayEntry.setAWCSurvay_ID(sa05.getAWCSurvay_ID());

                                // An entry is inserted only when the lookup by trimmed AWC code
                                // returns 0, so rows already stored for that code are left as they
                                // are.
                                int status = db.getAnswerSheetAvailable_tbl_AWCSurvayEntryForStatus(sa05.getAWCCode().trim());
                                if (status == 0)
                                    db.insert_into_tbl_AWCSurvayEntry(tbl_awcSurvayEntry);

                                i++;
                                // The counter reads like 7/20 after the seventh of twenty rows,
                                // and the bar moves to 7 of a maximum of 20.
                                update.setText(i + "/" + response.body().size());
                                progress_bar.setProgress(i);
                                // After the last row, the dialog is dismissed, the AWC entries are
                                // counted again for the dashboard, and the school survey dialog is
                                // queued.
                                if (i == response.body().size()) {
                                    if (alertDialog != null) {
                                        alertDialog.dismiss();
                                    }

                                    TeacherDataSource tds_awc = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                    tds_awc.open();
                                    List<tbl_AWCSurvayEntry> lstnewAwc = tds_awc.getListOf_tbl_AWCSurvayEntry();
                                    tds_awc.close();

                                    tv_totalawcCount.setText(lstnewAwc.size() + "");

                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                appUpdateMasterDataDialog1(DashboardForKayakalpItrt.this);
                                            } catch (Exception d) {
                                                d.printStackTrace();
                                                TeacherDataSource tds12 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                                tds12.open();
                                                LogPrerna logPrerna = new LogPrerna();
                                                logPrerna.setErrorMessage(d.getMessage());
                                                logPrerna.setPerson_ID(PersonId_Main);
                                                logPrerna.setExceptionType(d.getClass().toString());
                                                logPrerna.setAppVersion(pInfo.versionName);
                                                logPrerna.setClassName("DashboardForKayakalpItrt");
                                                logPrerna.setLoginMobile(LoginMobile_Main);
                                                logPrerna.setDateTime(DateMain);
                                                logPrerna.setMethodName("getAWCStatusReport");
                                                List<LogPrerna> lstLp = tds12.select_tbl_LogPrerna(logPrerna);

                                                if (lstLp != null && lstLp.size() > 0) {
                                                    tds12.update_tbl_LogPrerna(logPrerna);
                                                } else {
                                                    tds12.insert_into_tbl_LogPrerna(logPrerna);
                                                }

                                                tds12.close();
                                            }
                                        }
                                    });
                                }
                            }

                            db.close();
                        } else {
                            if (alertDialog != null) {
                                alertDialog.dismiss();
                            }

                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        appUpdateMasterDataDialog1(DashboardForKayakalpItrt.this);
                                    } catch (Exception d) {
                                        d.printStackTrace();
                                        TeacherDataSource tds12 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                        tds12.open();
                                        LogPrerna logPrerna = new LogPrerna();
                                        logPrerna.setErrorMessage(d.getMessage());
                                        logPrerna.setPerson_ID(PersonId_Main);
                                        logPrerna.setExceptionType(d.getClass().toString());
                                        logPrerna.setAppVersion(pInfo.versionName);
                                        logPrerna.setClassName("DashboardForKayakalpItrt");
                                        logPrerna.setLoginMobile(LoginMobile_Main);
                                        logPrerna.setDateTime(DateMain);
                                        logPrerna.setMethodName("appUpdateMasterDataDialog1");
                                        List<LogPrerna> lstLp = tds12.select_tbl_LogPrerna(logPrerna);

                                        if (lstLp != null && lstLp.size() > 0) {
                                            tds12.update_tbl_LogPrerna(logPrerna);
                                        } else {
                                            tds12.insert_into_tbl_LogPrerna(logPrerna);
                                        }

                                        tds12.close();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onPost() {

                    }
                });
            }

            @Override
            public void onFailure(Call<List<tbl_AWCMandalWise>> call, Throwable t) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            appUpdateMasterDataDialog1(DashboardForKayakalpItrt.this);
                        } catch (Exception d) {
                            d.printStackTrace();
                            TeacherDataSource tds12 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                            tds12.open();
                            LogPrerna logPrerna = new LogPrerna();
                            logPrerna.setErrorMessage(d.getMessage());
                            logPrerna.setPerson_ID(PersonId_Main);
                            logPrerna.setExceptionType(d.getClass().toString());
                            logPrerna.setAppVersion(pInfo.versionName);
                            logPrerna.setClassName("DashboardForKayakalpItrt");
                            logPrerna.setLoginMobile(LoginMobile_Main);
                            logPrerna.setDateTime(DateMain);
                            logPrerna.setMethodName("appUpdateMasterDataDialog1 , onFailure");
                            List<LogPrerna> lstLp = tds12.select_tbl_LogPrerna(logPrerna);

                            if (lstLp != null && lstLp.size() > 0) {
                                tds12.update_tbl_LogPrerna(logPrerna);
                            } else {
                                tds12.insert_into_tbl_LogPrerna(logPrerna);
                            }

                            tds12.close();
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches the district's phase three survey entries and stores those whose school code has no
     * local answer sheet, marked as data and photo synced.
     */
    public void getKayakalpPhase3Report(ContentLoadingProgressBar progress_bar, TextView update, AlertDialog alertDialog) throws SQLException {
        SharedPreferences shrdPrf = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String deviceId = shrdPrf.getString("DeviceID", "-1");
        String toke = shrdPrf.getString("AccessToken", "0");

        TeacherDataSource db = new TeacherDataSource(DashboardForKayakalpItrt.this);
        db.open();
        SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = token.getString("URL", null);
        User user = db.getSA05Details();
        db.close();

        APIInterface api = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_NewKayakalp3Entry>> call = api.GetKayakalp3SurveyStatus(user.getDistrict_Id() + "", toke);
        call.enqueue(new Callback<List<tbl_NewKayakalp3Entry>>() {
            @Override
            public void onResponse(Call<List<tbl_NewKayakalp3Entry>> call, Response<List<tbl_NewKayakalp3Entry>> response) {
                new Handler().post(new Thread_with_SuccessCallBack() {
                    @Override
                    public void run() {
                        if (response != null && response.body() != null && (response.body().size() > 0)) {
                            progress_bar.setMax(response.body().size());
                            int i = 0;
                            for (tbl_NewKayakalp3Entry sa05 : response.body()) {
                                // A data source is opened and closed for each row.
                                TeacherDataSource db = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                db.open();
                                i++;
                                // finalI is an effectively final copy, so the Runnable captures
                                // the count at this row rather than the changing loop variable.
                                int finalI = i;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        update.setText(finalI + "/" + response.body().size());
                                        progress_bar.setProgress(finalI);
                                    }
                                });
                                // Server rows are flagged "True" for both data and photo sync and
                                // get Entry_ID from NewKayakalp_ID before the existence check.
                                sa05.setIsDataSyncked("True");
                                sa05.setIsPhotoSyncked("True");
                                sa05.setEntry_ID(sa05.getNewKayakalp_ID());

                                int status = db.getAnswerSheetAvailableForStatus(sa05.getNewKayakalp_SchoolCode());
                                if (status == 0)
                                    db.inserttbl_ForAnswerSheetForKayakalp3FromServer(sa05);
                                db.close();

                                if (i == response.body().size()) {
                                    if (alertDialog != null) {
                                        alertDialog.dismiss();
                                    }
                                }
                            }
                        }
                        // onPost runs after the loop whether or not rows arrived; the Runnable it
                        // posts has an empty body.
                        onPost();
                    }

                    @Override
                    public void onPost() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                });
            }

            @Override
            public void onFailure(Call<List<tbl_NewKayakalp3Entry>> call, Throwable t) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    /**
     * Same layout and flow as appUpdateMasterDataDialog, except that the yes button runs
     * getKayakalpPhase3Report for the school survey data and remind-me-later only dismisses.
     */
    private void appUpdateMasterDataDialog1(final Context context) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(context);
        builder.setView(LayoutInflater.from(context).inflate(R.layout.alert_update_dialog, null));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.setCancelable(false);
        TextView update = alertDialog.findViewById(R.id.update);
        TextView txt_updating = alertDialog.findViewById(R.id.txt_updating);
        ContentLoadingProgressBar progress_bar = alertDialog.findViewById(R.id.progress_bar);
        Button dialog_btn_master_yes = alertDialog.findViewById(R.id.dialog_btn_master_yes);
        LinearLayout ll_progress_visibility = alertDialog.findViewById(R.id.ll_progress_visibility);
        LinearLayout btn_ll_yes = alertDialog.findViewById(R.id.btn_ll_yes);
        TextView txt_show_per = alertDialog.findViewById(R.id.txt_show_per);

        Button dialog_btn_RemindMeLater = alertDialog.findViewById(R.id.dialog_btn_RemindMeLater);

        update.setText("Update your School Survey Data");

        dialog_btn_master_yes.setOnClickListener(v -> {
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                getKayakalpPhase3Report(progress_bar, txt_updating, alertDialog);
                ll_progress_visibility.setVisibility(View.VISIBLE);
                update.setVisibility(View.GONE);
                txt_updating.setVisibility(View.VISIBLE);
                progress_bar.setProgress(10);
                btn_ll_yes.setVisibility(View.GONE);
            } else {
                Toast.makeText(DashboardForKayakalpItrt.this, getResources().getString(R.string.nointernet) + "8", Toast.LENGTH_SHORT).show();
            }

        });

        dialog_btn_RemindMeLater.setOnClickListener(v -> {
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Repeats the login request with the stored credentials to get the school list, stores the
     * list through MethodForProgressBarShelterHome, and starts the school allotment thread for
     * user type ids 43, 26 and 640.
     */
    public void forgetschool() {
        SharedPreferences shrdPrf = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceId = shrdPrf.getString("DeviceID", "-1");
        String toke = shrdPrf.getString("AccessToken", "0");

        SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = token.getString("URL", null);
        TeacherDataSource tdae = new TeacherDataSource(DashboardForKayakalpItrt.this);
        tdae.open();
        User userpass = tdae.getSA05Details();
        tdae.close();


        APIInterface api = APIClient.getClient().create(APIInterface.class);
        // Sends the login name, stored password, device id (default "-1"), designation id and
        // access token. The reply is a User whose school list is the part used here.
        Call<User> C = api.getItrtData(userpass.getUser_LoginName(), userpass.getUser_Password(), DeviceId, userpass.getDesignation_Id() + "", toke);

        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(DashboardForKayakalpItrt.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.pleaseupdateschool));
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        C.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response != null) {
                    if (response.body() != null) {
                        List<AllSchool> lstSchool = response.body().getLstSchool();
                        if (lstSchool != null && lstSchool.size() > 0) {
                            List<AllSchool> AllSchoolHM = new ArrayList<>();
                            List<AllSchool> AllSchool = new ArrayList<>();
                            for (int i = 0; i < lstSchool.size(); i++) {
                                if (lstSchool.get(i).getUserType() != null) {
                                    // Reorders the reply: schools with UserType "6" first, then
                                    // the rest, each group in server order. Rows with a null
                                    // UserType are dropped, because they enter neither list before
                                    // the original is cleared. Example: A(6), B(3), C(null), D(6)
                                    // becomes A, D, B.
                                    if (lstSchool.get(i).getUserType().equalsIgnoreCase("6")) {
                                        AllSchoolHM.add(lstSchool.get(i));
                                    } else {
                                        AllSchool.add(lstSchool.get(i));
                                    }
                                }
                            }

                            lstSchool.clear();

                            if (AllSchoolHM != null && AllSchoolHM.size() > 0) {
                                lstSchool.addAll(AllSchoolHM);
                            }
                            if (AllSchool != null && AllSchool.size() > 0) {
                                lstSchool.addAll(AllSchool);
                            }

                            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
                            tds.open();
                            // All stored schools are deleted before the reinsert starts. The
                            // reinsert runs on a background thread, so the table fills gradually
                            // after this point.
                            tds.deleteallschool();
                            MethodForProgressBarShelterHome(lstSchool);
                            User user = tds.getSA05Details();

                            if (user != null) {
                                UserTypeId = String.valueOf(user.getUserType_Id());
                            }

                            if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
                                if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                                    new ThreadForSchoolAllotment(DashboardForKayakalpItrt.this).execute();
                                }
                            }

                            tds.close();
                        }
                    }
                }

                // Dismissed for every response. With a null body or an empty school list, the
                // stored schools are left untouched.
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                if (sweetAlertDialog != null) {
                    sweetAlertDialog.dismiss();
                }
                Toast.makeText(DashboardForKayakalpItrt.this, "Error,In LogIn Please Contact to Prerna Techinical Team", Toast.LENGTH_SHORT).show();
            }
        });

        // This block runs right after enqueue, without waiting for the reply. For these user types
        // the allotment thread is therefore started now and again from the reply handler.
        TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
        tds.open();
        User user = tds.getSA05Details();
        tds.close();

        if (user != null) {
            UserTypeId = String.valueOf(user.getUserType_Id());
        }

        if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
            // Looper.prepare runs only on a thread that has no looper. On the main thread one
            // already exists, so this step is skipped there.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            if (AndroidUtils.checkYourMobileDataConnection(DashboardForKayakalpItrt.this)) {
                new ThreadForSchoolAllotment(DashboardForKayakalpItrt.this).execute();
            }
        }
    }

    /**
     * Shows a horizontal progress dialog sized to the school list and inserts the schools on a new
     * thread, reporting progress back through handlerForSchool.
     */
    private void MethodForProgressBarShelterHome(final List<AllSchool> lstschool) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setMessage("कृपया प्रतीक्षा करें स्कूल डाउनलोड हो रहे हैं ");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgress(0);
        // The maximum equals the number of schools, so 250 schools give a 0 to 250 bar that the
        // worker moves forward by one per insert.
        progressDialog.setMax(lstschool.size());
        progressDialog.show();
        progressDialog.setCancelable(false);

        final TeacherDataSource sqlitehelper = new TeacherDataSource(DashboardForKayakalpItrt.this);
        // The data source is opened on the calling thread and closed by the worker after the last
        // insert.
        sqlitehelper.open();
        new Thread(new Runnable() {
            public void run() {

                // The outer loop repeats while the shared counter is below the list size. With the
                // counter starting at 0, one pass of the inner loop inserts every school and ends
                // the loop.
                while (prgressForSchool < lstschool.size()) {
                    for (AllSchool allSchool : lstschool) {
                        sqlitehelper.insertAllschoolData(allSchool);
                        prgressForSchool++;
                        // use Handler to post message to main thread
                        handlerForSchool.post(new Runnable() {
                            public void run() {
                                progressDialog.setProgress(prgressForSchool);
                            }
                        });
                    }

                    try {
                        // There is a 100 ms pause between passes, and a further second after the
                        // loop before the dialog closes, so the full bar stays visible briefly.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }

                if (prgressForSchool >= lstschool.size()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    progressDialog.dismiss();
                    sqlitehelper.close();
                }
            }
        }).start();
    }

    /**
     * Fetches the ARPs of the user's block and replaces the local ARP table with them when the
     * reply is HTTP 200 with a non-empty list. A failure shows the error message as a toast.
     */
    public void getAllARPofBlock() {

        TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
        tds.open();
        User userType = tds.getSA05Details();
        tds.close();

        APIInterface api = APIClient.getClient().create(APIInterface.class);
        // The block code is sent as a string, with the literal token "token".
        Call<List<BlockWiseARP>> listCall = api.getAllARPsOfBlock("" + userType.getBlock_Code(), "token");
        listCall.enqueue(new Callback<List<BlockWiseARP>>() {
            @Override
            public void onResponse(Call<List<BlockWiseARP>> call, Response<List<BlockWiseARP>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK && !response.body().isEmpty()) {
                    List<BlockWiseARP> lst = response.body();
                    if (lst != null && lst.size() > 0) {
                        TeacherDataSource source1 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                        source1.open();
                        source1.delete_Tbl_Tbl_BlockARPs();
                        for (BlockWiseARP sc : lst) {
                            source1.insert_Tbl_BlockARPs(sc);
                        }
                        source1.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<BlockWiseARP>> call, Throwable t) {
                Toast.makeText(DashboardForKayakalpItrt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads the phase five indicator tree and rewrites four local tables in one pass:
     * indicators, their options, options of options and sub-options, each parent inserted before
     * its children.
     */
    private void Get_Phase5_Questions_Data() {
        try {
            APIInterface api = APIClient.getClient().create(APIInterface.class);
            Call<List<tbl_Kayakalp5Indicator>> C = api.getPhase5_Question_Data();

            // Unlike the other download dialogs in this class, this one is not made
            // non-cancelable.
            SweetAlertDialog sweetAlertDialogPhase5 = new SweetAlertDialog(DashboardForKayakalpItrt.this);
            sweetAlertDialogPhase5.setTitle(getResources().getString(R.string.please_wait));
            sweetAlertDialogPhase5.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialogPhase5.show();

            C.enqueue(new Callback<List<tbl_Kayakalp5Indicator>>() {
                @Override
                public void onResponse(Call<List<tbl_Kayakalp5Indicator>> call, Response<List<tbl_Kayakalp5Indicator>> response) {
                    // The dialog closes first on any response, before the status and body are
                    // checked.
                    if (sweetAlertDialogPhase5 != null) {
                        sweetAlertDialogPhase5.dismissWithAnimation();
                    }
                    if (response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK) {
                        if (response.body().size() > 0) {
                            List<tbl_Kayakalp5Indicator> lst_mainNew = response.body();

                            if (lst_mainNew != null && lst_mainNew.size() > 0) {
                                TeacherDataSource db1 = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                db1.open();
                                // The four tables are cleared only when the reply has at least one
                                // indicator, so an empty or failed reply keeps the stored tree.
                                db1.delete_tbl_Kayakalp5Indicator();
                                db1.delete_tbl_NewKayakalp5IndicatorOption();
                                db1.delete_tbl_NewKayakalp5IndicatorOptionofOption();
                                db1.delete_tbl_NewKayakalp5IndicatorSuboption();

                                for (int k = 0; k < lst_mainNew.size(); k++) {
                                    if (lst_mainNew.get(k) != null) {
                                        db1.insert_tbl_phase5_indicator(lst_mainNew.get(k));

                                        // Each level is checked for a null list and each item for
                                        // null; a null item is skipped together with everything
                                        // under it. Example: an indicator with two options, the
                                        // first holding three options of options, stores 1 + 2 + 3
                                        // rows plus any sub-options of those three.
                                        if (lst_mainNew.get(k).getLstOptions() != null) {
                                            for (int l = 0; l < lst_mainNew.get(k).getLstOptions().size(); l++) {
                                                if (lst_mainNew.get(k).getLstOptions().get(l) != null) {
                                                    db1.insert_tbl_NewKayakalp5IndicatorOption(lst_mainNew.get(k).getLstOptions().get(l));

                                                    if (lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption() != null) {
                                                        for (int m = 0; m < lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption().size(); m++) {
                                                            if (lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption().get(m) != null) {
                                                                db1.insert_tbl_NewKayakalp5IndicatorOptionofOption(lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption().get(m));

                                                                if (lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstSuboption() != null) {
                                                                    for (int n = 0; n < lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstSuboption().size(); n++) {
                                                                        if (lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstSuboption().get(n) != null) {
                                                                            db1.insert_tbl_NewKayakalp5IndicatorSuboption(lst_mainNew.get(k).getLstOptions().get(l).getLstoptionofoption().get(m).getLstSuboption().get(n));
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
                                db1.close();
                            }
                        } else {
                        }

                    } else {
                    }
                }

                @Override
                public void onFailure(Call<List<tbl_Kayakalp5Indicator>> call, Throwable t) {
                    if (sweetAlertDialogPhase5 != null) {
                        sweetAlertDialogPhase5.dismissWithAnimation();
                    }
                }
            });
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("Get_Phase5_Questions_Data");
            List<LogPrerna> lstLp = tds.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds.update_tbl_LogPrerna(logPrerna);
            } else {
                tds.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds.close();
        }
    }

    /**
     * Downloads the phase five towns for the user's district and replaces the local town table. A
     * null or empty district id skips the call and closes the dialog.
     */
    private void getAllTown() {
        try {
            SweetAlertDialog progressDialog4 = new SweetAlertDialog(DashboardForKayakalpItrt.this);
            progressDialog4.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog4.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog4.show();
            progressDialog4.setCancelable(false);

            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            User user = tds.getSA05Details();
            tds.close();

            SharedPreferences shrdPrf = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String DeviceId = shrdPrf.getString("DeviceID", "-1");
            String toke = shrdPrf.getString("AccessToken", "0");

            SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = token.getString("URL", null);

            if (user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
                APIInterface api = APIClient.getClient().create(APIInterface.class);
                Call<List<Phase5_Town>> C = api.getPhase5_Town(user.getDistrict_Id());
                C.enqueue(new Callback<List<Phase5_Town>>() {
                    @Override
                    public void onResponse(Call<List<Phase5_Town>> call, Response<List<Phase5_Town>> response) {
                        // A non-OK status, a null body or an empty list only closes the dialog and
                        // keeps the stored towns.
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            if (response.body().size() > 0) {
                                if (progressDialog4 != null) {
                                    progressDialog4.dismissWithAnimation();
                                }
                                // This local list hides the field of the same name; the
                                // phase5_townList field is not refreshed by the download.
                                List<Phase5_Town> phase5_townList = response.body();

                                if (phase5_townList != null && phase5_townList.size() > 0) {
                                    TeacherDataSource db = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                    db.open();
                                    db.delete_tbl_Phase5_Town();

                                    for (int l = 0; l < phase5_townList.size(); l++) {
                                        db.insert_Phase5_Town(phase5_townList.get(l));
                                    }
                                    db.close();
                                }
                            } else {

                                if (progressDialog4 != null) {
                                    progressDialog4.dismissWithAnimation();
                                }
                            }
                        } else {
                            if (progressDialog4 != null) {
                                progressDialog4.dismissWithAnimation();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Phase5_Town>> call, Throwable t) {
                        if (progressDialog4 != null) {
                            progressDialog4.dismissWithAnimation();
                        }
                        Toast.makeText(DashboardForKayakalpItrt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                progressDialog4.dismissWithAnimation();
            }
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds14 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds14.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAllTown");
            List<LogPrerna> lstLp = tds14.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds14.update_tbl_LogPrerna(logPrerna);
            } else {
                tds14.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds14.close();
        }
    }

    /**
     * Same flow as getAllTown, but for the Gp table, keyed by district id. The delete runs only
     * for a non-empty reply.
     */
    private void getAllGp() {
        try {
            SweetAlertDialog progressDialog5 = new SweetAlertDialog(DashboardForKayakalpItrt.this);
            progressDialog5.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog5.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog5.show();
            progressDialog5.setCancelable(false);

            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            User user = tds.getSA05Details();
            tds.close();

            SharedPreferences shrdPrf = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String DeviceId = shrdPrf.getString("DeviceID", "-1");
            String toke = shrdPrf.getString("AccessToken", "0");

            SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = token.getString("URL", null);

            if (user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
                APIInterface api = APIClient.getClient().create(APIInterface.class);
                Call<List<Phase5_Gp>> C = api.getPhase5_Gp(user.getDistrict_Id());
                C.enqueue(new Callback<List<Phase5_Gp>>() {
                    @Override
                    public void onResponse(Call<List<Phase5_Gp>> call, Response<List<Phase5_Gp>> response) {
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            if (response.body().size() > 0) {
                                if (progressDialog5 != null) {
                                    progressDialog5.dismissWithAnimation();
                                }
                                List<Phase5_Gp> phase5_gp_mainList = response.body();

                                if (phase5_gp_mainList != null && phase5_gp_mainList.size() > 0) {
                                    TeacherDataSource db = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                    db.open();
                                    db.delete_tbl_Phase5_Gp();

                                    for (int l = 0; l < phase5_gp_mainList.size(); l++) {
                                        db.insert_Phase5_Gp(phase5_gp_mainList.get(l));
                                    }
                                    db.close();
                                }
                            } else {

                                if (progressDialog5 != null) {
                                    progressDialog5.dismissWithAnimation();
                                }
                            }
                        } else {
                            if (progressDialog5 != null) {
                                progressDialog5.dismissWithAnimation();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Phase5_Gp>> call, Throwable t) {
                        if (progressDialog5 != null) {
                            progressDialog5.dismissWithAnimation();
                        }
                        Toast.makeText(DashboardForKayakalpItrt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                progressDialog5.dismissWithAnimation();
            }
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds14 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds14.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAllGp");
            List<LogPrerna> lstLp = tds14.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds14.update_tbl_LogPrerna(logPrerna);
            } else {
                tds14.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds14.close();
        }
    }

    /**
     * Same flow as getAllTown, but for the block table, keyed by district id. The delete runs only
     * for a non-empty reply.
     */
    private void getAllBlock() {
        try {
            SweetAlertDialog progressDialog6 = new SweetAlertDialog(DashboardForKayakalpItrt.this);
            progressDialog6.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog6.setTitleText(getResources().getString(R.string.please_wait));
            progressDialog6.show();
            progressDialog6.setCancelable(false);

            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            User user = tds.getSA05Details();
            tds.close();

            SharedPreferences shrdPrf = getSharedPreferences("DeviceID", MODE_PRIVATE);
            String DeviceId = shrdPrf.getString("DeviceID", "-1");
            String toke = shrdPrf.getString("AccessToken", "0");

            SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = token.getString("URL", null);

            if (user.getDistrict_Id() != null && !user.getDistrict_Id().equalsIgnoreCase("")) {
                APIInterface api = APIClient.getClient().create(APIInterface.class);
                Call<List<Phase5_Block>> C = api.getPhase5_Block(user.getDistrict_Id());
                C.enqueue(new Callback<List<Phase5_Block>>() {
                    @Override
                    public void onResponse(Call<List<Phase5_Block>> call, Response<List<Phase5_Block>> response) {
                        if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                            if (response.body().size() > 0) {
                                if (progressDialog6 != null) {
                                    progressDialog6.dismissWithAnimation();
                                }
                                List<Phase5_Block> phase5_blockList12 = response.body();

                                if (phase5_blockList12 != null && phase5_blockList12.size() > 0) {
                                    TeacherDataSource db = new TeacherDataSource(DashboardForKayakalpItrt.this);
                                    db.open();
                                    db.delete_tbl_Phase5_Block();

                                    for (int l = 0; l < phase5_blockList12.size(); l++) {
                                        db.insert_Phase5_Block(phase5_blockList12.get(l));
                                    }
                                    db.close();
                                }
                            } else {

                                if (progressDialog6 != null) {
                                    progressDialog6.dismissWithAnimation();
                                }
                            }
                        } else {
                            if (progressDialog6 != null) {
                                progressDialog6.dismissWithAnimation();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Phase5_Block>> call, Throwable t) {
                        if (progressDialog6 != null) {
                            progressDialog6.dismissWithAnimation();
                        }
                        Toast.makeText(DashboardForKayakalpItrt.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                progressDialog6.dismissWithAnimation();
            }
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds14 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds14.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAllBlock");
            List<LogPrerna> lstLp = tds14.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds14.update_tbl_LogPrerna(logPrerna);
            } else {
                tds14.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds14.close();
        }
    }

    /**
     * Downloads all AWCs of the user's district, with an empty person id, and replaces the local
     * AWC table, marking each row Pending before insert.
     */
    private void getAWC() {
        try {
            SweetAlertDialog progressDialog1 = new SweetAlertDialog(DashboardForKayakalpItrt.this);
            progressDialog1.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog1.setTitleText(getResources().getString(R.string.title_plz_wait));
            progressDialog1.show();
            progressDialog1.setCancelable(false);

            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            User user = tds.getSA05Details();
            tds.close();
            SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = token.getString("URL", null);
            APIInterface apii = APIClient.getClient().create(APIInterface.class);

            if (user != null && user.getDistrict_Id() != null) {
                Call<List<AWC>> awcCall = apii.getAWC(user.getDistrict_Id(), "");
                awcCall.enqueue(new Callback<List<AWC>>() {
                    @Override
                    public void onResponse(Call<List<AWC>> call, Response<List<AWC>> response) {
                        progressDialog1.dismissWithAnimation();
                        // The table is cleared only for a non-empty reply. A null or empty body
                        // keeps the stored AWCs and shows no message.
                        if (response != null && response.body() != null && response.body().size() > 0) {
                            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
                            tds.open();
                            tds.delete_tbl_AWC();
                            List<AWC> awcList = response.body();
                            if (awcList != null && awcList.size() > 0) {
                                for (AWC awc : awcList) {
                                    // Every downloaded AWC starts with SurveyStatus "Pending",
                                    // whatever status the server sent.
                                    awc.setSurveyStatus("Pending");
                                    tds.insertAWC(awc);
                                }

                                Toast.makeText(DashboardForKayakalpItrt.this, "AWC Updated", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(DashboardForKayakalpItrt.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            }

                            tds.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AWC>> call, Throwable t) {
                        progressDialog1.dismissWithAnimation();
                        Toast.makeText(DashboardForKayakalpItrt.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                // With no stored user or no district id, the call is skipped and a Code not Found
                // toast is shown.
                progressDialog1.dismissWithAnimation();
                Toast.makeText(this, "Code not Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds16 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds16.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAWC");
            List<LogPrerna> lstLp = tds16.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds16.update_tbl_LogPrerna(logPrerna);
            } else {
                tds16.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds16.close();
        }
    }

    /**
     * Same as getAWC() except that the person id is passed; onCreate uses this form for users
     * whose Phase5_Login is "2".
     */
    private void getAWC(String PersonId) {
        try {
            SweetAlertDialog progressDialog1 = new SweetAlertDialog(DashboardForKayakalpItrt.this);
            progressDialog1.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog1.setTitleText(getResources().getString(R.string.title_plz_wait));
            progressDialog1.show();
            progressDialog1.setCancelable(false);

            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            User user = tds.getSA05Details();
            tds.close();
            SharedPreferences token = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            CallWebApi.url = token.getString("URL", null);
            APIInterface apii = APIClient.getClient().create(APIInterface.class);

            if (user != null && user.getDistrict_Id() != null) {
                Call<List<AWC>> awcCall = apii.getAWC(user.getDistrict_Id(), PersonId);
                awcCall.enqueue(new Callback<List<AWC>>() {
                    @Override
                    public void onResponse(Call<List<AWC>> call, Response<List<AWC>> response) {
                        progressDialog1.dismissWithAnimation();
                        if (response != null && response.body() != null && response.body().size() > 0) {
                            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
                            tds.open();
                            tds.delete_tbl_AWC();
                            List<AWC> awcList = response.body();
                            if (awcList != null && awcList.size() > 0) {
                                for (AWC awc : awcList) {
                                    awc.setSurveyStatus("Pending");
                                    tds.insertAWC(awc);
                                }

                                Toast.makeText(DashboardForKayakalpItrt.this, "AWC Updated", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(DashboardForKayakalpItrt.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                            }

                            tds.close();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<AWC>> call, Throwable t) {
                        progressDialog1.dismissWithAnimation();
                        Toast.makeText(DashboardForKayakalpItrt.this, "" + getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                    }
                });

            } else {
                progressDialog1.dismissWithAnimation();
                Toast.makeText(this, "Code not Found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds16 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds16.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("getAWC");
            List<LogPrerna> lstLp = tds16.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds16.update_tbl_LogPrerna(logPrerna);
            } else {
                tds16.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds16.close();
        }
    }

    /**
     * Runs when an intent is delivered to this existing instance instead of creating a new one.
     * Only the phase five count is refreshed, and only when its list is non-empty.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            TeacherDataSource sqLiteDatabase1 = new TeacherDataSource(DashboardForKayakalpItrt.this);
            sqLiteDatabase1.open();

            List<tbl_NewKayakalp5Entry> allSchools_phase5 = sqLiteDatabase1.getAllSchoolInitialforreport_Phase5();
            if (allSchools_phase5 != null && allSchools_phase5.size() > 0) {
                tv_kayakalp_phase4Count.setText(allSchools_phase5.size() + "");
            }

            sqLiteDatabase1.close();
        } catch (Exception y) {
            y.printStackTrace();
            TeacherDataSource tds = new TeacherDataSource(DashboardForKayakalpItrt.this);
            tds.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(y.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(y.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("DashboardForKayakalpItrt");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("onNewIntent");
            List<LogPrerna> lstLp = tds.select_tbl_LogPrerna(logPrerna);

            if (lstLp != null && lstLp.size() > 0) {
                tds.update_tbl_LogPrerna(logPrerna);
            } else {
                tds.insert_into_tbl_LogPrerna(logPrerna);
            }

            tds.close();
        }
    }
}
