/*
 * Uploads each pending student's photo documents to a file server, then posts the whole student
 * list for saving and stores the server's reply in the local database. doInBackground walks the
 * list and handles each photo in three steps: it asks the API for an upload endpoint, asks that
 * endpoint how many bytes it already holds, and sends the rest in 1 MiB POST chunks through
 * sendFileResumable. Photos that arrive in full get their local path replaced by the server path
 * and are marked synced. syncFileDataOnly then posts the edited list, and onPostExecute inserts
 * and updates the returned students and photos through TeacherDataSource. A reply containing
 * "Unauthorized from server" starts ThreadToUpdateToken and stops the current step.
 */
package com.zennelio.attendance.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.StudentRegistrationActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.User_Profile;
import com.zennelio.attendance.entity.StudentPhoto;
import com.zennelio.attendance.entity.StudentRegistration;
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
 * Runs with no input parameters and publishes no progress; the result handed to onPostExecute is
 * the raw save reply from syncFileDataOnly, or null.
 */
public class ThreadForStudentSaving extends AsyncTask<Void, Long, Object> {
    Context context;
    Context mContext;
    /**
     * The constructors replace this empty default with the caller's list. doInBackground edits
     * that list in place, changing photo paths and sync flags, before it is posted.
     */
    List<StudentRegistration> studentRegistrationList = new ArrayList<StudentRegistration>();
    ProgressDialog pd;
    String from, DomainPath;
    User_Profile user_profile;
    String mode = "";
    List<StudentPhoto> lstPhotos = new ArrayList<>();
    /**
     * Read in onPostExecute, where a true value skips all local storing.
     */
    Boolean isServerConnectionFailed = false;
    /**
     * Pattern for the timestamp formatted in onPostExecute; kk gives hours 1 to 24.
     */
    String mDateFormate = "dd/MM/yyyy kk:mm:ss";
    /**
     * Filled by getSchoolcodeAndUsername in the constructors. doInBackground needs at least two
     * entries: entry 0, at least six characters long, builds the upload folder, and entry 1 is
     * passed to getDomainPath.
     */
    List<String> Schoolid = new ArrayList<String>();
    /**
     * Server-side location of the photo being uploaded. It is built from the upload URL and kept
     * across steps so that a successful transfer can write it into the photo's local path.
     */
    String photoPath;


    /**
     * Reads the school code entries synchronously on the calling thread, opening and closing the
     * data source around that one query, so Schoolid is ready before execute is called.
     */
    public ThreadForStudentSaving(Context context, List<StudentRegistration> list) {
        this.mContext = context;
        this.context = context; // the background sync's context (the upload reads it throughout)

        this.studentRegistrationList = list;

        TeacherDataSource teacherDataSource = new TeacherDataSource(this.context);
        teacherDataSource.open();

        Schoolid = teacherDataSource.getSchoolcodeAndUsername();

        teacherDataSource.close();


    }

