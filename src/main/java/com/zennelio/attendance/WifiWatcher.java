/*
 * Uploads locally stored school records to the server on each broadcast that arrives while
 * AndroidUtils.checkYourMobileDataConnection reports a connection, and keeps a running mobile-data
 * byte total in shared preferences. onReceive stores the context in a static field and reads the
 * pending lists from TeacherDataSource in one open-close. It then starts uploads, either as
 * Retrofit calls enqueued here or as background tasks defined elsewhere. Most Retrofit uploads
 * show a progress dialog and treat HTTP 200 with a first result item reading "Success" as success
 * for the whole batch, then write sync marks or server IDs back to local rows. Stock entries chain
 * stock-outs and sport issues, and library entries chain book issues. The static timer task reads
 * the same static context, so onReceive must run in the process before that timer first fires.
 */
package com.zennelio.attendance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.AganWadi_Kayakalp_Module.Threads.SaveAWCSurveythread;
import com.zennelio.App_SchoolActivityPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Saving_Thread.ThreadForBaseLineSurvey;
import com.zennelio.FurnitureProcurement.SyncingThreadForFurniture;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.Thread.SyncingThreadForPhotoSavingICDS;
import com.zennelio.ITRTDATACAPTURE.SyncingThreadForITRTF;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Thread.SynckingThreadFor_Phase5_QuestioonairSaving;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_KayakalpPhaseFourIsStarted;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Thread.ThreadForSendDataParticularSchool;
import com.zennelio.Kayakalp_Phase_Three_Module.SyncingThreadForKayakalpphase3Data;
import com.zennelio.LogWork.Entity.LogPrerna;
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
import com.zennelio.RejectedRenovation.SyncingThreadForRejectedRenovation;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.SyncingThreadForSankulData;
import com.zennelio.School_new;
import com.zennelio.SyncingThreadForMultipleImages;
import com.zennelio.Thread.SavingThreadForVideoOrImage;
import com.zennelio.Thread.SyncingThreadForDemandDetail;
import com.zennelio.Thread.ThreadForGettingUtiliztion;
import com.zennelio.Verification.SyncingThreadForDocumentVerification;
import com.zennelio.attendance.Thread.SyncingThreadForPhotosaving;
import com.zennelio.attendance.Thread.ThreadForStudentSaving;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.androidservices.StudentAttendenceAndPicSyncService;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.KayakalpPhoto;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.Questionair_RandomInspection;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.StudentRegistration;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.UpasthitiExceptionDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.entity.tbl_MDMConsumption;
import com.zennelio.attendance.exception.E05_DeviceExceptionData;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.webservice.upload.SyncMealServedDataThread;
import com.zennelio.attendence.messagethread.SyncingThreadForProfile;
import com.zennelio.entity.ClosingDataClass;
import com.zennelio.entity.tbl_SchoolMidDayMealDemand;
import com.zennelio.mdm_inspection.ExceptionHandling.ExceptionSync;

import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives connectivity changes and syncs pending local data to the server
 * while a data connection is available.
 * This receiver is invoked by the Android system.
 */ 

public class WifiWatcher extends BroadcastReceiver {

    /**
     * Overwritten on each call to syncalldata with the school activity records found there, each
     * given its photo list, before the list goes to SyncingThreadForMultipleImages. The field
     * keeps the last batch between broadcasts.
     */
    List<School_new> getData;
    /**
     * Scratch holder for the photo list of the record being filled in syncalldata's loop. After
     * the loop it holds the list of the last record looked up, or null or empty if that record had
     * none.
     */
    List<App_SchoolActivityPhoto> getImageList;


    /**
     * Set in onReceive from the first row of getSchoolcodeAndUsername, or else from the first
     * stored School. It stays "" or null when both sources are empty.
     */
    String SchoolCode ="";
    /**
     * The stamp is formatted again when attendance rows are marked synced. "HH" is the 24-hour
     * field, so 14:05:00 and 02:05:00 give different text.
     */
    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    /**
     * Formatted once when the receiver object is built. SaveStudentAttedance formats it again
     * right before stamping rows, so stored stamps show the sync time rather than the object's
     * creation time.
     */
    String DateWithTime =mSimpleDateFormat.format(new Date());

