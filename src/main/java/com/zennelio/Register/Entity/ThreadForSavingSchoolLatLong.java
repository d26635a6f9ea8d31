/*
 * Saves a school's map location, with its photos, to the server as an Android AsyncTask started
 * from MapLocationActivity, then moves the user on once the save succeeds. onPreExecute shows a
 * blocking progress dialog. doInBackground reads the school code and user from the local database
 * and asks the server for an upload domain. It then uploads each location photo in 1 MB HTTP
 * chunks through sendFileResumable and posts the location record through syncFileDataOnly.
 * onPostExecute reads that response on the UI thread; on success it updates local tables and
 * preferences, opens the dashboard, and calls GetSchoolLocationStatusDataFromServer. That method
 * fetches the approval status over Retrofit and reuses the school code that doInBackground stored
 * in the Schoolid field.
 */
package com.zennelio.Register.Entity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennelio.Register.MapLocationActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SankulWork.SankulRegisterDashboardActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The Void parameters mean execute() takes no arguments, and all input comes through the
 * constructor. The Object result is the raw response of the location post, which onPostExecute
 * parses.
 */
public class ThreadForSavingSchoolLatLong extends AsyncTask<Void, Long, Object> {
    /**
     * Serves as the Context for database helpers, preferences and resources, and also for
     * runOnUiThread and startActivity.
     */
    MapLocationActivity context;
    SweetAlertDialog progressDialog;
    boolean isServerConnectionFailed = false;
    /**
     * Overwritten on each pass of the photo loop, so after doInBackground it holds the outcome of
     * the last photo attempted.
     */
    boolean isFileTransFerred;
    List<SchoolLatLongForAttendance> lstTbl_schoolLatLongByAttendanceApps = new ArrayList<>();
    /**
     * The record being saved. Its photo entries are changed in place after each successful upload,
     * and onPostExecute reads its coordinates and ids.
     */
    SchoolLatLongForAttendance tbl_schoolLatLongByAttendanceApp;
    LinearLayout ll_ContainView;
    /**
     * btn_stafffacecap is not set by the constructor, so every use of it in onPostExecute is
     * guarded by a null check.
     */
    TextView tv_PendingVerify, btn_stafffacecap;
    /**
     * Schoolid is filled in doInBackground and read later by the status request. photoPath holds
     * the server URL built for the photo currently being uploaded.
     */
    String UserTypeId, Schoolid, Mode, photoPath;

