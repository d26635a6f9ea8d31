/*
 * Uploads a complaint's case document to a file server in resumable 1 MB chunks, then saves the
 * complaint record through the complaint API and opens the status screen when the reply looks
 * successful. onPreExecute shows a modal progress dialog on the UI thread. doInBackground asks
 * getFileSizeAndUrl for the upload URL and the byte count the server already holds, hands both to
 * sendFileResumable, points the record at the server copy of the file, and only then calls
 * syncFileDataOnly. Both network helpers read the bearer token from the "DeviceID" preferences and
 * set the static CallWebApi.url just before their call, so each overrides the other's base URL.
 * onPostExecute checks the reply text and always dismisses the dialog.
 */
package com.zennelio.complain;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.complain.model.OnlineComplainRegistration;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONObject;

/**
 * The result type carries the raw reply from syncFileDataOnly, or null when the upload or the save
 * did not complete.
 */
public class SavingCaseComplainThread extends AsyncTask<Void, Long, Object> {
    Context context;
    ProgressDialog progressDialog;
    boolean isServerConnectionFailed;
    OnlineComplainRegistration onlineComplainRegistration;

    /**
     * ctx hosts the progress dialog and starts the status activity, so it needs to be a context
     * that can show windows.
     */
    public SavingCaseComplainThread(Context ctx, OnlineComplainRegistration onlineComplainRegistration) {
        this.context = ctx;
        this.onlineComplainRegistration = onlineComplainRegistration;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("please wait...");
        progressDialog.setMessage("while data is syncing !!!");
        // The dialog cannot be dismissed by the user, so it stays up until onPostExecute closes
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected Object doInBackground(Void... voids) {
        // The complaint is saved only once its document is on the server.
        boolean isFileTransfered = false;
        if (onlineComplainRegistration != null) {
            // The teacher name is sent as the user name, and "DBT" as the file category for the
            // lookup.
            Object parentData = getFileSizeAndUrl(
                    onlineComplainRegistration.getCaseDocument_Filename(),
                    onlineComplainRegistration.getTeacher_Name(), "DBT");
            if (parentData != null) {
                Log.i("DEBUG", parentData.toString());
                // A reply that is not a String throws ClassCastException, which the catch below
                // absorbs, leaving isFileTransfered false.
                String response = (String) parentData;
                try {
                    // The reply must be JSON with "Result", "URL" and "fileLength". A missing key
                    // or a non-numeric length throws and is caught, so nothing is saved.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("Result").equalsIgnoreCase("success")) {
                        String url = jsonObject.getString("URL");
                        String fileLength = jsonObject.getString("fileLength");
                        Log.i("DEBUG", "ok");
                        // fileLength is the number of bytes the server already has and becomes the
                        // resume offset. By parameter order, the added-by value goes out as the
                        // UserName header and the UDISE code as the FileFor header.
                        isFileTransfered = sendFileResumable(url, onlineComplainRegistration.getCaseDocument_Filename().trim(),
                                Long.parseLong(fileLength),
                                onlineComplainRegistration.getO12_AddedBy(), onlineComplainRegistration.getSchool_UDISE_Code(),
                                onlineComplainRegistration.getCaseDocument_Filepath().trim(), onlineComplainRegistration.getSchool_Code());
                        if (isFileTransfered) {
                            // This must happen before syncFileDataOnly serializes the record, so
                            // the saved path names the server copy rather than the local URI.
                            onlineComplainRegistration.setCaseDocument_Filepath("Upload/MDM/DBTSession26StudentProfilePhoto/0/" + onlineComplainRegistration.getCaseDocument_Filename());
                            if (onlineComplainRegistration.getSchool_UDISE_Code() != null && !onlineComplainRegistration.getSchool_UDISE_Code().equalsIgnoreCase("") && onlineComplainRegistration.getSchool_Code() != null && !onlineComplainRegistration.getSchool_Code().equalsIgnoreCase("")) {
                            }

                            Log.i("Debug", "File Transferred Succesfully");
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // When the upload fails or throws, null is returned and onPostExecute does not navigate.
        if (onlineComplainRegistration != null && isFileTransfered) {
            return syncFileDataOnly(onlineComplainRegistration);
        }
        return null;
    }

    /**
     * Serializes the whole record with Gson and posts it with the save mode, using the base URL
     * from the "ApiUPL" preferences. It returns the server reply, or null if the call throws.
     */
    private Object syncFileDataOnly(OnlineComplainRegistration onlineComplainRegistration) {
        String dataForServer = new Gson().toJson(onlineComplainRegistration);
        SharedPreferences prefTokenVerificationKey = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String bearerToken = prefTokenVerificationKey.getString("AccessToken", "");
        Object wResult = null;
        try {
            SharedPreferences sharedPreferences1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // This has to be set here, because getFileSizeAndUrl pointed the same static field at
            // the upload service earlier in the same run.
            CallWebApi.url = sharedPreferences1.getString("URL", null);
            wResult = CallWebApi.callWebApiPostMethodwithMode2("OnlineComplainRegistration",
                    dataForServer, "mode=SaveInspectionSchoolDetails", bearerToken);

            // The token refresh runs as its own task. This save is not retried, and the reply is
            // still returned to onPostExecute.
            if (wResult != null && wResult.toString().contains("Unauthorized from server")) {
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
        return wResult;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Any non-null reply counts as success unless it equals "[]" (ignoring case) or contains
        // one of the error markers; those contains checks are case-sensitive. For example,
        // "Request failed" does not navigate.
        if (o != null && !isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]") &&
                !o.toString().contains("ResponseError") && !o.toString().contains("failed") &&
                !o.toString().contains("timeout") && !o.toString().contains("Request send not Properly")) {

                Intent ii = new Intent(context, StudentStatusAndComplainAndComplainStatusActivity.class);
                context.startActivity(ii);

        }

        // Runs whether or not navigation happened, so the dialog never outlives the task.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
    /**
     * Asks the upload service for the target URL and the stored length of fileName, and returns
     * the raw reply, or null when the call throws.
     */
    private Object getFileSizeAndUrl(String fileName, String username, String fileFor) {
        SharedPreferences prefTokenVerificationKey = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String bearerToken = prefTokenVerificationKey.getString("AccessToken", "");
        Object wResult = null;
        try {
            context.getSharedPreferences("APIURL", Context.MODE_PRIVATE);
            // Sets the shared static base URL to the upload service for the request that follows.
            CallWebApi.url = "http://upload-service.example/api/";
            wResult = CallWebApi.callWebApiGetMethodForFileWithDomainPath2("Fileupload/GetFileUploadForDBT",
                    fileName, username, fileFor, bearerToken);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return wResult;
    }

    /**
     * param is the upload URL and j the offset the server already holds. The method skips j bytes,
     * posts the rest as full 1 MB chunks with one request each, then posts the tail in a
     * fixed-length request. It returns true when the tail is accepted, or, when there is no tail,
     * when all bytes are accounted for.
     */
    private boolean sendFileResumable(String param, String fileName, long j, String username, String fileFor, String ProfilePath, String schoolcode) {
        int chunckSize = 1024 * 1024;
        int numberOfChunck;
        int remaingByte;

        FileInputStream fileInputStream = null;
        try {
            if (fileName != null) {
                // Names containing ".pdf" are opened as content URIs through the ContentResolver.
                // All other names, and a null name, are opened as plain file paths.
                if (fileName.contains(".pdf")) {
                    fileInputStream = (FileInputStream) context.getContentResolver().openInputStream(Uri.parse(ProfilePath));
                } else {
                    fileInputStream = new FileInputStream(ProfilePath);
                }
            } else {
                fileInputStream = new FileInputStream(ProfilePath);
            }
        } catch (IOException ioEx) {
            return false;
        }
        long totalavailable = 0;

        try {
            if (fileInputStream != null) {
                // Read before skipping, so this is the whole file length used in the final check.
                totalavailable = fileInputStream.available();
            }
        } catch (IOException e) {
            closeQuietly(fileInputStream);
            return false;
        }


        HttpURLConnection connection = null;
        BufferedOutputStream outputStream = null;
        long wFileSize = 0;
        try {
            // Resume from the offset already stored on the server
            if (fileInputStream != null) {
                // After the skip, wFileSize is what is still left to send.
                fileInputStream.skip(j);
                wFileSize = fileInputStream.available();
            }
            // Example: 2,621,440 bytes left gives 2 full chunks of 1,048,576 and remaingByte
            // 524,288.
            numberOfChunck = (int) (wFileSize / chunckSize);
            remaingByte = (int) (wFileSize - (numberOfChunck * chunckSize));
        } catch (IOException ioEx) {
            closeQuietly(fileInputStream);
            return false;
        }

        try {
            long tempTotal = j;
            // Upload the full 1 MB chunks first, then the remaining bytes
            for (int i = 0; i < numberOfChunck; i++) {
                URL url = new URL(param);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", username);
                connection.setRequestProperty("FileName", fileName.trim());
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("schoolCode", schoolcode);
                // The header carries the chunk size on every request, including the tail, whatever
                // the actual body length.
                connection.setRequestProperty("Available", String.valueOf(chunckSize));
                // Resume is false only for the first chunk of a fresh upload. It is true for every
                // later chunk and for all chunks when the server already held bytes.
                if (i > 0 || j > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                connection.setDoOutput(true);
                connection.connect();

                outputStream = new BufferedOutputStream(connection.getOutputStream());

                long wtransferedFileSize = 0;
                byte[] buffer = new byte[chunckSize];
                int readBytes;
                // The read length shrinks by what this chunk has already sent, so a request body
                // never exceeds 1 MB. The loop breaks at exactly 1 MB, or ends earlier at end of
                // stream.
                while ((readBytes = fileInputStream.read(buffer, 0, (int) (chunckSize - wtransferedFileSize))) != -1) {
                    wtransferedFileSize += readBytes;
                    tempTotal += readBytes;
                    outputStream.write(buffer, 0, readBytes);
                    if (wtransferedFileSize == chunckSize) {
                        outputStream.flush();
                        wtransferedFileSize = 0;
                        break;
                    }
                }
                outputStream.close();
                // A non-200 reply on any chunk aborts the upload. A later run can resume from the
                // offset the server then reports.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                } else {
                    connection.disconnect();
                    return false;
                }
            }

            if (remaingByte > 0) {
                URL url = new URL(param);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", username);
                connection.setRequestProperty("FileName", fileName.trim());
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("schoolCode", schoolcode);
                connection.setRequestProperty("Available", String.valueOf(chunckSize));
                if (numberOfChunck != 0 || j > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                // The tail's exact length is declared up front, so the body is streamed with that
                // fixed size.
                connection.setFixedLengthStreamingMode(remaingByte);
                connection.setDoOutput(true);
                connection.connect();

                outputStream = new BufferedOutputStream(connection.getOutputStream());

                long wtransferedFileSize = 0;
                byte[] buffer = new byte[remaingByte];
                int readBytes;
                // The buffer is sized to the tail, and the loop stops as soon as remaingByte bytes
                // have been written.
                while ((readBytes = fileInputStream.read(buffer)) != -1) {
                    wtransferedFileSize += readBytes;
                    outputStream.write(buffer, 0, readBytes);
                    if (wtransferedFileSize == remaingByte) {
                        outputStream.flush();
                        break;
                    }
                }
                outputStream.close();

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    // A successful tail returns here, so the tempTotal comparison below is
                    // skipped.
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                    return false;
                }
            }
            // Reached only when no tail was sent, meaning the remainder was an exact multiple of 1
            // MB or zero. Example: j=0 and a 2,097,152-byte file sends two chunks, so tempTotal
            // equals totalavailable and the method returns true.
            if (tempTotal == totalavailable) {
                return true;
            }
        } catch (MalformedURLException mlurlEx) {
        } catch (IOException ioEx) {
        } finally {
            // Closes the input on every exit from this try, including the early returns inside it.
            closeQuietly(fileInputStream);
        }
        return false;
    }

    /**
     * Close failures are only logged, so cleanup cannot change the upload's return value.
     */
    private void closeQuietly(FileInputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
