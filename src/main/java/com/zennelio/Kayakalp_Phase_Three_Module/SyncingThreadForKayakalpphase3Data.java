/*
 * Uploads locally saved Kayakalp3 entries to the server on a background thread. onPreExecute may
 * show a blocking progress dialog. doInBackground builds each entry from TeacherDataSource with
 * its answers, building rows and photos, sends the photos in resumable 1 MiB chunks, then posts
 * all entry data in one request. onPostExecute marks the saved rows as synced and reopens the
 * dashboard. Before each server call, the access token and base URL are read from shared
 * preferences and the URL is written into CallWebApi's static url field.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result is the raw save response from the server, or null when there is nothing to send or a
 * call is refused. The Long progress type is never published by this class.
 */
public class SyncingThreadForKayakalpphase3Data extends AsyncTask<Void, Long, Object> {
    /**
     * IsIndividual "True" means the caller's entry list is sent. Any other value makes
     * doInBackground load every entry from the local database. iswifiwatcher matters only for
     * whether the dialog is shown.
     */
    String mode = "", IsIndividual = "", iswifiwatcher = "";
    String from;
    LinearLayout ll_forSync;
    TextView tv_Sync;
    String ActivityId = "", photoPath = "", UserTypeId = "";
    Context context;
    SweetAlertDialog progressDialog;
    /**
     * This list is filled either by a constructor or by doInBackground, and its entries are
     * enriched in place with answers, building rows and photos before they are serialised.
     */
    List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalForKayakalp3;
    List<tbl_NewKayakalp3Answer> getAnswersListFromLocalDbForKayakalp3;
    List<tbl_NewKayakalp3EntryPhoto> getListOfPhotosForKayakalp3;
    tbl_NewKayakalp3BuildingDetails getOtherBuildingDetailsFromLocalDbForKayakalp3;
    List<tbl_NewKayakalp3BuildingDetails> lstgetOtherBuildingDetailsFromLocalDbForKayakalp3;
    tbl_NewKayakalp3InOtherBuilding getOtherBuildingFromLocalDbForKayakalp3;
    List<tbl_NewKayakalp3InOtherBuilding> lstgetOtherBuildingFromLocalDbForKayakalp3;
    /**
     * Starts false, and onPostExecute treats true as a failed sync that only dismisses the dialog.
     */
    Boolean isServerConnectionFailed = false;
    String syncFlag;
    User user = new User();
    /**
     * Sent as the fileFor argument to both the domain-path request and the per-file size request.
     */
    String FileFor = "Kayakalp3";

