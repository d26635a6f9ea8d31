/*
 * Downloads previously submitted inspection entries for the signed-in person, stores them in the
 * local database as synced records, and then updates the dashboard's total count. onPreExecute
 * shows a blocking progress dialog only when forwhat is "Other". doInBackground builds the query
 * from MODE and the person id, calls the "Kayakalp" web API, and turns network failures into
 * status strings. onPostExecute dismisses any dialog and, when the response is usable, replaces
 * the stored synced rows with the server's copy; MODE decides whether that response is parsed as
 * phase-one or phase-three entries. The isServerConnectionFailed flag is written in the background
 * step and read in onPostExecute.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.DownloadTask;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

/**
 * The Void parameters are unused and no progress is published; the Object result is either the raw
 * response string, a status string, or null after an unauthorized reply.
 */
public class ThreadForGettingAllReportForRenovation extends AsyncTask<Void,Long,Object> {

    Context context = null;
    String MODE = "";
    /**
     * Stays null unless forwhat is "Other" and a context exists, which is why onPostExecute checks
     * it before dismissing.
     */
    SweetAlertDialog progressDialog;
    String queryString;
    /**
     * Set by every caught exception in doInBackground; once true, onPostExecute stores nothing,
     * even when Result holds a text such as "No Internet Connectivity".
     */
    boolean isServerConnectionFailed = false;
    String forwhat="";
    public ThreadForGettingAllReportForRenovation(Context context, String MODE,String forwhat) {
        this.context = context;
        this.MODE = MODE;
        this.forwhat = forwhat;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // For any other forwhat value, including null, no dialog appears and the sync runs without
        // visible progress.
        if(forwhat!=null && forwhat.equalsIgnoreCase("Other"))
        {
            try
            {
                if (context!=null)
                {
                    progressDialog = new SweetAlertDialog(context);
                    progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                    progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));

                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
            }catch (Exception e)
            {
            }

        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Kept as the result when the call throws anything other than a socket-type failure; those
        // paths also set the failure flag, so this text is never parsed.
        Object Result = "ServerSideException";

        // CallWebApi.url is static and shared by all of these tasks, so it is reloaded from the
        // "ApiUPL" preferences only when it is null or empty; a value already set elsewhere wins.
        if(CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
        {
            SharedPreferences apiSharedPreference = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = apiSharedPreference.getString("URL",null);
        }

        SharedPreferences sharedPreferencesForToAccessToken = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
        sharedPreferencesForToAccessToken.getString("DeviceID","-1");
        // Falls back to "0" when no token has been stored.
        String AccessToken = sharedPreferencesForToAccessToken.getString("AccessToken","0");

        // Opened before the try and closed in finally, so the database handle is released on every
        // path, including the early return for an unauthorized reply.
        TeacherDataSource teacherDataSource1=new TeacherDataSource(context);
        teacherDataSource1.open();
        try{
           // Example: MODE "GetPreviousKayakalp3IndicatorData" with person id 42 gives
           // "mode=GetPreviousKayakalp3IndicatorData&Person_ID=42".
           queryString = "mode=" + MODE + "&Person_ID="+teacherDataSource1.getSA05Details().getPerson_Id();
            if(MODE!=null && MODE.equalsIgnoreCase("GetPreviousKayakalp3IndicatorData"))
            {
                 Result = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString,AccessToken);
            }
            else
            {
                 Result = CallWebApi.callWebApiWihQueryString("Kayakalp", queryString,AccessToken);
            }

            // A rejected token starts a token refresh task and returns null, so this run's
            // onPostExecute skips all storing.
            if(Result!= null && (Result.toString().contains("Unauthorized from server")))
            {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }catch (ClientProtocolException e){
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            /*Socket Exception*/
            e.printStackTrace();
            isServerConnectionFailed = true;
            // The two texts tell a missing connection apart from a connection that exists but
            // whose request failed; both still set the failure flag.
            if(!AndroidUtils.checkYourMobileDataConnection(context)){
                Result = "No Internet Connectivity";
            }else {
                Result = "Request send not Properly";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
            isServerConnectionFailed = true;
        } finally {
            teacherDataSource1.close();
        }
        return Result;
    }

    @Override
    protected void onPostExecute(Object Result) {
        super.onPostExecute(Result);
        try
        {
            // The dialog exists only in the "Other" case, so it is checked for null first; any
            // exception while dismissing is ignored.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        }catch (Exception e)
        {
        }

        // Storing happens only for a successful call whose body is not an empty JSON array "[]", a
        // "ResponseError" reply or a "500 Server not found" text.
        if(Result != null && Result != null && !isServerConnectionFailed && !(Result.toString().equalsIgnoreCase("[]")) && !Result.toString().contains("ResponseError") && !Result.toString().contains("500 Server not found"))
        {
            // Only this exact MODE, compared case-insensitively, uses the phase-one tables; every
            // other MODE, including null, is parsed as phase-three data in the else branch.
            if(MODE!=null && MODE.equalsIgnoreCase("GetPreviousKayakalpIndicatorData"))
            {
                List<tbl_NewKayakalpEntry> list = tbl_NewKayakalpEntry.gettbl_Answer_Sheet((String) Result);
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                // Local rows are cleared only when the server returned at least one entry, so an
                // empty or unparsable reply leaves stored data as it was.
                if (list != null && list.size() > 0) {
                    // Each returned entry id has its sheet, answers and photos deleted before the
                    // server copies are inserted.
                    List<String> lstSyncedAnswerSheet = teacherDataSource.getAllSyncedRecordfromtbl_AnswerSheet();
                    for (String entry_id : lstSyncedAnswerSheet) {
                        teacherDataSource.deleteallsyncedrecordfromtbl_Answersheet(entry_id);
                        teacherDataSource.deleteallsyncedrecordfromtblAnswer(entry_id);
                        teacherDataSource.deleteallsyncedrecordfromtbl_photos(entry_id);
                    }
                    for (tbl_NewKayakalpEntry entry : list) {
                        entry.setIsDataSyncked("True");
                        entry.setIsPhotoSyncked("True");
                        // An entry id still present locally after the deletion above is skipped
                        // entirely, so its stored answers and photos are not replaced.
                        int cntCount = teacherDataSource.getAnswerSheetAvailable(entry.getEntry_ID());
                        if (cntCount == 0) {
                            teacherDataSource.inserttbl_ForAnswerSheetFromServer(entry);
                            if (entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
                                for (tbl_NewKayakalpAnswer answer : entry.getLstAnswer()) {
                                    answer.setIsSynced("true");
                                    teacherDataSource.inserttbl_ForAnswerFromServer(answer);
                                }
                            }
                            if (entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
                                for (tbl_NewKayakalpEntryPhoto tbl_newKayakalpAns_EntryPhotos : entry.getLstPhoto()) {
                                    tbl_newKayakalpAns_EntryPhotos.setIsSynced("true");
                                    teacherDataSource.inserttbl_ForPhotoesFromServer(tbl_newKayakalpAns_EntryPhotos);
                                }
                                for (tbl_NewKayakalpEntryPhoto tbl_newKayakalpAns_EntryPhotos : entry.getLstPhoto()) {
                                    new DownloadTask(context, tbl_newKayakalpAns_EntryPhotos.getNewKayakalpPhoto_Path(), tbl_newKayakalpAns_EntryPhotos.getNewKayakalpPhoto_NewKayalpEntryID(), tbl_newKayakalpAns_EntryPhotos.getNewKayakalpPhoto_IndicatorID(), "KGRenovation");
                                }
                            }
                        }
                    }
                }
                teacherDataSource.close();

            }
            else
            {
                // Phase-three entries also carry building details and other-building data, so two
                // more child tables are cleared for each entry id.
                List<tbl_NewKayakalp3Entry> list = tbl_NewKayakalp3Entry.gettbl_Answer_Sheet((String) Result);
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                if (list != null && list.size() > 0) {
                    List<String> lstSyncedAnswerSheet = teacherDataSource.getAllSyncedRecordfromtbl_AnswerSheet();
                    for (String entry_id : lstSyncedAnswerSheet) {
                        teacherDataSource.deleteallsyncedrecordfromtbl_Answersheet(entry_id);
                        teacherDataSource.deleteallsyncedrecordfromtblAnswer(entry_id);
                        teacherDataSource.deleteallsyncedrecordfromtbl_photos(entry_id);
                        teacherDataSource.deleteallsyncedrecordfromtblBuildingdetails(entry_id);
                        teacherDataSource.deleteallsyncedrecordfromtblInOtherBuilding(entry_id);
                    }
                    for (tbl_NewKayakalp3Entry entry : list) {
                        entry.setIsDataSyncked("True");
                        entry.setIsPhotoSyncked("True");
                        int cntCount = teacherDataSource.getAnswerSheetAvailable(entry.getEntry_ID());
                        if (cntCount == 0) {
                            // Unlike phase one, child rows are linked by the new local row id.
                            // Example: if this insert returns 17, the answers, building details,
                            // other-building record and photos all get entry id "17".
                            long ansheetid = teacherDataSource.inserttbl_ForAnswerSheetForKayakalp3FromServer(entry);
                            // The common-id column is updated only when the insert produced a
                            // positive row id.
                            if (ansheetid>0) {
                                teacherDataSource.Update_tbl_ForAnswerSheet_kayakalp3commonid(ansheetid+"");
                            }
                            if (entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
                                for (tbl_NewKayakalp3Answer answer : entry.getLstAnswer()) {
                                    answer.setIsSynced("true");
                                    answer.setNewKayakalpAns_EntryID(ansheetid+"");
                                    teacherDataSource.inserttbl_ForAnswerForKayakalp3FromServer(answer);
                                }
                            }
                            // Skipped when the object is null or its toString() is empty.
                            if(entry.getObjBuildingDetails()!=null && !entry.getObjBuildingDetails().toString().equalsIgnoreCase(""))
                            {
                                tbl_NewKayakalp3BuildingDetails newKayakalpAns_EntryPhoto=entry.getObjBuildingDetails();
                                newKayakalpAns_EntryPhoto.setNewKayakalpAns_EntryID(ansheetid+"");
                                teacherDataSource.insert_tbl_NewKayakalp3BuildingDetails(newKayakalpAns_EntryPhoto);
                            }
                            if(entry.getObjInOtherBuilding()!=null && !entry.getObjInOtherBuilding().toString().equalsIgnoreCase(""))
                            {
                                tbl_NewKayakalp3InOtherBuilding newKayakalpAns_EntryPhoto=entry.getObjInOtherBuilding();
                                newKayakalpAns_EntryPhoto.setNewKayakalpAns_EntryID(ansheetid+"");
                                teacherDataSource.insert_tbl_NewKayakalp3InOtherBuilding(newKayakalpAns_EntryPhoto);
                            }
                            if (entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
                                for (tbl_NewKayakalp3EntryPhoto newKayakalpAns_EntryPhoto : entry.getLstPhoto()) {
                                    newKayakalpAns_EntryPhoto.setIsSynced("true");
                                    newKayakalpAns_EntryPhoto.setNewKayakalpPhoto_NewKayalpEntryID(ansheetid+"");
                                    teacherDataSource.inserttbl_ForPhotoesForKayakalp3FromServer(newKayakalpAns_EntryPhoto);
                                }
                            }
                        }
                    }
                }
                teacherDataSource.close();

            }
            // Runs after either branch, even when nothing was inserted, so the count shown
            // reflects what is now stored locally.
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            List ExamSchedule =  teacherDataSource.getAllSchoolInitialforreport();
            teacherDataSource.close();
            if (ExamSchedule != null && ExamSchedule.size() > 0)
            {
                // The dashboard's TextView is static and may be null, so it is checked first; an
                // empty list leaves the displayed count unchanged.
                if (DashboardForKayakalpAndDemand.tv_totalInspectCount!=null)
                    DashboardForKayakalpAndDemand.tv_totalInspectCount.setText(""+ExamSchedule.size());
            }
        }
    }
}
