/*
 * Uploads the photos attached to a batch of inspection answers and then posts the answers
 * themselves, off the main thread. For each photo, doInBackground makes one server call for an
 * upload address and a second for a target URL plus a byte count already received, then streams
 * the rest of the local file in 1 MiB POSTs through sendFileResumable. syncFileDataOnly then posts
 * each answer as JSON and keeps every non-null reply in savedReplies, which onPostExecute parses
 * on the main thread to flag the returned answers and photos as synced in the local database.
 * Every server call first reads the access token and base URL from shared preferences and sets the
 * static CallWebApi.url. A reply containing "Unauthorized from server" starts a token refresh and
 * cuts the current loop short.
 */
package com.zennelio;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.User_Profile;
import com.zennelio.attendance.entity.KayakalpAnswers;
import com.zennelio.attendance.entity.KayakalpPhotoes;
import com.zennelio.attendance.entity.TeacherDataSource;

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

/**
 * Runs on a background thread to upload each answer's photos and then post the answers. Back on
 * the main thread it marks the returned records synced. The result is the server's reply text, the
 * DataNotFound text, or null.
 */
public class SyncingThreadForPhotoSaving  extends AsyncTask<Void, Long, Object> {


    User_Profile user_profile;
    Context context;
    ProgressDialog pd;
    String mode="";
    String from;
    /**
     * Set for each photo before its upload starts and copied onto the photo only when
     * sendFileResumable reports success, so it always holds the path of the photo being handled.
     */
    String photoPath;

