/*
 * Uploads locally saved ITRTF answer sheets and their photos to the server in the background, then
 * marks them synced once the server accepts them. doInBackground loads each sheet's question
 * answers and photos from TeacherDataSource and asks getDomainPath for the file server. For each
 * photo it then asks getFileSizeAndUrl for an upload URL and the byte count already held, and
 * streams the rest with sendFileResumable. After the photos, syncFileDataOnly posts every sheet as
 * one JSON array, and onPostExecute parses the reply to update local rows and the optional sync
 * views. The sheet list and photoPath are fields shared across these steps, and CallWebApi.url is
 * a static value reset before each server call.
 */
package com.zennelio.ITRTDATACAPTURE;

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
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The task result is the raw server reply to the save call, or null when an upload step fails, a
 * token is rejected or nothing is pending; onPostExecute treats null as failure.
 */
public class SyncingThreadForITRTF extends AsyncTask<Void, Long, Object> {

    Context context;
    SweetAlertDialog progressDialog;
    /**
     * Sheets to sync: supplied by the caller in individual mode, otherwise replaced in
     * doInBackground by sheets read from the local DB. Photo file paths inside it are rewritten to
     * server paths as uploads succeed.
     */
    List<tbl_ITRTFAnswer> getAnswerSheetFromLocalDB;
    /**
     * Scratch holders for the answers and photos of the sheet being loaded; each is handed to that
     * sheet, so afterwards they hold only the last sheet's lists.
     */
    List<tbl_ITRTFQuestionAnswer> getListFromLocalDB;
    List<tbl_ITRTFPhoto> getListOfPhoto;
    String from;
    Boolean isServerConnectionFailed = false;
    String mode = "";
    /**
     * A case-insensitive "True" selects individual mode, which shows a blocking progress dialog
     * and syncs only the passed-in sheets.
     */
    String IsIndividual = "";
    /**
     * Optional views updated in onPostExecute after a successful save; either may be null.
     */
    LinearLayout ll_forSync;
    TextView tv_Sync;
    /**
     * photoPath holds the server-side location of the photo currently uploading and is copied into
     * that photo once its upload succeeds.
     */
    String UserTypeId = "", photoPath = "";

    /**
     * Leaves the sheet list null and IsIndividual empty, so doInBackground takes the
     * non-individual path and loads the sheets itself.
     */
    public SyncingThreadForITRTF(Context context) {

        this.context = context;
    }

