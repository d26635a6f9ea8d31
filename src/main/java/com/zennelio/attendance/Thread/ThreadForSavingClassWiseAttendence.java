/*
 * Uploads the photos attached to a list of attendance records, then posts the attendance data and
 * marks the matching local rows as synced. doInBackground opens TeacherDataSource for the school
 * code and user name and builds a dated folder path for each record. For each photo it asks the
 * server for an upload URL, then for the URL and byte count the server already holds, and
 * sendFileResumable streams the rest in 1 MiB POSTs; each photo sent in full gets its server path
 * and a sync flag. syncFileDataOnly then posts the whole list as JSON, and onPostExecute parses
 * the reply, updates the local tables and, when given, two TextViews. Every call reads the access
 * token from the "DeviceID" preferences, and an "Unauthorized from server" reply starts
 * ThreadToUpdateToken.
 */
package com.zennelio.attendance.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.ClassWiseAttendencePhotos;
import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.TblAttendance;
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

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result type is Object: doInBackground returns the raw reply to the attendance post, or null,
 * and onPostExecute casts it to String.
 */
public class ThreadForSavingClassWiseAttendence extends AsyncTask<Void, Long, Object> {

    Context context;
    /**
     * Dismissed in onPostExecute only when it is non-null.
     */
    ProgressDialog pd;
    /**
     * Server-side path built for the current photo; after a full transfer it replaces the photo's
     * local file path.
     */
    String photoPath;
    private TextView tv_syncedToServer;
    /**
     * Upload URL from the first server reply; it is sent to getFileSizeAndUrl and is the base of
     * photoPath.
     */
    String DomainPath;
    /**
     * Changed in place: each record's photo list is updated and set back, then the whole list is
     * serialized and posted.
     */
    List<TblAttendance> mClassWiseAttendenceList;
    /**
     * When this and tv_syncedToServer are both non-null, onPostExecute shows the synced label and
     * hides this prompt.
     */
    private TextView tv_clickHereToSync;

    List<StudentPhoto> lstPhotos = new ArrayList<>();
    /**
     * Starts false; onPostExecute handles the reply only while it is false.
     */
    Boolean isServerConnectionFailed = false;
    /**
     * Day/month/year pattern used for the data and photo sync dates written to local rows.
     */
    String mDateFormate = "dd/MM/yyyy";

    /**
     * Without the TextViews, onPostExecute still updates the database but leaves the UI alone.
     */
    public ThreadForSavingClassWiseAttendence(Context context, List<TblAttendance> lstAttendance) {
        this.context = context;
        this.mClassWiseAttendenceList = lstAttendance;
    }