    /**
     * Same setup as the Context constructor but sets only context, leaving mContext null; every
     * later step reads context.
     */
    public ThreadForStudentSaving(StudentRegistrationActivity context, List<StudentRegistration> list) {
        this.context = context;

        this.studentRegistrationList = list;

        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();

        Schoolid = teacherDataSource.getSchoolcodeAndUsername();

        teacherDataSource.close();


    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {

        // Counted once; the loop only edits elements and never adds or removes students.
        int totalSize = studentRegistrationList.size();

        //Do Student Image Upload

        for (int k = 0; k < totalSize; k++) {


            List<StudentPhoto> lstStudentPhotos = studentRegistrationList.get(k).getLstDocument();

            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // Folder path for this month's uploads. It is made of the last two digits of the year,
            // the month without zero padding (Calendar.MONTH is zero-based, hence +1), then
            // "Student" and three slices of the first Schoolid entry. For an entry "ABCDEFGH" in
            // the third month, the path ends in "/3/Student/CD/EF/GH".
            String fileFor = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/Student/" + Schoolid.get(0).substring(2, 4) + "/" + Schoolid.get(0).substring(4, 6) + "/" + Schoolid.get(0).substring(6, Schoolid.get(0).length());


            // Students without documents skip the upload but are still written back and included
            // in the final save.
            if (lstStudentPhotos != null) {
                for (int i = 0; i < lstStudentPhotos.size(); i++) {
                    StudentPhoto studentPhoto = lstStudentPhotos.get(i);
                    Object fileSizeAndUrl = null;
                    // The reply is expected to be JSON with resultString and URL fields.
                    Object DomainPathResponse = getDomainPath(studentPhoto.getFilename(), Schoolid.get(1), fileFor.trim());

                    // On an expired token a refresh is started without waiting for it. break
                    // leaves the photo loop, so this student's remaining photos are not tried, but
                    // the outer loop moves on to the next student. If execute itself throws, the
                    // whole task returns null and nothing is saved.
                    if (DomainPathResponse != null && (DomainPathResponse.toString().contains("Unauthorized from server"))) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();

                            return null;
                        }
                        break;
                    }
                    if (DomainPathResponse != null) {
                        Log.i("DEBUG", DomainPathResponse.toString());
                        String domainPath = (String) DomainPathResponse;
                        try {
                            JSONObject json = new JSONObject(DomainPathResponse.toString());
                            String result = json.getString("resultString");
                            // Only the literal "Sucess" is accepted here; any other resultString,
                            // or a JSON parse error, leaves fileSizeAndUrl null and the photo is
                            // skipped.
                            if (result.equalsIgnoreCase("Sucess")) {
                                String url = json.getString("URL");

                                DomainPath = url;
                                String SchoolID= studentRegistrationList.get(0).getSchool_Code();
                                // Everything before the first "fileupload" in the URL is kept as
                                // the base: "X/fileupload/Y" gives "X/", so photoPath becomes
                                // "X/upload/<folder>/<filename>".
                                String mainURL=url.split("fileupload")[0];

                                photoPath=mainURL+"upload/"+fileFor+"/"+studentPhoto.getFilename();


                                // Asks the upload endpoint how much of this file it already holds,
                                // passing the uploading person's id and the folder. The reply
                                // carries Result, URL and fileLength.
                                fileSizeAndUrl = getFileSizeAndUrl(url, studentPhoto.getFilename(), String.valueOf(studentPhoto.getAddedByPerson_Id()), fileFor.trim());

                                // Same token handling as above: a refresh is started and the rest
                                // of this student's photos are skipped.
                                if (fileSizeAndUrl != null && (fileSizeAndUrl.toString().contains("Unauthorized from server"))) {
                                    try {
                                        new ThreadToUpdateToken(context).execute();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();

                                        return null;
                                    }
                                    break;
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (fileSizeAndUrl != null) {
                        JSONObject json = null;
                        String resultString = null;
                        try {
                            json = new JSONObject(fileSizeAndUrl.toString());
                            resultString = json.getString("Result");
                            // The success word checked at this step is "Success", unlike the
                            // "Sucess" checked for the domain path.
                            if (resultString.equalsIgnoreCase("Success")) {
                                String fileURL = json.getString("URL") + "";
                                String fileLength = json.getString("fileLength") + "";

                                Log.i("DEBUG", "ok");
                                // fileLength becomes the byte offset to resume from, so a file the
                                // server already partly holds continues where it stopped. For
                                // example, fileLength 0 sends the whole file.
                                boolean flagFileSaved = sendFileResumable(fileURL, studentPhoto.getFilename().trim(), Long.parseLong(fileLength), String.valueOf(studentPhoto.getAddedByPerson_Id()), fileFor,studentPhoto.getLocalFilePath().trim());

                                // Only a complete transfer swaps the device path for the server
                                // path and marks the photo synced. Failed photos keep their device
                                // path and are posted unsynced.
                                if (flagFileSaved) {
                                    lstStudentPhotos.get(i).setLocalFilePath(photoPath);
                                    lstStudentPhotos.get(i).setIsSync("true");
                                    Log.i("Debug", "FileTransferred Succesfully");
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            // Stores the photo list, with the paths and sync flags changed above, back on the
            // student before the save.
            studentRegistrationList.get(k).setLstDocument(lstStudentPhotos);
        }//Upload Finished

        // Runs whether some, all or none of the uploads succeeded, so student data is posted
        // regardless of photo outcome.
        Object objFileSync = syncFileDataOnly(studentRegistrationList);
        return objFileSync;
    }

    /**
     * Returns the raw GetFileUpload reply for domainPath, or null if the call throws. The static
     * CallWebApi.url is first reset from the stored API base, because other tasks also write it.
     */
    private Object getFileSizeAndUrl(String domainPath, String filename, String addedById, String fileForPath) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("AccessToken", "");


        Object objFileSye = null;


        try {

            SharedPreferences sharedPreferencesSetUpl = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            String apiUpl = sharedPreferencesSetUpl.getString("URL", null);

            CallWebApi.url = apiUpl;


            objFileSye = CallWebApi.callWebApiPostMethodForFileWithDomainPath(domainPath, "GetFileUpload", filename, addedById, fileForPath, accessToken);


        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return objFileSye;

    }

    /**
     * Calls the "Upasthiti" endpoint with the fixed query "mode=GetFileSizeAndUrl" and the stored
     * access token. It returns the reply, or null after printing a ClientProtocolException or
     * IOException.
     */
    private Object getDomainPath(String filename, String addedBySchoolId, String fileForPath) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("AccessToken", "");

        try {

            Object objFileSize = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl", accessToken);

            return objFileSize;

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Sends the bytes of localfilePath that follow offset to the URL in from, as a series of
     * POSTs. Each request carries UserName, FileName, FileFor, the chunk size in Available and a
     * Resume flag. The body is split into loopSize full 1 MiB chunks plus a remainder: a
     * 2,621,440-byte file with offset 0 gives two 1,048,576-byte chunks and a last chunk of
     * 524,288. The method returns true only when every request answers 200 and the file was sent
     * to its end. Any open, skip, URL or I/O failure returns false.
     */
    private boolean sendFileResumable(String from, String fileName, long offset, String username, String filefor, String localfilePath) {
        int lastbytesize;
        long overAllByteWriten;
        int loopSize;


        FileInputStream fileInputStream = null;

        long totalSize = 0;
        try {
            fileInputStream = new FileInputStream(localfilePath);
            // On a freshly opened file, available() reports its full length; this total decides
            // success at the end when there is no remainder chunk.
            totalSize = fileInputStream.available();
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }

        try {
            fileInputStream.skip(offset);

            // After skipping offset bytes, available() gives what is left. It is cast to int, so
            // the chunk arithmetic assumes files under 2 GiB.
            int remainingSize = (int) (long) fileInputStream.available();
            loopSize = remainingSize / (1024 * 1024);
            lastbytesize = remainingSize - (loopSize * (1024 * 1024));
            overAllByteWriten = offset;
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }


        int maxBufferSize = 1024 * 1024;
        byte[] buffer = new byte[maxBufferSize];

        int bytes;
        long bytesWriten = 0;

        try {
            for (int i = 0; i < loopSize; i++) {
                HttpURLConnection conn = (HttpURLConnection) (new URL(from)).openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", username);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", filefor);
                conn.setRequestProperty("Available", String.valueOf(maxBufferSize));

                // Resume is false only for the very first bytes of the file: the first chunk, with
                // nothing already on the server.
                if (i > 0 || offset > 0)
                    conn.setRequestProperty("Resume", String.valueOf(true));
                else
                    conn.setRequestProperty("Resume", String.valueOf(false));

                conn.setDoOutput(true);
                conn.connect();

                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                // The read length shrinks by the bytes already written, so one request carries at
                // most exactly 1 MiB. Reaching that size flushes, resets the counter and ends this
                // request's body.
                while ((bytes = fileInputStream.read(buffer, 0, (int) (maxBufferSize - bytesWriten))) != -1) {
                    bytesWriten += bytes;
                    overAllByteWriten += bytes;

                    bos.write(buffer, 0, bytes);

                    if (bytesWriten == maxBufferSize) {
                        bos.flush();
                        bytesWriten = 0;
                        break;
                    }
                }
                bos.close();
                int serverResponseCode = conn.getResponseCode();

                // A non-200 answer stops this file at once and returns false; later chunks are not
                // sent.
                if (serverResponseCode == HttpURLConnection.HTTP_OK) {

                    conn.disconnect();
                } else {
                    conn.disconnect();
                    return false;
                }


            }


            // The remainder goes as its own request after the full chunks, with streaming fixed to
            // its exact size.
            if (lastbytesize > 0) {
                HttpURLConnection conn = (HttpURLConnection) (new URL(from)).openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", username);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", filefor);
                conn.setRequestProperty("Available", String.valueOf(lastbytesize));


                // Resume is false only when this remainder is the whole file.
                if (loopSize == 0 && offset == 0)
                    conn.setRequestProperty("Resume", String.valueOf(false));
                else
                    conn.setRequestProperty("Resume", String.valueOf(true));


                conn.setFixedLengthStreamingMode(lastbytesize); // to avoid buffering the whole multipart in memory
                conn.setDoOutput(true);
                conn.connect();
                // get an output stream so we can write the contents of the file to it
                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                long byted = 0;
                byte[] buffe = new byte[lastbytesize];
                // buffe is sized to the remainder, so one read normally fills it; the loop stops
                // once lastbytesize bytes are written.
                while ((bytes = fileInputStream.read(buffe)) != -1) {
                    byted += bytes;


                    bos.write(buffe, 0, bytes);

                    if (byted == lastbytesize) {
                        bos.flush();
                        break;
                    }

                }
                bos.close();
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {

                    conn.disconnect();
                    // Success on the last chunk returns true directly and never reaches the
                    // total-size check below.
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    return false;
                }
            }
            // Reached only when there was no remainder. It is true when the full chunks covered
            // the rest of the file, e.g. a 1,048,576-byte file from offset 0, or when offset
            // already equalled the file length so nothing was sent.
            if (overAllByteWriten == totalSize)
                return true;



        } catch (MalformedURLException menu) {

        } catch (IOException e) {

        } finally {
            closeQuietly(fileInputStream);
        }
        // Reached after a caught MalformedURLException or IOException, or when the byte total does
        // not match.
        return false;
    }

    /**
     * Close helper used on every exit path of sendFileResumable. It accepts null, and a failure to
     * close is ignored because the upload result is already decided.
     */
    private static void closeQuietly(FileInputStream stream) {
        if (stream == null)
            return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }


    /**
     * Posts the student list as JSON with mode SaveStudentRegistration and returns the raw reply.
     * An empty list makes no request and returns the DataNotFound text instead. An unauthorized
     * reply starts a token refresh and returns null. Exceptions from the call are printed and
     * leave the reply null.
     */
    private Object syncFileDataOnly(List<StudentRegistration> list) {


        Object postResponse = null;
        if (list.size() > 0) {
            String jsonString = "";

            if (list != null)
                jsonString = StudentRegistration.getJsonStringFromStudentList(list);

            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String accessToken = sharedPreferences.getString("AccessToken", "");


            try {

                SharedPreferences sharedPreferencesSetUpl = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                String apiUpl = sharedPreferencesSetUpl.getString("URL", null);

                CallWebApi.url = apiUpl;


                postResponse = CallWebApi.callWebApiPostMethodwithMode2("StudentRegistration", jsonString, "mode=SaveStudentRegistration", accessToken);

                if (postResponse != null && (postResponse.toString().contains("Unauthorized from server"))) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        return null;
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
            return postResponse;

        } else {
            return context.getResources().getString(R.string.DataNotFound) + "";
        }

    }

    /**
     * Runs on the UI thread and stores the reply only when it is a non-empty, non-error string of
     * student JSON. Each returned student is inserted, then marked synced and updated, and its
     * photos are marked and updated the same way.
     */
    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (result != null && !isServerConnectionFailed) {

            if (result.toString().equalsIgnoreCase("[]") || (result.toString().contains("ResponseError"))) {
                // Nothing to store for an empty or error response
            } else {
                String JsonResult = (String) result;

                if (JsonResult != null && !JsonResult.equalsIgnoreCase("") && !JsonResult.equalsIgnoreCase("[]")) {


                    TeacherDataSource teacherDataSource = null;
                    try {
                        List<StudentRegistration> listofStudentFromServerJson;
                        listofStudentFromServerJson = StudentRegistration.getListofStudentFromServerJson(JsonResult);

                        teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        for (StudentRegistration studentRegistration : listofStudentFromServerJson) {
                            // Blank registration numbers are stored as null rather than empty
                            // text, both on insert and on the later update.
                            if (studentRegistration.getStudentRegistrationNumber() == null || studentRegistration.getStudentRegistrationNumber().equalsIgnoreCase("")) {
                                studentRegistration.setStudentRegistrationNumber(null);
                            }
                            teacherDataSource.insertStudentClassWiseModul(studentRegistration);
                        }

                        SimpleDateFormat sdfDate = new SimpleDateFormat(mDateFormate);
                        Date now = new Date();
                        String strDate = sdfDate.format(now);
                        // Students and StudentPhotos hold only the last update's return value, so
                        // the checks below depend on the final row updated rather than on a total.
                        long Students = 0;
                        long StudentPhotos = 0;

                        if (listofStudentFromServerJson != null && listofStudentFromServerJson.size() > 0) {
                            for (StudentRegistration studentRegistration : listofStudentFromServerJson) {
                                if (studentRegistration.getStudentRegistrationNumber() == null || studentRegistration.getStudentRegistrationNumber().equalsIgnoreCase("")) {
                                    studentRegistration.setStudentRegistrationNumber(null);
                                }
                                studentRegistration.setIsSync("true");
                                // The sync time is stored as the text of Date.toString, not in
                                // mDateFormate.
                                studentRegistration.setIsSyncDate(String.valueOf(new Date()));
                                Students = teacherDataSource.updateTableAfterSavingDataStudent(studentRegistration);
                            }

                            if (Students > 0) {

                                for (int i = 0; i < listofStudentFromServerJson.size(); i++) {
                                    if (listofStudentFromServerJson.get(i).getLstDocument() != null && listofStudentFromServerJson.get(i).getLstDocument().size() > 0) {
                                        for (StudentPhoto studentPhotos : listofStudentFromServerJson.get(i).getLstDocument()) {
                                            studentPhotos.setIsSync("true");
                                            studentPhotos.setIsSyncDate(String.valueOf(new Date()));
                                            StudentPhotos = teacherDataSource.updateTableAfterSavingImagesStudent(studentPhotos);
                                        }
                                        // Checked once per student with documents, so the
                                        // attendance screen and toast can be launched once for
                                        // each such student.
                                        if (StudentPhotos > 0) {
                                            Intent i2 = new Intent(context, StudentOrTeacherAttendance.class);
                                            i2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // WifiWatcher's context is no Activity
                                            context.startActivity(i2);
                                            Toast.makeText(context, "Photo Update Sucessfully !!", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }

                            }
                        }

                        teacherDataSource.close();


                    } catch (Exception ex) {
                        // Any exception from parsing or the database lands here. It is logged only
                        // with a fixed message, and the data source is closed if it was opened.
                        Log.i("DEBUG", "Error in deserialization");
                        if (teacherDataSource != null)
                            teacherDataSource.close();
                    }

                }

            }

        }

    }
}
