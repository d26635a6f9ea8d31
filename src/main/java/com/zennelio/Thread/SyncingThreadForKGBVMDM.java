/*
 * Uploads the photos of tbl_KGBVMDM records and then posts the records themselves to a web API,
 * off the UI thread. doInBackground works in one of two ways. With IsIndividual "True" it takes
 * the records and photos given to the constructor; otherwise it loads every stored record with its
 * photos from TeacherDataSource. For each record with photos, it asks the server for an upload
 * URL, then asks per photo how many bytes the server already holds, and sendFileResumable streams
 * the rest. Uploaded photos get their path rewritten to the server location before
 * syncFileDataOnly posts the whole list. onPostExecute parses the per-record reply and marks
 * successful records and their photos in the local store.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.tbl_KGBVMDM;
import com.zennelio.entity.tbl_KGBVMDMPhoto;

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
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Long progress type is never published. The Object result is the server's reply string or
 * null.
 */
public class SyncingThreadForKGBVMDM extends AsyncTask<Void, Long, Object> {
    Context context;
    /**
     * In bulk mode doInBackground replaces this with the stored records, so the constructor value
     * only counts when IsIndividual is "True".
     */
    List<tbl_KGBVMDM> lstMdm = new ArrayList<tbl_KGBVMDM>();
    /**
     * In bulk mode this is overwritten once per record while loading, and it ends as the last
     * record's photo list.
     */
    List<tbl_KGBVMDMPhoto> lstPhoto = new ArrayList<tbl_KGBVMDMPhoto>();
    /**
     * Compared case-insensitively to "True" to pick individual mode. The one-argument constructor
     * leaves it empty, which selects bulk mode.
     */
    String IsIndividual = "";
    boolean isServerConnectionFailed = false;
    String jsonData;
    /**
     * Only created in individual mode, which is why onPostExecute checks it for null.
     */
    SweetAlertDialog progressDialog;
    TextView im_Sync;
    /**
     * photoPath holds the server-side location of the photo being uploaded. It is written into
     * that photo only after a successful transfer.
     */
    String mode, photoPath;
    /**
     * llForSync is only touched inside the im_Sync null check, so whenever im_Sync is set this
     * must not be null.
     */
    LinearLayout llForSync;

    /**
     * The records and photos are used as given only when IsIndividual is "True". The two views
     * receive the synced state in onPostExecute.
     */
    public SyncingThreadForKGBVMDM(Context context, List<tbl_KGBVMDM> lstMdm, List<tbl_KGBVMDMPhoto> lstPhoto, String IsIndividual, TextView im_Sync, LinearLayout llForSync) {
        this.context = context;
        this.lstPhoto = lstPhoto;
        this.lstMdm = lstMdm;
        this.IsIndividual = IsIndividual;
        this.im_Sync = im_Sync;
        this.llForSync = llForSync;
    }

