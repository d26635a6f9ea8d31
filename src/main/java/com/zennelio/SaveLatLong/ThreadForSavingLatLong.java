/*
 * Uploads a school's location photo in resumable chunks, then posts the school location record to
 * the web API off the main thread, for a LocationTestActivity. onPreExecute shows a
 * non-cancellable progress dialog. doInBackground builds a server folder from the current year,
 * month and school code, asks the API for an upload domain, asks that domain how many bytes of the
 * file it already holds and where to post, and then streams the rest through sendFileResumable.
 * After a successful upload the record's file path is swapped for the photo's server URL, and
 * syncFileDataOnly then posts the record as JSON. onPostExecute stores the coordinates locally and
 * closes the activity when the reply is the JSON string "true".
 */
package com.zennelio.SaveLatLong;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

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
import java.util.Calendar;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadForSavingLatLong extends AsyncTask<Void, Long, Object> {
    tbl_SchoolLatLongByAttendanceApp tbl_schoolLatLongByAttendanceApp;
    LocationTestActivity context;
    SweetAlertDialog progressDialog;
    boolean isServerConnectionFailed = false;
    String UserTypeId;
    String Mode;
    /**
     * Server URL of the uploaded photo, built from the upload domain and the folder; it is written
     * into the record only after a successful upload.
     */
    String photoPath;

    /**
     * The context must be the LocationTestActivity itself, because onPostExecute calls finish on
     * it after a successful save.
     */
    public ThreadForSavingLatLong(LocationTestActivity context, tbl_SchoolLatLongByAttendanceApp tbl_schoolLatLongByAttendanceApp) {
        this.context = context;
        this.tbl_schoolLatLongByAttendanceApp = tbl_schoolLatLongByAttendanceApp;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        // Not cancellable, so the dialog stays until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object responseObject = null;
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        String schoolCode = tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_SchoolCode();

        User user = teacherDataSource.getSA05Details();
        // The person id is sent as the user in the file-size request and as UserName with every
        // chunk.
        int PersonId = teacherDataSource.getSA05Details().getPerson_Id();
        UserTypeId = "" + user.getUserType_Id();

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Folder is YY/M/SchoolLatLong/ followed by school code characters 2-3, 4-5 and 6 onward.
        // Calendar months are zero-based, hence the +1, and the month is not zero-padded. For a
        // year ending 31, month index 4 and code "0912345678" this gives
        // "31/5/SchoolLatLong/12/34/5678". The code needs at least six characters, or substring
        // throws.
        String serverSideFile = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/SchoolLatLong/" + schoolCode.substring(2, 4) + "/" + schoolCode.substring(4, 6) + "/" + schoolCode.substring(6, schoolCode.length());

        // An empty file name is passed; only the school code and the folder go with this request.
        responseObject = getDomainPath("", schoolCode, serverSideFile.trim());

        //call web api to get fileresponse server
        //path and urlpath;
        if (responseObject != null && responseObject.toString().
                contains("Unauthorized from server")) {
            try {
                new ThreadToUpdateToken(context).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else if (responseObject != null) {
            Log.i("DEBUG", responseObject.toString());
            String domainName = (String) responseObject;
            try {
                JSONObject jsonObjectDomainResponse = new JSONObject(responseObject.toString());

                // The domain reply reports success in "resultString" as "Sucess", compared
                // ignoring case. Any other value skips the upload, but the record is still posted
                // below.
                if (jsonObjectDomainResponse.getString("resultString").equalsIgnoreCase("Sucess")) {
                    domainName = jsonObjectDomainResponse.getString("URL"); //Get Domain Name
                    // For a URL of the form P + "fileupload" + rest, photoPath becomes P, and
                    // "upload/", the folder and the file name are appended next.
                    photoPath = domainName.split("fileupload")[0];

                    photoPath = photoPath + "upload/" + serverSideFile + "/" + tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_FileName();

                    // Asks the returned domain for the chunk target URL and for the number of
                    // bytes it already holds for folder/fileName.
                    responseObject = getFileSizeAndUrl(domainName, serverSideFile + "/" + tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_FileName(), PersonId + "", serverSideFile.trim());

                    if (responseObject != null && responseObject.toString().
                            contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        teacherDataSource.close();
                        // Stops without posting the record, and onPostExecute ignores the null
                        // result.
                        return null;
                    } else if (responseObject != null) {

                        JSONObject jsonObjectResponse = new JSONObject(responseObject.toString());

                        // This reply uses "Result" with "Success", plus "URL" for the chunk target
                        // and "fileLength" for the bytes already stored.
                        if (jsonObjectResponse.getString("Result").equalsIgnoreCase("Success")) {
                            String url = jsonObjectResponse.getString("URL");
                            String fileLength = jsonObjectResponse.getString("fileLength");
                            Log.i("DEBUG", "ok");

                            // Resumes after fileLength bytes, reading the local file found at the
                            // record's FilePath.
                            boolean b = sendFileResumable(url, tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_FileName().trim(),
                                    Long.parseLong(fileLength),
                                    PersonId + "", serverSideFile,
                                    tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_FilePath().trim());

                            if (b) {

                                // The local path is replaced by the server URL only after a full
                                // upload; otherwise the record is posted with its local path
                                // unchanged.
                                tbl_schoolLatLongByAttendanceApp.setSchoolLatLong_FilePath(photoPath);

                                Log.i("Debug", "FileTransferred Succesfully");

                            }
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Reached after a successful upload, a failed one or a JSON parse error, so in each of
        // those cases the record is still posted.
        Object rest_response = syncFileDataOnly(tbl_schoolLatLongByAttendanceApp);
        teacherDataSource.close();
        return rest_response;
    }

    /**
     * Reads the access token from the "DeviceID" preferences (empty if absent) and sets the shared
     * static CallWebApi.url from the "ApiUPL" preferences, then posts "GetFileUpload" to the given
     * domain. Any exception is printed and gives null.
     */
    private Object getFileSizeAndUrl(String domain, String fileName, String userId, String fileFor) {
        Object obj2 = null;
        SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = settings.getString("AccessToken", "");
        try {
            SharedPreferences settings1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = settings1.getString("URL", null);
            obj2 = CallWebApi.callWebApiPostMethodForFileWithDomainPath(domain, "GetFileUpload", fileName, userId, fileFor, AccessToken);
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj2;
    }

    /**
     * Uses the same token and base-URL setup as getFileSizeAndUrl but posts to the "Upasthiti"
     * controller with mode GetFileSizeAndUrl. An unauthorized reply starts a token refresh and
     * returns null, and exceptions also give null.
     */
    private Object getDomainPath(String fileName, String schoolCode, String fileFor) {
        Object obj2 = null;

        SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = settings.getString("AccessToken", "");
        try {
            SharedPreferences settings1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = settings1.getString("URL", null);
            obj2 = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl",
                    fileName, schoolCode, fileFor, AccessToken);
            if (obj2 != null && obj2.toString().
                    contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e2) {
            e2.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj2;
    }

    /**
     * Sends the part of the local file past mFileSize, the bytes the server reported, as separate
     * POSTs: one for each full 1 MiB chunk, then one for the remainder. Each POST carries
     * UserName, FileName, FileFor, Available (this chunk's size) and Resume, which is false only
     * for the first chunk of an upload that starts at zero. Any non-200 reply or I/O error returns
     * false. For a 2.5 MiB file with mFileSize 0, this makes two 1 MiB POSTs (Resume false, then
     * true) and one 524,288-byte POST.
     */
    private boolean sendFileResumable(String serverUrl, String fileName1, long mFileSize, String userName, String fileFor, String sdcardPath) {
        final int bufferSize = 1024 * 1024;
        // Starts at the bytes already on the server so that, once sending ends, it can be compared
        // with the whole file length.
        long totalBytesWritten = mFileSize;
        int available = 0;
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = new FileInputStream(sdcardPath);

            try {
                // Read before skipping, so this value serves as the whole file length.
                available = fileInputStream.available();
            } catch (IOException e) {
                return false;
            }

            long bytesToSkip = mFileSize;
            // skip the bytes the server already has

            fileInputStream.skip(bytesToSkip);

            long remainingFileSize = 0;
            try {
                remainingFileSize = fileInputStream.available();
            } catch (Exception e1) {
                return false;
            }
            int bytesToTransfer = (int) remainingFileSize;

            // Splits the bytes still to send into full buffers and a partial tail; 2,621,440 bytes
            // gives 2 full buffers and 524,288 bytes left over.
            int QuotientBufferSize = bytesToTransfer / bufferSize;
            // full buffers
            int RemainderBufferSize = bytesToTransfer - QuotientBufferSize * bufferSize;
            // partial buffer
            int QuotientBufferCountFlag = 1;
            long ByteCounterPerBuffer = 0;
            while (QuotientBufferCountFlag <= QuotientBufferSize) {
                HttpURLConnection connt = null;
                try {
                    URL urlToConnect = new URL(serverUrl);
                    connt = (HttpURLConnection) urlToConnect.openConnection();
                } catch (MalformedURLException e) {

                    return false;
                } catch (IOException e) {
                    return false;
                }

                connt.setRequestMethod("POST");
                connt.setRequestProperty("Content-Type", "multipart/form-data");
                connt.setRequestProperty("UserName", userName);
                connt.setRequestProperty("FileName", fileName1);
                connt.setRequestProperty("FileFor", fileFor);
                connt.setRequestProperty("Available", String.valueOf(bufferSize));
                // Resume is true whenever bytes come before this chunk, either already on the
                // server or sent in an earlier pass of this loop.
                if (mFileSize > 0 || QuotientBufferCountFlag > 1) {
                    connt.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connt.setRequestProperty("Resume", String.valueOf(false));
                }

                connt.setDoOutput(true);
                connt.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connt.getOutputStream());

                int bytesRead = -1;
                byte[] buffer = new byte[bufferSize];
                // Each read asks for at most the room left in the current 1 MiB chunk, and the
                // loop breaks once the chunk is full, leaving the stream at the start of the next
                // chunk.
                while ((bytesRead = fileInputStream.read(buffer, 0, (int) (bufferSize - ByteCounterPerBuffer))) != -1) {

                    ByteCounterPerBuffer += bytesRead;
                    totalBytesWritten += bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    if (ByteCounterPerBuffer == bufferSize) {
                        bos.flush();
                        ByteCounterPerBuffer = 0;
                        break;
                    }

                }
                bos.close();
                // A non-200 reply ends the whole transfer with false; chunks that were already
                // sent are not retried here.
                if (connt.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connt.disconnect();
                } else {
                    connt.disconnect();
                    return false;
                }

                QuotientBufferCountFlag++;

            }
            if (RemainderBufferSize > 0) {
                HttpURLConnection connt = null;
                try {
                    URL urlToConnect = new URL(serverUrl);
                    connt = (HttpURLConnection) urlToConnect.openConnection();
                } catch (MalformedURLException e) {
                    return false;
                } catch (IOException e) {
                    return false;
                }

                connt.setRequestMethod("POST");
                connt.setRequestProperty("Content-Type", "multipart/form-data");
                connt.setRequestProperty("UserName", userName);
                connt.setRequestProperty("FileName", fileName1);
                connt.setRequestProperty("FileFor", fileFor);
                connt.setRequestProperty("Available", String.valueOf(RemainderBufferSize));
                // Resume is false only when this remainder is the entire upload, starting from
                // byte zero.
                if (QuotientBufferSize == 0 && mFileSize == 0) {
                    connt.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    connt.setRequestProperty("Resume", String.valueOf(true));
                }

                // The remainder POST declares its exact length, while the full-chunk POSTs above
                // set no streaming mode.
                connt.setFixedLengthStreamingMode(RemainderBufferSize);
                connt.setDoOutput(true);
                connt.connect();
                BufferedOutputStream bos = new BufferedOutputStream(connt.getOutputStream());

                int bytesRead = -1;
                byte[] buffer = new byte[RemainderBufferSize];

                long RemainderWriteCounter = 0;

                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    RemainderWriteCounter += bytesRead;
                    bos.write(buffer, 0, bytesRead);

                    if (RemainderWriteCounter == RemainderBufferSize) {
                        bos.flush();
                        break;
                    }
                }

                bos.close();
                if (connt.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connt.disconnect();
                    return true;
                } else {

                    Log.i("DEBUG",
                            "Excetion while uploading file : " + connt.getHeaderField("Exception"));
                    connt.disconnect();
                    return false;
                }
            }

            // Reached only when there is no remainder. It returns true when the skipped plus sent
            // bytes equal the file length, for example a file of exactly 2 MiB sent from zero, or
            // a file the server already fully holds, so that nothing is sent.
            return totalBytesWritten == available;

        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // The file stream is closed on every exit, including the early false returns.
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
     * Posts the record as JSON from createJsonOFLatLong with mode SaveSchoolLocation, using
     * CallWebApi.url as set by getDomainPath earlier in doInBackground and a token that defaults
     * to "0". A null record returns the DataNotFound string resource text instead. An unauthorized
     * reply starts a token refresh and returns null, and exceptions are printed and give null.
     */
    private Object syncFileDataOnly(tbl_SchoolLatLongByAttendanceApp tbl_schoolLatLongByAttendanceApp) {
        Object obj2;
        if (tbl_schoolLatLongByAttendanceApp != null) {
            obj2 = null;
            SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceId = settings.getString("DeviceID", "-1");
            String AccessToken = settings.getString("AccessToken", "0");
            try {
                obj2 = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", tbl_SchoolLatLongByAttendanceApp.createJsonOFLatLong(tbl_schoolLatLongByAttendanceApp),
                        "mode=SaveSchoolLocation", AccessToken);

                if (obj2 != null && obj2.toString().
                        contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            } catch (ClientProtocolException e2) {
                e2.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return obj2;
        }
        return "" + context.getResources().getString(R.string.DataNotFound);
    }

    /**
     * Dismisses the dialog if it exists, then acts only on a non-null reply that is not "[]",
     * contains no "ResponseError" and equals "true" with its JSON quotes, ignoring case. Any other
     * reply leaves the activity open with nothing stored.
     */
    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (progressDialog != null)
            progressDialog.dismissWithAnimation();

        if (o != null && !isServerConnectionFailed) {

            if (!o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError")) {
                String result = (String) o;

                if (result != null && result.equalsIgnoreCase("\"true\"")) {

                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                    // Saves the new coordinates into the local teacher table.
                    teacherDataSource.updateSA05table(tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Lat() + "", tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Long() + "");
                    teacherDataSource.close();

                    // Also keeps latitude, longitude and accuracy as strings in the "AppLocation"
                    // preferences; commit writes them synchronously before the next step.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("AppLocation",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("latitude", tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Lat() + "");
                    editor.putString("longitude", tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Long() + "");
                    editor.putString("Accuracy", tbl_schoolLatLongByAttendanceApp.getSchoolLatLong_Accuracy() + "");
                    editor.commit();

                    SharedPreferences locationSharedPreferences = context.getSharedPreferences("GetLocation",
                            Context.MODE_PRIVATE);
                    SharedPreferences.Editor locationEditor = locationSharedPreferences.edit();
                    // Sets the "GetLocation" flag to "true" in its own preferences file.
                    locationEditor.putString("GetLocation", "true");
                    locationEditor.commit();

                    // Closes the LocationTestActivity once everything is stored.
                    context.finish();

                }
            }
        }
    }

}