    public SyncingThreadForITRTF(Context context, List<tbl_ITRTFAnswer> getAnswerSheetFromLocalDB, String IsIndividual, LinearLayout ll_forSync, TextView tv_Sync) {

        this.context = context;
        this.mode = "";
        this.getAnswerSheetFromLocalDB = getAnswerSheetFromLocalDB;
        this.IsIndividual = IsIndividual;
        this.ll_forSync = ll_forSync;
        this.tv_Sync = tv_Sync;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is shown only in individual mode and is not cancelable, so the user waits
        // until onPostExecute dismisses it.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... params) {

        // The data source is opened once here and closed before every return; each early return
        // below closes it first.
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        // Both branches attach answers and photos keyed by Common_Id to each sheet, so these lists
        // are serialized with the sheet in the final save.
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
                    getListFromLocalDB = teacherDataSource.get_tbl_ITRTFQuestionAnswer(getAnswerSheetFromLocalDB.get(i).getCommon_Id());
                    getAnswerSheetFromLocalDB.get(i).setLstAnswer(getListFromLocalDB);
                    getListOfPhoto = teacherDataSource.get_tbl_ITRTFPhoto(getAnswerSheetFromLocalDB.get(i).getCommon_Id());
                    getAnswerSheetFromLocalDB.get(i).setLstPhoto(getListOfPhoto);

                }

            }
        } else {
            // Non-individual mode queries the local DB with the argument "false" and discards any
            // list passed in.
            getAnswerSheetFromLocalDB = teacherDataSource.get_tbl_ITRTFAnswer("false");
            if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {
                for (int i = 0; i < getAnswerSheetFromLocalDB.size(); i++) {
                    getListFromLocalDB = teacherDataSource.get_tbl_ITRTFQuestionAnswer(getAnswerSheetFromLocalDB.get(i).getCommon_Id());
                    getAnswerSheetFromLocalDB.get(i).setLstAnswer(getListFromLocalDB);
                    getListOfPhoto = teacherDataSource.get_tbl_ITRTFPhoto(getAnswerSheetFromLocalDB.get(i).getCommon_Id());
                    getAnswerSheetFromLocalDB.get(i).setLstPhoto(getListOfPhoto);


                }

            }
        }

        Object res = null;
        if (getAnswerSheetFromLocalDB != null && getAnswerSheetFromLocalDB.size() > 0) {

            //getSchoolCode from Offline db
            String schoolCode = "";
            // The first sheet's school code is used for the folder path and the file server lookup
            // of every sheet in the list.
            schoolCode = getAnswerSheetFromLocalDB.get(0).getITRTF_SchoolCode();

            //get User Id and User Type Id
            User u = teacherDataSource.getSA05Details();
            // UserPersonId is sent as the user name on each file request and upload.
            int UserPersonId = teacherDataSource.getSA05Details().getPerson_Id();
            UserTypeId = "" + u.getUserType_Id();

            for (int a = 0; a < getAnswerSheetFromLocalDB.size(); a++) {

                List<tbl_ITRTFPhoto> lstPhoto = getAnswerSheetFromLocalDB.get(a).getLstPhoto();


                Calendar now = Calendar.getInstance();
                int pYear = now.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, hence the +1 below. Example: school code
                // 0912345678, month index 2 and a year ending in yy give yy/3/ITRTF/12/34/5678.
                // The school code needs at least six characters, or substring throws
                // StringIndexOutOfBoundsException.
                int pMonth = now.get(Calendar.MONTH);

                //1st Step: folder path on the file server (yy/M/ITRTF/<school code parts>)

                String folderPath = String.valueOf(pYear).substring(2, 4) + "/" +
                        (pMonth + 1) +
                        "/ITRTF/" +
                        schoolCode.substring(2, 4) +
                        "/" +
                        schoolCode.substring(4, 6) +
                        "/" +
                        schoolCode.substring(6, schoolCode.length());


                // Sheets without photos skip all file server calls but are still included in the
                // final save.
                if (lstPhoto != null && lstPhoto.size() > 0) {


                    //Step2: Call getFileSizeAndUrl service to get domain path for file server
                    Object objDomainPath = getDomainPath("", schoolCode, folderPath.trim());
                    if (objDomainPath != null && objDomainPath.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            teacherDataSource.close();
                            return null;
                        }
                    }
                    if (objDomainPath != null) {
                        Log.i("DEBUG", objDomainPath.toString());
                        try {
                            // The domain reply is JSON whose resultString must equal Sucess,
                            // ignoring case, and whose URL field gives the file server domain. A
                            // JSONException anywhere in this block closes the data source and
                            // aborts the whole sync with null.
                            JSONObject jsonObject = new JSONObject(objDomainPath.toString());
                            boolean isSuccess = false;


                            if (jsonObject.getString("resultString").equalsIgnoreCase("Sucess")) {
                                isSuccess = true;
                            }
                            if (isSuccess) {
                                String domainPath = jsonObject.getString("URL");

                                //Step 3
                                for (int i = 0; i < lstPhoto.size(); i++) {

                                    // The server path is the part of domainPath before the first
                                    // "fileupload", then upload/, the folder path and the file
                                    // name; without that word, split returns the whole string as
                                    // element 0.
                                    photoPath = domainPath.split("fileupload")[0] + "upload/" + folderPath + "/" + lstPhoto.get(i).getITRTFPhoto_FileName();

                                    //Step 4: get the file upload URL and the length already uploaded
                                    Object resFileSize = getFileSizeAndUrl(domainPath, folderPath + "/" + lstPhoto.get(i).getITRTFPhoto_FileName(), String.valueOf(UserPersonId), folderPath.trim());
                                    // A rejected token here starts a refresh and aborts the whole
                                    // sync with null, so no sheet is saved in this run.
                                    if (resFileSize != null && resFileSize.toString().contains("Unauthorized from server")) {
                                        try {
                                            new ThreadToUpdateToken(context).execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        teacherDataSource.close();
                                        return null;
                                    }
                                    if (resFileSize != null) {
                                        JSONObject jsonUrl = new JSONObject(resFileSize.toString());
                                        String URL = "";
                                        String FileLength = "0";
                                        boolean isSucess = false;
                                        // When Result is not Success, this photo keeps its local
                                        // path and the loop moves on to the next photo.
                                        if (jsonUrl.getString("Result").equalsIgnoreCase("Success")) {
                                            isSucess = true;
                                            if (isSucess) {
                                                URL = jsonUrl.getString("URL");
                                            }
                                            FileLength = jsonUrl.getString("fileLength");

                                            Log.i("DEBUG", "ok");
                                            //Step 5: Upload File
                                            boolean isFileUplaoded = sendFileResumable(URL, lstPhoto.get(i).getITRTFPhoto_FileName().trim(), Long.parseLong(FileLength), String.valueOf(UserPersonId), folderPath, lstPhoto.get(i).getITRTFPhoto_FilePath().trim());
                                            if (!isFileUplaoded) {
                                                teacherDataSource.close();
                                                return null;
                                            } else {
                                                if (isFileUplaoded) {
                                                    // On success the photo's file path becomes the
                                                    // server path, so the saved JSON points to the
                                                    // uploaded copy.
                                                    lstPhoto.get(i).setITRTFPhoto_FilePath(photoPath);
                                                    Log.i("Debug", "FileTransferred Succesfully");
                                                }
                                            }


                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            teacherDataSource.close();
                            return null;
                        }
                    }

                }
                // The photo objects were changed in place, so this stores the same list back on
                // the sheet.
                getAnswerSheetFromLocalDB.get(a).setLstPhoto(lstPhoto);
            }

            //To save after File upload
            res = syncFileDataOnly(getAnswerSheetFromLocalDB);


        }

        teacherDataSource.close();


        return res;
    }

    /**
     * Posts GetFileUpload to the given domain with the access token from the DeviceID preferences.
     * Returns the raw reply, or null if any exception is thrown; the caller checks the reply for
     * the unauthorized marker.
     */
    private Object getFileSizeAndUrl(String domainUrl, String filePathOnServer, String UserName, String FileFor) {
        Object res = null;
        SharedPreferences s = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = s.getString("AccessToken", "");
        try {
            SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // CallWebApi.url is static, so it is reset from the ApiUPL preferences before each
            // call; a missing key sets it to null.
            CallWebApi.url = sp.getString("URL", null);
            res = CallWebApi.callWebApiPostMethodForFileWithDomainPath(domainUrl, "GetFileUpload", filePathOnServer, UserName, FileFor, AccessToken);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Asks the Upasthiti controller in mode GetFileSizeAndUrl for the file server domain;
     * doInBackground passes the school code as UserName and the folder path as FileFor. An
     * unauthorized reply starts a token refresh and returns null, the same value returned after
     * any exception.
     */
    private Object getDomainPath(String fileName, String UserName, String FileFor) {
        Object res = null;
        SharedPreferences s = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String AccessToken = s.getString("AccessToken", "");
        try {
            SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sp.getString("URL", null);
            res = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", fileName, UserName, FileFor, AccessToken);
            if (res != null && res.toString().contains("Unauthorized from server")) {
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
        return res;
    }

    /**
     * Uploads the file at filePath from byte fileLength onward, the count the server reported as
     * received, in POSTs of at most 1 MiB. Returns true only if every POST got HTTP 200; with no
     * partial last chunk it also requires bytesRead to reach the file size.
     */
    private boolean sendFileResumable(String url, String fileName, long fileLength, String UserName, String FileFor, String filePath) {

        long maxBufferSize = 1 * 1024 * 1024;

        long offset = fileLength;

        FileInputStream fileInputStream;
        InputStream inputStream;

        long bytesRead;
        long totalFileLength;
        int bytesAvailable;
        byte[] buffer = new byte[(int) maxBufferSize];

        try {
            // For a local file, available() right after opening gives the file's byte count, which
            // serves as its total length.
            fileInputStream = new FileInputStream(filePath);
            inputStream = fileInputStream;
            // Get the total length of bytes in the file
            totalFileLength = fileInputStream.available();
        } catch (IOException e) {
            return false;
        }

        try {
        try {
            // Skip the part already uploaded
            inputStream.skip(offset);

            // bytesRead starts at the offset so the final comparison also counts bytes the server
            // already holds; after the skip, available() gives the bytes still to send.
            bytesRead = offset;
            bytesAvailable = fileInputStream.available();
        } catch (IOException e) {
            return false;
        }


        // Example: a 2,621,440-byte file with offset 1,048,576 leaves 1,572,864 bytes, so q = 1
        // full chunk and remainderBytes = 524,288. A 2,097,152-byte file with offset 0 gives q = 2
        // and a remainder of 0.
        int q = bytesAvailable / (int) maxBufferSize;

        int remainderBytes = (bytesAvailable - (q * (int) maxBufferSize));

        // Upload the full-sized chunks
        for (int i = 0; i < q; i++) {
            // Each full chunk is a separate POST on a new connection, and index counts the bytes
            // written to this request.
            int index = 0;
            try {
                URL server = new URL(url);

                HttpURLConnection connection;
                connection = (HttpURLConnection) server.openConnection();

                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", FileFor);
                // Available tells the server this request's size. Resume is true for every chunk
                // after the first and for any upload that continues from a non-zero offset.
                connection.setRequestProperty("Available", String.valueOf(maxBufferSize));
                if (i > 0 || offset > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }

                connection.setDoOutput(true);
                connection.connect();
                BufferedOutputStream out = new BufferedOutputStream(connection.getOutputStream());

                // read may return short counts, so the request size shrinks by what was already
                // written, and the loop stops once exactly maxBufferSize bytes went into this
                // request.
                while ((bytesAvailable = inputStream.read(buffer, 0, (int) (maxBufferSize - index))) != -1) {

                    index += bytesAvailable;

                    bytesRead += bytesAvailable;

                    out.write(buffer, 0, bytesAvailable);

                    if (index == maxBufferSize) {
                        out.flush();
                        index = 0;
                        break;
                    }
                }

                out.close();

                // Any status other than 200 ends the upload with false, and doInBackground then
                // aborts the sync.
                int res = Integer.parseInt(String.valueOf(connection.getResponseCode()));
                if (res != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return false;
                }
                connection.disconnect();
            } catch (MalformedURLException ex) {
                return false;

            } catch (java.io.IOException ioe) {
                return false;
            }
        }
        // Upload the remaining bytes
        if (remainderBytes > 0) {
            int index = 0;
            try {

                URL server = new URL(url);

                HttpURLConnection connection;
                connection = (HttpURLConnection) server.openConnection();

                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", UserName);
                connection.setRequestProperty("FileName", fileName);
                connection.setRequestProperty("FileFor", FileFor);
                connection.setRequestProperty("Available", String.valueOf(remainderBytes));

                // Resume is false only when no full chunk was sent and the server holds nothing of
                // the file yet.
                if (q == 0 && offset == 0) {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                }

                // The last chunk declares its exact size and uses fixed-length streaming, so the
                // body length must match remainderBytes.
                connection.setFixedLengthStreamingMode(remainderBytes);
                connection.setDoOutput(true);
                connection.connect();

                BufferedOutputStream out = new BufferedOutputStream(connection.getOutputStream());

                // A buffer sized to the remainder bounds each read, and the loop stops once
                // remainderBytes have been written.
                buffer = new byte[remainderBytes];

                while ((bytesAvailable = inputStream.read(buffer)) != -1) {
                    index += bytesAvailable;

                    out.write(buffer, 0, bytesAvailable);
                    if (index == remainderBytes) {
                        out.flush();
                        index = 0;
                        break;
                    }
                }

                out.close();

                int res = Integer.parseInt(String.valueOf(connection.getResponseCode()));
                if (res != HttpURLConnection.HTTP_OK) {
                    // On failure the server's Exception header is logged before returning false.
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                    return false;
                }
                connection.disconnect();
                // A successful remainder POST returns true here, without the bytesRead comparison
                // below.
                return true;

            } catch (MalformedURLException ex) {
                return false;

            } catch (java.io.IOException ioe) {
                return false;
            }
        }
        // Reached only when remainderBytes is 0; for example, 0 + 2 × 1,048,576 = 2,097,152
        // matches a 2,097,152-byte file and returns true.
        return bytesRead == totalFileLength;
        } finally {
            try {
                // The finally block closes the file stream after every return inside the outer
                // try.
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Serializes the sheets with Gson and posts them to the ITRTF controller in mode SaveITRTF.
     * Returns the raw reply; null on an unauthorized reply (after starting a token refresh) or on
     * an exception; the DataNotFound string for an empty list.
     */
    private Object syncFileDataOnly(List<tbl_ITRTFAnswer> getAnswerSheetFromLocalDB) {
        Object res = null;

        if (getAnswerSheetFromLocalDB.size() > 0) {

            String gsonString = tbl_ITRTFAnswer.getJsonStringFormUserObject1(getAnswerSheetFromLocalDB);

            SharedPreferences s = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = s.getString("AccessToken", "");

            try {

                SharedPreferences sp = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = sp.getString("URL", null);
                res = CallWebApi.callWebApiPostMethodwithMode2("ITRTF", gsonString, "mode=SaveITRTF", "");
                if (res != null && res.toString().contains("Unauthorized from server")) {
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
            return res;
        } else {
            return context.getResources().getString(R.string.DataNotFound);
        }

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);


        // A reply counts as success only if it is non-null, not [] and free of ResponseError;
        // otherwise only the dialog is dismissed. The result is cast directly to String below.
        if (result != null && isServerConnectionFailed == false && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {
            String JSONResult = (String) result;
            if (JSONResult != null && !JSONResult.equalsIgnoreCase("") && !JSONResult.equalsIgnoreCase("[]")) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                try {

                    teacherDataSource.open();
                    // to update tbl_Answersheet after successfully Sync

                    List<tbl_ITRTFAnswer> listAnswerSheet = tbl_ITRTFAnswer.gettbl_Answer_Sheet(JSONResult);

                    // The reply is parsed as a list of sheets, and only the first element's
                    // ResultString decides whether rows are updated. A parse error or an empty
                    // list throws into the catch below, which closes the data source.
                    if (listAnswerSheet.get(0).getResultString() != null && listAnswerSheet.get(0).getResultString().equalsIgnoreCase("Success")) {
                        for (final tbl_ITRTFAnswer answer : listAnswerSheet) {

                            // Only sheets returned with a server answer ID are marked synced and
                            // active in the local DB, while the sync views are updated for every
                            // returned sheet.
                            if (answer.getITRTF_AnswerID() != null) {
                                answer.setIsSync("true");
                                final SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en"));
                                answer.setITRTF_IsActive("1");

                                teacherDataSource.update_tbl_ITRTFAnswer_AfterSavingData(answer);

                            }
                            if (tv_Sync != null) {
                                tv_Sync.setText("This Data is Synced");
                                tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                                tv_Sync.setVisibility(View.VISIBLE);
                            }
                            if (ll_forSync != null) {
                                ll_forSync.setVisibility(View.GONE);
                            }
                        }
                    }


                    teacherDataSource.close();
                } catch (Exception e) {
                    teacherDataSource.close();
                    Log.i("DEBUG", "Error in deserialization");
                }
            }
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            // The toast appears for any reply that passed the outer check, independent of whether
            // the row updates above completed.
            Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();

        } else {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
        }


    }
}
