/*
 * Uploads the document files attached to letter register entries and then posts the entries
 * themselves to a web API, on a background task. doInBackground first reads the person id and the
 * first school's code from local storage and builds a year/month/school folder path. For each
 * document it asks the server for a domain URL, then for an upload URL, and sends the file in 1
 * MiB parts through sendFileResumable. Only when the last upload succeeds does syncFileDataOnly
 * post the whole list. onPostExecute then writes the server's letter ids back into local storage.
 * The progress dialog and the photoPath, PersonId and Schoolid fields are shared between these
 * steps.
 */
package com.zennelio.Register.ELetter.Threads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.ELetter.Entity.ELetterDocumentUpload;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs as an AsyncTask, so onPreExecute and onPostExecute run on the UI thread and doInBackground
 * runs on a worker thread; the result is the raw reply from syncFileDataOnly, or null when any
 * step stops the batch.
 */
public class SavingThreadForReceiveAndDispatchLetterRegistration extends AsyncTask<Void, Long, Object> {

    Context context;
    SweetAlertDialog progressDialog;

    List<T01_ELetterSurveyEntry> caseDetails;
    /**
     * Sent unchanged as the "mode=" query value when the entries are posted.
     */
    String Mode;
    /**
     * When this equals "wifi", ignoring case, no progress dialog is shown.
     */
    String from;
    boolean isServerConnectionFailed;
    String PersonId, Schoolid;
    /**
     * Holds the server-side path built for the document being uploaded; it is written back into
     * that document only after its upload succeeds.
     */
    String photoPath;
    /**
     * Overwritten by each upload, so after the loop it reflects only the most recent upload
     * attempt and gates whether the entries are posted at all.
     */
    boolean isFileTransFerred = false;

    /**
     * Leaves from null, so a progress dialog is shown.
     */
    public SavingThreadForReceiveAndDispatchLetterRegistration(Context context, List<T01_ELetterSurveyEntry> caseDetails, String Mode) {
        this.context = context;
        this.caseDetails = caseDetails;
        this.Mode = Mode;
    }

