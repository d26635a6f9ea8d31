/*
 * Uploads the photos attached to baseline survey rows, then posts the rows as JSON and marks each
 * accepted row as synced in the local database. For each row that has photos, doInBackground
 * builds a date-and-school folder path and asks the server for a domain URL. For each photo it
 * then asks for an upload URL and the byte count already stored, and sends the rest of the file in
 * 1 MB chunks through sendFileResumable. A sent photo's local path is replaced with its server
 * path before syncFileDataOnly posts all rows, and onPostExecute reads the reply per row. An
 * "Unauthorized from server" reply at any stage starts ThreadToUpdateToken and ends that stage.
 * The field isServerConnectionFailed is set on the background thread and read in onPostExecute.
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Saving_Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolIndicatorPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Long parameters are never read; the result is the server's reply to the final JSON post, an
 * error message, or null.
 */
public class ThreadForBaseLineSurvey extends AsyncTask<Long, Void, Object> {

    SweetAlertDialog progressDialog;
    Context context;
    String queryString;
    /**
     * mdmstring holds the folder path of the row being processed and is overwritten for each row
     * that has photos.
     */
    String resultstring,mdmstring;
    String commonid;
    String  iswifiwatcher;
    String from;
    /**
     * Set by syncFileDataOnly when the post throws; when true, onPostExecute skips all local
     * updates.
     */
    boolean isServerConnectionFailed;
    /**
     * Sent as "mode=SaveBaseLineSurvey" in the query string of the final post.
     */
    String MODE = "SaveBaseLineSurvey";
    String mode = "";
    String IsIndividual = "";
    String UserTypeId = "";
    /**
     * Server-side URL of the photo currently being uploaded, written into the row only if that
     * photo's transfer succeeds.
     */
    String photoPath = "";

    List<tbl_UrbanSchoolKayakalpSurvey> tbl_urbanSchoolKayakalpSurvey;

    LinearLayout ll_forSync;
    TextView tv_Sync;

    /**
     * Used for background syncing: the list stays null unless iswifiwatcher is "yes", and
     * IsIndividual stays "", so no dialog is shown and no views are touched.
     */
    public ThreadForBaseLineSurvey(Context context, String iswifiwatcher) {
        this.context=context;
        this.iswifiwatcher=iswifiwatcher;
    }

    /**
     * Used when a single record is synced from a screen; only when isIndividual equals "True"
     * (case ignored) is a dialog shown and are the two views updated on success.
     */
    public ThreadForBaseLineSurvey(Context context, String isIndividual, List<tbl_UrbanSchoolKayakalpSurvey> tbl_urbanSchoolKayakalpSurvey, LinearLayout ll_forSync, TextView tv_Sync) {
        this.context=context;
        this.tbl_urbanSchoolKayakalpSurvey=tbl_urbanSchoolKayakalpSurvey;
        this.ll_forSync=ll_forSync;
        this.tv_Sync=tv_Sync;
        this.IsIndividual=isIndividual;
    }

    /**
     * Syncs the given rows with no dialog and no view updates, because IsIndividual stays "".
     */
    public ThreadForBaseLineSurvey(Context context, List<tbl_UrbanSchoolKayakalpSurvey> tbl_urbanSchoolKayakalpSurvey) {
        this.context=context;
        this.tbl_urbanSchoolKayakalpSurvey=tbl_urbanSchoolKayakalpSurvey;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The blocking, non-cancelable dialog is shown only in individual mode; onPostExecute
        // dismisses it whenever it was created.
        if(IsIndividual!=null && IsIndividual.equalsIgnoreCase("True")){
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();
            progressDialog.setCancelable(false);
        }

    }