    List<KayakalpPhotoes> lstPhotos=new ArrayList<>();
    /**
     * Starts false and is never set in this class; onPostExecute requires it to be false before it
     * parses replies and passes it to the error display.
     */
    Boolean isServerConnectionFailed=false;
    List<KayakalpAnswers> answersArrayList=new ArrayList<>();
    /**
     * Filled on the background thread by syncFileDataOnly and read in onPostExecute after
     * doInBackground returns; one entry per answer whose post returned a non-null reply.
     */
    List<String> savedReplies=new ArrayList<>();
    /**
     * Keeps the caller's list itself, so the photo paths and sync flags set during the upload land
     * on the caller's objects.
     */
    public SyncingThreadForPhotoSaving(Context context, List<KayakalpAnswers> answersArrayList) {
        this.context=context;
        this.answersArrayList=answersArrayList;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs off the main thread and returns the reply from syncFileDataOnly, or null if starting a
     * token refresh throws.
     */
    @Override
    protected Object doInBackground(Void... params) {
        // here first syncing data with photo, then fetching data and updating status


        TeacherDataSource source = new TeacherDataSource(context);
        // The data source is opened once, kept open for the whole loop and closed only after the
        // answers are posted.
        source.open();
        // Entry 0 is sliced into folder segments and entry 1 is sent as the user name, so the list
        // needs at least two entries and entry 0 needs at least six characters or substring
        // throws.
        List<String> result = source.getSchoolcodeAndUsername();
        source.getSA05Details();


        // Answers are handled in order; a failed photo is left unsynced but does not stop later
        // photos or answers.
        for (int i=0;i<answersArrayList.size();i++)
        {
            List<KayakalpPhotoes> lstphotos=answersArrayList.get(i).getLstphotos();

            // First sending photos
            // first getting the x y z address form server , then sending header information and addresss

            Calendar currentday = Calendar.getInstance();


            // The folder is rebuilt for every answer but depends only on the current month and the
            // stored code, so it is the same for all answers in one run.
            String nameOfFolder = "";
            int year = currentday.get(Calendar.YEAR);
            int month = currentday.get(Calendar.MONTH);
            // A four-digit year contributes its last two digits; Calendar.MONTH is zero-based,
            // hence the +1 below.
            nameOfFolder += (String.valueOf(year).substring(2, 4) + '/');
            nameOfFolder += (String.valueOf(month + 1) + "/");
            nameOfFolder += ("Kayakalp" + "/");
            nameOfFolder += (result.get(0).substring(2, 4) + "/");
            // For a code of length 10, characters 2–3, 4–5 and 6–9 become the last three folder
            // levels, separated by slashes.
            nameOfFolder += (result.get(0).substring(4, 6) + "/" + result.get(0).substring(6, result.get(0).length()));


            // An answer with no photo list goes straight to the final post with its list
            // unchanged.
            if (lstphotos!=null) {

                for (int j=0; j<lstphotos.size(); j++) {
                    KayakalpPhotoes photoes = lstphotos.get(j);
                    String path = photoes.getNewKayakalpPhoto_FileName();

                    // getting the domain path for this photo from server
                    Object obj = getDomainPath(path, result.get(1), nameOfFolder.trim());
                    // Stays null unless the first reply reports success, which makes the upload
                    // block below skip this photo.
                    Object fileInfo = null;


                    if (obj != null) {
                        //here if string contains
                        if (obj.toString().contains("Unauthorized from server")) {
                            // The refresh runs asynchronously; break leaves only this answer's
                            // photo loop, so later answers still try their photos with the old
                            // token. null is returned only if starting the refresh throws.
                            try {

                                new ThreadToUpdateToken(context).execute();
                                break;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;
                            }
                        }
                    }

                    if (obj != null) {
                        Log.i("DEBUG", "" + obj.toString());
                        String response = (String) obj;
                        try {
                            // A reply that is not a JSON object throws JSONException, caught
                            // below, and this photo is skipped without an upload.
                            JSONObject object = new JSONObject(obj.toString());
                            // Compared case-insensitively against the literal exactly as written;
                            // any other value leaves fileInfo null.
                            if (object.getString("resultString").equalsIgnoreCase("Sucess")) {

                                String IP = object.getString("URL");
                                String schoolcode = answersArrayList.get(0).getSchoolCode();


                                // after file is uploaded completely then store folder name to db
                                photoPath = nameOfFolder + "/" + photoes.getNewKayakalpPhoto_FileName();
                                // photoPath is set before the upload, yet it is copied onto the
                                // photo only after a confirmed upload.
                                fileInfo = getFileSizeAndUrl(IP, photoes.getNewKayakalpPhoto_FileName(), photoes.getAddedBy() + "", nameOfFolder.trim());

                            }

                            if (fileInfo != null) {
                                JSONObject object1 = new JSONObject(fileInfo.toString());
                                if (object1.getString("Result").equalsIgnoreCase("Success")) {
                                    String IP = object1.getString("URL");
                                    // Parsed as the number of bytes already transferred and passed
                                    // to sendFileResumable as the offset where sending resumes.
                                    String fileLength = object1.getString("fileLength");
                                    Log.i("DEBUG", "ok");
                                    boolean isFileUploaded = sendFileResumable(IP, photoes.getNewKayakalpPhoto_FileName().trim(), Long.parseLong(fileLength), photoes.getAddedBy() + "", nameOfFolder, photoes.getNewKayakalpPhoto_Path().trim());
                                    if (isFileUploaded) {


                                        // Only a confirmed upload gives the photo its server-side
                                        // folder path and the "true" sync flag.
                                        lstphotos.get(j).setPhotoPath(photoPath);
                                        lstphotos.get(j).setIsSynced(String.valueOf(true));
                                        Log.i("Debug", "FileTransferred Succesfully");
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }
                }



            // Writes back the same list object that was updated in place above.
            answersArrayList.get(i).setLstphotos(lstphotos);
        }
        // Every answer is posted, including those whose photos failed or were skipped after an
        // unauthorized reply.
        Object response = syncFileDataOnly(answersArrayList);
        source.close();
        return response;
    }


    /*
    This function will call the file upload controller at the given address and
    get the upload URL along with the length of the file already received.
     */
    private Object getFileSizeAndUrl(String IP, String fileName, String userName, String folderPath) {

        // The token is an empty string when no token has been stored.
        SharedPreferences devicePrefes = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = devicePrefes.getString("AccessToken", "");

        Object result = null;
        try {
            SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // CallWebApi.url is static and shared; every call here resets it from preferences, and
            // it becomes null if no URL is stored.
            CallWebApi.url =prefs.getString("URL", null);
            // Any exception is logged and swallowed, so the caller gets null and skips the upload
            // for this photo.
            result = CallWebApi.callWebApiPostMethodForFileWithDomainPath(IP, "GetFileUpload", fileName, userName, folderPath,accessToken);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /*
    This function will call post method of server from file upload controller and
    get the domain path.
     */
    private Object getDomainPath(String path, String username, String filefor) {

        // Uses the same token lookup as getFileSizeAndUrl; the caller reads resultString and URL
        // from the JSON reply.
        SharedPreferences devicePrefes = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = devicePrefes.getString("AccessToken", "");
        Object result = null;
        try {
            SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url =prefs.getString("URL", null);
            // The reply is checked by the caller for the unauthorized text before it is parsed as
            // JSON.
            result = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", path, username, filefor, accessToken);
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
     * Returns true only if every chunk got HTTP 200, or if nothing was left to send past the
     * offset; any I/O failure or non-200 reply gives false.
     */
    private boolean sendFileResumable(String IP, String fileName, long lastBytesTransferredLength, String userId, String nameOfFolder, String localFilePath) {

        long totalLengthOfFile = 0;

        FileInputStream fileStreamOfFile = null;
        // open file from the path
        try {
            fileStreamOfFile = new FileInputStream(localFilePath);

            // available() on a freshly opened file stream is used as the file's total length; it
            // is compared with the bytes sent only when there is no partial tail.
            totalLengthOfFile = fileStreamOfFile.available();


        } catch (IOException e) {
            closeQuietly(fileStreamOfFile);
            return false;
        }

        int remainingBytesBigStructure = 0;
        int subBytesSmallStructure = 0;
        int lengthForEveryChunksSize = (1024 * 1024);
        int availableBytesCounter;
        // Starts at the resume offset and grows only in the full-chunk loop, which is why the
        // final length check is used only when there is no tail.
        long totalBytesTransferredToServer = lastBytesTransferredLength;
        long localTransferredLengthCounter = 0;

        byte[] byteBuffer = new byte[lengthForEveryChunksSize];
        try {
            // skip number of bytes which are already transferred to server and get available bytes for sending
            fileStreamOfFile.skip(lastBytesTransferredLength);
            availableBytesCounter = fileStreamOfFile.available();
            // number of full chunks and the size of the last partial chunk
            remainingBytesBigStructure = availableBytesCounter / lengthForEveryChunksSize;
            // With 2,621,440 bytes left after skipping, that is 2 full chunks of 1,048,576 and a
            // tail of 524,288 bytes.
            subBytesSmallStructure = availableBytesCounter - remainingBytesBigStructure * lengthForEveryChunksSize;
        } catch (IOException e1) {
            closeQuietly(fileStreamOfFile);
            return false;
        }

        HttpURLConnection sentPostForRemainingChunk_httpURLConnection;
        BufferedOutputStream sentPostForRemainingChunk_bufferedOutputStream;
        boolean isUploadSuccessfull = false;
        try {
            // main structure that sends the full chunks, resuming on the server side
            for (int y = 0; y < remainingBytesBigStructure; y++) {
                // Each chunk travels on its own connection with the same identifying headers, so
                // the server can append chunk by chunk.
                sentPostForRemainingChunk_httpURLConnection = (HttpURLConnection) new URL(IP).openConnection();

                sentPostForRemainingChunk_httpURLConnection.setRequestMethod("POST");

                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data");
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("UserName", userId);
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("FileName", fileName);
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("FileFor", nameOfFolder);
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Available", String.valueOf(lengthForEveryChunksSize));

                // Only the first chunk of an upload starting at offset 0 sends Resume=false; every
                // other chunk sends true.
                if (y > 0 || lastBytesTransferredLength > 0) {
                    sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Resume", String.valueOf(true));
                }
                else {
                    sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Resume", String.valueOf(false));
                }

                sentPostForRemainingChunk_httpURLConnection.setDoOutput(true);
                sentPostForRemainingChunk_httpURLConnection.connect();
                sentPostForRemainingChunk_bufferedOutputStream = new BufferedOutputStream(sentPostForRemainingChunk_httpURLConnection.getOutputStream());
                // Reads up to a full buffer at a time and stops once exactly one chunk's worth of
                // bytes has been written to this connection.
                while ((availableBytesCounter = fileStreamOfFile.read(byteBuffer)) != -1) {
                    localTransferredLengthCounter += availableBytesCounter;
                    totalBytesTransferredToServer += availableBytesCounter;
                    sentPostForRemainingChunk_bufferedOutputStream.write(byteBuffer, 0, availableBytesCounter);

                    if (localTransferredLengthCounter == lengthForEveryChunksSize) {
                        // sending chunks of bytes
                        sentPostForRemainingChunk_bufferedOutputStream.flush();
                        localTransferredLengthCounter = 0;
                        // break this loop to skip extra data available in personal buffer to server
                        break;
                    }

                }
                sentPostForRemainingChunk_bufferedOutputStream.close();
                // Reading the response code completes the request; any status other than 200 ends
                // the whole upload with false.
                int responseCode = sentPostForRemainingChunk_httpURLConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    sentPostForRemainingChunk_httpURLConnection.disconnect();
                } else {
                    sentPostForRemainingChunk_httpURLConnection.disconnect();
                    return isUploadSuccessfull;
                }
            }

            // The tail is sent even when there were no full chunks, such as a file smaller than 1
            // MiB.
            if (subBytesSmallStructure > 0) {


                sentPostForRemainingChunk_httpURLConnection = (HttpURLConnection) new URL(IP).openConnection();
                sentPostForRemainingChunk_httpURLConnection.setRequestMethod("POST");

                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data");
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("UserName", userId);
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("FileName", fileName);
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("FileFor", nameOfFolder);
                sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Available", String.valueOf(subBytesSmallStructure));

                // resume unless this is the only chunk of an upload starting at zero
                if (remainingBytesBigStructure == 0 && lastBytesTransferredLength == 0)
                    sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Resume", String.valueOf(false));
                else
                    sentPostForRemainingChunk_httpURLConnection.setRequestProperty("Resume", String.valueOf(true));

                // Fixed-length mode makes the body exactly the tail size, matching the Available
                // header.
                sentPostForRemainingChunk_httpURLConnection.setFixedLengthStreamingMode(subBytesSmallStructure);
                sentPostForRemainingChunk_httpURLConnection.setDoOutput(true);
                sentPostForRemainingChunk_httpURLConnection.connect();
                sentPostForRemainingChunk_bufferedOutputStream = new BufferedOutputStream(sentPostForRemainingChunk_httpURLConnection.getOutputStream());

                // A buffer the size of the tail lets a single read fill it without running past
                // the end of the file.
                byteBuffer = new byte[subBytesSmallStructure];
                localTransferredLengthCounter = 0;
                while ((availableBytesCounter = fileStreamOfFile.read(byteBuffer)) != -1) {
                    localTransferredLengthCounter += availableBytesCounter;
                    sentPostForRemainingChunk_bufferedOutputStream.write(byteBuffer, 0, availableBytesCounter);
                    if (localTransferredLengthCounter == subBytesSmallStructure) {
                        // sending chunks of bytes
                        sentPostForRemainingChunk_bufferedOutputStream.flush();
                        // break this loop to skip extra data available in personal buffer to server
                        break;
                    }
                }
                // here getting response after full work is done ,finally
                sentPostForRemainingChunk_bufferedOutputStream.close();

                int responseCode = sentPostForRemainingChunk_httpURLConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) { // Success response
                    sentPostForRemainingChunk_httpURLConnection.disconnect();
                    isUploadSuccessfull = true;
                } else {
                    // Error response
                    Log.i("DEBUG", "" + "Excetion while uploading file : " + sentPostForRemainingChunk_httpURLConnection.getHeaderField("Exception"));
                    sentPostForRemainingChunk_httpURLConnection.disconnect();
                    return isUploadSuccessfull;
                }
            } else {

                // With no tail, success means offset plus bytes sent equals the file length; a
                // file already fully sent (offset equal to its length) returns true with no
                // request.
                isUploadSuccessfull = totalBytesTransferredToServer == totalLengthOfFile;
            }
        } catch (MalformedURLException e) {
        // Exception
        } catch (IOException e) {
            // Exception
        } finally {
            // The local file is closed on every path through the try, including early returns and
            // swallowed exceptions.
            closeQuietly(fileStreamOfFile);
        }

        return isUploadSuccessfull;
    }

    /**
     * Null-safe close that ignores a failure to close, used where the stream may not have opened.
     */
    private static void closeQuietly(FileInputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }


    /**
     * Returns the reply to the last answer posted, the refresh-triggering reply, null, or the
     * not-found text when the list is empty.
     */
    private Object syncFileDataOnly(List<KayakalpAnswers> answersArrayList) {
        if (answersArrayList.size() > 0) {
            Object objectNew = null;

            // A failure on one answer is logged and the loop moves on to the next answer.
            for (KayakalpAnswers answer : answersArrayList) {
                String employeeDetails = "";

                // Serialises the whole answer, including any photo paths and sync flags set during
                // the upload.
                employeeDetails = KayakalpAnswers.getJsonStringFormUserObject(answer);

                SharedPreferences devicePrefes = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String access_token = devicePrefes.getString("AccessToken", "");

                try {
                    SharedPreferences prefs = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    CallWebApi.url =prefs.getString("URL", null);
                    // If this call throws, objectNew keeps the previous answer's reply, which can
                    // become the return value.
                    objectNew = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", employeeDetails, "mode=SaveNewKayakalp", access_token);
                    // The unauthorized reply is not stored in savedReplies; the loop stops, so the
                    // remaining answers are not posted in this run.
                    if (objectNew != null && objectNew.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                        // Leaves objectNew holding the unauthorized text, which becomes the task's
                        // result.
                        break;
                    }
                    if (objectNew != null) {
                        // Stored in posting order; onPostExecute parses each entry on its own.
                        savedReplies.add(objectNew.toString());
                    }


                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only the last reply is returned; onPostExecute gates on it and then walks every
            // saved reply.
            return (objectNew);
        } else {
            // An empty list yields this text instead of null, so onPostExecute still shows a
            // message.
            return "" + context.getResources().getString(R.string.DataNotFound);
        }


    }




    /**
     * Runs on the main thread after doInBackground; it writes the sync results to the local
     * database and shows one toast or an error message.
     */
    @Override
    protected void onPostExecute(Object employee) {
        super.onPostExecute(employee);

        // Now updating those whose data was saved on server


        if ((employee != null) && !isServerConnectionFailed && !employee.toString().equalsIgnoreCase("[]") && !employee.toString().contains("ResponseError")) {
            // here saving data in database object
            String result = (String) employee;
            // Every answer must have had its reply; an unauthorized or not-found text has none.
            boolean allSaved = savedReplies.size() > 0 && savedReplies.size() == answersArrayList.size();
            // Every saved reply is handled, not just the returned one, so earlier answers are
            // marked even when a later post failed.
            for (String reply : savedReplies) {
            result = reply;

            // Empty and "[]" replies are skipped without touching the database or allSaved.
            if (result != null && !result.equalsIgnoreCase("") && !result.equalsIgnoreCase("[]")) {

                try {
                    // Each record returned by a post is parsed, and that answer and its photos
                    // are marked synced in the local database.
                    KayakalpAnswers answerobj=KayakalpAnswers.getObjectOfQuestionairInspectionFromServerJson(result);



                    // A separate connection is opened and closed for each reply.
                    TeacherDataSource dataSource=new TeacherDataSource(context);
                    dataSource.open();
                    long istrue=0;

                    // Only a reply that carries an id updates the answer row; a reply without one
                    // can still update photo rows below.
                    if (answerobj.getCommon_Id()!=null)
                    {
                        answerobj.setIsSynced("true");
                        answerobj.setIsSyncDate(new Date().toString());

                        // The row count returned here is kept in istrue but does not change the
                        // outcome.
                        istrue=dataSource.updateTableAfterSavingDataKayakalp(answerobj);
                    }

                    if (answerobj.getLstphotos()!=null && answerobj.getLstphotos().size()>0)
                    {
                        for (KayakalpPhotoes photo:answerobj.getLstphotos())
                        {
                            photo.setIsSynced("true");
                            photo.setIsSyncDate(new Date().toString());
                            // The stored path becomes the photo's NewKayakalpPhoto_Path taken from
                            // the parsed reply, not the folder path set in doInBackground.
                            photo.setPhotoPath(photo.getNewKayakalpPhoto_Path());
                            dataSource.updateTableAfterSavingImagesKayakalp(photo);
                        }
                    }

                    dataSource.close(); // here closing connection of database

                } catch (Exception e) {
                    Log.i("DEBUG", "Error in deserialization");
                    // One reply that fails to parse or save turns the final message into an error,
                    // though replies already handled stay marked.
                    allSaved = false;
                }

            }
            }

            // The toast is shown only if every reply could be parsed.
            if (allSaved) {
                Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            } else {
                // Shown when some answers got no reply or some reply failed to parse, even though
                // other rows may have been updated.
                ResponseStatusCode.showResponseError(context, employee, isServerConnectionFailed);
            }

        } else {
            // Reached for a null result, a "[]" reply, a reply containing ResponseError, or the
            // connection-failed flag.
            ResponseStatusCode.showResponseError(context, employee, isServerConnectionFailed);


        }

    }

}
