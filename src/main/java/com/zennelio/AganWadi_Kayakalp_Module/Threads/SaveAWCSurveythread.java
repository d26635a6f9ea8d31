/*
 * Uploads the photos attached to AWC survey entries and then posts the entries themselves as JSON
 * to the server, marking each accepted entry as synced in the local database. When constructed
 * with the "awc" watcher value it runs without a dialog and loads unsynced entries from the
 * database itself; otherwise it works on the list passed in, shows a blocking progress dialog and
 * reopens the dashboard when done. In the background step, getDomainPath obtains an upload URL,
 * getFileSizeAndUrl reports how many bytes of each photo the server already holds,
 * sendFileResumable sends the rest in chunks, and syncFileDataOnly finally posts the whole list.
 * An "Unauthorized from server" reply at any stage starts ThreadToUpdateToken and stops the work.
 */
package com.zennelio.AganWadi_Kayakalp_Module.Threads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result type is Object because the background step returns either the server's reply, one of
 * the error strings set in syncFileDataOnly, or null when there is nothing to send or
 * authorization failed.
 */
public class SaveAWCSurveythread extends AsyncTask<Long, Void, Object> {

    /**
     * When equal to "awc" ignoring case, the task runs silently, replaces the entry list with
     * unsynced rows from the database and skips navigation afterwards; null or any other value
     * means interactive mode.
     */
    String iswifiwatcher;
    Context context;
    SweetAlertDialog progressDialog;
    String queryString;
    /**
     * Set only by the catch blocks in syncFileDataOnly; onPostExecute ignores the result entirely
     * while it is true.
     */
    boolean isServerConnectionFailed;
    /**
     * Holds the resultString of the entry most recently handled in onPostExecute.
     */
    String resultstring;
    String from;
    TextView tv_Sync;
    String mode = "";
    String mdmstring;
    String commonid;
    /**
     * Starts empty, so a task built with the first constructor has nothing to send unless the
     * "awc" branch in doInBackground reloads it.
     */
    List<tbl_AWCSurvayEntry> lst_tbl_AWCSurvayEntry = new ArrayList<>();
    LinearLayout ll_forSync;
    String IsIndividual = "";
    String UserTypeId = "";
    /**
     * Sent as the mode query parameter when the entry JSON is posted.
     */
    String MODE = "SaveAWCSurvay";

    /**
     * Used for the silent "awc" sync, where the entries are read from the database in
     * doInBackground.
     */
    public SaveAWCSurveythread(Context context, String iswifiwatcher) {
        this.context = context;
        this.iswifiwatcher = iswifiwatcher;
    }

    /**
     * The caller supplies the entries, and iswifiwatcher stays null, so the dialog is shown and
     * the dashboard opened afterwards.
     */
    public SaveAWCSurveythread(Context context,List<tbl_AWCSurvayEntry> lst_tbl_AWCSurvayEntry) {
        this.context = context;
        this.lst_tbl_AWCSurvayEntry = lst_tbl_AWCSurvayEntry;
    }

    /**
     * Same as the list constructor but also keeps the given TextView in tv_Sync.
     */
    public SaveAWCSurveythread(Context context, List<tbl_AWCSurvayEntry> lst_tbl_AWCSurvayEntry, TextView tv_Sync) {
        this.context = context;
        this.lst_tbl_AWCSurvayEntry = lst_tbl_AWCSurvayEntry;
        this.tv_Sync = tv_Sync;
    }

    @Override
    protected void onPreExecute() {
        // The dialog exists only in interactive mode, which is why onPostExecute checks it for
        // null; it is made non-cancelable so the user cannot dismiss it mid-upload.
        if (iswifiwatcher == null || !iswifiwatcher.equalsIgnoreCase("awc")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }
    }


