/*
 * Uploads the photos of one Anganwadi survey entry to a file server and then posts the survey
 * data, all in the background. doInBackground picks a storage folder from the AWC code, asks the
 * API for an upload domain, and then gets a per-photo upload URL and resume offset. It sends each
 * local photo in resumable 1 MB requests and records the server path in the local database. Only
 * when every photo of that entry is on the server does it build and post the survey JSON.
 * onPostExecute reads the reply, marks the local survey rows as synced and, unless running in
 * "Wifi" mode, shows feedback and reopens the dashboard.
 */
package com.zennelio.ICDSSurvey.Thread;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurveyDetailsICDS;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SurveyForm.SharedPreferenceData;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask whose background result is the raw server reply, or null when the upload, a token
 * check or an exception stopped the sync; onPostExecute treats null as an error to report.
 */
public class SyncingThreadForPhotoSavingICDS extends AsyncTask<Void, Long, Object>
{
    /**
     * Used for resources, preferences, database access and starting activities, so it has to stay
     * valid until onPostExecute runs.
     */
    Context context;
    /**
     * Created only in onPreExecute when not in "Wifi" mode; otherwise it stays null, and
     * onPostExecute checks for that before dismissing.
     */
    SweetAlertDialog sweetAlertDialog;
    /**
     * isFileTransFerred carries the upload outcome from the photo loop to the decision to post the
     * survey; as a field it starts false, so a failed domain lookup leaves it false and nothing is
     * posted.
     */
    boolean isFileTransFerred, isServerConnectionFailed = false;
    PackageInfo pInfo;
    /**
     * The first element is used for the AWC code and the posted details, so callers must pass a
     * non-empty list.
     */
    List<tbl_AWCSurvayEntryICDS> tbl_awcSurvayEntryList = new ArrayList<>();
    User user = new User();
    /**
     * ForWhat set to "Wifi" (any case) runs the task silently; photoPath holds the server URL
     * built for the photo being uploaded, so it can be written to the row once the transfer
     * succeeds.
     */
    String ForWhat, photoPath;
    User userMain = new User();
    /**
     * PersonId_Main, LoginMobile_Main and DateMain are filled at the start of doInBackground and
     * only used to label error-log rows; they stay empty if no user row is found.
     */
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";
    /**
     * Constructor for the interactive flow: ForWhat stays null, so the progress dialog and the
     * success navigation both happen.
     */
    public SyncingThreadForPhotoSavingICDS(Context context, List<tbl_AWCSurvayEntryICDS> tbl_awcSurvayEntryList)
    {
        this.context = context;
        this.tbl_awcSurvayEntryList = tbl_awcSurvayEntryList;
    }
    /**
     * Constructor that also takes the mode string; "Wifi" suppresses the dialog, toast and
     * dashboard restart.
     */
    public SyncingThreadForPhotoSavingICDS(Context context, List<tbl_AWCSurvayEntryICDS> tbl_awcSurvayEntryList, String forWhat)
    {
        this.context = context;
        this.tbl_awcSurvayEntryList = tbl_awcSurvayEntryList;
        this.ForWhat = forWhat;
    }
    /**
     * Runs on the UI thread before doInBackground; the dialog is made non-cancelable so the user
     * cannot dismiss it while the upload is still running.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (ForWhat == null || !ForWhat.equalsIgnoreCase("Wifi")) {
            sweetAlertDialog = new SweetAlertDialog(context);
            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            sweetAlertDialog.show();
            sweetAlertDialog.setCanceledOnTouchOutside(false);
            sweetAlertDialog.setCancelable(false);
        }
    }

    /**
     * Works on the first entry that has photos. It gets a domain, uploads each photo not already
     * on the server, and then posts the whole list only if every photo succeeded. An unauthorized
     * reply at any step starts a token refresh and returns null, and any exception is logged to
     * the local error table and also yields null.
     */
    @Override
    protected Object doInBackground(Void... voids)
    {
        Object objectResponse = null;


        // This first read of the user row only feeds the error-log fields, so a failure later can
        // still be tagged with the person and login.
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        userMain = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        if (userMain != null) {
            if (userMain.getPerson_Id() + "" != null) {
                PersonId_Main = userMain.getPerson_Id() + "";
            } else {
                PersonId_Main = "";
            }
            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = userMain.getUser_LoginName();
            } else {
                LoginMobile_Main = "";
            }
        }
        // The timestamp is taken once per run, so every log row written by this task instance
        // carries the same start time.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();

