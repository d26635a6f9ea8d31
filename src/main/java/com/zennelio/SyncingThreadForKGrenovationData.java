/*
 * Sends locally stored inspection entries, with their answers and photos, to the server as a
 * background task and then marks them synced in the local database. doInBackground loads each
 * entry's answers and photos from TeacherDataSource. For each entry with photos, it asks the
 * server for an upload folder URL, then asks how many bytes of each photo the server already
 * holds, then streams the rest in chunks. After the photo pass it posts all entries as one JSON
 * request, and onPostExecute parses the reply and updates the entry, answer and photo rows. Every
 * web call first sets the static CallWebApi.url and reads the access token from the "DeviceID"
 * preferences. An "Unauthorized from server" reply starts ThreadToUpdateToken.
 */
package com.zennelio;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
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
 * Runs on Android's AsyncTask model: onPreExecute and onPostExecute run on the UI thread and
 * doInBackground on a worker thread. The Object result is the raw save response or null.
 */
public class SyncingThreadForKGrenovationData extends AsyncTask<Void, Long, Object> {

    Context context;
    Boolean isServerConnectionFailed = false;
    SweetAlertDialog progressDialog;
    String from;
    User user = new User();
    String mode = "";
    /**
     * Compared case-insensitively with "True". A match syncs the entries passed to the constructor
     * behind a progress dialog; any other value syncs every entry getAnswerSheetOfKGRenovation
     * returns, with no dialog.
     */
    String IsIndividual = "";
    String ActivityId = "";
    /**
     * Holds the server-side path built for the photo being uploaded; it is copied onto that photo
     * only when its upload succeeds.
     */
    String photoPath = "";
    /**
     * String form of the signed-in user's type id, later compared with fixed ids to set the
     * inspection flag.
     */
    String UserTypeId = "";
    List<Tbl_Answer> lstanswers = new ArrayList<>();
    List<tbl_Photos> lstphotos = new ArrayList<>();
    List<Tbl_Answer> list;

    /**
     * Entries to sync. The next two fields only hold the answers and photos most recently loaded
     * for one entry.
     */
    List<tbl_NewKayakalpEntry> getAnswerSheetFromLocalDB;
    List<tbl_NewKayakalpAnswer> getListFromLocalDB;
    List<tbl_NewKayakalpEntryPhoto> getListOfPhoto;

    /**
     * Optional status views, null unless the five-argument constructor is used; onPostExecute
     * updates them only when both are non-null.
     */
    LinearLayout ll_forSync;
    TextView tv_Sync;

    /**
     * Supplies the entries to sync; they are used only when IsIndividual is "True", otherwise
     * doInBackground replaces them with a database query.
     */
    public SyncingThreadForKGrenovationData(Context context, List<tbl_NewKayakalpEntry> getAnswerSheetFromLocalDB, String IsIndividual) {
        this.context = context;
        this.list = list;
        this.mode = mode;
        this.getAnswerSheetFromLocalDB = getAnswerSheetFromLocalDB;
        this.getListFromLocalDB = getListFromLocalDB;
        this.getListOfPhoto = getListOfPhoto;
        this.IsIndividual = IsIndividual;
    }

    public SyncingThreadForKGrenovationData(Context context, List<tbl_NewKayakalpEntry> getAnswerSheetFromLocalDB, String IsIndividual,
                                            LinearLayout ll_forSync, TextView tv_Sync) {
        this.context = context;
        this.list = list;
        this.mode = mode;
        this.getAnswerSheetFromLocalDB = getAnswerSheetFromLocalDB;
        this.getListFromLocalDB = getListFromLocalDB;
        this.getListOfPhoto = getListOfPhoto;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;
    }

    /**
     * With no entry list, an IsIndividual of "True" leaves nothing to upload and doInBackground
     * returns null; any other value syncs every entry from the database.
     */
    public SyncingThreadForKGrenovationData(Context context, String IsIndividual) {
        this.context = context;
        this.IsIndividual = IsIndividual;
    }


