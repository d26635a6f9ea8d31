/*
 * Uploads the first photo of a survey entry to a file server in 1 MB chunks, replaces its local
 * path with the server location, then posts the entry as JSON under the given mode to the "BIGS"
 * controller and reports the outcome. doInBackground reads the person id and the first school code
 * from the local database and builds a year/month/school folder path. It then asks getDomainPath
 * for an upload domain, asks getFileSizeAndUrl for file info, and streams the file through
 * sendFileResumable. A failed transfer returns null before the post, so nothing is saved. A
 * missing photo path, a failed lookup or a JSON error still posts the entry with its local paths.
 * Each web call sets the static CallWebApi.url from preferences, and an "Unauthorized from server"
 * reply starts a token refresh.
 */
package com.zennelio;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Meetting.ReportForMeetingRegisterActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.SchoolDataSource;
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

public class ThreadForRejuvenationSaveData extends AsyncTask<Void, Long, Object> {
    String PersonId, schoolCode;
    SweetAlertDialog progressDialog;
    /**
     * Holds the result of the latest sendFileResumable call; a false value ends doInBackground
     * before the entry is posted.
     */
    boolean isFileTransFerred = false;
    Context context;
    tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry;
    /**
     * photoPath is the server address of the uploaded photo; it replaces the entry's first local
     * path after a successful transfer.
     */
    String photoPath, Schoolid, from;
    boolean isServerConnectionFailed;
    /**
     * textView decides where a successful save goes: if set, it is made visible and the meeting
     * register report opens; if null, the attendance screen opens.
     */
    TextView textView;
    /**
     * Mode is sent as "mode=<Mode>" on the final JSON post.
     */
    String Mode;
    private Void[] voids;

