/*
 * Uploads the photos attached to a list of Kayakalp phase-five entries, then posts the entries
 * themselves to the server, and afterwards marks them synced locally and opens the next screen.
 * onPreExecute shows a blocking dialog, doInBackground does all network work, and onPostExecute
 * reads the server reply on the UI thread. For each entry with photos, the domain-path call gives
 * an upload URL, each local photo gets a file-status call that says how many bytes the server
 * already holds, and sendFileResumable sends the rest in 1 MB requests. The entry list is posted
 * once, and only if no photo failed; exceptions are written to the LogPrerna table instead of
 * being rethrown.
 */
package com.zennelio.Kayakalp_Phase_Five.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.ICDSActivity;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SynckingThreadFor_Phase5_QuestioonairSaving extends AsyncTask<Void, Long, Object> {

    Context context;
    ProgressDialog progressDialog;

    /**
     * Entries to sync, kept by reference, so the caller's list is the one whose photo paths are
     * rewritten to server URLs after upload. onPostExecute reads its first element for the school
     * code and ID.
     */
    List<tbl_NewKayakalp5Entry> lstforSSAnswerSheet;
    String photoPath, DomainPath;

    /**
     * Shared across every entry and photo in the loop; it holds the result of the most recent
     * photo or entry check and gates the final post together with isAnyFileFailed.
     */
    boolean isFileTransFerred = false;
    /**
     * Caller mode, compared ignoring case against "ForWiFi", "FromFifth" and "SyncAll"; it decides
     * whether a dialog is shown and which screen opens after a successful save.
     */
    String ForWhat = "";
    PackageInfo pInfo;
    /**
     * Set only by syncFileDataOnly when the post throws, and passed to
     * ResponseStatusCode.showResponseError so the error shown can tell a connection failure from a
     * bad reply.
     */
    boolean isServerConnectionFailed = false;
    User userMain = new User();
    /**
     * These three values fill the person, login and time fields of every LogPrerna error row
     * written by this task; they stay empty if the user lookup finds nothing.
     */
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";
String forwifi;
    /**
     * Only stores its arguments; all reading of user data and package info waits for
     * doInBackground.
     */
    public SynckingThreadFor_Phase5_QuestioonairSaving(Context context, List<tbl_NewKayakalp5Entry> lstforSSAnswerSheet, String ForWhat) {
        this.context = context;
        this.lstforSSAnswerSheet = lstforSSAnswerSheet;
        this.ForWhat = ForWhat;
    }

    @Override
    protected void onPreExecute() {
        // In WiFi mode the task runs with no dialog, which is why onPostExecute checks
        // progressDialog for null before dismissing it.
        if (ForWhat == null || !ForWhat.equalsIgnoreCase("ForWiFi")) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        TeacherDataSource SA05Data_source_= new TeacherDataSource(context);
        SA05Data_source_.open();
        userMain = SA05Data_source_.getSA05Details();
        SA05Data_source_.close();

        // The user row is read once here only for the logging fields; the person ID used in upload
        // requests is read again further down.
        if (userMain != null) {
            if (("" + userMain.getPerson_Id()) != null) {
                PersonId_Main = "" + userMain.getPerson_Id();
            } else {
                PersonId_Main = "";
            }
            if (userMain.getUser_LoginName() != null) {
                LoginMobile_Main = "" + userMain.getUser_LoginName();
            } else {
                LoginMobile_Main = "";
            }
        }

        // A fixed English locale keeps the timestamp layout independent of the device locale.
        DateMain = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();

        // pInfo supplies versionName to every error log row; if the lookup fails it stays null.
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();

        }
        Object OBJ = null;
        try {
            // With an empty or null list nothing is sent and the method returns null, so
            // onPostExecute takes its error branch.
            if (lstforSSAnswerSheet != null && lstforSSAnswerSheet.size() > 0) {
                String SchoolCode = lstforSSAnswerSheet.get(0).getNewKayakalp_SchoolCode();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                // Built from the current two-digit year, 1-based month and slices of the first
                // entry's school code; e.g. in 2024, month index 0, code "0912345678" gives
                // "24/1/kayakalp5/12/34/5678". A code shorter than six characters throws, which
                // the outer catch logs.
                String UPLFolderPath = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/" + "kayakalp5" + "/" + SchoolCode.substring(2, 4) + "/" + SchoolCode.substring(4, 6) + "/" + SchoolCode.substring(6, SchoolCode.length());
                TeacherDataSource SA05Data_source = new TeacherDataSource(context);
                SA05Data_source.open();
                User data = SA05Data_source.getSA05Details();
                int PersonId = data.getPerson_Id();
                SA05Data_source.close();
                // Any single failed photo upload sets this, and then the entries are not posted at
                // all.
                boolean isAnyFileFailed = false;
                for (int i = 0; i < lstforSSAnswerSheet.size(); i++) {

                        List<tbl_NewKayakalp5EntryPhoto> lstPhoto = lstforSSAnswerSheet.get(i).getLstPhoto();
                        // An entry without photos counts as transferred, so a list whose entries
                        // have no photos goes straight to the final post.
                        if (lstPhoto == null || lstPhoto.size() <= 0) {
                            isFileTransFerred = true;
                        } else {
                            if (lstPhoto != null && lstPhoto.size() > 0) {
                                // The school code is passed as the file-name argument and
                                // "Kayakalp5" as the file type. getDomainPath returns null after
                                // an unauthorized reply, and a null result skips the entry's
                                // photos without setting any flag.
                                Object domainPath = getDomainPath("", SchoolCode, "Kayakalp5");
                                if (domainPath != null && domainPath.toString().contains("Unauthorized from server")) {
                                    try {
                                        new ThreadToUpdateToken(context).execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // If starting the token refresh throws, the whole task
                                        // stops and returns null.
                                        return null;
                                    }
                                    // Goes on with the next entry; the isFileTransFerred check
                                    // below still runs.
                                    continue;
                                } else {
                                    if (domainPath != null) {
                                        Log.i("DEBUG", domainPath.toString());
                                        DomainPath = (String) domainPath;
                                        try {
                                            JSONObject jsonObjReqUrl = new JSONObject(domainPath.toString());
                                            // The reply must carry resultString equal, ignoring
                                            // case, to the literal shown; otherwise the entry's
                                            // photos are left untouched.
                                            if (jsonObjReqUrl.getString("resultString").equalsIgnoreCase("sucess")) {
                                                String PathUrl = jsonObjReqUrl.getString("URL");
                                                for (int j = 0; j < lstPhoto.size(); j++) {

                                                    // A stored path that already contains "http" marks a
                                                    // photo uploaded in an earlier run, so it is not
                                                    // sent again and counts as transferred.
                                                    if (!lstPhoto.get(j).getNewKayakalpPhoto_Path().contains("http")) {
                                                        // The server path is the part of PathUrl before
                                                        // "fileupload", followed by "upload/", the folder
                                                        // path and the file name; e.g. "X/fileupload/Y" with
                                                        // folder "24/1/kayakalp5/12/34/5678" and file
                                                        // "a.jpg" gives
                                                        // "X/upload/24/1/kayakalp5/12/34/5678/a.jpg".
                                                        photoPath = PathUrl.split("fileupload")[0] + "upload" + "/" + UPLFolderPath + "/" + lstPhoto.get(j).getNewKayakalpPhoto_FileName();
                                                        // Asks the server about this file for the current
                                                        // person ID; a successful reply holds the upload URL
                                                        // and fileLength, the count of bytes the server
                                                        // already has.
                                                        Object objFilestatus = getFileSizeAndUrl(PathUrl, lstPhoto.get(j).getNewKayakalpPhoto_FileName(), String.valueOf(PersonId), "Kayakalp5");
                                                        //check if url and available for save
                                                        if (objFilestatus != null && objFilestatus.toString().contains("Unauthorized from server")) {
                                                            try {
                                                                new ThreadToUpdateToken(context).execute();
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                            // An unauthorized reply for a single photo ends the
                                                            // whole task with null, after starting a token
                                                            // refresh, so no entry is posted in this run.
                                                            return null;
                                                        } else {
                                                            if (objFilestatus != null) {
                                                                JSONObject jsonObjReqUrl_FileStatus = new JSONObject(objFilestatus.toString());
                                                                if (jsonObjReqUrl_FileStatus.getString("Result").equalsIgnoreCase("success")) {
                                                                    String fileUrl = jsonObjReqUrl_FileStatus.getString("URL");
                                                                    String fileLength = jsonObjReqUrl_FileStatus.getString("fileLength");
                                                                    Log.i("DEBUG", "ok");
                                                                    String photoFileName = lstPhoto.get(j).getNewKayakalpPhoto_FileName().trim();
                                                                    // fileLength is where sendFileResumable starts
                                                                    // reading the local file; a non-numeric value throws
                                                                    // NumberFormatException, which reaches the outer
                                                                    // catch rather than the JSON catch.
                                                                    long offLength = Long.parseLong(fileLength);
                                                                    String userName = String.valueOf(PersonId);
                                                                    String filePath = lstPhoto.get(j).getNewKayakalpPhoto_Path().trim();
                                                                    // The person ID goes into the parameter named
                                                                    // responeStatusCode, which sendFileResumable sends
                                                                    // as the UserName header, and the folder path is
                                                                    // sent as FileFor.
                                                                    isFileTransFerred = sendFileResumable(fileUrl, photoFileName, offLength, userName, UPLFolderPath, filePath);
                                                                    if (!isFileTransFerred) {
                                                                        isAnyFileFailed = true;
                                                                    }
                                                                    if (isFileTransFerred) {
                                                                        // Only a successful upload swaps the local path for
                                                                        // the server URL, so the JSON posted later names
                                                                        // server files; failed photos keep their local path.
                                                                        lstPhoto.get(j).setNewKayakalpPhoto_Path(photoPath);
                                                                        Log.i("Debug", "FileTransferred Succesfully");
                                                                    }

                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        isFileTransFerred = true;
                                                    }

                                                }
                                                // Writes the list with updated paths back onto the
                                                // entry before the next entry is handled.
                                                lstforSSAnswerSheet.get(i).setLstPhoto(lstPhoto);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            }
                        }
                }

                // Posts the whole list once, after the photos of every entry.
                if (isFileTransFerred && !isAnyFileFailed) {
                    // OBJ stays null when any photo failed or the last check left
                    // isFileTransFerred false, and onPostExecute then shows an error.
                    OBJ = syncFileDataOnly(lstforSSAnswerSheet);
                }
                return OBJ;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            TeacherDataSource obj = new TeacherDataSource(context);
            obj.open();
            LogPrerna logobj = new LogPrerna();
            logobj.setErrorMessage(ex.getMessage());
            logobj.setPerson_ID(PersonId_Main);
            logobj.setExceptionType(ex.getClass().toString());
            logobj.setAppVersion(pInfo.versionName);
            logobj.setClassName("SynckingThreadFor_Phase5_QuestioonairSaving");
            logobj.setLoginMobile(LoginMobile_Main);
            logobj.setDateTime(DateMain);
            logobj.setMethodName("doInBackground");

            // The same upsert runs in every catch of this class: if select_tbl_LogPrerna returns
            // rows for this log object the row is updated, otherwise a new one is inserted.
            List<LogPrerna> lstPrg = null;
            lstPrg = obj.select_tbl_LogPrerna(logobj);
            if (lstPrg != null && lstPrg.size() > 0) {
                obj.update_tbl_LogPrerna(logobj);
            } else {
                obj.insert_into_tbl_LogPrerna(logobj);
            }
            obj.close();
        }


        return OBJ;
    }

    /**
     * Serialises the whole entry list with tbl_NewKayakalp5Entry.createJsonFromObjectList and
     * posts it once; it returns the raw server reply, or null after logging when the call throws.
     */
    private Object syncFileDataOnly(List<tbl_NewKayakalp5Entry> lstFileElements) {

        String json = tbl_NewKayakalp5Entry.createJsonFromObjectList(lstFileElements);

        // A missing token is sent as an empty string rather than stopping the call.
        SharedPreferences shrdTockens = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessTocken = shrdTockens.getString("AccessToken", "");

        Object obj = null;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // CallWebApi.url is static and shared by every caller, so each request in this class
            // sets the base URL from the "ApiUPL" preferences just before calling.
            CallWebApi.url = sharedPreferences.getString("URL", null);
            // Posts to the "Kayakalp" controller with mode SaveKayakalp5; the reply is what
            // onPostExecute parses with getListFromServerJson.
            obj = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", json, "mode=SaveKayakalp5", accessTocken);
        } catch (ClientProtocolException e1) {
            // Each of the three catches sets this flag and logs the same row, differing only in
            // the exception type recorded.
            isServerConnectionFailed = true;
            e1.printStackTrace();
            TeacherDataSource obj1 = new TeacherDataSource(context);
            obj1.open();
            LogPrerna logobj1 = new LogPrerna();
            logobj1.setErrorMessage(e1.getMessage());
            logobj1.setPerson_ID(PersonId_Main);
            logobj1.setExceptionType(e1.getClass().toString());
            logobj1.setAppVersion(pInfo.versionName);
            logobj1.setClassName("SynckingThreadFor_Phase5_QuestioonairSaving");
            logobj1.setLoginMobile(LoginMobile_Main);
            logobj1.setDateTime(DateMain);
            logobj1.setMethodName("doInBackground");

            List<LogPrerna> lstPrg = null;
            lstPrg = obj1.select_tbl_LogPrerna(logobj1);
            if (lstPrg != null && lstPrg.size() > 0) {
                obj1.update_tbl_LogPrerna(logobj1);
            } else {
                obj1.insert_into_tbl_LogPrerna(logobj1);
            }
            obj1.close();
        } catch (IOException e1) {
            isServerConnectionFailed = true;
            e1.printStackTrace();
            TeacherDataSource obj1 = new TeacherDataSource(context);
            obj1.open();
            LogPrerna logobj1 = new LogPrerna();
            logobj1.setErrorMessage(e1.getMessage());
            logobj1.setPerson_ID(PersonId_Main);
            logobj1.setExceptionType(e1.getClass().toString());
            logobj1.setAppVersion(pInfo.versionName);
            logobj1.setClassName("SynckingThreadFor_Phase5_QuestioonairSaving");
            logobj1.setLoginMobile(LoginMobile_Main);
            logobj1.setDateTime(DateMain);
            logobj1.setMethodName("doInBackground");

            List<LogPrerna> lstPrg = null;
            lstPrg = obj1.select_tbl_LogPrerna(logobj1);
            if (lstPrg != null && lstPrg.size() > 0) {
                obj1.update_tbl_LogPrerna(logobj1);
            } else {
                obj1.insert_into_tbl_LogPrerna(logobj1);
            }
            obj1.close();
        } catch (Exception e1) {
            isServerConnectionFailed = true;
            e1.printStackTrace();
            TeacherDataSource obj1 = new TeacherDataSource(context);
            obj1.open();
            LogPrerna logobj1 = new LogPrerna();
            logobj1.setErrorMessage(e1.getMessage());
            logobj1.setPerson_ID(PersonId_Main);
            logobj1.setExceptionType(e1.getClass().toString());
            logobj1.setAppVersion(pInfo.versionName);
            logobj1.setClassName("SynckingThreadFor_Phase5_QuestioonairSaving");
            logobj1.setLoginMobile(LoginMobile_Main);
            logobj1.setDateTime(DateMain);
            logobj1.setMethodName("doInBackground");

            List<LogPrerna> lstPrg = null;
            lstPrg = obj1.select_tbl_LogPrerna(logobj1);
            if (lstPrg != null && lstPrg.size() > 0) {
                obj1.update_tbl_LogPrerna(logobj1);
            } else {
                obj1.insert_into_tbl_LogPrerna(logobj1);
            }
            obj1.close();
        }
        return obj;
    }

    /**
     * Posts the "GetFileUpload" action to the domain URL returned earlier; every exception is
     * printed and swallowed, so the caller gets null and leaves that photo as it is.
     */
    private Object getFileSizeAndUrl(String DomainPath, String fileName, String userName, String FileFor) {
        Object obj = null;
        SharedPreferences shrdTockens = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessTocken = shrdTockens.getString("AccessToken", "");
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);
            obj = CallWebApi.callWebApiPostMethodForFileWithDomainPath(DomainPath, "GetFileUpload", fileName, userName, FileFor, accessTocken);
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return obj;
    }

    /**
     * Calls the "Upasthiti" controller with mode GetFileSizeAndUrl to learn the upload base URL.
     * On an unauthorized reply it starts ThreadToUpdateToken and returns null; on exceptions it
     * also returns null.
     */
    private Object getDomainPath(String ReqUrl, String fileName, String FileFor) {
        Object obj = null;
        SharedPreferences shrdTockens = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessTocken = shrdTockens.getString("AccessToken", "");

        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);
            obj = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", ReqUrl, fileName, FileFor, accessTocken);
            if (obj != null && obj.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return obj;
    }

    /**
     * Sends the part of the local file the server lacks, starting at fileLenInServer, as one POST
     * per full 1 MB chunk and then one POST for the leftover bytes. It returns true only when the
     * final request returns HTTP 200, or when there is no leftover and the byte count matches; a
     * missing file, an IO error or any non-200 reply gives false.
     */
    private boolean sendFileResumable(String reqURL, String photoFileNameMain, long fileLenInServer, String responeStatusCode, String UPLFolderPath, String filePath) {

        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream fis = null;
            long fileLength = 0;
            try {
                fis = new FileInputStream(filePath);
                // For a local file stream, available() here gives the file size before any skip.
                fileLength = fis.available();
            } catch (IOException e2) {
                closeStream(fis);
                return false;
            }
            long skipedBytes = fileLenInServer;
            int streamLen = 0;
            int quotient = 0;
            int remainder = 0;
            try {
                // After skipping the bytes already on the server, the rest is split into whole
                // megabytes and a leftover; e.g. a 2,600,000-byte file with 500,000 on the server
                // leaves 2,100,000, which gives quotient 2 (2,097,152 bytes) and remainder 2,848.
                fis.skip(skipedBytes);
                streamLen = fis.available();
                int mb = 1024 * 1024;
                quotient = streamLen / mb;
                remainder = streamLen - (quotient * mb);
            } catch (IOException e2) {
                closeStream(fis);
                return false;
            }

            int mb = 1024 * 1024;
            long availableToRead = 0;
            int i = 0;
            // Counting starts at the server's byte count and is compared with fileLength only when
            // there is no leftover chunk.
            long totalRead = fileLenInServer;
            // bytes read into the current 1 MB chunk
            long read = 0;
            try {

                // Each full chunk gets its own connection, and the Available header always says 1
                // MB.
                for (i = 0; i < quotient; i++) {
                    URL url = new URL(reqURL);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();

                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "multipart/form-data");
                    conn.setRequestProperty("UserName", responeStatusCode);
                    conn.setRequestProperty("FileName", photoFileNameMain);
                    conn.setRequestProperty("FileFor", UPLFolderPath);
                    conn.setRequestProperty("Available", String.valueOf(mb));

                    // Resume is false only for the very first chunk of an upload the server has
                    // not started; every later chunk, or any upload resuming a partial file, sends
                    // true.
                    if (i > 0 || fileLenInServer > 0) {
                        conn.setRequestProperty("Resume", String.valueOf(true));
                    } else {
                        conn.setRequestProperty("Resume", String.valueOf(false));
                    }

                    conn.setDoOutput(true);
                    conn.connect();
                    BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                    byte[] buffer = new byte[mb];
                    // Reads up to what still fits in the current chunk, because one read may
                    // return fewer bytes than asked; at exactly 1 MB it flushes, resets the count
                    // and breaks to send this request.
                    while ((availableToRead = fis.read(buffer, 0, (int) (mb - read))) != -1) {
                        read += availableToRead;
                        totalRead = totalRead + read;
                        bos.write(buffer, 0, (int) availableToRead);
                        if (read == mb) {
                            bos.flush();
                            read = 0;
                            break;
                        }
                    }
                    bos.close();

                    // Any non-200 reply stops the upload at once, so later chunks and the leftover
                    // are never sent in this run.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    } else {
                        conn.disconnect();
                        return false;
                    }
                    conn.disconnect();
                }
                // The leftover is sent last; with no leftover, success depends only on the byte
                // count check below.
                if (remainder > 0) {
                    URL url = new URL(reqURL);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "multipart/form-data");
                    conn.setRequestProperty("UserName", responeStatusCode);
                    conn.setRequestProperty("FileName", photoFileNameMain);
                    conn.setRequestProperty("FileFor", UPLFolderPath);
                    conn.setRequestProperty("Available", String.valueOf(remainder));

                    // Resume is false only when the whole remaining file fits in this one request
                    // and the server holds none of it.
                    if (quotient == 0 && fileLenInServer == 0) {
                        conn.setRequestProperty("Resume", String.valueOf(false));
                    } else {
                        conn.setRequestProperty("Resume", String.valueOf(true));
                    }
                    // Fixed-length streaming makes the request body exactly remainder bytes, and
                    // the buffer of the same size keeps a single read from going past that.
                    conn.setFixedLengthStreamingMode(remainder);
                    conn.setDoOutput(true);
                    conn.connect();
                    BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                    byte[] buffer = new byte[remainder];
                    long r = 0;
                    while ((availableToRead = fis.read(buffer)) != -1) {
                        r += availableToRead;
                        bos.write(buffer, 0, (int) availableToRead);
                        if (r == remainder) {
                            bos.flush();
                            break;
                        }
                    }
                    bos.close();

                    // This is the only place that returns true for a file with a leftover chunk.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        conn.disconnect();
                        return true;
                    }else{
                        // On failure the server's "Exception" header is only logged; the method
                        // then falls through to return false.
                        String ex = conn.getHeaderField("Exception");
                        Log.i("DEBUG", "Excetion while uploading file : "+ex);
                    }
                    conn.disconnect();
                } else {
                    // Reached only when the remaining bytes were an exact multiple of 1 MB,
                    // including zero when the server already holds the whole file.
                    if (totalRead == fileLength) {
                        return true;
                    }
                }
            } catch (IOException e) {
                return false;
            } finally {
                closeStream(fis);
            }
        } else {
            // A photo whose local file is gone is logged as a missing file and returns false,
            // which sets isAnyFileFailed and blocks the post for the whole list.
            TeacherDataSource obj = new TeacherDataSource(context);
            obj.open();
            LogPrerna logobj = new LogPrerna();
            logobj.setErrorMessage("File Does Not Exit");
            logobj.setPerson_ID(PersonId_Main);
            logobj.setExceptionType("sendFileResumable");
            logobj.setAppVersion(pInfo.versionName);
            logobj.setClassName("SynckingThreadFor_Phase5_QuestioonairSaving");
            logobj.setLoginMobile(LoginMobile_Main);
            logobj.setDateTime(DateMain);
            logobj.setMethodName("doInBackground");

            List<LogPrerna> lstPrg = null;
            lstPrg = obj.select_tbl_LogPrerna(logobj);
            if (lstPrg != null && lstPrg.size() > 0) {
                obj.update_tbl_LogPrerna(logobj);
            } else {
                obj.insert_into_tbl_LogPrerna(logobj);
            }
            obj.close();
        }

        return false;
    }

    /**
     * Closes quietly; the early-return catches above call it because they return before the try
     * with the finally block is entered.
     */
    private void closeStream(FileInputStream fis) {
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostExecute(Object OBJ) {
        super.onPostExecute(OBJ);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        try {
            // A null reply, an empty JSON array or either of the two server error texts goes to
            // showResponseError; any other reply is parsed as a list of entries.
            if (OBJ != null && !OBJ.toString().equalsIgnoreCase("[]") && !OBJ.toString().contains("ResponseError/Error on Server. Kindly report app tech team") && !OBJ.toString().contains("ResponseError/Requested url not valid")) {
                List<tbl_NewKayakalp5Entry> obj = tbl_NewKayakalp5Entry.getListFromServerJson(OBJ.toString());
                if (obj != null && obj.size() > 0 && obj.get(0).getResultString() != null) {
                    // Only the first parsed item's result string decides success; any other value
                    // closes the dialog and does nothing else.
                    if (obj.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource SA05Data_source_ = new TeacherDataSource(context);
                        SA05Data_source_.open();
                        // Every posted entry is marked synced.
                        for (tbl_NewKayakalp5Entry entry : lstforSSAnswerSheet) {
                            SA05Data_source_.Update_IsSyncTrue(entry.getNewKayakalp_ID());
                        }
                        // OBJ is non-null only when the list was non-empty, so reading element 0
                        // here cannot hit an empty list. The value returned is parsed below as the
                        // selected AWC count.
                        String selectedawc=SA05Data_source_.get_lst_tbl_NewKayakalp5Answer_AWC_Survey(lstforSSAnswerSheet.get(0).getNewKayakalp_ID());
                        List allDoneAWCSurvey = SA05Data_source_.select_tbl_AWCSurvayEntry_AWCSChool_ICDS(lstforSSAnswerSheet.get(0).getNewKayakalp_SchoolCode());
                        SA05Data_source_.close();
                        int SelectedAWCCount=0;
                        // An empty or null value counts as zero, while non-numeric text throws and
                        // is logged by the catch below.
                        if(selectedawc!=null&&!selectedawc.equalsIgnoreCase("")){
                            SelectedAWCCount=Integer.parseInt(selectedawc);
                        }
                        // "FromFifth" with at least one selected AWC opens ICDSActivity with the
                        // counts and school code as string extras; "ForWiFi" and "SyncAll" finish
                        // silently; any other mode shows a toast and opens the dashboard.
                        if (ForWhat != null && ForWhat.equalsIgnoreCase("FromFifth")&&SelectedAWCCount>0) {
                            Toast.makeText(context, "" + context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, ICDSActivity.class);
                            intent.putExtra("SelectedAWCCount", ""+SelectedAWCCount);
                            intent.putExtra("DoneAWC", "" + allDoneAWCSurvey.size());
                            intent.putExtra("SchoolCode", lstforSSAnswerSheet.get(0).getNewKayakalp_SchoolCode());
                            context.startActivity(intent);
                        } else if (ForWhat != null && (ForWhat.equalsIgnoreCase("ForWiFi") || ForWhat.equalsIgnoreCase("SyncAll"))) {

                        } else {
                            Toast.makeText(context, "" + context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, DashboardForKayakalpItrt.class);
                            context.startActivity(intent);
                        }
                    }
                }
            } else {
                // showResponseError gets the reply as text, so a null reply arrives as "null",
                // along with the connection-failure flag.
                ResponseStatusCode.showResponseError(context, "" + OBJ, isServerConnectionFailed);
            }
        } catch (Exception ex) {
            // A parse error, a bad count or a failed screen start is logged with method name
            // "onPostExecute", after the dialog has already been closed.
            ex.printStackTrace();

            TeacherDataSource obj1 = new TeacherDataSource(context);
            obj1.open();
            LogPrerna logobj1 = new LogPrerna();
            logobj1.setErrorMessage(ex.getMessage());
            logobj1.setPerson_ID(PersonId_Main);
            logobj1.setExceptionType(ex.getClass().toString());
            logobj1.setAppVersion(pInfo.versionName);
            logobj1.setClassName("SynckingThreadFor_Phase5_QuestioonairSaving");
            logobj1.setLoginMobile(LoginMobile_Main);
            logobj1.setDateTime(DateMain);
            logobj1.setMethodName("onPostExecute");

            List<LogPrerna> lstPrg = null;
            lstPrg = obj1.select_tbl_LogPrerna(logobj1);
            if (lstPrg != null && lstPrg.size() > 0) {
                obj1.update_tbl_LogPrerna(logobj1);
            } else {
                obj1.insert_into_tbl_LogPrerna(logobj1);
            }
            obj1.close();
        }
    }

}