    @Override
    protected void onPreExecute() {

        super.onPreExecute();
        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it on
        // either result branch.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }


    @Override
    protected Object doInBackground(Void... params) {


        TeacherDataSource dataSource = new TeacherDataSource(context);
        // The data source stays open through the photo uploads and the save call, and is closed
        // just before the result is returned.
        dataSource.open();
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                for (int k = 0; k < getAnswerSheetFromLocalDB.size(); k++) {
                    // Answers and photos are attached to each entry so that both are serialized
                    // with it later and the photos' local paths are available for upload.
                    getListFromLocalDB = dataSource.getQuestionairOfKGRenovation(getAnswerSheetFromLocalDB.get(k));

                    getAnswerSheetFromLocalDB.get(k).setLstAnswer(getListFromLocalDB);

                    getListOfPhoto = dataSource.getKGRenovationPhotos(getAnswerSheetFromLocalDB.get(k));

                    getAnswerSheetFromLocalDB.get(k).setLstPhoto(getListOfPhoto);

                }
            }


        } else {
            // Non-individual mode ignores any supplied list and takes every entry the data source
            // reports.
            getAnswerSheetFromLocalDB = dataSource.getAnswerSheetOfKGRenovation();

            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                for (int k = 0; k < getAnswerSheetFromLocalDB.size(); k++) {
                    getListFromLocalDB = dataSource.getQuestionairOfKGRenovation(getAnswerSheetFromLocalDB.get(k));

                    getAnswerSheetFromLocalDB.get(k).setLstAnswer(getListFromLocalDB);

                    getListOfPhoto = dataSource.getKGRenovationPhotos(getAnswerSheetFromLocalDB.get(k));

                    getAnswerSheetFromLocalDB.get(k).setLstPhoto(getListOfPhoto);
                }
            }
        }

        Object response = null;
        if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
            // Upload the photos of every entry first, then send the entries themselves
            String SchoolCode = getAnswerSheetFromLocalDB.get(0).getNewKayakalp_SchoolCode();
            // The school code read just above comes from the first entry only and is used to build
            // the upload folder of every entry.
            User user = dataSource.getSA05Details();

            // The person id is sent as the uploader's name and id in every photo request.
            int UserId = dataSource.getSA05Details().getPerson_Id();
            UserTypeId = user.getUserType_Id() + "";
            for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {

                List<tbl_NewKayakalpEntryPhoto> lstphotoOfAQuesstion = getAnswerSheetFromLocalDB.get(i).getLstPhoto();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                // Uses the last two digits of the four-digit year and an unpadded month, so March
                // becomes "3". With school code "AB12345678", the folder is
                // yy/3/Kayakalp/12/34/5678. SchoolCode must have at least six characters or
                // substring throws.
                String yearStr = String.valueOf(year).substring(2, 4);
                String monthStr = String.valueOf(month);
                String DomainPath = yearStr + "/" + monthStr + "/Kayakalp/" + SchoolCode.substring(2, 4) + "/" + SchoolCode.substring(4, 6) + "/" + SchoolCode.substring(6, SchoolCode.length());

                // Entries without photos skip the upload steps and go straight to the inspection
                // flag.
                if (lstphotoOfAQuesstion != null && lstphotoOfAQuesstion.size() > 0) {
                    // The reply is expected to be JSON with a resultString and an upload URL.
                    // getDomainPath already turns an unauthorized reply into null after starting a
                    // token refresh.
                    Object fileData = getDomainPath("", SchoolCode, DomainPath.trim());
                    if (fileData != null && fileData.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                            // break leaves the loop over entries, so later entries' photos are not
                            // uploaded, but all entries are still posted by syncFileDataOnly
                            // below.
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }

                    if (fileData != null) {

                        Log.i("DEBUG", fileData.toString());

                        JSONObject jsonObjectfileData = null;
                        try {
                            jsonObjectfileData = new JSONObject(fileData.toString());

                            String result = jsonObjectfileData.getString("resultString");
                            // Compared case-insensitively with the literal "Sucess" as written;
                            // any other result skips this entry's photos.
                            if (result.equalsIgnoreCase("Sucess")) {

                                String URL = jsonObjectfileData.getString("URL");
                                for (int l = 0; l < lstphotoOfAQuesstion.size(); l++) {
                                    // Keeps the text before the first "fileupload" in the URL and
                                    // appends "upload/", the folder and the file name, giving the
                                    // path stored once the photo is on the server.
                                    photoPath = URL.split("fileupload")[0] + "upload/" + DomainPath + "/" + lstphotoOfAQuesstion.get(l).getNewKayakalpPhoto_FileName();
                                    // Asks the server for the final upload URL and how many bytes
                                    // of this file it already has; that count becomes the resume
                                    // offset.
                                    Object updateData = getFileSizeAndUrl(URL, DomainPath + "/" + lstphotoOfAQuesstion.get(l).getNewKayakalpPhoto_FileName(), String.valueOf(UserId), DomainPath.trim());

                                    if (updateData != null && updateData.toString().contains("Unauthorized from server")) {
                                        try {
                                            new ThreadToUpdateToken(context).execute();
                                            // An unauthorized reply here returns null from
                                            // doInBackground, so no entries are posted and
                                            // onPostExecute only dismisses the dialog.
                                            return null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return null;
                                        }
                                    }

                                    if (updateData != null) {

                                        JSONObject jsonObjectfileLength = new JSONObject(updateData.toString());
                                        String returnedResult = jsonObjectfileLength.getString("Result");

                                        if (returnedResult.equalsIgnoreCase("Success")) {
                                            String URLFinal = jsonObjectfileLength.getString("URL");
                                            String fileLength = jsonObjectfileLength.getString("fileLength");
                                            Log.i("DEBUG","ok");
                                            // fileLength is parsed as a long and passed as the
                                            // byte offset to start from; the local file path is
                                            // trimmed before opening.
                                            if (sendFileResumable(URLFinal, lstphotoOfAQuesstion.get(l).getNewKayakalpPhoto_FileName().trim(), Long.parseLong(fileLength), String.valueOf(UserId), DomainPath, lstphotoOfAQuesstion.get(l).getNewKayakalpPhoto_Path().trim())) {
                                                // Only a successful upload replaces the local path,
                                                // so a failed photo is sent in the JSON with its
                                                // device path.
                                                lstphotoOfAQuesstion.get(l).setNewKayakalpPhoto_Path(photoPath);
                                                Log.i("Debug", "FileTransferred Succesfully");
                                            }
                                        }
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            // A malformed reply skips the remaining photos of this entry; the loop
                            // goes on with the next entry.
                            e.printStackTrace();
                        }
                    }

                }
                // Entries from these user types are flagged "I" before saving; entries from other
                // types keep whatever flag they were loaded with.
                if (UserTypeId != null && (UserTypeId.equalsIgnoreCase("43") || UserTypeId.equalsIgnoreCase("26") || UserTypeId.equalsIgnoreCase("640"))) {
                    getAnswerSheetFromLocalDB.get(i).setIsInspection("I");
                }

                    getAnswerSheetFromLocalDB.get(i).setLstPhoto(lstphotoOfAQuesstion);


            }
            // All entries go in one request after the photo pass, whether or not their photos
            // uploaded.
            response = syncFileDataOnly(getAnswerSheetFromLocalDB);

        }
        dataSource.close();
        return response;
    }

    /**
     * Posts with mode "GetFileUpload" to the URL from the folder reply. It returns the raw reply,
     * or null if any exception is thrown, and leaves unauthorized replies for the caller to
     * handle.
     */
    private Object getFileSizeAndUrl(String URL, String FileName, String ID, String DomainPath) {


        // A missing token is sent as an empty string.
        SharedPreferences preferencesToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = preferencesToken.getString("AccessToken", "");

        Object data = null;
        try {
            // CallWebApi.url is static and shared, so it is reset from the "ApiUPL" preferences
            // before each call.
            CallWebApi.url = context.getSharedPreferences("ApiUPL",
                    Context.MODE_PRIVATE).getString("URL", null);

            data = CallWebApi.callWebApiPostMethodForFileWithDomainPath(URL, "GetFileUpload", FileName, ID, DomainPath, AccessToken);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Unlike getFileSizeAndUrl, this handles an unauthorized reply itself by starting a token
     * refresh and returning null.
     */
    private Object getDomainPath(String URL, String ActivityCode, String ActivityName) {


        SharedPreferences preferencesToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = preferencesToken.getString("AccessToken", "");
        Object data = null;
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

            data = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", URL, ActivityCode, ActivityName, AccessToken);

            if (data != null && data.toString().contains("Unauthorized from server")) {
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
        return data;
    }

    /**
     * Skips the Offset bytes the server already holds and POSTs the rest in chunks of 1,048,576
     * bytes, each on a new connection, then sends any shorter remainder. Example: a 2,500,000-byte
     * file with Offset 0 gives two full chunks (Resume false, then true) and a 402,848-byte
     * remainder (Resume true). With Offset 1,048,576 it sends one chunk and the same remainder,
     * both with Resume true.
     */
    private boolean sendFileResumable(String url_string, String fileName, long Offset, String
            username, String ActivityName, String fileFullPath) {
        long filesizeInBytes;
        FileInputStream f = null;
        try {
            f = new FileInputStream(fileFullPath);
            // available() on a local file stream is used as the file's total size in bytes.
            filesizeInBytes = f.available();
        } catch (IOException e2) {
            closeQuietly(f);
            return false;
        }
        // Each full chunk is 1024 × 1024 = 1,048,576 bytes.
        int sixtyFourKB = 1024 * 1024;
        long length = 0;
        try {
            // Moves past the bytes the server reported, so available() afterwards gives only what
            // is left to send.
            f.skip(Offset);
            length = f.available();
        } catch (IOException e1) {
            closeQuietly(f);
            return false;
        }
        URL url = null;
        // numBuffer counts full chunks and less is the bytes left over, so numBuffer × chunk +
        // less equals length.
        int numBuffer = (int) (length / sixtyFourKB);
        int less = (int) (length - (numBuffer * sixtyFourKB));
        long totalSize = Offset;

        HttpURLConnection conn = null;
        try {
            for (int j = 0; j < numBuffer; j++) {
                url = new URL(url_string);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", username);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", ActivityName);
                conn.setRequestProperty("Available", String.valueOf(sixtyFourKB));
                long currentSize = 0;
                // Resume is false only for the very first chunk of an upload that starts from byte
                // zero.
                if (j > 0 || Offset > 0) {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                }

                conn.setDoOutput(true);

                conn.connect();

                OutputStream out = new BufferedOutputStream(conn.getOutputStream());
                int n = 0;
                byte[] buffer = new byte[sixtyFourKB];
                // Each read asks only for the room left in the current chunk, and the loop breaks
                // once the chunk is full, so the stream stops at the start of the next chunk.
                while ((n = f.read(buffer, 0, (int) (sixtyFourKB - currentSize))) != -1) {
                    currentSize += n;
                    totalSize += n;
                    out.write(buffer, 0, n);
                    if (currentSize == sixtyFourKB) {
                        out.flush();
                        currentSize = 0;
                        break;
                    }
                }
                out.close();
                // Any non-200 reply on a chunk ends the upload with false, and the remaining
                // chunks are not sent.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                } else {
                    conn.disconnect();
                    return false;
                }
            }
            //left file data
            if (less > 0) {
                url = new URL(url_string);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", username);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", ActivityName);
                conn.setRequestProperty("Available", String.valueOf(less));

                // The remainder is a fresh upload only when there were no full chunks before it
                // and Offset is 0.
                if (numBuffer == 0 && Offset == 0) {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                }
                // The body length is fixed to the remainder, so the connection streams exactly
                // that many bytes.
                conn.setFixedLengthStreamingMode(less);
                conn.setDoOutput(true);

                conn.connect();

                OutputStream out = new BufferedOutputStream(conn.getOutputStream());
                int n = 0;
                // The buffer is sized to the remainder, so reading stops once exactly less bytes
                // have been written.
                byte[] buffer = new byte[less];
                long currentSize = 0;
                while ((n = f.read(buffer)) != -1) {
                    currentSize += n;
                    out.write(buffer, 0, n);
                    if (currentSize == less) {
                        out.flush();
                        break;
                    }
                }
                out.close();

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    // A 200 on the remainder is the usual success path and returns without
                    // reaching the size check.
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    return false;
                }
            }
            // Reached only when there is no remainder. Example: an Offset equal to the file size
            // gives length 0, so no request is sent, totalSize equals the size, and the result is
            // true.
            if (totalSize == filesizeInBytes) {
                return true;
            }

        } catch (MalformedURLException ex) {
        } catch (IOException ioe) {
        } finally {
            // The stream is closed on every path after it opens, including the returns inside the
            // try.
            closeQuietly(f);
        }
        return false;
    }

    /**
     * Ignores a null stream and any error while closing.
     */
    private static void closeQuietly(FileInputStream f) {
        if (f != null) {
            try {
                f.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Serializes the entries with getJsonStringFormUserObject1 and posts them to the "Kayakalp"
     * controller in mode SaveNewKayakalp. An empty list returns the localized DataNotFound text
     * instead of calling the server; doInBackground only calls this with a non-empty list.
     */
    private Object syncFileDataOnly(List<tbl_NewKayakalpEntry> list) {

        Object data = null;
        if (list.size() > 0) {

            String json = tbl_NewKayakalpEntry.getJsonStringFormUserObject1(list);
            SharedPreferences preferencesToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = preferencesToken.getString("AccessToken", "");

            try {
                CallWebApi.url = context.getSharedPreferences("ApiUPL",
                        Context.MODE_PRIVATE).getString("URL", null);

                data = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", json, "mode=SaveNewKayakalp", "");

                // An unauthorized reply starts a token refresh and returns null, so onPostExecute
                // takes its failure branch.
                if (data != null && data.toString().contains("Unauthorized from server")) {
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

            return data;

        } else {
            return "" + context.getResources().getString(R.string.DataNotFound);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // Null, an empty JSON array "[]" and any reply containing "ResponseError" are treated as
        // failures.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]")
                && !result.toString().contains("ResponseError")) {
            String json = (String) result;
            boolean deserializationFailed = false;

            if (json != null && !json.equalsIgnoreCase("") && !json.equalsIgnoreCase("[]")) {

                try {

                    TeacherDataSource dataSource = new TeacherDataSource(context);
                    List<tbl_NewKayakalpEntry> result_from_gson = new ArrayList<>();
                    dataSource.open();
                    result_from_gson = tbl_NewKayakalpEntry.gettbl_Answer_Sheet(json);
                    // Success is judged only by the first returned entry's ResultString. An empty
                    // reply list throws on get(0), which the catch below counts as a
                    // deserialization failure.
                    if (result_from_gson.get(0).getResultString() != null && result_from_gson.get(0).getResultString().equalsIgnoreCase("Success")) {
                        for (tbl_NewKayakalpEntry ie : result_from_gson) {
                            // Only entries carrying a server entry id get their header row marked
                            // synced; answers and photos are updated for every returned entry,
                            // keyed by getEntry_ID.
                            if (ie.getNewKayakalpAns_EntryID() != null) {
                                ie.setIsDataSyncked("true");
                                ie.setIsPhotoSyncked("true");
                                // Entry sync dates use the pattern dd-MM-yyyy HH:mm:ss in an
                                // English locale, while answer and photo rows below store
                                // Date.toString() text.
                                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                                ie.setDataSynckedDate(formatter.format(new Date()).toString());
                                ie.setPhotoSynckedDate(formatter.format(new Date()).toString());
                                ie.setNewKayakalp_IsActive("1");

                                dataSource.updateTbl_newEntry_AfterSavingData(ie);
                            }
                            if (ie.getLstAnswer() != null && ie.getLstAnswer().size() > 0) {
                                for (tbl_NewKayakalpAnswer ls : ie.getLstAnswer()) {
                                    ls.setIsSynced("true");
                                    ls.setIsSyncDate(new Date().toString());
                                    dataSource.updateTbl_AnswerAfterSavingData(ls, ie.getEntry_ID());
                                }
                            }

                            if (ie.getLstPhoto() != null && ie.getLstPhoto().size() > 0) {
                                for (tbl_NewKayakalpEntryPhoto pht : ie.getLstPhoto()) {
                                    pht.setIsSynced("true");
                                    pht.setIsSyncDate(new Date().toString());
                                    dataSource.updateTbl_PhotoesAfterSavingImages(pht, ie.getEntry_ID());
                                }
                            }

                        }

                        // The label is switched only when both views were supplied and the
                        // server's first entry reports IsDataSyncked as "true".
                        if (tv_Sync != null && ll_forSync != null && result_from_gson.get(0).getIsDataSyncked() != null && result_from_gson.get(0).getIsDataSyncked().equalsIgnoreCase("true")) {
                            tv_Sync.setText("This Data is Synced");
                            tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                            tv_Sync.setVisibility(View.VISIBLE);
                            ll_forSync.setVisibility(View.GONE);

                        }
                    }
                    dataSource.close();


                } catch (Exception ex) {
                    Log.i("DEBUG", "Error in deserialization");
                    deserializationFailed = true;

                }

            }
            // The dialog is dismissed on both branches, so the non-cancellable dialog never stays
            // up.
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            // The toast depends only on whether parsing threw, not on the ResultString check
            // above.
            if (!deserializationFailed) {
                Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            }

        } else {
            // On failure the dialog is dismissed with no message shown.
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
        }


    }
}