        try {
            // The version name is needed by both error loggers; if the lookup fails, pInfo stays
            // null.
            this.pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try
        {
            // A second connection is kept open for the whole upload so each photo's path can be
            // updated as soon as it lands; every return path below closes it.
            teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            user = teacherDataSource.getSA05Details();

            String USername = user.getUser_Id();
            String linkName = "";
            String uniquename;
            // The AWC code names the server folder; with no code, a random 10-digit string
            // starting with 9 is used, so the folder substrings below always have enough
            // characters.
            if (tbl_awcSurvayEntryList.get(0).getAWCSurvay_AWCCode() != null && !tbl_awcSurvayEntryList.get(0).getAWCSurvay_AWCCode().equalsIgnoreCase(""))
            {
                uniquename = tbl_awcSurvayEntryList.get(0).getAWCSurvay_AWCCode();
            }
            else
            {
                uniquename = mehoodrandom(10);
            }

            // The outer check looks only at the first entry's photos; if it has none, nothing is
            // uploaded or posted and objectResponse stays null, so onPostExecute reports an error.
            if (tbl_awcSurvayEntryList != null && tbl_awcSurvayEntryList.size() > 0)
            {
                if (tbl_awcSurvayEntryList.get(0).getLstPhoto() != null && tbl_awcSurvayEntryList.get(0).getLstPhoto().size() > 0)
                {

                    // The loop stops at the first entry that has photos (see the break below), so
                    // at most one entry's photos are sent per run.
                    for (int j = 0; j < tbl_awcSurvayEntryList.size(); j++)
                    {

                        if (tbl_awcSurvayEntryList.get(j).getLstPhoto() != null && tbl_awcSurvayEntryList.get(j).getLstPhoto().size() > 0)
                        {
                            List<tbl_AWCAnswerEntryPhotoICDS> lstphoto = tbl_awcSurvayEntryList.get(j).getLstPhoto();

                            // Calendar.MONTH is zero-based, which is why the folder adds one to
                            // it.
                            final Calendar c = Calendar.getInstance();
                            int year = c.get(Calendar.YEAR);
                            int month = c.get(Calendar.MONTH);

                            // Example: with AWC code "0912345678" the folder is
                            // "yy/m/ForAWC/12/34/5678" (yy is the last two digits of the year, m
                            // is the month from 1 to 12). The code must have at least 6
                            // characters, or substring throws and the outer catch logs it and
                            // returns null.
                            String folderName = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/ForAWC/" + uniquename.substring(2, 4) + "/" + uniquename.substring(4, 6) + "/" + uniquename.substring(6, uniquename.length());

                            // Its reply is JSON holding resultString and the upload base URL;
                            // getDomainPath already returns null on an unauthorized reply, so a
                            // null here means no usable reply.
                            objectResponse = getDomainPath(linkName, uniquename, folderName.trim());

                            // On an expired token the refresh runs as its own task and this run
                            // gives up with null, so the caller must start the sync again after
                            // the refresh.
                            if (objectResponse != null && objectResponse.toString().contains("Unauthorized from server"))
                            {
                                try
                                {
                                    new ThreadToUpdateToken(context).execute();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                                teacherDataSource.close();
                                return null;
                            }

                            // A null reply skips the photo loop, leaving isFileTransFerred false,
                            // so the survey is not posted.
                            if (objectResponse != null)
                            {
                                Log.i("DEBUG", objectResponse.toString());
                                String response = (String) objectResponse;
                                try
                                {
                                    JSONObject resultJsn = new JSONObject(objectResponse.toString());
                                    // Any other resultString also skips the photos and leaves the
                                    // transfer flag false; a reply without that key throws
                                    // JSONException, which is caught just below.
                                    if (resultJsn.getString("resultString").equalsIgnoreCase("Sucess"))
                                    {
                                        String domainPath = resultJsn.getString("URL");
                                        boolean allPhotosTransferred = true;
                                        // Each photo is tried even after an earlier one fails, so
                                        // the ones that succeed are saved now and skipped on the
                                        // next run.
                                        for (int i = 0; i < lstphoto.size(); i++)
                                        {
                                            // A path that already contains "http" is a server URL
                                            // saved by an earlier successful upload, so that photo
                                            // counts as done without any network call.
                                            if (!lstphoto.get(i).getAWCAnswerEntryPhoto_Path().contains("http"))
                                            {
                                                isFileTransFerred = false;
                                                // Example: domainPath "A/fileupload/B" and file
                                                // "p.jpg" give "A/upload/<folder>/p.jpg". This is
                                                // the public path saved for the photo, separate from
                                                // the upload URL returned next.
                                                photoPath = domainPath.split("fileupload")[0] + "upload/" + folderName + "/" + lstphoto.get(i).getAWCAnswerEntryPhoto_FileName();
                                                // Asks the file server how many bytes of this file
                                                // it already holds and which URL to send the rest
                                                // to; the user id and folder tie the request to that
                                                // storage location.
                                                objectResponse = getFileSizeAndUrl(domainPath, folderName + "/" + lstphoto.get(i).getAWCAnswerEntryPhoto_FileName(), String.valueOf(USername), folderName.trim());
                                                if (objectResponse != null && objectResponse.toString().contains("Unauthorized from server"))
                                                {
                                                    try
                                                    {
                                                        new ThreadToUpdateToken(context).execute();
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        e.printStackTrace();
                                                    }
                                                    teacherDataSource.close();
                                                    return null;
                                                }
                                                // A null reply or a Result other than "Success"
                                                // leaves isFileTransFerred false for this photo,
                                                // which makes allPhotosTransferred false for the
                                                // whole entry.
                                                if (objectResponse != null)
                                                {
                                                    JSONObject resultJsnRFile = new JSONObject(objectResponse.toString());
                                                    // fileLength is the resume offset; Long.parseLong
                                                    // throws on a non-numeric value, which reaches the
                                                    // outer catch and ends the run with null.
                                                    if (resultJsnRFile.getString("Result").equalsIgnoreCase("Success"))
                                                    {
                                                        String url = resultJsnRFile.getString("URL");
                                                        String fileLength = resultJsnRFile.getString("fileLength");
                                                        Log.i("DEBUG", "ok");

                                                        // The local file path comes from the photo row and
                                                        // the server file name from its file name; both are
                                                        // trimmed because stray spaces would change the path
                                                        // or the name.
                                                        isFileTransFerred = sendFileResumable(url, lstphoto.get(i).getAWCAnswerEntryPhoto_FileName().trim(), Long.parseLong(fileLength)
                                                                , String.valueOf(USername), folderName, lstphoto.get(i).getAWCAnswerEntryPhoto_Path().trim());
                                                        // The in-memory list and the database row both get
                                                        // the server URL, so the survey JSON posted below
                                                        // carries URLs and a later run will skip this photo.
                                                        if (isFileTransFerred)
                                                        {
                                                            lstphoto.get(i).setAWCAnswerEntryPhoto_Path(photoPath);
                                                            teacherDataSource.update_tbl_AWCSurvayEntryPhotoPthICDS(lstphoto.get(i).getAWCAnswerEntryPhoto_NewKayalpEntryID(),
                                                                    lstphoto.get(i).getAWCAnswerEntryPhoto_OfflinePhotoPath(), "true", photoPath);
                                                            Log.i("Debug", "FileTransferred Succesfully");
                                                        }
                                                    }
                                                }
                                            }
                                            else
                                            {
                                                // Photo is already on the server
                                                isFileTransFerred = true;
                                            }
                                            // AND-ing the results means a single failure anywhere
                                            // in the list keeps the entry from being posted, even
                                            // if later photos succeed.
                                            allPhotosTransferred = allPhotosTransferred && isFileTransFerred;
                                        }
                                        isFileTransFerred = allPhotosTransferred;

                                        // Puts the updated photo list, now holding server URLs,
                                        // back on the entry so syncFileDataOnly serializes the new
                                        // paths.
                                        if (lstphoto != null && lstphoto.size() > 0)
                                        {
                                            tbl_awcSurvayEntryList.get(j).setLstPhoto(lstphoto);
                                        }
                                    }
                                } catch (JSONException e)
                                {
                                    e.printStackTrace();
                                }
                            }

                            // isFileTransFerred is true only when every photo of the entry is on
                            // the server, and that alone decides whether the survey data is posted.
                            if (isFileTransFerred)
                            {
                                // The whole list is posted, not just entry j; the reply becomes
                                // the task result that onPostExecute reads.
                                objectResponse = syncFileDataOnly(tbl_awcSurvayEntryList);
                            }
                            else
                            {
                                objectResponse = null;
                            }
                            // Only the first entry that has photos is uploaded
                            break;
                        }
                    }


                }
            }


            // Normal exit: closes the connection opened before the loop; the early-return paths
            // close it themselves.
            teacherDataSource.close();
        }
        catch (Exception ex)
        {
            // Any exception, including a bad folder substring or a non-numeric fileLength,
            // discards the partial result so onPostExecute takes the error path.
            objectResponse = null;
            ex.printStackTrace();
            teacherDataSource.close();
            teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            logPrerna.setAppVersion(this.pInfo.versionName);
            logPrerna.setClassName("SyncingThreadForPhotoSavingICDS");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("doInBackground");
            // One log row per matching key: an existing match is updated rather than inserted
            // again, so repeated failures do not pile up duplicate rows.
            List<LogPrerna> lstLog = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (lstLog != null && lstLog.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }


        return objectResponse;
    }
    /**
     * Builds a digit string of the given length whose first character is '9'; length must be at
     * least 1 or the first assignment throws.
     */
    public String mehoodrandom(int pass_lenght){

        char[] Input_passowrd = new char[pass_lenght];
        Random my_pass_value= new Random();

        // First digit is always 9, the rest are random digits
        Input_passowrd[0]= '9';

        for( int i=1; i < Input_passowrd.length; i++){

            // nextInt(10) gives 0 to 9 and adding 48 maps it to the characters '0' to '9'; for
            // length 10 this gives '9' followed by nine random digits.
            Input_passowrd[i]=(char)(my_pass_value.nextInt(10)+48);
        }

        return (new String(Input_passowrd)
        );

    }
    /**
     * Runs on the UI thread. A usable reply is parsed into survey entries, and on "Success" the
     * matching local rows are marked synced; null, empty, "[]" or the invalid-url message is
     * passed to the shared error display instead.
     */
    @Override
    protected void onPostExecute(Object objectResponse)
    {
        super.onPostExecute(objectResponse);
        // The dialog exists only in the interactive mode, so the null check covers "Wifi" runs.
        if (sweetAlertDialog != null)
            sweetAlertDialog.dismissWithAnimation();
        try
        {
            // These three replies carry no entry data, so they are sent to the error display
            // instead of being parsed.
            if (objectResponse != null && !objectResponse.toString().equalsIgnoreCase("[]") && !objectResponse.toString().equalsIgnoreCase("")
                    && !objectResponse.toString().equalsIgnoreCase("ResponseError/Requested url not valid"))
            {
                // Only the first parsed entry is checked; it carries the server's status and the
                // identifiers used for the local updates.
                List<tbl_AWCSurvayEntryICDS> tbl_AWCSurvayEntryList = tbl_AWCSurvayEntryICDS.getListFromServerJson(objectResponse.toString());
                if (tbl_AWCSurvayEntryList != null && tbl_AWCSurvayEntryList.size() > 0)
                {
                    // A missing or non-"Success" result string shows a not-synced toast, even in
                    // "Wifi" mode.
                    if (tbl_AWCSurvayEntryList.get(0).getResultString() != null && tbl_AWCSurvayEntryList.get(0).getResultString().equalsIgnoreCase("Success"))
                    {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // Without a server AWC ID there is nothing to key the updates on, so the
                        // rows are left as they are and only the connection is closed.
                        if (tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCID() != null && !tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCID().equalsIgnoreCase(""))
                        {
                            long updateMainSurvey;
                            // For a new AWC, the returned IsActive value and AWC ID are written
                            // across the survey, AWC and photo tables; this uses the update
                            // overload with the UDISE code when the reply has one.
                            if(tbl_AWCSurvayEntryList.get(0).getIs_NewAWC() != null && tbl_AWCSurvayEntryList.get(0).getIs_NewAWC().equalsIgnoreCase("true")){
                                if(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_UDiseCode() != null && !tbl_AWCSurvayEntryList.get(0).getAWCSurvay_UDiseCode().equalsIgnoreCase("")){
                                    updateMainSurvey = teacherDataSource.update_tbl_AWCSurvayEntryICDSIsSync(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_IsActive(), tbl_AWCSurvayEntryList.get(0).getAWCSurvay_UDiseCode());
                                }else {
                                    updateMainSurvey = teacherDataSource.update_tbl_AWCSurvayEntryICDSIsSync(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_IsActive());
                                }

                                teacherDataSource.update_tbl_AWCID(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_IsActive(),tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCID());
                                teacherDataSource.update_tbl_AWCSurvayEntryAWCID(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_IsActive(),tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCID());

                                teacherDataSource.update_tbl_AWCAnswerEntryPhotoAWCID(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_IsActive(), tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCID());

                            }
                            else {
                                // For an existing AWC, only the survey row is marked synced, keyed
                                // by the returned AWC ID and, when present, the UDISE code.
                                if (tbl_AWCSurvayEntryList.get(0).getAWCSurvay_UDiseCode() != null && !tbl_AWCSurvayEntryList.get(0).getAWCSurvay_UDiseCode().equalsIgnoreCase("")) {
                                    updateMainSurvey = teacherDataSource.update_tbl_AWCSurvayEntryICDSIsSync(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCID(), tbl_AWCSurvayEntryList.get(0).getAWCSurvay_UDiseCode());
                                }else {
                                    updateMainSurvey = teacherDataSource.update_tbl_AWCSurvayEntryICDSIsSync(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCID());
                                }
                            }

                            // The toast and navigation happen only when the main survey update
                            // changed at least one row.
                            if (updateMainSurvey > 0)
                            {
                                teacherDataSource.close();
                                // The clear-task flags replace the whole activity stack with the
                                // dashboard, so back navigation cannot return to the submitted
                                // form.
                                if (ForWhat == null || !ForWhat.equalsIgnoreCase("Wifi")) {
                                    Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(context, DashboardForKayakalpItrt.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent);
                                }
                            }
                            else
                            {
                                teacherDataSource.close();
                            }
                        }
                        else
                        {
                            teacherDataSource.close();
                        }
                    }
                    else
                    {
                        Toast.makeText(context, "" + context.getResources().getString(R.string.data_not_sync), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            else
            {
                // isServerConnectionFailed is never set to true in this code, so the error display
                // always receives false here.
                ResponseStatusCode.showResponseError(context, "" + objectResponse, isServerConnectionFailed);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            // Failures while applying the reply are logged with method name "onPostExecute", using
            // the same insert-or-update rule as doInBackground.
            TeacherDataSource teacherDataSource = new TeacherDataSource(context);
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            logPrerna.setAppVersion(this.pInfo.versionName);
            logPrerna.setClassName("SyncingThreadForPhotoSavingICDS");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("onPostExecute");
            List<LogPrerna> lstLog = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (lstLog != null && lstLog.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }
    }
    /**
     * Builds one details object from the first entry, attaches it to that entry and posts the
     * entire list as JSON to the "AWC" controller in mode "SaveAWCSurvay"; it returns the raw
     * reply, or null on any exception.
     */
    private Object syncFileDataOnly(List<tbl_AWCSurvayEntryICDS> tbl_AWCSurvayEntryList)
    {
        SharedPreferenceData sharedPreferenceData = new SharedPreferenceData();
        String ACCESS_TOKEN = sharedPreferenceData.getToken(context);
        sharedPreferenceData.getDeviceId(context);
        // CallWebApi.url is shared static state that getFileSizeAndUrl switched to the upload
        // host, so it must be reset to the API URL before this post.
        CallWebApi.url = sharedPreferenceData.getAPIURL(context);
        List<tbl_AWCSurveyDetailsICDS> lstbl_AWCSurveyDetails = new ArrayList<>();
        tbl_AWCSurveyDetailsICDS tbl_awcSurveyDetails = new tbl_AWCSurveyDetailsICDS();
        tbl_awcSurveyDetails.setAWCDetails_ID("");
        tbl_awcSurveyDetails.setAWCDetails_SurveyID("");
        // The details AWC code is set from the details field first; the survey-level code below
        // overwrites it when that one is non-empty.
        if (tbl_AWCSurvayEntryList.get(0).getAWCDetails_AWCCode() != null && !tbl_AWCSurvayEntryList.get(0).getAWCDetails_AWCCode().equalsIgnoreCase(""))
        {
            tbl_awcSurveyDetails.setAWCDetails_AWCCode(tbl_AWCSurvayEntryList.get(0).getAWCDetails_AWCCode());
        }
        tbl_awcSurveyDetails.setAWCDetails_AWCName("");
        tbl_awcSurveyDetails.setAWCDetails_BuildingTypeID(tbl_AWCSurvayEntryList.get(0).getAWCDetails_BuildingTypeID());
        tbl_awcSurveyDetails.setAWCDetails_ModalityID(tbl_AWCSurvayEntryList.get(0).getAWCDetails_ModalityID());
        tbl_awcSurveyDetails.setAWCDetails_Boys0_6m(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Boys0_6m());
        tbl_awcSurveyDetails.setAWCDetails_Girls0_6m(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Girls0_6m());
        tbl_awcSurveyDetails.setAWCDetails_Divyang0_6m(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Divyang0_6m());
        tbl_awcSurveyDetails.setAWCDetails_Boys6m_3(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Boys6m_3());
        tbl_awcSurveyDetails.setAWCDetails_Girls6m_3(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Girls6m_3());
        tbl_awcSurveyDetails.setAWCDetails_Divyang6m_3(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Divyang6m_3());
        tbl_awcSurveyDetails.setAWCDetails_Boys3_4(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Boys3_4());
        tbl_awcSurveyDetails.setAWCDetails_Girls3_4(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Girls3_4());
        tbl_awcSurveyDetails.setAWCDetails_Divyang3_4(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Divyang3_4());
        tbl_awcSurveyDetails.setAWCDetails_Boys4_5(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Boys4_5());
        tbl_awcSurveyDetails.setAWCDetails_Girls4_5(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Girls4_5());
        tbl_awcSurveyDetails.setAWCDetails_Divyang4_5(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Divyang4_5());
        tbl_awcSurveyDetails.setAWCDetails_Boys5_6(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Boys5_6());
        tbl_awcSurveyDetails.setAWCDetails_Girls5_6(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Girls5_6());
        tbl_awcSurveyDetails.setAWCDetails_Divyang5_6(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Divyang5_6());
        tbl_awcSurveyDetails.setAWCType(tbl_AWCSurvayEntryList.get(0).getAWCType());
        tbl_awcSurveyDetails.setAWCDetails_AWCType(tbl_AWCSurvayEntryList.get(0).getAWCType());
        tbl_awcSurveyDetails.setAWCSurvay_IsDependentOnOther(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_IsDependentOnOther());
        tbl_awcSurveyDetails.setAWCDetails_AWWName(tbl_AWCSurvayEntryList.get(0).getAWCDetails_AWWName());
        tbl_awcSurveyDetails.setAWCDetails_AWWMNo(tbl_AWCSurvayEntryList.get(0).getAWCDetails_AWWMNo());
        tbl_awcSurveyDetails.setAWCDetails_AWWHelperName(tbl_AWCSurvayEntryList.get(0).getAWCDetails_AWWHelperName());
        tbl_awcSurveyDetails.setAWCDetails_AWWHelperMNo("");
        tbl_awcSurveyDetails.setAWCDetails_Lattitude(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Lattitude());
        tbl_awcSurveyDetails.setAWCDetails_Longitude(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Longitude());
        tbl_awcSurveyDetails.setAWCDetails_IsActive("");
        tbl_awcSurveyDetails.setIs_NewAWC(tbl_AWCSurvayEntryList.get(0).getIs_NewAWC());
        tbl_awcSurveyDetails.setAWCSurvay_Operated_InSchool(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_Operated_InSchool());
        tbl_awcSurveyDetails.setAWCSurvay_SchoolUdise(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_SchoolUdise());
        tbl_awcSurveyDetails.setAWCSurvay_Facility_InSchool(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_Facility_InSchool());
        tbl_awcSurveyDetails.setAWCSurvay_LocalAppId(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_LocalAppId());
        tbl_awcSurveyDetails.setAWCSurvay_AppVersion(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AppVersion());
        tbl_awcSurveyDetails.setAWCDetails_Anay_Sthal(tbl_AWCSurvayEntryList.get(0).getAWCDetails_Anay_Sthal());

        // The survey code wins over the details code when both exist, matching the code used to
        // name the photo folder.
        if (tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCCode() != null && !tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCCode().equalsIgnoreCase(""))
        {
            tbl_awcSurveyDetails.setAWCDetails_AWCCode(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCCode());
        }
        // The name set to empty above is replaced here with the survey name, which may itself be
        // null.
        tbl_awcSurveyDetails.setAWCDetails_AWCName(tbl_AWCSurvayEntryList.get(0).getAWCSurvay_AWCName());

        lstbl_AWCSurveyDetails.add(tbl_awcSurveyDetails);
        // The list gets exactly one details object, and it is attached only to the first entry.
        tbl_AWCSurvayEntryList.get(0).setLstAWC(lstbl_AWCSurveyDetails);

        // Serialization runs after the photo loop has put the server URLs on the entries, so the
        // posted JSON carries those paths.
        String strDatatbl_AWCSurvayEntry = tbl_AWCSurvayEntryICDS.createJsonFromObjectList(tbl_AWCSurvayEntryList);
        Object objectResponse = null;
        try
        {
            String strUrlParams = "mode=" + "SaveAWCSurvay";
            String controller = "AWC";
            // The token is read from shared preferences at call time, so a token refreshed after
            // the task was created is still picked up.
            objectResponse = CallWebApi.callWebApiPostMethodwithMode2(controller, strDatatbl_AWCSurvayEntry, strUrlParams, ACCESS_TOKEN);
            // Unlike getDomainPath, this path still returns the unauthorized reply instead of
            // null, so onPostExecute receives that text.
            if (objectResponse != null && objectResponse.toString().contains("Unauthorized from server"))
            {
                try
                {
                    new ThreadToUpdateToken(context).execute();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // null here means the post threw; a server error still comes back as its response text.
        return objectResponse;
    }

    /**
     * Asks the "Upasthiti" controller in mode "GetFileSizeAndUrl" for the upload domain of the
     * given folder; fileName carries the AWC-based unique name. Returns null when the call throws
     * or the server reports the token as unauthorized.
     */
    private Object getDomainPath(String linkName, String fileName, String folderName)
    {
        String PREF_TOKEN_NO = "AccessToken";
        SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token_id = settings.getString(PREF_TOKEN_NO, "");
        Object responce = null;
        try
        {
            SharedPreferenceData sharedPreferenceData = new SharedPreferenceData();
            String ACCESS_TOKEN = sharedPreferenceData.getToken(context);
            sharedPreferenceData.getDeviceId(context);
            // Points the shared static URL at the main API before the call, because an earlier
            // photo upload in the same process may have left it on the upload host.
            CallWebApi.url = sharedPreferenceData.getAPIURL(context);
            String strUrl = "mode=" + "GetFileSizeAndUrl";

            // linkName is passed through as given; the caller always sends an empty string.
            responce = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", strUrl, linkName, fileName, folderName, ACCESS_TOKEN);
            // Returning null here starts the token refresh and also hides the unauthorized text
            // from the caller, which then sees no reply.
            if (responce != null && responce.toString().contains("Unauthorized from server"))
            {
                try
                {
                    new ThreadToUpdateToken(context).execute();
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                return null;
            }

        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return responce;
    }

    private Object getFileSizeAndUrl(String file, String filename, String uniqueName, String filefor)
    {
        String PREF_TOKEN_NO = "AccessToken";
        SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token_id = settings.getString(PREF_TOKEN_NO, "");
        Object responce = null;
        try
        {
            SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // Switches the shared static URL to the upload host stored under "ApiUPL"; callers
            // that reach the main API afterwards must set it back.
            CallWebApi.url = sp.getString("URL", null);
            // The token comes from the "DeviceID" preferences here rather than from
            // SharedPreferenceData.
            responce = CallWebApi.callWebApiPostMethodForFileWithDomainPath(file, "GetFileUpload", filename, uniqueName, filefor, token_id);
        }
        catch (ClientProtocolException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return responce;
    }

    // Uploads the file in 1 MB requests, resuming after the bytes the server already has
    private boolean sendFileResumable(String uploadUrl, String sourceFile, long serverUploadSize, String userName, String EntryTable, String SurveyPath)
    {
        // Returns true only when the server confirmed the last request, or when no tail was needed
        // and the bytes counted as sent equal the file's available length. Opening, measuring or
        // skipping failures return false straight away, and any later IO or URL error gives false.
        boolean result = false;
        long totalLengthAvailable = 0, remainingLength = 0, uploadedSizei = 0;
        int bytesGot = 0; // indicates number of bytes got from file
        // Every full request carries exactly this many bytes (1,048,576); only the final request
        // is shorter.
        final int FILE_CONTENT_LENGTH_PER_REQ = 1024 * 1024;
        FileInputStream fileInputStream = null;
        try
        {
            try
            {
                // If file extension is .pdf then you need to get the inputStream from the content resolver
                if (sourceFile != null && sourceFile.contains(".pdf"))
                {
                    // For ".pdf" names, SurveyPath is treated as a content URI and opened through
                    // the resolver, and the stream is cast to FileInputStream.
                    Uri pdfUri = Uri.parse(SurveyPath);
                    ContentResolver contentResolver = context.getContentResolver();
                    fileInputStream = (FileInputStream) contentResolver.openInputStream(pdfUri);
                }
                else
                {
                    fileInputStream = new FileInputStream(SurveyPath);
                }
            }
            catch (IOException ex)
            {
                return false;
            }
            try
            {
                // available() on the freshly opened file stream is taken as the file's total
                // length and is compared with the sent count at the end.
                if (fileInputStream != null)
                    totalLengthAvailable = fileInputStream.available();
            }
            catch (IOException ex)
            {
                return false;
            }
            try
            {
                if (fileInputStream != null)
                {
                    // Skipping the bytes the server already holds makes the next available()
                    // return only what is left to send.
                    fileInputStream.skip(serverUploadSize);
                    remainingLength = fileInputStream.available();
                }
            }
            catch (IOException ex)
            {
                return false;
            }
            int normalIterations;
            int lastBytesToTransfer;
            // Example: a 2,621,440-byte file with offset 0 gives 2 full requests and a
            // 524,288-byte tail; with offset 1,048,576 it gives 1 full request and the same tail.
            normalIterations = ((int) remainingLength) / FILE_CONTENT_LENGTH_PER_REQ;
            lastBytesToTransfer = ((int) remainingLength) - (FILE_CONTENT_LENGTH_PER_REQ * normalIterations);
            // Counting starts at the server's offset, so a run with nothing left still matches the
            // total when the server has the whole file.
            uploadedSizei = serverUploadSize;
            int countread = 0;
            // One new connection per 1 MB request, so a failure loses at most one request's bytes,
            // and the next run resumes from the server's count.
            for (int i = 0; i < normalIterations; i++)
            {
                // Open a HTTP connection to the upload URL
                URL url = new URL(uploadUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", userName);
                conn.setRequestProperty("FileName", sourceFile);
                conn.setRequestProperty("FileFor", EntryTable);
                conn.setRequestProperty("Available", String.valueOf(FILE_CONTENT_LENGTH_PER_REQ));
                // Resume is false only for the very first request of a file the server has none
                // of, which tells the server to start the file fresh.
                if (i > 0 || serverUploadSize > 0)
                {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                }
                else
                {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                }
                // Allow Outputs
                conn.setDoOutput(true);
                conn.connect();
                // Create a buffered output stream wrapping the output stream from the HTTP connection for better performance
                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                byte[] fileContent = new byte[FILE_CONTENT_LENGTH_PER_REQ]; //1MB
                // The length limit is the space left in the current chunk, so one request never
                // carries more than 1 MB even if reads return partial buffers.
                while ((bytesGot = fileInputStream.read(fileContent, 0, FILE_CONTENT_LENGTH_PER_REQ - countread)) != -1)
                {
                    countread += bytesGot;
                    uploadedSizei += bytesGot;
                    bos.write(fileContent, 0, bytesGot);
                    // Once a full chunk is written, the counter is reset and this request ends;
                    // stream end before that sends a short final body.
                    if (countread == FILE_CONTENT_LENGTH_PER_REQ)
                    {
                        bos.flush();
                        countread = 0;
                        break;
                    }
                }
                // Closing the body stream completes the request before the response code is read.
                bos.close();
                // Any status other than 200 aborts the upload
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
                {
                    conn.disconnect();
                }
                else
                {
                    conn.disconnect();
                    return false;
                }
            }
            // The tail goes in its own request; with no tail the result depends only on the byte
            // count check below.
            if (lastBytesToTransfer > 0)
            {
                // Open a HTTP connection to the upload URL
                URL url = new URL(uploadUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", userName);
                conn.setRequestProperty("FileName", sourceFile);
                conn.setRequestProperty("FileFor", EntryTable);
                // Available is the exact tail size, unlike the full chunks, which always send 1
                // MB.
                conn.setRequestProperty("Available", String.valueOf(lastBytesToTransfer));
                // For the tail, Resume is true when full chunks were sent in this same call or the
                // server already holds part of the file.
                if (normalIterations != 0 || serverUploadSize > 0)
                {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                }
                else
                {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                }
                // Fixed-length mode declares the exact body size, so the tail must write exactly
                // lastBytesToTransfer bytes for the request to complete.
                conn.setFixedLengthStreamingMode(lastBytesToTransfer);
                // Allow Outputs
                conn.setDoOutput(true);
                conn.connect();
                // Create a buffered output stream wrapping the output stream from the HTTP // connection for better performance
                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                // The buffer is sized to the tail, so one read can never pull more than the tail's
                // bytes.
                byte[] fileContent = new byte[lastBytesToTransfer];
                countread = 0;
                while ((bytesGot = fileInputStream.read(fileContent)) != -1)
                {
                    countread += bytesGot;
                    bos.write(fileContent, 0, bytesGot);
                    if (countread == lastBytesToTransfer)
                    {
                        bos.flush();
                        break;
                    }
                }
                bos.close();
                // Only this final response decides the result when a tail exists; the server's
                // "Exception" header is logged on failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK)
                {
                    result = true;
                    conn.disconnect();
                }
                else
                {
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    result = false;
                }
            }
            else
            {
                // Example: a 2,097,152-byte file sent in two full requests gives uploadedSizei
                // 2,097,152, equal to the total, so the result is true.
                if (uploadedSizei == totalLengthAvailable)
                    result = true;
            }
        }
        catch (MalformedURLException mal)
        {
            result = false;
        }
        catch (IOException ioe)
        {
            result = false;
        }
        finally
        {
            // The input stream is closed on every exit, including the early false returns inside
            // the try.
            if (fileInputStream != null)
            {
                try
                {
                    fileInputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        // false unless one of the success conditions above was reached.
        return result;
    }

}
