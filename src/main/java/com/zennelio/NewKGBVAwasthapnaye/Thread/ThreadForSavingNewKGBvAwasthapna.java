/*
 * Uploads locally stored survey entries to the server. First it sends each entry's photo files in
 * resumable 1 MB chunks, then it posts the entry data, and finally it marks the rows the server
 * accepted as synced. The constructors load the entries, either from the local table or from a
 * list passed in, plus the user's Person_Id, which the file requests send as the user name.
 * doInBackground asks the Upasthiti API for an upload domain for each entry that has photos. For
 * each photo it then asks that domain for an upload URL and the byte count the server already
 * holds, sends the rest with sendFileResumable, and swaps the photo's local path for its server
 * path. syncFileDataOnly then posts every entry as JSON. A failed file send or an unauthorized
 * file-URL reply ends the run with null, so no entry data is posted.
 */
package com.zennelio.NewKGBVAwasthapnaye.Thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.ActivityForKayakalpDashboard;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVAEntryPhoto;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVSUrvayEntry;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadForSavingNewKGBvAwasthapna extends AsyncTask<Void, Long, Object> {
    Context context;
    /**
     * Photo paths inside these entries are rewritten in place during upload. With the third
     * constructor, the caller's own list objects are changed.
     */
    List<KA_KGBVSUrvayEntry> lstData = new ArrayList<>();
    boolean isServerConnectionFailed = false;
    /**
     * Holds the server path of the photo currently being sent. It is written into the entry only
     * after the file has been fully sent.
     */
    String photoPath;
    /**
     * Only the value "true" shows the progress dialog. In that case, when no textView was given, a
     * successful sync reopens the dashboard.
     */
    String IsIndividual;
    TextView textView;
    LinearLayout ll_forSync;
    TextView tv_Sync;
    /**
     * Sent as the UserName value in both file-URL and chunk requests.
     */
    int Person_Id;
    String UserTypeId;
    SweetAlertDialog progressDialog;

    /**
     * Loads every entry from the local survey table and reads the user from getSA05Details. This
     * constructor is used when there are no sync views to update.
     */
    public ThreadForSavingNewKGBvAwasthapna(Context context, String IsIndividual) {
        this.context = context;
        this.IsIndividual = IsIndividual;

        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        lstData = teacherDataSource.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry();

        User user = teacherDataSource.getSA05Details();
        Person_Id = teacherDataSource.getSA05Details().getPerson_Id();
        UserTypeId = "" + user.getUserType_Id();

        teacherDataSource.close();
    }

    /**
     * Loads the same data as the first constructor. It also keeps the layout and label that
     * onPostExecute switches to a synced state after success.
     */
    public ThreadForSavingNewKGBvAwasthapna(Context context, String IsIndividual, LinearLayout ll_forSync, TextView tv_Sync) {
        this.context = context;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;

        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        lstData = teacherDataSource.get_SurvayList_From_tbl_KA_KGBVSUrvayEntry();

        User user = teacherDataSource.getSA05Details();
        Person_Id = teacherDataSource.getSA05Details().getPerson_Id();
        UserTypeId = "" + user.getUserType_Id();

        teacherDataSource.close();
    }

    /**
     * Uploads only the given entries. After success, textView receives the synced message instead
     * of the dashboard being opened.
     */
    public ThreadForSavingNewKGBvAwasthapna(Context context, String IsIndividual, TextView textView, List<KA_KGBVSUrvayEntry> lstData) {
        this.context = context;
        this.IsIndividual = IsIndividual;
        this.textView = textView;
        this.lstData = lstData;

        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();

        User user = teacherDataSource.getSA05Details();
        Person_Id = teacherDataSource.getSA05Details().getPerson_Id();
        UserTypeId = "" + user.getUserType_Id();

        teacherDataSource.close();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Only individual runs create a dialog, and onPostExecute dismisses it only if one was
        // created.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("true")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.please_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

    }

    @Override
    protected Object doInBackground(Void... params) {

        for (int from1 = 0; from1 < lstData.size(); from1++) {
            String fileFor = lstData.get(from1).getKGBVAS_SchoolCode();
            List<KA_KGBVAEntryPhoto> lstPhoto = lstData.get(from1).getLstPhoto();
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            String folderName = "KGBVawasthapna";
            // Builds a path from the two-digit year, the 1-based month, the folder name and three
            // slices of the school code. For example, school code "0912345678" in month index 2
            // gives "yy/3/KGBVawasthapna/12/34/5678". The school code must be at least six
            // characters long, or substring throws.
            String folderPath = (String.valueOf(year).substring(2, 4)) + "/" + (month + 1) + "/" + folderName + "/" + fileFor.substring(2, 4) + "/" + fileFor.substring(4, 6) + "/" + fileFor.substring(6, fileFor.length());

            // Entries without photos go straight to the data post after the loop.
            if (lstPhoto != null && lstPhoto.size() > 0) {
                // An empty urlForFile is sent and the school code is passed as fileFor. A null
                // result leaves this entry's photos with their local paths, and the loop moves on.
                Object responseDoMain = getDomainPath("", fileFor, folderName);

                if (responseDoMain != null && responseDoMain.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                } else if (responseDoMain != null) {
                    String resultDoMain = (String) responseDoMain;

                    Log.i("DEBUG", responseDoMain.toString());
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(responseDoMain.toString());
                        String resultString = jsonObject.getString("resultString");

                        // The value is compared, ignoring case, with "sucess" exactly as spelled.
                        // Any other value skips this entry's photos without an error.
                        if (resultString.equalsIgnoreCase("sucess")) {
                            String URL = jsonObject.getString("URL");
                            for (int j = 0; j < lstPhoto.size(); j++) {
                                // The server path is the domain URL plus "upload/mdm/", then
                                // folderPath, then the file name, e.g. URL +
                                // "upload/mdm/yy/3/KGBVawasthapna/12/34/5678/" + file name.
                                photoPath = URL + "upload/mdm/" + folderPath + "/" + lstPhoto.get(j).getKGBVAPhoto_FileName();

                                Object responseFile = getFileSizeAndUrl(URL, lstPhoto.get(j).getKGBVAPhoto_FileName(), Person_Id + "", folderName);

                                if (responseFile != null && responseFile.toString().contains("Unauthorized from server")) {
                                    try {
                                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                                        threadToUpdateToken.execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                } else if (responseFile != null) {
                                    JSONObject jsonObjectOfUrls = new JSONObject(responseFile.toString());

                                    // This reply uses the keys "Result" and "success", unlike the
                                    // domain reply. "fileLength" is the number of bytes the server
                                    // already has and becomes the resume offset. Any other Result
                                    // leaves this photo local and moves to the next one.
                                    String resultAfterUrl = jsonObjectOfUrls.getString("Result");

                                    if (resultAfterUrl.equalsIgnoreCase("success")) {
                                        String SFU_URL = jsonObjectOfUrls.getString("URL");

                                        String SFU_Path = jsonObjectOfUrls.getString("fileLength");

                                        Log.i("DEBUG", "ok");
                                        boolean sendFile = sendFileResumable(SFU_URL
                                                , lstPhoto.get(j).getKGBVAPhoto_FileName().trim()
                                                , Long.parseLong(SFU_Path)
                                                , Person_Id + ""
                                                , folderPath
                                                , lstPhoto.get(j).getKGBVAPhoto_Path().trim());

                                        if (sendFile) {
                                            // The path is swapped only after the whole file is
                                            // confirmed, so a partly sent photo keeps its local
                                            // path.
                                            lstPhoto.get(j).setKGBVAPhoto_Path(photoPath);

                                            Log.i("Debug", "FileTransferred Succesfully");
                                        } else {
                                            // Returning null here skips syncFileDataOnly for all
                                            // entries, including those whose photos were already
                                            // sent. Their rewritten paths exist only in memory.
                                            return null;
                                        }
                                    }

                                }
                            }
                            lstData.get(from1).setLstPhoto(lstPhoto);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // This runs after every entry has been processed, whether or not its photos were sent.
        Object response = syncFileDataOnly(lstData);
        return response;
    }

    /**
     * Posts all entries in one JSON body with mode SaveKGBVAvasthapana and the saved access token.
     * It returns the raw reply. It returns null on an unauthorized reply or an exception, and the
     * DataNotFound text when the list is empty.
     */
    private Object syncFileDataOnly(List<KA_KGBVSUrvayEntry> lstData) {

        if (lstData.size() > 0) {
            String AccessToken = "";
            Object response = null;
            String MODE = "SaveKGBVAvasthapana";
            String jsonString = null;
            jsonString = KA_KGBVSUrvayEntry.getJsonStringFormUserObject1(lstData);
            String queryString = "mode=" + MODE;

            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            AccessToken = sharedPreferences.getString("AccessToken", "");

            try {
                // The URL is reloaded from preferences on every call, overwriting the shared
                // static value.
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

                response = CallWebApi.callWebApiPostMethodwithMode2("KGBVAvasthapana", jsonString, queryString, AccessToken);

                if (response != null && response.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();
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
        } else {
            return "" + context.getResources().getString(R.string.DataNotFound);
        }
    }

    /**
     * Asks the Upasthiti controller for the upload domain, sending mode GetFileSizeAndUrl and the
     * school code as fileFor. It returns the JSON text that doInBackground reads for
     * "resultString" and "URL". It returns null after an unauthorized reply, which also starts a
     * token refresh, or after an exception.
     */
    private Object getDomainPath(String urlForFile, String fileFor, String folderName) {
        String AccessToken = "";
        Object response = null;
        String MODE = "GetFileSizeAndUrl";

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        AccessToken = sharedPreferences.getString("AccessToken", "");

        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            response = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=" + MODE + "", urlForFile, fileFor, folderName, AccessToken);
            if (response != null && response.toString().contains("Unauthorized from server")) {
                try {
                    ThreadToUpdateToken threadToUpdateToken = new ThreadToUpdateToken(context);
                    threadToUpdateToken.execute();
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
     * Calls "fileupload/GetFileUpload" on the domain that getDomainPath supplied, for one file
     * name. It does no unauthorized check itself; doInBackground checks the reply. Exceptions
     * leave the result null.
     */
    private Object getFileSizeAndUrl(String urlForFile, String lstPhoto, String UserName, String folderName) {
        String AccessToken = "";
        Object response = null;
        String MODE = "GetFileUpload";

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        AccessToken = sharedPreferences.getString("AccessToken", "");

        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            response = CallWebApi.callWebApiPostMethodForFileWithDomainPath(urlForFile, "fileupload/" + MODE, lstPhoto, UserName, folderName, AccessToken);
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
     * Sends the local file ka_photo to SFU_URL, starting at byte offset SFU_Path. Each full 1 MB
     * chunk goes in its own POST request, followed by one request for the leftover. Every request
     * carries the UserName, FileName, FileFor, Available and Resume headers. It returns false on
     * any I/O error or any reply other than 200.
     */
    private boolean sendFileResumable(String SFU_URL, String fileName, long SFU_Path, String UserName,
                                      String folderPath, String ka_photo) {

        FileInputStream fileInputStream = null;

        try
        {
            // A missing or unreadable file returns false before any request is made.
            fileInputStream = new FileInputStream(ka_photo);
        }
        catch (IOException e)
        {
            return false;
        }

        try
        {
        long availableCheck;
        try
        {
            // This is the file length before skipping. It is used in the final completeness check
            // when there is no leftover chunk.
            availableCheck = fileInputStream.available();
        }
        catch (IOException e1)
        {
            return false;
        }

        // bytes left to send after skipping what the server already has
        int fileSize;
        try
        {
            // Skips the bytes the server already holds. available() then gives the bytes still to
            // send.
            fileInputStream.skip(SFU_Path);
            fileSize = fileInputStream.available();
        }
        catch (IOException e1)
        {
            return false;
        }


        //size of each chunk of file
        int maxBufferSize = 1048576;//1MB
        int outPutBufferSize = maxBufferSize;

        long bufferSize = 0;

        HttpURLConnection conn = null;


        // Example: 2,600,000 bytes to send gives 2 full chunks of 1,048,576 bytes and remianing =
        // 502,848. Exactly 2,097,152 bytes gives 2 chunks and no leftover request.
        int maxCountWithFileSize = fileSize / maxBufferSize;
        int remianing = fileSize - (maxCountWithFileSize * maxBufferSize);

        // Starts at the resume offset and grows with every byte sent in full chunks. It equals the
        // file length once every full chunk has been sent.
        long totatltexReadEveryTime = SFU_Path;

        int i;
        for (i = 0;  i < maxCountWithFileSize; i++)
        {
            try
            {
                URL url = new URL(SFU_URL);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", UserName);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", folderPath);
                conn.setRequestProperty("Available", String.valueOf(outPutBufferSize));

                // Resume is false only for the first chunk of an upload starting at offset 0.
                // Every later chunk, and any upload resuming at a server offset, sends true.
                if(i <= 0 && SFU_Path <=0)
                {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                }
                else
                {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                }


                conn.setDoOutput(true);
                conn.connect();

                BufferedOutputStream out = new BufferedOutputStream(conn.getOutputStream());
                byte buffer[] = new byte[maxBufferSize];

                int length;
                // Each read is capped at the bytes still missing from the current chunk, so each
                // request carries exactly maxBufferSize bytes. Resetting bufferSize to 0 makes the
                // next request start a new chunk.
                while ((length = fileInputStream.read(buffer, 0, (int) (maxBufferSize - bufferSize))) != -1)
                {
                    bufferSize = bufferSize + length;

                    totatltexReadEveryTime =totatltexReadEveryTime + length;
                    out.write(buffer, 0, length);

                    if (bufferSize == maxBufferSize)
                    {
                        out.flush();
                        bufferSize = 0;
                        break;
                    }

                }
                out.close();
                out = null;

                // getResponseCode waits for the server's reply. Any status other than 200 ends the
                // whole upload with false.
                int status = conn.getResponseCode();

                if (status == HttpURLConnection.HTTP_OK)
                {
                    conn.disconnect();
                    conn = null;
                }
                else
                {
                    conn.disconnect();
                    conn = null;
                    return false;
                }

            }
            catch (MalformedURLException e)
            {
                return false;
            }
            catch (IOException e)
            {
                if (conn != null)
                {
                    conn.disconnect();
                }
                return false;
            }
        }

        if (remianing > 0)
        {
            try
            {
                URL url = new URL(SFU_URL);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", UserName);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", folderPath);
                conn.setRequestProperty("Available", String.valueOf(remianing));
                // Resume is false here only when no full chunk was sent before and the server holds
                // none of the file.
                if(i == 0 && SFU_Path <= 0)
                {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                }
                else
                {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                }
                // The body length is fixed to remianing, so the connection streams the bytes
                // instead of buffering the whole body.
                conn.setFixedLengthStreamingMode(remianing);
                conn.setDoOutput(true);
                conn.connect();

                BufferedOutputStream out = new BufferedOutputStream(conn.getOutputStream());
                // The buffer is sized to the leftover, so one read can never take more than this
                // request's share.
                byte buffer[] = new byte[remianing];

                bufferSize = 0;

                int length;
                while ((length = fileInputStream.read(buffer)) != -1)
                {
                    bufferSize = bufferSize + length;

                    out.write(buffer, 0, length);

                    if (bufferSize == remianing)
                    {
                        out.flush();
                        break;
                    }
                }

                out.close();
                out = null;

                int status = conn.getResponseCode();

                if (status == HttpURLConnection.HTTP_OK)
                {
                    conn.disconnect();
                    conn = null;
                    // Returns true here directly; the length check below applies only to uploads
                    // with no leftover.
                    return true;
                }
                else
                {
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    conn = null;
                    return false;
                }
            }
            catch (MalformedURLException e)
            {
                return false;
            }
            catch (IOException e)
            {
                if (conn != null)
                {
                    conn.disconnect();
                }
                return false;
            }
        }

        // Reached only when there is no leftover. The check compares the offset plus the
        // full-chunk bytes with the file length. If the server already held the whole file, no
        // request is made, the totals match and the method returns true.
        if (totatltexReadEveryTime == availableCheck)
        {
            return true;
        }
        else
        {
            return false;
        }
        }
        finally
        {
            try
            {
                // The stream is closed on every return path after it was opened.
                fileInputStream.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onPostExecute(Object response)
    {
        super.onPostExecute(response);

        if(progressDialog!=null)
        {
            progressDialog.dismissWithAnimation();
        }

        // A null reply does nothing beyond closing the dialog.
        if(response==null || isServerConnectionFailed)
        {

        }
        else if (response!=null && !response.toString().equalsIgnoreCase("[]")&& !response.toString().contains("ResponseError"))
        {
            String result = (String)response;

            // The reply is read as a list of per-entry results.
            List<KA_KGBVSUrvayEntry>  lstSurvay = KA_KGBVSUrvayEntry.getListFromJSON(result);

            if (lstSurvay != null && lstSurvay.size()>0)
            {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                for (KA_KGBVSUrvayEntry kaSavtEntry : lstSurvay)
                {
                    // Each entry answered "Success" is marked synced by its KGBVAS_ID. All other
                    // entries stay unsynced locally.
                    if (kaSavtEntry.getResultString() != null && kaSavtEntry.getResultString().equalsIgnoreCase("Success"))
                    {
                        teacherDataSource.open();
                        teacherDataSource.updateinto_tbl_KA_KGBVSUrvayEntry(kaSavtEntry.getKGBVAS_ID());
                        teacherDataSource.close();
                    }
                }

                // The screen follow-up is decided by the first result alone.
                if(lstSurvay.get(0)!=null && lstSurvay.get(0).getResultString() != null && lstSurvay.get(0).getResultString().equalsIgnoreCase("Success"))
                {
                    if (tv_Sync != null)
                    {
                        // tv_Sync and ll_forSync are set together only by the second constructor,
                        // so checking one of them is enough.
                        tv_Sync.setText("This Data is Synced");
                        tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                        tv_Sync.setVisibility(View.VISIBLE);
                        ll_forSync.setVisibility(View.GONE);
                    }

                    if (textView != null) {
                        textView.setText(context.getResources().getString(R.string.Data_is_synced_to_server));
                    } else {
                        if (IsIndividual.equalsIgnoreCase("true"))
                        {
                            // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context.
                            // Combined with CLEAR_TASK, it leaves the dashboard, opened with
                            // IsKGVP "1", as the only activity in the task.
                            Intent i = new Intent(context, ActivityForKayakalpDashboard.class);
                            i.putExtra("IsKGVP", "1");

                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);

                        }

                    }

                }



            }
        }
    }
}