    /**
     * Leaves IsIndividual empty and the views null, so every stored record is synced with no
     * dialog and no view update.
     */
    public SyncingThreadForKGBVMDM(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A non-cancelable progress dialog is shown only for individual sync. Bulk sync runs
        // without one.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources()
                    .getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object result = null;
        TeacherDataSource datasource = new TeacherDataSource(context);
        datasource.open();
        if (IsIndividual == null || !IsIndividual.equalsIgnoreCase("True")) {
            // Bulk mode loads every stored record and attaches its photos, looked up by the
            // record's Common_Id.
            lstMdm = datasource.getListOftbl_KGBVMDM();
            if (lstMdm != null && lstMdm.size() > 0) {
                for (int i = 0; i < lstMdm.size(); i++) {
                    lstPhoto = datasource.getListOftbl_KGBVMDMPhoto(lstMdm.get(i).getCommon_Id());
                    lstMdm.get(i).set_lstPhoto(lstPhoto);
                }
            }
        }
        if (lstMdm != null && lstMdm.size() > 0) {
            // The first record's school code builds the folder path for every record, so all
            // photos go under that school's folders.
            String schoolCode = lstMdm.get(0).getMDM_SchoolCode();
            datasource.getSA05Details();
            // The Person_Id from the SA05 details is sent as the user id with each photo.
            int userId = datasource.getSA05Details().getPerson_Id();
            for (int i = 0; i < lstMdm.size(); i++) {

                List<tbl_KGBVMDMPhoto> photoList = new ArrayList<tbl_KGBVMDMPhoto>();
                // In an individual sync, a record with no photos of its own uses a copy of lstPhoto instead.
                if (lstMdm.get(i).get_lstPhoto() != null && lstMdm.get(i).get_lstPhoto().size() > 0) {
                    photoList = lstMdm.get(i).get_lstPhoto();

                } else if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
                    photoList.addAll(lstPhoto);
                }

                // The year and month are read from the current clock for each record.
                // Calendar.MONTH is zero-based, hence month + 1 below.
                Calendar calendar = Calendar.getInstance();
                int cYear = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);

                // Builds YY/M/KGBVMDM/a/b/rest from the last two year digits, the unpadded
                // one-based month, and the school code cut at characters 2, 4 and 6. For example,
                // in March with school code "XY123456789" it ends "/3/KGBVMDM/12/34/56789". The
                // school code needs at least six characters or substring throws.
                String folderPath = String.valueOf(cYear).substring(2, 4) + "/"
                        + (month + 1) + "/" + "KGBVMDM" + "/" + schoolCode.substring(2, 4) + "/" +
                        schoolCode.substring(4, 6) + "/" + schoolCode.substring(6, schoolCode.length());

                // The server is only asked for an upload URL when the record has photos. Records
                // without photos go straight to the data post.
                if (photoList != null && photoList.size() > 0) {
                    // Sends an empty user name, with the school code in the file-name argument.
                    result = getDomainPath("", schoolCode, folderPath.trim());
                    // On an unauthorized reply, a token refresh starts asynchronously and photo
                    // uploads stop for all remaining records. The data post below still runs with
                    // whatever paths were set so far.
                    if (result != null && result.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                        result = null;
                        break;
                    } else if (result != null) {
                        Log.i("DEBUG", result.toString());

                        String jsonArray = (String) result;


                        try {
                            // The reply is JSON with resultString, compared to the literal
                            // "Sucess", and URL, the endpoint used for every photo of this record.
                            JSONObject jObj = new JSONObject(result.toString());
                            boolean isSucess = false;

                            if (jObj.getString("resultString").equalsIgnoreCase("Sucess")) {
                                isSucess = true;
                            }
                            if (isSucess) {
                                String url = jObj.getString("URL");


                                for (int j = 0; j < photoList.size(); j++) {

                                    // The server path is the part of URL before its first
                                    // "fileupload", then "upload/", the folder path and the file
                                    // name.
                                    photoPath = (url.split("fileupload")[0] + "upload/" + folderPath + "/"
                                            + photoList.get(j).getMDMPhoto_FileName());

                                    // Asks where to send this file and how much of it the server
                                    // already has, keyed by folderPath/fileName.
                                    result = getFileSizeAndUrl
                                            (url, folderPath + "/"
                                                            + photoList.get(j).getMDMPhoto_FileName(),
                                                    String.valueOf(userId), folderPath.trim());

                                    // An unauthorized reply here abandons the whole run. The store
                                    // is closed and null is returned, so no record data is posted.
                                    if (result != null && result.toString().contains("Unauthorized from server")) {
                                        try {
                                            new ThreadToUpdateToken(context).execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        datasource.close();
                                        return null;
                                    } else if (result != null) {

                                        // The reply carries Result, URL (the chunk endpoint) and
                                        // fileLength. fileLength is the byte count already on the
                                        // server and becomes the resume offset.
                                        JSONObject mFileSize = new JSONObject(result.toString());
                                        String resultStr = mFileSize.getString("Result");

                                        if ((resultStr.equalsIgnoreCase("Success"))) {

                                            String fileUrl = mFileSize.getString("URL");
                                            String fileSize = mFileSize.getString("fileLength");

                                            Log.i("DEBUG", "ok");

                                            // Sends the local file at MDMPhoto_FilePath, starting
                                            // from that offset.
                                            boolean isSuccess = sendFileResumable(fileUrl,
                                                    photoList.get(j).getMDMPhoto_FileName().trim(), Long.parseLong(fileSize),
                                                    String.valueOf(userId),
                                                    folderPath,
                                                    photoList.get(j).getMDMPhoto_FilePath().trim());

                                            if (isSuccess) {

                                                // Only a fully sent photo gets the server path. A
                                                // failed one keeps its local path in the posted
                                                // data.
                                                photoList.get(j).setMDMPhoto_FilePath(photoPath);


                                                Log.i("Debug", "FileTransferred Succesfully");

                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed reply stops this record's remaining photos, but the
                            // record is still kept with its photos and posted.
                            e.printStackTrace();
                        }
                    }
                }
                // Stores the list back on the record, so the posted JSON carries the rewritten
                // paths.
                lstMdm.get(i).set_lstPhoto(photoList);
            }
            // All records go in one request after the photo pass, and the reply becomes the task
            // result.
            result = syncFileDataOnly(lstMdm);


        }
        datasource.close();
        return result;
    }

    /**
     * Serialises the list with getJsonStringFormUserObject1 and posts it with mode SaveKGBVMDM. An
     * empty list yields the DataNotFound text instead of a request.
     */
    private Object syncFileDataOnly(List<tbl_KGBVMDM> lstMdm) {
        Object result = null;
        if (lstMdm.size() > 0) {
            String getJsonStringForObject = tbl_KGBVMDM.getJsonStringFormUserObject1(lstMdm);

            // The access token is read from the "DeviceID" preferences and is empty when absent.
            String AccessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");


            try {
                // CallWebApi.url is static shared state, so it is set from the "ApiUPL"
                // preferences right before the call.
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                result = CallWebApi.callWebApiPostMethodwithMode2("KGBVMDM", getJsonStringForObject, "mode=" + "SaveKGBVMDM", AccessToken);
                // An unauthorized reply starts a token refresh and becomes a null result, which
                // onPostExecute treats as nothing to update.
                if (result != null && result.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    result = null;
                }
            } catch (ClientProtocolException e) {
                // ClientProtocolException is an IOException, which is an Exception, so the catches
                // must stay in this order. Each one prints the error and leaves result null.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = "" + context.getResources()
                    .getString(R.string.DataNotFound);
        }

        return result;
    }

    /**
     * Returns the raw reply, or null on any exception. Unlike the other two calls it leaves the
     * unauthorized check to its caller.
     */
    private Object getFileSizeAndUrl(String url, String folderPath, String userId, String filepath) {
        String AccessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");
        Object result = null;
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            // Posts to the given upload URL with action GetFileUpload, the file's folder/name, the
            // user id and the bare folder path.
            result = CallWebApi.callWebApiPostMethodForFileWithDomainPath(url, "GetFileUpload", folderPath, userId, filepath, AccessToken);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Queries the Upasthiti controller with mode GetFileSizeAndUrl. An unauthorized reply starts a
     * token refresh and is turned into null; exceptions also give null.
     */
    private Object getDomainPath(String userName, String fileName, String filePath) {

        String AccessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");
        Object result = null;
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            result = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", userName, fileName, filePath, AccessToken);
            if (result != null && result.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                result = null;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;

    }


    // Uploads the file from the given offset in 1 MB chunks, followed by the remaining bytes.
    private boolean sendFileResumable(String url, String fileName, long fileLength, String Loginname, String folderpPath, String fileLocation) {
        // Counts the server's prior bytes plus everything written here. It only decides the result
        // when no remainder request is made.
        long totalBytesTransfer = 0;
        FileInputStream fileInputStream;
        long totalChunks;
        long fileSize;
        try {
            fileInputStream = new FileInputStream(fileLocation);
            // For a file stream, available() gives the bytes left to read, which here is the whole
            // file size.
            fileSize = fileInputStream.available();

        } catch (IOException ioExcep) {

            // A file that cannot be opened fails the upload without contacting the server.
            return false;
        }
        try {


            // Skips the bytes the server already holds, so reading starts at the resume offset.
            fileInputStream.skip(fileLength);
            int remainingSize = fileInputStream.available();
            int maxBufferSize = (1 * 1024 * 1024);

            // For example, 2,621,440 remaining bytes give totalChunks 2 and lastChunkSize 524,288.
            // Exactly 2,097,152 gives 2 and 0, so no final request is made.
            totalChunks = remainingSize / maxBufferSize;
            long lastChunkSize = remainingSize - (totalChunks * (maxBufferSize));
            totalBytesTransfer += fileLength;
            long charstransfered = 0;
            Boolean isResume = false;


            // Each full chunk goes in its own POST, with headers naming the user, file, folder and
            // chunk size.
            for (int i = 0; i < totalChunks; i++) {

                URL mUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", Loginname);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", folderpPath);
                connection.setRequestProperty("Available", String.valueOf(maxBufferSize));


                // Resume is true for every request after the first, and for all requests when the
                // server already held bytes.
                if (i > 0 || fileLength > 0) {
                    isResume = true;
                }
                connection.setRequestProperty("Resume", String.valueOf(isResume));

                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[maxBufferSize];
                int bytesRead;
                // Each read is capped at what is left of the 1 MB chunk, so a request never
                // carries more than maxBufferSize bytes. Reaching that limit resets the counter
                // and ends this request.
                while ((bytesRead = fileInputStream.read(buffer, 0, (int) (maxBufferSize - charstransfered))) != -1) {
                    charstransfered += bytesRead;
                    totalBytesTransfer = totalBytesTransfer + bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    if (charstransfered == maxBufferSize) {
                        bos.flush();
                        charstransfered = 0;
                        break;
                    }
                }
                bos.close();
                int responseCode = connection.getResponseCode();
                // Any reply other than 200 aborts the upload with false.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    connection = null;
                } else {
                    connection.disconnect();
                    connection = null;
                    return false;
                }
            }
            // The remainder goes in one more request whose body is exactly lastChunkSize bytes.
            if (lastChunkSize > 0l) {


                URL mUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", Loginname);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", folderpPath);
                connection.setRequestProperty("Available", String.valueOf(lastChunkSize));
                // Resume is false when no full chunk was sent before this request and the upload
                // started at offset 0.
                if (totalChunks == 0 && fileLength == 0) {
                    isResume = false;
                } else {
                    isResume = true;
                }
                connection.setRequestProperty("Resume", String.valueOf(isResume));
                // Fixed-length streaming makes the connection send a Content-Length and expect
                // exactly this many bytes to be written.
                connection.setFixedLengthStreamingMode((int) lastChunkSize);
                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[(int) lastChunkSize];
                int bytesRead;
                long charstransferedForLastChunk = 0l;
                // The buffer is lastChunkSize long, and the loop stops once that many bytes are
                // written or the file ends.
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    charstransferedForLastChunk = charstransferedForLastChunk + bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    if (charstransferedForLastChunk == lastChunkSize) {

                        bos.flush();

                        break;
                    }
                }
                bos.close();
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    connection = null;
                    // A 200 here returns true directly, without the size comparison at the end.
                    return true;
                } else {
                    // On failure the server's Exception response header is logged.
                    String errorStr = connection.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : " + errorStr);
                    connection.disconnect();
                    connection = null;
                    return false;
                }

            }

        } catch (MalformedURLException mue) {
            return false;
        } catch (IOException ie) {

            return false;

        } finally {
            try {
                // Closes the file on every path after it was opened, including the early returns.
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when no remainder request was made. For example, when fileLength equals the
        // file size, nothing is sent and this gives true.
        return totalBytesTransfer == fileSize;


    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }
        // A null or "[]" reply, or one containing ResponseError, leaves local data unchanged.
        if (result == null || isServerConnectionFailed || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError")) {
        } else {
            String resultStr = (String) result;
            if (resultStr == null || resultStr.equalsIgnoreCase("") || resultStr.equalsIgnoreCase("[]")) {

            } else {

                // The reply is a JSON list of records, each with its own ResultString.
                List<tbl_KGBVMDM> userList = tbl_KGBVMDM.getListFromJSON(resultStr.toString());
                TeacherDataSource datasource = new TeacherDataSource(context);
                datasource.open();

                for (tbl_KGBVMDM i : userList) {
                    // Only records the server reports as Success are written back; the others keep
                    // their local state.
                    if (i.getResultString() != null && i.getResultString().equalsIgnoreCase("Success")) {
                        if (im_Sync != null) {
                            // When views were supplied, the status text shows in green and the
                            // sync controls are hidden.
                            im_Sync.setText("This Data is Synced");
                            im_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                            im_Sync.setVisibility(View.VISIBLE);
                            llForSync.setVisibility(View.GONE);

                        }
                        // Updates the stored record, then each of its photos with MDMPhoto_MDMID
                        // set to the record's Common_Id.
                        datasource.updatetbl_KGBVMDM(i);

                        if (i.get_lstPhoto() != null && i.get_lstPhoto().size() > 0) {
                            for (tbl_KGBVMDMPhoto p : i.get_lstPhoto()) {
                                p.setMDMPhoto_MDMID(i.getCommon_Id());
                                datasource.update_tbl_KGBVMDMPhoto(p);
                            }
                        }
                    }
                }
                datasource.close();

            }
        }
    }

}