    /**
     * Runs the whole sync pass for one broadcast. The Retrofit uploads are enqueued and return at
     * once, so their callbacks can finish in any order and after this method has returned. Only
     * the chained steps inside callbacks have a fixed order. Nothing happens beyond the handler
     * setup and the data-usage flag when AndroidUtils reports no connection.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("DEBUG", "WIFIWatcher Onreceive Fired");

       

        // Every helper and the static timer task read this static field rather than a parameter,
        // so it must be assigned before any of them runs. Each broadcast replaces it with the
        // newest context.
        WifiWatcher.context = context;
        // Replaces the process-wide default handler on every broadcast. It applies to all threads
        // that have no handler of their own, not only to this receiver.
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(
              WifiWatcher.context));
        // This value gates the whole upload pass below. syncalldata and the Kayakalp step ask
        // AndroidUtils again, because the connection can change while the pass runs.
        boolean isMobileDataConnect = AndroidUtils
                .checkYourMobileDataConnection(WifiWatcher.context);

        // Uses the local TYPE_MOBILE check, which is separate from the AndroidUtils check above.
        // Setting the flag here turns the timer's handling from overwriting the byte total to
        // accumulating it.
        if (checkWhetherMobileDataIsConnected(WifiWatcher.context) == true) {
            dataUsageResetEventFired();
        }


        // All pending lists are read in one open-close of TeacherDataSource, so the source is
        // already closed when uploads start. Several queries take the string "false", the same
        // flag text the success handlers later write back as "true".
        if (isMobileDataConnect) {
            TeacherDataSource source = new TeacherDataSource(WifiWatcher.context);
            source.open();
            final List<TblAttendance> tblAttendanceList = source.getAttendenceData();
            List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList=source.get_tbl_tbl_MR_MDMRegisterEntry("false");
            List<MDMMonthlyRegister>mdmMonthlyRegisterForSAving=source.getAllMDMMonthlyRegisterForSAving();
            List<T01_ELetterSurveyEntry>  eletterlistfowwifi = source.getELetterSurveyEntryForSync();
            final List<SavingLibraray> savingLibrarayToServer= source.getLibrary_info_tbl("false");
            final  List<SavingLibraray> savingLibrarayToServer2= source.getIssuedBookForSync("false");
            final List<SportItemIssue> sportItemForSaving = source.getTbl_Allsport_IssueItemFoSync();
            final  List<StockMaster> stockEntryToServer= source.getAllStockEntry("false");
            final List<StockMaster> StockOutToServer = source.getAllStockOut("");
            List listSchoolDetailsData = source.getSchoolcodeAndUsername();
            // These values are local to onReceive. syncalldata reads the same user again through
            // its own data source.
            User userSA05 = source.getSA05Details();
            String UserTypeId = String.valueOf(userSA05.getUserType_Id());
            String Person_ID = String.valueOf(userSA05.getPerson_Id());
            // userSA05 must not be null. An officer's phone (DashboardForKayakalpAndDemand registers
            // this receiver too) stores no school of its own: the code stays empty.
            SchoolCode=listSchoolDetailsData.isEmpty() ? "" : (String) listSchoolDetailsData.get(0);
            List<SaveDataBookDistribution> vitranObjectToServer= source.getAllBookDistributedStudent("false");
            List<MeetingRegisterMaster> MeetingListForWiFiSync = source.getAllMeetingRegisterForSaving();
            // Closed before the SchoolDataSource fallback opens, so only one source is open at a
            // time.
            source.close();
            // Falls back to the first stored school when no code came back, if there is one.
            if(SchoolCode==null || SchoolCode.equalsIgnoreCase("")) {
                SchoolDataSource schoolSource = new SchoolDataSource(WifiWatcher.context);
                schoolSource.open();
                List<School> schoolList = schoolSource.getSchools();
                // If no schools are stored, SchoolCode keeps its earlier value, which is "" or
                // null.
                SchoolCode=schoolList.isEmpty() ? SchoolCode : schoolList.get(0).getSchoolCode();
                schoolSource.close();
            }

            // One try covers the steps down to the attendance upload. An exception in any of them,
            // such as a null user inside syncalldata, skips every later step in the block. The
            // stock, meeting and e-letter steps after the catch still run.
            try {
                // These three start their own work and return. The checks that follow do not wait
                // for them.
                syncalldata(context);
                SyncKayakalp5Data_And_AWC(context);
                sync_log_data(context);

                // Each upload below is started only for a non-null, non-empty list, so no request
                // or progress dialog appears for a batch with nothing pending.
                if(!(mr_mdmRegisterEntryList==null)&&mr_mdmRegisterEntryList.size()>0){
                    saveMDMDailyData(mr_mdmRegisterEntryList);

                }
                if(!(mdmMonthlyRegisterForSAving==null)&&mdmMonthlyRegisterForSAving.size()>0){
                    saveMDMMonthlyData(mdmMonthlyRegisterForSAving);
                }

                if(!(vitranObjectToServer ==null) && vitranObjectToServer.size()>0) {
                    SaveVitranData(vitranObjectToServer);
                }

                // Both inner branches make the same call. Whenever library entries are pending,
                // SaveLibraryDAta also receives the issue list and sends it only after the entries
                // succeed. Issues alone go straight to getBookIssueIntry.
                if(!(savingLibrarayToServer==null) && savingLibrarayToServer.size()>0) {
                    if(!(savingLibrarayToServer2==null) && savingLibrarayToServer2.size()>0) {
                        SaveLibraryDAta(savingLibrarayToServer, savingLibrarayToServer2);
                    }
                    else{
                        SaveLibraryDAta(savingLibrarayToServer, savingLibrarayToServer2);
                    }
                }else{
                    if(!(savingLibrarayToServer2==null)&&savingLibrarayToServer2.size()>0) {
                        getBookIssueIntry(savingLibrarayToServer2);
                    }
                }

                if(stockEntryToServer==null || stockEntryToServer.size()==0) {
                    // With no pending stock entries, sport issues are sent on their own, without
                    // waiting for an entry upload (pending entries carry them, below).
                    if(!(sportItemForSaving==null) && sportItemForSaving.size()>0) {
                        SendSportOutDataToServer(sportItemForSaving);
                    }
                }

                // A fresh TeacherDataSource is opened because the first was closed above. Each
                // attendance header gets its class-wise rows attached here, so the request carries
                // them nested under their header.
                try{
                    source = new TeacherDataSource(WifiWatcher.context);
                    source.open();
                    if(tblAttendanceList!=null&&tblAttendanceList.size()>0){
                        for(TblAttendance tblAttendance:tblAttendanceList){
                            tblAttendance.setLstClassWiseAttendance(source.getAttendenceByAttendanceId(tblAttendance.getAttendance_ID()));
                        }
                        SaveStudentAttedance(tblAttendanceList);
                    }
                    source.close();
                }catch (Exception e){
                    source.close();
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // String.valueOf turns a null message into the text "null", so the log call itself
                // cannot fail.
                Log.e("Error in watchersyncing", String.valueOf(e.getMessage()));
            }

            // Pending stock entries are sent once; the stock-outs and sport issues are chained
            // behind them, so they are sent only after the entries succeed.
            if(!(stockEntryToServer==null) && stockEntryToServer.size()>0) {
                SendStockEntryToServer(stockEntryToServer,StockOutToServer,sportItemForSaving);
            }else{
                // With no stock entries pending, stock-outs go up at once instead of waiting on an
                // entry upload.
                if(!(StockOutToServer==null) && StockOutToServer.size()>0) {
                    SendStockOutDataToServer(StockOutToServer);
                }
            }


            // The meeting list and the e-letter list go to background tasks with the mode string
            // "wifi". Each task gets its own list, and neither waits for the other or for the
            // Retrofit calls above.
            if(!(MeetingListForWiFiSync==null) && MeetingListForWiFiSync.size()>0) {
            new ThreadForSavingMeetingRegister(WifiWatcher.context, MeetingListForWiFiSync, "MettingRegister",
                        "wifi").execute();
            }
            if(!(eletterlistfowwifi==null)&&eletterlistfowwifi.size()>0){
                new SavingThreadForReceiveAndDispatchLetterRegistration(WifiWatcher.context,eletterlistfowwifi,"SaveReceiveLetterRegistration",
                        "wifi").execute();
            }
        }
    }


    /**
     * Sends pending MDM daily register entries with the access token. On success, each local entry
     * that has a Common_Id is updated with the server's MDMR_ID. The response is matched to the
     * request by position, so the server must return one item per sent entry, in the same order.
     * For example, the third entry sent takes classList.get(2).getMDMR_ID().
     */
    private void saveMDMDailyData(List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList) {
        final SweetAlertDialog progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The "DeviceID" preferences also hold the access token, with "0" when none is stored.
        // deviceID is read here but never sent.
        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);

        String deviceID = prefs.getString("DeviceID", "-1");
        String Token = prefs.getString("AccessToken","0");

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        // This call and the monthly one pass the token. The library, sport, stock, attendance and
        // book-distribution calls below send only their lists.
        Call<List<MR_MDMDailyRegisterEntry>> call = apiService.SaveMDMDailyRegisterData(Token,mr_mdmRegisterEntryList);