    @Override
    protected Object doInBackground(Long... longs) {
        TeacherDataSource dataSource;
        String root;
        // In silent mode the current list is cleared and replaced by the entries whose sync flag
        // is false.
        if (iswifiwatcher != null && iswifiwatcher.equalsIgnoreCase("awc")) {
            if (lst_tbl_AWCSurvayEntry != null) {
                lst_tbl_AWCSurvayEntry.clear();
            }

            dataSource = new TeacherDataSource(context);
            dataSource.open();
            lst_tbl_AWCSurvayEntry = dataSource.getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse();
            dataSource.close();
        }


        // A null or empty list returns null, so onPostExecute only dismisses the dialog.
        if (lst_tbl_AWCSurvayEntry != null && lst_tbl_AWCSurvayEntry.size() > 0) {
            lst_tbl_AWCSurvayEntry.get(0).getAWCSurvay_AWCID();

            dataSource = new TeacherDataSource(context);
            dataSource.open();
            // The person ID becomes the UserName header for uploads, the person name goes with the
            // domain path request, and the user type is stored in UserTypeId.
            User user = dataSource.getSA05Details();
            int personId = dataSource.getSA05Details().getPerson_Id();
            String person_Name = user.getPerson_Name();
            dataSource.close();

            UserTypeId = "" + user.getUserType_Id();


            // Entries without photos skip the upload block but are still included in the final
            // post.
            for (int i = 0; i < lst_tbl_AWCSurvayEntry.size(); i++) {

                List<tbl_AWCAnswerEntryPhoto> lstPhoto = lst_tbl_AWCSurvayEntry.get(i).getLstPhoto();
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);


                if (lstPhoto != null && lstPhoto.size() > 0) {
                    // getDomainPath already returns null after an unauthorized reply or an
                    // exception, and a null result leaves this entry's photos unsynced.
                    Object fileUrl = getDomainPath(root = "", person_Name, "AWC");
                    if (fileUrl != null && fileUrl.toString().contains("Unauthorized from server")) {
                        try {
                            // The break ends the loop over entries, but the list is still posted
                            // at the end of the method.
                            new ThreadToUpdateToken(context).execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }

                    if (fileUrl != null) {


                        Log.i("DEBUG", "" + fileUrl.toString());
                        try {
                            // The reply must be JSON with "resultString" and "URL"; a parse
                            // failure is caught below and leaves the remaining photos of this
                            // entry untouched.
                            JSONObject jsonObject = new JSONObject(fileUrl.toString());

                            String status = jsonObject.getString("resultString");

                            // Photos are uploaded only when resultString equals this literal,
                            // ignoring case; any other status sends the entry with its photos as
                            // they were.
                            if (status.equalsIgnoreCase("sucess")) {

                                String URL = jsonObject.getString("URL");
                                String UploadURL;
                                for (int j = 0; j < lstPhoto.size(); j++) {
                                    // The server path is the part of URL before "fileupload" plus
                                    // "upload/AWC/" plus the trimmed file name, for example
                                    // "a/fileupload/b" with "p1.jpg" gives "a/upload/AWC/p1.jpg";
                                    // it is applied to the photo only if the transfer succeeds.
                                    photoPath = UploadURL = URL.split("fileupload")[0] + "upload/AWC/" + lstPhoto.get(j).getAWCAnswerEntryPhoto_FileName().trim();
                                    // Asks the server for the "fileLength" it already holds for
                                    // this file and the "URL" to send the remaining bytes to.
                                    fileUrl = getFileSizeAndUrl(URL, lstPhoto.get(j).getAWCAnswerEntryPhoto_FileName(), String.valueOf(personId), "AWC");


                                    // Unlike the domain step, an unauthorized reply here aborts
                                    // the whole task with null, so no entry data is posted.
                                    if (fileUrl != null && fileUrl.toString().contains("Unauthorized from server")) {
                                        try {
                                            new ThreadToUpdateToken(context).execute();

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        return null;
                                    }

                                    if (fileUrl != null) {
                                        JSONObject jsonObject1 = new JSONObject(fileUrl.toString());
                                        String upLoadResult = jsonObject1.getString("Result");
                                        if (upLoadResult.equalsIgnoreCase("success")) {
                                            String FileTransferURL = jsonObject1.getString("URL");
                                            String maxsize = jsonObject1.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            // The transfer reads the photo from its local path and
                                            // resumes at the byte offset the server reported.
                                            boolean isTranfered = sendFileResumable(FileTransferURL, lstPhoto.get(j).getAWCAnswerEntryPhoto_FileName().trim(), Long.parseLong(maxsize), String.valueOf(personId), "AWC", lstPhoto.get(j).getAWCAnswerEntryPhoto_Path().trim());
                                            if (isTranfered) {
                                                // A successful photo gets its local path replaced by
                                                // the server path and is marked synced; a failed one
                                                // keeps its local path and unsynced flag, yet its
                                                // entry is still posted.
                                                lstPhoto.get(j).setAWCAnswerEntryPhoto_Path(photoPath);
                                                lstPhoto.get(j).setISSync("true");
                                                Log.i("Debug", "FileTransferred Succesfully");
                                            }
                                        }
                                    }
                                }

                                lst_tbl_AWCSurvayEntry.get(i).setLstPhoto(lstPhoto);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } else {
            return null;
        }
        return syncFileDataOnly(lst_tbl_AWCSurvayEntry);
    }


    String photoPath = "";

    /**
     * The name parameter receives the person ID. The access token comes from the "DeviceID"
     * preferences, the shared CallWebApi.url is refreshed from "ApiUPL" on each call, and the
     * request goes to the given URL plus "/GetFileUpload"; any exception yields null.
     */
    private Object getFileSizeAndUrl(String url, String getUploadFilepath_Path, String name, String uploadFileFor) {
        Object object = null;
        SharedPreferences sh;
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("AccessToken", "");


        try {
            sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sh.getString("URL", null);


            object = CallWebApi.callWebApiPostMethodForFileWithDomainPath(url, "/GetFileUpload", getUploadFilepath_Path, name, uploadFileFor, deviceId);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Posts the GetFileSizeAndUrl mode to the "Upasthiti" controller with the person name; it
     * returns null after starting a token refresh on an unauthorized reply, null on any exception,
     * and the raw reply otherwise.
     */
    private Object getDomainPath(String url, String name, String uploadFileFor) {
        Object object = null;
        SharedPreferences sh;
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("AccessToken", "");


        try {
            sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sh.getString("URL", null);

            object = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", url, name, uploadFileFor, deviceId);
            if (object != null && object.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }


    // Uploads the file from the given offset in 1 MB chunks, then sends the remainder in a last request.
    private boolean sendFileResumable(String FileTransferURL, String getUploadFilepath_Path, long maxsize, String name, String uploadFileFor, String Path) {
        long totalfileSz = 0;
        BufferedOutputStream outputStream = null;
        try (FileInputStream mFileInputStream = new FileInputStream(Path)) {

            int bytesRead;
            byte[] buffer;
            int maxBufferSize = 1 * 1024 * 1024;
            // Read before skipping, so it is taken as the total size of the local file and
            // compared against the bytes accounted for at the end.
            totalfileSz = mFileInputStream.available();
            // Skips the bytes the server already holds so the upload continues from there.
            mFileInputStream.skip(maxsize);
            int availableSize = mFileInputStream.available();
            // Example: with 2,621,440 bytes left and a 1,048,576-byte chunk, mtxTime is 2 and mod
            // is 524,288, giving two full-chunk requests and one final request.
            int mod = availableSize % maxBufferSize;
            int mtxTime = availableSize / maxBufferSize;
            long totalData = maxsize;
            long curBuffer = 0;

            for (int i = 0; i < mtxTime; i++) {
                URL url = new URL(FileTransferURL);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", name);
                conn.setRequestProperty("FileName", getUploadFilepath_Path);
                conn.setRequestProperty("FileFor", uploadFileFor);
                conn.setRequestProperty("Available", String.valueOf(maxBufferSize));
                // Resume is false only for the very first chunk of an upload the server has not
                // started; later chunks and resumed uploads send true.
                if (i > 0 || maxsize > 0)
                    conn.setRequestProperty("Resume", String.valueOf(true));
                else
                    conn.setRequestProperty("Resume", String.valueOf(false));

                conn.setDoOutput(true);


                conn.connect();
                outputStream = new BufferedOutputStream(conn.getOutputStream());
                buffer = new byte[maxBufferSize];

                while (true) {
                    // Each read asks only for the bytes still missing from the current chunk, so
                    // every request carries exactly maxBufferSize bytes before curBuffer is reset.
                    bytesRead = mFileInputStream.read(buffer, 0, (int) (maxBufferSize - curBuffer));
                    if (bytesRead == -1)
                        break;
                    curBuffer += bytesRead;
                    totalData += bytesRead;
                    outputStream.write(buffer, 0, bytesRead);
                    if (curBuffer == maxBufferSize) {
                        outputStream.flush();
                        curBuffer = 0;
                        break;
                    }
                }
                outputStream.close();
                // Reading the response code completes the request; any status other than 200
                // returns false and the caller leaves the photo unsynced.
                int status = conn.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                } else {
                    conn.disconnect();
                    return false;
                }
            }

            if (mod > 0) {
                URL url = new URL(FileTransferURL);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", name);
                conn.setRequestProperty("FileName", getUploadFilepath_Path);
                conn.setRequestProperty("FileFor", uploadFileFor);
                conn.setRequestProperty("Available", String.valueOf(mod));
                // Resume is false only if no full chunks went first and the server reported 0
                // bytes.
                if (mtxTime == 0 && maxsize == 0)
                    conn.setRequestProperty("Resume", String.valueOf(false));
                else
                    conn.setRequestProperty("Resume", String.valueOf(true));


                // The final piece uses a fixed Content-Length equal to mod, unlike the full-chunk
                // requests.
                conn.setFixedLengthStreamingMode(mod);
                conn.setDoOutput(true);

                conn.connect();
                outputStream = new BufferedOutputStream(conn.getOutputStream());
                buffer = new byte[mod];

                long t = 0;
                while (true) {
                    bytesRead = mFileInputStream.read(buffer);
                    if (bytesRead == -1)
                        break;
                    t += bytesRead;
                    outputStream.write(buffer, 0, bytesRead);
                    if (t == mod) {
                        outputStream.flush();
                        break;
                    }
                }
                outputStream.close();
                int status = conn.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    return true;
                } else {
                    // The server's error text, if any, arrives in the "Exception" header and is
                    // only logged.
                    String msg = conn.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : " + msg);
                    conn.disconnect();
                    return false;
                }
            }

            // Reached only when mod is 0; for example, if the server already holds the whole file,
            // no request is sent and the result is true because totalData equals the skipped
            // length.
            return totalData == totalfileSz;
        } catch (MalformedURLException ex) {



        } catch (IOException ioe) {



        }
        // Any URL or I/O error falls through to false.
        return false;
    }

    /**
     * Serializes the whole list, including photo paths updated during upload, and sets
     * CallWebApi.url from preferences only when it is still null or empty.
     */
    private Object syncFileDataOnly(List<tbl_AWCSurvayEntry> lst_tbl_AWCSurvayEntry) {
        Object object = "ServerSideException";
        String jsonFileList = tbl_AWCSurvayEntry.createJsonfortbl_AWCSurvayEntry(lst_tbl_AWCSurvayEntry);
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sh = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sh.getString("URL", null);
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("DeviceID", "-1");
        // The access token defaults to "0" when none is stored.
        String accessToken = sharedPreferences.getString("AccessToken", "0");
        queryString = "mode=" + MODE;

        try {

            // The JSON is posted to "AWC" with the mode query string and the access token.
            object = CallWebApi.callWebApiPostMethodwithMode2("AWC", jsonFileList, queryString, accessToken);

            // An unauthorized reply starts a token refresh and returns null, which makes
            // onPostExecute skip processing.
            if (object != null && object.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e) {
            object = "ServerSideException";
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                object = "Request send not Properly";
            } else {
                object = "No Internet Connectivity";
            }
        } catch (IOException e) {
            e.printStackTrace();
            object = "ServerSideException";
            isServerConnectionFailed = true;
        } catch (Exception e) {
            object = "ServerSideException";
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return object;


    }


    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // In silent mode no dialog was created, so this is null there.
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }

        if (result != null && !isServerConnectionFailed) {
            // An empty JSON array or any reply containing "ResponseError" is ignored without
            // feedback.
            if (!result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("ResponseError/Requested url not valid")) {
                List<tbl_AWCSurvayEntry> tbl_AWCSurvayEntry_list = null;
                // The reply is parsed into entries, each carrying its own resultString, ID and
                // survey date.
                tbl_AWCSurvayEntry_list = tbl_AWCSurvayEntry.getOptionfortbl_AWCSurvayEntry(result.toString());
                if (tbl_AWCSurvayEntry_list != null && tbl_AWCSurvayEntry_list.size() > 0) {
                    for (int k = 0; k < tbl_AWCSurvayEntry_list.size(); k++) {
                        resultstring = tbl_AWCSurvayEntry_list.get(k).getResultString();
                        String AWCSurvay_SurvayDate = tbl_AWCSurvayEntry_list.get(k).getAWCSurvay_SurvayDate();
                        if (resultstring != null && resultstring.toString().equalsIgnoreCase("Success")) {
                            // The update entity carries only the sync flag, today's date in
                            // dd/MM/yyyy form and the ID; the survey date is passed separately to
                            // updatetbl_AWCSurvayEntry.
                            tbl_AWCSurvayEntry tbl = new tbl_AWCSurvayEntry();
                            tbl.setIsSync("true");
                            Date date = new Date();
                            SimpleDateFormat ft = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
                            String format = ft.format(date);
                            tbl.setAWCSurvay_AddedOn(format);
                            tbl.setAWCSurvay_ID(tbl_AWCSurvayEntry_list.get(k).getAWCSurvay_ID());
                            TeacherDataSource dataSource1 = new TeacherDataSource(context);
                            dataSource1.open();
                            dataSource1.updatetbl_AWCSurvayEntry(tbl, AWCSurvay_SurvayDate);
                            dataSource1.close();
                            if (iswifiwatcher != null) {
                                if (iswifiwatcher.equalsIgnoreCase("awc")) {

                                }
                            }
                        } else {
                            // One toast is shown for each entry the server did not accept, and
                            // that entry stays unsynced.
                            Toast.makeText(context, "" + context.getResources().getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Navigation happens only in interactive mode and only when the parsed reply
                    // had at least one entry; the flags make the dashboard the root of a new task,
                    // with From set to "AWC".
                    if (iswifiwatcher == null || !iswifiwatcher.equalsIgnoreCase("awc")) {
                        Intent intent = new Intent(context, DashboardForKayakalpItrt.class);
                        intent.putExtra("From", "AWC");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                }
            }
        }
    }
}
