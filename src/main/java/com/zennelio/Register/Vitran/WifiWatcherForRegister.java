/*
 * Listens for broadcasts and, when AndroidUtils reports a connection, reads pending register data
 * through TeacherDataSource and uploads each category. Most categories go through an asynchronous
 * Retrofit call in this class, which marks the local rows synced once the first row the server
 * returns says "Success"; meeting and e-letter records go to their own thread classes. The calls
 * run independently, except that library entries go before book issues and stock-in goes before
 * stock-out and sport issues. A static timer task, started by performDataUsageCalculation, records
 * mobile byte counts in a preference file. Once onReceive sees mobile data connected, it sets a
 * flag that switches the task from overwriting the total to adding to it. Both paths share the
 * static context.
 */
package com.zennelio.Register.Vitran;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.ELetter.Threads.SavingThreadForReceiveAndDispatchLetterRegistration;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Meetting.Thread.ThreadForSavingMeetingRegister;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 This is a Listener Class which watches that internet connection is available or not
 after getitng internet connection get all the unsynced data from every data base and
 sync to server
 And also Measures Mobile Data Consumption
 */

public class WifiWatcherForRegister extends BroadcastReceiver {
    /**
     * Preference file shared by the timer task, isResetOccurs and dataUsageResetEventFired. It
     * holds the running byte total under "DataUsageBytes", the counters read at the last run under
     * "LastTickBytes" and the reset flag under "isRestarted".
     */
    protected static final String DataUsageSharedPref = "DataUsageRecSharedPrefence";
    /**
     * Static because the static timer task and helpers read it. onReceive refreshes it on every
     * broadcast, and performDataUsageCalculation sets it when no broadcast has set it yet.
     */
    private static Context context;
    /**
     * Filled in by onReceive from the first entry of getSchoolcodeAndUsername, or from the first
     * stored School when that entry is null or empty.
     */
    String SchoolCode = "";
    /**
     * Day, month and four-digit year, then 24-hour time with seconds. Used for the sync dates
     * written to attendance rows.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Taken again when the attendance response arrives, before the rows are marked synced.
     */
    String currentDateandTime = mSimpleDateFormat.format(new Date());
    /*
    * Periodically records the mobile data usage in shared preferences
    * */
    static TimerTask timerTaskDatausage = new TimerTask() {
        // Runs on the Timer's background thread, not the main thread, so it only touches
        // TrafficStats and SharedPreferences. It needs the static context to be set before the
        // first run.
        @Override
        public void run() {
            // The stored total is read before the connection check, but it is only used when the
            // current counters are added to it.
            long previousdataBytes = getTotalBytesFromSharedPref();
            // Only the mobile interface is checked. On Wi-Fi alone nothing is written, not even
            // "LastTickBytes", so the next mobile run measures growth from the last mobile
            // reading.
            if (checkWhetherMobileDataIsConnected(context)) {
                // TrafficStats counts bytes since the device booted; receive and transmit are
                // summed into one figure.
                long mobileRxBytes = TrafficStats.getMobileRxBytes();
                long mobileTxBytes = TrafficStats.getMobileTxBytes();
                long currentDataBytes = mobileRxBytes + mobileTxBytes;
                // Only the receive counter is compared with UNSUPPORTED, and the transmit counter
                // is assumed to match it.
                if (mobileRxBytes != TrafficStats.UNSUPPORTED) {
                    // While the "isRestarted" flag is true, what the counters grew by since the
                    // last run is added to the stored total. For example, a stored 3,500,000 with
                    // counters at 100,000 at the last run and 300,000 now gives 3,700,000; counters
                    // below the last run's reading started again from zero at a reboot, so all of
                    // them are added. Otherwise the stored value is overwritten with the current
                    // counters.
                    SharedPreferences prefs = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
                    // A missing "LastTickBytes" reads as 0, so the first accumulating run adds the
                    // whole boot-time counter to the stored total.
                    long lastDataBytes = prefs.getLong("LastTickBytes", 0);
                    if (isResetOccurs()) {
                        writeBytesToSharedPref(previousdataBytes + currentDataBytes - (currentDataBytes < lastDataBytes ? 0 : lastDataBytes));
                    } else {
                        // Without the flag, the stored value mirrors the device counters. For
                        // example, counters at 250,000 store exactly 250,000, whatever was stored
                        // before.
                        writeBytesToSharedPref(currentDataBytes);
                    }
                    // Saved after the total so the next run measures growth from this reading.
                    // commit writes synchronously on the timer thread.
                    prefs.edit().putLong("LastTickBytes", currentDataBytes).commit();
                } else {
                    Log.i("DEBUG", "Your device does not support the statistic.\n You are runnning older version than jellybean mr2.");
                }
            }
        }

        // Replaces "DataUsageBytes" outright; the caller has already folded in any earlier total.
        private void writeBytesToSharedPref(long totalbytes) {
            SharedPreferences pref = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putLong("DataUsageBytes", totalbytes);
            editor.commit();
        }

        // Returns 0 when nothing has been stored yet, so the first accumulating run starts from
        // zero.
        private long getTotalBytesFromSharedPref() {
            SharedPreferences pref = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
            return pref.getLong("DataUsageBytes", 0);
        }
    };