    public ThreadForRejuvenationSaveData(Context context, tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry, String mode) {
        this.context = context;
        this.tbl_bigInfrastructure_surveyEntry = tbl_bigInfrastructure_surveyEntry;
        Mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown unless from equals "wifi" (case ignored); the constructor does not
        // set from, so unless it is assigned from outside it is null and the dialog shows.
        if (from == null || from.equalsIgnoreCase("") || !from.equalsIgnoreCase("wifi")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data not synced....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        // The person id, as a string, becomes the user name for the domain lookup, the file-info
        // request and the upload headers.
        PersonId = String.valueOf(teacherDataSource.getSA05Details().getPerson_Id());
        SchoolDataSource schoolDataSource = new SchoolDataSource(context);
        schoolDataSource.open();
        // get(0) needs at least one school stored locally; an empty table throws here.
        // teacherDataSource stays open until one of the return paths closes it.
        Schoolid = schoolDataSource.getSchools().get(0).getSchoolCode();
        schoolDataSource.close();
        // The upload runs only when both stage paths are non-empty; otherwise the entry is posted
        // as it is.
        if (tbl_bigInfrastructure_surveyEntry != null && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1() != null && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1().equalsIgnoreCase("") && tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2() != null && !tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath2().equalsIgnoreCase("")) {

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            // The folder path uses the last two digits of the year and a month with no leading
            // zero (Calendar.MONTH counts from 0, hence the +1); the school code must be at least
            // six characters long.
            String year1 = String.valueOf(year).substring(2, 4);
            String school1 = Schoolid.substring(2, 4);
            String school2 = Schoolid.substring(4, 6);
            String school3 = Schoolid.substring(6, Schoolid.length());
            // With month 7 and school code "0912345678" the path is
            // "<yy>/7/Rejuvenation_Photo/12/34/5678": characters 2–3, then 4–5, then the rest of
            // the code.
            String PathFile = year1 + "/" + month + "/Rejuvenation_Photo/" + school1 + "/" + school2 + "/" + school3;

            // The domain lookup is sent with an empty Mode; its reply must be JSON with
            // "resultString" and "URL".
            Object domainObj = getDomainPath("", PersonId, PathFile.trim());
            if (domainObj != null) {
                Log.i("DEBUG", domainObj.toString());
                String URL = (String) domainObj;
                try {
                    JSONObject jsonObject = new JSONObject(domainObj.toString());
                    // Matches "Sucess" as the server spells it, case ignored; any other value
                    // skips the upload, and the entry is then posted with local paths.
                    if (jsonObject.getString("resultString").equalsIgnoreCase("Sucess")) {
                        // Where the photo can be had once uploaded: the part of the domain URL
                        // before "fileupload", then "upload/", the folder path and file name 1.
                        photoPath = jsonObject.getString("URL").split("fileupload")[0] + "upload/" + PathFile.trim() + "/" + tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1();
                        // Requests file info from the domain URL for file name 1; the upload goes
                        // ahead only if its "Result" is "Success".
                        Object objectOrigin = getFileSizeAndUrl(jsonObject.getString("URL"), tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1(), PersonId, PathFile.trim());
                        for (int i = 0; i < 1; i++) {
                            if (i == 0) {
                                if (objectOrigin != null) {
                                    JSONObject jsonObjectFile1 = new JSONObject(objectOrigin.toString());
                                    if (jsonObjectFile1.getString("Result").equalsIgnoreCase("Success")) {
                                        jsonObjectFile1.getString("URL");
                                        jsonObjectFile1.getString("fileLength");
                                        Log.i("DEBUG", "ok");
                                        String Url = "https://uploads.example/fileupload/GetFileUpload/";
                                        // Starts at offset 0, so the first request carries
                                        // Resume=false; the file is read from the first local
                                        // stage path.
                                        isFileTransFerred = sendFileResumable(Url, tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName1(), Long.parseLong("0"), PersonId, PathFile.trim(), tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1());
                                        // A failed transfer returns null, so onPostExecute shows
                                        // "Fail to save" and the entry is not posted.
                                        if (!isFileTransFerred) {
                                            teacherDataSource.close();
                                            return null;
                                        } else {
                                            // After a successful upload the entry points at the
                                            // server copy, so the JSON posted below holds
                                            // photoPath instead of the local file.
                                            tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath1(photoPath);
                                            Log.i("Debug", "FileTransferred Succesfully");
                                        }
                                    }
                                }
                            } else {
                                if (objectOrigin != null) {
                                    JSONObject jsonObjectFile1 = new JSONObject(objectOrigin.toString());
                                    if (jsonObjectFile1.getString("Result").equalsIgnoreCase("Success")) {
                                        jsonObjectFile1.getString("URL");
                                        jsonObjectFile1.getString("fileLength");
                                        Log.i("DEBUG", "ok");
                                        String Url = "https://uploads.example/fileupload/";
                                        isFileTransFerred = sendFileResumable(Url, tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStageFileName2(), Long.parseLong("0"), PersonId, PathFile.trim(), tbl_bigInfrastructure_surveyEntry.getIndicatorCurrentStagePath1());
                                        if (!isFileTransFerred) {
                                            return null;
                                        } else {
                                            tbl_bigInfrastructure_surveyEntry.setIndicatorCurrentStagePath1(photoPath);
                                            Log.i("Debug", "FileTransferred Succesfully");
                                        }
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
        // The entry is posted on every path except a failed transfer.
        Object obj = syncFileDataOnly(tbl_bigInfrastructure_surveyEntry);
        teacherDataSource.close();
        return obj;
    }

    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
        try {
            // The dialog is dismissed first so that it closes whatever the reply is.
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            // Rejects null, "[]", "-1" and any reply that contains "ResponseError"; anything else
            // is parsed.
            if (obj != null && !isServerConnectionFailed && !obj.toString().equalsIgnoreCase("[]") && !obj.toString().contains("ResponseError") && !obj.toString().equalsIgnoreCase("-1") && !obj.toString().equalsIgnoreCase("ResponseError/NotAcceptable")) {
                // If parsing gives null, the call on its result throws, and the catch below shows
                // the exception message.
                tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntryList = tbl_BIGInfrastructure_SurveyEntry.getListFromServerJson(obj.toString());

                if (tbl_bigInfrastructure_surveyEntryList.getResultString() != null && !tbl_bigInfrastructure_surveyEntryList.getResultString().equalsIgnoreCase("")) {
                    // Only a resultString of "Success" (case ignored) counts as saved; any other
                    // non-empty value shows "Some Error Occured".
                    if (tbl_bigInfrastructure_surveyEntryList.getResultString().equalsIgnoreCase("Success")) {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();

                        teacherDataSource.close();
                        if (textView != null) {
                            textView.setVisibility(View.VISIBLE);
                            String Msg = "Data saved successfully";

                            Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, ReportForMeetingRegisterActivity.class);
                            context.startActivity(intent);
                        } else {
                            String Msg = "Data saved successfully";
                            Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, StudentOrTeacherAttendance.class);
                            context.startActivity(intent);
                        }
                    } else {
                        Toast.makeText(context, "Some Error Occured", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Some Error Occured", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                String Msg = "Fail to save";
                Toast.makeText(context, Msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception, including a parse failure, closes the dialog and shows the
            // exception's message as a toast.
            e.printStackTrace();
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the file name, user name and folder to the given domain under the action
     * "GetFileUpload" and returns the raw reply. The result is null on an expired token or any
     * exception; the token defaults to "" here, not "0".
     */
    private Object getFileSizeAndUrl(String DomainPath, String fileName, String UserName, String FileFor) {

        String token = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");
        Object obj = null;
        try {
            SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferences.getString("URL", null);
            obj = CallWebApi.callWebApiPostMethodForFileWithDomainPath(DomainPath, "GetFileUpload", fileName, UserName, FileFor, token);
            if (obj != null) {
                if (obj.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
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
        return obj;
    }

    /**
     * Posts "mode=GetFileSizeAndUrl" to the "Upasthiti" controller with Mode, user name and folder
     * path and returns the raw reply. The result is null on an expired token or any exception.
     */
    private Object getDomainPath(String Mode, String userName, String FilePath) {
        String token = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE).getString("AccessToken", "");
        Object obj = null;
        try {
            SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferences.getString("URL", null);
            String url = "Upasthiti";
            String modeSAPI = "mode=GetFileSizeAndUrl";
            obj = CallWebApi.callWebApiPostMethodForFileWithController(url, modeSAPI, Mode, userName, FilePath, token);
            if (obj != null) {
                if (obj.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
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
        return obj;
    }

    /**
     * Reads the file at FilePath, skips fileOrigin bytes and POSTs the rest to webAddressToPost:
     * first as full chunks of ReadBytes, then one request for the remainder. Each request carries
     * the user, file name, folder, chunk size and a Resume flag. It returns false on any non-200
     * status or I/O error; the input stream is closed on every exit.
     */
    private boolean sendFileResumable(String webAddressToPost, String fileName, long fileOrigin, String UserName, String FileFor, String FilePath) {
        long ReadBytes = 1024 * 1024;// 1 MB
        long SentBytes = 0;
        FileInputStream fileInputStream = null;
        long fileLength = 0;
        long sendLength;
        int Rcount = 0, Reminder = 0;
        long Sent = 0;
        try {
            fileInputStream = new FileInputStream(FilePath);
            // For a local file, available() gives the bytes not yet read, which at this point is
            // the whole file length.
            fileLength = fileInputStream.available();
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }
        try {
            fileInputStream.skip(fileOrigin);
            sendLength = fileInputStream.available();
            // For 2,621,440 bytes: Rcount = 2 and Reminder = 2,621,440 − 2 × 1,048,576 = 524,288,
            // so two 1 MB requests then one 524,288-byte request.
            Rcount = (int) (sendLength / ReadBytes);
            Reminder = (int) (sendLength - (Rcount * ReadBytes));
            SentBytes = 0;
            Sent = fileOrigin;
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }
        try {
            // Upload the file in full 1 MB chunks first
            for (int i = 0; i < Rcount; i++) {
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(webAddressToPost).openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpURLConnection.setRequestProperty("UserName", UserName);
                httpURLConnection.setRequestProperty("FileName", fileName);
                httpURLConnection.setRequestProperty("FileFor", FileFor);
                httpURLConnection.setRequestProperty("Available", String.valueOf(ReadBytes));
                // Resume is false only for the first request of an upload that starts at offset 0;
                // every later chunk asks the server to append.
                if (i > 0 || fileOrigin > 0) {
                    httpURLConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    httpURLConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                httpURLConnection.setDoOutput(true);
                httpURLConnection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(httpURLConnection.getOutputStream());
                byte[] bytes = new byte[1024 * 1024];
                int PushedByte = -1;
                // The read length shrinks by what the chunk already holds, so a chunk never passes
                // ReadBytes; on reaching it exactly, SentBytes resets for the next chunk. If the
                // stream ends early, the chunk is shorter.
                while ((PushedByte = fileInputStream.read(bytes, 0, (int) (ReadBytes - SentBytes))) != -1) {
                    SentBytes = SentBytes + PushedByte;
                    Sent = Sent + PushedByte;
                    bos.write(bytes, 0, PushedByte);
                    if (SentBytes == ReadBytes) {
                        bos.flush();
                        SentBytes = 0;
                        break;
                    }
                }
                bos.close();
                // getResponseCode waits for the server's answer; any status other than 200 stops
                // the whole upload with false.
                int responsCode = httpURLConnection.getResponseCode();
                if (responsCode == HttpURLConnection.HTTP_OK) {
                    httpURLConnection.disconnect();
                } else {
                    httpURLConnection.disconnect();
                    return false;
                }
            }
            // Then the remaining bytes that do not fill a whole chunk
            if (Reminder > 0) {
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(webAddressToPost).openConnection();
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpURLConnection.setRequestProperty("UserName", UserName);
                httpURLConnection.setRequestProperty("FileName", fileName);
                httpURLConnection.setRequestProperty("FileFor", FileFor);
                httpURLConnection.setRequestProperty("Available", String.valueOf(Reminder));
                // The remainder request resumes when full chunks went first or the upload started
                // past offset 0.
                if (Rcount > 0 || fileOrigin > 0) {
                    httpURLConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    httpURLConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                // Fixed-length streaming declares exactly Reminder bytes as the body, so the
                // request length is known before sending.
                httpURLConnection.setFixedLengthStreamingMode(Reminder);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(httpURLConnection.getOutputStream());
                // The buffer is exactly Reminder bytes long, so one read cannot take more than the
                // remainder.
                byte[] bytes = new byte[Reminder];
                long SentReminder = 0;
                int PushedByte = -1;
                while ((PushedByte = fileInputStream.read(bytes)) != -1) {
                    SentReminder = SentReminder + PushedByte;
                    bos.write(bytes, 0, PushedByte);
                    if (SentReminder == Reminder) {
                        bos.flush();
                        break;
                    }
                }
                bos.close();
                int responsCode = httpURLConnection.getResponseCode();
                if (responsCode == HttpURLConnection.HTTP_OK) {
                    httpURLConnection.disconnect();
                } else {
                    // The server's "Exception" response header is logged to explain the failure.
                    String str = httpURLConnection.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : " + str);
                    httpURLConnection.disconnect();
                    return false;
                }

            } else {
                // With no remainder, success means the bytes sent from fileOrigin reach the file
                // length: exactly 2,097,152 bytes gives Rcount 2, Sent 2,097,152, so true.
                return Sent == fileLength;
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(fileInputStream);
        }
        // Reached after the remainder request returns 200.
        return true;
    }

    private static void closeQuietly(FileInputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serializes the entry to JSON and posts it with "mode=<Mode>" to the "BIGS" controller at the
     * shared URL. On "Unauthorized from server" a token refresh starts, but unlike the two lookups
     * the reply is still returned; exceptions are logged and give null.
     */
    private Object syncFileDataOnly(tbl_BIGInfrastructure_SurveyEntry tbl_bigInfrastructure_surveyEntry) {
        SharedPreferences pref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        pref.getString("DeviceID", "-1");
        String token = pref.getString("AccessToken", "0");
        String json = tbl_BIGInfrastructure_SurveyEntry.createJsonFromList(tbl_bigInfrastructure_surveyEntry);
        // A Mode of "M" gives "mode=M".
        String modeSAPI = "mode" + "=" + Mode;
        Object obj = null;
        try {
            SharedPreferences preferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferences.getString("URL", null);
            obj = CallWebApi.callWebApiPostMethodwithModeRejuvetion(CallWebApi.url, token, "BIGS", json, modeSAPI);
            if (obj != null) {
                if (obj.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

}
