/*
 * Uploads locally saved Kayakalp phase-four entries and their photos to the server, then marks the
 * synced rows in the local database. doInBackground loads the entries, attaches each entry's
 * answers, building records and photos, then uploads photos through getDomainPath,
 * getFileSizeAndUrl and sendFileResumable. syncFileDataOnly posts every entry as one JSON body.
 * onPostExecute parses that reply, writes synced flags and dates back through TeacherDataSource,
 * and restarts the dashboard. An unauthorized reply starts ThreadToUpdateToken, and each web call
 * first resets the static CallWebApi.url from the "ApiUPL" preferences.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Syncing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4InOtherBuilding;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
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
 * Runs with no parameters and yields an Object, which is the raw reply of the save call, or null
 * when nothing was sent or a call came back unauthorized or threw.
 */
public class SyncingThreadForKayakalpphase4Data extends AsyncTask<Void,Long,Object> {

    /**
     * IsIndividual and iswifiwatcher are only compared, ignoring case, against "True" and "false".
     * photoPath holds the server path of the photo being uploaded; it is built before each upload
     * and copied into the photo entity only when the upload succeeds.
     */
    String mode = "", from,UserTypeId = "",IsIndividual = "",iswifiwatcher = "",ActivityId = "",photoPath = "";
    tbl_NewKayakalp4BuildingDetails getOtherBuildingDetailsFromLocalDbForKayakalp4;
    Context context;
    SweetAlertDialog progressDialog;
    /**
     * Either passed in by a constructor or loaded from the database in doInBackground. Its entries
     * are filled in place with their answers, building records and photos before they are posted.
     */
    List<tbl_NewKayakalp4Entry> getAnswerSheetFromLocalForKayakalp4;
    List<tbl_NewKayakalp4Answer> getAnswersListFromLocalDbForKayakalp4;
    tbl_NewKayakalp4InOtherBuilding getOtherBuildingFromLocalDbForKayakalp4;
    /**
     * These two lists are reused for each entry. Only their first element is attached to that
     * entry.
     */
    List<tbl_NewKayakalp4InOtherBuilding> lstgetOtherBuildingFromLocalDbForKayakalp4;
    List<tbl_NewKayakalp4BuildingDetails> lstgetOtherBuildingDetailsFromLocalDbForKayakalp4;
    LinearLayout ll_forSync;
    TextView tv_Sync;
    String syncFlag;
    List<tbl_NewKayakalp4EntryPhoto> getListOfPhotosForKayakalp4;
    /**
     * onPostExecute checks this flag before it handles a reply; it starts as false.
     */
    Boolean isServerConnectionFailed = false;
    User user = new User();
    /**
     * Passed as the file category to both the domain-path lookup and the per-file size lookup.
     */
    String FileFor = "Kayakalp4";

    /**
     * With IsIndividual "True" and no list, doInBackground finds nothing and returns null. Any
     * other value makes it load every entry from the database.
     */
    public SyncingThreadForKayakalpphase4Data(Context context, String IsIndividual) {
        this.context = context;
        this.IsIndividual = IsIndividual;
    }

    /**
     * iswifiwatcher matters only when IsIndividual is "false": "false" shows the progress dialog,
     * and any other value lets the sync run without one.
     */
    public SyncingThreadForKayakalpphase4Data(Context context, String IsIndividual, String iswifiwatcher) {
        this.context = context;
        this.IsIndividual = IsIndividual;
        this.iswifiwatcher = iswifiwatcher;
    }

    /**
     * IsIndividual stays "" here, so doInBackground takes the database branch and replaces the
     * list passed in. onPreExecute also shows no dialog for this constructor.
     */
    public SyncingThreadForKayakalpphase4Data(Context context, List<tbl_NewKayakalp4Entry> getAnswerSheetFromLocalForKayakalp4, String syncFlag) {
        this.context = context;
        this.getAnswerSheetFromLocalForKayakalp4 = getAnswerSheetFromLocalForKayakalp4;
        this.syncFlag = syncFlag;
    }