    /**
     * Returns false until the flag is written. In this class only dataUsageResetEventFired writes
     * it, and it always writes true.
     */
    private static boolean isResetOccurs() {
        SharedPreferences pref = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        return pref.getBoolean("isRestarted", false);
    }

    /**
     * Must run before the task's first run, because run reads the static context. The application
     * context is kept so the static field does not hold a shorter-lived context. A TimerTask can
     * be scheduled only once, so a second call throws IllegalStateException from
     * scheduleAtFixedRate.
     */
    public static boolean performDataUsageCalculation(Context context) throws Exception {
        if (WifiWatcherForRegister.context == null) {
            WifiWatcherForRegister.context = context.getApplicationContext();
        }
        // Each Timer owns one background thread, on which run executes.
        Timer timer = new Timer();
        // The first run fires at once, then every 15 * 60 * 1000 = 900,000 ms, which is fifteen
        // minutes.
        timer.scheduleAtFixedRate(timerTaskDatausage, 0, 15 * 60 * 1000);
        return true;
    }

    /**
     * Asks for the mobile interface specifically, whether or not it is the active network. A null
     * NetworkInfo, as on a device with no mobile interface, counts as not connected.
     */
    private static boolean checkWhetherMobileDataIsConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (activeNetwork != null) {
            return activeNetwork.isConnected();
        } else {
            return false;
        }
    }

    /**
     * Turns on accumulation in the timer task. commit makes the flag visible to the timer thread's
     * next read.
     */
    private void dataUsageResetEventFired() {
        SharedPreferences pref = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("isRestarted", true);
        editor.commit();
        Log.i("DEBUG", "isRestarted is set to true by wifi Watcher");
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Log.i("DEBUG", "WIFIWatcher Onreceive Fired");
        // Replaces the static context on every broadcast, so the timer task and all upload
        // callbacks use the most recent receiver context.
        context = ctx;
        // Replaces the process-wide default uncaught exception handler on each broadcast, not just
        // for this receiver.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(
                context));
        TeacherDataSource mdc = null;

        // This check gates the whole sync. The separate mobile check below only drives the
        // data-usage flag.
        Boolean isnetconnected = AndroidUtils.checkYourMobileDataConnection(context);

        // Any broadcast that arrives while mobile data is connected sets the reset flag.
        if (checkWhetherMobileDataIsConnected(context)) {
            dataUsageResetEventFired();
        }

        if (isnetconnected) {
            // One data source serves all the reads below, and it is closed before any upload
            // starts. Each callback opens its own source for the updates.
            mdc = new TeacherDataSource(context);
            mdc.open();
            List<TblAttendance> lstTblattedanceSaving = mdc
                    .getAttendenceData();
            List<MR_MDMDailyRegisterEntry> mrMdmRegisterEntryList = mdc.get_tbl_tbl_MR_MDMRegisterEntry("false");
            List<MDMMonthlyRegister> mdmmonthlyRegisterList = mdc.getAllMDMMonthlyRegisterForSAving();
            List<T01_ELetterSurveyEntry> queryMasters = mdc.getELetterSurveyEntryForSync();

            List<SavingLibraray> library_info_tbl = mdc.getLibrary_info_tbl("false");
            List<SavingLibraray> additionalIntryIssueList = mdc.getIssuedBookForSync("false");
            List<SportItemIssue> sportItemsIssuedForSaving = mdc.getTbl_Allsport_IssueItemFoSync();
            List<StockMaster> stockMasterForSaving = mdc.getAllStockEntry("false");
            List<StockMaster> stockOutMasterList = mdc.getAllStockOut("");


            // The school code list and user details are read while the source is still open.
            List listschoolcode = mdc.getSchoolcodeAndUsername();
            User user = mdc.getSA05Details();
            String Username = String.valueOf(user.getUserType_Id());
            String Password = String.valueOf(user.getPerson_Id());
            // get(0) needs at least one entry. These reads sit outside the try block below, so an
            // exception here ends onReceive before any upload is queued.
            SchoolCode = (String) listschoolcode.get(0);

            List<SaveDataBookDistribution> SaveVitranData = mdc.getAllBookDistributedStudent("false");
            List<MeetingRegisterMaster> MeetingRegister = mdc.getAllMeetingRegisterForSaving();


            // Closed here because the upload callbacks run later on their own data sources.
            mdc.close();

            // Falls back to the first stored School when the first code entry is null or empty.
            if (SchoolCode == null || SchoolCode.equalsIgnoreCase("")) {
                SchoolDataSource schoolDatasorce = new SchoolDataSource(context);
                schoolDatasorce.open();

                // get(0) needs at least one stored school.
                School schoolName = schoolDatasorce.getSchools().get(0);
                SchoolCode = schoolName.getSchoolCode();
                schoolDatasorce.close();
            }

            // Covers only the synchronous part of each call. Every upload method enqueues its
            // request and returns, so server and callback failures never reach this catch.
            try {

                /**************************************************************************************/
                    /*
                     *  sync mdm daily data
                     */
                if (mrMdmRegisterEntryList != null && mrMdmRegisterEntryList.size() > 0) {
                    // The calls in this block are queued one after another without waiting, so
                    // their requests and dialogs can overlap.
                    saveMDMDailyData(mrMdmRegisterEntryList);
                }
                // call api to sync mdm monthly data
                if (mdmmonthlyRegisterList != null && mdmmonthlyRegisterList.size() > 0) {
                    saveMDMMonthlyData(mdmmonthlyRegisterList);
                }

                // call api to sync vitran data
                if (SaveVitranData != null && SaveVitranData.size() > 0) {
                    SaveVitranData(SaveVitranData);
                }

                // Library api call to sync data
                if (library_info_tbl != null && library_info_tbl.size() > 0) {
                    // Both branches make the same call. SaveLibraryDAta sends the issue list
                    // itself once the entries succeed.
                    if (additionalIntryIssueList != null && additionalIntryIssueList.size() > 0) {
                        SaveLibraryDAta(library_info_tbl, additionalIntryIssueList);
                    } else {
                        SaveLibraryDAta(library_info_tbl, additionalIntryIssueList);
                    }
                } else {
                    if (additionalIntryIssueList != null && additionalIntryIssueList.size() > 0) {
                        // With no book entries pending, the issues are sent on their own without
                        // waiting for anything.
                        getBookIssueIntry(additionalIntryIssueList);
                    }
                }

                // Stock-in is sent once, after this block, where it also chains the stock-out
                // upload.
                //Stock in
                if (stockMasterForSaving != null && stockMasterForSaving.size() > 0) {
                    // The sport issues ride on the stock-in call after this block and are sent
                    // only after stock-in succeeds. Without stock-in rows they are sent directly below.
                } else {
                    //if sport data present
                    if (sportItemsIssuedForSaving != null && sportItemsIssuedForSaving.size() > 0) {
                        // Sent directly only when no stock-in rows are pending.
                        SendSportOutDataToServer(sportItemsIssuedForSaving);
                    }
                }

                // Student Attendance api call
                // A separate data source because the one above is already closed.
                TeacherDataSource datasource = new TeacherDataSource(context);
                // Opened again because the first source was closed before the uploads.
                try {
                    datasource.open();
                    if (lstTblattedanceSaving != null && lstTblattedanceSaving.size() > 0) {
                        // Each attendance record gets its class-wise rows loaded by Attendance_ID,
                        // so they travel in the same request body.
                        for (TblAttendance itemAttendance : lstTblattedanceSaving) {
                            itemAttendance.setLstClassWiseAttendance(datasource.getAttendenceByAttendanceId(itemAttendance.getAttendance_ID()));
                        }
                        SaveStudentAttedance(lstTblattedanceSaving);
                    }
                    // Closed before the request completes; SaveStudentAttedance opens its own
                    // source in the callback.
                    datasource.close();

                } catch (Exception ex) {
                    // Closes on the error path too, so a failed lookup does not leave the database
                    // open.
                    datasource.close();
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                // String.valueOf keeps a null exception message from failing the log call.
                Log.e("Error in watchersyncing", String.valueOf(ex.getMessage()));
            }
            //Stock in
            if (stockMasterForSaving != null && stockMasterForSaving.size() > 0) {
                //if stock out data present
                if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                    // This call carries the stock-out and sport lists, so both go only after
                    // stock-in is accepted. Both branches make the same call.
                    SendStockEntryToServer(stockMasterForSaving, stockOutMasterList, sportItemsIssuedForSaving);
                } else {
                    // Stock-out and sport issues are only sent from inside SendStockEntryToServer
                    // after the stock-in response.
                    SendStockEntryToServer(stockMasterForSaving, stockOutMasterList, sportItemsIssuedForSaving);
                }
            } else {
                //if stock out data present
                if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                    // Without stock-in rows, stock-out is sent on its own.
                    SendStockOutDataToServer(stockOutMasterList);
                }
            }

            /*Sync meeting register data while network once get connected*/
            if (MeetingRegister != null && MeetingRegister.size() > 0) {
                // Receives the meeting list plus two string tags. execute starts it, and its
                // result is not awaited here.
                ThreadForSavingMeetingRegister thrd = new ThreadForSavingMeetingRegister(context, MeetingRegister, "MettingRegister", "wifi");
                thrd.execute();
            }

            /*Sync e-letter register data while network once get connected*/
            if (queryMasters != null && queryMasters.size() > 0) {
                // Same pattern for the letter survey entries, with their own call name tag.
                SavingThreadForReceiveAndDispatchLetterRegistration thrd = new SavingThreadForReceiveAndDispatchLetterRegistration(context, queryMasters, "SaveReceiveLetterRegistration", "wifi");
                thrd.execute();
            }
        }

    }

    /**
     * Uploads the daily entries with the access token. On a "Success" reply it writes each
     * returned MDMR_ID back to the matching local row.
     */
    private void saveMDMDailyData(List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);

        // The token comes from the "DeviceID" preferences and falls back to "0" when none is
        // stored.
        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceIDtext = deviceID.getString("DeviceID", "-1");
        String AccessTokentext = deviceID.getString("AccessToken", "0");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<MR_MDMDailyRegisterEntry>> callToken = apiService.SaveMDMDailyRegisterData(AccessTokentext, mr_mdmRegisterEntryList);

        // Retrofit runs the request on its own thread and delivers these callbacks on the Android
        // main thread, where the toasts and dialog calls happen.
        callToken.enqueue(new retrofit2.Callback<List<MR_MDMDailyRegisterEntry>>() {

            @Override
            public void onResponse(retrofit2.Call<List<MR_MDMDailyRegisterEntry>> call, retrofit2.Response<List<MR_MDMDailyRegisterEntry>> response) {

                // Only HTTP 200 counts; any other status, including other 2xx codes, is reported
                // as a failure.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryServerList = response.body();

                    // The first returned row's ResultString decides for the whole batch. The check
                    // needs a non-null body with at least one row.
                    if (mr_mdmRegisterEntryServerList.get(0).getResultString() != null && !mr_mdmRegisterEntryServerList.get(0).getResultString().equalsIgnoreCase("") && mr_mdmRegisterEntryServerList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        long savingResult = 0;
                        if (mr_mdmRegisterEntryList != null && mr_mdmRegisterEntryList.size() > 0) {
                            // Local and server rows are paired by index, so the server must return
                            // them in the order sent. For example, with three entries sent, the
                            // second local Common_Id gets the second returned MDMR_ID. Rows with a
                            // null or empty Common_Id are skipped but still use up their index.
                            for (int i = 0; i < mr_mdmRegisterEntryList.size(); i++) {
                                if (mr_mdmRegisterEntryList.get(i).getCommon_Id() != null && !mr_mdmRegisterEntryList.get(i).getCommon_Id().equalsIgnoreCase("")) {
                                    savingResult = teacherDataSource.update_MR_MDMRegisterEntry(mr_mdmRegisterEntryList.get(i).getCommon_Id(), mr_mdmRegisterEntryServerList.get(i).getMDMR_ID());
                                    if (savingResult > 0) {
                                        // A toast is shown for each row updated, and the dialog is
                                        // dismissed on the first one (and after the loop).
                                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                        if (pDialog != null) {
                                            pDialog.dismissWithAnimation();
                                        }
                                    } else {
                                        Toast.makeText(context, "Not saved", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                        // Closed after the loop whether or not any row updated.
                        teacherDataSource.close();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    } else {
                        Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<MR_MDMDailyRegisterEntry>> call, Throwable t) {
                Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Uploads the monthly rows with the access token. On "Success" it stores each returned row
     * against the local row at the same index.
     */
    private void saveMDMMonthlyData(List<MDMMonthlyRegister> mdmmonthlyRegisterList) {
        SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceIDtext = deviceID.getString("DeviceID", "-1");
        String AccessTokentext = deviceID.getString("AccessToken", "0");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<MDMMonthlyRegister>> callToken = apiService.SaveMDMMonthlyRegisterItem(AccessTokentext, mdmmonthlyRegisterList);

        callToken.enqueue(new retrofit2.Callback<List<MDMMonthlyRegister>>() {

            @Override
            public void onResponse(retrofit2.Call<List<MDMMonthlyRegister>> call, retrofit2.Response<List<MDMMonthlyRegister>> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<MDMMonthlyRegister> mdmMontlyRegisterPostresponse_List = response.body();
                    if (mdmMontlyRegisterPostresponse_List.get(0).getResultString() != null && !mdmMontlyRegisterPostresponse_List.get(0).getResultString().equalsIgnoreCase("") && mdmMontlyRegisterPostresponse_List.get(0).getResultString().equalsIgnoreCase("Success")) {
                        // The dialog is dismissed before the database work starts.
                        pDialog.dismissWithAnimation();
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();

                        for (int i = 0; i < mdmmonthlyRegisterList.size(); i++) {
                            // Passes the whole returned row, so whatever fields the server filled
                            // in are available to the update. Needs at least as many returned rows
                            // as were sent.
                            teacherDataSource.update_Tbl_MDM_MonthlyRegisterIsSynced(mdmmonthlyRegisterList.get(i).getCommon_Id(), mdmMontlyRegisterPostresponse_List.get(i));
                        }
                        teacherDataSource.close();
                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }

                } else {
                    Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<MDMMonthlyRegister>> call, Throwable t) {
                Toast.makeText(context, "Failed to save", Toast.LENGTH_SHORT).show();
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Sends the book entries without a token and, after a confirmed local update, chains the
     * pending issue list.
     */
    public void SaveLibraryDAta(List<SavingLibraray> libraryList, List<SavingLibraray> additionalIntryIssueList) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.setCancelable(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceIDtext = deviceID.getString("DeviceID", "-1");
        String AccessTokentext = deviceID.getString("AccessToken", "0");
        SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // Refreshes the static CallWebApi.url from the "ApiUPL" preferences before the client is
        // built.
        CallWebApi.url = apiUPL.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<SavingLibraray>> callToken = apiService.GetEntryLibrary(libraryList);

        callToken.enqueue(new retrofit2.Callback<List<SavingLibraray>>() {

            @Override
            public void onResponse(retrofit2.Call<List<SavingLibraray>> call, retrofit2.Response<List<SavingLibraray>> response) {

                // This method also rejects a null body before reading the first row.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    List<SavingLibraray> libraryServerList = response.body();

                    if (libraryServerList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        long UpdateSavingLibraryDAta = 0;
                        // Only the result of the last update is kept. For example, with three
                        // entries where the third update returns 0, the issues are not sent even
                        // if the first two rows were marked.
                        for (int i = 0; i < libraryList.size(); i++) {
                            UpdateSavingLibraryDAta = teacherDataSource.updateBookEntryIsSync(libraryList.get(i).getBook_ID(), libraryList.get(i).getP02_Person_Id(), "true");
                        }
                        teacherDataSource.close();
                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

                        // Gates the chained issue upload, so issues follow only after entries are
                        // accepted and marked locally.
                        if (UpdateSavingLibraryDAta > 0) {
                            if (additionalIntryIssueList != null && additionalIntryIssueList.size() > 0) {
                                // Qualified with the outer instance because this runs inside the
                                // anonymous callback.
                                WifiWatcherForRegister.this.getBookIssueIntry(additionalIntryIssueList);
                            }
                        }
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, " Not Success", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(context, " Not Success", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SavingLibraray>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(context, "fail", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads book issues and marks each by Common_Id and Book_ID on success, then restarts the
     * app at SyncDataActivity.
     */
    public void getBookIssueIntry(final List<SavingLibraray> addtionalIntryIssueList) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.setCancelable(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceIDtext = deviceID.getString("DeviceID", "-1");
        String AccessTokentext = deviceID.getString("AccessToken", "0");
        SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = apiUPL.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        // Unlike the MDM calls, no access token is passed.
        retrofit2.Call<List<SavingLibraray>> callToken = apiService.SaveBookIssue(addtionalIntryIssueList);

        callToken.enqueue(new retrofit2.Callback<List<SavingLibraray>>() {

            @Override
            public void onResponse(retrofit2.Call<List<SavingLibraray>> call, retrofit2.Response<List<SavingLibraray>> response) {

                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    List<SavingLibraray> bookIssueEntryResponseList = response.body();

                    if (bookIssueEntryResponseList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // Marks rows from the list that was sent, not from the response, so
                        // response length does not matter here.
                        for (int i = 0; i < addtionalIntryIssueList.size(); i++) {
                            teacherDataSource.updateBookIssueIsSyncTrue(addtionalIntryIssueList.get(i).getCommon_Id(), addtionalIntryIssueList.get(i).getBook_ID(), "true");
                        }
                        teacherDataSource.close();
                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

                        // Started from a receiver context, so FLAG_ACTIVITY_NEW_TASK is required.
                        // CLEAR_TASK with NEW_TASK clears the existing task first.
                        Intent intent = new Intent(context, SyncDataActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);

                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    } else {
                        pDialog.dismissWithAnimation();
                        Toast.makeText(context, " fail to save", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    pDialog.dismissWithAnimation();
                    Toast.makeText(context, " fail to save", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SavingLibraray>> call, Throwable t) {
                pDialog.dismissWithAnimation();
                Toast.makeText(context, "fail to save", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads the sport issues. On "Success" each returned row is stored against the local row at
     * the same index, keyed by Common_Id and ItemSports_ID.
     */
    private void SendSportOutDataToServer(final List<SportItemIssue> sportItemsIssuedForSaving) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = deviceID.getString("DeviceID", "-1");
        String accessToken = deviceID.getString("AccessToken", "0");
        SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = apiUPL.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<SportItemIssue>> callToken = apiService.SaveSportIssueItem(sportItemsIssuedForSaving);

        callToken.enqueue(new retrofit2.Callback<List<SportItemIssue>>() {

            @Override
            public void onResponse(retrofit2.Call<List<SportItemIssue>> call, retrofit2.Response<List<SportItemIssue>> response) {

                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<SportItemIssue> sportItemIssuePostresponseList = response.body();

                    if (sportItemIssuePostresponseList.get(0).getResultString() != null && !sportItemIssuePostresponseList.get(0).getResultString().equalsIgnoreCase("") && sportItemIssuePostresponseList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        for (int i = 0; i < sportItemsIssuedForSaving.size(); i++) {
                            // Index pairing again: the server must return at least as many rows as
                            // were sent, and in the same order.
                            teacherDataSource.updateSportIssueSyncTrue(sportItemIssuePostresponseList.get(i), sportItemsIssuedForSaving.get(i).getCommon_Id(), sportItemsIssuedForSaving.get(i).getItemSports_ID(), "true");
                        }
                        teacherDataSource.close();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, "fail to save", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(context, "something wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SportItemIssue>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(context, "something wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads the attendance records with their class-wise rows. On "Success" it marks both the
     * records and their class rows as synced with a fresh timestamp.
     */
    private void SaveStudentAttedance(List<TblAttendance> itemsAttendance) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.setContentText("Please wait while data is syncing....");
        // Only touches outside are blocked here; the back key can still cancel this dialog, unlike
        // the dialogs that call setCancelable(false).
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessTokentext = deviceID.getString("AccessToken", "0");
        SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = apiUPL.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<TblAttendance>> callToken = apiService.SaveSTDNewAttendance(itemsAttendance);

        callToken.enqueue(new retrofit2.Callback<List<TblAttendance>>() {

            @Override
            public void onResponse(retrofit2.Call<List<TblAttendance>> call, retrofit2.Response<List<TblAttendance>> response) {

                // The dialog is dismissed as soon as any 200 reply with a body arrives, before the
                // result is checked.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    List<TblAttendance> attendacRespnsePosstResponseList = response.body();
                    if (attendacRespnsePosstResponseList != null && attendacRespnsePosstResponseList.size() > 0) {
                        if (attendacRespnsePosstResponseList.get(0).getResultString() != null && !attendacRespnsePosstResponseList.get(0).getResultString().equalsIgnoreCase("") && attendacRespnsePosstResponseList.get(0).getResultString().equalsIgnoreCase("Success")) {

                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();
                            // The timestamp is refreshed when the response arrives, so the sync
                            // date reflects confirmation time, not receiver creation.
                            currentDateandTime = mSimpleDateFormat.format(new Date());

                            long teacherUpdateResult = 0;
                            long classwiseUpdateResult = 0;
                            // Iterates the server's rows rather than the ones sent, so each
                            // returned row must carry its Attendance_ID and a non-null class-wise
                            // list.
                            for (TblAttendance tblAttendanceItem : attendacRespnsePosstResponseList) {
                                tblAttendanceItem.setIsDataSync("true");
                                tblAttendanceItem.setDataSyncDate(WifiWatcherForRegister.this.currentDateandTime);
                                teacherUpdateResult = teacherDataSource.updateTblAttendanceAfterSavingDataNew(tblAttendanceItem);
                                if (teacherUpdateResult > 0) {
                                    // Class rows are updated only when the parent attendance
                                    // update changed at least one row.
                                    for (int itemClass = 0; itemClass < tblAttendanceItem.getLstClassWiseAttendance().size(); itemClass++) {

                                        // A fresh object carries only the sync flag, date and the
                                        // two IDs the update needs, not the full class data.
                                        ClassWiseAttendence objClassWiseAttendence = new ClassWiseAttendence();

                                        objClassWiseAttendence.setIsSync("true");
                                        objClassWiseAttendence.setIsSyncDate(WifiWatcherForRegister.this.currentDateandTime);
                                        objClassWiseAttendence.setAttendance_ID(tblAttendanceItem.getAttendance_ID());
                                        objClassWiseAttendence.setCommon_Id(tblAttendanceItem.getLstClassWiseAttendance().get(itemClass).getCommon_Id());

                                        classwiseUpdateResult = teacherDataSource.updateClassWiseDataAfterSavingData(objClassWiseAttendence);
                                    }
                                }
                            }
                            teacherDataSource.close();
                            // Only the last update results are tested. For example, with two
                            // records where the second parent update returns 0, no toast appears
                            // even though the first record was saved.
                            if (classwiseUpdateResult > 0 && teacherUpdateResult > 0) {
                                Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    // Shows Response.toString, which includes the status code and message.
                    Toast.makeText(context, "" + response, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<TblAttendance>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads the book distribution rows. On "Success" it runs two updates per student, by
     * Student_Unique_Id, from the list that was sent.
     */
    private void SaveVitranData(List<SaveDataBookDistribution> itemsSaveVitranData) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessTokentext = deviceID.getString("AccessToken", "0");
        SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = apiUPL.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<SaveDataBookDistribution>> callToken = apiService.SaveVitranData(itemsSaveVitranData);

        callToken.enqueue(new retrofit2.Callback<List<SaveDataBookDistribution>>() {

            @Override
            public void onResponse(retrofit2.Call<List<SaveDataBookDistribution>> call, retrofit2.Response<List<SaveDataBookDistribution>> response) {

                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    List<SaveDataBookDistribution> SaveDistributedRespnsePosstResponseList = response.body();
                    if (SaveDistributedRespnsePosstResponseList != null && SaveDistributedRespnsePosstResponseList.size() > 0) {
                        if (SaveDistributedRespnsePosstResponseList.get(0).getResultString() != null && !SaveDistributedRespnsePosstResponseList.get(0).getResultString().equalsIgnoreCase("") && SaveDistributedRespnsePosstResponseList.get(0).getResultString().equalsIgnoreCase("Success")) {

                            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                            teacherDataSource.open();

                            long teacherUpdateResult = 0;
                            long classwiseUpdateResult = 0;
                            // Driven by the sent list, so the returned row count does not matter
                            // beyond the first row's result.
                            for (SaveDataBookDistribution saveDataBookDistribution : itemsSaveVitranData) {

                                teacherUpdateResult = teacherDataSource.updateISBOOKDISTRIBUTEDToStudent(saveDataBookDistribution.getStudent_Unique_Id());

                                classwiseUpdateResult = teacherDataSource.updateISBOOKDISTRIBUTED(saveDataBookDistribution.getStudent_Unique_Id());
                            }
                            teacherDataSource.close();
                            // Only the results for the last student decide whether the toast
                            // appears.
                            if (teacherUpdateResult > 0 && classwiseUpdateResult > 0) {
                                Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    Toast.makeText(context, "" + response, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<List<SaveDataBookDistribution>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads stock-in rows first, writes the server's Stock_ID back locally, then sends stock-out
     * and sport issues so they follow accepted stock-in.
     */
    private void SendStockEntryToServer(final List<StockMaster> StockMasterStockIn, final List<StockMaster> stockOutMasterList, final List<SportItemIssue> sportItemsIssuedForSaving) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceIDtext = deviceID.getString("DeviceID", "-1");
        String AccessToken = deviceID.getString("AccessToken", "0");
        SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = apiUPL.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<StockMaster>> callToken = apiService.SaveStocks(StockMasterStockIn);
        callToken.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> getAllBoxOrQpts2 = response.body();
                    if (getAllBoxOrQpts2.get(0).getResultString() != null && !getAllBoxOrQpts2.get(0).getResultString().equalsIgnoreCase("") && getAllBoxOrQpts2.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        long stockUpdteResult = 0;
                        for (int i = 0; i < StockMasterStockIn.size(); i++) {
                            // Each returned row's ResultString and Stock_ID are paired with the
                            // local row at the same index.
                            stockUpdteResult = teacherDataSource.updateTbl_StockEntry(getAllBoxOrQpts2.get(i).getResultString(), StockMasterStockIn.get(i).getCommon_Id(), getAllBoxOrQpts2.get(i).getStock_ID());
                            // Copies the server Stock_ID into the issue and sport records linked
                            // by the local Common_Id.
                            teacherDataSource.updateIssueStockID(StockMasterStockIn.get(i).getCommon_Id(), getAllBoxOrQpts2.get(i).getStock_ID());
                            teacherDataSource.updateIssueSportID(StockMasterStockIn.get(i).getCommon_Id(), getAllBoxOrQpts2.get(i).getStock_ID());
                        }
                        teacherDataSource.close();
                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

                        // Gated on the last row's update result only.
                        if (stockUpdteResult > 0) {
                            //if stock out data present
                            if (stockOutMasterList != null && stockOutMasterList.size() > 0) {
                                SendStockOutDataToServer(stockOutMasterList);
                            } else {
                                if (sportItemsIssuedForSaving != null && sportItemsIssuedForSaving.size() > 0) {
                                }
                            }

                            //if sport data present
                            if (sportItemsIssuedForSaving != null && sportItemsIssuedForSaving.size() > 0) {
                                // Sport issues go after stock-in success whether or not stock-out
                                // was sent, and the two requests run concurrently.
                                SendSportOutDataToServer(sportItemsIssuedForSaving);
                            }
                        }

                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    } else {
                        // A non-success reply closes the dialog with no toast.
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
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uploads stock-out rows and marks them synced using the Stock_InvoluntryID each returned row
     * carries.
     */
    private void SendStockOutDataToServer(final List<StockMaster> stockOutMasterList) {

        final SweetAlertDialog pDialog = new SweetAlertDialog(context);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences deviceID = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceIDtext = deviceID.getString("DeviceID", "-1");
        String AccessToken = deviceID.getString("AccessToken", "0");
        SharedPreferences apiUPL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = apiUPL.getString("URL", "");

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        retrofit2.Call<List<StockMaster>> callToken = apiService.SaveStocksOut(stockOutMasterList);

        callToken.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<StockMaster> getAllBoxOrQpts2 = response.body();
                    if (getAllBoxOrQpts2.get(0).getResultString() != null && !getAllBoxOrQpts2.get(0).getResultString().equalsIgnoreCase("") && getAllBoxOrQpts2.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // Iterates the response, so only rows the server returns get marked.
                        for (int i = 0; i < getAllBoxOrQpts2.size(); i++) {
                            teacherDataSource.updateStockOutIsSynce(getAllBoxOrQpts2.get(i).getStock_InvoluntryID());
                        }
                        teacherDataSource.close();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    } else {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    // Shown for any status other than 200.
                    Toast.makeText(context, "something wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable t) {
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                // Shows the exception message; a null message appears as "null".
                Toast.makeText(context, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
