/*
 * Uploads locally stored renovation entries, their answers and their photos to a web API in the
 * background, then marks the local rows as synced. doInBackground reads entries from
 * TeacherDataSource and attaches each entry's answers and photos. For each entry with photos it
 * asks getDomainPath for an upload URL, getFileSizeAndUrl for how many bytes the server already
 * holds, and sendFileResumable to send the rest in chunks. syncFileDataOnly then posts all entries
 * as JSON. onPostExecute parses the reply, updates entry, answer and photo rows, opens
 * StudentOrTeacherAttendance and shows a toast; an unauthorized reply instead starts
 * ThreadToUpdateToken.
 */
package com.zennelio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.KayakalpAnswers;
import com.zennelio.attendance.entity.KayakalpPhotoes;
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
 * Runs with no input parameters; the result handed to onPostExecute is the raw reply from the data
 * sync, a not-found message, or null.
 */
public class SyncingThreadForNewDynamicRenovationData extends AsyncTask<Void, Long, Object> {
    // Size of one upload chunk in bytes (1 MB)
    private static final int FILE_CHUNK_SIZE = 1048576;

    String from;
    List<Tbl_Answer> list;
    String mode = "";
    Context context;
    ProgressDialog pd;
    String ActivityId = "";
    /**
     * Server-side location of the photo currently being uploaded; it is rebuilt for every photo
     * and copied into that photo only after its upload succeeds.
     */
    String photoPath = "";
    /**
     * onPostExecute processes the result only while this is false.
     */
    Boolean isServerConnectionFailed = false;
    User user = new User();
    List<KayakalpAnswers> mListOfKayakalpAns = new ArrayList<KayakalpAnswers>();
    List<KayakalpPhotoes> lstphotos = new ArrayList<KayakalpPhotoes>();
    /**
     * These three lists are overwritten on each pass of the read loops in doInBackground, so they
     * only hold the most recently read rows.
     */
    List<tbl_NewKayakalpAnswer> getListFromLocalDB;
    List<tbl_NewKayakalpEntry> getAnswerSheetFromLocalDB;
    List<tbl_NewKayakalpEntryPhoto> getListOfPhoto;

    /**
     * The context is used for the database, shared preferences, string resources, the toast and
     * starting the next activity.
     */
    public SyncingThreadForNewDynamicRenovationData(Context context) {
        this.context = context;
        list = list;
        this.mode = mode;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }

