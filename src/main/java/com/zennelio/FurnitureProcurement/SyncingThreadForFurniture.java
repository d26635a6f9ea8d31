/*
 * Background task that uploads the photos of geo-tagged furniture survey records, then posts the
 * records as JSON and marks them synced in the local database. When IsIndividual is "True" it
 * works on the records passed to the constructor and shows a blocking progress dialog. Otherwise
 * it loads records from the data source itself. For each record, doInBackground attaches the
 * answers and photos stored under its CommonId. It then gets an upload endpoint from getDomainPath
 * and a resume offset from getFileSizeAndUrl, and streams the rest of each photo with
 * sendFileResumable. syncFileDataOnly posts the list, and onPostExecute parses the reply and
 * updates each returned row.
 */
package com.zennelio.FurnitureProcurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Tbl_Answer;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncingThreadForFurniture extends AsyncTask<Void, Long, Object> {

    /**
     * Used for shared preferences, resources, the dialog, toasts and token-refresh threads, so it
     * must stay valid until onPostExecute runs.
     */
    Context context;
    String mode = "";
    List<Tbl_Answer> list;
    /**
     * Created only in individual mode and null otherwise, which is why onPostExecute checks it
     * before dismissing.
     */
    SweetAlertDialog progressDialog;
    /**
     * Records to sync. doInBackground replaces this list in batch mode and attaches answers and
     * photos to each element in both modes.
     */
    List<tbl_GeoTagSurveyofFurniture> geoTagSurveyofFurnitures;
    /**
     * Opened in every constructor and closed inside doInBackground, so one instance serves a
     * single execution.
     */
    TeacherDataSource tds;
    User user = new User();
    List<tbl_GTSFAnswer> lstanswers = new ArrayList<tbl_GTSFAnswer>();
    List<tbl_GTSFPhoto> lstphotos = new ArrayList<tbl_GTSFPhoto>();
    /**
     * Scratch reference that holds the answers loaded for the record currently being prepared.
     */
    List<tbl_GTSFAnswer> getListFromLocalDB;
    List<tbl_GTSFPhoto> getListOfPhoto;
    String from, IsIndividual = "";
    String ActivityId = "";

    /**
     * Server-side path built for the photo currently being uploaded. It is written into the photo
     * only after its transfer succeeds.
     */
    String photoPath = "";
    /**
     * Set only by the five-argument constructor. onPostExecute uses this and tv_Sync in individual
     * mode after a successful sync.
     */
    LinearLayout ll_forSync;
    TextView tv_Sync;
    String UserTypeId = "";

    /**
     * When true, onPostExecute skips result handling and only dismisses the dialog.
     */
    Boolean isServerConnectionFailed = false;

    /**
     * Leaves the record list null. With IsIndividual "True" this makes doInBackground return null
     * without work, so this form is for batch mode.
     */
    public SyncingThreadForFurniture(Context context, String IsIndividual) {
        this.context = context;
        this.IsIndividual = IsIndividual;
        tds = new TeacherDataSource(context);
        tds.open();
    }

    /**
     * Takes the caller's records for upload but supplies no status views.
     */
    public SyncingThreadForFurniture(Context context, List<tbl_GeoTagSurveyofFurniture> objList, String IsIndividual) {
        this.context = context;
        this.list = list;
        this.mode = mode;
        this.geoTagSurveyofFurnitures = objList;
        this.getListFromLocalDB = getListFromLocalDB;
        this.getListOfPhoto = getListOfPhoto;
        this.IsIndividual = IsIndividual;
        tds = new TeacherDataSource(context);
        tds.open();

    }

    /**
     * The only constructor that supplies the layout and label that onPostExecute switches after an
     * individual sync succeeds.
     */
    public SyncingThreadForFurniture(Context context, List<tbl_GeoTagSurveyofFurniture> objList, String IsIndividual, LinearLayout ll_forSync, TextView tv_Sync) {

        this.context = context;
        this.list = list;
        this.mode = mode;
        this.geoTagSurveyofFurnitures = objList;
        this.getListFromLocalDB = getListFromLocalDB;
        this.getListOfPhoto = getListOfPhoto;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;
        tds = new TeacherDataSource(context);
        tds.open();

    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // IsIndividual is compared to "True" ignoring case. A null or any other value means batch
        // mode with no dialog.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
            // Not cancelable, so the user cannot dismiss it while uploads run. Only onPostExecute
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();

        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        // Individual mode: enriches the caller's records in place with their stored answers and
        // photos, looked up by CommonId.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            if (geoTagSurveyofFurnitures != null && geoTagSurveyofFurnitures.size() > 0) {
                for (int i = 0; i < geoTagSurveyofFurnitures.size(); i++) {
                    getListFromLocalDB = tds.getListOftbl_GTSFAnswer(geoTagSurveyofFurnitures.get(i).getCommonId());
                    geoTagSurveyofFurnitures.get(i).setObjAnswer(getListFromLocalDB);
                    getListOfPhoto = tds.getListtbl_GTSFPhoto(geoTagSurveyofFurnitures.get(i).getCommonId());
                    geoTagSurveyofFurnitures.get(i).setObjListPhoto(getListOfPhoto);
                }
            }
        } else {

            // Batch mode: replaces any supplied list with the records the data source returns for
            // the filter "false", then enriches each one.
            geoTagSurveyofFurnitures = tds.getListOftbl_GeoTagSurveyofFurniture("false");
            if (geoTagSurveyofFurnitures != null && geoTagSurveyofFurnitures.size() > 0) {

                for (int i = 0; i < geoTagSurveyofFurnitures.size(); i++) {
                    getListFromLocalDB = tds.getListOftbl_GTSFAnswer(geoTagSurveyofFurnitures.get(i).getCommonId());
                    geoTagSurveyofFurnitures.get(i).setObjAnswer(getListFromLocalDB);
                    getListOfPhoto = tds.getListtbl_GTSFPhoto(geoTagSurveyofFurnitures.get(i).getCommonId());
                    geoTagSurveyofFurnitures.get(i).setObjListPhoto(getListOfPhoto);
                }

            }
        }
        Object resultObj = null;
        // A null or empty list leaves resultObj null, so onPostExecute only closes the dialog.
        if (geoTagSurveyofFurnitures != null && geoTagSurveyofFurnitures.size() > 0) {

            // The school code comes from the first record only and builds the upload folder for
            // every record in this run.
            String SCHOOLCODE = geoTagSurveyofFurnitures.get(0).getGeoTagSurveyFurniture_Schoolcode();
            User objPerson = tds.getSA05Details();
            // The person ID is sent as the UserName for every upload request.
            int PersonId = tds.getSA05Details().getPerson_Id();
            UserTypeId = objPerson.getUserType_Id() + "";
            for (int i = 0; i < geoTagSurveyofFurnitures.size(); i++) {


                List<tbl_GTSFPhoto> objListPhoto = geoTagSurveyofFurnitures.get(i).getObjListPhoto();
                // Calendar.MONTH is zero-based, hence month + 1 below. The school code must have
                // at least six characters or substring throws. For example, "XY12345678" yields
                // the folder parts "12/34/5678".
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);

                // upload folder: yy/M/GTSF/<parts of the school code>
                String filePath = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/GTSF/" + SCHOOLCODE.substring(2, 4) + "/" + SCHOOLCODE.substring(4, 6) + "/" + SCHOOLCODE.substring(6, SCHOOLCODE.length());
                // Records without photos skip the upload step but are still included in the JSON
                // posted at the end.
                if (objListPhoto != null && objListPhoto.size() > 0) {

                    // The school code is passed as the userName argument. A null result, from an
                    // error or a token refresh, skips this record's photos.
                    Object obj = getDomainPath("", SCHOOLCODE, filePath.trim());

                    // On an unauthorized reply a token refresh starts and the loop breaks. Records
                    // already prepared are still posted by syncFileDataOnly.
                    if (obj != null && obj.toString().contains("Unauthorized from server")) {
                        try {
                            ThreadToUpdateToken updateRefToken = new ThreadToUpdateToken(context);
                            updateRefToken.execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    } else if (obj != null) {
                        Log.i("DEBUG", "" + obj.toString());
                        try {
                            String url = "";
                            JSONObject jObject = new JSONObject(obj.toString());
                            // Only a resultString equal to "Sucess", ignoring case, yields the
                            // upload URL.
                            if (jObject.getString("resultString").equalsIgnoreCase("Sucess")) {
                                url = jObject.getString("URL");
                                for (int j = 0; j < objListPhoto.size(); j++) {
                                    // Keeps the URL up to the first "fileupload" and appends
                                    // "upload/", the folder and the file name. A URL of the form P
                                    // + "fileupload" + S becomes P + "upload/" + folder + "/" +
                                    // name.
                                    photoPath = url.split("fileupload")[0] + "upload/" + filePath + "/" + objListPhoto.get(j).getGTSFPhoto_FileName();
                                    // Asks the server how much of this file it already holds,
                                    // using folder/filename as the key.
                                    Object invoiceSize = getFileSizeAndUrl(url, filePath + "/" + objListPhoto.get(j).getGTSFPhoto_FileName(), PersonId + "", filePath.trim());
                                    // Unauthorized here ends the whole task: it starts a token
                                    // refresh, closes the data source and returns null, so no
                                    // record data is posted.
                                    if (invoiceSize != null && invoiceSize.toString().contains("Unauthorized from server")) {
                                        try {
                                            ThreadToUpdateToken updateRefToken = new ThreadToUpdateToken(context);

                                            updateRefToken.execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        tds.close();
                                        return null;
                                    } else if (invoiceSize != null) {
                                        JSONObject jObject1 = new JSONObject(invoiceSize.toString());

                                        if (jObject1.getString("Result").equalsIgnoreCase("Success")) {

                                            String url1 = jObject1.getString("URL");
                                            // fileLength becomes the resume offset for
                                            // sendFileResumable. It must parse as a long.
                                            String fileLength = jObject1.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            if (sendFileResumable(url1, objListPhoto.get(j).getGTSFPhoto_FileName().trim(), Long.parseLong(fileLength), PersonId + "", filePath, objListPhoto.get(j).getGTSFPhoto_FilePath().trim())) {
                                                // The device path is replaced with the server path
                                                // only after a full transfer, so the posted JSON
                                                // points at the uploaded copy. Photos that fail keep
                                                // their device path.
                                                objListPhoto.get(j).setGTSFPhoto_FilePath(photoPath);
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

                // Stores the photo list back on the record, so updated paths are part of the JSON
                // built by syncFileDataOnly.
                geoTagSurveyofFurnitures.get(i).setObjListPhoto(objListPhoto);

            }

            // Posts every record, including those whose photos could not be uploaded.
            resultObj = syncFileDataOnly(geoTagSurveyofFurnitures);

        }
        tds.close();
        return resultObj;
    }

    /**
     * Posts to the endpoint URL from getDomainPath with mode GetFileUpload and the token from the
     * "DeviceID" preferences. It first sets the static CallWebApi.url from the "ApiUPL"
     * preferences. Any exception is logged and yields null. An unauthorized reply is returned
     * unchanged for the caller to handle.
     */
    private Object getFileSizeAndUrl(String url, String filePath, String userName, String filePathFor) {
        Object result;
        Object CallObjMethodTemp = null;
        SharedPreferences sp = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String AccessToken = sp.getString("AccessToken", "");

        try {

            SharedPreferences sp1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sp1.getString("URL", null);
            CallObjMethodTemp = CallWebApi.callWebApiPostMethodForFileWithDomainPath(url, "GetFileUpload", filePath, userName, filePathFor, AccessToken);
        } catch (ClientProtocolException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        result = CallObjMethodTemp;
        return result;
    }

    /**
     * Requests the upload endpoint for a folder through the "Upasthiti" controller with mode
     * GetFileSizeAndUrl. Like the other calls, it sets the shared static CallWebApi.url first. It
     * returns null after starting a token refresh on an unauthorized reply, and null after any
     * exception.
     */
    private Object getDomainPath(String domainNameAPI, String userName, String filePathFor) {
        Object result;
        Object CallObjMethodTemp = null;
        SharedPreferences sp = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String AccessToken = sp.getString("AccessToken", "");

        try {

            SharedPreferences sp1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sp1.getString("URL", null);
            CallObjMethodTemp = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", domainNameAPI, userName, filePathFor, AccessToken);
            if (CallObjMethodTemp != null && CallObjMethodTemp.toString().contains("Unauthorized from server")) {

                try {
                    ThreadToUpdateToken updateRefToken = new ThreadToUpdateToken(context);
                    updateRefToken.execute();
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
        result = CallObjMethodTemp;
        return result;
    }

    // Uploads the file in 1 MB chunks starting at bytesAlreadySent, then sends the remainder
    private boolean sendFileResumable(String url, String fileName, long bytesAlreadySent, String userName, String filePathFor, String filePath) {

        // Returns true when the whole file has reached the server and false on any open, I/O or
        // non-200 failure.
        Object result;
        long fileSize = 0L;
        FileInputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(filePath);
            // The file size is taken from available() on the freshly opened stream.
            fileSize = fileInputStream.available();

        } catch (IOException e2) {

            result = false;
            // A file that cannot be opened fails at once, before any request is made.
            return (Boolean) result;
        }
        // Each full request carries exactly 1,048,576 bytes.
        int bufferSize = 1048576;
        long bytes = bytesAlreadySent;
        try {
            // Skips the bytes the server reported, so sending resumes where the last attempt
            // stopped.
            fileInputStream.skip(bytes);
            int bytesAvailable = fileInputStream.available();
            // Splits the remaining bytes into full chunks and a tail. For example, 2,500,000
            // remaining bytes give 2 chunks (2,097,152 bytes) and a remainder of 402,848.
            int withoutReminder = (bytesAvailable / bufferSize);
            long resultInOutputStramToServer = 0L;
            int reminder = bytesAvailable - (withoutReminder * bufferSize);
            for (int i = 0; i < withoutReminder; i++) {

                URL url2 = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", userName);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", "" + filePathFor);
                conn.setRequestProperty("Available", "" + bufferSize);
                // Resume is false only for the first request of an upload that starts at offset
                // zero, and true for every later request.
                if (i <= 0 && bytesAlreadySent <= 0) {
                    conn.setRequestProperty("Resume", "" + false);
                } else {
                    conn.setRequestProperty("Resume", "" + true);
                }
                conn.setDoOutput(true);
                conn.connect();

                BufferedOutputStream wr = new BufferedOutputStream(conn.getOutputStream());
                byte[] buffer = new byte[bufferSize];
                int bufferLength = 0;
                // The read length shrinks by the bytes already placed in this chunk, so the
                // request holds exactly bufferSize bytes before the counter resets and the loop
                // breaks.
                while ((bufferLength = fileInputStream.read(buffer, 0, (int) (bufferSize - resultInOutputStramToServer))) != -1) {
                    resultInOutputStramToServer += bufferLength;
                    bytes += bufferLength;

                    wr.write(buffer, 0, bufferLength);
                    if (resultInOutputStramToServer == bufferSize) {
                        wr.flush();
                        resultInOutputStramToServer = 0;
                        break;
                    }
                }
                wr.close();
                // A non-200 reply to any chunk abandons the file and returns false.
                int serverResponseCode = conn.getResponseCode();
                if (serverResponseCode == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                } else {
                    conn.disconnect();
                    result = false;
                    return (Boolean) result;
                }

            }

            // The tail goes in one more request of exactly reminder bytes, using fixed-length
            // streaming.
            if (reminder > 0) {

                URL url2 = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) url2.openConnection();

                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", userName);
                conn.setRequestProperty("FileName", fileName);
                conn.setRequestProperty("FileFor", "" + filePathFor);
                conn.setRequestProperty("Available", "" + reminder);
                // The tail request counts as a fresh start only when no full chunk preceded it and
                // the offset was zero.
                if (withoutReminder == 0 && bytesAlreadySent <= 0) {
                    conn.setRequestProperty("Resume", "" + false);
                } else {
                    conn.setRequestProperty("Resume", "" + true);
                }
                conn.setFixedLengthStreamingMode(reminder);
                conn.setDoOutput(true);
                conn.connect();
                BufferedOutputStream wr = new BufferedOutputStream(conn.getOutputStream());
                byte[] buffer1 = new byte[reminder];
                int bufferLength1 = 0;
                long resultInOutputStramToServer1 = 0;
                while ((bufferLength1 = fileInputStream.read(buffer1)) != -1) {

                    resultInOutputStramToServer1 += bufferLength1;
                    wr.write(buffer1, 0, bufferLength1);
                    if (resultInOutputStramToServer1 == reminder) {
                        wr.flush();
                        break;
                    }
                }
                wr.close();

                int serverResponseCode = conn.getResponseCode();

                if (serverResponseCode == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    // Success of the tail request means the whole file has been sent.
                    return true;
                } else {
                    // The server's "Exception" response header is logged to help diagnose the
                    // failed upload.
                    Log.i("DEBUG", "Excetion while uploading file : " + conn.getHeaderField("Exception"));
                    conn.disconnect();
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            return false;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                // The stream is closed on every path once it has been opened.
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when there was no tail. If the offset already equals the file size, nothing
        // is sent and true is returned. A file of exactly 2,097,152 bytes sent from offset 0 also
        // ends with bytes equal to fileSize.
        if (bytes == fileSize) {
            return true;
        }
        return false;
    }

    /**
     * Serializes the list to JSON and posts it with mode SaveGTSF. It returns the raw reply, null
     * after an exception or an unauthorized reply (which starts a token refresh), or the localized
     * DataNotFound text for an empty list.
     */
    private Object syncFileDataOnly(List<tbl_GeoTagSurveyofFurniture> list) {
        if (list.size() > 0) {

            String jsonString = tbl_GeoTagSurveyofFurniture.getJsonStringFormUserObject1(list);
            SharedPreferences sp = context.getSharedPreferences("DeviceID",
                    Context.MODE_PRIVATE);
            String AccessToken = sp.getString("AccessToken", "");
            Object responseObj = null;
            try {

                SharedPreferences sp1 = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sp1.getString("URL", null);
                // Sets the static CallWebApi.url from preferences just before posting, as the
                // upload helpers do.
                Object callObjMethodTemp = CallWebApi.callWebApiPostMethodwithMode2("GTSF", jsonString, "mode=SaveGTSF", "");
                if (callObjMethodTemp != null && callObjMethodTemp.toString().contains("Unauthorized from server")) {

                    try {
                        ThreadToUpdateToken updateRefToken = new ThreadToUpdateToken(context);

                        updateRefToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }

                responseObj = callObjMethodTemp;
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseObj;
        }

        return "" + context.getResources().getString(R.string.DataNotFound);

    }

    @Override
    protected void onPostExecute(Object Result) {
        super.onPostExecute(Result);
        // Null, "[]" or a reply containing "ResponseError" leaves local data unchanged and only
        // closes the dialog.
        if (Result == null || isServerConnectionFailed || String.valueOf(Result).equalsIgnoreCase("[]") || Result.toString().contains("ResponseError")) {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
        } else {
            // The result is cast to String, since the server reply is handled as JSON text.
            String jsonString = (String) Result;
            TeacherDataSource ds = null;
            try {
                if (jsonString != null && !jsonString.equalsIgnoreCase("") && !jsonString.equalsIgnoreCase("[]")) {
                    ds = new TeacherDataSource(context);
                    ds.open();
                    List<tbl_GeoTagSurveyofFurniture> lstAnswerSheet = tbl_GeoTagSurveyofFurniture.gettbl_Answer_Sheet(jsonString);
                    // Success is judged from the first returned row's resultString. Each row is
                    // then stamped synced, active "1" and the current time in "dd-MM-yyyy
                    // HH:mm:ss" with English digits, and saved.
                    if (lstAnswerSheet.get(0).getResultString() != null && lstAnswerSheet.get(0).getResultString().equalsIgnoreCase("Success")) {
                        for (tbl_GeoTagSurveyofFurniture row : lstAnswerSheet) {
                            row.setIsSync("true");
                            row.setGeoTagSurveyFurniture_SynchedOn(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString());
                            row.setGeoTagSurveyFurniture_IsActive("1");
                            ds.updatetbl_GeoTagSurveyofFurniture(row);
                        }

                        // IsSync was just set to "true", so this holds after any success. In
                        // individual mode it hides the sync layout and shows a green status label.
                        if (lstAnswerSheet.get(0).getIsSync() != null && lstAnswerSheet.get(0).getIsSync().equalsIgnoreCase("true")) {
                            if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
                                tv_Sync.setText("This Data is Synced");
                                tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                                tv_Sync.setVisibility(View.VISIBLE);
                                ll_forSync.setVisibility(View.GONE);
                            }
                        }
                        Toast.makeText(context, "" + context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (Exception ex) {
                Log.i("DEBUG", "Error in deserialization");
            } finally {
                if (ds != null) {
                    ds.close();
                }
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        }
    }


}
