/*
 * Uploads the photos of school activity records to a file server in resumable chunks, then posts
 * the records to the web API and marks them synced in the local database. doInBackground loads the
 * records and, for each photo, asks getFileSizeAndUrl for the upload URL and how many bytes the
 * server already holds. It then hands both to sendFileResumable. Records whose photos all
 * uploaded, plus records with no photos, are posted together by syncFileDataOnly, and
 * onPostExecute writes the reply's outcome back to the database. An "Unauthorized from server"
 * reply at any stage starts ThreadToUpdateToken and abandons the current step.
 */
package com.zennelio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.entity.TeacherDataSource;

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

public class SyncingThreadForMultipleImages extends AsyncTask<Void, Long, Object> {
    /**
     * Filled in doInBackground with every record getAllTransferredSchoolData returns; the loop
     * reads and edits these objects in place.
     */
    List<School_new> school_new;
    String mode = "";
    Boolean isServerConnectionFailed = false;
    /**
     * Replaced by getSA05Details for each record that has photos; its Person_Name is sent as the
     * UserName of every upload.
     */
    User user = new User();
    /**
     * Holds the current record's photo list and is replaced on every pass of the record loop, so
     * it is only meaningful inside one pass.
     */
    List<App_SchoolActivityPhoto> photos = new ArrayList<App_SchoolActivityPhoto>();
    String from;
    Context context;
    List<School_new> list;
    ProgressDialog pd;

    /**
     * Keeps the context, which every later database, shared-preference and token-refresh call
     * depends on.
     */
    public SyncingThreadForMultipleImages(Context context, List<School_new> list) {
        this.school_new = new ArrayList<>();
        this.context = context;
        this.list = list;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }


    /**
     * Runs off the UI thread. It uploads photos record by record, collects the records that may be
     * posted, and returns the SaveActivity reply, or null, for onPostExecute.
     */
    @Override
    protected Object doInBackground(Void... voids) {
        TeacherDataSource datasource = new TeacherDataSource(context);
        datasource.open();
        datasource.close();
        //Here We are Trying to get List of All SchoolActivity records those are not sync with Server which are created with Photos

        AttendenceDataSource dataSource = new AttendenceDataSource(context);
        // This data source stays open through the whole record loop because the photo query runs
        // once per record; it is closed after the loop.
        dataSource.open();

        school_new = dataSource.getAllTransferredSchoolData();
        // Collects only records that are safe to post: those with no photos, and those whose
        // photos all reached the server.
        List<School_new> ready = new ArrayList<School_new>();
        if (school_new != null && school_new.size() > 0) {
            Object result = null;

            String genericUrl = "";

            for (int settingCount = 0; settingCount < school_new.size(); settingCount++) {  // Loop for Master

                // Photos are looked up by both the activity ID and the For_Id of the record.
                List<App_SchoolActivityPhoto> tbl_App_SchoolActivityPhotos = dataSource.getAllTransferredPhotoesData(school_new.get(settingCount).getSchActivity_ID(), school_new.get(settingCount).getFor_Id());
                photos = tbl_App_SchoolActivityPhotos;

                // A record with no photos skips the upload block and goes straight into ready.
                if (tbl_App_SchoolActivityPhotos != null && tbl_App_SchoolActivityPhotos.size() > 0) {
                    TeacherDataSource ds = new TeacherDataSource(context);
                    ds.open();
                    user = ds.getSA05Details();
                    ds.close();

                    Calendar cal = Calendar.getInstance();
                    int deviceYear = cal.get(Calendar.YEAR);
                    int deviceMonth = cal.get(Calendar.MONTH);

                    // Builds the server folder from the year's last two digits, the 1-based month
                    // (Calendar months start at 0) and three slices of the school ID. For example,
                    // ID "AB123456789" in March gives "yy/3/Activity/12/34/56789". The ID must
                    // have at least six characters, or substring throws.
                    String folderUrl = String.valueOf(deviceYear).substring(2, 4) + "/" + (deviceMonth + 1) + "/Activity/" + school_new.get(settingCount).getSchActivity_SchoolID().substring(2, 4) + "/" + school_new.get(settingCount).getSchActivity_SchoolID().substring(4, 6) + "/" + school_new.get(settingCount).getSchActivity_SchoolID().substring(6, school_new.get(settingCount).getSchActivity_SchoolID().length());

                    // Only photos whose resumable upload returned true go here; the count is
                    // compared with photos.size() below.
                    List<App_SchoolActivityPhoto> uploaded = new ArrayList<App_SchoolActivityPhoto>();
                    for (int i = 0; i < photos.size(); i++) {
                        App_SchoolActivityPhoto obj = photos.get(i);
                        // The reply is expected to be JSON with Result, URL and fileLength, where
                        // fileLength is how much of the file the server already has.
                        result = getFileSizeAndUrl(obj.getSchActivityPhoto_FIleName(), user.getPerson_Name(), folderUrl, school_new.get(settingCount));

                        // CHeck For Token; on an expired token refresh it and stop uploading this school's photos
                        if (result != null && result.toString().contains("Unauthorized from server")) {
                            // If the token refresh cannot even be started, the whole task returns
                            // null, so nothing is posted and onPostExecute does nothing.
                            try {
                                ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);

                                threadToUpdateToken.execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                            break;
                        }

                        // A null result, meaning a failed request or an unauthorized first call
                        // inside getFileSizeAndUrl, leaves this photo out of uploaded and moves to
                        // the next one.
                        if (result != null) {
                            Log.i("DEBUG", result.toString());
                            JSONObject json = null;
                            try {
                                json = new JSONObject(result.toString());
                                if (json.getString("Result").equalsIgnoreCase("Success")) {
                                    // Overwritten by each successful photo; the value left after
                                    // the loop is reused below to build the public photo paths.
                                    genericUrl = json.getString("URL");
                                    String size = json.getString("fileLength");

                                    Log.i("DEBUG", "ok");
                                    // The server's byte count becomes the resume offset. For
                                    // example, fileLength "524288" makes the upload skip the first
                                    // 512 KiB of the local file.
                                    long fileSize = Long.parseLong(size);
                                    if (sendFileResumable(genericUrl, obj.getSchActivityPhoto_FIleName(), fileSize, user.getPerson_Name(), folderUrl, obj.getSchActivityPhoto_PhotoPAth())) {
                                        Log.i("Debug", "FileTransferred Succesfully");
                                        uploaded.add(obj);

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // A record waits for a later run until all its photos are on the server.
                    if (uploaded.size() < photos.size()) {
                        continue;
                    }
                    // Loop For assigning new PAth on Server

                    for (int m = 0; m < photos.size(); m++) {
                        String url = genericUrl.split("fileupload/")[0] + "upload/" + String.valueOf(deviceYear).substring(2, 4) + "/" + (deviceMonth + 1) + "/Activity/" + school_new.get(settingCount).getSchActivity_SchoolID().substring(2, 4) + "/" + school_new.get(settingCount).getSchActivity_SchoolID().substring(4, 6) + "/" + school_new.get(settingCount).getSchActivity_SchoolID().substring(6, school_new.get(settingCount).getSchActivity_SchoolID().length());

                        photos.get(m).setSchActivityPhoto_PhotoPAth(url + "/" + photos.get(m).getSchActivityPhoto_FIleName());
                    }


                    // Attaching the rewritten photos makes the serialized record carry the server
                    // paths when it is posted.
                    school_new.get(settingCount).setLstPhoto(photos);
                }
                ready.add(school_new.get(settingCount));
            }


        }
        // Closed only after the loop has finished with all its photo queries.
        dataSource.close();


        //Here We are Trying SchoolActivity List from Database To Server data For Update as well Insert


        return syncFileDataOnly(ready);


    }


    /**
     * Makes two web calls. The first asks the main API, via mode=GetFileSizeAndUrl, which upload
     * server to use. The second asks that server about this file under the dated school folder. It
     * returns the second reply, or null when the first call fails or is unauthorized.
     */
    private Object getFileSizeAndUrl(String fileName, String personName, String url, School_new obj) {

        SharedPreferences prefs = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        // A missing token is sent as "0", which the server is then left to reject.
        String AccessToken = prefs.getString("AccessToken", "0");
        String SA10_UserType = prefs.getString("SA10_UserType", "0");

        Object result = null;
        String Url = null;
        Object result1 = null;
        try {
            result1 = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl", AccessToken);
            if (result1 != null) {
                ResultInfo obj1 = ResultInfo.getResultInfoObjectFromServerJson(result1.toString());
                // An empty URL skips the second call, so result stays null.
                if (obj1 != null && !obj1.getURL().equalsIgnoreCase("")) {
                    Url = obj1.getURL();

                    Calendar cal = Calendar.getInstance();
                    int deviceYear = cal.get(Calendar.YEAR);
                    int deviceMonth = cal.get(Calendar.MONTH);

                    // Rebuilds the same folder string the caller built, using the record's school
                    // ID and the current date.
                    String folderUrl = String.valueOf(deviceYear).substring(2, 4) + "/" + (deviceMonth + 1) + "/Activity/" + obj.getSchActivity_SchoolID().substring(2, 4) + "/" + obj.getSchActivity_SchoolID().substring(4, 6) + "/" + obj.getSchActivity_SchoolID().substring(6, obj.getSchActivity_SchoolID().length());

                    // CallWebApi.url is static and shared, so it is reset from the ApiUPL
                    // preferences right before the upload-server call.
                    CallWebApi.url = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE).getString("URL", null);
                    try {
                        // The second argument pair names the file as folder/fileName; any failure
                        // is only logged, which leaves result null.
                        result = CallWebApi.callWebApiPostMethodForFileonOtherServer(Url, "GetFileUpload", folderUrl + "/" + fileName, personName, folderUrl, AccessToken);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (result != null) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            // Only the first call or its parsing can throw here, before result is assigned, so
            // this returns null.
            e.printStackTrace();
            return result;
        }
        if (result1 != null) {
            // An unauthorized reply from the first call starts a token refresh and returns null,
            // which the caller treats as a skipped photo.
            if (result1.toString().contains("Unauthorized from server")) {

                try {
                    ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                    threadToUpdateToken.execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            } else {
                return result;
            }
        }
        return result;
    }

    /**
     * Uploads the part of FilePath after the first resume bytes. Each full 1 MiB block goes in its
     * own POST, and any remainder goes in one final POST. It returns true only when every POST got
     * HTTP 200 and nothing is left unsent.
     */
    private boolean sendFileResumable(String urlTo, String Filename, long resume, String UserName, String FileFor, String FilePath) {

        FileInputStream fileInputStream = null;

        BufferedOutputStream bufferedOutputStream = null;
        // 1048576 bytes is 1 MiB, both the read buffer size and the size of each full block sent.
        int bytesRead, bufferSize = 1048576;
        byte[] buffer;
        // Starts at the offset so that, together with the bytes sent, it can be compared with the
        // whole file size at the end.
        long ammountUploaded = resume;

        long fileSize = 0;

        int available = 0;
        int numberOfFileBlocks = 0;
        int sizeOfEachBlocks = 0;
        int extraBlock = 0;
        try {
        try {
            fileInputStream = new FileInputStream(FilePath);
            // Before any skip, available() on a file stream gives the whole file length, which is
            // used for the final comparison.
            fileSize = fileInputStream.available();

        } catch (IOException e) {
            return false;
        }

        try {

            // Skip the part of the file the server already has
            fileInputStream.skip(resume);

            // After the skip, available() gives what is left to send.
            available = fileInputStream.available();
            // For example, a 2621440-byte file with resume 0 gives 2 full blocks and extraBlock
            // 524288. With resume 524288 it gives 2 blocks and extraBlock 0.
            numberOfFileBlocks = (available / bufferSize);
            sizeOfEachBlocks = bufferSize;
            extraBlock = available - (numberOfFileBlocks * bufferSize);
        } catch (IOException e) {
            return false;
        }

        try {

            long previousSent = 0;
            // Each block opens its own connection, so the server receives the file as a series of
            // separate appends.
            for (int i = 0; i < numberOfFileBlocks; i++) {
                HttpURLConnection httpUrlConnection = (HttpURLConnection) ((new URL(urlTo).openConnection()));
                httpUrlConnection.setRequestMethod("POST");
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpUrlConnection.setRequestProperty("UserName", UserName);
                httpUrlConnection.setRequestProperty("FileName", Filename);
                httpUrlConnection.setRequestProperty("FileFor", FileFor);
                httpUrlConnection.setRequestProperty("Available", String.valueOf(sizeOfEachBlocks));
                // Resume is false only for the very first block of a fresh upload; every later
                // block, or any upload that began at an offset, asks the server to append.
                if (i > 0 || resume > 0)
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(true));
                else
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(false));
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.connect();
                bufferedOutputStream = new BufferedOutputStream(httpUrlConnection.getOutputStream());

                buffer = new byte[sizeOfEachBlocks];
                previousSent = 0;
                // Each read asks for at most the bytes still missing from this block, so one POST
                // never takes data that belongs to the next block.
                while ((bytesRead = fileInputStream.read(buffer, 0, (int) (sizeOfEachBlocks - previousSent))) != -1) {
                    previousSent += bytesRead;
                    ammountUploaded += bytesRead;
                    bufferedOutputStream.write(buffer, 0, bytesRead);
                    // A full block is flushed and the loop exits; the stream then continues from
                    // the next block on the following pass.
                    if (previousSent == sizeOfEachBlocks) {
                        bufferedOutputStream.flush();
                        previousSent = 0;
                        break;
                    }
                }
                bufferedOutputStream.close();
                // Any non-200 reply stops the upload and returns false; the server's count will
                // set the offset on a later attempt.
                if (httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    httpUrlConnection.disconnect();
                } else {
                    httpUrlConnection.disconnect();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        }

        try {
            // Sends the remainder under 1 MiB. Resume is true if full blocks went first or the
            // upload began at an offset.
            if (extraBlock > 0) {
                HttpURLConnection httpUrlConnection = (HttpURLConnection) (new URL(urlTo).openConnection());
                httpUrlConnection.setRequestMethod("POST");
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpUrlConnection.setRequestProperty("UserName", UserName);
                httpUrlConnection.setRequestProperty("FileName", Filename);
                httpUrlConnection.setRequestProperty("FileFor", FileFor);
                httpUrlConnection.setRequestProperty("Available", String.valueOf(extraBlock));
                if (numberOfFileBlocks > 0 || resume > 0) {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    httpUrlConnection.setRequestProperty("Resume", String.valueOf(false));
                }

                // Fixed-length streaming declares exactly extraBlock bytes, matching the Available
                // header.
                httpUrlConnection.setFixedLengthStreamingMode(extraBlock);
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.connect();
                bufferedOutputStream = new BufferedOutputStream(httpUrlConnection.getOutputStream());

                buffer = new byte[extraBlock];
                long previousSent = 0;
                // The buffer is exactly extraBlock long, so reads cannot go past the remainder.
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    previousSent += bytesRead;
                    bufferedOutputStream.write(buffer, 0, bytesRead);
                    if (previousSent == extraBlock) {
                        bufferedOutputStream.flush();
                        break;
                    }
                }
                bufferedOutputStream.close();
                if (httpUrlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    httpUrlConnection.disconnect();
                    // A 200 for the remainder ends the upload as a success without the size
                    // comparison below.
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + httpUrlConnection.getHeaderField("Exception"));
                    httpUrlConnection.disconnect();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        }

        // Reached only when there was no remainder. For example, a 2097152-byte file from offset 0
        // sends two blocks, making 2097152 equal fileSize. A file the server already holds
        // entirely sends nothing and also matches.
        return ammountUploaded == fileSize;
        } finally {
            // Runs on every return path above, so the input stream is closed on both success and
            // failure.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Serializes the ready records into one JSON body and posts it with mode=SaveActivity. It
     * returns the raw reply, or null on an unauthorized reply or an exception. An empty list is
     * still serialized and posted.
     */
    private Object syncFileDataOnly(List<School_new> obj) {

        String jsonFromObject = School_new.getJsonFromSchoolForSports(obj);
        SharedPreferences pref2 = context.getSharedPreferences("ApiUPL", context.MODE_PRIVATE);
        // Resets the shared static base URL, since getFileSizeAndUrl may have left it pointing
        // elsewhere.
        CallWebApi.url = pref2.getString("URL", null);
        SharedPreferences prefs = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String SchoolID = prefs.getString("DeviceID", "-1");
        String AccessToken = prefs.getString("AccessToken", "0");

        Object result = null;
        try {
            result = CallWebApi.callWebApiPostMethodwithMode2("Activity", jsonFromObject, "mode=SaveActivity", AccessToken);
            if (result != null) {
                // An expired token starts a refresh and returns null, so onPostExecute marks
                // nothing as synced.
                if (result.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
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

    /**
     * Runs on the UI thread with doInBackground's return value and updates local sync flags only
     * for records the server confirmed.
     */
    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // The dialog is dismissed only when one has been attached to this task.
        if (pd != null) {
            pd.dismiss();
        }

        // Skips null results, empty-array replies and any reply that mentions ResponseError, so
        // failed posts leave the database untouched.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
            // The cast requires the reply to be a String holding a JSON list of records.
            List<School_new> responseSchoolActivity = School_new.getSchoolForSportsListFromJson((String) result);


            AttendenceDataSource dbRegister = new AttendenceDataSource(context);
            dbRegister.open();
            if (responseSchoolActivity != null && responseSchoolActivity.size() > 0) {
                for (School_new obj : responseSchoolActivity) {
                    // Only entries the server reports as Success are marked; the other entries
                    // stay as they are in the database.
                    if (obj.getResultString() != null && obj.getResultString().equalsIgnoreCase("Success")) {
                        // Update File IsSync
                        dbRegister.updatetbl_App_School_Activity_IsFileSynckedAfterFileSync(obj.getSchActivity_TypeID());


                        // The photos marked are the ones listed in the server's reply for that
                        // record, each looked up by its activity ID.
                        for (App_SchoolActivityPhoto obj2 : obj.getLstPhoto()) {
                            dbRegister.updatetbl_tbl_sch_Activity_Photo_IsFileSynckedAfterFileSync(obj2.getSchActivity_ID());
                        }
                    }
                }
            }
            dbRegister.close();

        }
    }
}