    /**
     * Only stores references. The two views passed in are shown or hidden by onPostExecute
     * depending on whether the save succeeded.
     */
    public ThreadForSavingSchoolLatLong(MapLocationActivity context, SchoolLatLongForAttendance tbl_schoolLatLongByAttendanceApp, LinearLayout ll_ContainView, TextView tv_PendingVerify) {
        this.context = context;
        this.tbl_schoolLatLongByAttendanceApp = tbl_schoolLatLongByAttendanceApp;
        this.ll_ContainView = ll_ContainView;
        this.tv_PendingVerify = tv_PendingVerify;
        Log.e("error", "3");

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground. The dialog cannot be cancelled and is
        // dismissed at the start of onPostExecute.
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    @Override
    protected Object doInBackground(Void... params) {
        // Only the first school row is used. An empty school table makes get(0) throw, and nothing
        // in doInBackground catches that.
        SchoolDataSource schoolDataSource = new SchoolDataSource(context);
        schoolDataSource.open();
        Schoolid = schoolDataSource.getSchools().get(0).getSchoolCode();
        schoolDataSource.close();

        // This connection stays open through the whole photo loop, because each uploaded photo is
        // marked synced through it. It is closed only just before doInBackground returns.
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        User sa05 = teacherDataSource.getSA05Details();
        int Person_Id = sa05.getPerson_Id();
        UserTypeId = sa05.getUserType_Id() + "";

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1 below. For example, a MONTH value of 2
        // becomes folder month 3.
        int current_Month = calendar.get(Calendar.MONTH);

        int current_year = calendar.get(Calendar.YEAR);
        String yr = String.valueOf(current_year);
        // Keeps the last two digits of the four-digit year, so the year folder is two characters
        // long.
        yr = yr.substring(2, 4);

        String currentyr = yr + "/" + (current_Month + 1);

        // Server folder: yy/month/SchoolLatLong/<school code split into parts>
        String RefFor = currentyr + "/" + "SchoolLatLong" + "/" + Schoolid.substring(2, 4) + "/" + Schoolid.substring(4, 6) + "/" + Schoolid.substring(6, Schoolid.length());
        // The RefFor line above needs a school code of at least six characters, or substring
        // throws. For example, code ABCDEFGH gives '<yy>/<month>/SchoolLatLong/CD/EF/GH'.
        // getDomainPath returns null on any error or unauthorized reply, and then no photo is
        // uploaded.
        Object objUrlDetails = getDomainPath("", Schoolid, RefFor.trim());


        if (objUrlDetails != null) {
            try {

                // The reply must be a JSON object with string fields resultString and URL. If
                // either is missing, a NullPointerException is raised here and caught below.
                JsonElement jElement = new JsonParser().parse(objUrlDetails.toString());
                Gson gson = new Gson();
                String responseFromServer = gson.fromJson(((JsonObject) jElement).get("resultString").toString(), String.class);
                String domainUrl = gson.fromJson(((JsonObject) jElement).get("URL").toString(), String.class);


                // Photos are uploaded only when resultString equals one of the two accepted
                // success words, compared without regard to case.
                if (responseFromServer.equalsIgnoreCase("Success") || responseFromServer.equalsIgnoreCase("sucess")) {

                    if (tbl_schoolLatLongByAttendanceApp.getObjPhoto() != null && tbl_schoolLatLongByAttendanceApp.getObjPhoto().size() > 0) {
                        for (int i = 0; i < tbl_schoolLatLongByAttendanceApp.getObjPhoto().size(); i++) {
                            photoPath = domainUrl.split("fileupload")[0] + "upload/" + RefFor + "/" + tbl_schoolLatLongByAttendanceApp.getObjPhoto().get(i).getLocationPhoto_FileNAme();
                            // An offset of zero makes sendFileResumable start at the first byte
                            // and send Resume=false on the first request.
                            Long fileSize = Long.parseLong("0");
                            // The person id goes out as the UserName header and RefFor as the
                            // FileFor header, so the server files the photo under the same folder
                            // used for photoPath.
                            isFileTransFerred = sendFileResumable(domainUrl + "/GetFileUploadForRegister", tbl_schoolLatLongByAttendanceApp.getObjPhoto().get(i).getLocationPhoto_FileNAme().trim(), fileSize, String.valueOf(Person_Id), RefFor, tbl_schoolLatLongByAttendanceApp.getObjPhoto().get(i).getLocationPhoto_Path().trim());

                            if (isFileTransFerred == true) {
                                // Marks the local photo row as synced by its Common_Id first. The
                                // in-memory entry then gets the server URL and the synced flag in
                                // place of its local file path.
                                teacherDataSource.update_tbl_SchoolLocationPhoto(tbl_schoolLatLongByAttendanceApp.getObjPhoto().get(i).getCommon_Id());
                                tbl_schoolLatLongByAttendanceApp.getObjPhoto().get(i).setLocationPhoto_Path(photoPath);
                                tbl_schoolLatLongByAttendanceApp.getObjPhoto().get(i).setIsSynced("true");
                                Log.i("Debug", "File Transferred Successfully");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("error", "" + e.getMessage());

            }
        }

        Object objResponse = null;

        // The location record is posted whatever the photos' outcome, and the post's response
        // becomes the task result.
        if (isFileTransFerred == true) {
            objResponse = syncFileDataOnly(tbl_schoolLatLongByAttendanceApp);
        } else {
            objResponse = syncFileDataOnly(tbl_schoolLatLongByAttendanceApp);
        }
        teacherDataSource.close();
        return objResponse;
    }

    private Object getFileSizeAndUrl(final String domainUrl, String Refface, String localFilePath, String ServerFileName) {
        String method = "/GetFileUploadForRegister";
        SharedPreferences deviceSettings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        final String access_Token_To_Server = deviceSettings.getString("AccessToken", "");
        Object objResponse = null;
        try {
            context.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    Toast.makeText(context, "" + domainUrl, Toast.LENGTH_LONG).show();
                }
            });
            objResponse = CallWebApi.callWebApiPostMethodForFileWithDomainPath(domainUrl, method, Refface, localFilePath, ServerFileName, access_Token_To_Server);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objResponse;
    }


    /**
     * Asks the "Upasthiti" controller, with the mode string and the folder path, where files
     * should be uploaded, and returns the raw reply. It returns null after any exception, or after
     * an unauthorized reply.
     */
    private Object getDomainPath(String domainUrl, String refid, String refFor) {
        String method = "mode=GetFileSizeAndUrlforregister";
        SharedPreferences deviceSettings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // If no token has been stored yet, an empty token is sent.
        final String access_Token_To_Server = deviceSettings.getString("AccessToken", "");
        Object objResponse = null;
        try {
            // Sets the static base URL in CallWebApi from the "ApiUPL" preferences before the
            // call, because the call below depends on it.
            CallWebApi.url = (context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE)).getString("URL", null);
            objResponse = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", method, domainUrl, refid, refFor, access_Token_To_Server);

            // An unauthorized reply starts ThreadToUpdateToken to get a new token and returns
            // null. This run then skips all photos, and a later run uses the refreshed token.
            if (objResponse != null && objResponse.toString().contains("Unauthorized from server")) {

                try {
                    new ThreadToUpdateToken(context).execute();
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

        return objResponse;
    }

    /**
     * Uploads the file at filePath to httpUrl, starting at byte offset sEndOfFile. Each full
     * megabyte goes in its own POST, and any remainder goes in a last POST. It returns true only
     * when the server answers 200 to the last request sent, or when no remainder exists and every
     * byte was counted.
     */
    private boolean sendFileResumable(String httpUrl, String sFileName, long sEndOfFile, String s, String refFor, String filePath) {
        int TCP_BUFFER_LENGTH = 1024 * 1024;
        FileInputStream finInputStream = null;
        HttpURLConnection httpConnection = null;
        BufferedOutputStream oBufferedOutputStream = null;
        int iBytesAvailable;
        long fileLength;
        try {
            finInputStream = new FileInputStream(filePath);
            // On a regular file, available() gives its full length here, because nothing has been
            // read or skipped yet. This total is compared at the end when there is no remainder to
            // send.
            fileLength = finInputStream.available();

            Log.e("error", "" + fileLength);
        } catch (IOException e2) {
            closeQuietly(finInputStream);
            return false;
        }

        try {

            // Moves past the bytes already on the server. With offset 0 nothing is skipped, so
            // iBytesAvailable equals the file length.
            finInputStream.skip(sEndOfFile);
            Log.e("error", "13");
            iBytesAvailable = finInputStream.available();
        } catch (IOException e2) {
            closeQuietly(finInputStream);
            return false;
        }


        // Upload in 1 MB chunks, then send the remaining bytes in a last request
        int iTotalBuffers = iBytesAvailable / TCP_BUFFER_LENGTH;
        // For example, 2,500,000 bytes to send gives 2 full chunks of 1,048,576 bytes and
        // 2,500,000 - 2,097,152 = 402,848 left over.
        int iLeftBytes = iBytesAvailable - (iTotalBuffers * TCP_BUFFER_LENGTH);
        // Counts from the starting offset and is increased only by the full-chunk loop. It is
        // therefore compared only on the path without a remainder.
        long uploadedFileLength = sEndOfFile;
        try {
            byte[] byteArray = null;
            int iBytesRead = 0;
            long iTotalPerPacket = 0;

            for (int i = 0; i < iTotalBuffers; i++) {
                // Each chunk gets a new connection, so every request carries the full set of
                // headers describing the file and the chunk.
                java.net.URL url = new URL(httpUrl);
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("POST");
                httpConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpConnection.setRequestProperty("UserName", s);
                httpConnection.setRequestProperty("FileName", sFileName);
                httpConnection.setRequestProperty("FileFor", refFor);
                // Announces the chunk size. Every request in this loop carries exactly
                // TCP_BUFFER_LENGTH bytes.
                httpConnection.setRequestProperty("Available", String.valueOf(TCP_BUFFER_LENGTH));
                // Resume is true for every chunk after the first, and also for the first chunk
                // when the upload starts past byte 0.
                if (i > 0 || sEndOfFile > 0) {
                    httpConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    httpConnection.setRequestProperty("Resume", String.valueOf(false));
                }

                // Output must be enabled before connect and getOutputStream, or the request cannot
                // carry a body.
                httpConnection.setDoOutput(true);

                httpConnection.connect();
                oBufferedOutputStream = new BufferedOutputStream(httpConnection.getOutputStream());

                byteArray = new byte[TCP_BUFFER_LENGTH];
                // The read length shrinks by what this chunk already holds, so a request never
                // takes bytes meant for the next one. For example, after a read of 600,000 bytes,
                // the next read asks for at most 448,576.
                while ((iBytesRead = finInputStream.read(byteArray, 0, TCP_BUFFER_LENGTH - (int) iTotalPerPacket)) != -1) {
                    iTotalPerPacket = iTotalPerPacket + iBytesRead;
                    uploadedFileLength = uploadedFileLength + iBytesRead;
                    oBufferedOutputStream.write(byteArray, 0, iBytesRead);
                    if (iTotalPerPacket == (long) TCP_BUFFER_LENGTH)//reset iTotalPerPacket only when equal to 1048576
                    {
                        // iTotalPerPacket is reset to 0 because it is shared across chunks.
                        // Without the reset, the next chunk's read length would start at zero.
                        oBufferedOutputStream.flush();
                        iTotalPerPacket = 0;
                        break;
                    }

                }
                // Closing the stream finishes the request body. Only then is the response code
                // read.
                oBufferedOutputStream.close();


                // Any status other than 200 stops the whole upload at once, and the remaining
                // chunks are never sent. The finally block still closes the file.
                int HttpResult = httpConnection.getResponseCode();
                if (HttpResult == HttpURLConnection.HTTP_OK) {
                    httpConnection.disconnect();
                } else {
                    httpConnection.disconnect();

                    return false;
                }
            }

            if (iLeftBytes > 0) {
                java.net.URL url = new URL(httpUrl);
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("POST");
                httpConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpConnection.setRequestProperty("UserName", s);
                httpConnection.setRequestProperty("FileName", sFileName);
                httpConnection.setRequestProperty("FileFor", refFor);
                httpConnection.setRequestProperty("Available", String.valueOf(iLeftBytes));
                // Resume is false when the whole file fits in this single remainder request of an
                // upload from offset 0, so the server treats it as a new file.
                if (iTotalBuffers == 0 && sEndOfFile == 0) {
                    httpConnection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    httpConnection.setRequestProperty("Resume", String.valueOf(true));
                }

                // Fixed-length streaming sets Content-Length to the remainder size, and the
                // connection expects exactly that many bytes to be written.
                httpConnection.setFixedLengthStreamingMode(iLeftBytes);
                httpConnection.setDoOutput(true);

                httpConnection.connect();
                oBufferedOutputStream = new BufferedOutputStream(httpConnection.getOutputStream());

                iTotalPerPacket = 0;
                // The buffer is exactly the size of the remainder, so one read can fetch all of
                // it. The loop stops once the bytes written reach iLeftBytes.
                byteArray = new byte[iLeftBytes];
                while ((iBytesRead = finInputStream.read(byteArray)) != -1) {
                    iTotalPerPacket = iTotalPerPacket + iBytesRead;
                    oBufferedOutputStream.write(byteArray, 0, iBytesRead);
                    if (iTotalPerPacket == iLeftBytes)//stop once all remaining bytes are written
                    {
                        oBufferedOutputStream.flush();
                        break;
                    }

                }

                oBufferedOutputStream.close();


                // A 200 reply to this last request is the only success path when a remainder
                // exists.
                int HttpResult = httpConnection.getResponseCode();
                if (HttpResult == HttpURLConnection.HTTP_OK) {
                    httpConnection.disconnect();
                    return true;
                } else {
                    // On failure, logs the server's "Exception" response header before
                    // disconnecting.
                    Log.i("DEBUG", "Excetion while uploading file : " + httpConnection.getHeaderField("Exception"));

                    httpConnection.disconnect();

                    return false;
                }

            } else {
                // Reached when the bytes to send are an exact multiple of 1 MB, including none at
                // all. A 2,097,152-byte file sent from offset 0 counts 2,097,152 and returns true,
                // and an empty file compares 0 with 0.
                return uploadedFileLength == fileLength;
            }

        } catch (MalformedURLException ex) {
        } catch (IOException ex) {
        } finally {
            // Whatever the outcome, the file stream is closed here. A malformed URL or an I/O
            // error then falls through to return false.
            closeQuietly(finInputStream);
        }

        return false;
    }

    /**
     * Accepts null so callers can call it after a failed open. An IOException on close is logged
     * and not rethrown.
     */
    private void closeQuietly(FileInputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the location record as JSON to the "TeacherAttendanceLocation" controller and returns
     * the raw reply. It returns null after an exception or an unauthorized reply. With a null
     * argument it returns the localized DataNotFound text, which onPostExecute treats as a failed
     * save.
     */
    private Object syncFileDataOnly(SchoolLatLongForAttendance tbllist) {
        String Controller = "TeacherAttendanceLocation";

        if (tbllist != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String deviceID = sharedPreferences.getString("DeviceID", "-1");
            String access_token = sharedPreferences.getString("AccessToken", "0");
            Object response = null;
            try {
                // Stores the mode string in the shared Mode field before the call that uses it.
                Mode = "mode=SaveKGBVLocation";
                // Serializes the field rather than the parameter. doInBackground passes that same
                // object, so the two are the same record.
                String jsonData = SchoolLatLongForAttendance.createJsonOFLatLong(tbl_schoolLatLongByAttendanceApp);
                response = CallWebApi.callWebApiPostMethodwithMode2(Controller, jsonData, Mode, access_token);

                // As in getDomainPath, an unauthorized reply starts a token refresh and gives
                // null. onPostExecute then shows the "Data not save" toast.
                if (response != null && response.toString().contains("Unauthorized from server")) {

                    try {
                        new ThreadToUpdateToken(context).execute();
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
            return response;
        } else {
            return "" + context.getResources().getString(R.string.DataNotFound);
        }
    }

    @Override
    protected void onPostExecute(Object objResult) {
        // Runs on the UI thread after doInBackground. The progress dialog is dismissed before any
        // branch, so it closes whatever the outcome.
        super.onPostExecute(objResult);
        try {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }

            // Treats as a failed save a null result, the connection flag, an empty JSON array, or
            // any reply containing ResponseError.
            if (objResult == null || isServerConnectionFailed
                    || objResult.toString().equalsIgnoreCase("[]") || objResult.toString().contains("ResponseError")) {
                Toast.makeText(context, "Data not save", Toast.LENGTH_SHORT).show();

                // On failure, the location form container is shown again and the
                // pending-verification text is hidden.
                tv_PendingVerify.setVisibility(View.GONE);
                ll_ContainView.setVisibility(View.VISIBLE);
            } else {
                // The result must be a String. Any other type throws here, and the outer catch
                // leaves the views as they were.
                String jData = ((String) objResult);
                // Success requires the reply body to be the JSON string "true", quotes included,
                // compared without regard to case. Any other reply shows the form again below.
                if (jData != null && jData.equalsIgnoreCase("\"true\"")) {
                    long recordId = 0;
                    TeacherDataSource database = new TeacherDataSource(context);
                    database.open();
                    // Writes the saved coordinates into the user table. The returned value stands
                    // in as the success marker when the record has no CommonId.
                    long isupdate=database.updateSA05table(String.valueOf(tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Lat()),String.valueOf(tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Long()));
                    // A record with a CommonId also marks its local location row as updated, and
                    // that row's result decides whether navigation happens.
                    if (tbl_schoolLatLongByAttendanceApp.getCommonId() != null && !tbl_schoolLatLongByAttendanceApp.getCommonId().equalsIgnoreCase("")) {
                        recordId = database.update_tbl_SchoolLatLongByAttendanceApp(tbl_schoolLatLongByAttendanceApp.getCommonId());
                    } else {
                        recordId = isupdate;
                    }

                    // Navigation happens only when the local update reports a positive result. The
                    // preferences below are written whenever the server replied "true".
                    if (recordId > 0) {
                        TeacherDataSource db = new TeacherDataSource(context);
                        db.open();
                        User user = db.getSA05Details();
                        db.close();
                        String isSankul = user.getIsSankul();
                        if (isSankul != null && !isSankul.equalsIgnoreCase("")) {
                            // Users whose IsSankul value is "1" go to the Sankul dashboard.
                            // Everyone else, including users with a null or empty value, goes to
                            // StudentOrTeacherAttendance.
                            if (isSankul.equalsIgnoreCase("1")) {
                                Intent k4 = new Intent(context, SankulRegisterDashboardActivity.class);
                                // NEW_TASK together with CLEAR_TASK clears the existing task, so
                                // the map screen is not left on the back stack.
                                k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(k4);
                            } else {
                                Intent k4 = new Intent(context, StudentOrTeacherAttendance.class);
                                k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                context.startActivity(k4);
                            }
                        } else {
                            Intent k4 = new Intent(context, StudentOrTeacherAttendance.class);
                            k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(k4);
                        }
                        // These view changes apply to the current map screen after startActivity
                        // has been called. They show the pending state and hide the form.
                        tv_PendingVerify.setVisibility(View.VISIBLE);
                        if (btn_stafffacecap != null) {
                            btn_stafffacecap.setVisibility(View.VISIBLE);
                        }
                        ll_ContainView.setVisibility(View.GONE);
                    }
                    database.close();

                    // Saves latitude, longitude and accuracy as strings. commit writes
                    // synchronously, so the values are on disk before the status request starts.
                    SharedPreferences.Editor preferences = context.
                            getSharedPreferences("AppLocation", Context.MODE_PRIVATE).edit();
                    preferences.putString("latitude", String.valueOf(tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Lat()));
                    preferences.putString("longitude", String.valueOf(tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Long()));
                    preferences.putString("Accuracy", String.valueOf(tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Accuracy()));
                    preferences.commit();

                    SharedPreferences.Editor localPreferences = context.
                            getSharedPreferences("GetLocation", Context.MODE_PRIVATE).edit();
                    // Records that a location has been captured. The rejected-status path clears
                    // this preference again.
                    localPreferences.putString("GetLocation", "true");
                    localPreferences.commit();
                    // The approval status is fetched only when
                    // AndroidUtils.checkYourMobileDataConnection reports true. Otherwise the user
                    // just sees the no-internet toast.
                    if (AndroidUtils.checkYourMobileDataConnection(context) == true) {
                        GetSchoolLocationStatusDataFromServer();
                    } else {
                        Toast.makeText(context, "" + context.getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Any reply other than "true" hides the pending text and the face-capture
                    // button, and shows the form so the user can try again.
                    tv_PendingVerify.setVisibility(View.GONE);
                    if (btn_stafffacecap != null) {
                        btn_stafffacecap.setVisibility(View.GONE);
                    }
                    ll_ContainView.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onPostExecute on the UI thread. It shows its own progress dialog and queues an
     * asynchronous Retrofit request for this school's approval status, using the Schoolid set in
     * doInBackground.
     */
    private void GetSchoolLocationStatusDataFromServer() {
        SweetAlertDialog pdialog = new SweetAlertDialog(context);
        pdialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pdialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
        pdialog.setCancelable(false);
        pdialog.show();

        SharedPreferences preferenceDevice = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String strAndroidId = preferenceDevice.getString("DeviceID", "-1");
        String access_token = preferenceDevice.getString("AccessToken", "0");

        // Refreshes the static base URL from the "ApiUPL" preferences before the client is built.
        CallWebApi.url = (context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE)).getString("URL", null);

        Retrofit retrofit = APIClient.getClient();
        final APIInterface apiService = retrofit.create(APIInterface.class);
        // The request passes the school code and the stored access token. The token defaults to
        // "0" when none is stored.
        final Call<SchoolLatLongForAttendance> call = apiService.GetSchoolLocationStatus(Schoolid, access_token);
        // Retrofit on Android delivers these callbacks on the main thread, so the dialogs and
        // startActivity calls below run on the UI thread.
        call.enqueue(new Callback<SchoolLatLongForAttendance>() {
            @Override
            public void onResponse(Call<SchoolLatLongForAttendance> call, Response<SchoolLatLongForAttendance> response) {

                // The dialog is dismissed here only when a body is present. An empty body is
                // handled by the else branch further down.
                if (response != null && response.body() != null) {
                    if (pdialog != null) {
                        pdialog.dismissWithAnimation();
                    }
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        SchoolLatLongForAttendance latLong = response.body();

                        // Lat, long, school code and approval status must all be non-empty.
                        // Otherwise the reply is ignored with no message to the user.
                        if (latLong != null && latLong.getSchoolLatLong_Lat() != null && !latLong.getSchoolLatLong_Lat().equalsIgnoreCase("") && latLong.getSchoolLatLong_Long() != null && !latLong.getSchoolLatLong_Long().equalsIgnoreCase("") && latLong.getSchoolLatLong_SchoolCode() != null && !latLong.getSchoolLatLong_SchoolCode().equalsIgnoreCase("") && latLong.getSchoolLatLong_ApprovalStatus() != null && !latLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")) {
                            long recordId = 0, result = 0;

                            TeacherDataSource tds = new TeacherDataSource(context);
                            tds.open();
                            // If a school-location row already exists locally, it is updated by
                            // school code. Otherwise the reply is inserted as a new row.
                            int count = tds.getMasterDataForSchoolLocation();

                            if (count > 0) {
                                result = tds.updateSchoolLatLongVerified(latLong.getSchoolLatLong_SchoolCode(), latLong);
                            } else {
                                recordId = tds.insert_tbl_SchoolLatLongByAttendanceApp(latLong);
                            }
                            if (result > 0 || recordId > 0) {
                                // The branch is chosen from the verified row read back from the
                                // local database, not straight from the reply. Status "0" shows a
                                // not-verified notice and then goes to the dashboard, "1" goes
                                // straight there, "2" resets the capture, and any other value only
                                // shows the notice.
                                SchoolLatLongForAttendance schoolLatLong = tds.getObjOfSchoolLocationDetailIsVerifiedTrue();
                                if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0")) {

                                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                                    dialog.setMessage("" + context.getResources().getString(R.string.You_are_not_verified));
                                    dialog.setCancelable(false);
                                    dialog.setIcon(R.drawable.alert_dialog_icon);
                                    dialog.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The click handler opens its own database connection,
                                            // because tds is closed right after the dialog is
                                            // shown.
                                            TeacherDataSource db = new TeacherDataSource(context);
                                            db.open();
                                            User user = db.getSA05Details();
                                            db.close();
                                            String isSankul = user.getIsSankul();
                                            if (isSankul != null && !isSankul.equalsIgnoreCase("")) {
                                                if (isSankul.equalsIgnoreCase("1")) {
                                                    Intent k4 = new Intent(context, SankulRegisterDashboardActivity.class);
                                                    k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    context.startActivity(k4);
                                                } else {
                                                    Intent k4 = new Intent(context, StudentOrTeacherAttendance.class);
                                                    k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    context.startActivity(k4);
                                                }
                                            } else {
                                                Intent k4 = new Intent(context, StudentOrTeacherAttendance.class);
                                                k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                context.startActivity(k4);
                                            }

                                        }
                                    });
                                    dialog.show();
                                } else if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")) {
                                    // An approved location skips the dialog and routes the user
                                    // exactly as the not-verified OK button does.
                                    TeacherDataSource db = new TeacherDataSource(context);
                                    db.open();
                                    User user = db.getSA05Details();
                                    db.close();
                                    String isSankul = user.getIsSankul();
                                    if (isSankul != null && !isSankul.equalsIgnoreCase("")) {
                                        if (isSankul.equalsIgnoreCase("1")) {
                                            Intent k4 = new Intent(context, SankulRegisterDashboardActivity.class);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            context.startActivity(k4);
                                        } else {
                                            Intent k4 = new Intent(context, StudentOrTeacherAttendance.class);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            context.startActivity(k4);
                                        }
                                    } else {
                                        Intent k4 = new Intent(context, StudentOrTeacherAttendance.class);
                                        k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(k4);
                                    }
                                } else if (schoolLatLong.getSchoolLatLong_ApprovalStatus() != null && schoolLatLong.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("2")) {
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                                    dialog.setMessage("" + context.getResources().getString(R.string.You_are_location_rejected));
                                    dialog.setCancelable(false);
                                    dialog.setIcon(R.drawable.alert_dialog_icon);
                                    dialog.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                            // A rejected location wipes every saved trace of the
                                            // capture: both preference files and both local
                                            // tables. This lets the user record the location again
                                            // from scratch.
                                            SharedPreferences.Editor preferences = context.
                                                    getSharedPreferences("AppLocation", Context.MODE_PRIVATE).edit();
                                            preferences.clear();
                                            preferences.commit();

                                            SharedPreferences.Editor app_locl = context.getSharedPreferences("GetLocation", Context.MODE_PRIVATE).edit();
                                            app_locl.clear();
                                            // apply writes in the background, unlike the commit
                                            // used for "AppLocation" just above.
                                            app_locl.apply();

                                            TeacherDataSource teacherDatabase = new TeacherDataSource(context);
                                            teacherDatabase.open();
                                            teacherDatabase.delete_tbl_SchoolLocationPhoto();
                                            teacherDatabase.delete_tbl_SchoolLatLongByAttendanceApp();
                                            teacherDatabase.close();

                                            // Reopens the map screen as a new task with the old
                                            // task cleared, so the user starts a fresh capture.
                                            Intent 	k4 = new Intent(context, MapLocationActivity.class);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            k4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            context.startActivity(k4);
                                            dialog.dismiss();

                                        }
                                    });
                                    dialog.show();
                                } else {
                                    AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                                    dialog.setMessage("" + context.getResources().getString(R.string.You_are_not_verified));
                                    dialog.setCancelable(false);
                                    dialog.setIcon(R.drawable.alert_dialog_icon);
                                    dialog.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                            // Closed once the decision has been made. Dialog handlers that run
                            // later use their own connections.
                            tds.close();

                        }
                    }
                } else {
                    // A reply without a body still closes the progress dialog, but it changes
                    // nothing else.
                    if (pdialog != null) {
                        pdialog.dismissWithAnimation();
                    }
                }

            }

            @Override
            public void onFailure(Call<SchoolLatLongForAttendance> call, Throwable t) {
                // A network or conversion failure shows the "Rejected" toast and closes the
                // progress dialog. No local data is changed.
                if (pdialog != null) {
                    Toast.makeText(context, "Rejected", Toast.LENGTH_SHORT).show();
                    pdialog.dismissWithAnimation();
                }
                String msg = t.getMessage();
            }
        });
    }
}