    /**
     * Leaves the entry list null. With IsIndividual other than "True", doInBackground reads the
     * entries from the database instead.
     */
    public SyncingThreadForKayakalpphase3Data(Context context, String IsIndividual) {
        this.context = context;
        this.IsIndividual = IsIndividual;
    }
    /**
     * In non-individual mode, the progress dialog is shown only when iswifiwatcher is "false". Any
     * other value, including the empty default, runs the sync without a dialog.
     */
    public SyncingThreadForKayakalpphase3Data(Context context, String IsIndividual, String iswifiwatcher) {
        this.context = context;
        this.IsIndividual = IsIndividual;
        this.iswifiwatcher = iswifiwatcher;
    }
    /**
     * IsIndividual keeps its empty default, so doInBackground takes the database branch and
     * replaces the list passed here with the entries read from TeacherDataSource.
     */
    public SyncingThreadForKayakalpphase3Data(Context context, List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalForKayakalp3, String syncFlag) {
        this.context = context;
        this.getAnswerSheetFromLocalForKayakalp3 = getAnswerSheetFromLocalForKayakalp3;
        this.syncFlag = syncFlag;
    }
    /**
     * Individual mode: the given entries are the ones sent, and each is enriched from the database
     * by its answer-sheet id.
     */
    public SyncingThreadForKayakalpphase3Data(Context context, List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalForKayakalp3, String IsIndividual, LinearLayout ll_forSync, TextView tv_Sync) {
        this.context = context;
        this.getAnswerSheetFromLocalForKayakalp3 = getAnswerSheetFromLocalForKayakalp3;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait) + "");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (IsIndividual != null && IsIndividual.equalsIgnoreCase("false")) {
            if (iswifiwatcher!=null && iswifiwatcher.equalsIgnoreCase("false")){
                progressDialog = new SweetAlertDialog(context);
                progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                progressDialog.setTitleText(context.getResources().getString(R.string.please_wait) + "");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        // The data source stays open for both phases. It is closed before the early return on an
        // unauthorized file reply and at the end of the method.
        TeacherDataSource ds = new TeacherDataSource(context);
        ds.open();
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            if (getAnswerSheetFromLocalForKayakalp3 != null && getAnswerSheetFromLocalForKayakalp3.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalForKayakalp3.size(); i++) {
                    if (getAnswerSheetFromLocalForKayakalp3.get(i) != null) {
                        // For each non-null entry, only the first in-other-building row and the
                        // first building-details row are attached, both looked up by
                        // NewKayakalpAns_EntryID. Answers and photos are attached as whole lists.
                        // A null entry is skipped, so its lists stay unset.
                        getAnswersListFromLocalDbForKayakalp3 = ds.getAnswersForKayakalp3(getAnswerSheetFromLocalForKayakalp3.get(i));
                        lstgetOtherBuildingFromLocalDbForKayakalp3 = ds.gettbl_NewKayakalp3InOtherBuilding_ForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());
                        if (lstgetOtherBuildingFromLocalDbForKayakalp3 != null && lstgetOtherBuildingFromLocalDbForKayakalp3.size()>0) {
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjInOtherBuilding(lstgetOtherBuildingFromLocalDbForKayakalp3.get(0));
                        }
                        lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 = ds.getcreate_tbl_NewKayakalp3BuildingDetailsForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());
                        if (lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 != null && !lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.isEmpty()){
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjBuildingDetails(lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.get(0));
                        }
                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstAnswer(getAnswersListFromLocalDbForKayakalp3);
                        getListOfPhotosForKayakalp3 = ds.getKayakalp3Photos(getAnswerSheetFromLocalForKayakalp3.get(i));
                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstPhoto(getListOfPhotosForKayakalp3);
                    }
                }
            }
        } else {
            // Database mode replaces whatever list a constructor stored with the entries
            // TeacherDataSource returns.
            getAnswerSheetFromLocalForKayakalp3 = ds.getAnswerSheetOfNewKayakalp3();
            if (getAnswerSheetFromLocalForKayakalp3 != null && getAnswerSheetFromLocalForKayakalp3.size() > 0) {

                for (int i = 0; i < getAnswerSheetFromLocalForKayakalp3.size(); i++) {
                    if (getAnswerSheetFromLocalForKayakalp3.get(i) != null) {
                        getAnswersListFromLocalDbForKayakalp3 = ds.getAnswersForKayakalp3(getAnswerSheetFromLocalForKayakalp3.get(i));
                        lstgetOtherBuildingFromLocalDbForKayakalp3 = ds.gettbl_NewKayakalp3InOtherBuilding_ForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());
                        if (lstgetOtherBuildingFromLocalDbForKayakalp3 != null && lstgetOtherBuildingFromLocalDbForKayakalp3.size()>0) {
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjInOtherBuilding(lstgetOtherBuildingFromLocalDbForKayakalp3.get(0));
                        }
                        lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 = ds.getcreate_tbl_NewKayakalp3BuildingDetailsForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());
                        if (lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 != null &&  !lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.isEmpty()){
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjBuildingDetails(lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.get(0));
                        }
                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstAnswer(getAnswersListFromLocalDbForKayakalp3);
                        getListOfPhotosForKayakalp3 = ds.getKayakalp3Photos(getAnswerSheetFromLocalForKayakalp3.get(i));
                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstPhoto(getListOfPhotosForKayakalp3);
                    }
                }
            }
        }

        Object result = null;
        // With no entries, result stays null, and onPostExecute only dismisses the dialog.
        if (getAnswerSheetFromLocalForKayakalp3 != null && getAnswerSheetFromLocalForKayakalp3.size() > 0) {
            // The school code of the first entry sets the folder path for every entry's photos.
            // substring(6) needs a code of at least six characters.
            String SCode = getAnswerSheetFromLocalForKayakalp3.get(0).getNewKayakalp_SchoolCode();
            User user = ds.getSA05Details();
            // PersonId is later sent as the UserName header and the userName parameter on every
            // photo upload.
            int PersonId = ds.getSA05Details().getPerson_Id();
            UserTypeId = user.getUserType_Id() + "";
            for (int i = 0; i < getAnswerSheetFromLocalForKayakalp3.size(); i++) {
                List<tbl_NewKayakalp3EntryPhoto> lstPhoto = getAnswerSheetFromLocalForKayakalp3.get(i).getLstPhoto();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);

                // Calendar.MONTH is zero-based, hence month + 1. The year keeps its last two
                // digits. The school code is split at positions 2, 4 and 6. For example, code
                // "AB1234567" ends the path with "kayakalp3/12/34/567".
                String folderPath = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/kayakalp3/" + SCode.substring(2, 4) + "/" + SCode.substring(4, 6) + "/" + SCode.substring(6, SCode.length());
                if (lstPhoto != null && lstPhoto.size() > 0) {
                    // The upload domain is requested once for each entry that has photos, using
                    // the school code as the user name and an empty url.
                    Object objectURL = getDomainPath("", SCode, FileFor);
                    if (objectURL != null && objectURL.toString().contains("Unauthorized from server")) {
                        // Token refresh started: skip remaining photo uploads and sync the data
                        try {
                            ThreadToUpdateToken runtime = new ThreadToUpdateToken(context);
                            runtime.execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    } else if (objectURL != null) {
                        Log.i("DEBUG", objectURL.toString());
                        try {
                            JSONObject jsonObjectURL = new JSONObject(objectURL.toString());
                            // The upload URL is taken only when resultString matches the literal
                            // in this check, ignoring case. Otherwise this entry's photos are not
                            // sent.
                            if (jsonObjectURL.getString("resultString").equalsIgnoreCase("sucess")) {
                                String uploadURL = jsonObjectURL.getString("URL");
                                for (int j = 0; j < lstPhoto.size(); j++) {
                                    photoPath = uploadURL.split("fileupload")[0] + "upload/" + folderPath + "/" + lstPhoto.get(j).getNewKayakalpPhoto_FileName();
                                    // Asks the server how many bytes of this file it already holds
                                    // and which URL receives the rest. That length lets
                                    // sendFileResumable continue a partial upload.
                                    Object getServerFile = getFileSizeAndUrl(uploadURL, lstPhoto.get(j).getNewKayakalpPhoto_FileName(), String.valueOf(PersonId), FileFor);
                                    // Unlike the domain-path case, an unauthorized reply here ends
                                    // the whole run with null, so no entry data is posted in this
                                    // pass.
                                    if (getServerFile != null && getServerFile.toString().contains("Unauthorized from server")) {
                                        ds.close();
                                        try {
                                            ThreadToUpdateToken runtime = new ThreadToUpdateToken(context);
                                            runtime.execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return null;
                                        }
                                        return null;
                                    }
                                    if (getServerFile != null) {
                                        JSONObject jsonObjectGetServerFile = new JSONObject(getServerFile.toString());
                                        if (jsonObjectGetServerFile.getString("Result").equalsIgnoreCase("success")) {
                                            String fileUploadURL = jsonObjectGetServerFile.getString("URL");
                                            String fileLength = jsonObjectGetServerFile.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            String fileName = lstPhoto.get(j).getNewKayakalpPhoto_FileName().trim();
                                            long ServerFileLength = Long.parseLong(fileLength);
                                            String userName = String.valueOf(PersonId);
                                            String pathForUpload = lstPhoto.get(j).getNewKayakalpPhoto_Path().trim();
                                            // On success, the photo's local path is replaced by
                                            // the server path and the photo is marked synced. A
                                            // failed photo keeps its local path and sync flag,
                                            // which later keeps its entry unsynced.
                                            boolean isFileSendingSuccessfull = sendFileResumable(fileUploadURL, fileName, ServerFileLength, userName, folderPath, pathForUpload);
                                            if (isFileSendingSuccessfull == true) {
                                                getAnswerSheetFromLocalForKayakalp3.get(i).getLstPhoto().get(j).setNewKayakalpPhoto_Path(photoPath);
                                                getAnswerSheetFromLocalForKayakalp3.get(i).getLstPhoto().get(j).setIsSynced("true");
                                                Log.i("Debug", "FileTransferred Succesfully");
                                            }
                                        }
                                    }
                                }
                                getAnswerSheetFromLocalForKayakalp3.get(i).setLstPhoto(lstPhoto);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Entry data is posted even when some photos did not upload. The serialised JSON
            // carries each photo's current path and sync flag.
            result = syncFileDataOnly(getAnswerSheetFromLocalForKayakalp3);
        }
        ds.close();
        return result;

    }

    /**
     * Reads the access token from the "DeviceID" preferences and the base URL from "ApiUPL", then
     * posts a GetFileUpload request for one file name. Any exception is printed and gives null.
     * The caller checks the reply for the unauthorized marker itself.
     */
    private Object getFileSizeAndUrl(String url, String fileName, String userName, String fileFor) {
        Object object = null;
        SharedPreferences preferences12 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = preferences12.getString("AccessToken", "");
        try {
            SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferences.getString("URL", null);
            object = CallWebApi.callWebApiPostMethodForFileWithDomainPath(url, "GetFileUpload", fileName, userName, fileFor, AccessToken);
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
     * Asks the "Upasthiti" controller with mode GetFileSizeAndUrl for the upload URL. An
     * unauthorized reply starts a token refresh and returns null, as does any exception, so the
     * caller then skips that entry's photos.
     */
    private Object getDomainPath(String url, String userName, String fileFor) {
        Object object = null;
        SharedPreferences preferences12 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = preferences12.getString("AccessToken", "");
        try {
            SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferences.getString("URL", null);
            object = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", url, userName, fileFor, AccessToken);
            if (object != null && object.toString().contains("Unauthorized from server")) {
                try {
                    ThreadToUpdateToken runtime = new ThreadToUpdateToken(context);
                    runtime.execute();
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

    /**
     * Sends the part of the local file beyond ServerFileLength as full 1 MiB POSTs, then one POST
     * for the remainder. Example: a 2,621,440-byte file with 0 bytes on the server gives 2 chunks
     * and a 524,288-byte remainder, three requests, with Resume false only on the first. With
     * 1,048,576 bytes already on the server, 1 chunk and the same remainder are sent, both with
     * Resume true.
     */
    private boolean sendFileResumable(String url, String fileName, long ServerFileLength, String userName, String folderPath, String pathForUpload) {
        long available;
        int bytesRead = 0;
        try {
            FileInputStream fileInputStream = new FileInputStream(pathForUpload);
            // Taken before the skip, so available is the full file size used in the final
            // byte-count comparison.
            available = fileInputStream.available();
            try {
                // Resume after the part the server already has, sending 1 MB chunks then the remainder
                fileInputStream.skip(ServerFileLength);
                int maxBufferSize = 1024 * 1024;
                int chunks = 0;
                long totalFileSentTillNow = ServerFileLength;
                int remain = 0;
                int BytesRemaining = fileInputStream.available();
                chunks = BytesRemaining / maxBufferSize;
                remain = BytesRemaining - (chunks * maxBufferSize);
                int i = 0;
                byte[] buffer = null;
                long send = 0;
                try {
                    for (i = 0; i < chunks; i++) {
                        URL uploadUrl = new URL(url);
                        HttpURLConnection conn = (HttpURLConnection) uploadUrl.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Content-Type", "multipart/form-data");
                        conn.setRequestProperty("UserName", userName);
                        conn.setRequestProperty("FileName", fileName);
                        conn.setRequestProperty("FileFor", folderPath);
                        // The Available header gives the byte count of this request's body, here a
                        // full chunk.
                        conn.setRequestProperty("Available", String.valueOf(maxBufferSize));
                        if (i <= 0 && ServerFileLength <= 0) {
                            conn.setRequestProperty("Resume", String.valueOf(false));
                        } else {
                            conn.setRequestProperty("Resume", String.valueOf(true));
                        }
                        conn.setDoOutput(true);
                        conn.connect();
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(conn.getOutputStream());
                        buffer = new byte[1024 * 1024];
                        if (buffer != null && buffer.length > 0) {
                            // The read length shrinks by what is already in this chunk, so one
                            // request never carries more than 1 MiB. The loop ends at exactly 1
                            // MiB or at end of file.
                            while ((bytesRead = fileInputStream.read(buffer, 0, (int) (1024 * 1024 - send))) != -1) {

                                send += bytesRead;
                                totalFileSentTillNow += bytesRead;
                                bufferedOutputStream.write(buffer, 0, bytesRead);
                                if (send == 1024 * 1024) {
                                    bufferedOutputStream.flush();
                                    send = 0;
                                    buffer = null;
                                    break;
                                }
                            }
                        }
                        bufferedOutputStream.close();
                        // A non-200 reply on any chunk stops the upload with false. A later sync
                        // asks the server for its new length and resumes from there.
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            conn.disconnect();
                        } else {
                            conn.disconnect();
                            return false;
                        }
                    }
                    if (remain > 0) {
                        URL uploadUrl = new URL(url);
                        HttpURLConnection conn = (HttpURLConnection) uploadUrl.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Content-Type", "multipart/form-data");
                        conn.setRequestProperty("UserName", userName);
                        conn.setRequestProperty("FileName", fileName);
                        conn.setRequestProperty("FileFor", folderPath);
                        conn.setRequestProperty("Available", String.valueOf(remain));
                        // As in the chunk loop, Resume is false only when the server has not
                        // started this upload.
                        if (chunks == 0 && ServerFileLength <= 0) {
                            conn.setRequestProperty("Resume", String.valueOf(false));
                        } else {
                            conn.setRequestProperty("Resume", String.valueOf(true));
                        }
                        // The remainder request declares its exact length up front, matching the
                        // Available header.
                        conn.setFixedLengthStreamingMode(remain);
                        conn.setDoOutput(true);
                        conn.connect();
                        send = 0;
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(conn.getOutputStream());
                        buffer = new byte[remain];
                        if (buffer != null && buffer.length > 0) {
                            while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                                send += bytesRead;
                                bufferedOutputStream.write(buffer, 0, bytesRead);
                                if (send == remain) {
                                    bufferedOutputStream.flush();
                                    send = 0;
                                    buffer = null;
                                    break;
                                }
                            }
                        }
                        bufferedOutputStream.close();
                        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            conn.disconnect();
                            return true;
                        } else {
                            // Any server-side error detail for the last request comes back in an
                            // "Exception" header and is only logged.
                            String exception = conn.getHeaderField("Exception");
                            Log.i("DEBUG", "Excetion while uploading file : " + exception);
                            conn.disconnect();
                            return false;
                        }
                    }
                    // Reached only when no remainder was sent. Example: an exactly 2 MiB file with
                    // nothing on the server sends two chunks, so 2,097,152 equals available and
                    // the result is true. If the server already holds the whole file, nothing is
                    // sent, and the result is true when its length equals the local size.
                    return totalFileSentTillNow == available;
                } catch (MalformedURLException ex) {
                    return false;
                } catch (IOException ioe) {
                    return false;
                }
            } catch (IOException e) {
                return false;
            } finally {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException ie) {
            return false;
        }
    }


    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result == null || isServerConnectionFailed || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError")) {
            if (progressDialog != null)
                progressDialog.dismissWithAnimation();
        } else {

            String jsonresult = (String) result;
            boolean isSaved = false;
            if (jsonresult != null && !jsonresult.equalsIgnoreCase("") && !jsonresult.equalsIgnoreCase("[]")) {
                TeacherDataSource dataSource = new TeacherDataSource(context);
                try {
                    dataSource.open();
                    List<tbl_NewKayakalp3Entry> lstAnswer = tbl_NewKayakalp3Entry.gettbl_Answer_Sheet(jsonresult);
                    // Only the first returned entry's ResultString decides whether any row is
                    // marked. An empty parsed list throws, and the catch below handles it.
                    if (lstAnswer.get(0).getResultString() != null && lstAnswer.get(0).getResultString().equalsIgnoreCase("Success")) {
                        isSaved = true;
                        for (tbl_NewKayakalp3Entry objanswersheet : lstAnswer) {
                            // Entries the server returned without an answer-sheet id are left
                            // unsynced. Child rows are updated by the local Entry_ID.
                            // An entry with a photo that did not upload stays unsynced, so the
                            // next sync sends the entry and its photos again.
                            boolean isPhotoSent = true;
                            if (objanswersheet.getLstPhoto() != null) {
                                for (tbl_NewKayakalp3EntryPhoto objPhoto : objanswersheet.getLstPhoto()) {
                                    if (!"true".equalsIgnoreCase(objPhoto.getIsSynced())) isPhotoSent = false;
                                }
                            }
                            // The server's answer-sheet id and the photo flags from doInBackground
                            // both have to be present. They are part of the returned JSON.
                            if (objanswersheet.getNewKayakalpAns_EntryID() != null && isPhotoSent) {
                                objanswersheet.setIsDataSyncked("true");
                                objanswersheet.setIsPhotoSyncked("true");
                                // Entry sync dates use this fixed English-locale pattern. Child
                                // rows below use Date.toString instead.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                                objanswersheet.setDataSynckedDate(sdf.format(new Date()).toString());
                                objanswersheet.setPhotoSynckedDate(sdf.format(new Date()).toString());
                                objanswersheet.setNewKayakalp_IsActive("1");
                                dataSource.updateTbl_newEntryForKayakalp3_AfterSavingData(objanswersheet);

                                if (objanswersheet.getObjBuildingDetails() != null && !objanswersheet.getObjBuildingDetails().toString().equalsIgnoreCase("")) {
                                    tbl_NewKayakalp3BuildingDetails buildingDetailstoupdate = objanswersheet.getObjBuildingDetails();
                                    buildingDetailstoupdate.setIsSynced("true");
                                    buildingDetailstoupdate.setNewKayakalpAns_EntryID(objanswersheet.getNewKayakalpAns_EntryID());
                                    buildingDetailstoupdate.setIsSyncDate(new Date().toString());
                                    // The server answer-sheet id is copied into each child row,
                                    // and the row is matched by the entry's local Entry_ID.
                                    dataSource.updateTbl_BuildingDetailsForKayakalp3AfterSavingData(buildingDetailstoupdate, objanswersheet.getEntry_ID());
                                }
                                if (objanswersheet.getObjInOtherBuilding() != null && !objanswersheet.getObjInOtherBuilding().toString().equalsIgnoreCase("")) {
                                    tbl_NewKayakalp3InOtherBuilding otherBuildingtoupdate = objanswersheet.getObjInOtherBuilding();
                                    otherBuildingtoupdate.setIsSynced("true");
                                    otherBuildingtoupdate.setNewKayakalpAns_EntryID(objanswersheet.getNewKayakalpAns_EntryID());
                                    otherBuildingtoupdate.setIsSyncDate(new Date().toString());
                                    dataSource.updateTbl_InOtherBuildingForKayakalp3AfterSavingData(otherBuildingtoupdate, objanswersheet.getEntry_ID());
                                }

                                if (objanswersheet.getLstAnswer() != null && objanswersheet.getLstAnswer().size() > 0) {
                                    for (tbl_NewKayakalp3Answer anstoupdate : objanswersheet.getLstAnswer()) {
                                        anstoupdate.setIsSynced("true");
                                        anstoupdate.setIsSyncDate(new Date().toString());
                                        dataSource.updateTbl_AnswerForKayakalp3AfterSavingData(anstoupdate, objanswersheet.getEntry_ID());
                                    }
                                }
                                if (objanswersheet.getLstPhoto() != null && objanswersheet.getLstPhoto().size() > 0) {
                                    for (tbl_NewKayakalp3EntryPhoto photostoupdate : objanswersheet.getLstPhoto()) {
                                        photostoupdate.setIsSynced("true");
                                        photostoupdate.setIsSyncDate(new Date().toString());
                                        dataSource.updateTbl_PhotoesForKayakalp3AfterSavingImages(photostoupdate, objanswersheet.getEntry_ID());
                                    }
                                }
                            }
                        }
                    }
                    dataSource.close();
                    // The dashboard is reopened in a new, cleared task whenever parsing did not
                    // throw, even when ResultString was not "Success".
                    Intent intent = new Intent(context, DashboardForKayakalpItrt.class);
                    intent.putExtra("From", "School");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    dataSource.close();
                    Log.i("DEBUG", "Error in deserialization");
                }

            }
            if (progressDialog != null)
                progressDialog.dismissWithAnimation();
            // The saved toast appears only when ResultString said "Success".
            if (isSaved) {
                Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Serialises every entry, with its attached answers, building rows and photos, into one JSON
     * body and posts it to the "Kayakalp" controller with mode SaveKayakalp3. An unauthorized
     * reply starts a token refresh and returns null, and exceptions give null. An empty list
     * returns the DataNotFound string without making a request.
     */
    private Object syncFileDataOnly(List<tbl_NewKayakalp3Entry> listAnswerSheet) {
        Object object = null;
        if (listAnswerSheet.size() > 0) {
            String jsonStringAnswerSheet = tbl_NewKayakalp3Entry.getJsonStringFormUserObject1(listAnswerSheet);
            SharedPreferences preferences12 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = preferences12.getString("AccessToken", "");
            try {
                SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = preferences.getString("URL", null);
                object = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", jsonStringAnswerSheet, "mode=SaveKayakalp3", AccessToken);
                if (object != null && object.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken runtime = new ThreadToUpdateToken(context);
                        runtime.execute();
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
        } else {
            object = context.getResources().getString(R.string.DataNotFound) + "";
        }

        return object;
    }
}
