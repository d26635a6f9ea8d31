/*
 * Runs a background sync that collects locally stored aided-school survey entries, uploads their
 * photos in resumable 1 MB pieces, posts the entries as JSON, and on a success reply marks the
 * local rows synced. onPreExecute may show a blocking progress dialog. doInBackground opens
 * TeacherDataSource and attaches answers, the first other-building row, the first building-details
 * row and the photos to each entry. For each entry that has photos it asks for an upload domain
 * path, then a per-photo size and URL, then streams the missing bytes. Finally it posts the whole
 * list in one request. onPostExecute parses the reply, updates the local tables and opens the
 * dashboard. Every web call first copies the "URL" preference into the static CallWebApi.url and
 * sends the "AccessToken" preference.
 */
package com.zennelio.Aided_Jr_High_School_Survey;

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
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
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
 * The Object result passed from doInBackground to onPostExecute is the raw server reply to the
 * save request, or null when there was nothing to send or the token was rejected.
 */
public class SyncingThreadForAidedSchoolSurvay extends AsyncTask<Void, Long, Object> {

    Context context;
    String mode = "";
    /**
     * Compared case-insensitively with "True" and "false": "True" syncs only the entries handed to
     * the constructor, while any other value loads every entry from the local database.
     */
    String IsIndividual = "";
    /**
     * Only matters when IsIndividual is "false": the progress dialog is shown only if this is also
     * "false", so the empty default runs without a dialog.
     */
    String iswifiwatcher = "";
    String ActivityId = "";
    LinearLayout ll_forSync;
    TextView tv_Sync;
    /**
     * Holds the server-side URL built for the photo currently in the upload loop; after a
     * successful transfer it overwrites that photo's local path.
     */
    String photoPath = "";
    String UserTypeId = "";
    String aTrue;
    Boolean isServerConnectionFailed = false;
    User user = new User();
    String FileFor = "Kayakalp3";
    /**
     * The entries being synced; doInBackground fills their answer, building and photo fields in
     * place, and those same objects are serialized for the save request.
     */
    List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocalForKayakalp3;
    List<tbl_NewKayakalp3Answer> getAnswersListFromLocalDbForKayakalp3;
    List<tbl_NewKayakalp3EntryPhoto> getListOfPhotosForKayakalp3;
    tbl_NewKayakalp3InOtherBuilding getOtherBuildingFromLocalDbForKayakalp3;
    tbl_NewKayakalp3BuildingDetails getOtherBuildingDetailsFromLocalDbForKayakalp3;
    String from;
    /**
     * Scratch lists reused for each entry in turn; only their first element is attached to the
     * entry, so any further rows are never sent.
     */
    List<tbl_NewKayakalp3InOtherBuilding> lstgetOtherBuildingFromLocalDbForKayakalp3;
    List<tbl_NewKayakalp3BuildingDetails> lstgetOtherBuildingDetailsFromLocalDbForKayakalp3;
    /**
     * Stays null when onPreExecute decides not to show a dialog, which is why each dismiss call in
     * onPostExecute checks it first.
     */
    SweetAlertDialog progressDialog;

    /**
     * Leaves the entry list null, so with IsIndividual "True" nothing is loaded or sent and
     * onPostExecute takes its failure branch straight to the dashboard.
     */
    public SyncingThreadForAidedSchoolSurvay(Context mContext, String IsIndividual) {
        context = mContext;
        this.IsIndividual = IsIndividual;
    }

    public SyncingThreadForAidedSchoolSurvay(Context mContext, String IsIndividual,
                                             String iswifiwatcher) {
        context = mContext;
        this.IsIndividual = IsIndividual;
        this.iswifiwatcher = iswifiwatcher;
    }
    /**
     * IsIndividual stays "", so doInBackground takes its load-all branch, which replaces the list
     * given here with every entry read from the database; no progress dialog is shown in this
     * case.
     */
    public SyncingThreadForAidedSchoolSurvay(Context mContext, List<tbl_NewKayakalp3Entry> newKayakalpAnswerForKayakalp3, String aTrue ) {
        context = mContext;
        this.getAnswerSheetFromLocalForKayakalp3 = newKayakalpAnswerForKayakalp3;
        this.aTrue=aTrue;
    }