    /**
     * tvShowSyncData becomes the synced label and tvShowSyncData2 the click-to-sync prompt.
     */
    public ThreadForSavingClassWiseAttendence(Context context, List<TblAttendance> lstAttendance, TextView tvShowSyncData, TextView tvShowSyncData2) {
        this.context = context;
        this.mClassWiseAttendenceList = lstAttendance;
        this.tv_syncedToServer = tvShowSyncData;
        this.tv_clickHereToSync = tvShowSyncData2;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on a worker thread and returns the attendance post's reply; it returns null early if
     * starting a token refresh throws.
     */
    @Override
    protected Object doInBackground(Void... voids) {
        //get the photos from the attendance list
        //send the photos to server
        //upload the attendance data to server
        TeacherDataSource mTeacherDataSource = new TeacherDataSource(context);
        // Opened before the reads below and closed after the attendance post.
        mTeacherDataSource.open();
        // Element 0 is sliced into folder segments and element 1 is passed as the user name, so
        // the list needs two entries and element 0 at least six characters, or get/substring
        // throws.
        List<String> schoolCodeAndUserName = mTeacherDataSource.getSchoolcodeAndUsername();
        mTeacherDataSource.getSA05Details();
        // get the photo object from the list
        //prepare their location and prepare the files name
        //then send to server
        for (int i = 0; i < mClassWiseAttendenceList.size(); i++) {
            List<ClassWiseAttendencePhotos> lstClassWiseAttendencePhoto = mClassWiseAttendenceList.get(i).getLstClassWiseAttendancePhoto();
            Calendar mCalendar = Calendar.getInstance();
            int year = mCalendar.get(Calendar.YEAR);
            int month = mCalendar.get(Calendar.MONTH);
            // Two-digit year, 1-based month without padding (Calendar.MONTH counts from 0) and
            // three slices of element 0; e.g. code "AB1234567" gives
            // "<yy>/<m>/ClassWiseAttendence/12/34/567".
            String fileFor = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/ClassWiseAttendence/" + schoolCodeAndUserName.get(0).substring(2, 4) + "/" + schoolCodeAndUserName.get(0).substring(4, 6) + "/" + schoolCodeAndUserName.get(0).substring(6, schoolCodeAndUserName.get(0).length());
            // A record with no photo list skips uploading but is still set back and posted below.
            if (lstClassWiseAttendencePhoto != null) {
                for (int j = 0; j < lstClassWiseAttendencePhoto.size(); j++) {
                    ClassWiseAttendencePhotos mClassWiseAttendencePhoto = lstClassWiseAttendencePhoto.get(j);
                    Object obj = getDomainPath(mClassWiseAttendencePhoto.getFilename(), schoolCodeAndUserName.get(1), fileFor.trim());
                    // The refresh runs asynchronously and break leaves only this record's photo
                    // loop, so its remaining photos are skipped and the next record is processed;
                    // if execute throws, the whole task returns null and nothing is posted.
                    if (obj != null && obj.toString().contains("Unauthorized from server")) {
                        try {
                            ThreadToUpdateToken mThreadToUpdateToken = new ThreadToUpdateToken(context);
                            mThreadToUpdateToken.execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                    if (obj != null) {
                        Log.i("DEBUG", obj.toString());

                        try {
                            JSONObject json = new JSONObject(obj.toString());
                            String resultstring = json.getString("resultString");
                            String Filename = null, AddedByPersonID = null;
                            // Matched case-insensitively against "Sucess" as written; any other
                            // resultString nulls obj so this photo is skipped.
                            if (resultstring.equalsIgnoreCase("Sucess")) {
                                DomainPath = json.getString("URL");
                                mClassWiseAttendenceList.get(0).getSchool_Code();
                                // Keeps the URL up to its first "fileupload" and adds "upload/",
                                // the folder and the file name; e.g. "host/api/fileupload" gives
                                // "host/api/upload/<fileFor>/<name>".
                                photoPath = DomainPath.split("fileupload")[0] + "upload/" + fileFor + "/" + mClassWiseAttendencePhoto.getFilename();
                                Filename = mClassWiseAttendencePhoto.getFilename();
                                AddedByPersonID = String.valueOf(mClassWiseAttendencePhoto.getAddedByPerson_Id());
                            } else {
                                obj = null;
                            }
                            if (obj != null) {
                                // Second request, passing the file name and person ID; its reply
                                // carries the upload URL and the byte count used as the resume
                                // offset.
                                Object response = getFileSizeAndUrl(DomainPath, Filename, AddedByPersonID, fileFor.trim());
                                if (response != null && response.toString().contains("Unauthorized from server")) {
                                    try {
                                        ThreadToUpdateToken mThreadToUpdateToken = new ThreadToUpdateToken(context);
                                        mThreadToUpdateToken.execute();
                                        break;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return null;
                                    }
                                }
                                if (response != null) {
                                    try {
                                        JSONObject jsonFileSizeNdPath = new JSONObject(response.toString());
                                        String result = jsonFileSizeNdPath.getString("Result");
                                        // This reply uses key "Result" and value "Success", unlike
                                        // the first reply's "resultString" and "Sucess".
                                        if (result.equalsIgnoreCase("Success")) {
                                            String Url = jsonFileSizeNdPath.getString("URL");
                                            String fileLength = jsonFileSizeNdPath.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            String filename = mClassWiseAttendencePhoto.getFilename().trim();
                                            long FileSize = Long.parseLong(fileLength);
                                            String addedByPersonID = String.valueOf(mClassWiseAttendencePhoto.getAddedByPerson_Id());
                                            String filePath = mClassWiseAttendencePhoto.getLocalFilePath().trim();
                                            boolean filetransfered = false;
                                            // The server's fileLength is the resume offset, so
                                            // only bytes past it are sent.
                                            filetransfered = sendFileResumable(Url, filename, FileSize, addedByPersonID, fileFor, filePath);
                                            if (filetransfered) {
                                                // Changes the same photo object held in the list, so
                                                // the posted JSON carries the server path and sync
                                                // flag; a failed transfer leaves the photo as it
                                                // was.
                                                lstClassWiseAttendencePhoto.get(j).setLocalFilePath(photoPath);
                                                lstClassWiseAttendencePhoto.get(j).setIsSync("true");
                                                Log.i("Debug", "FileTransferred Succesfully");
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            mClassWiseAttendenceList.get(i).setLstClassWiseAttendancePhoto(lstClassWiseAttendencePhoto);
        }
        //after all photos have been uploaded, upload the attendance data
        Object serverDataRespnseStr = syncFileDataOnly(mClassWiseAttendenceList);
        mTeacherDataSource.close();
        return serverDataRespnseStr;
    }

    /**
     * Sets the static CallWebApi.url from the "ApiUPL" preferences just before the call, since
     * that shared field is what the call reads; any exception is printed and yields null, which
     * the caller treats as a skipped photo.
     */
    private Object getFileSizeAndUrl(String domainPath, String userName, String addedByPersonID, String fileFor) {
        Object result = null;
        String strAccessToken = "";
        SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE); // 0 - for private mode
        strAccessToken = preferences.getString("AccessToken", "");

        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            result = CallWebApi.callWebApiPostMethodForFileWithDomainPath(domainPath, "GetFileUpload", userName, addedByPersonID, fileFor, strAccessToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the fixed query "mode=GetFileSizeAndUrl" to "Upasthiti" with the stored token;
     * protocol or I/O failures return null.
     */
    private Object getDomainPath(String schoolCode, String userName, String fileFor) {
        String strAccessToken = "";
        SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE); // 0 - for private mode
        strAccessToken = preferences.getString("AccessToken", "");
        try {
            String queryString = "mode=GetFileSizeAndUrl";
            return CallWebApi.callWebApiWihQueryString("Upasthiti", queryString, strAccessToken);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * ResumAt is the byte count the server already holds: the stream skips it, the rest is cut
     * into whole 1 MiB parts plus a remainder, and each goes in its own POST. E.g. 2,621,440 bytes
     * from 0 gives chunk 2 and lastChunkSize 524,288: two 1,048,576-byte posts with Resume false
     * then true, then one with Resume true, returning true on HTTP 200.
     */
    private boolean sendFileResumable(String AttachedFileUrl, String filename, long ResumAt, String UserName, String fileFor, String filePath) {
        long noOfBytes = 0, bytesSent, fileSize;
        FileInputStream fileInputStream = null;
        try {
            // open a file input stream
            fileInputStream = new FileInputStream(filePath);
            // Nothing has been read yet, so available() on this file stream stands for the full
            // file length used in the final check.
            fileSize = fileInputStream.available();
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }

        final int maxChunkSize = 1024 * 1024, intMax_Part_Size = 1024 * 1024;
        int bytesRead, bufferSize, chunk, lastChunkSize;
        try {
            // After skipping the server's bytes, available() gives the bytes left to send, which
            // set the part count and remainder.
            fileInputStream.skip(ResumAt);
            int bytesAvailable = fileInputStream.available();
            chunk = bytesAvailable / intMax_Part_Size;
            lastChunkSize = bytesAvailable - (chunk * intMax_Part_Size);
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }
        // Starts at the offset so the final compare with fileSize counts the bytes the server
        // already had.
        bytesSent = ResumAt;
        bufferSize = maxChunkSize;
        byte[] buffer = new byte[bufferSize];
        HttpURLConnection httpUrlConnection = null;
        URL url = null;
        BufferedOutputStream mBufferedOutputStream = null;
        try {
            // send the file in parts of maxChunkSize bytes
            for (int i = 0; i < chunk; i++) {
                url = new URL(AttachedFileUrl);
                httpUrlConnection = (HttpURLConnection) url.openConnection();
                httpUrlConnection.setRequestMethod("POST");
                // set Headers
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpUrlConnection.setRequestProperty("UserName", UserName);
                httpUrlConnection.setRequestProperty("FileName", filename);
                httpUrlConnection.setRequestProperty("FileFor", fileFor);
                // Every whole part announces the full part size; only the remainder request uses
                // its own length.
                httpUrlConnection.setRequestProperty("Available", String.valueOf(maxChunkSize));
                // Only the first part of an upload that starts at offset 0 is sent as a new file;
                // later parts and any resumed upload append.
                if (i > 0 || ResumAt > 0) {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.connect();
                mBufferedOutputStream = new BufferedOutputStream(httpUrlConnection.getOutputStream());
                // Each read is capped at the room left in the current part; reaching exactly
                // maxChunkSize flushes, resets the counter and ends this request so the next part
                // opens a new connection.
                while ((bytesRead = fileInputStream.read(buffer, 0, (int) (maxChunkSize - noOfBytes))) != -1) {
                    noOfBytes += bytesRead;
                    bytesSent += bytesRead;
                    mBufferedOutputStream.write(buffer, 0, bytesRead);
                    if (noOfBytes == maxChunkSize) {
                        mBufferedOutputStream.flush();
                        noOfBytes = 0;
                        break;
                    }
                }
                mBufferedOutputStream.close();
                // The status is read after the body is closed; any non-200 part aborts the whole
                // transfer with false.
                if (httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    httpUrlConnection.disconnect();
                } else {
                    httpUrlConnection.disconnect();
                    return false;
                }

            }

            // send the remaining bytes that do not fill a whole part
            if (lastChunkSize > 0) {
                noOfBytes = 0;
                url = new URL(AttachedFileUrl);
                httpUrlConnection = (HttpURLConnection) url.openConnection();
                httpUrlConnection.setRequestMethod("POST");
                // set Headers
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpUrlConnection.setRequestProperty("UserName", UserName);
                httpUrlConnection.setRequestProperty("FileName", filename);
                httpUrlConnection.setRequestProperty("FileFor", fileFor);
                httpUrlConnection.setRequestProperty("Available", String.valueOf(lastChunkSize));
                // With no whole parts sent before it and ResumAt 0, the remainder is the whole
                // upload, so it is not a resume.
                if (chunk == 0 && ResumAt == 0) {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(true));
                }
                // Fixes the body to exactly the remainder's length; the whole-part requests do not
                // set a streaming mode.
                httpUrlConnection.setFixedLengthStreamingMode(lastChunkSize);
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.connect();
                mBufferedOutputStream = new BufferedOutputStream(httpUrlConnection.getOutputStream());
                // Only lastChunkSize bytes remain in the file here, so reading up to that count
                // each pass stops at it or at end of stream.
                while ((bytesRead = fileInputStream.read(buffer, 0, lastChunkSize)) != -1) {
                    noOfBytes += bytesRead;
                    mBufferedOutputStream.write(buffer, 0, bytesRead);
                    if (noOfBytes == lastChunkSize) {
                        mBufferedOutputStream.flush();
                        break;
                    }
                }
                mBufferedOutputStream.close();
                if (httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    httpUrlConnection.disconnect();
                    return true;
                } else {
                    // Logs the server's "Exception" header to show why the last part was refused.
                    Log.i("DEBUG", "Excetion while uploading file : " + httpUrlConnection.getHeaderField("Exception"));
                    httpUrlConnection.disconnect();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // Runs on every path once the stream is open, including the returns inside the try.
            closeQuietly(fileInputStream);
        }
        // Reached only with no remainder: exactly 2,097,152 bytes from 0 sends two parts and
        // bytesSent equals fileSize; if ResumAt already equals fileSize, no request is made and
        // true is returned.
        return bytesSent == fileSize ? true : false;
    }

    /**
     * Null-safe and swallows close errors so cleanup never replaces the method's result.
     */
    private static void closeQuietly(FileInputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Serializes the whole list, points CallWebApi.url at the "ApiUPL" value and posts with mode
     * SaveStudentAttendance; an exception during the post leaves the result null.
     */
    private Object syncFileDataOnly(List<TblAttendance> lstAttendance) {
        Object json = null;
        String jsonOut = "";
        String strAccessToken = "";
        SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE); // 0 - for private mode
        strAccessToken = preferences.getString("AccessToken", "");
        if (lstAttendance.size() > 0) {
            jsonOut = TblAttendance.getJsonStringFromClassWiseAttendenceList(lstAttendance);
            try {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                json = CallWebApi.callWebApiPostMethodwithMode2("StudentAttendance", jsonOut, "mode=SaveStudentAttendance", strAccessToken);
                // An unauthorized reply starts a token refresh and returns null, so onPostExecute
                // updates nothing.
                if (json != null && json.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken mThreadToUpdateToken = new ThreadToUpdateToken(context);
                        mThreadToUpdateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // An empty list is not posted; the localized not-found text is returned instead.
            json = "" + context.getResources().getString(R.string.DataNotFound);
        }
        return json;
    }

    @Override
    protected void onPostExecute(Object mObject) {
        super.onPostExecute(mObject);
        if (pd != null) {
            pd.dismiss();
        }
        // Proceeds only for a non-null reply that is not "[]" and has no "ResponseError".
        if (mObject != null && !isServerConnectionFailed && !mObject.toString().equalsIgnoreCase("[]") && !mObject.toString().contains("ResponseError")) {
            // The reply is cast to String, so every non-null result must be a String here.
            String strResultObject = (String) mObject;
            if (strResultObject != null && !strResultObject.equalsIgnoreCase("") && !strResultObject.equalsIgnoreCase("[]")) {
                try {
                    // The reply is parsed back into attendance records, and each is marked data-
                    // and photo-synced with today's date.
                    List<TblAttendance> lstAttendenceStudentFromServer = TblAttendance.getListofStudentFromServerJson(strResultObject);
                    TeacherDataSource ds = new TeacherDataSource(context);
                    ds.open();
                    SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(mDateFormate);
                    String Sync_date_time = mSimpleDateFormat.format(new Date());
                    if (lstAttendenceStudentFromServer != null && lstAttendenceStudentFromServer.size() > 0) {
                        for (TblAttendance mAttendance : lstAttendenceStudentFromServer) {
                            mAttendance.setIsDataSync("true");
                            mAttendance.setIsPhotoSync("true");
                            mAttendance.setDataSyncDate(Sync_date_time);
                            mAttendance.setPhotoSyncDate(Sync_date_time);
                            long id = ds.updateTblAttendanceAfterSavingData(mAttendance);
                            // if row affected is less than 1 then dont update any other datafile
                            if (id > 0) {
                                // Each child row is updated through a new object carrying only the
                                // sync flag, date, attendance ID and Common_Id, which identify the
                                // local row to change.
                                for (int i = 0; i < mAttendance.getLstClassWiseAttendance().size(); i++) {
                                    ClassWiseAttendence mClassWiseAttendence = new ClassWiseAttendence();
                                    mClassWiseAttendence.setIsSync("true");
                                    mClassWiseAttendence.setIsSyncDate(Sync_date_time);
                                    mClassWiseAttendence.setAttendance_ID(mAttendance.getAttendance_ID());
                                    mClassWiseAttendence.setCommon_Id(mAttendance.getLstClassWiseAttendance().get(i).getCommon_Id());
                                    ds.updateClassWiseDataAfterSavingData(mClassWiseAttendence);
                                }
                                // Photo rows follow the same pattern, keyed by attendance ID and
                                // each photo's Common_Id.
                                for (int i = 0; i < mAttendance.getLstClassWiseAttendancePhoto().size(); i++) {
                                    ClassWiseAttendencePhotos mClassWiseAttendencePhotos = new ClassWiseAttendencePhotos();
                                    mClassWiseAttendencePhotos.setIsSync("true");
                                    mClassWiseAttendencePhotos.setIsSyncDate(Sync_date_time);
                                    mClassWiseAttendencePhotos.setAttendance_ID(mAttendance.getAttendance_ID());
                                    mClassWiseAttendencePhotos.setCommon_Id(mAttendance.getLstClassWiseAttendancePhoto().get(i).getCommon_Id());
                                    ds.updateClassWisePhotosAfterSavingData(mClassWiseAttendencePhotos);
                                }
                            }
                        }
                        // Checks the first returned record, whose flag was just set to "true"
                        // above, so with both views present and a non-empty reply the synced label
                        // is shown.
                        if (tv_syncedToServer != null && tv_clickHereToSync != null && lstAttendenceStudentFromServer.get(0).getIsDataSync().equalsIgnoreCase("true")) {
                            tv_syncedToServer.setVisibility(View.VISIBLE);
                            tv_syncedToServer.setTextColor(context.getResources().getColor(R.color.green));
                            tv_syncedToServer.setText(context.getResources().getString(R.string.Data_is_synced_to_server));
                            tv_clickHereToSync.setVisibility(View.GONE);
                        }
                    }
                    ds.close();
                } catch (Exception e) {
                    // Any parse or database error is only logged and leaves the TextViews
                    // unchanged.
                    Log.i("DEBUG", "Error in deserialization");
                }
            }
        }
    }

}