    @Override
    protected Object doInBackground(Long... params) {
        TeacherDataSource objdb;
        // With "yes", the list passed to the constructor is replaced by the rows that
        // select_tbl_UrbanSchoolKayakalpSurveyForManual returns for the argument "false".
        if(iswifiwatcher!=null){
            if(iswifiwatcher.equalsIgnoreCase("yes")){
                objdb=new TeacherDataSource(context);
                objdb.open();
                List<tbl_UrbanSchoolKayakalpSurvey> syncablelist=objdb.select_tbl_UrbanSchoolKayakalpSurveyForManual("false");
                objdb.close();
                tbl_urbanSchoolKayakalpSurvey=syncablelist;
            }
        }

        // A null or empty list returns null at once, so onPostExecute only dismisses any dialog.
        if(tbl_urbanSchoolKayakalpSurvey!=null && tbl_urbanSchoolKayakalpSurvey.size()>0){
            // The school code comes from the first row only and is used for every row's folder
            // path and domain request.
            String SchoolId=tbl_urbanSchoolKayakalpSurvey.get(0).getUSKS_SchoolCode();
            objdb = new TeacherDataSource(context);
            objdb.open();
            User profileinfo = objdb.getSA05Details();
            // The person id is sent as the user name on every file request and chunk upload.
            int person_Id = objdb.getSA05Details().getPerson_Id();
            objdb.close();
            UserTypeId = "" + profileinfo.getUserType_Id();

            for (int i = 0; i <tbl_urbanSchoolKayakalpSurvey.size(); i++) {
                List<tbl_UrbanSchoolIndicatorPhoto> tbl_urbanSchoolIndicatorPhotoListtoupload=tbl_urbanSchoolKayakalpSurvey.get(i).getLstPhoto();
                // The date is read again for each row, so rows handled across a month change can
                // get different folders.
                Calendar instance = Calendar.getInstance();
                int yearw = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH);

                if (tbl_urbanSchoolIndicatorPhotoListtoupload != null && tbl_urbanSchoolIndicatorPhotoListtoupload.size() > 0) {
                    try {

                        // Builds the folder path from the current date and the school code. For
                        // example, March 2024 with code "09123456789" gives
                        // "24/3/BASELINE/12/34/56789". Calendar months are zero-based, hence the
                        // +1, and the month is not zero-padded. A code shorter than 6 characters
                        // throws here, and this row's photos are skipped.
                        mdmstring =String.valueOf(yearw).substring(2,4)+ "/" + (month + 1)+"/"+"BASELINE"+"/"+ SchoolId.substring(2,4) +"/"+SchoolId.substring(4,6) +"/"+ SchoolId.substring(6,SchoolId.length());
                    } catch (Exception e) {
                        continue;
                    }

                    // The school code and the folder path go in as the fileName and username
                    // arguments. A null reply skips this row's photos, but the row is still posted
                    // afterwards.
                    Object FileSizeAndUrl = getDomainPath("", SchoolId, mdmstring.trim());
                    if (FileSizeAndUrl != null) {
                        if (FileSizeAndUrl.toString().contains("Unauthorized from server")) {
                            try {
                                ThreadToUpdateToken txh = new ThreadToUpdateToken(context);
                                txh.execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return null;

                            }
                            // Leaves the row loop after starting a token refresh; syncFileDataOnly
                            // still posts every row, with photo paths unchanged for rows not
                            // reached.
                            break;
                        }
                        Log.i("DEBUG", FileSizeAndUrl.toString());
                        String response = (String) FileSizeAndUrl;
                        try {
                            JSONObject obj = new JSONObject(FileSizeAndUrl.toString());
                            String resultString = obj.getString("resultString");
                            // The reply's resultString is compared with "Sucess", ignoring case;
                            // any other value leaves this row's photos unsent.
                            if (resultString.equalsIgnoreCase("Sucess")) {
                                String URL = obj.getString("URL");
                                for (int j = 0; j < tbl_urbanSchoolIndicatorPhotoListtoupload.size(); j++) {
                                    // If URL is A + "fileupload" + B, photoPath becomes A +
                                    // "upload/" + folder + "/" + image name, so for folder
                                    // "24/3/BASELINE/12/34/56789" and image "a.jpg" the tail is
                                    // "upload/24/3/BASELINE/12/34/56789/a.jpg".
                                    photoPath = URL.split("fileupload")[0] + "upload/" + mdmstring+"/" + tbl_urbanSchoolIndicatorPhotoListtoupload.get(j).getUSKP_ImageName();
                                    // The reply holds the URL to send chunks to and fileLength,
                                    // the byte count the server already has, which becomes the
                                    // resume offset.
                                    Object fileSizeAndUrl = getFileSizeAndUrl(URL, mdmstring+ "/"+tbl_urbanSchoolIndicatorPhotoListtoupload.get(j).getUSKP_ImageName(), String.valueOf(person_Id), mdmstring.trim());
                                    if (fileSizeAndUrl != null){
                                        if(fileSizeAndUrl.toString().contains("Unauthorized from server")) {
                                            try {
                                                ThreadToUpdateToken txh = new ThreadToUpdateToken(context);
                                                txh.execute();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                return null;

                                            }
                                            // An unauthorized reply on a single photo ends the
                                            // whole task with null: no row is posted and
                                            // onPostExecute makes no local change.
                                            return null;

                                        }
                                        JSONObject obj1 = new JSONObject(fileSizeAndUrl.toString());
                                        // This reply uses the key "Result" with the value
                                        // "Success", unlike the domain reply's "resultString" and
                                        // "Sucess".
                                        if (obj1.getString("Result").equalsIgnoreCase("Success")){
                                            String URL1 = obj1.getString("URL");
                                            String fileLength = obj1.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            boolean transferStatus = sendFileResumable(URL1, tbl_urbanSchoolIndicatorPhotoListtoupload.get(j).getUSKP_ImageName().trim(), Long.parseLong(fileLength), String.valueOf(person_Id), mdmstring, tbl_urbanSchoolIndicatorPhotoListtoupload.get(j).getUSKP_ImagePath().trim());
                                            if (transferStatus) {
                                                // Only a fully sent photo gets its server path; a
                                                // failed photo keeps its device path in the JSON
                                                // that is posted.
                                                tbl_urbanSchoolIndicatorPhotoListtoupload.get(j).setUSKP_ImagePath(photoPath);
                                                Log.i("Debug", "FileTransferred Succesfully");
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
            tbl_urbanSchoolKayakalpSurvey.get(i).setLstPhoto(tbl_urbanSchoolIndicatorPhotoListtoupload);
            }
            // All rows are posted, whether or not their photos were uploaded.
            Object currenturl = syncFileDataOnly(tbl_urbanSchoolKayakalpSurvey);
            return currenturl;
        }
        return null;}

    /**
     * Reloads the static CallWebApi.url from preferences on every call and sends the stored access
     * token ("" if none). Any exception is logged and turned into null.
     */
    private Object getFileSizeAndUrl(String URL, String fileName, String username, String FileFor) {
        String access_tolen = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE).getString("AccessToken", "");
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            return CallWebApi.callWebApiPostMethodForFileWithDomainPath(URL, "GetFileUpload", fileName, username, FileFor, access_tolen);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Posts to the "Upasthiti" controller with "mode=GetFileSizeAndUrl". On an unauthorized reply
     * it starts a token refresh and returns null, so the caller sees the same result as a failed
     * request.
     */
    private Object getDomainPath(String URL, String fileName, String username) {
        String access_tolen = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE).getString("AccessToken", "");
        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            Object res = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", URL, fileName, username, access_tolen);
            if (res != null) {
                if (res.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken txh = new ThreadToUpdateToken(context);
                        txh.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;

                    }
                    return null;

                }
            }

            return res;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Skips the first offSet bytes of the local file and posts the rest as separate requests: one
     * per full 1 MB chunk, then one for the remainder. Each request carries UserName, FileName,
     * FileFor and Available headers. Resume is false only for the very first bytes of a file the
     * server holds none of. Returns false on a missing file, any non-200 chunk, or an I/O error.
     */
    private boolean sendFileResumable(String url, String fileName, long offSet, String UserName, String FileFor, String imagePath) {
        FileInputStream fis = null;
        long FileLength = 0;
        long fileSent = 0;
        long totalFileSent = 0;
        try {
            fis = new FileInputStream(imagePath);
            // available() on a freshly opened local file is taken as its total length for the
            // final check.
            FileLength = fis.available();
        } catch (final IOException e) {
            return false;
        }

        try {
            fis.skip(offSet);
            totalFileSent = offSet;
            int chunkSize = 1024 * 1024;
            long fileToBeUploaded = fis.available();
            // Example: 2,500,000 bytes left after the skip gives 2 full chunks (2,097,152 bytes)
            // and a remainder of 402,848; casts to int assume the file stays below about 2 GB.
            int numberOfChunk = (int) (fileToBeUploaded / chunkSize);
            int restSizeFileByte = (int) (fileToBeUploaded - (numberOfChunk * chunkSize));
            //here we get how many full chunks to upload and the size of the remaining data

            //let's start uploading
            for (int i=0;i<numberOfChunk;i++)
            {
                HttpURLConnection uploadConnection = (HttpURLConnection) new URL(url).openConnection();
                uploadConnection.setRequestMethod("POST");
                uploadConnection.setRequestProperty("Content-Type", "multipart/form-data");
                uploadConnection.setRequestProperty("UserName",UserName);
                uploadConnection.setRequestProperty("FileName",fileName);
                uploadConnection.setRequestProperty("FileFor",FileFor);
                uploadConnection.setRequestProperty("Available", String.valueOf(chunkSize));
                // Only the first chunk of an upload starting at offset 0 sends Resume=false; every
                // later chunk, or any chunk after a non-zero offset, tells the server to append.
                if (i > 0 || offSet > 0) {
                    uploadConnection.setRequestProperty("Resume", String.valueOf(true));
                }
                else{
                    uploadConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                uploadConnection.setDoOutput(true);
                uploadConnection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(uploadConnection.getOutputStream());
                byte[] buffer = new byte[chunkSize];
                int count = 0;
                // fileSent counts the bytes already placed in the current chunk, so each read asks
                // only for what is left of the 1 MB and short reads keep filling the same chunk.
                while((count = fis.read(buffer, 0, (int) (chunkSize - fileSent))) != -1)
                {
                    fileSent += count;
                    totalFileSent += count;
                    bos.write(buffer, 0, count);
                    if (fileSent == chunkSize)//reset the byte written to zero
                    {
                        bos.flush();
                        fileSent = 0;
                        break;
                    }
                }
                bos.close();
                //close chunk connection
                if (uploadConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    uploadConnection.disconnect();
                    return false;

                }
                else{
                    uploadConnection.disconnect();
                }
            }
            if(restSizeFileByte > 0)
            {
                //we still some data to be sent
                HttpURLConnection uploadConnection = (HttpURLConnection) new URL(url).openConnection();
                uploadConnection.setRequestMethod("POST");
                uploadConnection.setRequestProperty("Content-Type", "multipart/form-data");
                uploadConnection.setRequestProperty("UserName",UserName);
                uploadConnection.setRequestProperty("FileName",fileName);
                uploadConnection.setRequestProperty("FileFor",FileFor);
                uploadConnection.setRequestProperty("Available", String.valueOf(restSizeFileByte));
                if (numberOfChunk > 0 || offSet > 0) {
                  uploadConnection.setRequestProperty("Resume", String.valueOf(true));
                }
                else{
                    uploadConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                // The body length is fixed to the remainder, so exactly restSizeFileByte bytes
                // must be written before closing.
                uploadConnection.setFixedLengthStreamingMode(restSizeFileByte);
                uploadConnection.setDoOutput(true);
                uploadConnection.connect();
                BufferedOutputStream bos = new BufferedOutputStream(uploadConnection.getOutputStream());
                // The buffer is sized to the remainder, so no read can take more bytes than this
                // last request declares.
                byte[] buffer = new byte[restSizeFileByte];
                int count = 0;
                long restSent =0;
                while((count = fis.read(buffer)) != -1)
                {
                    restSent += count;
                    bos.write(buffer, 0, count);
                    if (restSent == restSizeFileByte)
                    {
                        bos.flush();
                        break;
                    }
                }
                bos.close();
                //close chunk connection
                try {
                    if (uploadConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        uploadConnection.disconnect();
                        return true;
                    }
                    else {
                        Log.i("DEBUG","Excetion while uploading file : "+uploadConnection.getHeaderField("Exception"));
                        uploadConnection.disconnect();
                        return false;
                    }
                } catch (IOException e) {
                    return false;
                }
            }
            else
            {
                // Reached when the remaining bytes are an exact multiple of 1 MB, including zero.
                // If the offset equals the file length, no request is sent and totalFileSent
                // equals FileLength, so the file counts as sent.
                if(totalFileSent == FileLength){
                    return true;
                }
                else {
                    return false;
                }
            }
        }
        catch (MalformedURLException e)
        {

        } catch (IOException e) {

        } finally {
            // Closes the stream on every path, including the early returns inside the try.
            try {
                fis.close();
            } catch (IOException e) {
            }
        }
        // Reached only after a caught MalformedURLException or IOException.
        return false;
    }

    /**
     * Serializes every row with createJsonforbaselinesurvey and posts it to the "BaseLine"
     * controller. Returns the reply, a connectivity message, "ServerSideException" for other
     * failures, or null after an unauthorized reply.
     */
    private Object syncFileDataOnly(List<tbl_UrbanSchoolKayakalpSurvey> tbl_urbanSchoolKayakalpSurvey) {
        Object result = "ServerSideException";
        String json = tbl_UrbanSchoolKayakalpSurvey.createJsonforbaselinesurvey(tbl_urbanSchoolKayakalpSurvey);

        // The URL is loaded from preferences only when the static value is empty; the helper
        // methods above normally set it already.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
            CallWebApi.url = context.getSharedPreferences("ApiUPL",
                    Context.MODE_PRIVATE).getString("URL", null);

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String deviceID = sharedPreferences.getString("DeviceID", "-1");
        String access_tolen = sharedPreferences.getString("AccessToken", "0");
        queryString = "mode=" + MODE;
        Object obj = null;
        try {

            // The stored access token defaults to "0" here, unlike the helpers, which default to
            // "".
            obj = CallWebApi.callWebApiPostMethodwithMode2("BaseLine", json, queryString,access_tolen);
            if (obj != null) {
                if (obj.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken txh = new ThreadToUpdateToken(context);
                        txh.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;

                    }
                    return null;

                }
            }
            result = obj;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // The same three network failures get a message chosen by whether mobile data is on;
            // isServerConnectionFailed is set in every catch, so onPostExecute ignores the
            // message.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }


        return result;
    }

    /**
     * Updates the database only for a non-null reply that is not "[]" and contains no
     * "ResponseError". Each entry that getOptionforserver parses with resultString "success" is
     * marked in the local table by its USKS_ID.
     */
    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (progressDialog != null)
            progressDialog.dismiss();
        if(result!=null
                && !isServerConnectionFailed
                && !result.toString().equalsIgnoreCase("[]")
                && !result.toString().contains("ResponseError")
                && !result.toString().contains("ResponseError/Requested url not valid")) {
            List<tbl_UrbanSchoolKayakalpSurvey> list=tbl_UrbanSchoolKayakalpSurvey.getOptionforserver(result.toString());
            if(list!=null && list.size()>0) {
                for (int i = 0; i < list.size(); i++) {
                    resultstring = list.get(i).getResultString();
                    commonid = list.get(i).getUSKS_ID();
                    if(resultstring!=null && resultstring.toString().equalsIgnoreCase("success")){
                        // A new entity carries only the sync flag and date;
                        // updatetbl_urbanSchoolKayakalpSurveyforissynceddate applies them to the
                        // row matching commonid.
                        tbl_UrbanSchoolKayakalpSurvey tbl_urbanSchoolKayakalpSurvey=new tbl_UrbanSchoolKayakalpSurvey();
                        tbl_urbanSchoolKayakalpSurvey.setIsSync("true");
                        // Today's date is stored as day/month/four-digit year with an English
                        // locale, so the digits stay Western whatever the device language.
                        String format6 = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());
                        tbl_urbanSchoolKayakalpSurvey.setIsSyncDate(format6);

                        TeacherDataSource objdb = new TeacherDataSource(context);
                        objdb.open();
                        long eid = objdb.updatetbl_urbanSchoolKayakalpSurveyforissynceddate(tbl_urbanSchoolKayakalpSurvey, commonid );

                        objdb.close();
                        // Views change only when the update returns exactly 1; in individual mode
                        // tv_Sync and ll_forSync must then be non-null.
                        if(eid==1){
                            if(IsIndividual!=null && IsIndividual.equalsIgnoreCase("True")){
                                tv_Sync.setText("This Data is Synced");
                                tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                                tv_Sync.setVisibility(View.VISIBLE);
                                ll_forSync.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

        }

    }
}