    /**
     * With IsIndividual "True" the given entries are synced as they are, after their child rows
     * are loaded, and a progress dialog is shown.
     */
    public SyncingThreadForAidedSchoolSurvay(Context mContext,
                                             List<tbl_NewKayakalp3Entry> newKayakalpAnswerForKayakalp3,
                                             String IsIndividual, LinearLayout ll_forSync, TextView tv_Sync) {
        context = mContext;
        this.getAnswerSheetFromLocalForKayakalp3 = newKayakalpAnswerForKayakalp3;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is not cancelable, so the user cannot leave the screen until onPostExecute
        // dismisses it.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else if (IsIndividual != null && IsIndividual.equalsIgnoreCase("false") && iswifiwatcher != null && iswifiwatcher.equalsIgnoreCase("false")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Works in three phases on the worker thread: enrich the entries from the database, upload
     * each entry's photos, then send all entries in one save request. Its return value becomes
     * onPostExecute's argument.
     */
    @Override
    protected Object doInBackground(Void... params) {

        TeacherDataSource dataSource = new TeacherDataSource(context);
        // The same open data source serves every lookup below and must be closed on every return
        // path; the early return after a rejected token closes it explicitly.
        dataSource.open();

        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            if (getAnswerSheetFromLocalForKayakalp3 != null && getAnswerSheetFromLocalForKayakalp3.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalForKayakalp3.size(); i++) {
                    // Null elements are skipped here but stay in the list, so they are still
                    // passed to the photo loop and the serializer below.
                    if (getAnswerSheetFromLocalForKayakalp3.get(i) != null) {
                        getAnswersListFromLocalDbForKayakalp3 = dataSource.getAnswersForAidedSchoolSurvay(getAnswerSheetFromLocalForKayakalp3.get(i));
                        lstgetOtherBuildingFromLocalDbForKayakalp3 = dataSource.gettbl_AidedSchoolSurvayInOtherBuilding_ForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());
                        // Only the first other-building row is attached; an empty or null result
                        // leaves the entry's field as it was.
                        if (lstgetOtherBuildingFromLocalDbForKayakalp3 != null && lstgetOtherBuildingFromLocalDbForKayakalp3.size() > 0)
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjInOtherBuilding(lstgetOtherBuildingFromLocalDbForKayakalp3.get(0));


                        lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 = dataSource.get_tbl_AidedSchoolSurvayBuildingDetailsForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());

                        if (lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 != null && !lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.isEmpty())
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjBuildingDetails(lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.get(0));


                        // Answers are attached even when the query returns null or empty, so the
                        // serialized entry reflects exactly what the database returned.
                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstAnswer(getAnswersListFromLocalDbForKayakalp3);

                        getListOfPhotosForKayakalp3 = dataSource.getAidedSchoolSurvayPhotos(getAnswerSheetFromLocalForKayakalp3.get(i));
                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstPhoto(getListOfPhotosForKayakalp3);
                    }
                }
            }

        } else {
            // Replaces any list given to the constructor with every survey entry the data source
            // returns for syncing.
            getAnswerSheetFromLocalForKayakalp3 = dataSource.getAnswerSheetOfAidedSchoolSurvay();

            if (getAnswerSheetFromLocalForKayakalp3 != null && getAnswerSheetFromLocalForKayakalp3.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalForKayakalp3.size(); i++) {
                    if (getAnswerSheetFromLocalForKayakalp3.get(i) != null) {
                        getAnswersListFromLocalDbForKayakalp3 = dataSource.getAnswersForAidedSchoolSurvay(getAnswerSheetFromLocalForKayakalp3.get(i));
                        lstgetOtherBuildingFromLocalDbForKayakalp3 = dataSource.gettbl_AidedSchoolSurvayInOtherBuilding_ForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());
                        if (lstgetOtherBuildingFromLocalDbForKayakalp3 != null && lstgetOtherBuildingFromLocalDbForKayakalp3.size() > 0)
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjInOtherBuilding(lstgetOtherBuildingFromLocalDbForKayakalp3.get(0));


                        lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 = dataSource.get_tbl_AidedSchoolSurvayBuildingDetailsForSaving(getAnswerSheetFromLocalForKayakalp3.get(i).getNewKayakalpAns_EntryID());

                        if (lstgetOtherBuildingDetailsFromLocalDbForKayakalp3 != null && !lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.isEmpty())
                            getAnswerSheetFromLocalForKayakalp3.get(i).setObjBuildingDetails(lstgetOtherBuildingDetailsFromLocalDbForKayakalp3.get(0));


                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstAnswer(getAnswersListFromLocalDbForKayakalp3);

                        getListOfPhotosForKayakalp3 = dataSource.getAidedSchoolSurvayPhotos(getAnswerSheetFromLocalForKayakalp3.get(i));
                        getAnswerSheetFromLocalForKayakalp3.get(i).setLstPhoto(getListOfPhotosForKayakalp3);
                    }
                }
            }
        }
        Object result = null;

        if (getAnswerSheetFromLocalForKayakalp3 != null && getAnswerSheetFromLocalForKayakalp3.size() > 0) {

            // The school code of the first entry is used for the upload path of every entry, so a
            // batch is assumed to belong to one school. The code needs at least six characters, or
            // the substring calls below throw.
            String SchooldCode = getAnswerSheetFromLocalForKayakalp3.get(0).getNewKayakalp_SchoolCode();
            User user = dataSource.getSA05Details();
            // Reads the user record a second time just to take the person ID, which later becomes
            // the UserName header and a parameter of the size request.
            int Person_ID = dataSource.getSA05Details().getPerson_Id();
            UserTypeId = user.getUserType_Id() + "";
            for (int i = 0; i < getAnswerSheetFromLocalForKayakalp3.size(); i++) {

                List<tbl_NewKayakalp3EntryPhoto> lstPhoto = getAnswerSheetFromLocalForKayakalp3.get(i).getLstPhoto();

                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);

                // Builds the server folder from the current year's last two digits, the 1-based
                // month, a fixed segment and three slices of the school code. For example, with
                // the month index 2 (March) and school code "0912345678", the tail is
                // "3/Aidedschoolsurvay/12/34/5678", prefixed by the year's last two digits.
                String remotePath = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/" +
                        "Aidedschoolsurvay" + "/" + SchooldCode.substring(2, 4) +
                        "/" + SchooldCode.substring(4, 6) + "/" + SchooldCode.substring(6, SchooldCode.length());

                // Entries without photos skip every upload request here and are still included in
                // the final save.
                if (lstPhoto != null && lstPhoto.size() > 0) {


                    // One domain-path request per entry with photos. getDomainPath already turns
                    // an unauthorized reply into null, and a null result skips this entry's
                    // photos.
                    Object objDomainPath = getDomainPath("", SchooldCode, "Aidedschoolsurvay");

                    if (objDomainPath != null && objDomainPath.toString().contains("Unauthorized from server")) {

                        // After refreshing the token, stop uploading photos and still send the survey data
                        try {
                            new ThreadToUpdateToken(context).execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }

                    }

                    if (objDomainPath != null) {
                        Log.i("DEBUG", objDomainPath.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(objDomainPath.toString());
                            // The server's success word is matched as spelled here. A missing key
                            // makes getString throw JSONException, which drops the rest of this
                            // entry's photo loop through the catch below.
                            if (jsonObject.getString("resultString").equalsIgnoreCase("sucess")) {
                                String serverPhotoPath = jsonObject.getString("URL");
                                for (int j = 0; j < lstPhoto.size(); j++) {

                                    // Keeps the text before the first "fileupload" in the returned
                                    // URL and appends "upload/", the remote folder and the file
                                    // name. If "fileupload" does not occur, the whole URL is kept.
                                    photoPath = serverPhotoPath.split("fileupload")[0] + "upload/" + remotePath + "/" +
                                            lstPhoto.get(j).getNewKayakalpPhoto_FileName();

                                    // Asks the server how many bytes of this file it already holds
                                    // and where to send the rest; this lets an interrupted upload
                                    // resume.
                                    Object objFileSizeAndUrl = getFileSizeAndUrl(serverPhotoPath, lstPhoto.get(j).getNewKayakalpPhoto_FileName(),
                                            String.valueOf(Person_ID), "Aidedschoolsurvay");
                                    // A rejected token here starts a token refresh and abandons
                                    // the whole sync, so no survey data is sent and onPostExecute
                                    // takes its failure branch.
                                    if (objFileSizeAndUrl != null && objFileSizeAndUrl.toString().contains("Unauthorized from server")) {
                                        try {
                                            new ThreadToUpdateToken(context).execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dataSource.close();
                                        return null;

                                    }
                                    if (objFileSizeAndUrl != null) {

                                        JSONObject jsonObject1 = new JSONObject(objFileSizeAndUrl.toString());

                                        if (jsonObject1.getString("Result").equalsIgnoreCase("success"))
                                        {
                                            String FileUpload_Url = jsonObject1.getString("URL");
                                            // fileLength is the byte count the server already has;
                                            // it becomes the offset sendFileResumable skips in the
                                            // local file.
                                            String fileLength = jsonObject1.getString("fileLength");
                                            Log.i("DEBUG", "ok");

                                            String fileName = lstPhoto.get(j).getNewKayakalpPhoto_FileName().trim();
                                            long fileSize = Long.parseLong(fileLength);
                                            String userName = String.valueOf(Person_ID);
                                            String filePath = lstPhoto.get(j).getNewKayakalpPhoto_Path().trim();

                                            // Only a completed transfer rewrites the photo path to
                                            // the server URL and marks it synced. A failed photo
                                            // keeps its local path and unsynced flag but is still
                                            // included in the save request.
                                            if (sendFileResumable(FileUpload_Url, fileName, fileSize, userName, remotePath, filePath)) {

                                                lstPhoto.get(j).setNewKayakalpPhoto_Path(photoPath);
                                                lstPhoto.get(j).setIsSynced("true");
                                                Log.i("Debug", "FileTransferred Succesfully");

                                            }
                                        }
                                    }
                                }
                            }
                            // Stores the list back on the entry; the photo objects were changed in
                            // place, so the entry sees the new paths either way.
                            getAnswerSheetFromLocalForKayakalp3.get(i).setLstPhoto(lstPhoto);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The save request goes out even when some photo uploads failed or were skipped; its
            // reply is what onPostExecute parses.
            result = syncFileDataOnly(getAnswerSheetFromLocalForKayakalp3);

        }
        dataSource.close();
        return result;
    }


    /**
     * Posts the photo's file name, the person ID and the file type to the domain path, with the
     * stored access token. It returns the raw reply, including any unauthorized text for the
     * caller to detect, or null if the call throws.
     */
    private Object getFileSizeAndUrl(String serverPhotoPath, String fileName, String personID, String downloadFileType) {

        Object objresult = null;
        SharedPreferences spDevice = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String Token = spDevice.getString("AccessToken", "");
        try {
            SharedPreferences spAPI = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = spAPI.getString("URL", null);
            objresult = CallWebApi.callWebApiPostMethodForFileWithDomainPath(serverPhotoPath,
                    "GetFileUpload", fileName, personID, downloadFileType, Token);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return objresult;
    }


    /**
     * Requests the upload domain path for a school code through the "Upasthiti" controller. An
     * unauthorized reply starts a token refresh and returns null, so callers see the same result
     * as a failed request.
     */
    private Object getDomainPath(String url_path, String SchooldCode, String downloadFileType) {

        Object objresult = null;
        SharedPreferences spDevice = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String Token = spDevice.getString("AccessToken", "");
        try {
            SharedPreferences spAPI = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = spAPI.getString("URL", null);
            objresult = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", url_path, SchooldCode, downloadFileType, Token);

            if (objresult != null && objresult.toString().contains("Unauthorized from server")) {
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

        return objresult;
    }

    /**
     * Uploads the local file from byte offset fileSize onward as a series of POST requests, each
     * carrying at most one 1 MB piece. It returns true only when every request gets HTTP 200; any
     * error opening, reading or sending returns false. The finally block closes the input stream
     * on every return path.
     */
    private boolean sendFileResumable(String FileUpload_Url, String fileName, long fileSize, String userName, String remotePath, String filePath) {
        final int chunkSize = 1024 * 1024;// 1024 kilobytes = 1Megabyte
        long totalFileSize;
        long totalBytesUploaded;
        int bytesRead;
        long bytesOfCurrentPiece = 0;
        int numberOfPieces;
        int remainingBytesOfLastPiece;
        FileInputStream inputStream = null;
        try {

        try {
            inputStream = new FileInputStream(filePath);
            // available() is used as the full local file size and, through actualAvailableSize
            // below, as the bytes left after the skip.
            totalFileSize = inputStream.available();
        } catch (IOException e) {

            return false;
        }

        // Skip the part the server already has and split the rest into 1 MB pieces
        try {
            // Skips the bytes the server reported as received. Example: a 3,000,000-byte file with
            // 0 on the server gives 2 full pieces (2,097,152 bytes) and a last piece of 902,848
            // bytes; with 524,288 already on the server, 2,475,712 bytes remain, giving 2 pieces
            // and 378,560 bytes.
            inputStream.skip(fileSize);
            int actualAvailableSize = inputStream.available();
            numberOfPieces = actualAvailableSize / chunkSize;
            remainingBytesOfLastPiece = actualAvailableSize - numberOfPieces * chunkSize;
            // Starts the running count at the server's offset, so the final comparison with the
            // local size covers the whole file.
            totalBytesUploaded = fileSize;
        } catch (IOException e) {
            return false;
        }
        // Each full piece gets its own connection, and the headers tell the server the file, the
        // folder, the piece length and whether to append.
        for (int i = 0; i < numberOfPieces; i++) {

            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(FileUpload_Url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", userName);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", remotePath);
                connection.setRequestProperty("Available", String.valueOf(chunkSize));
                // Resume is "true" whenever the server should append: for every piece after the
                // first, or when the server already held part of the file.
                if (i > 0 || fileSize > 0)
                    connection.setRequestProperty("Resume", String.valueOf(true));
                else
                    connection.setRequestProperty("Resume", String.valueOf(false));

                connection.setDoOutput(true);
                connection.connect();

                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream());

                byte[] buff = new byte[chunkSize];
                // Reading at most chunkSize minus the bytes already read keeps each request to
                // exactly one piece. When the piece is complete the counter resets to zero before
                // the next connection.
                while ((bytesRead = inputStream.read(buff, 0, (int) (chunkSize - bytesOfCurrentPiece))) != -1) {
                    bytesOfCurrentPiece = bytesOfCurrentPiece + bytesRead;
                    totalBytesUploaded = totalBytesUploaded + bytesRead;

                    bufferedOutputStream.write(buff, 0, bytesRead);
                    if (bytesOfCurrentPiece == chunkSize) {
                        bufferedOutputStream.flush();
                        bytesOfCurrentPiece = 0;
                        break;
                    }
                }

                bufferedOutputStream.close();

                // Any non-200 reply stops the upload and returns false. Pieces already accepted
                // stay on the server, and a later run skips them because the size request reports
                // the new offset.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return false;
                } else {
                    connection.disconnect();
                }
            } catch (MalformedURLException e) {
                return false;
            } catch (IOException e) {
                return false;
            }
        }

        // Sends the leftover bytes in one fixed-length request. Once it is accepted the method
        // returns true immediately, without the size comparison below.
        if (remainingBytesOfLastPiece > 0) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(FileUpload_Url).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", userName);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", remotePath);
                connection.setRequestProperty("Available", String.valueOf(remainingBytesOfLastPiece));
                // Appends if any full piece was sent in this call or the server already held
                // bytes; otherwise this single piece is the whole file.
                if (numberOfPieces > 0 || fileSize > 0)
                    connection.setRequestProperty("Resume", String.valueOf(true));
                else
                    connection.setRequestProperty("Resume", String.valueOf(false));

                connection.setFixedLengthStreamingMode(remainingBytesOfLastPiece);
                connection.setDoOutput(true);
                connection.connect();

                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream());

                int bytesRead2;
                long for_Available_BytesCount = 0;
                // The buffer is exactly the leftover size, so one read normally fills it, and the
                // loop stops once that many bytes have been written.
                byte[] buff2 = new byte[remainingBytesOfLastPiece];

                while ((bytesRead2 = inputStream.read(buff2)) != -1) {
                    for_Available_BytesCount = for_Available_BytesCount + bytesRead2;

                    bufferedOutputStream.write(buff2, 0, bytesRead2);
                    if (for_Available_BytesCount == remainingBytesOfLastPiece) {
                        bufferedOutputStream.flush();
                        break;
                    }
                }
                bufferedOutputStream.close();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // The server's failure reason is read from its "Exception" response header.
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                    return false;
                } else {
                    connection.disconnect();
                    return true;
                }
            } catch (MalformedURLException e) {
                return false;
            } catch (IOException e) {
                return false;
            }
        }


        // Reached only when there was no leftover piece. For example, if the server already has
        // the whole file, no request is made and offset equals size, so the result is true.
        if (totalBytesUploaded == totalFileSize) {
            return true;
        } else {
            return false;
        }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Serializes all entries, with their answers, building rows and photo paths, into one JSON
     * body and posts it to the "Kayakalp" controller with mode=SaveAidedSurvay. It returns the raw
     * reply, null on an unauthorized reply or a thrown error, or the not-found message when the
     * list is empty.
     */
    private Object syncFileDataOnly(List<tbl_NewKayakalp3Entry> getAnswerSheetFromLocal) {
        Object changeSyncStatus = null;
        if (getAnswerSheetFromLocal.size() > 0) {
            String jsonString = tbl_NewKayakalp3Entry.getJsonStringFormUserObject1(getAnswerSheetFromLocal);

            SharedPreferences spDevice = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String Token = spDevice.getString("AccessToken", "");

            try {
                SharedPreferences spAPI = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = spAPI.getString("URL", null);
                changeSyncStatus = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp",
                        jsonString, "mode=SaveAidedSurvay", Token);
                // An unauthorized reply starts a token refresh and returns null, so onPostExecute
                // leaves every local row unsynced.
                if (changeSyncStatus != null && changeSyncStatus.toString().contains("Unauthorized from server")) {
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

        } else {
            // doInBackground only calls this with a non-empty list, so this message comes only
            // from other callers.
            changeSyncStatus = "" + context.getResources().getString(R.string.DataNotFound);
        }
        return changeSyncStatus;
    }

    /**
     * On a usable reply it marks the returned entries and their child rows synced, opens the
     * dashboard and shows a saved toast. On null or an error-looking reply it only dismisses the
     * dialog and opens the dashboard.
     */
    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

            // The cast assumes every non-null result is a String, as the CallWebApi replies and
            // the not-found message are.
            String ConvertToString = (String) result;

            if (ConvertToString != null && !ConvertToString.equalsIgnoreCase("") && !ConvertToString.equalsIgnoreCase("[]")) {
                TeacherDataSource dataSource = new TeacherDataSource(context);
                try {
                    dataSource.open();
                    // Parses the reply into entry objects that carry the server's entry ID
                    // together with the child rows echoed back.
                    List<tbl_NewKayakalp3Entry> getAnswerSheetFromServerForKayakalp3 = tbl_NewKayakalp3Entry.gettbl_Answer_Sheet(ConvertToString);

                    // Only the first parsed entry's result string decides whether any row is
                    // updated; an empty parsed list throws here and lands in the catch below.
                    if (getAnswerSheetFromServerForKayakalp3.get(0).getResultString() != null && getAnswerSheetFromServerForKayakalp3.get(0).getResultString().equalsIgnoreCase("Success")) {

                        for (tbl_NewKayakalp3Entry answerSheetFromServerForKayakalp3 : getAnswerSheetFromServerForKayakalp3) {
                            // Entries with no server-assigned ID are left unsynced locally.
                            if (answerSheetFromServerForKayakalp3.getNewKayakalpAnsEnrtyID() != null) {
                                answerSheetFromServerForKayakalp3.setIsDataSyncked("true");
                                answerSheetFromServerForKayakalp3.setIsPhotoSyncked("true");
                                // The fixed English locale keeps the digits ASCII in the stored
                                // sync dates, whatever the device language.
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                                answerSheetFromServerForKayakalp3.setDataSynckedDate(sdf.format(new Date()).toString());
                                answerSheetFromServerForKayakalp3.setPhotoSynckedDate(sdf.format(new Date()).toString());
                                answerSheetFromServerForKayakalp3.setNewKayakalp_IsActive("1");

                                // Updates the entry row first; the child-row updates below use the
                                // local Entry_ID and also copy in the server entry ID.
                                dataSource.updateTbl_Aided_SchoolSurvayEntry_AfterSavingData(answerSheetFromServerForKayakalp3);

                                if (answerSheetFromServerForKayakalp3.getObjBuildingDetails() != null && !answerSheetFromServerForKayakalp3.getObjBuildingDetails().toString().equalsIgnoreCase("")) {
                                    tbl_NewKayakalp3BuildingDetails objBuildingDetails = answerSheetFromServerForKayakalp3.getObjBuildingDetails();
                                    objBuildingDetails.setIsSynced("true");
                                    objBuildingDetails.setNewKayakalpAns_EntryID(answerSheetFromServerForKayakalp3.getNewKayakalpAnsEnrtyID());
                                    objBuildingDetails.setIsSyncDate(new Date().toString());
                                    // The sync date on child rows uses Date.toString(), a
                                    // different format from the dd-MM-yyyy HH:mm:ss used on the
                                    // entry.
                                    dataSource.updateTbl_BuildingDetailsForAidedSchoolSurvayfterSavingData(objBuildingDetails, answerSheetFromServerForKayakalp3.getEntry_ID());
                                }


                                if (answerSheetFromServerForKayakalp3.getObjInOtherBuilding() != null && !answerSheetFromServerForKayakalp3.getObjInOtherBuilding().toString().equalsIgnoreCase("")) {
                                    tbl_NewKayakalp3InOtherBuilding obj = answerSheetFromServerForKayakalp3.getObjInOtherBuilding();
                                    obj.setIsSynced("true");
                                    obj.setNewKayakalpAns_EntryID(answerSheetFromServerForKayakalp3.getNewKayakalpAnsEnrtyID());
                                    obj.setIsSyncDate(new Date().toString());
                                    dataSource.updateTbl_InOtherBuildingForAidedSchoolSurvayAfterSavingData(obj, answerSheetFromServerForKayakalp3.getEntry_ID());
                                }


                                if (answerSheetFromServerForKayakalp3.getLstAnswer() != null && answerSheetFromServerForKayakalp3.getLstAnswer().size() > 0) {
                                    for (tbl_NewKayakalp3Answer answer : answerSheetFromServerForKayakalp3.getLstAnswer()) {
                                        answer.setIsSynced("true");
                                        answer.setIsSyncDate(new Date().toString());
                                        // Every answer the server echoed back is marked synced;
                                        // answers missing from the reply keep their old flag.
                                        dataSource.updateTbl_AnswerForAidedSchoolSurvayAfterSavingData(answer, answerSheetFromServerForKayakalp3.getEntry_ID());
                                    }
                                }
                                if (answerSheetFromServerForKayakalp3.getLstPhoto() != null && answerSheetFromServerForKayakalp3.getLstPhoto().size() > 0) {
                                    for (tbl_NewKayakalp3EntryPhoto photoes : answerSheetFromServerForKayakalp3.getLstPhoto()) {
                                        photoes.setIsSynced("true");
                                        photoes.setIsSyncDate(new Date().toString());
                                        // Photos are marked synced from the reply as well, whether
                                        // or not their upload succeeded earlier.
                                        dataSource.updateTbl_PhotoesForAidedSchoolSurvayAfterSavingImages(photoes, answerSheetFromServerForKayakalp3.getEntry_ID());
                                    }
                                }
                            }
                        }
                    }
                    dataSource.close();
                    // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. Together
                    // with CLEAR_TASK it replaces the whole back stack with the dashboard.
                    Intent i = new Intent(context, DashboardForKayakalpItrt.class);
                    i.putExtra("From", "School");
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } catch (Exception e) {
                    Log.i("DEBUG", "Error in deserialization");
                    dataSource.close();
                }
            }
            if (progressDialog != null)
                progressDialog.dismissWithAnimation();
            // The toast is shown whenever the outer checks passed, even if the parsing or updating
            // above failed.
            Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        } else {
            // Null, "[]" or "ResponseError" replies land here, so no local row is marked synced
            // and the entries stay pending for the next run.
            if (progressDialog != null)
                progressDialog.dismissWithAnimation();
            Intent i = new Intent(context, DashboardForKayakalpItrt.class);
            i.putExtra("From", "School");
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }


}
