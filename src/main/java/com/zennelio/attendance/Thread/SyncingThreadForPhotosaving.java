/*
 * Uploads the photos of Kayakalp inspection records, then posts the records, on a background
 * thread. For each record with photos, doInBackground gets an upload domain through getDomainPath.
 * For each photo it then asks getFileSizeAndUrl for an upload URL and the byte count the server
 * already holds, and sendFileResumable sends the rest of the local file in 1 MiB POSTs. Each
 * uploaded photo gets its path rewritten to the server location and is flagged synced.
 * syncFileDataOnly then posts the whole list, and onPostExecute marks the records and photos the
 * server returns as synced in TeacherDataSource.
 */
package com.zennelio.attendance.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.User_Profile;
import com.zennelio.attendance.entity.KayakalpPhoto;
import com.zennelio.attendance.entity.Questionair_RandomInspection;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.VisitInspectionPhoto;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncingThreadForPhotosaving extends AsyncTask<Void, Long, Object> {

    String mode = "";
    List<VisitInspectionPhoto> lstPhotos = new ArrayList<VisitInspectionPhoto>();
    Boolean isServerConnectionFailed = false;
    ProgressDialog pd;
    Context context;
    User_Profile user_profile;
    /**
     * Server URL of the photo currently being uploaded; set before each upload and copied into the
     * photo only after sendFileResumable succeeds.
     */
    String photoPath;
    String from;
    List<Questionair_RandomInspection> questionairRandomInspectionList = new ArrayList<Questionair_RandomInspection>();

    /**
     * The list is kept by reference; doInBackground writes each record's updated photo list back
     * into it before syncFileDataOnly serializes it.
     */
    public SyncingThreadForPhotosaving(Context context, List<Questionair_RandomInspection> questionairRandomInspectionList) {

        this.context = context;
        this.questionairRandomInspectionList = questionairRandomInspectionList;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {


        Object responseObj = null;
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        // Opened once for the whole run; it is closed before the normal return and before the
        // early return on an unauthorized photo request.
        teacherDataSource.open();

        // Element 0 is the code the upload folder path is built from, and it must be at least 6
        // characters long for the substring calls below; element 1 is passed to getDomainPath as
        // the user name.
        List<String> schoolcodeAndUsername = teacherDataSource.getSchoolcodeAndUsername();

        teacherDataSource.getSA05Details();


        for (int i = 0; i < questionairRandomInspectionList.size(); i++) {

            List<KayakalpPhoto> lstPhoto = questionairRandomInspectionList.get(i).getLstPhoto();

            // Example: in March 2024 with code "AB123456789", path becomes
            // "24/3/Kayakalp/12/34/56789"; Calendar.MONTH is zero-based, hence the +1.
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH);
            // yy/month/Kayakalp/ followed by segments of the first stored code
            String path = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/Kayakalp"
                    + "/" + schoolcodeAndUsername.get(0).substring(2, 4)
                    + "/" + schoolcodeAndUsername.get(0).substring(4, 6)
                    + "/" + schoolcodeAndUsername.get(0).substring(6, schoolcodeAndUsername.get(0).length());

            if (lstPhoto != null) {

                // Records with a null or empty photo list skip the upload steps but are still
                // written back and posted at the end. getDomainPath sends only its fixed query and
                // token; on an unauthorized reply it starts the token refresh itself and returns
                // null, which skips this record's photos.
                if (lstPhoto != null && lstPhoto.size() > 0) {
                    // ASYNC STEP- 1(Get File Size and Domain path)
                    responseObj = getDomainPath("", schoolcodeAndUsername.get(1), path.trim());
                    if (responseObj != null && responseObj.toString().contains("Unauthorized from server")) {
                        try {
                            // ASYNC STEP- 3(update access token)
                            ThreadToUpdateToken updateToken = new ThreadToUpdateToken(context);
                            updateToken.execute();
                            // Leaves the record loop, so later records are not uploaded, but
                            // syncFileDataOnly below still posts the whole list.
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                    if (responseObj != null) {
                        Log.i("DEBUG", responseObj.toString());
                        String str_message = (String) responseObj;
                        try {
                            // The reply must carry "resultString" and "URL"; a missing key throws
                            // JSONException, caught below, which leaves the rest of this record's
                            // photos unsent.
                            JSONObject respMainObject = new JSONObject(responseObj.toString());
                            String Result = respMainObject.getString("resultString");

                            if (Result.equalsIgnoreCase("Sucess")) {
                                boolean status = false;
                                String domainpath = respMainObject.getString("URL");

                                questionairRandomInspectionList.get(0).getSchoolCode();
                                for (int k = 0; k < lstPhoto.size(); k++) {
                                    // The server location is the domain text before "fileupload",
                                    // then "upload/", the folder path and the file name. For
                                    // example, "X/fileupload/Y" with path
                                    // "24/3/Kayakalp/12/34/56789" and "p.jpg" gives
                                    // "X/upload/24/3/Kayakalp/12/34/56789/p.jpg". If the domain
                                    // has no "fileupload", split keeps the whole string.
                                    String originalLFileName = domainpath.split("fileupload")[0] + "upload/" + path + "/" + lstPhoto.get(k).getKayakalpPhoto_FileNAme();
                                    photoPath = originalLFileName;

                                    String folderLocation = path + "/" + lstPhoto.get(k).getKayakalpPhoto_FileNAme();


                                    // The reply's "fileLength" is the number of bytes the server
                                    // already has for this file and becomes the resume offset for
                                    // sendFileResumable.
                                    responseObj = getFileSizeAndUrl(domainpath, folderLocation, String.valueOf(lstPhoto.get(k).getP02_AddedBy()), path.trim());
                                    if (responseObj != null && responseObj.toString().contains("Unauthorized from server")) {
                                        try {
                                            // ASYNC STEP- 3(update access token)
                                            ThreadToUpdateToken updateToken = new ThreadToUpdateToken(context);
                                            updateToken.execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Closing here matters because this return skips the close
                                        // at the end; syncFileDataOnly is not run, so
                                        // onPostExecute receives null and changes nothing.
                                        teacherDataSource.close();
                                        return null;
                                    }
                                    if (responseObj != null) {
                                        JSONObject jsonObject = new JSONObject(responseObj.toString());
                                        String res = jsonObject.getString("Result");
                                        if (res.equalsIgnoreCase("Success")) {
                                            String url = jsonObject.getString("URL");
                                            String filelength = jsonObject.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            // Reads from the photo's local path, which is still
                                            // the device path here; it is overwritten only after a
                                            // successful send.
                                            status = sendFileResumable(url, lstPhoto.get(k).getKayakalpPhoto_FileNAme().trim(),
                                                    Long.parseLong(filelength), String.valueOf(lstPhoto.get(k).getP02_AddedBy()), path,
                                                    lstPhoto.get(k).getKayakalpPhoto_Path().trim());
                                            if (status) {
                                                // A failed upload leaves the photo's local path and
                                                // synced flag unchanged.
                                                lstPhoto.get(k).setKayakalpPhoto_Path(photoPath);

                                                lstPhoto.get(k).setFileSynced(true);

                                                Log.i("Debug", "FileTransferred Succesfully");
                                            }
                                        }
                                    }

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                }
            }
            questionairRandomInspectionList.get(i).setLstPhoto(lstPhoto);
        }

        // ASYNC STEP 4 - Upload Data to server
        responseObj = syncFileDataOnly(questionairRandomInspectionList);
        teacherDataSource.close();

        return responseObj;
    }

    /**
     * Asks the "GetFileUpload" endpoint under filedirectory for the upload URL and stored size of
     * filename. An unauthorized reply is returned as-is for the caller to detect; any exception
     * yields null.
     */
    private Object getFileSizeAndUrl(String filedirectory, String filename, String userId, String Path) {
        SharedPreferences tokenPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String access_token = tokenPref.getString("AccessToken", "");
        Object response = null;
        try {
            SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // CallWebApi.url is a static field shared by every caller, so it is reset from the
            // "ApiUPL" preferences before each request.
            CallWebApi.url = pref.getString("URL", null);
            response = CallWebApi.callWebApiPostMethodForFileWithDomainPath(filedirectory, "GetFileUpload", filename, userId, Path, access_token);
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
     * Fetches the upload domain with mode=GetFileSizeAndUrl; its three parameters are not part of
     * the request. Returns the raw reply, or null on an exception or an unauthorized reply.
     */
    private Object getDomainPath(String filedirectory, String username, String Path) {
        SharedPreferences tokenPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String access_token = tokenPref.getString("AccessToken", "");
        Object response = null;
        try {
            SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = pref.getString("URL", null);
            String callAPIString = "Upasthiti";
            response = CallWebApi.callWebApiWihQueryString(callAPIString, "mode=GetFileSizeAndUrl", access_token);
            if (response != null && response.toString().contains("Unauthorized from server")) {
                try {
                    // ASYNC STEP- 3(update access token)
                    ThreadToUpdateToken updateToken = new ThreadToUpdateToken(context);
                    updateToken.execute();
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
    }

    /**
     * Uploads inputFile from byte offset timeStamp to domainURL and returns true when the server
     * accepted every request. The bytes after the offset are split into 1,048,576-byte chunks,
     * each a separate POST, plus one POST for the tail. Example: a 2,621,440-byte file from offset
     * 0 gives chunks 2 and remainingBytes 524,288, so three requests; from offset 1,048,576 it
     * gives chunks 1 and the same tail.
     */
    private boolean sendFileResumable(String domainURL, String filename, long timeStamp, String userId, String FILE_LOCATION, String inputFile) {
        FileInputStream fileInputStream = null;
        long flength = 0;
        try {
            fileInputStream = new FileInputStream(inputFile);
            // For a freshly opened local file, available() is its whole length, kept to check
            // completion when there is no tail.
            flength = fileInputStream.available();

        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }

        FileInputStream fs = fileInputStream;
        long fileLength = 0;
        long streamLength = 0L;

        try {
            // skip the part of the file already uploaded
            fs.skip(timeStamp);

            // After the skip, available() is the count still to send.
            fileLength = fs.available();

        } catch (IOException e) {
            closeQuietly(fs);
            return false;

        }

        int fileLengthInt = (int) fileLength;
        try {

            int bytesInChunk = 1048576;

            int chunks = fileLengthInt / bytesInChunk;

            int remainingBytes = fileLengthInt - (chunks * bytesInChunk);


            String serverUrl = domainURL;


            for (int i = 0; i < chunks; i++) {

                URL url = new URL(serverUrl);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "multipart/form-data");
                con.setRequestProperty("UserName", userId);
                con.setRequestProperty("FileName", filename);
                con.setRequestProperty("FileFor", FILE_LOCATION);
                // Each request names the user, file and folder path in headers, and "Available"
                // gives that request's byte count.
                con.setRequestProperty("Available", String.valueOf(bytesInChunk));


                // Resume is false only for the first chunk of an upload starting at byte 0; every
                // later request, and every request of a resumed upload, sends true.
                if (i <= 0 && timeStamp <= 0) {
                    con.setRequestProperty("Resume", String.valueOf(false));
                } else con.setRequestProperty("Resume", String.valueOf(true));


                con.setDoOutput(true);
                con.connect();


                BufferedOutputStream bo = new BufferedOutputStream(con.getOutputStream());
                byte[] buffer = new byte[bytesInChunk];

                int bytesRead = 0;
                // Each read asks for at most what is left of the current chunk, so bytes never
                // spill into the next request; timeStamp tracks the absolute file offset sent so
                // far.
                while ((bytesRead = fs.read(buffer, 0, (int) (bytesInChunk - streamLength))) != -1) {
                    streamLength += bytesRead;
                    timeStamp = timeStamp + bytesRead;


                    bo.write(buffer, 0, bytesRead);

                    if (streamLength == (long) bytesInChunk) {
                        bo.flush();
                        // Reset so the next chunk's reads start from a full 1 MiB allowance.
                        streamLength = 0L;

                        break;
                    }
                }
                bo.close();

                int status = con.getResponseCode();


                if (status != HttpURLConnection.HTTP_OK) {
                    con.disconnect();
                    return false;
                } else {
                    con.disconnect();
                }

            }


            streamLength = 0L;

            // With no tail, the result is whether the offset reached the full file length. A
            // 2,097,152-byte file sent from 0 goes out as two chunks and ends at 2,097,152, so the
            // result is true; a file whose offset already equals its length sends nothing and
            // returns true.
            if (remainingBytes > 0) {


                URL url = new URL(serverUrl);
                HttpURLConnection con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("POST");
                con.setRequestProperty("Content-Type", "multipart/form-data");

                con.setRequestProperty("UserName", userId);
                con.setRequestProperty("FileName", filename);
                con.setRequestProperty("FileFor", FILE_LOCATION);
                con.setRequestProperty("Available", String.valueOf(remainingBytes));

                // The tail is sent as non-resumed only when no full chunk went before it and the
                // upload started at offset 0.
                if (chunks == 0 && timeStamp <= 0) {
                    con.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    con.setRequestProperty("Resume", String.valueOf(true));
                }
                // The declared body length is remainingBytes, which the loop below reads and
                // writes before closing.
                con.setFixedLengthStreamingMode(remainingBytes);

                con.setDoOutput(true);
                con.connect();

                BufferedOutputStream bo = new BufferedOutputStream(con.getOutputStream());
                byte[] buffer = new byte[remainingBytes];


                int bytesRead = 0;
                while ((bytesRead = fs.read(buffer)) != -1) {
                    streamLength += bytesRead;
                    bo.write(buffer, 0, bytesRead);


                    if (streamLength == remainingBytes) {
                        bo.flush();
                        break;
                    }
                }


                bo.close();
                int status = con.getResponseCode();

                if (status != HttpURLConnection.HTTP_OK) {

                    // On a non-200 status the server's "Exception" response header, if any, is
                    // logged.
                    String excecutionMessage = con.getHeaderField("Exception");

                    Log.i("DEBUG", "Excetion while uploading file : " + excecutionMessage);
                    con.disconnect();

                    return false;
                } else {
                    con.disconnect();
                    return true;
                }

            } else return timeStamp == flength;


        } catch (MalformedURLException ex) {
            return false;
        } catch (IOException ioe) {
            return false;
        } finally {
            closeQuietly(fs);
        }
    }

    /**
     * Closes a stream if one was opened, ignoring close errors, so it can run in cleanup paths
     * where opening failed and the stream is null.
     */
    private static void closeQuietly(FileInputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ASYNC STEP 4  (UPLOAD ALL DATA TO DATABASE)
    private Object syncFileDataOnly(List<Questionair_RandomInspection> questionairRandomInspectionList) {
        // An empty list sends nothing and returns null, so onPostExecute makes no changes.
        Object response = null;
        if (questionairRandomInspectionList.size() > 0) {
            // Serializes every record, including the photo paths and synced flags set during the
            // upload loop.
            String strJsonData = Questionair_RandomInspection.getJsonStringFormUserObject1(questionairRandomInspectionList);
            SharedPreferences tokenPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String access_token = tokenPref.getString("AccessToken", "");
            try {
                SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = pref.getString("URL", null);
                // Posts to the "Kayakalp" endpoint with mode=SaveKayakalp; the raw reply text is
                // what onPostExecute parses.
                response = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", strJsonData, "mode=SaveKayakalp", access_token);
                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        // ASYNC STEP- 3(update access token)
                        ThreadToUpdateToken updateToken = new ThreadToUpdateToken(context);
                        updateToken.execute();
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
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Empty JSON arrays and replies containing "ResponseError" count as no result; result is
        // cast to String below.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

            String resultString = (String) result;
            if (resultString != null && !resultString.equalsIgnoreCase("") && !resultString.equalsIgnoreCase("[]")) {
                try {

                    // The reply is parsed as the saved records, so local rows are updated from the
                    // server's version of each.
                    List<Questionair_RandomInspection> lstQuestionairRandomInspection = Questionair_RandomInspection.getListOfQuestionair_randomInspectionsFromServerJson(resultString);

                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                    for (Questionair_RandomInspection objQuestionair : lstQuestionairRandomInspection) {
                        // Only records the server returns with a Common_Id are marked synced;
                        // their photos are marked either way.
                        if (objQuestionair.getCommon_Id() != null) {
                            objQuestionair.setIsSync("true");
                            objQuestionair.setIsSyncDate((new Date()).toString());
                            teacherDataSource.updateTableAfterSavingData(objQuestionair);
                        }
                        if (objQuestionair.getLstPhoto() != null && objQuestionair.getLstPhoto().size() > 0) {
                            for (KayakalpPhoto kayakalpPhoto : objQuestionair.getLstPhoto()) {
                                kayakalpPhoto.setIsSync("true");
                                kayakalpPhoto.setIsSyncDate((new Date()).toString());
                                // Links each photo to its record's server id before updating the
                                // local image row.
                                kayakalpPhoto.setDataServerId(objQuestionair.getServer_Id());
                                teacherDataSource.updateTableAfterSavingImages(kayakalpPhoto);
                            }
                        }
                    }
                    teacherDataSource.close();
                } catch (Exception ex) {
                    Log.i("DEBUG", "Error in deserialization");
                }
            }
        }
    }

}