    /**
     * The supplied list is used as given only when IsIndividual is "True".
     */
    public SyncingThreadForKayakalpphase4Data(Context context, List<tbl_NewKayakalp4Entry> getAnswerSheetFromLocalForKayakalp4, String IsIndividual, LinearLayout ll_forSync, TextView tv_Sync) {
        this.context = context;
        this.getAnswerSheetFromLocalForKayakalp4 = getAnswerSheetFromLocalForKayakalp4;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;
    }

    @Override

    protected void onPreExecute() {
        super.onPreExecute();
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(this.context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait) + "");
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (IsIndividual != null && IsIndividual.equalsIgnoreCase("false")) {
                if (iswifiwatcher != null && iswifiwatcher.equalsIgnoreCase("false")) {
                    progressDialog = new SweetAlertDialog(this.context);
                    progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                    progressDialog.setTitleText(context.getResources().getString(R.string.please_wait) + "");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }

            }
        }

    }

    @Override
    protected Object doInBackground(Void... voids) {
        TeacherDataSource ds = new TeacherDataSource(this.context);
        ds.open();
        // Individual mode keeps the caller's entries and only fills in their child records.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            if (getAnswerSheetFromLocalForKayakalp4 != null && getAnswerSheetFromLocalForKayakalp4.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalForKayakalp4.size(); i++) {
                    if (getAnswerSheetFromLocalForKayakalp4.get(i) != null) {
                        getAnswersListFromLocalDbForKayakalp4 = ds.getAnswersForKayakalp4(getAnswerSheetFromLocalForKayakalp4.get(i));
                        // Child records are looked up by the entry's NewKayakalp_ID, while answers
                        // and photos are looked up with the whole entry object.
                        lstgetOtherBuildingFromLocalDbForKayakalp4 = ds.gettbl_NewKayakalp4InOtherBuilding_ForSaving(getAnswerSheetFromLocalForKayakalp4.get(i).getNewKayakalp_ID());
                        if (lstgetOtherBuildingFromLocalDbForKayakalp4 != null && lstgetOtherBuildingFromLocalDbForKayakalp4.size() > 0) {
                            getAnswerSheetFromLocalForKayakalp4.get(i).setObjInOtherBuilding(lstgetOtherBuildingFromLocalDbForKayakalp4.get(0));
                        }
                        lstgetOtherBuildingDetailsFromLocalDbForKayakalp4 = ds.getcreate_tbl_NewKayakalp4BuildingDetailsForSaving(getAnswerSheetFromLocalForKayakalp4.get(i).getNewKayakalp_ID());
                        if (lstgetOtherBuildingDetailsFromLocalDbForKayakalp4 != null && !lstgetOtherBuildingDetailsFromLocalDbForKayakalp4.isEmpty()) {
                            getAnswerSheetFromLocalForKayakalp4.get(i).setObjBuildingDetails(lstgetOtherBuildingDetailsFromLocalDbForKayakalp4.get(0));
                        }
                        // Answers and photos are set even when the lookup returned null or an
                        // empty list. Only the building records are guarded.
                        getAnswerSheetFromLocalForKayakalp4.get(i).setLstAnswer(getAnswersListFromLocalDbForKayakalp4);
                        getListOfPhotosForKayakalp4 = ds.getKayakalp4Photos(getAnswerSheetFromLocalForKayakalp4.get(i));
                        getAnswerSheetFromLocalForKayakalp4.get(i).setLstPhoto(getListOfPhotosForKayakalp4);
                    }
                }
            }
        } else {
            // Non-individual mode replaces the list field with every stored entry, so later steps
            // and onPostExecute see the database list.
            getAnswerSheetFromLocalForKayakalp4 = ds.getAnswerSheetOfNewKayakalp4();
            if (getAnswerSheetFromLocalForKayakalp4 != null && getAnswerSheetFromLocalForKayakalp4.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalForKayakalp4.size(); i++) {
                    if (getAnswerSheetFromLocalForKayakalp4.get(i) != null) {
                        getAnswersListFromLocalDbForKayakalp4 = ds.getAnswersForKayakalp4(getAnswerSheetFromLocalForKayakalp4.get(i));
                        lstgetOtherBuildingFromLocalDbForKayakalp4 = ds.gettbl_NewKayakalp4InOtherBuilding_ForSaving(getAnswerSheetFromLocalForKayakalp4.get(i).getNewKayakalp_ID());
                        if (lstgetOtherBuildingFromLocalDbForKayakalp4 != null && lstgetOtherBuildingFromLocalDbForKayakalp4.size() > 0) {
                            getAnswerSheetFromLocalForKayakalp4.get(i).setObjInOtherBuilding(lstgetOtherBuildingFromLocalDbForKayakalp4.get(0));
                        }
                        lstgetOtherBuildingDetailsFromLocalDbForKayakalp4 = ds.getcreate_tbl_NewKayakalp4BuildingDetailsForSaving(getAnswerSheetFromLocalForKayakalp4.get(i).getNewKayakalp_ID());
                        if (lstgetOtherBuildingDetailsFromLocalDbForKayakalp4 != null && !lstgetOtherBuildingDetailsFromLocalDbForKayakalp4.isEmpty()) {
                            getAnswerSheetFromLocalForKayakalp4.get(i).setObjBuildingDetails(lstgetOtherBuildingDetailsFromLocalDbForKayakalp4.get(0));
                        }
                        getAnswerSheetFromLocalForKayakalp4.get(i).setLstAnswer(getAnswersListFromLocalDbForKayakalp4);
                        getListOfPhotosForKayakalp4 = ds.getKayakalp4Photos(getAnswerSheetFromLocalForKayakalp4.get(i));
                        getAnswerSheetFromLocalForKayakalp4.get(i).setLstPhoto(getListOfPhotosForKayakalp4);
                    }
                }
            }
        }
        // Stays null when there are no entries, so onPostExecute only dismisses the dialog.
        Object objectResult = null;
        if (getAnswerSheetFromLocalForKayakalp4 != null && getAnswerSheetFromLocalForKayakalp4.size() > 0) {
            String schcode = "";
            // The first entry's school code is used for every entry's folder and URL lookup. The
            // folder below slices it at offsets 2, 4 and 6, so a code shorter than six characters
            // throws.
            schcode = getAnswerSheetFromLocalForKayakalp4.get(0).getNewKayakalp_SchoolCode();
            User objSA05 = ds.getSA05Details();
            List<tbl_NewKayakalp4EntryPhoto> arrListFromLocal = null;
            // The person id is sent as the UserName header of each upload and in the size lookup.
            int person_Id = ds.getSA05Details().getPerson_Id();
            UserTypeId = "" + objSA05.getUserType_Id();
            // Overwritten for each photo with the length the server reports it already holds.
            long iResumeFrom = 0;
            for (int i = 0; i < getAnswerSheetFromLocalForKayakalp4.size(); i++) {
                arrListFromLocal = getAnswerSheetFromLocalForKayakalp4.get(i).getLstPhoto();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                // Builds a folder such as "YY/M/kayakalp4/12/34/5678" for a school code
                // "0912345678". YY is the last two digits of the year. The month from Calendar is
                // zero-based, hence the +1, and it is not zero-padded, so March gives "3".
                String YY = String.valueOf(year).substring(2, 4);
                String MM = String.valueOf(month + 1);
                String folder = YY + "/" + MM + "/kayakalp4/" + schcode.substring(2, 4) + "/" + schcode.substring(4, 6) + "/" + schcode.substring(6, schcode.length());
                // Entries without photos skip the URL lookup and are still posted by
                // syncFileDataOnly.
                if (arrListFromLocal != null && arrListFromLocal.size() > 0) {
                    Object objectResult1 = null;
                    objectResult1 = getDomainPath("", schcode, FileFor);
                    // When this branch runs, it starts a token refresh and stops handling photos
                    // for the remaining entries. The break still falls through to syncFileDataOnly
                    // with whatever has been uploaded.
                    if (objectResult1 != null && objectResult1.toString().contains("Unauthorized from server")) {

                                try {
                                    new ThreadToUpdateToken(context).execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return null;
                                }


                        break;
                    } else {
                        if (objectResult1 != null) {
                            Log.i("DEBUG", objectResult1.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(objectResult1.toString());
                                String result = jsonObject.getString("resultString");
                                // The lookup reply must carry resultString equal to "sucess",
                                // spelled that way and compared ignoring case. Any other value
                                // skips this entry's photos.
                                if (result.equalsIgnoreCase("sucess")) {
                                    String URl = jsonObject.getString("URL");
                                    for (int j = 0; j < arrListFromLocal.size(); j++) {
                                        // Takes everything before the first "fileupload" in the
                                        // returned URL and appends "upload/", the folder and the
                                        // file name. For example, "A/fileupload/B" becomes
                                        // "A/upload/<folder>/<name>".
                                        photoPath = URl.split("fileupload")[0] + "upload/" + folder + "/" + arrListFromLocal.get(j).getNewKayakalpPhoto_FileName();
                                        // Asks the server how many bytes of this file it already
                                        // holds and where to send the rest.
                                        objectResult1 = getFileSizeAndUrl(URl, arrListFromLocal.get(j).getNewKayakalpPhoto_FileName(), person_Id + "", FileFor);
                                        // Unlike the first check, this one closes the data source
                                        // and returns null at once. No entries are posted, and
                                        // onPostExecute only dismisses the dialog.
                                        if (objectResult1 != null && objectResult1.toString().contains("Unauthorized from server")){
                                            ds.close();
                                            try {
                                                new ThreadToUpdateToken(context).execute();
                                                return null;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                return null;
                                            }
                                        }else {
                                            if (objectResult1 != null) {
                                                JSONObject jsonObject1 = new JSONObject(objectResult1.toString());
                                                // This reply uses the key "Result" with the value
                                                // "success", not the resultString/"sucess" pair of
                                                // the domain lookup.
                                                String Result = jsonObject1.getString("Result");
                                                if (Result.equalsIgnoreCase("success")) {
                                                    String uploadUrl = jsonObject1.getString("URL");
                                                    iResumeFrom = Long.parseLong(jsonObject1.getString("fileLength"));
                                                    Log.i("DEBUG", "ok");
                                                    // The file name and the local path are trimmed
                                                    // before use. Uploading starts at the server's
                                                    // reported length, so a partly sent photo continues
                                                    // where it stopped.
                                                    boolean isTransfered = sendFileResumable(uploadUrl, arrListFromLocal.get(j).getNewKayakalpPhoto_FileName().trim(), iResumeFrom, person_Id + "", folder, arrListFromLocal.get(j).getNewKayakalpPhoto_Path().trim());
                                                    if (isTransfered) {
                                                        // Only a photo that finished uploading gets the
                                                        // server path and isSynced "true". A failed photo
                                                        // keeps its local path, and onPostExecute then
                                                        // leaves its entry unsynced.
                                                        arrListFromLocal.get(j).setNewKayakalpPhoto_Path(photoPath);
                                                        arrListFromLocal.get(j).setIsSynced("true");
                                                        Log.i("Debug", "FileTransferred Succesfully");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    getAnswerSheetFromLocalForKayakalp4.get(i).setLstPhoto(arrListFromLocal);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // All entries are posted, including those whose photos failed. The per-photo flags
            // decide later what gets marked as synced locally.
            objectResult = syncFileDataOnly(getAnswerSheetFromLocalForKayakalp4);
        }
        ds.close();
        return objectResult;
    }

    /**
     * Posts "GetFileUpload" to the URL from the domain lookup, with the photo name, person id,
     * file category and the AccessToken from the "DeviceID" preferences ("" when absent). Any
     * exception is logged and null is returned.
     */
    private Object getFileSizeAndUrl(String URL, String photoName, String person_Id, String fileFor) {
        Object objectResult = null;
        String accessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");
        try {
            SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = prefs.getString("URL", null);
            objectResult = CallWebApi.callWebApiPostMethodForFileWithDomainPath(URL, "GetFileUpload", photoName, person_Id, fileFor, accessToken);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objectResult;
    }

    // Uploads the file from resumeFrom onward in 1 MB chunks, then sends the remainder.
    private boolean sendFileResumable(String baseURL, String fileName, long resumeFrom, String person_Id, String foldername, String photoPath) {
        // Starts at resumeFrom so that the final comparison with the whole file size includes the
        // bytes the server already had.
        long totalRead = resumeFrom;
        int chunkSize = 1024 * 1024;
        // Counts the bytes of the current chunk. It is reset to 0 once a chunk is full, so the
        // next chunk reads a full buffer again.
        long byteArrSendOK = 0;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(photoPath);
        } catch (FileNotFoundException e) {
            // A missing local file returns false, so the photo stays unsynced.
            return false;
        }

        try {
            // available() on the freshly opened stream is taken as the file size.
            long availableFileSize = inputStream.available();

            // Moves past the bytes the server already holds, so only the rest is counted and sent.
            inputStream.skip(resumeFrom);

            int fileSizeRem = inputStream.available();
            int iterations = fileSizeRem / chunkSize;
            int lastChunkSize = fileSizeRem - (iterations * chunkSize);

            for (int i = 0; i < iterations; i++) {
                HttpURLConnection conn = null;
                BufferedOutputStream bos = null;
                URL url = new URL(baseURL);
                conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", person_Id);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", foldername);
                // Tells the server how many bytes this request carries.
                conn.setRequestProperty("Available", String.valueOf(chunkSize));
                // Resume is false only for the first chunk of an upload that started from zero, so
                // the server appends to what it already holds in every other case.
                if (i > 0 || resumeFrom > 0)
                    conn.setRequestProperty("Resume", String.valueOf(true));
                else
                    conn.setRequestProperty("Resume", String.valueOf(false));

                conn.setDoOutput(true);
                conn.connect();
                bos = new BufferedOutputStream(conn.getOutputStream());
                byte[] tempBytes = new byte[chunkSize];
                for (; ; ) {
                    // The read length is capped at what is left in the current chunk, so one
                    // request never carries more than chunkSize bytes.
                    int byteReadCount = inputStream.read(tempBytes, 0, (int) (chunkSize - byteArrSendOK));
                    // End of stream before a full chunk ends this request with whatever was
                    // written.
                    if (byteReadCount == -1) {
                        break;
                    }
                    byteArrSendOK += byteReadCount;
                    totalRead += byteReadCount;
                    bos.write(tempBytes, 0, byteReadCount);
                    if (byteArrSendOK == chunkSize) {
                        bos.flush();
                        byteArrSendOK = 0;
                        break;
                    }
                }
                bos.close();

                // Any status other than 200 aborts the whole upload with false. The next sync
                // resumes from the length the server then reports.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                } else {
                    conn.disconnect();
                    return false;
                }
            }

            // The remainder smaller than one megabyte goes in a last request of exactly that size.
            if (lastChunkSize > 0) {
                int bufferSize = lastChunkSize;
                URL url = new URL(baseURL);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", person_Id);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", foldername);
                conn.setRequestProperty("Available", String.valueOf(bufferSize));
                // Resume is false only when no full chunk was sent and nothing was resumed, that
                // is when the whole file fits in this one request.
                int resumeLocalImg = iterations;
                if (resumeLocalImg == 0 && resumeFrom == 0)
                    conn.setRequestProperty("Resume", String.valueOf(false));
                else
                    conn.setRequestProperty("Resume", String.valueOf(true));
                // Fixes the body length to bufferSize, so the request body must be exactly that
                // many bytes.
                conn.setFixedLengthStreamingMode(bufferSize);
                conn.setDoOutput(true);
                conn.connect();

                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                byte[] temp = new byte[bufferSize];
                long lastChunkRead = 0;
                for (; ; ) {
                    // The buffer is exactly the remainder size, so a read cannot go past the end
                    // of the chunk.
                    int byteReadCount = inputStream.read(temp);
                    if (byteReadCount == -1)
                        break;
                    lastChunkRead += byteReadCount;
                    bos.write(temp, 0, byteReadCount);
                    if (lastChunkRead == bufferSize) {
                        bos.flush();
                        break;
                    }
                }
                bos.close();

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    return true;
                } else {
                    // Logs the server's "Exception" header before reporting failure.
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    return false;
                }
            }

            // Reached only when there is no partial chunk. If resumeFrom already equals the file
            // size, iterations and lastChunkSize are both 0, totalRead equals the size, and this
            // returns true without any request.
            if (totalRead == availableFileSize) {
                return true;
            } else {
                return false;
            }

        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // Closes the stream on every path after it was opened, including the early returns
            // inside the loops.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Calls controller "Upasthiti" with mode GetFileSizeAndUrl, the given URL, the school code,
     * the category and the stored access token. An unauthorized reply starts a token refresh and
     * returns null, and any exception is logged with the result left null.
     */
    private Object getDomainPath(String URL, String schoolcode, String fileFor) {
        Object objectResult = null;
        String accessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");
        try {
            SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = prefs.getString("URL", null);
            objectResult = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=" + "GetFileSizeAndUrl", URL, schoolcode, fileFor, accessToken);
            if (objectResult != null && objectResult.toString().contains("Unauthorized from server")) {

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
        return objectResult;
    }

    /**
     * Serializes the whole list into one JSON body and posts it to "Kayakalp" with mode
     * SaveKayakalp4. An empty list skips the call and returns the localized DataNotFound text
     * instead. An unauthorized reply starts a token refresh and returns null.
     */
    private Object syncFileDataOnly(List<tbl_NewKayakalp4Entry> arrayList) {
        Object objectResult = null;
        if (arrayList.size() > 0) {
            String jsonValue = tbl_NewKayakalp4Entry.getJsonStringFormUserObject1(arrayList);
            String accessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");
            try {
                SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = prefs.getString("URL", null);
                objectResult = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", jsonValue, "mode=SaveKayakalp4", accessToken);
                if (objectResult != null && objectResult.toString().contains("Unauthorized from server")) {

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
            objectResult = "" + context.getResources().getString(R.string.DataNotFound);
        }
        return objectResult;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
            String res = (String) result;
            boolean isSaved = false;
            if (res != null && !res.equalsIgnoreCase("") && !res.equalsIgnoreCase("[]")) {
                TeacherDataSource ds = new TeacherDataSource(context);
                try {
                    ds.open();
                    // The flags checked below come from these parsed reply objects, not from the
                    // list built in doInBackground. The first element's ResultString decides for
                    // the whole batch.
                    List<tbl_NewKayakalp4Entry> arrResult = tbl_NewKayakalp4Entry.gettbl_Answer_Sheet(res);
                    if (arrResult.get(0).getResultString() != null) {
                        if (arrResult.get(0).getResultString().equalsIgnoreCase("Success")) {
                            isSaved = true;
                            for (tbl_NewKayakalp4Entry objAnsSheet : arrResult) {
                                // An entry with a photo that did not upload stays unsynced, so the
                                // next sync sends the entry and its photos again.
                                boolean isPhotoSent = true;
                                if (objAnsSheet.getLstPhoto() != null) {
                                    for (tbl_NewKayakalp4EntryPhoto objPhoto : objAnsSheet.getLstPhoto()) {
                                        if (!"true".equalsIgnoreCase(objPhoto.getIsSynced())) isPhotoSent = false;
                                    }
                                }
                                // Only entries with an ID whose photos all report synced are
                                // updated. The others keep their unsynced state in the database.
                                if (objAnsSheet.getNewKayakalp_ID()!= null && isPhotoSent) {
                                    objAnsSheet.setIsDataSyncked("true");
                                    objAnsSheet.setIsPhotoSyncked("true");
                                    // The entry dates use "dd-MM-yyyy HH:mm:ss" with an English
                                    // locale. The child records below store Date.toString()
                                    // instead.
                                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                                    objAnsSheet.setDataSynckedDate(sdf.format(new Date()).toString());
                                    objAnsSheet.setPhotoSynckedDate(sdf.format(new Date()).toString());
                                    objAnsSheet.setNewKayakalp_IsActive("1");
                                    ds.updateTbl_newEntryForKayakalp4_AfterSavingData(objAnsSheet);
                                    if (objAnsSheet.getObjBuildingDetails() != null && !objAnsSheet.getObjBuildingDetails().toString().equalsIgnoreCase("")) {
                                        tbl_NewKayakalp4BuildingDetails objOthrBuilDtls = objAnsSheet.getObjBuildingDetails();
                                        objOthrBuilDtls.setIsSynced("true");
                                        // Child records take the entry's ID, and each child update
                                        // is keyed by the entry's Entry_ID.
                                        objOthrBuilDtls.setNewKayakalpAns_EntryID(objAnsSheet.getNewKayakalp_ID());
                                        objOthrBuilDtls.setIsSyncDate(new Date().toString());
                                        ds.updateTbl_BuildingDetailsForKayakalp4AfterSavingData(objOthrBuilDtls, objAnsSheet.getEntry_ID());
                                    }
                                    if (objAnsSheet.getObjInOtherBuilding() != null && !objAnsSheet.getObjInOtherBuilding().toString().equalsIgnoreCase("")) {
                                        tbl_NewKayakalp4InOtherBuilding objOthrBuil = objAnsSheet.getObjInOtherBuilding();
                                        objOthrBuil.setIsSynced("true");
                                        objOthrBuil.setNewKayakalpAns_EntryID(objAnsSheet.getNewKayakalp_ID());
                                        objOthrBuil.setIsSyncDate(new Date().toString());
                                        ds.updateTbl_InOtherBuildingForKayakalp4AfterSavingData(objOthrBuil, objAnsSheet.getEntry_ID());
                                    }
                                    if (objAnsSheet.getLstAnswer() != null && objAnsSheet.getLstAnswer().size() > 0) {
                                        for (tbl_NewKayakalp4Answer objAns : objAnsSheet.getLstAnswer()) {
                                            objAns.setIsSynced("true");
                                            objAns.setIsSyncDate(new Date().toString());
                                            ds.updateTbl_AnswerForKayakalp4AfterSavingData(objAns, objAnsSheet.getEntry_ID());
                                        }
                                    }
                                    if (objAnsSheet.getLstPhoto() != null && objAnsSheet.getLstPhoto().size() > 0) {
                                        for (tbl_NewKayakalp4EntryPhoto objPhoto : objAnsSheet.getLstPhoto()) {
                                            objPhoto.setIsSynced("true");
                                            objPhoto.setIsSyncDate(new Date().toString());
                                            ds.updateTbl_PhotoesForKayakalp4AfterSavingImages(objPhoto, objAnsSheet.getEntry_ID());
                                        }
                                    }
                                }

                            }
                        }
                    }
                    ds.close();
                    // The dashboard is relaunched on a fresh task whenever parsing and updating
                    // raise no SQLException, even when ResultString was not "Success".
                    Intent i = new Intent(context, DashboardForKayakalpItrt.class);
                    i.putExtra("From", "School");
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } catch (SQLException e) {
                    ds.close();
                    e.printStackTrace();
                }
            }
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            // The saved toast appears only when ResultString said "Success".
            if (isSaved) {
                Toast.makeText(context, context.getResources().getString(R.string.saved_successfully) + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
        }
    }
}