    @Override
    protected Object doInBackground(Void... params) {
        // The data source stays open for the whole background run and is closed on every return
        // path below.
        TeacherDataSource source = new TeacherDataSource(context);
        source.open();
        getAnswerSheetFromLocalDB = source.getAnswerSheetOfKayakalpRenovation();
        //code to set answer && photo along with data
        if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
            for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
                // Loads the answers belonging to this entry and stores them on it, so they travel
                // with the entry in the JSON posted later.
                getListFromLocalDB = source.getQuestionairOfKayakalpRenovation(getAnswerSheetFromLocalDB.get(i));
                getAnswerSheetFromLocalDB.get(i).setLstAnswer(getListFromLocalDB);
                if (getListFromLocalDB != null && getListFromLocalDB.size() > 0) {
                    for (int j = 0; j < getListFromLocalDB.size(); j++) {
                        getListOfPhoto = source.getKayakalpRenovationPhotos(getListFromLocalDB.get(j));
                        getAnswerSheetFromLocalDB.get(i).setLstPhoto(getListOfPhoto);
                    }
                }
            }
        }
        // Element 0 is sliced into the upload folder path and must be at least 6 characters long;
        // element 1 is sent as the user name when requesting the upload URL.
        List<String> getSchoolcodeAndUsernamelist = source.getSchoolcodeAndUsername();
        source.getSA05Details();
        // This person id is sent as the user id in both the file-size lookup and the chunked
        // upload.
        int UserId = source.getSA05Details().getPerson_Id();
        for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
            List<tbl_NewKayakalpEntryPhoto> lstKayakalpPhoto = getAnswerSheetFromLocalDB.get(i).getLstPhoto();
            Calendar now = Calendar.getInstance();

            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH);
            // Keeps only the last two digits of the four-digit year.
            String myMonth = String.valueOf(year).substring(2, 4);

            // Builds year/month/Kayakalp/a/b/c from element 0: for a value "XY1234567" in the
            // third month this gives "YY/3/Kayakalp/12/34/567", where YY is the two-digit year.
            String filePath = myMonth + "/" + (month + 1) + "/Kayakalp/" + getSchoolcodeAndUsernamelist.get(0).substring(2, 4) + "/" +
                    getSchoolcodeAndUsernamelist.get(0).substring(4, 6) + "/" + getSchoolcodeAndUsernamelist.get(0).substring(6, getSchoolcodeAndUsernamelist.get(0).length());

            if (lstKayakalpPhoto != null && lstKayakalpPhoto.size() > 0) {
                // Only entries that have photos contact the upload service; entries without photos
                // go straight to the data sync below.
                Object domainPath = getDomainPath("", getSchoolcodeAndUsernamelist.get(1), filePath.trim());
                if (domainPath != null && domainPath.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                        // The break ends photo handling for every remaining entry, but the data
                        // sync after the loop still runs.
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        source.close();
                        return null;
                    }

                } else if (domainPath != null) {
                    Log.i("DEBUG", "" + domainPath.toString());
                    String ff = (String) domainPath;
                    JSONObject getResultStirng = null;
                    try {
                        getResultStirng = new JSONObject(domainPath.toString());
                        // The reply must carry a resultString field matching the literal compared
                        // here, ignoring case; otherwise no photo of this entry is uploaded.
                        if (getResultStirng.getString("resultString").equalsIgnoreCase("Sucess")) {
                            String url = getResultStirng.getString("URL");
                            for (int j = 0; j < lstKayakalpPhoto.size(); j++) {

                                // Drops everything from "fileupload" onward in the returned URL
                                // and adds "upload/", the folder path and the file name;
                                // "base/fileupload/h" becomes "base/upload/<filePath>/<name>".
                                photoPath = url.split("fileupload")[0] + "upload/" + filePath + "/" + lstKayakalpPhoto.get(j).getNewKayakalpPhoto_FileName();
                                // The reply reports how many bytes of this file the server already
                                // holds, so an interrupted upload can resume.
                                Object ob1 = getFileSizeAndUrl(url, filePath + "/" + lstKayakalpPhoto.get(j).getNewKayakalpPhoto_FileName(), String.valueOf(UserId), filePath.trim());
                                if (ob1 != null && ob1.toString().contains("Unauthorized from server")) {
                                    try {
                                        new ThreadToUpdateToken(context).execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    source.close();
                                    // An unauthorized reply here aborts the whole run, so no entry
                                    // data is posted either.
                                    return null;
                                } else if (ob1 != null) {

                                    JSONObject jso = new JSONObject(ob1.toString());
                                    if (jso.getString("Result").equalsIgnoreCase("Success")) {
                                        String publicUrl = jso.getString("URL");
                                        // fileLength becomes the offset sendFileResumable skips
                                        // before sending.
                                        String fileTosend = jso.getString("fileLength");
                                        Log.i("DEBUG", "ok");
                                        //uploading file here
                                        if (sendFileResumable(publicUrl, lstKayakalpPhoto.get(j).getNewKayakalpPhoto_FileName().trim(), Long.parseLong(fileTosend),
                                                String.valueOf(UserId), filePath, lstKayakalpPhoto.get(j).getNewKayakalpPhoto_Path().trim())) {
                                            // The stored path is replaced only after a successful
                                            // upload; a failed upload leaves the device path in
                                            // the photo row that is posted.
                                            lstKayakalpPhoto.get(j).setNewKayakalpPhoto_Path(photoPath);
                                            Log.i("Debug", "FileTransferred Succesfully");
                                        }

                                    }
                                }
                            }


                        }
                    } catch (JSONException e) {
                        // A malformed reply skips the remaining photos of this entry only; the
                        // entry is still posted with the data sync.
                        e.printStackTrace();

                    }
                }
            }
            // Writes back the same photo list, now holding server paths for photos that were
            // uploaded.
            getAnswerSheetFromLocalDB.get(i).setLstPhoto(lstKayakalpPhoto);
        }
        // Every entry is posted, whether or not its photos were uploaded.
        Object ObjectForDataOnly = syncFileDataOnly(getAnswerSheetFromLocalDB);
        source.close();
        return ObjectForDataOnly;

    }

    /**
     * Returns the raw reply, or null when any exception occurs during the call.
     */
    private Object getFileSizeAndUrl(String URL, String fileName, String UserId, String fileFor) {

        SharedPreferences shareP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = shareP.getString("AccessToken", "");
        Object ob1 = null;

        try {
            SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // CallWebApi.url is a shared static value, so it is reloaded from preferences before
            // each call.
            CallWebApi.url = pref.getString("URL", null);
            ob1 = CallWebApi.callWebApiPostMethodForFileWithDomainPath(URL, "GetFileUpload", fileName, UserId, fileFor, accessToken);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ob1;

    }

    /**
     * Returns null after starting a token refresh when the reply says unauthorized, so the caller
     * then skips this entry's photos.
     */
    private Object getDomainPath(String URL, String UserName, String FileFor) {
        SharedPreferences shareP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = shareP.getString("AccessToken", "");
        Object ob1 = null;
        try {
            SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = pref.getString("URL", null);
            ob1 = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", URL, UserName, FileFor, accessToken);
            if (ob1 != null && ob1.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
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
        return ob1;
    }

    // Uploads the file in 1 MB chunks followed by a final smaller chunk, skipping bytes already on the server
    private boolean sendFileResumable(String fileUrl, String fileName, long bytesAlreadyWritten, String UserName, String FileFor, String uri) {

        FileInputStream filein = null;
        BufferedOutputStream bos = null;
        byte[] buffer;
        long temp;
        long fileTotalSize;
        long bytesWritten;
        HttpURLConnection c;
        long remainingBytes;
        int finalChunkSize;

        try {
            filein = new FileInputStream(uri);
            // available() on a freshly opened file stream reports its full size, used at the end
            // to check that all bytes were counted.
            fileTotalSize = filein.available();

        } catch (IOException e1) {
            return false;
        }

        try {
            // Skips the bytes the server already holds so only the rest is sent.
            filein.skip(bytesAlreadyWritten);
            remainingBytes = filein.available();
            // The remainder after whole chunks: 2621440 remaining bytes give two full chunks and a
            // final chunk of 524288.
            finalChunkSize = (int) (remainingBytes - ((remainingBytes / FILE_CHUNK_SIZE) * FILE_CHUNK_SIZE));
            temp = 0;
            bytesWritten = bytesAlreadyWritten;

            // One HTTP POST per full 1 MB chunk; a non-200 reply stops the upload and returns
            // false.
            for (int i = 0; i < (remainingBytes / FILE_CHUNK_SIZE); i++) {
                c = (HttpURLConnection) new URL(fileUrl).openConnection();
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "multipart/form-data");
                c.setRequestProperty("UserName", UserName);
                c.setRequestProperty("FileName", fileName);
                c.setRequestProperty("FileFor", FileFor);
                c.setRequestProperty("Available", String.valueOf(FILE_CHUNK_SIZE));

                // Resume is false only for the very first request of a file with nothing yet on
                // the server, telling the server to start a new file.
                if (i > 0 || bytesAlreadyWritten > 0) {
                    c.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    c.setRequestProperty("Resume", String.valueOf(false));
                }

                c.setDoOutput(true);
                c.connect();

                bos = new BufferedOutputStream(c.getOutputStream());

                buffer = new byte[FILE_CHUNK_SIZE];

                int len;
                // Reads until exactly one chunk has been written, since a single read may return
                // fewer bytes than asked for; temp counts the bytes in the current chunk.
                while ((len = filein.read(buffer, 0, (int) (FILE_CHUNK_SIZE - temp))) != -1) {
                    temp += len;
                    bytesWritten = (bytesWritten + len);
                    bos.write(buffer, 0, len);

                    // Resetting temp lets the next chunk's reads start again from a full chunk
                    // size.
                    if (temp == FILE_CHUNK_SIZE) {
                        bos.flush();
                        temp = 0;
                        break;
                    }
                }
                bos.close();

                int response1 = c.getResponseCode();
                if (response1 != HttpURLConnection.HTTP_OK) {
                    c.disconnect();
                    return false;
                } else {
                    c.disconnect();
                }
            }

            // The leftover bytes go in one last request whose Available header states their count.
            if (finalChunkSize > 0) {
                c = (HttpURLConnection) new URL(fileUrl).openConnection();
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "multipart/form-data");
                c.setRequestProperty("UserName", UserName);
                c.setRequestProperty("FileName", fileName);
                c.setRequestProperty("FileFor", FileFor);
                c.setRequestProperty("Available", String.valueOf(finalChunkSize));

                // Resume is false here only when there were no full chunks and nothing was already
                // on the server, i.e. the whole file fits in this one request.
                if ((remainingBytes / FILE_CHUNK_SIZE) == 0 && bytesAlreadyWritten <= 0) {
                    c.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    c.setRequestProperty("Resume", String.valueOf(true));
                }

                // Fixed-length mode makes the body exactly finalChunkSize bytes, matching the
                // buffer size.
                c.setFixedLengthStreamingMode(finalChunkSize);
                c.setDoOutput(true);
                c.connect();

                bos = new BufferedOutputStream(c.getOutputStream());

                buffer = new byte[finalChunkSize];

                int len;
                temp = 0;
                // The buffer is sized to the remainder, so the loop stops once that many bytes are
                // written or the file ends.
                while ((len = filein.read(buffer)) != -1) {
                    temp += len;
                    bos.write(buffer, 0, len);

                    if (temp == finalChunkSize) {
                        bos.flush();
                        break;
                    }
                }
                bos.close();

                int response1 = c.getResponseCode();
                if (response1 != HttpURLConnection.HTTP_OK) {
                    Log.i("DEBUG", "Excetion while uploading file : " + c.getHeaderField("Exception"));
                    c.disconnect();
                    return false;
                } else {
                    c.disconnect();
                }
                // After a successful final chunk the method returns true without comparing byte
                // counts.
                return true;
            }
            // Reached only when the remaining size was an exact multiple of the chunk size;
            // bytesWritten counts only the full-chunk loop.
            return (bytesWritten == fileTotalSize);
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                // The input file is closed on every exit, including failed requests.
                filein.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Posts all entries as one JSON payload; an empty list returns the localized not-found message
     * without calling the server.
     */
    private Object syncFileDataOnly(List<tbl_NewKayakalpEntry> getAnswerSheetFromLocalDB) {

        if (getAnswerSheetFromLocalDB.size() > 0) {
            String json;
            Object response = null;
            json = tbl_NewKayakalpEntry.getJsonStringFormUserObject1(getAnswerSheetFromLocalDB);

            SharedPreferences shareP = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String accessToken = shareP.getString("AccessToken", "");

            try {
                SharedPreferences pref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = pref.getString("URL", null);
                // The reply is returned as is for onPostExecute to parse; exceptions leave it
                // null.
                response = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", json, "mode=SaveNewKayakalp", "");
                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                        return null;
                    } catch (Exception e) {
                        e.printStackTrace();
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
            return response;
        } else {
            String msg = "" + context.getResources().getString(R.string.DataNotFound);
            return msg;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // A null result, an empty JSON array, or a reply containing ResponseError ends here with
        // no toast and no database change.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
            String rsult = (String) result;
            if (rsult != null && !rsult.equalsIgnoreCase("") && !rsult.equalsIgnoreCase("[]")) {
                TeacherDataSource source = null;
                try {
                    source = new TeacherDataSource(context);
                    source.open();
                    // Parses the server reply back into entry objects carrying their ids, answers
                    // and photos.
                    List<tbl_NewKayakalpEntry> DataSyncingStatus = tbl_NewKayakalpEntry.gettbl_Answer_Sheet(rsult);
                    // Only the first returned entry's result string decides whether anything is
                    // marked as synced. Answer and photo rows are taken from every returned
                    // entry.
                    if (DataSyncingStatus.get(0).getResultString() != null && DataSyncingStatus.get(0).getResultString().equalsIgnoreCase("Success")) {
                        // Every sync date is written in dd/MM/yyyy form using the current day.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        for (tbl_NewKayakalpEntry Id : DataSyncingStatus) {
                            if (Id.getEntry_Id() != null) {
                                Id.setIsDataSyncked("true");
                                Id.setIsPhotoSyncked("true");
                                Id.setDataSynckedDate(simpleDateFormat.format(new Date()));
                                Id.setPhotoSynckedDate(simpleDateFormat.format(new Date()));
                                // Only entries with an id are marked as data and photo synced.
                                source.updateTbl_newEntryData(Id);
                            }
                        }


                        for (tbl_NewKayakalpEntry entry : DataSyncingStatus) {
                            if (entry.getLstAnswer() != null && entry.getLstAnswer().size() > 0) {
                                for (tbl_NewKayakalpAnswer updateAnswerSyncing : entry.getLstAnswer()) {
                                    updateAnswerSyncing.setIsSynced("true");
                                    updateAnswerSyncing.setIsSyncDate(simpleDateFormat.format(new Date()));
                                    source.updateTbl_AnswerData(updateAnswerSyncing);
                                }
                            }

                            if (entry.getLstPhoto() != null && entry.getLstPhoto().size() > 0) {
                                for (tbl_NewKayakalpEntryPhoto photosyncing : entry.getLstPhoto()) {
                                    photosyncing.setIsSynced("true");
                                    photosyncing.setIsSyncDate(simpleDateFormat.format(new Date()));
                                    source.updateTbl_PhotoesImages(photosyncing);
                                }

                            }
                        }
                    } else {
                        // A non-success result closes the database and returns before the toast.
                        source.close();
                        return;
                    }

                    // Navigation happens only on a success result when parsing and the database
                    // updates raise no exception. The success toast below is also shown after an
                    // exception.
                    Intent intent = new Intent(context, StudentOrTeacherAttendance.class);
                    context.startActivity(intent);
                    source.close();


                } catch (Exception e) {
                    // A parse or database failure is only logged; the toast after this block is
                    // still shown.
                    Log.i("DEBUG", "Error in deserialization");
                    if (source != null) {
                        source.close();
                    }
                }
            }
            // Shown whenever the outer result check passes, except when the success check above
            // returned early.
            Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

        }

    }
}
