/*
 * Uploads the photos of Sankul survey entries and then posts the entries themselves as a
 * background AsyncTask. In individual mode the caller's entry list is used and a progress dialog
 * is shown; otherwise doInBackground loads pending entries from TeacherDataSource. For each entry
 * with photos, getDomainPath asks the server for an upload domain, getFileSizeAndUrl returns an
 * upload URL and a fileLength that sendFileResumable uses as its resume offset, and the photo's
 * path is swapped for the server path once the upload succeeds. syncFileDataOnly then posts all
 * entries as JSON, and onPostExecute marks the entries the server sends back as synced in the
 * local database. Each helper sets the static CallWebApi.url from preferences right before its
 * request.
 */
package com.zennelio.SankulWork;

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
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncingThreadForSankulData extends AsyncTask<Void, Long, Object> {

    /**
     * Used for dialogs, SharedPreferences, the database and token refresh; the dialog and view
     * work happens in onPreExecute and onPostExecute, which AsyncTask runs on the UI thread.
     */
    Context context;
    Boolean isServerConnectionFailed = false;
    SweetAlertDialog progressDialog;
    String mode = "";
    /**
     * IsIndividual equal to "True" in any case selects individual mode: caller-supplied entries, a
     * progress dialog and an error toast. Any other value, including null, selects batch mode.
     */
    String IsIndividual = "", from;
    /**
     * Scratch lists overwritten for each entry in doInBackground; each entry keeps its own
     * reference through setLstAnswer and setLstPhoto.
     */
    List<tbl_SankulQuestionAnswer> getListFromLocalDB;
    List<tbl_SankulSurveyPhoto> getListOfPhoto;
    LinearLayout ll_forSync;
    TextView tv_Sync;
    /**
     * Supplied by the caller in individual mode and replaced by a database query in batch mode.
     */
    List<tbl_SankulSurveyEntry> getAnswerSheetFromLocalDB = new ArrayList<>();
    String UserTypeId = "";
    /**
     * Server-side path of the photo being uploaded, written into that photo only after its upload
     * succeeds.
     */
    String photoPath = "";

    /**
     * Batch-mode constructor: IsIndividual stays empty, so doInBackground reads pending entries
     * from the database and no dialog, toast or views are used.
     */
    public SyncingThreadForSankulData(Context context) {
        this.context = context;
    }

    /**
     * Individual-mode constructor when IsIndividual is "True"; the two views are changed by
     * onPostExecute only after the server confirms the save.
     */
    public SyncingThreadForSankulData(Context context, List<tbl_SankulSurveyEntry> getAnswerSheetFromLocalDB, String IsIndividual, LinearLayout ll_forSync, TextView tv_Sync) {
        this.context = context;
        mode = mode;
        this.getAnswerSheetFromLocalDB = getAnswerSheetFromLocalDB;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only individual mode blocks the screen; the non-cancelable dialog is dismissed in
        // onPostExecute on both the success and the error path.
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

        // Opened below and closed in the finally block, whichever way doInBackground leaves.
        TeacherDataSource dataSource = new TeacherDataSource(context);
        try {
            Object response = null;

            //Read data from local DB
            dataSource.open();

            // Both branches attach answers and photos to each entry by its SankulA_ID; they differ
            // only in where the entry list comes from.
            if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
                //Read Answer Sheet
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    for (int a = 0; a < getAnswerSheetFromLocalDB.size(); a++) {
                        //  Read Answer Sheet data from Local Db
                        getListFromLocalDB = dataSource.get_tbl_SankulQuestionAnswer(getAnswerSheetFromLocalDB.get(a).getSankulA_ID());
                        //set the list of answers in the survey entry
                        getAnswerSheetFromLocalDB.get(a).setLstAnswer(getListFromLocalDB);
                        getListOfPhoto = dataSource.get_tbl_SankulSurveyPhoto(getAnswerSheetFromLocalDB.get(a).getSankulA_ID());
                        getAnswerSheetFromLocalDB.get(a).setLstPhoto(getListOfPhoto);

                    }
                }

            } else {
                //Read Answer Sheet
                getAnswerSheetFromLocalDB = dataSource.get_tbl_SankulSurveyEntry("false");
                // The query above passes "false", the value that onPostExecute replaces with
                // "true" through setIsSync once the server confirms an entry.
                if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                    for (int a = 0; a < getAnswerSheetFromLocalDB.size(); a++) {
                        //  Read Answer Sheet data from Local Db
                        getListFromLocalDB = dataSource.get_tbl_SankulQuestionAnswer(getAnswerSheetFromLocalDB.get(a).getSankulA_ID());
                        //set the list of answers in the survey entry
                        getAnswerSheetFromLocalDB.get(a).setLstAnswer(getListFromLocalDB);
                        getListOfPhoto = dataSource.get_tbl_SankulSurveyPhoto(getAnswerSheetFromLocalDB.get(a).getSankulA_ID());
                        getAnswerSheetFromLocalDB.get(a).setLstPhoto(getListOfPhoto);

                    }
                }
            }

            // With no entries the upload loop is skipped and syncFileDataOnly returns the
            // DataNotFound text without a request.
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {

                // The first entry's school code shapes the container path for every entry in this
                // run.
                String schoolCode = getAnswerSheetFromLocalDB.get(0).getSankulA_SchoolCode();
                User user = dataSource.getSA05Details();
                // PersonId goes to getFileSizeAndUrl and becomes the UserName header of each
                // upload request.
                int PersonId = dataSource.getSA05Details().getPerson_Id();
                UserTypeId = user.getUserType_Id() + "";
                for (int k = 0; k < getAnswerSheetFromLocalDB.size(); k++) {
                    List<tbl_SankulSurveyPhoto> getLstPhoto = getAnswerSheetFromLocalDB.get(k).getLstPhoto();

                    // Computed per entry from the current clock.
                    Calendar now = Calendar.getInstance(); // from java.util
                    int year = now.get(Calendar.YEAR);
                    int month = now.get(Calendar.MONTH);


                    // Container path: last two digits of the year, month 1 to 12 (Calendar.MONTH
                    // is zero-based, hence +1), SANKUL, then the school code split at characters
                    // 2, 4 and 6. For a school code AB123456789 the tail is 12/34/56789. A code
                    // shorter than six characters throws, which the outer catch turns into a null
                    // result.
                    String containerPath = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/" + "SANKUL" + "/" + schoolCode.substring(2, 4) + "/" + schoolCode.substring(4, 6) + "/" + schoolCode.substring(6, schoolCode.length());


                    // Getting domainPath from server
                    String GetFileSizeAndUrlResponse;
                    // Entries without photos make no server calls here and go straight into the
                    // final JSON.
                    if (getLstPhoto != null && getLstPhoto.size() > 0) {

                        // The empty first argument fills getDomainPath's filepath parameter.
                        // getDomainPath returns null for an unauthorized reply, in which case
                        // neither branch below runs and this entry's photos keep their local
                        // paths.
                        GetFileSizeAndUrlResponse = (String) getDomainPath("", schoolCode, containerPath.trim());
                        // An unauthorized reply starts a token refresh and breaks out of the entry
                        // loop, so later entries keep local photo paths, yet the survey data is
                        // still posted below.
                        if (GetFileSizeAndUrlResponse != null && GetFileSizeAndUrlResponse.toString().contains("Unauthorized from server")) {
                            ThreadToUpdateToken obj = null;
                            try {
                                obj = new ThreadToUpdateToken(context);
                                obj.execute();
                                // stop uploading photos and sync the survey data
                                break;
                            } catch (Exception ex1) {
                                ex1.printStackTrace();
                                return null;
                            }

                        } else if (GetFileSizeAndUrlResponse != null) {
                            Log.i("DEBUG", GetFileSizeAndUrlResponse.toString());
                            JSONObject object;

                            try {
                                object = new JSONObject(GetFileSizeAndUrlResponse.toString());
                                String resultString = object.getString("resultString");
                                // Any other resultString leaves this entry's photos unuploaded and
                                // moves on to the next entry.
                                if (resultString.equalsIgnoreCase("Sucess")) {
                                    String domainPath = object.getString("URL");

                                    // After getting domainPath start file transfer one by one

                                    for (int i = 0; i < getLstPhoto.size(); i++) {

                                        // Server path is domainPath up to its first "fileupload",
                                        // then upload/, the container path and the image name.
                                        photoPath = domainPath.split("fileupload")[0] + "upload/" + containerPath + "/" + getLstPhoto.get(i).getSankulP_ImageName();
                                        // Getting pathWhereToUpload and fileLength from server
                                        GetFileSizeAndUrlResponse = (String) getFileSizeAndUrl(domainPath, containerPath + "/" + getLstPhoto.get(i).getSankulP_ImageName(), String.valueOf(PersonId), containerPath.trim());
                                        // An unauthorized reply here aborts the whole sync with
                                        // null after starting a token refresh, so no survey data
                                        // is posted.
                                        if (GetFileSizeAndUrlResponse != null && GetFileSizeAndUrlResponse.toString().contains("Unauthorized from server")) {
                                            ThreadToUpdateToken obj1 = null;
                                            try {
                                                obj1 = new ThreadToUpdateToken(context);
                                                obj1.execute();
                                            } catch (Exception ex5) {
                                                ex5.printStackTrace();
                                            }
                                            response = null;
                                            return response;

                                        } else if (GetFileSizeAndUrlResponse != null) {

                                            JSONObject getFileSizeAndUrlResObj;

                                            getFileSizeAndUrlResObj = new JSONObject(GetFileSizeAndUrlResponse.toString());
                                            String Result = getFileSizeAndUrlResObj.getString("Result");
                                            // If Result is not Success the photo keeps its local
                                            // path and the next photo is tried.
                                            if (Result.equalsIgnoreCase("Success")) {

                                                String uploadPath = getFileSizeAndUrlResObj.getString("URL");
                                                String fileLength = getFileSizeAndUrlResObj.getString("fileLength");
                                                // send file for uploading

                                                Log.i("DEBUG", "ok");
                                                String filename = getLstPhoto.get(i).getSankulP_ImageName().trim();
                                                // fileLength from the server becomes the resume
                                                // offset, so bytes the server already holds are not
                                                // sent again; 1048576 resumes after the first 1 MiB
                                                // block.
                                                boolean status = sendFileResumable(uploadPath, filename, Long.parseLong(fileLength), String.valueOf(PersonId), containerPath, getLstPhoto.get(i).getSankulP_ImagePath().trim());

                                                if (status == true) {
                                                    // Swapping the local path for the server path makes
                                                    // the JSON posted by syncFileDataOnly point at the
                                                    // uploaded copy.
                                                    getLstPhoto.get(i).setSankulP_ImagePath(photoPath);
                                                    Log.i("Debug", "FileTransferred Succesfully");
                                                } else {
                                                    // One failed upload abandons the whole run,
                                                    // including the survey post; onPostExecute then
                                                    // reports an error in individual mode.
                                                    return null;
                                                }
                                            }

                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed JSON reply skips the rest of this entry's photos;
                                // the loop continues with the next entry.
                                e.printStackTrace();
                            }
                        }
                    }
                    // getLstPhoto is the entry's own list, changed in place above; setting it
                    // again keeps the entry pointing at the photos with rewritten paths.
                    getAnswerSheetFromLocalDB.get(k).setLstPhoto(getLstPhoto);
                }
            }
            // The survey is posted after all photo work, so each successfully uploaded photo
            // carries its server path.
            response = syncFileDataOnly(getAnswerSheetFromLocalDB);
            return response;
        } catch (Exception ex) {

        } finally {
            // Any exception in the try falls through to the final return null after the database
            // is closed here.
            dataSource.close();
        }
        return null;
    }


    /**
     * Asks the server at domainPath, through the GetFileUpload action, for the upload URL and
     * stored fileLength of one file. The token comes from the DeviceID preferences and the base
     * URL from ApiUPL. Exceptions are logged and give null; an unauthorized reply is returned as
     * is for the caller to handle.
     */
    private Object getFileSizeAndUrl(String domainPath, String fileName, String personId, String containerPath) {

        SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = preferences.getString("AccessToken", "");
        Object response = null;

        try {

            preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String UPLapiUrl = preferences.getString("URL", null);
            CallWebApi.url = UPLapiUrl;

            response = CallWebApi.callWebApiPostMethodForFileWithDomainPath(domainPath, "GetFileUpload", fileName, personId, containerPath, AccessToken);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Requests the upload domain for a container path from the Upasthiti controller with
     * mode=GetFileSizeAndUrl, sending the school code as Masterid. An unauthorized reply starts
     * ThreadToUpdateToken and gives null, an exception is logged and gives null, and any other
     * reply is returned as raw server text.
     */
    private Object getDomainPath(String filepath, String Masterid, String containerPath) {

        SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = preferences.getString("AccessToken", "");
        Object response = null;

        try {

            preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String UPLapiUrl = preferences.getString("URL", null);
            CallWebApi.url = UPLapiUrl;

            response = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", filepath, Masterid, containerPath, AccessToken);
            if (response != null && response.toString().contains("Unauthorized from server")) {
                ThreadToUpdateToken obj = null;
                try {
                    obj = new ThreadToUpdateToken(context);
                    obj.execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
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

    }

    /**
     * Uploads filePath from byte offset onward as POSTs to fileUploadUrl, one per full 1 MiB block
     * plus one for the remainder, each naming the user, file, container (FileFor), block size
     * (Available) and whether it continues the file (Resume). Returns true only if every request
     * answers HTTP 200 or, with no remainder, if offset plus bytes sent matches the size measured
     * at open. A 2.5 MiB file at offset 0 gives two 1048576-byte blocks (Resume false, then true)
     * and a 524288-byte tail with Resume true.
     */
    private boolean sendFileResumable(String fileUploadUrl, String FileName, long offset, String userName, String fileFor, String filePath) {

        long fileSize, totalBytesRead;
        FileInputStream inputStream;
        // size of each uploaded block
        int bufferBlockSize = (1024 * 1024);

        HttpURLConnection httpConnection = null;
        byte[] buffer = null;

        try {

            inputStream = new FileInputStream(filePath);
            // available() on the freshly opened stream is taken as the file size and compared with
            // uploadedBytes at the end.
            fileSize = inputStream.available();

        } catch (IOException e) {

            // A missing or unreadable file fails the upload at once, which makes doInBackground
            // return null.
            return false;
        }

        totalBytesRead = 0;
        // bytes counted as uploaded, starting from the resume offset
        long uploadedBytes = offset;

        try {
            // Skip file up to reached offset
            inputStream.skip(offset);
            // After the skip, available() gives the bytes left to send: offset 1048576 on a 2.5
            // MiB file leaves 1572864, one full block plus a 524288-byte remainder.
            int availableBytes = inputStream.available();

            // Number of full 1 MiB blocks; the leftover is sent afterwards in a separate request
            // of exactly that size.
            int quotaBytes = availableBytes / bufferBlockSize;
            int remainingQuotaBytes = availableBytes - (quotaBytes * bufferBlockSize);

            for (int i = 0; i < quotaBytes; i++) {

                URL url = new URL(fileUploadUrl);
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("POST");
                //setting HTTP headers
                httpConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpConnection.setRequestProperty("UserName", userName);
                httpConnection.setRequestProperty("FileName", FileName);
                httpConnection.setRequestProperty("FileFor", fileFor);
                httpConnection.setRequestProperty("Available", String.valueOf(bufferBlockSize));
                // Only the first request of an upload starting at offset 0 has Resume false; every
                // later block, or any block after a nonzero offset, continues the file.
                if (i > 0 || offset > 0) {
                    httpConnection.setRequestProperty("Resume", String.valueOf(true));
                } else
                    httpConnection.setRequestProperty("Resume", String.valueOf(false));
                //setting connection in output mode
                httpConnection.setDoOutput(true);
                httpConnection.connect();

                BufferedOutputStream outputStream = new BufferedOutputStream(httpConnection.getOutputStream());

                //now creating the buffer
                int size;
                buffer = new byte[bufferBlockSize];
                // reading bytes from stream to buffer and writing them into output stream
                while ((size = inputStream.read(buffer, 0, (int) (bufferBlockSize - totalBytesRead))) != -1) {

                    // Each read asks only for the bytes still missing from the current block, so
                    // one request carries exactly one block; totalBytesRead resets to 0 when the
                    // block is full.
                    totalBytesRead += size;

                    uploadedBytes += size;

                    //write current buffer to the output stream
                    outputStream.write(buffer, 0, size);
                    // A full block ends this request; a short read loops again for the rest of the
                    // block.
                    if (totalBytesRead == bufferBlockSize) {

                        outputStream.flush();
                        totalBytesRead = 0;
                        break;
                    }
                }

                outputStream.close();
                // Any status other than 200 stops the upload and returns false, and later blocks
                // are not sent.
                int status = httpConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    httpConnection.disconnect();
                    httpConnection = null;

                } else {
                    httpConnection.disconnect();

                    return false;
                }
            }

            // The remainder request uses fixed-length streaming, so its body must be exactly
            // remainingQuotaBytes long.
            if (remainingQuotaBytes > 0) {
                URL url = new URL(fileUploadUrl);
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setRequestMethod("POST");
                //setting HTTP headers
                httpConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpConnection.setRequestProperty("UserName", userName);
                httpConnection.setRequestProperty("FileName", FileName);
                httpConnection.setRequestProperty("FileFor", fileFor);
                httpConnection.setRequestProperty("Available", String.valueOf(remainingQuotaBytes));
                // Resume is false only when the file is smaller than one block and the upload
                // starts at offset 0.
                if (quotaBytes <= 0 && offset <= 0) {
                    httpConnection.setRequestProperty("Resume", String.valueOf(false));
                } else
                    httpConnection.setRequestProperty("Resume", String.valueOf(true));

                httpConnection.setFixedLengthStreamingMode(remainingQuotaBytes);
                //setting connection in output mode
                httpConnection.setDoOutput(true);

                httpConnection.connect();

                BufferedOutputStream outputStream = new BufferedOutputStream(httpConnection.getOutputStream());

                //now creating the buffer
                int size;
                buffer = new byte[remainingQuotaBytes];
                long totalByteWrited = 0;
                // reading bytes from stream to buffer and writing them into output stream
                while ((size = inputStream.read(buffer)) != -1) {

                    // read(buffer) never asks for more than the buffer size, remainingQuotaBytes;
                    // the loop ends once that count is written or the stream ends.
                    totalByteWrited += size;
                    //write current buffer to the output stream
                    outputStream.write(buffer, 0, size);
                    if (totalByteWrited == remainingQuotaBytes) {
                        outputStream.flush();
                        break;
                    }


                }

                outputStream.close();

                int status = httpConnection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    httpConnection.disconnect();
                    httpConnection = null;

                    return true;
                } else {
                    // On failure the server's Exception response header is logged before returning
                    // false.
                    String exception = httpConnection.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : " + exception);
                    httpConnection.disconnect();
                    return false;
                }
            } else {
                // With no remainder, success means offset plus bytes sent equals the size measured
                // at open; offset 0 with a 2 MiB file gives 2097152 on both sides.
                if (uploadedBytes == fileSize) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (MalformedURLException ex) {

        } catch (IOException ex) {
        } finally {
            try {
                // The stream is closed on every path after it was opened, including the returns
                // inside the try.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when a URL or I/O exception was swallowed above.
        return false;
    }

    /**
     * Serializes the entries with their answers and photos through getJsonStringFormUserObject1
     * and posts them to the Sankul controller with mode=SaveSankulSurvey. An unauthorized reply
     * starts a token refresh and gives null, exceptions give null, and an empty list gives the
     * localized DataNotFound text without any request.
     */
    private Object syncFileDataOnly(List<tbl_SankulSurveyEntry> objList) {
        Object response = null;
        String jsonStr;
        if (objList.size() > 0) {
            jsonStr = tbl_SankulSurveyEntry.getJsonStringFormUserObject1(objList);
            SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = preferences.getString("AccessToken", "");
            try {
                SharedPreferences preferences1;
                preferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                String UPLapiUrl = preferences1.getString("URL", null);
                // The static base URL is refreshed from ApiUPL before the call, as in the other
                // helpers.
                CallWebApi.url = UPLapiUrl;
                response = CallWebApi.callWebApiPostMethodwithMode2("Sankul", jsonStr, "mode=SaveSankulSurvey", "");
                if (response != null && response.toString().contains("Unauthorized from server")) {
                    ThreadToUpdateToken obj = null;
                    try {
                        obj = new ThreadToUpdateToken(context);
                        obj.execute();
                    } catch (Exception ex1) {
                        ex1.printStackTrace();
                    }
                    return null;

                }

            } catch (ClientProtocolException e) {
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            response = "" + context.getResources().getString(R.string.DataNotFound);

        }

        return response;
    }


    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);

        // Null, "[]" or a reply containing ResponseError takes the error branch below.
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError")) {

            String finalResponse = (String) response;
            if (finalResponse != null && !finalResponse.equalsIgnoreCase("") && !finalResponse.equalsIgnoreCase("[]")) {

                TeacherDataSource dataSource = new TeacherDataSource(context);
                try {

                    List<tbl_SankulSurveyEntry> finalDataSet = null;
                    dataSource.open();

                    // The server reply is parsed back into entries; only a Success resultString on
                    // the first one leads to marking entries synced.
                    finalDataSet = tbl_SankulSurveyEntry.gettbl_Answer_Sheet(finalResponse);

                    if (finalDataSet.get(0).getResultString() != null && finalDataSet.get(0).getResultString().equalsIgnoreCase("Success")) {
                        for (tbl_SankulSurveyEntry AnswerSheet : finalDataSet) {

                            // Entries without an ID are skipped; the rest get IsSync "true" and
                            // IsActive "1" and are written back to the local table.
                            if (AnswerSheet.getSankulA_ID() != null) {
                                AnswerSheet.setIsSync("true");
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                                AnswerSheet.setSankulA_IsActive("1");
                                dataSource.update_tbl_SankulSurveyEntry_AfterSavingData(AnswerSheet);

                            }

                            // views are only passed for a single entry sync
                            if (tv_Sync != null && ll_forSync != null) {
                                tv_Sync.setText("This Data is Synced");
                                tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                                tv_Sync.setVisibility(View.VISIBLE);
                                ll_forSync.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Parsing or database errors are only logged, entries not yet updated are left
                    // as they were, and the dialog below is still dismissed.
                    Log.i("DEBUG", "Error in deserialization");
                } finally {
                    dataSource.close();
                }


            }

            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }


        } else {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }

            // Batch runs fail without any message; only individual mode tells the user.
            if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {

                Toast.makeText(
                        context,
                        "Some error occured try after sometime", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
