/*
 * Uploads the photos of the first survey in a list to a file server, then posts the whole list to
 * the API, behind a non-cancelable progress dialog. doInBackground asks the server for an upload
 * URL (getDomainPath), then for each photo asks how many bytes the server already holds
 * (getFileSizeAndUrl) and resumes from there with sendFileResumable. Each photo that transfers
 * gets its path replaced by the server URL held in photoPath. Only when every photo transferred,
 * or there were none, does syncFileDataOnly enqueue the Retrofit post, whose callback marks the
 * survey and photos synced locally and opens the dashboard. The dialog is created in onPreExecute
 * and dismissed both in onPostExecute and in the Retrofit callbacks.
 */
package com.zennelio.SurveyForm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncingThreadForSurvey extends AsyncTask<Void, Long, Object> {

    Context context;
    /**
     * Server URL for the photo in progress; rebuilt per loop pass and copied into the entity only
     * after that photo transfers.
     */
    String photoPath;
   SweetAlertDialog progressDialog ;
   boolean isFileTransFerred = false;
    /**
     * The whole list is posted, but only its first element supplies the UDISE code, the photos and
     * the AddedBy user name.
     */
    List<SurveyFormEntity> surveyList;
    
    public SyncingThreadForSurvey(Context context, List<SurveyFormEntity> SaveListServerTimeTable) {
        this.context  =  context;
        this.surveyList = SaveListServerTimeTable;


    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        // Set after show(), so the dialog cannot be dismissed by the user while uploads run.
        progressDialog.setCancelable(false);
    }

    @Override
    protected Object doInBackground(Void... voids) {

        // A null or empty list makes no network call and returns null.
        if (surveyList != null && surveyList.size() > 0) {
            // The substrings below need a code of at least 6 characters; a shorter one throws
            // StringIndexOutOfBoundsException.
            String UDISE = surveyList.get(0).getInfraSurvey_UdiseCode();
            List<SurveyPhotoEntity> lstPhotosEntity = new ArrayList<>();
            lstPhotosEntity.addAll(surveyList.get(0).getLstPhoto());

            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int mon = cal.get(Calendar.MONTH);

            // Last two year digits, 1-based month (Calendar.MONTH starts at 0), a fixed folder,
            // then the code split after its first two characters: code 0912345678 in month 3 gives
            // YY/3/SurveyMMR/12/34/5678.
            String folderPath = String.valueOf(year).substring(2,4) + "/" + (mon+1)  + "/" + "SurveyMMR" + "/" + UDISE.substring(2,4) + "/" + UDISE.substring(4,6) +"/"+  UDISE.substring(6,UDISE.length());
            if (lstPhotosEntity.size() > 0) {

                // A null result, including the unauthorized case that getDomainPath turns into
                // null, skips all uploads; the flag stays false, so nothing is posted.
                Object GetDomainPathObj = getDomainPath("", UDISE, folderPath.trim());

                if (GetDomainPathObj != null && GetDomainPathObj.toString().contains("Unauthorized from server")) {
                    return null;
                }
                if (GetDomainPathObj != null) {
                    Log.i("DEBUG", GetDomainPathObj.toString());
                    String usingURL = (String) GetDomainPathObj;
                    try {
                        JSONObject urlObj = new JSONObject(GetDomainPathObj.toString());
                        // Any other resultString leaves the flag false, so no photo is uploaded
                        // and the survey is not posted.
                        if (urlObj.getString("resultString").equalsIgnoreCase("Sucess")) {
                            String URL = urlObj.getString("URL");

                            for (int i = 0; i < lstPhotosEntity.size(); i++) {
                                isFileTransFerred = false;
                                String baseURL = URL;
                                // Keeps the text before the first "fileupload" and appends
                                // "upload/" plus the folder, so a URL like
                                // <prefix>fileupload/handler becomes
                                // <prefix>upload/YY/3/SurveyMMR/12/34/5678.
                                baseURL = baseURL.split("fileupload")[0] + "upload/" + folderPath;
                                photoPath = baseURL+"/"+lstPhotosEntity.get(i).getMMRPhoto_FileName();


                                // Sends the folder-relative file name as the path and the AddedBy
                                // value as the user name; an unauthorized reply aborts the whole
                                // sync.
                                Object GetFileSizeObj = getFileSizeAndUrl(URL, folderPath + "/" + lstPhotosEntity.get(i).getMMRPhoto_FileName(), String.valueOf(surveyList.get(0).getInfraSurvey_AddedBy()), folderPath.trim());
                                if (GetFileSizeObj != null && GetFileSizeObj.toString().contains("Unauthorized from server")) {
                                    return null;
                                }
                                if (GetFileSizeObj != null) {

                                    // Expects Result, URL and fileLength; fileLength is how many
                                    // bytes of this file the server already has and becomes the
                                    // resume offset.
                                    JSONObject urlObjj = new JSONObject(GetFileSizeObj.toString());
                                    if (urlObjj.getString("Result").equalsIgnoreCase("Success")) {
                                        String fileURL = urlObjj.getString("URL");
                                        String fileLength = urlObjj.getString("fileLength");


                                        Log.i("DEBUG", "ok");
                                         // False for each photo until it transfers, so after the
                                         // loop it is true only when every photo transferred.
                                         isFileTransFerred = sendFileResumable(fileURL, lstPhotosEntity.get(i).getMMRPhoto_FileName().trim(), Long.parseLong(fileLength), String.valueOf(surveyList.get(0).getInfraSurvey_AddedBy()), folderPath, lstPhotosEntity.get(i).getMMRPhoto_Path().trim());
                                        if (isFileTransFerred) {
                                            // Only photos that transferred get the server URL. A
                                            // photo that fails stops the loop, so the survey is
                                            // not posted.
                                            lstPhotosEntity.get(i).setMMRPhoto_Path(photoPath);
                                            Log.i("Debug", "FileTransferred Succesfully");
                                        } else {
                                            break;
                                        }


                                    }
                                }
                                // Also stops when the size query returned null or a non-success
                                // Result, since the flag was reset to false for this photo.
                                if (!isFileTransFerred) {
                                    break;
                                }


                            }
                        }

                    } catch (JSONException e) {
                        // A malformed reply counts as a failed transfer, so the survey is not
                        // posted.
                        isFileTransFerred = false;
                        e.printStackTrace();
                    }
                }
            }
            // The survey is posted when it has no photos or the last attempted upload succeeded;
            // otherwise null is returned and onPostExecute just closes the dialog.
            if (lstPhotosEntity.size() == 0 || Long.compare(isFileTransFerred ? 1 : 0, 1) == 0) {
                // Always null: the post is only enqueued here, and its outcome is handled in the
                // Retrofit callbacks.
                Object yearInfoList = syncFileDataOnly();
                return yearInfoList;
            }
        }
        return null;
    }

    // Uploads the file in 1 MB chunks, starting after the bytes the server already has.
    private boolean sendFileResumable(String URL, String fileName, long skip, String userName, String fileFor, String fileURL) {
        boolean isSuccess = false;
        FileInputStream fis = null;
        long totalLength = 0;
        try {
            fis = new FileInputStream(fileURL);
            // Taken as the full file length before skipping; compared at the end with skip plus
            // the bytes sent.
            totalLength = fis.available();
        } catch (IOException e) {
            closeQuietly(fis);
            return false;
        }
        long writtenSize = 0;
        // Starts at the resume offset so the final check compares against the whole file length.
        long totalBytesWritten = skip;
        long bufferSize = 1024 * 1024;
        try {
            fis.skip(skip);
        } catch (IOException e) {
            closeQuietly(fis);
            return false;
        }
        try {
            // Worked example: 2,500,000 bytes left gives 2 full chunks (2,097,152 bytes) sent in
            // the loop and a remainder of 402,848 sent in one final request.
            long available = fis.available();
            long longChunks = available / bufferSize;
            long remainingBits = available - (longChunks * bufferSize);

            int numberOfChunks = (int) longChunks;
            // Each full chunk is a separate POST; any failed chunk returns false at once, and the
            // server's fileLength lets the next run resume.
            for (int i = 0; i < numberOfChunks; i++) {
                HttpURLConnection conn = null;
                BufferedOutputStream wr = null;
                try {
                    URL url = new URL(URL);

                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "multipart/form-data");

                    conn.setRequestProperty("UserName", userName);
                    conn.setRequestProperty("FileName", fileName);
                    conn.setRequestProperty("FileFor", fileFor);
                    conn.setRequestProperty("Available", String.valueOf(bufferSize));

                    // Resume is false only for the first request of an upload that starts at byte
                    // 0.
                    if (i > 0 || skip > 0) {
                        conn.setRequestProperty("Resume", String.valueOf(true));
                    } else {
                        conn.setRequestProperty("Resume", String.valueOf(false));
                    }

                    conn.setDoOutput(true);
                    conn.connect();

                    wr = new BufferedOutputStream(conn.getOutputStream());
                    int read = 0;
                    byte[] bytes = new byte[1024 * 1024];

                    // Reading at most bufferSize - writtenSize keeps one request at exactly 1 MB
                    // even when reads return fewer bytes; writtenSize resets to 0 once a chunk is
                    // complete.
                    while ((read = fis.read(bytes, 0, (int) (bufferSize - writtenSize))) != -1) {
                        writtenSize += read;
                        totalBytesWritten += read;

                        wr.write(bytes, 0, read);
                        if (writtenSize == bufferSize) {
                            wr.flush();
                            writtenSize = 0;
                            break;
                        }
                    }

                    wr.close();

                    // Anything but 200 abandons the file; the outer finally still closes the input
                    // stream.
                    int responseCode = conn.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        conn.disconnect();
                    } else {
                        conn.disconnect();
                        return false;
                    }

                } catch (MalformedURLException ex) {
                    return false;
                } catch (IOException ioe) {
                    if (wr != null) {
                        try {
                            wr.close();
                        } catch (IOException closeEx) {
                            closeEx.printStackTrace();
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                    return false;
                }

            }

            // The tail is sent with fixed-length streaming mode and a buffer sized to exactly the
            // remainder.
            if (remainingBits > 0) {
                try {
                    URL url = new URL(URL);

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Content-Type", "multipart/form-data");

                    conn.setRequestProperty("UserName", userName);
                    conn.setRequestProperty("FileName", fileName);
                    conn.setRequestProperty("FileFor", fileFor);
                    conn.setRequestProperty("Available", String.valueOf((int) remainingBits));

                    // Resume is true when earlier chunks were sent in this call or the server
                    // already held part of the file.
                    if (numberOfChunks > 0 || skip > 0) {
                        conn.setRequestProperty("Resume", String.valueOf(true));
                    } else {
                        conn.setRequestProperty("Resume", String.valueOf(false));
                    }
                    int maxBufferSize = (int) remainingBits;
                    conn.setFixedLengthStreamingMode(maxBufferSize);

                    conn.setDoOutput(true);
                    conn.connect();

                    BufferedOutputStream wr = new BufferedOutputStream(conn.getOutputStream());
                    int read = 0;
                    writtenSize = 0;
                    byte[] bytes = new byte[maxBufferSize];
                    while ((read = fis.read(bytes)) != -1) {
                        writtenSize += read;

                        wr.write(bytes, 0, read);
                        if (writtenSize == remainingBits) {
                            wr.flush();
                            break;
                        }
                    }
                    wr.close();

                    int responseCode = conn.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        conn.disconnect();
                        isSuccess = true;
                    } else {
                        // The server's reason, if any, comes back in an Exception response header.
                        Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                        conn.disconnect();
                        isSuccess = false;
                    }

                } catch (MalformedURLException ex) {
                    isSuccess = false;
                } catch (IOException ioe) {
                    isSuccess = false;
                }
            } else {
                // Reached when the bytes left were an exact multiple of 1 MB; if the server
                // already had the whole file (skip equals length), no request is made and the call
                // succeeds.
                if (totalBytesWritten == totalLength) {
                    isSuccess = true;
                }
            }
        } catch (IOException e) {
            return false;
        } finally {
            // Runs for every return inside the outer try, including the early returns from chunk
            // failures.
            closeQuietly(fis);
        }
        return isSuccess;
    }

    /**
     * Ignores a null stream and only logs a failure to close, so cleanup never throws.
     */
    private static void closeQuietly(FileInputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Object syncFileDataOnly() {

        SharedPreferences settings;
        // Copies the stored base URL into the static CallWebApi.url before the client is built; a
        // missing preference stores null.
        settings = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url=settings.getString("URL",null);
        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        // Posts the full list; photo paths that transferred now hold server URLs rather than local
        // paths.
        Call<List<SurveyFormEntity>> call = apiService.saveSurveyFormData(surveyList);

        call.enqueue(new Callback<List<SurveyFormEntity>>() {
            @Override
            public void onResponse(Call<List<SurveyFormEntity>> call, Response<List<SurveyFormEntity>> response) {
                // onPostExecute dismisses the same dialog too, so both paths call
                // dismissWithAnimation on it.
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                // Only the first returned survey is used: its ID is marked synced, and each
                // returned photo row gets the path the server sent back.
                if( response != null && response.body() != null && response.body().size() > 0) {
                        List<SurveyFormEntity> surveyFormEntity = response.body();
                        List<SurveyPhotoEntity> surveyFormPhoto = response.body().get(0).getLstPhoto();

                        TeacherDataSource ds = new TeacherDataSource(context);
                        ds.open();

                        ds.update_tbl_Survey_form_Answer_EntrySyncTrue(surveyFormEntity.get(0).getInfraSurvey_ID());
                        for(int i = 0; i < surveyFormPhoto.size(); i++){
                            ds.update_tbl_Survey_photo(surveyFormPhoto.get(i).getMMRPhoto_SurveyEntryID(),surveyFormPhoto.get(i).getMMRPhoto_IndicatorID(),surveyFormPhoto.get(i).getMMRPhoto_Path());
                        }
                        ds.close();
                        Toast.makeText(context, ""+context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

                        // Sent only after a non-empty reply; an empty or null body just shows the
                        // not-saved message.
                        Intent i = new Intent(context,SurveyFormDashboard.class);
                        context.startActivity(i);

                } else {
                    Toast.makeText(context, ""+context.getResources().getString(R.string.data_not_save), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<SurveyFormEntity>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context, ""+context.getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();

            }
        });
        return null;
    }

    /**
     * The caller passes the base URL, the folder-relative file name, the user name and the folder
     * in that order. Any exception is logged and yields null. An unauthorized reply is returned as
     * is, and the caller then stops the sync.
     */
    private Object getFileSizeAndUrl(String URL, String path, String fileName, String filePath) {

        Object a = null;
        // An absent token is sent as an empty string.
        SharedPreferences refreshToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token = refreshToken.getString("AccessToken", "");

        try{
            SharedPreferences settings;
            settings = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url=settings.getString("URL",null);
            a = CallWebApi.callWebApiPostMethodForFileWithDomainPath(URL, "GetFileUpload", path, fileName, filePath,token);
        }catch (ClientProtocolException e){
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();

        }catch(Exception e){
            e.printStackTrace();
        }
        return a;
    }
    /**
     * Called with an empty SID, the UDISE code as path and the folder path as fileName; every
     * exception is logged and yields null.
     */
    private Object getDomainPath(String SID, String path, String fileName) {
        Object a = null;
        SharedPreferences refreshToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token = refreshToken.getString("AccessToken", "");
        try{
            SharedPreferences settings;
            settings = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url=settings.getString("URL",null);
            a = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", SID, path, fileName,token);
            // Starts a token refresh and returns null, so this run uploads nothing and a later run
            // can use the new token.
            if (a != null && a.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }catch (ClientProtocolException e){
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }
        return a;
    }
    /**
     * Runs after doInBackground for every result, which it ignores; the post, if enqueued, may
     * still be pending.
     */
    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }
    }
}