    public SavingThreadForReceiveAndDispatchLetterRegistration(Context context, List<T01_ELetterSurveyEntry> caseDetails, String Mode, String from) {
        this.context = context;
        this.caseDetails = caseDetails;
        this.Mode = Mode;
        this.from = from;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The whole condition is true exactly when from is not "wifi" (case-insensitive);
        // otherwise progressDialog stays null, which onPostExecute checks before dismissing it.
        if (from == null || from.equalsIgnoreCase("") || !from.equalsIgnoreCase("wifi")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data is syncing....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... params) {

        // This data source stays open through the uploads, and every return path below closes it.
        TeacherDataSource dataSource = new TeacherDataSource(context);
        dataSource.open();
        this.PersonId = String.valueOf(dataSource.getSA05Details().getPerson_Id());

        SchoolDataSource localSchoolDataSource = new SchoolDataSource(context);
        localSchoolDataSource.open();
        List<School> list = localSchoolDataSource.getSchools();
        // Needs at least one stored school; the first one supplies the code used in the folder
        // path.
        School school = list.get(0);
        this.Schoolid = school.getSchoolCode();
        localSchoolDataSource.close();

        Object result = null;
        // With a null or empty list nothing is uploaded or posted, and null is returned.
        if (caseDetails != null && caseDetails.size() > 0) {
            for (int i = 0; i < caseDetails.size(); i++) {
                if (caseDetails.get(i).getListDocument() != null && caseDetails.get(i).getListDocument().size() > 0) {
                    List<ELetterDocumentUpload> listDocument = caseDetails.get(i).getListDocument();
                    if (listDocument.size() > 0) {
                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        // Two-digit year, unpadded month, then three slices of the school code,
                        // which must have at least six characters. For example, a school code
                        // "ABCDEFGH" in March gives "<yy>/3/ELetterRegister/CD/EF/GH".
                        String filePath = String.valueOf(year).substring(2, 4) + "/" + month + "/ELetterRegister/" + this.Schoolid.substring(2, 4) + "/" + this.Schoolid.substring(4, 6) + "/" + this.Schoolid.substring(6, this.Schoolid.length());
                        // Asks the controller for the domain URL under which this folder is
                        // served; null means no reply or an unauthorized reply, and the entry's
                        // documents are skipped.
                        Object isDomainPathExist = getDomainPath("", this.PersonId, filePath.trim());
                        if (isDomainPathExist != null) {
                            Log.i("DEBUG", isDomainPathExist.toString());
                            JSONObject json = null;
                            String url = (String) isDomainPathExist;
                            try {
                                json = new JSONObject(isDomainPathExist.toString());
                                // Uploads go ahead only when resultString equals "Sucess",
                                // ignoring case, exactly as the server reply is compared here;
                                // otherwise this entry is skipped.
                                if (json.getString("resultString").equalsIgnoreCase("Sucess")) {
                                    url = json.getString("URL");
                                    for (int j = 0; j < listDocument.size(); j++) {
                                        // The public path is the part of the domain URL before
                                        // "fileupload", followed by "upload/", the folder path and
                                        // the file name.
                                        photoPath = url.split("fileupload")[0] + "upload/" + filePath + "/" + listDocument.get(j).getLetterDocument_FileName();
                                        // Asks the domain server where to upload this file; a null
                                        // reply leads to the default endpoint in the else branch
                                        // below.
                                        Object fileSizeAndUrl = getFileSizeAndUrl(url, listDocument.get(j).getLetterDocument_FileName(), this.PersonId, filePath.trim());
                                        if (fileSizeAndUrl != null) {
                                            json = new JSONObject(fileSizeAndUrl.toString());
                                            // If Result is anything other than "Success", this
                                            // document is neither uploaded nor updated and the
                                            // loop moves on.
                                            if (json.getString("Result").equalsIgnoreCase("Success")) {
                                                String uploadUrl = json.getString("URL");
                                                json.getString("fileLength");
                                                Log.i("DEBUG", "ok");
                                                // Starts at offset 0, so the whole file is sent. The
                                                // document's stored server path is passed as the
                                                // local file to read, and FileFor is the folder
                                                // path.
                                                this.isFileTransFerred = sendFileResumable(uploadUrl, listDocument.get(j).getLetterDocument_FileName().trim(), Long.parseLong("0"), this.PersonId, filePath.trim(), listDocument.get(j).getLetterDocument_ServerFilePath().trim());
                                                if (isFileTransFerred) {
                                                    listDocument.get(j).setLetterDocument_ServerFilePath(photoPath);
                                                    Log.i("Debug", "FileTransferred Succesfully");
                                                } else {
                                                    dataSource.close();
                                                    // One failed upload abandons the whole batch, so no
                                                    // entry is posted and onPostExecute shows the
                                                    // failure toast.
                                                    return null;
                                                }
                                            }
                                        } else {
                                            Log.i("DEBUG", "ok");
                                            // Fall back to the default upload endpoint
                                            this.isFileTransFerred = sendFileResumable("https://upload.example/fileupload/SaveFileForUpload", listDocument.get(j).getLetterDocument_FileName().trim(), Long.parseLong("0"), this.PersonId, filePath.trim(), listDocument.get(j).getLetterDocument_ServerFilePath().trim());
                                            if (isFileTransFerred) {
                                                listDocument.get(j).setLetterDocument_ServerFilePath(photoPath);
                                                Log.i("Debug", "FileTransferred Succesfully");
                                            } else {
                                                dataSource.close();
                                                return null;
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed reply ends the batch before any entry is posted.
                                e.printStackTrace();
                                dataSource.close();
                                return null;
                            }
                        }
                    }
                }
            }
            // If no entry had documents, isFileTransFerred is still false, so nothing is posted
            // and the result is null.
            result = isFileTransFerred ? syncFileDataOnly(caseDetails) : null;
            dataSource.close();
            return result;

        }
        dataSource.close();
        return null;
    }

    /**
     * Posts every entry as one JSON body to the ELetterData endpoint. On an unauthorized reply it
     * starts a token refresh but still returns that reply. Any exception leaves the result null.
     */
    private Object syncFileDataOnly(List<T01_ELetterSurveyEntry> caseDetails) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceId = sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");
        String caseJson = T01_ELetterSurveyEntry.createJsonFromList(caseDetails);
        Object caseResultUploadedToServer = null;

        try {
            // CallWebApi.url is static, so it is reloaded from preferences before each call.
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            caseResultUploadedToServer = CallWebApi.callWebApiPostMethodwithMode2("ELetterData", caseJson, "mode=" + Mode, AccessToken);
            if (caseResultUploadedToServer != null && caseResultUploadedToServer.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return caseResultUploadedToServer;
    }

    @Override
    protected void onPostExecute(Object objects) {
        super.onPostExecute(objects);
        try {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }

            // A reply of "no_data" skips both branches, so neither toast is shown.
            if (objects == null || !objects.toString().equalsIgnoreCase("no_data")) {

                // Null, an empty JSON array, "-1" or any reply containing "ResponseError" counts
                // as a failure.
                if (objects == null || isServerConnectionFailed || objects.toString().equalsIgnoreCase("[]") || objects.toString().contains("ResponseError")
                        || objects.toString().equalsIgnoreCase("-1") || objects.toString().equalsIgnoreCase("ResponseError/NotAcceptable")) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    Toast.makeText(context, "Fail to save", Toast.LENGTH_SHORT).show();

                } else {
                    List<T01_ELetterSurveyEntry> listResponse = T01_ELetterSurveyEntry.getListFromServerJson(objects.toString());
                    // Only the first reply entry's resultString decides success; any other value
                    // ends here without a toast.
                    if (listResponse.get(0).getResultString() != null && !(listResponse.get(0).getResultString()).equalsIgnoreCase("") && (listResponse.get(0).getResultString()).equalsIgnoreCase("Success")) {

                        long status = 0;
                        TeacherDataSource dataSource = new TeacherDataSource(context);
                        dataSource.open();
                        // Reply entries are read by the same index as the submitted entries, so
                        // the reply is expected to list one entry per letter in the same order.
                        // Each letter gets its server id, and its first reply document is stored
                        // against the local Common_Id.
                        for (int i = 0; i < caseDetails.size(); i++) {
                            status = dataSource.updateLetterIdAfterSaving(caseDetails.get(i).getLetter_LetterNo(), listResponse.get(i));
                            dataSource.updateLetterIdofDocumentAfterSaving(caseDetails.get(i).getCommon_Id(), listResponse.get(i).getLetter_Id(), listResponse.get(i).getListDocument().get(0));
                        }

                        dataSource.close();

                        // status holds only the value returned by the last letter's update, and it
                        // decides which toast is shown and whether SyncDataActivity is opened.
                        if (status > 0) {
                            Toast.makeText(context, context.getResources().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
                            Intent intent1 = new Intent(context, SyncDataActivity.class);
                            context.startActivity(intent1);
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.data_not_save), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server at the given domain URL for the upload URL of one file. An unauthorized
     * reply starts a token refresh and returns null, which makes doInBackground fall back to the
     * default endpoint; other failures return whatever was received, possibly null.
     */
    private Object getFileSizeAndUrl(String url, String fileName, String personId, String filePath) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = sharedPreferences.getString("AccessToken", "");
        Object result = null;
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            result = CallWebApi.callWebApiPostMethodForFileWithDomainPath(url, "GetFileUpload", fileName, personId, filePath, AccessToken);
            if (result != null && result.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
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
        return result;

    }

    /**
     * Calls the controller in "GetFileSizeAndUrl" mode with an empty url. An unauthorized reply
     * starts a token refresh and returns null, so doInBackground skips that entry's documents.
     */
    private Object getDomainPath(String url, String personId, String filePath) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = sharedPreferences.getString("AccessToken", "");
        Object result = null;
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            result = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", url, personId, filePath, AccessToken);
            if (result != null && result.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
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
        return result;

    }

    /**
     * Sends the file from byte offset fileLength onward as separate POST requests. The first
     * requests carry full 1 MiB parts and a final request carries the remainder, each with headers
     * naming the user, file, folder, part size and whether it continues an earlier part. For
     * example, a 2,621,440-byte file from offset 0 gives two 1,048,576-byte parts (Resume false,
     * then true) and a final 524,288-byte part (Resume true).
     */
    private boolean sendFileResumable(String url, String fileName, long fileLength, String personId, String fileFor, String filePath) {
        FileInputStream fileInputStream = null;

        long fileSize = 0;

        try {
            fileInputStream = new FileInputStream(filePath);
            // available() is taken as the file size here, and is used again after the skip as the
            // number of bytes left.
            fileSize = fileInputStream.available();
        } catch (IOException e1) {
            return false;
        }

        HttpURLConnection connection = null;
        BufferedOutputStream dataOutputStream;

        int bufferSize;
        int finalBufferSize;
        byte[] buffer;
        int bytesRead;

        long currentFileSize = 0, totalRead = fileLength;

        int bufferSizeInOneRound = 1 * 1024 * 1024;

        try {
            // Resume the file from the last uploaded position
            fileInputStream.skip(fileLength);

            // Calculate number of rounds
            bufferSize = fileInputStream.available();
            // Integer division counts the full 1 MiB parts, and the remainder becomes
            // finalBufferSize.
            int numberOfRounds = bufferSize / bufferSizeInOneRound;

            finalBufferSize = bufferSize - numberOfRounds * bufferSizeInOneRound;

            int currentRound = 0;
            while (currentRound < numberOfRounds) {
                URL urlConnection = new URL(url);
                connection = (HttpURLConnection) urlConnection.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type","multipart/form-data");
                connection.setRequestProperty("UserName", personId);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(bufferSizeInOneRound));
                if(currentRound > 0 || fileLength > 0){ // File is not being uploaded for the first time
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }else{ // File is being uploaded for the first time
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                connection.setDoOutput(true);
                connection.connect();

                dataOutputStream = new BufferedOutputStream(connection.getOutputStream());
                bytesRead = -1;
                buffer = new byte[bufferSizeInOneRound];
                // Each read asks only for the bytes still missing from the current part, so a part
                // never exceeds 1 MiB. Once the part is full, the counter resets and the loop
                // exits so the next part goes in a new request.
                while ((bytesRead = fileInputStream.read(buffer, 0, (int) (bufferSizeInOneRound - currentFileSize))) != -1) {
                    currentFileSize += bytesRead;
                    totalRead += bytesRead;

                    dataOutputStream.write(buffer, 0, bytesRead);
                    if (currentFileSize == bufferSizeInOneRound) {
                        dataOutputStream.flush();
                        currentFileSize = 0;
                        break;
                    }
                }
                dataOutputStream.close();
                // Any response other than HTTP 200 stops the upload at this part and reports
                // failure.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    currentRound++;
                } else {
                    connection.disconnect();
                    return false;
                }
            }
            if (finalBufferSize > 0) {
                URL urlConnection = new URL(url);
                connection = (HttpURLConnection) urlConnection.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type","multipart/form-data");
                connection.setRequestProperty("UserName", personId);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(finalBufferSize));
                // The final part counts as a resume when full parts went before it in this call
                // or the upload starts past offset 0.
                if(numberOfRounds > 0 || fileLength > 0){ // File is not being uploaded for the first time
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }else{ // File is being uploaded for the first time
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                // The final request declares its exact length up front, whereas the full-part
                // requests do not.
                connection.setFixedLengthStreamingMode(finalBufferSize);
                connection.setDoOutput(true);
                connection.connect();

                dataOutputStream = new BufferedOutputStream(connection.getOutputStream());
                bytesRead = -1;
                buffer = new byte[finalBufferSize];
                long finalRead = 0;
                // The buffer is exactly the remainder's size, and the loop stops once that many
                // bytes have been sent.
                while ((bytesRead = fileInputStream.read(buffer)) != -1) {
                    finalRead += bytesRead;
                    dataOutputStream.write(buffer, 0, bytesRead);
                    if (finalRead == finalBufferSize) {
                        dataOutputStream.flush();
                        break;
                    }
                }

                dataOutputStream.close();
                // When a final part exists, its HTTP 200 alone decides success.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                    return false;
                }
            }
            // Checking if the current size of the file was equal to the total size of the file
            return totalRead == fileSize;

        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            // Runs on every exit path, so the last connection is closed and the file stream is
            // released even after a failure.
            if (connection != null) {
                connection.disconnect();
            }
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