        call.enqueue(new Callback<List<MR_MDMDailyRegisterEntry>>() {
            @Override
            public void onResponse(Call<List<MR_MDMDailyRegisterEntry>> call, Response<List<MR_MDMDailyRegisterEntry>> response) {
                // Only exactly 200 counts. Any other code, including other 2xx codes, falls to the
                // "Failed to save" branch without touching local rows.
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    List<MR_MDMDailyRegisterEntry> classList = response.body();
                    // Only the first element's ResultString decides the outcome for the whole
                    // batch. A null or empty result counts as failure, like any text other than
                    // "Success".
                    if (!(classList.get(0).getResultString() == null || classList.get(0).getResultString().equalsIgnoreCase(""))) {
                        if (classList.get(0).getResultString().equalsIgnoreCase("Success")) {

                            TeacherDataSource teacherDataSource = new TeacherDataSource(WifiWatcher.this.context);
                            teacherDataSource.open();
                            if (!(mr_mdmRegisterEntryList == null) && mr_mdmRegisterEntryList.size() > 0) {

                                for (int i = 0; i < mr_mdmRegisterEntryList.size(); i++) {
                                        // Entries without a Common_Id are skipped and keep their
                                        // unsynced state. In this branch the dialog is also
                                        // dismissed after the loop.
                                        if (!(mr_mdmRegisterEntryList.get(i).getCommon_Id() == null) && !mr_mdmRegisterEntryList.get(i).getCommon_Id().equalsIgnoreCase("")) {
                                            // Index i is shared between the request and response
                                            // lists. Entries skipped for lacking a Common_Id still
                                            // use up their position in the response.
                                            long issue = teacherDataSource.update_MR_MDMRegisterEntry(mr_mdmRegisterEntryList.get(i).getCommon_Id(), classList.get(i).getMDMR_ID());
                                            // Every updated entry shows its own toast, so three
                                            // saved entries give three toasts. The dialog is
                                            // dismissed on the first success and again after the
                                            // loop.
                                            if (issue > 0) {
                                                Toast.makeText(WifiWatcher.this.context, WifiWatcher.this.context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                                if (progressDialog != null) {
                                                    progressDialog.dismissWithAnimation();
                                                }

                                            } else {
                                                Toast.makeText(WifiWatcher.this.context, "Not saved", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    }

                            }
                            teacherDataSource.close();
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }


                        } else {
                            Toast.makeText(WifiWatcher.this.context, "Failed to save", Toast.LENGTH_SHORT).show();
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                        }
                    } else {
                        Toast.makeText(WifiWatcher.this.context, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    Toast.makeText(WifiWatcher.this.context, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            // A network or parse failure only closes the dialog. Unlike the monthly upload it
            // shows no toast, and the entries stay pending for a later broadcast.
            @Override
            public void onFailure(Call<List<MR_MDMDailyRegisterEntry>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Sends pending MDM monthly register rows with the token. On "Success" in the first response
     * item, it passes each response item to the local update for the matching Common_Id. The
     * response must list items in request order, at least as many as were sent, because row i
     * takes classList.get(i).
     */
    private void saveMDMMonthlyData( final List<MDMMonthlyRegister> mdmMonthlyRegister) {

        final SweetAlertDialog progressDialog = new SweetAlertDialog(context);

        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);

        String deviceID = prefs.getString("DeviceID", "-1");
        String Token = prefs.getString("AccessToken","0");

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Call<List<MDMMonthlyRegister>> call = apiService.SaveMDMMonthlyRegisterItem(Token,mdmMonthlyRegister);

        call.enqueue(new Callback<List<MDMMonthlyRegister>>() {
            @Override
            public void onResponse(Call<List<MDMMonthlyRegister>> call, Response<List<MDMMonthlyRegister>> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    List<MDMMonthlyRegister> classList = response.body();
                    if (!(classList.get(0).getResultString() == null || classList.get(0).getResultString().equalsIgnoreCase(""))) {
                        if (classList.get(0).getResultString().equalsIgnoreCase("Success")) {

                            // Here the dialog closes before the local update starts, not after it
                            // as in the daily upload.
                            progressDialog.dismissWithAnimation();
                            TeacherDataSource teacherDataSource = new TeacherDataSource(WifiWatcher.this.context);
                            teacherDataSource.open();
                            // Unlike the daily upload, rows are not filtered by Common_Id, and the
                            // whole response item goes to the update rather than one ID.
                            for(int i=0;i<mdmMonthlyRegister.size();i++){
                                teacherDataSource.update_Tbl_MDM_MonthlyRegisterIsSynced(mdmMonthlyRegister.get(i).getCommon_Id(), classList.get(i));
                            }
                            teacherDataSource.close();

                            Toast.makeText(WifiWatcher.this.context, WifiWatcher.this.context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WifiWatcher.this.context, "Failed to save", Toast.LENGTH_SHORT).show();
                            if (progressDialog != null) {
                                progressDialog.dismissWithAnimation();
                            }
                        }
                    } else {
                        Toast.makeText(WifiWatcher.this.context, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (progressDialog != null) {
                            progressDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    Toast.makeText(WifiWatcher.this.context, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MDMMonthlyRegister>> call, Throwable t) {
                // Failure shows a toast and keeps the rows pending for the next broadcast.
                Toast.makeText(WifiWatcher.this.context, "Failed to save", Toast.LENGTH_SHORT).show();
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });
    }

    /**
     * Uploads pending library book entries and, once they succeed, the pending book issues. The
     * issues are held back until the entries are saved and go only through getBookIssueIntry. No
     * token is sent. Local rows are matched by Book_ID and P02_Person_Id, not by response
     * position, so the response's length beyond its first item does not matter.
     */
    public void SaveLibraryDAta(final List<SavingLibraray>  savingLibraray, final List<SavingLibraray> savingLibrarayToServer2){

        final SweetAlertDialog progressDialog= new SweetAlertDialog(context);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.setCancelable(false);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.show();
        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String deviceID = prefs.getString("DeviceID", "-1");
        String Token = prefs.getString("AccessToken","0");
        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE);
        // Stores the URL saved under "URL" in the "ApiUPL" preferences into the static
        // CallWebApi.url, with "" when none is stored. Each upload repeats this before building
        // its client.
        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Call<List<SavingLibraray>> call = apiService.GetEntryLibrary(savingLibraray);

        call.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {
                // A null body is treated as failure here. An empty list would still reach get(0)
                // below.
                if(response.code()==HttpURLConnection.HTTP_OK&&!(response.body()==null)){

                    if(response.body().get(0).getResultString().equalsIgnoreCase("Success")){
                        long result=0;
                        TeacherDataSource teacherDataSource= new TeacherDataSource(context);
                        teacherDataSource.open();
                        for(int i=0;i<savingLibraray.size();i++) {
                            // result keeps only the count from the last row's update. Earlier
                            // rows' results are overwritten.
                            result = teacherDataSource.updateBookEntryIsSync(savingLibraray.get(i).getBook_ID(),savingLibraray.get(i).getP02_Person_Id(), "true");
                        }
                        teacherDataSource.close();
                        Toast.makeText(context,context.getResources().getString(R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                        // The issue upload depends on the last update alone. With three entries
                        // whose last update returns 0, the issues are not sent even if the first
                        // two rows were marked. They stay pending for a later broadcast.
                        if(result>0) {
                            if (!(savingLibrarayToServer2 == null) && savingLibrarayToServer2.size() > 0) {

                                getBookIssueIntry(savingLibrarayToServer2);

                            }
                        }

                        if(progressDialog!=null){
                            progressDialog.dismissWithAnimation();
                        }
                    }else{
                        if(progressDialog!=null){
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context," Not Success",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(context," Not Success",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable t) {
                if(progressDialog!=null){
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context,"fail",Toast.LENGTH_SHORT).show();
            }

        });

    }

    /**
     * Sends pending book-issue rows without a token. On "Success" it marks each row synced by
     * Common_Id and Book_ID, then brings SyncDataActivity to the front. Because of that activity
     * start, every successful issue sync opens that screen, whether it ran on its own from
     * onReceive or chained from SaveLibraryDAta.
     */
    public void getBookIssueIntry(List<SavingLibraray> SavingLibrarayIssueList){

        final SweetAlertDialog progressDialog=new SweetAlertDialog(context);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.setCancelable(false);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.show();

        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);

        String deviceID = prefs.getString("DeviceID", "-1");
        String Token = prefs.getString("AccessToken","0");

        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE);

        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Call<List<SavingLibraray>> call = apiService.SaveBookIssue(SavingLibrarayIssueList);

        call.enqueue(new Callback<List<SavingLibraray>>() {
            @Override
            public void onResponse(Call<List<SavingLibraray>> call, Response<List<SavingLibraray>> response) {

                if(response.code()==HttpURLConnection.HTTP_OK&&!(response.body()==null)){

                    if(response.body().get(0).getResultString().equalsIgnoreCase("Success"))
                    {

                        TeacherDataSource teacherDataSource= new TeacherDataSource(context);
                        teacherDataSource.open();
                        for(int i=0;i<SavingLibrarayIssueList.size();i++) {

                            teacherDataSource.updateBookIssueIsSyncTrue(SavingLibrarayIssueList.get(i).getCommon_Id(),
                                    SavingLibrarayIssueList.get(i).getBook_ID(), "true");
                        }
                        teacherDataSource.close();

                        Toast.makeText(context,context.getResources().getString(R.string.saved_successfully),Toast.LENGTH_SHORT).show();

                        // NEW_TASK is needed because the context is not an Activity. CLEAR_TASK
                        // together with it removes the activities already in the target task
                        // before SyncDataActivity starts.
                        Intent in = new Intent(context, SyncDataActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(in);
                        if(progressDialog!=null){
                            progressDialog.dismissWithAnimation();
                        }
                    }else{
                        // The dialog is a final local created above, so it is non-null here even
                        // without the checks used in the success branch.
                        progressDialog.dismissWithAnimation();
                        Toast.makeText(context," fail to save",Toast.LENGTH_SHORT).show();
                    }

                }else{
                    progressDialog.dismissWithAnimation();
                    Toast.makeText(context," fail to save",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SavingLibraray>> call, Throwable e) {

                progressDialog.dismissWithAnimation();
                Toast.makeText(context,"fail to save",Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Sends pending sport-item issues without a token. On "Success" in the first item, each
     * request row i is updated with response item i, keyed by its Common_Id and ItemSports_ID. It
     * runs on its own from onReceive when no stock entries are pending, or after a stock-entry
     * upload whose last row updated.
     */
    private void SendSportOutDataToServer(List<SportItemIssue> sportItemIssue){

        final SweetAlertDialog progressDialog= new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String deviceID = prefs.getString("DeviceID", "-1");
        String Token = prefs.getString("AccessToken","0");

        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE);

        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Call<List<SportItemIssue>> call = apiService.SaveSportIssueItem(sportItemIssue);

        call.enqueue(new Callback<List<SportItemIssue>>() {
            @Override
            public void onResponse(Call<List<SportItemIssue>> call, Response<List<SportItemIssue>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK){
                    List<SportItemIssue> classList = response.body();
                    if(! (classList.get(0).getResultString()==null||classList.get(0).getResultString().equalsIgnoreCase("") )){

                        if(classList.get(0).getResultString().equalsIgnoreCase("Success")){
                            TeacherDataSource teacherDataSource= new TeacherDataSource(context);
                            teacherDataSource.open();

                            for(int i=0;i<sportItemIssue.size();i++) {
                                // The response item and the request item share index i, so the
                                // server must answer in request order with at least as many items
                                // as were sent.
                                teacherDataSource.updateSportIssueSyncTrue(classList.get(i),sportItemIssue.get(i).getCommon_Id(), sportItemIssue.get(i).getItemSports_ID(), "true");
                            }
                            teacherDataSource.close();
                            if(progressDialog!=null){
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context,context.getResources().getString(R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                        }
                        else {
                            if(progressDialog!=null){
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context,"fail to save",Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        if(progressDialog!=null){
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context,"fail to save",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                    // Non-200 codes and network failures both show "something wrong" and leave the
                    // rows unsynced.
                    Toast.makeText(context,"something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SportItemIssue>> call, Throwable e) {
                if(progressDialog!=null){
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context,"something wrong",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends attendance headers that carry their nested class-wise rows, then marks both levels
     * synced using the response. setCanceledOnTouchOutside(false) only ignores taps outside the
     * dialog. Unlike setCancelable(false) in the other uploads, the back key can still close it.
     */
    private void SaveStudentAttedance(List<TblAttendance> tblAttendances){
        final SweetAlertDialog progressDialog=new SweetAlertDialog(context);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.show();

        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String Token = prefs.getString("AccessToken","0");

        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE);
        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface akshayUploadService = APIClient.getClient().create(APIInterface.class);

        Call<List<TblAttendance>> call = akshayUploadService.SaveSTDNewAttendance(tblAttendances);

        call.enqueue(new Callback<List<TblAttendance>>() {
            @Override
            public void onResponse(Call<List<TblAttendance>> call, Response<List<TblAttendance>> response) {
                // The dialog closes as soon as a 200 response with a body arrives, before the
                // result is checked. A failed result in that case shows no toast.
                if(response.code()==HttpURLConnection.HTTP_OK&&!(response.body()== null)){
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                    List<TblAttendance> attendancesList  = new ArrayList<>();
                    attendancesList = response.body();
                    if(!(attendancesList==null)&&attendancesList.size()>0){
                        if (!(attendancesList.get(0).getResultString() == null || attendancesList.get(0).getResultString().equalsIgnoreCase(""))) {
                            if (attendancesList.get(0).getResultString().equalsIgnoreCase("Success")) {
                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();
                                // Taken again here so every row in this batch gets the same stamp,
                                // the time the response was handled.
                                DateWithTime = mSimpleDateFormat.format(new Date());
                                long first=0;
                                long second=0;
                                // Iterates the response list rather than the request, so only
                                // headers the server echoes back are marked. Their class-wise rows
                                // come from the response objects' own nested lists.
                                for(TblAttendance tblAttendance:attendancesList){
                                    tblAttendance.setIsDataSync("true");
                                    tblAttendance.setDataSyncDate(DateWithTime);
                                    second=teacherDataSource.updateTblAttendanceAfterSavingDataNew(tblAttendance);
                                    // Child rows are marked only when the header update changed a
                                    // row. Each child is keyed by its header's Attendance_ID plus
                                    // its own Common_Id.
                                    if(second>0){
                                        for(int i=0;i<tblAttendance.getLstClassWiseAttendance().size();i++){
                                            ClassWiseAttendence classWiseAttendence = new ClassWiseAttendence();
                                            classWiseAttendence.setIsSync("true");
                                            classWiseAttendence.setIsSyncDate(DateWithTime);
                                            classWiseAttendence.setAttendance_ID(tblAttendance.getAttendance_ID());
                                            classWiseAttendence.setCommon_Id(tblAttendance.getLstClassWiseAttendance().get(i).getCommon_Id());
                                            first=teacherDataSource.updateClassWiseDataAfterSavingData(classWiseAttendence);
                                        }
                                    }
                                }
                                teacherDataSource.close();
                                // first and second keep only the last values written. With two
                                // headers where the last header's update returns 0, no toast
                                // appears even though the first header was saved.
                                if (first > 0 && second > 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }else{
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                    // Shows the Response object's text as the toast, including its status code.
                    Toast.makeText(context,""+response,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<TblAttendance>> call, Throwable t) {
                if(progressDialog!=null){
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context,""+t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends pending book-distribution rows without a token. On "Success" in the first item, it
     * marks each sent student's Student_Unique_Id in two local updates. Rows are keyed by student,
     * not by response position.
     */
    private void SaveVitranData(List<SaveDataBookDistribution> saveDataBookDistributions){

        final SweetAlertDialog progressDialog=new SweetAlertDialog(context);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.show();

        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String Token = prefs.getString("AccessToken","0");

        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE);
        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface akshayUploadService = APIClient.getClient().create(APIInterface.class);

        Call<List<SaveDataBookDistribution>> call = akshayUploadService.SaveVitranData(saveDataBookDistributions);

        call.enqueue(new Callback<List<SaveDataBookDistribution>>() {
            @Override
            public void onResponse(Call<List<SaveDataBookDistribution>> call, Response<List<SaveDataBookDistribution>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK&&!(response.body()== null)){
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                    List<SaveDataBookDistribution> attendancesList  = new ArrayList<>();
                    attendancesList = response.body();
                    if(!(attendancesList==null)&&attendancesList.size()>0){
                        if (!(attendancesList.get(0).getResultString() == null || attendancesList.get(0).getResultString().equalsIgnoreCase(""))) {
                            if (attendancesList.get(0).getResultString().equalsIgnoreCase("Success")) {
                                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                                teacherDataSource.open();
                                long first=0;
                                long second=0;
                                for(SaveDataBookDistribution saveDataBookDistribution:saveDataBookDistributions){
                                    // Each student goes through two separate updates, and both run
                                    // for every row whatever the first returns.
                                    first=teacherDataSource.updateISBOOKDISTRIBUTEDToStudent(saveDataBookDistribution.getStudent_Unique_Id());
                                    second=teacherDataSource.updateISBOOKDISTRIBUTED(saveDataBookDistribution.getStudent_Unique_Id());
                                }
                                teacherDataSource.close();
                                // The toast depends only on the last student's two results. If
                                // either was 0 no toast shows, even when earlier students were
                                // marked.
                                if (first > 0 && second > 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }else{
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(context,""+response,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SaveDataBookDistribution>> call, Throwable t) {
                if(progressDialog!=null){
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context,""+t.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends pending stock entries without a token and copies the server's Stock_ID to the local
     * entry and to the issue and sport rows sharing its Common_Id. Only then does it start the
     * chained stock-out and sport-issue uploads. Row i takes response item i, so the server must
     * answer in request order with at least as many items as were sent.
     */
    private void SendStockEntryToServer(final List<StockMaster>  stockEntryToServer,
                                        final List<StockMaster> OutMasterStockForInvolunatry,
                                        final List<SportItemIssue> sportItemForSaving){
        final SweetAlertDialog progressDialog= new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.show();
        progressDialog.setCancelable(false);

        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String deviceID = prefs.getString("DeviceID", "-1");
        String Token = prefs.getString("AccessToken","0");

        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE);
        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Call<List<StockMaster>> call = apiService.SaveStocks(stockEntryToServer);

        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK){
                    List<StockMaster> classList = response.body();
                    if(!(classList.get(0).getResultString()==null||classList.get(0).getResultString().equalsIgnoreCase(""))){

                        if(classList.get(0).getResultString().equalsIgnoreCase("Success")){

                            TeacherDataSource teacherDataSource= new TeacherDataSource(context);
                            teacherDataSource.open();

                            long issue=0;
                            for(int i=0;i<stockEntryToServer.size();i++) {

                                // The entry row gets the result string and the server Stock_ID.
                                // The next two lines write that Stock_ID into the issue and sport
                                // rows sharing the entry's Common_Id, so those local rows hold the
                                // server ID before the chained uploads start.
                                issue=  teacherDataSource.updateTbl_StockEntry(classList.get(i).getResultString(),stockEntryToServer.get(i).getCommon_Id(),classList.get(i).getStock_ID());
                                teacherDataSource.updateIssueStockID(stockEntryToServer.get(i).getCommon_Id(),classList.get(i).getStock_ID());
                                teacherDataSource.updateIssueSportID(stockEntryToServer.get(i).getCommon_Id(),classList.get(i).getStock_ID());
                            } teacherDataSource.close();

                            Toast.makeText(context,context.getResources().getString(R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                            // Only the last entry's update result decides whether the chain runs.
                            // With two entries where the last update returns 0, neither stock-outs
                            // nor sport issues are sent on this broadcast.
                            if(issue>0){
                                if(!(OutMasterStockForInvolunatry==null)&&OutMasterStockForInvolunatry.size()>0){
                                    SendStockOutDataToServer(OutMasterStockForInvolunatry);
                                }

                                if(!(sportItemForSaving==null)&&sportItemForSaving.size()>0){
                                    SendSportOutDataToServer(sportItemForSaving);
                                }

                            }
                            if(progressDialog!=null){
                                progressDialog.dismissWithAnimation();
                            }
                        }
                        else {
                            if(progressDialog!=null){
                                progressDialog.dismissWithAnimation();
                            }
                        }
                    }
                    else{
                        if(progressDialog!=null){
                            progressDialog.dismissWithAnimation();
                        }
                    }
                }else{
                    if(progressDialog!=null){
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable e) {
                if(progressDialog!=null){
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context,""+e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends pending stock-out rows without a token. On "Success" it marks rows synced using the
     * Stock_InvoluntryID of each item in the response, not the request. Only rows the server
     * echoes back are marked, whatever their order.
     */
    private void SendStockOutDataToServer( final List<StockMaster> stockOutList){

        final SweetAlertDialog progressDialog= new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setContentText("Please wait while data is syncing....");
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String deviceID = prefs.getString("DeviceID", "-1");
        String Token = prefs.getString("AccessToken","0");

        SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                Context.MODE_PRIVATE);
        CallWebApi.url = prefs1.getString("URL", "");

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        Call<List<StockMaster>> call = apiService.SaveStocksOut(stockOutList);

        call.enqueue(new Callback<List<StockMaster>>() {
            @Override
            public void onResponse(Call<List<StockMaster>> call, Response<List<StockMaster>> response) {
                if(response.code()==HttpURLConnection.HTTP_OK){
                    List<StockMaster> classList = response.body();
                    if(!(classList.get(0).getResultString()==null||classList.get(0).getResultString().equalsIgnoreCase(""))){

                        if(classList.get(0).getResultString().equalsIgnoreCase("Success")){

                            TeacherDataSource teacherDataSource= new TeacherDataSource(context);
                            teacherDataSource.open();

                            // Loops over the response size, so the response may be shorter or
                            // longer than the request without index trouble.
                            for(int i=0; i<classList.size(); i++) {
                                teacherDataSource.updateStockOutIsSynce(classList.get(i).getStock_InvoluntryID());
                            }
                            teacherDataSource.close();
                            if(progressDialog!=null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context,context.getResources().getString(R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                        }
                        else {
                            if(progressDialog!=null) {
                                progressDialog.dismissWithAnimation();
                            }
                            Toast.makeText(context,context.getResources().getString(R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                        }
                    }
                    else{
                        if(progressDialog!=null) {
                            progressDialog.dismissWithAnimation();
                        }
                        Toast.makeText(context,context.getResources().getString(R.string.saved_successfully),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if(progressDialog!=null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(context,"something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<StockMaster>> call, Throwable e) {

                if(progressDialog!=null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context,""+e.getMessage(),Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sends pending log rows and deletes each local row the server reports as "Success". The
     * result is judged per item, unlike the batch uploads that read only the first item. No
     * progress dialog is shown. The callback runs after this method returns, so the try below
     * covers only the read and the enqueue.
     */
    private void sync_log_data(final Context context) {

        try {
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            List<LogPrerna> lstLog = teacherDataSource.select_tbl_LogPrerna_for_Saving();
            teacherDataSource.close();

            if (!(lstLog == null) && lstLog.size() > 0) {

                SharedPreferences prefs1 = context.getSharedPreferences("ApiUPL",
                        Context.MODE_PRIVATE);

                // Here a missing URL is stored as null rather than the "" used by the other
                // uploads.
                CallWebApi.url = prefs1.getString("URL", null);

                APIInterface apiService =
                        APIClient.getClient().create(APIInterface.class);


                Call<List<LogPrerna>> call = apiService.save_log_Data(lstLog);

                call.enqueue(new Callback<List<LogPrerna>>() {
                    @Override
                    public void onResponse(Call<List<LogPrerna>> call, Response<List<LogPrerna>> response) {
                        // Each returned log is deleted on its own, so a partly accepted batch
                        // removes only the accepted rows. Rejected rows stay for a later
                        // broadcast.
                        if (response.code() ==HttpURLConnection.HTTP_OK) {
                            if (response.body()!=null) {
                                List<LogPrerna> et = response.body();
                                TeacherDataSource teacherDataSource1= new TeacherDataSource(context);
                                teacherDataSource1.open();
                                if (!(et == null) && et.size() > 0) {

                                    for (LogPrerna log : et) {
                                        if (!(log == null)) {
                                            if (!(log.getResultString() == null) && log.getResultString().equalsIgnoreCase("Success")) {

                                                long result = teacherDataSource1.delete_log_Data(log);

                                            }
                                        }

                                    }
                                }
                                teacherDataSource1.close();

                            }
                        }
                    }

                    // Network failures are ignored. The logs stay in the table and are read again
                    // on the next broadcast.
                    @Override
                    public void onFailure(Call<List<LogPrerna>> call, Throwable e) {

                    }
                });
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs two independent steps, each in its own try so a failure in one does not skip the other.
     * Each step takes at most the first pending entry, so with four Kayakalp phase five entries
     * pending, only one is handed to a task per broadcast.
     */
    private void SyncKayakalp5Data_And_AWC(Context context) {
        try {
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            List<tbl_NewKayakalp5Entry> KayakalpEntrySavingForBatchWise = new ArrayList<>();
            List<tbl_NewKayakalp5Entry> KayakalpEntryForSaving = teacherDataSource.get_lst_tbl_NewKayakalp5Entry_For_Saving_Wifi();
            if (!(KayakalpEntryForSaving == null) && KayakalpEntryForSaving.size() > 0)
                KayakalpEntrySavingForBatchWise.add(KayakalpEntryForSaving.get(0));
            List<tbl_NewKayakalp5Entry> BatchWisKayakalpEntry = new ArrayList<>();


                if (KayakalpEntrySavingForBatchWise.size() > 0) {
                    for (tbl_NewKayakalp5Entry k5Entry : KayakalpEntrySavingForBatchWise) {
                        // The batch list is cleared and refilled for each entry, so the task
                        // receives a list holding exactly one entry.
                        BatchWisKayakalpEntry.clear();
                        BatchWisKayakalpEntry.add(k5Entry);
                        // Connectivity is checked again right before the task starts, because it
                        // may have dropped since onReceive.
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            new SynckingThreadFor_Phase5_QuestioonairSaving(context, BatchWisKayakalpEntry, "ForWiFi").execute();
                        }
                    }
                }

            teacherDataSource.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try{
            final TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            List<tbl_AWCSurvayEntryICDS> KayakalpEntrySavingForBatchWise = new ArrayList<>();
            List<tbl_AWCSurvayEntryICDS> KayakalpEntryForSaving = teacherDataSource.select_tbl_AWCSurvayEntrySurveyIsSync("false");

            // The second step takes the first AWC survey row selected with "false", again at most
            // one per broadcast.
            if (!(KayakalpEntryForSaving == null) && KayakalpEntryForSaving.size() > 0) {
                KayakalpEntrySavingForBatchWise.add(KayakalpEntryForSaving.get(0));

            }
            List<tbl_AWCSurvayEntryICDS> BatchWisKayakalpEntry = new ArrayList<>();
            List<tbl_AWCAnswerEntryICDS> AnswerEntryDetails = new ArrayList<>();
            List<tbl_AWCAnswerEntryPhotoICDS> AnswerEntryPhotoDetails = new ArrayList<>();
            List<tbl_AWCAnswerEntryPhotoICDS> AnswerEntryPhotoLastPositionDetails = new ArrayList<>();
            if (KayakalpEntrySavingForBatchWise.size() > 0) {

                for (int i = 0; i < KayakalpEntrySavingForBatchWise.size(); i++) {
                    // Only BatchWisKayakalpEntry and the last-photo list are cleared. The answer
                    // and photo lists are replaced by the queries below.
                    BatchWisKayakalpEntry.clear();
                    AnswerEntryPhotoLastPositionDetails.clear();
                    AnswerEntryDetails = teacherDataSource.select_tbl_AWCAnswerEntryData_AccTo_AWCIDICDSforsync(KayakalpEntrySavingForBatchWise.get(i).getAWCSurvay_AWCID());
                    AnswerEntryPhotoDetails = teacherDataSource.select_tbl_AWCAnswerEntryPhotoICDS(KayakalpEntrySavingForBatchWise.get(i).getAWCSurvay_AWCID());
                    AnswerEntryPhotoLastPositionDetails = teacherDataSource.select_tbl_AWCAnswerEntryPhotoICDSLast(KayakalpEntrySavingForBatchWise.get(i).getAWCSurvay_AWCID());
                    // The survey is sent only when the "Last" photo query returns rows. A survey
                    // that has answers and photos but no row from that query stays pending and is
                    // checked again on each broadcast.
                    if (!(AnswerEntryPhotoLastPositionDetails == null || AnswerEntryPhotoLastPositionDetails.size() <= 0)) {
                        KayakalpEntrySavingForBatchWise.get(i).setLstAnswer(AnswerEntryDetails);
                        KayakalpEntrySavingForBatchWise.get(i).setLstPhoto(AnswerEntryPhotoDetails);
                        BatchWisKayakalpEntry.add(KayakalpEntrySavingForBatchWise.get(i));
                        new SyncingThreadForPhotoSavingICDS(context, BatchWisKayakalpEntry, "Wifi").execute();
                    }

                }
            }
            // The data source is closed after the task starts. The task receives the context and
            // the filled list, not this source.
            teacherDataSource.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gathers pending attendance, student, meal, registration and exception rows from several data
     * sources. If any of those lists is non-empty, it starts both sync services with the user's
     * credentials and then a long series of background tasks. The user read from getSA05Details
     * must not be null, because its fields are read right after the source closes.
     */
    public void syncalldata(Context context) {

        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        User userSAO5 = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        String UserName = userSAO5.getUser_LoginName();
        String Password = userSAO5.getUser_Password();
        String UserTypeId = String.valueOf(userSAO5.getUserType_Id());

        TeacherDataSource teacherDataSource1 = new TeacherDataSource(context);
        teacherDataSource1.open();
        List<tbl_KayakalpPhaseFourIsStarted> tbl_kayakalpPhaseFourIsStarteds = teacherDataSource1.gettbl_KayakalpPhaseFourIsStartedAllData();
        teacherDataSource1.close();

        // Phase four progress is sent whenever rows exist and AndroidUtils reports data. This runs
        // before and apart from the gate below, so it does not need other pending data.
        if (!(tbl_kayakalpPhaseFourIsStarteds == null)) {
            try {
                if (tbl_kayakalpPhaseFourIsStarteds.size() > 0 && AndroidUtils.checkYourMobileDataConnection(context)) {
                    new ThreadForSendDataParticularSchool(context, "SaveKayakalpProgress", tbl_kayakalpPhaseFourIsStarteds).execute();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SharedPreferences prefDesignationDetails = context.getSharedPreferences("Designation", Context.MODE_PRIVATE);
        // designativonCode is read but not used below. isSankul feeds the phase three condition at
        // the end, with "0" when nothing is stored.
        String designativonCode = prefDesignationDetails.getString("Designation", "0");

        String isSankul = prefDesignationDetails.getString("IsSankul", "0");
        if (AndroidUtils.checkYourMobileDataConnection(context)) {

            AttendenceDataSource dataSource = new AttendenceDataSource(context);
            dataSource.open();
            // Two reads of the same table: one without images and one with them. Either list being
            // non-empty opens the gate below.
            List<Attendence> attendenceNotSyncList = dataSource.getNotTransferredAttendanceDataOnlyData();

            List<Attendence> attendenceNotSyncListWithbitmap = dataSource.getNotTransferredAttendanceData();
            dataSource.close();
            StudentAttendanceDataSource studentAttendenceDataSource = new StudentAttendanceDataSource(context);
            studentAttendenceDataSource.open();

            List<clsChildrenAttendence> StudentAttendenceNotSyncListWithBitmap = studentAttendenceDataSource.getNotTransferredAttendanceData();

            List<clsChildrenAttendence> StudentAttendenceNotSyncListWithBitmapActualFile = studentAttendenceDataSource.getNotTransferredStudentAttendanceFileData();
            studentAttendenceDataSource.close();

            MDM_MealServedDataSource mealServedDataSource = new MDM_MealServedDataSource(context);
            mealServedDataSource.open();
            List<MealServedData> mealServedNotSyncList = mealServedDataSource.getAllNotTransferredA39MealServedData();
            mealServedDataSource.close();

            TeacherDataSource teacherDataSource2 = new TeacherDataSource(context);
            teacherDataSource2.open();
            List<StudentRegistration> studentRegistrationList = teacherDataSource2.getStudentData();
            teacherDataSource2.close();

            UpasthitiExceptionDataSource upasthitiExceptionDataSource = new UpasthitiExceptionDataSource(context);
            upasthitiExceptionDataSource.open();
            List<E05_DeviceExceptionData> exceptionDataList = upasthitiExceptionDataSource.getAllNotTransferredException();
            upasthitiExceptionDataSource.close();

            // exceptionDataList is the only one tested for null. The other six lists are used
            // directly, so their queries must return lists, possibly empty ones. If every list is
            // empty, nothing after this line runs.
            if (attendenceNotSyncList.size() > 0 || attendenceNotSyncListWithbitmap.size() > 0 || StudentAttendenceNotSyncListWithBitmap.size() > 0 || StudentAttendenceNotSyncListWithBitmapActualFile.size() > 0
                    || mealServedNotSyncList.size() > 0 || studentRegistrationList.size() > 0 || (exceptionDataList != null && exceptionDataList.size() > 0)) {
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                // Both services get the login name and password as extras and are started
                // together. startService returns at once, so the tasks below run alongside them.
                Intent intent = new Intent(context, StudentAttendenceAndPicSyncService.class);
                intent.putExtra("loggedOnUser", UserName);
                intent.putExtra("loggedOnUserPassword", Password);
                context.startService(intent);

                Intent intent3 = new Intent(context, AttendenceAndPicSyncService.class);
                intent3.putExtra("loggedOnUser", UserName);
                intent3.putExtra("loggedOnUserPassword", Password);
                context.startService(intent3);

                new SyncMealServedDataThread(context).execute();
                // The same profile task is started twice, once with "NO" and once with "Yes", as
                // separate tasks.
                new SyncingThreadForProfile(context, "NO").execute();
                new SyncingThreadForProfile(context, "Yes").execute();


                AttendenceDataSource dataSource2 = new AttendenceDataSource(context);
                dataSource2.open();
                getData = dataSource2.getTransferSchoolDetailsActualFileData();
                // dataSource2 is closed in both branches, and in the filled branch before the
                // image task starts.
                if (getData != null && getData.size() > 0) {
                    for (int i = 0; i < getData.size(); i++) {

                        // Photos are looked up by SchActivity_ID and For_Id. A record with no
                        // photos keeps whatever list it already had.
                        getImageList = dataSource2.getAllTransferredPhotoesData(getData.get(i).getSchActivity_ID(), getData.get(i).getFor_Id());
                        if (getImageList != null && getImageList.size() > 0) {
                            getData.get(i).setLstPhoto(getImageList);
                        }
                    }
                    dataSource2.close();

                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                        new SyncingThreadForMultipleImages(context, getData).execute();
                    }
                } else {
                    dataSource2.close();
                }

                if (AndroidUtils.checkYourMobileDataConnection(context)) {

                    TeacherDataSource teacherDataSource3 = new TeacherDataSource(context);
                    teacherDataSource3.open();
                    List<Questionair_RandomInspection> Q_random_inspection = teacherDataSource3.get_Questionair_RandomInspection();
                    // Each inspection gets its photos attached. The photo-saving task is started
                    // even when the inspection list is empty.
                    for (int i = 0; i < Q_random_inspection.size(); i++) {
                        List<KayakalpPhoto> kayakalpPhotos = teacherDataSource3.getInspectionPhoto(Q_random_inspection.get(i));
                        Q_random_inspection.get(i).setLstPhoto(kayakalpPhotos);
                    }
                    teacherDataSource3.close();
                    new SyncingThreadForPhotosaving(context, Q_random_inspection).execute();
                }

                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    TeacherDataSource teacherDataSource3 = new TeacherDataSource(context);
                    teacherDataSource3.open();
                    // Students are read again here, apart from the gate's read, so their documents
                    // can be attached before ThreadForStudentSaving receives them.
                    List<StudentRegistration> studentRegistrationList2 = teacherDataSource3.getStudentData();
                    for (StudentRegistration st : studentRegistrationList2) {

                        List<StudentPhoto> studentPhotoList = teacherDataSource3.getStudentPhotosByDocpurpose(st.getCommon_Id());
                        if (!(studentPhotoList == null) && studentPhotoList.size() > 0) {
                            st.setLstDocument(studentPhotoList);
                        }
                    }

                    if (!(studentRegistrationList2 == null) && studentRegistrationList2.size() > 0) {
                        new ThreadForStudentSaving(context, studentRegistrationList2).execute();
                    }

                    // The demand and consumption lists only decide whether each task starts. The
                    // tasks receive the context and a mode string, not these lists.
                    List<tbl_SchoolMidDayMealDemand> demandlist = teacherDataSource3.gettbl_SchoolMidDayMealDemand("D");
                    if (demandlist != null && demandlist.size() > 0) {
                        new SyncingThreadForDemandDetail(context, "SaveQuarterlyDemand").execute();
                    }

                    List<tbl_MDMConsumption> demandlist_acctoMonthAndYear = teacherDataSource3.gettbl_SchoolMidDayMealDemandAcctoMonthAndYear("U");
                    if (demandlist_acctoMonthAndYear != null && demandlist_acctoMonthAndYear.size() > 0) {
                        new ThreadForGettingUtiliztion(context, "SaveConsumption").execute();
                    }

                    List<ClosingDataClass> closingDataClassList = teacherDataSource3.gteClosing();
                    if (closingDataClassList != null && closingDataClassList.size() > 0) {
                        new ThreadForGettingUtiliztion(context, "SavePreviousConsumption").execute();
                    }

                    // Started on every pass that reaches this point, with no pending check here.
                    new SavingThreadForVideoOrImage(context).execute();

                    teacherDataSource3.close();
                    SharedPreferences prefs = context.getSharedPreferences("DeviceID",
                            Context.MODE_PRIVATE);
                    String deviceID = prefs.getString("DeviceID", "-1");

                    // Each pending exception gets the DeviceID stored in preferences, or "-1" if
                    // none is stored, before the list goes to ExceptionSync.
                    for (int i = 0; i < exceptionDataList.size(); i++) {
                        exceptionDataList.get(i).setDevice_ID(deviceID);
                    }
                    // Any exception while starting ExceptionSync is swallowed, so the boundary,
                    // furniture and later steps still run.
                    try {
                        new ExceptionSync(context, exceptionDataList).execute();
                    } catch (Exception e) {
                    }

                    TeacherDataSource teacherDataSource4 = new TeacherDataSource(context);
                    teacherDataSource4.open();
                    List<School_Boundary> lstSchoolBoundaryList = teacherDataSource4.getSchoolboundarylistdetailsforsync();
                    if (!(lstSchoolBoundaryList == null) && lstSchoolBoundaryList.size() > 0) {

                        // The boundary rows go to the task both as a JSON string and as the list
                        // itself.
                        String strJson = School_Boundary.createJsonFromList(lstSchoolBoundaryList);

                        new ThreadToSendSchoolBoundaryData(context, strJson, lstSchoolBoundaryList).execute();

                    }


                    // executeOnExecutor with THREAD_POOL_EXECUTOR lets the furniture task run in
                    // parallel. The plain execute calls here share AsyncTask's serial executor and
                    // run one after another.
                    new SyncingThreadForFurniture(context, "")
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    new SyncingThreadForDocumentVerification(context).execute();
                    new SyncingThreadForITRTF(context).execute();
                    new SyncingThreadForRejectedRenovation(context).execute();

                    new SyncingThreadForSankulData(context).execute();

                    teacherDataSource4.close();

                    if (AndroidUtils.checkYourMobileDataConnection(context)) {
                        new ThreadForBaseLineSurvey(context, "yes").execute();
                    }

                    try {
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            new SaveAWCSurveythread(context, "awc").execute();
                        }
                    } catch (Exception e) {
                    }


                    // Kayakalp phase 3 sync depends on the user type and the Sankul flag
                    if ((UserTypeId == null
                            || (!isSankul.equalsIgnoreCase("") && !isSankul.equalsIgnoreCase("0"))
                            || (!UserTypeId.equalsIgnoreCase("653") && !UserTypeId.equalsIgnoreCase("52") && !UserTypeId.equalsIgnoreCase("51")
                                && !UserTypeId.equalsIgnoreCase("3") && !UserTypeId.equalsIgnoreCase("2") && !UserTypeId.equalsIgnoreCase("1")
                                && !UserTypeId.equalsIgnoreCase("48") && !UserTypeId.equalsIgnoreCase("654") && !UserTypeId.equalsIgnoreCase("655")
                                && !UserTypeId.equalsIgnoreCase("656") && !UserTypeId.equalsIgnoreCase("657") && !UserTypeId.equalsIgnoreCase("658")
                                && !UserTypeId.equalsIgnoreCase("659") && !UserTypeId.equalsIgnoreCase("660") && !UserTypeId.equalsIgnoreCase("661")
                                && !UserTypeId.equalsIgnoreCase("662")))
                            && !UserTypeId.equalsIgnoreCase("636") && !UserTypeId.equalsIgnoreCase("36")
                            && !UserTypeId.equalsIgnoreCase("37") && !UserTypeId.equalsIgnoreCase("6") && !UserTypeId.equalsIgnoreCase("4")
                            && !UserTypeId.equalsIgnoreCase("8") && !UserTypeId.equalsIgnoreCase("9")) {

                        // Worked cases of the condition above: type 10 with IsSankul "0" starts
                        // the task; type 653 with IsSankul "0" does not; type 653 with IsSankul
                        // "1" does; type 636 never does, whatever IsSankul holds. The final
                        // exclusions apply in every case.
                        try {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                new SyncingThreadForKayakalpphase3Data(context, "false", "true").execute();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the byte total under "DataUsageBytes", the counters read at the last timer tick under
     * "LastTickBytes" and the accumulate flag under "isRestarted".
     */
    protected static final String DataUsageSharedPref = "DataUsageRecSharedPrefence";
	/**
	 * Shared by the instance helpers and the static timer task. In this class it is assigned only
	 * in onReceive, so the timer's first tick needs onReceive to have run in the process.
	 */
	private static Context context;


    /**
     * Returns false until onReceive has seen a mobile connection at least once, so until then each
     * tick overwrites the byte total.
     */
    private static boolean isResetOccurs(){

        SharedPreferences prefs = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        return prefs.getBoolean("isRestarted", false);
    }

    /**
     * Each call creates a new Timer but schedules the one static TimerTask. java.util.Timer
     * rejects a task that was already scheduled with IllegalStateException, so this can succeed
     * only once per process. A failed call leaves an unused Timer behind. The context parameter is
     * not used.
     */
    public static boolean performDataUsageCalculation(Context context) throws Exception {


        Timer timer_mobile_data = new Timer();

        // The first run is now, then every 900000 ms, which is 15 minutes, on the Timer's own
        // background thread.
        timer_mobile_data.scheduleAtFixedRate(timerTaskDatausage,
                new Date(System.currentTimeMillis()), 900000);

        return true;
    }

    /**
     * Each tick adds the mobile bytes sent and received since the last tick to the stored total,
     * or overwrites the total until the flag is set. It does nothing when mobile data is not
     * connected or the counters are unsupported.
     */
    static TimerTask timerTaskDatausage = new TimerTask() {

        @Override
        public void run() {

            long totalBytesTransfered = 0;


            // Read before the connectivity check, so it is fetched even on ticks that end up doing
            // nothing.
            long old_value = getTotalBytesFromSharedPref();

            // Only a connected TYPE_MOBILE network counts. Ticks on Wi-Fi or offline skip both the
            // total and LastTickBytes.
            boolean isConnected = checkWhetherMobileDataIsConnected(context);

            if (isConnected == true) {
                // TrafficStats gives counts since the device booted, so each read is a running
                // total, not a delta.
                long rxBytes = TrafficStats.getMobileRxBytes();
                long txBytes = TrafficStats.getMobileTxBytes();
                totalBytesTransfered = rxBytes + txBytes;
                // When the rx counter reports UNSUPPORTED, neither preference is written and the
                // stored total keeps its last value.
                if (rxBytes == TrafficStats.UNSUPPORTED) {
                    Log.i("DEBUG",
                            "Your device does not support the statistic.\n You are runnning older version than jellybean mr2.");
                } else {
                    // Worked example: with 5,000 bytes stored, counters read 1,500 at the last
                    // tick and 2,000 now, a set reset flag stores 5,500, while an unset flag
                    // overwrites the value with 2,000. Counters below the last tick's reading
                    // started again from zero at a reboot, so all of them are added. This class
                    // only ever writes true to the flag, so once it is set every tick adds what
                    // the counters grew by since the last tick.
                    SharedPreferences prefs = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
                    long last_value = prefs.getLong("LastTickBytes", 0);
                    if (isResetOccurs()) {
                        writeBytesToSharedPref(old_value + totalBytesTransfered - (totalBytesTransfered < last_value ? 0 : last_value));
                    } else {
                        writeBytesToSharedPref(totalBytesTransfered);
                    }
                    // Written on every supported tick, so the next tick's difference is measured
                    // from this reading. commit writes synchronously on the timer thread.
                    prefs.edit().putLong("LastTickBytes", totalBytesTransfered).commit();
                }
            }
        }

        // Stores the byte total under "DataUsageBytes". commit blocks until the write finishes,
        // which is acceptable here because the caller is the timer thread.
        private void writeBytesToSharedPref(long newValue) {

            SharedPreferences prefs = context.getSharedPreferences(
                    DataUsageSharedPref, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("DataUsageBytes", newValue);
            editor.commit();

        }

        // Returns 0 before the first write, so the first accumulating tick adds to zero.
        private long getTotalBytesFromSharedPref() {
            SharedPreferences prefs = context.getSharedPreferences(
                    DataUsageSharedPref, Context.MODE_PRIVATE);
            long byteCount = prefs.getLong("DataUsageBytes", 0);
            return byteCount;
        }
    };

    /**
     * Checks only the TYPE_MOBILE NetworkInfo. getNetworkInfo returns null on devices without that
     * network type, and this method then reports false.
     */
    private static boolean checkWhetherMobileDataIsConnected(Context context2) {

        ConnectivityManager connManager = (ConnectivityManager) context2
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mMobile = connManager
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (mMobile != null) {
            return mMobile.isConnected();

        } else {
            return false;
        }
    }

    /**
     * Called from onReceive whenever a mobile connection is seen. Once set, the flag stays true,
     * so later ticks accumulate bytes instead of overwriting the total.
     */
    private void dataUsageResetEventFired(){

        SharedPreferences prefs = context.getSharedPreferences(DataUsageSharedPref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putBoolean("isRestarted", true);
        editor.commit();
        Log.i("DEBUG", "isRestarted is set to true by wifi Watcher");


    }

}
