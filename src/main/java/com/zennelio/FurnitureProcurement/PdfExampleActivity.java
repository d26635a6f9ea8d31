/*
 * Lets the user pick one PDF, then uploads it to a server in resumable chunks from a background
 * task. The picker result stores the file's absolute path and its name without the .pdf suffix in
 * activity fields. The upload button wraps these in a tbl_GTSFPhoto and starts
 * SyncingThreadForFurniture. That task asks the server for a domain URL, then for each file asks
 * how many bytes the server already holds and sends the rest with sendFileResumable. onPostExecute
 * turns the task's result into a toast or an error display, closing any progress dialog first.
 */
package com.zennelio.FurnitureProcurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Tbl_Answer;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import dk.nodes.filepicker.FilePickerActivity;
import dk.nodes.filepicker.uriHelper.FilePickerUriHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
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

public class PdfExampleActivity extends Activity {
    Button bt_pdf,bt_Uploadpdf;
    /**
     * Absolute path of the last picked file, set in onActivityResult and read by the upload
     * button.
     */
    String path;
    /**
     * Picked file name with one trailing .pdf removed in any case; the upload handler appends
     * ".pdf" again, so a picked Report.PDF is uploaded as Report.pdf.
     */
    String Name;
    /**
     * Each upload tap hands a copy of this list to the task and then clears it.
     */
    List<tbl_GTSFPhoto> lstPhoto = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_example);
        bt_pdf = findViewById(R.id.bt_pdf);
        bt_Uploadpdf =  findViewById(R.id.bt_Uploadpdf);

        bt_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PdfExampleActivity.this, FilePickerActivity.class);
                intent.putExtra("FILE", true);
                intent.putExtra("MULTIPLE_TYPES", new String[]{"application/pdf"});
                // Request code 1 is sent, but onActivityResult checks only the result code, not
                // this value.
                startActivityForResult(intent, 1);

            }
        });

        bt_Uploadpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*************************transfer FileData**********************************/
                tbl_GTSFPhoto obj = new tbl_GTSFPhoto();
                 // The path stays local; the server-side path replaces it in doInBackground only
                 // after a successful transfer.
                 obj.setGTSFPhoto_FilePath(path);
                obj.setGTSFPhoto_FileName(Name.concat(".pdf"));
                lstPhoto.add(obj);
                // The task gets its own copy, so this list can be cleared for the next tap.
                List<tbl_GTSFPhoto> lstSelected = new ArrayList<>(lstPhoto);
                lstPhoto.clear();
                // An empty mode string means onPreExecute shows no progress dialog, since only
                // "True" in any case shows one.
                new SyncingThreadForFurniture(PdfExampleActivity.this, lstSelected, "").execute();
                /****************************************************************************/

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves path and Name from any earlier pick as they were.
        if (resultCode == RESULT_OK) {
            // The picked file's path is kept. sendFileResumable later opens it with FileInputStream.
            File file = FilePickerUriHelper.getFile(PdfExampleActivity.this, data);
            path = file.getAbsolutePath();
            // The pattern strips only a final .pdf, ignoring case: Report.Pdf becomes Report,
            // while a.pdf.txt stays unchanged.
            Name = file.getName().replaceFirst("(?i)\\.pdf$", "");
            FilePickerUriHelper.getUri(data);
        }
    }

    private  String getpath(String pdfPath) {

        return pdfPath;

    }

    /**
     * Resolves a Uri to a filesystem path by scheme: content Uris read the MediaStore DATA column
     * of the first row, file Uris give the absolute path only if the file exists, and any other
     * scheme falls back to the Uri's path component. A file Uri for a missing or unparsable file
     * returns the empty default.
     */
    private String  getFileNameByUri(Context context, Uri uri)
    {
        String filepath = "";//default fileName
        if (uri.getScheme().toString().compareTo("content")==0)
        {
            Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA,MediaStore.Images.Media.ORIENTATION }, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            filepath = cursor.getString(column_index);
            cursor.close();
        }
        else if (uri.getScheme().compareTo("file")==0)
        {
            try
            {
                // new URI throws URISyntaxException for a malformed string, which is caught below
                // and leaves filepath empty.
                File file = new File(new URI(uri.toString()));
                if (file.exists())
                    filepath = file.getAbsolutePath();
            }
            catch (URISyntaxException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            filepath = uri.getPath();
        }
        return filepath;
    }


    /**************************class for sending file data **********************/
    public class SyncingThreadForFurniture extends AsyncTask<Void, Long, Object> {
        TeacherDataSource tds;
        SweetAlertDialog progressDialog;
        LinearLayout ll_forSync;
        TextView tv_Sync;
        String from;
        String mode="";
        /**
         * Only an IsIndividual value of "True", in any case, makes onPreExecute show a blocking
         * progress dialog.
         */
        String IsIndividual = "", ActivityId="",photoPath="";
        String UserTypeId = "";
        Context context;
        /**
         * onPostExecute treats a true value the same as a null result and sends it to the error
         * display.
         */
        Boolean isServerConnectionFailed = false;
        List<Tbl_Answer> list;
        User user = new User();
        List<tbl_GTSFAnswer> lstanswers = new ArrayList<>();
        List<tbl_GTSFPhoto> lstphotos = new ArrayList<>();
        /**
         * Files to upload, given by the list constructors; with the two-argument constructor it
         * stays null, so doInBackground uploads nothing and returns null.
         */
        List<tbl_GTSFPhoto> geoTagSurveyofFurnitures;
        List<tbl_GTSFAnswer> getListFromLocalDB;
        List<tbl_GTSFPhoto> getListOfPhoto;


        public SyncingThreadForFurniture(Context context, String isIndividual) {
            this.context = context;
            this.IsIndividual = isIndividual;
            tds = new TeacherDataSource(context);
            tds.open();
        }

        public SyncingThreadForFurniture(Context context, List<tbl_GTSFPhoto> list, String mode) {
            this.context = context;
            this.geoTagSurveyofFurnitures = list;
            this.IsIndividual = mode;
            tds = new TeacherDataSource(context);
            tds.open();
        }

        /**
         * Also takes the two views that onPostExecute updates when a server reply marks rows as
         * synced.
         */
        public SyncingThreadForFurniture(Context context, List<tbl_GTSFPhoto> list, String mode, LinearLayout ll_forSync, TextView tv_Sync) {
            this.context = context;
            this.geoTagSurveyofFurnitures = list;
            this.IsIndividual = mode;
            this.ll_forSync = ll_forSync;
            this.tv_Sync = tv_Sync;
            tds = new TeacherDataSource(context);
            tds.open();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The null check comes first, so a null mode simply skips the dialog instead of
            // failing.
            if (this.IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
                progressDialog = new SweetAlertDialog(context);
                progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                progressDialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @Override
        protected Object doInBackground(Void... voids) {

            // The stored user supplies the person id, sent as the UserName header and user id, and
            // the user type id.
            User objuser = tds.getSA05Details();
            int UserId = tds.getSA05Details().getPerson_Id();
            UserTypeId = objuser.getUserType_Id() + "";
            List<tbl_GTSFPhoto> geoTagSurveyofFurniture = geoTagSurveyofFurnitures;
            String Str_Folder = "27/03/080303";
            //Get current date to make folder
            Calendar calendar = Calendar.getInstance();

            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);

            // Prefixes the last two digits of the year, then MONTH + 1 because Calendar months
            // start at 0, unpadded, so month index 0 gives "1", then "/GTSF/" and the fixed
            // folder.
            Str_Folder = String.valueOf(currentYear).substring(2, 4) + "/"
                    + (currentMonth + 1) + "/GTSF/" + Str_Folder;

            // Stays null, which onPostExecute shows as a failed connection, unless a file went up.
            Object resultObj = null;
            // A null or empty list skips all server calls, leaving resultObj null so the user sees
            // the error display.
            if (geoTagSurveyofFurniture != null && geoTagSurveyofFurniture.size() > 0) {
                String AreaCode = "092703080303";
                Object info = getDomainPath("", AreaCode,Str_Folder.trim());

                // An unauthorized reply starts a token refresh and ends the task with null, so
                // this run uploads nothing and shows the error path.
                if (info != null && info.toString().contains("Unauthorized from server")) {
                    try {
                        new  ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tds.close();
                    return null;
                }
                if (info != null) {
                    Log.i("DEBUG", info.toString());
                    try {
                        JSONObject jsonResult = new JSONObject(info.toString());
                        // resultString is compared against "Sucess" exactly as written, ignoring
                        // case; any other value skips every upload and leaves the result null.
                        if (jsonResult.getString("resultString").equalsIgnoreCase("Sucess")) {
                            String strUrl = jsonResult.getString("URL");
                            for (int i = 0; i < geoTagSurveyofFurniture.size(); i++) {

                                // Public path saved after upload: the part of strUrl before the
                                // first "fileupload", then "upload/", the folder and the file
                                // name, e.g. h/fileupload/x gives h/upload/<folder>/<name>.
                                photoPath = strUrl.split("fileupload")[0] +"upload/"+ Str_Folder  + "/"+geoTagSurveyofFurniture.get(i).getGTSFPhoto_FileName();

                                // Asks for the per-file upload URL and fileLength; fileLength is
                                // passed below as resumeSize, the offset from which the local file
                                // is sent.
                                Object infoFile = getFileSizeAndUrl(strUrl, Str_Folder+ "/"+geoTagSurveyofFurniture.get(i).getGTSFPhoto_FileName(), String.valueOf(UserId),Str_Folder.trim());
                                if (infoFile != null && infoFile.toString().contains("Unauthorized from server")) {
                                    try {
                                        new  ThreadToUpdateToken(context).execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    tds.close();
                                    return null;
                                }
                                if (infoFile != null) {
                                    JSONObject jsonResultFile = new JSONObject(infoFile.toString());

                                    // This reply is checked through "Result" and "Success", unlike
                                    // the domain reply's "resultString"; a file whose reply is not
                                    // Success is skipped without changing resultObj.
                                    if (jsonResultFile.getString("Result").equalsIgnoreCase("Success")) {
                                        String baseUrlFile = jsonResultFile.getString("URL");
                                        String size = jsonResultFile.getString("fileLength");
                                        Log.i("DEBUG", "ok");
                                        boolean bf = sendFileResumable(baseUrlFile, geoTagSurveyofFurniture.get(i).getGTSFPhoto_FileName().trim(), Long.parseLong(size), String.valueOf(UserId), Str_Folder, geoTagSurveyofFurniture.get(i).getGTSFPhoto_FilePath().trim());
                                        // A failed file leaves resultObj as it was, so with
                                        // several files the result is "" if any one of them went
                                        // up.
                                        if (bf) {
                                            //update Photo path
                                            geoTagSurveyofFurniture.get(i).setGTSFPhoto_FilePath(photoPath);
                                            // An empty reply has no rows to mark; onPostExecute
                                            // shows it as saved.
                                            resultObj = "";

                                            Log.i("Debug", "FileTransferred Succesfully");
                                        }

                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {

                        // A malformed reply stops the loop, so later files are not tried;
                        // resultObj keeps whatever earlier files set.
                        e.printStackTrace();
                    }
                }
            }

            tds.close();
            return resultObj;
        }

        /**
         * Posts to GetFileUpload with the stored access token, after pointing the static
         * CallWebApi.url at the saved ApiUPL URL, or null if none is saved. Any exception is
         * printed and gives null, which doInBackground treats as nothing to upload for that file.
         */
        private Object getFileSizeAndUrl(String uri, String filename, String userId, String filePath) {
            String apiAndMethodName = "GetFileUpload";
            Object jsonResult = null;
            SharedPreferences preferences = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
            // With no stored token the empty string is sent.
            String token = preferences.getString("AccessToken", "");

            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url
                        = sharedPreferences.getString("URL", null);
                jsonResult = CallWebApi.callWebApiPostMethodForFileWithDomainPath(uri, apiAndMethodName, filename, userId,filePath, token);
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonResult;
        }

        /**
         * Asks the Upasthiti endpoint, in mode GetFileSizeAndUrl, for the upload domain URL for
         * the area code and folder. An unauthorized reply starts a token refresh here and returns
         * null; exceptions are printed and also give null.
         */
        private Object getDomainPath(String strUrl, String areaCode, String folderName) {
            Object jsonResult = null;
            String apiAndMethodName = "Upasthiti";
            String modeAndFilename = "mode=GetFileSizeAndUrl";
            SharedPreferences preferences = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
            String token = preferences.getString("AccessToken", "");
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url
                        = sharedPreferences.getString("URL", null);

                jsonResult = CallWebApi.callWebApiPostMethodForFileWithController(apiAndMethodName, modeAndFilename, strUrl, areaCode,folderName, token);
                if (jsonResult != null && jsonResult.toString().contains("Unauthorized from server")) {
                    try {
                        new  ThreadToUpdateToken(context).execute();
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
            return jsonResult;

        }

        /***************************************COMMON CODE FOR RESUMABLE UPLOAD**********************************************/
        // Uploads the file from resumeSize onwards in 1 MB chunks, then sends any remainder in a last request
        private boolean sendFileResumable(String url, String fileName, long resumeSize, String UserName, String FileFor, String filePath) {

            // Returns true only if every request gets HTTP 200 and, when the rest is an exact
            // multiple of 1 MB, the bytes counted match the size seen at open. Each request
            // carries UserName, FileName, FileFor, Available with that request's byte count, and
            // Resume.
            HttpURLConnection httpConn_push;

            BufferedOutputStream request;
            final int DEFAULT_BUFFER_SIZE = 1024 * 1024;


            long totalBytesRead_push, bytesRead_push, bytesAvailable_push;
            long bufferSize_push, internalbuffer_push = 0;
            byte buf[];
            int stats;
            int iRoundVal, iRoundRemainder;
            FileInputStream fileInputStream_push;
            long fileSize_push;
            try {
                fileInputStream_push = new FileInputStream(filePath);
                // available() on a freshly opened stream is used as the file size for the final
                // check at the end.
                fileSize_push = fileInputStream_push.available();
            } catch (IOException e) {
                return false;
            }

            try {

                // Skips to the offset the server already holds; available() after the skip is what
                // remains, which is split below into whole chunks and a remainder.
                fileInputStream_push.skip(resumeSize);

                totalBytesRead_push = resumeSize;
                bytesAvailable_push = fileInputStream_push.available();
                stats = DEFAULT_BUFFER_SIZE;

                // E.g. 2,621,440 bytes left gives iRoundVal 2 and iRoundRemainder 524,288: two 1
                // MB requests and then one of 524,288 bytes.
                iRoundVal = (int) (bytesAvailable_push / DEFAULT_BUFFER_SIZE);
                iRoundRemainder = (int) (bytesAvailable_push - (DEFAULT_BUFFER_SIZE * iRoundVal));
            } catch (IOException e) {
                try {
                    fileInputStream_push.close();
                } catch (IOException ce) {
                    ce.printStackTrace();
                }
                return false;
            }
            try {
                for (int i = 0; i < iRoundVal; i++) {

                    // Open a HTTP  connection to  the URL
                    URL serverURL_push = new URL(url);
                    httpConn_push = (HttpURLConnection) serverURL_push.openConnection();
                    httpConn_push.setRequestMethod("POST");
                    httpConn_push.setRequestProperty("Content-Type", "multipart/form-data");
                    httpConn_push.setRequestProperty("UserName", UserName);
                    httpConn_push.setRequestProperty("FileName", fileName);
                    httpConn_push.setRequestProperty("FileFor", FileFor);
                    httpConn_push.setRequestProperty("Available", String.valueOf(DEFAULT_BUFFER_SIZE));
                    // Resume is false only for the first chunk of an upload that starts at byte 0;
                    // every later request tells the server to append.
                    if (i > 0 || resumeSize > 0)
                        httpConn_push.setRequestProperty("Resume", String.valueOf(true));
                    else
                        httpConn_push.setRequestProperty("Resume", String.valueOf(false));

                    httpConn_push.setDoOutput(true);
                    httpConn_push.connect();
                    request = new BufferedOutputStream(httpConn_push.getOutputStream());
                    bufferSize_push = DEFAULT_BUFFER_SIZE;
                    buf = new byte[stats];
                    // Reads until this request holds exactly DEFAULT_BUFFER_SIZE bytes;
                    // internalbuffer_push counts bytes in the current chunk and is reset to 0 once
                    // full, so the next request starts a fresh chunk.
                    while ((bytesRead_push = fileInputStream_push.read(buf, 0, (int) (bufferSize_push - internalbuffer_push))) != -1) {
                        internalbuffer_push += bytesRead_push;
                        totalBytesRead_push += bytesRead_push;
                        request.write(buf, 0, (int) bytesRead_push);
                        if (internalbuffer_push == bufferSize_push) {
                            request.flush();
                            internalbuffer_push = 0;
                            break;
                        }
                    }
                    request.close();
                    // A non-200 reply ends the upload with false, and later chunks are not sent.
                    if (httpConn_push.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        httpConn_push.disconnect();
                        continue;
                    } else {
                        httpConn_push.disconnect();
                        return false;
                    }
                }

                if (iRoundRemainder > 0) {

                    // Open a HTTP  connection to  the URL
                    URL serverURL_push = new URL(url);
                    httpConn_push = (HttpURLConnection) serverURL_push.openConnection();
                    httpConn_push.setRequestMethod("POST");
                    httpConn_push.setRequestProperty("Content-Type", "multipart/form-data");
                    httpConn_push.setRequestProperty("UserName", UserName);
                    httpConn_push.setRequestProperty("FileName", fileName);
                    httpConn_push.setRequestProperty("FileFor", FileFor);
                    httpConn_push.setRequestProperty("Available", String.valueOf(iRoundRemainder));
                    // For this last request, Resume is false only when no full chunks were sent
                    // and the upload started at byte 0.
                    if (iRoundVal == 0 && resumeSize == 0)
                        httpConn_push.setRequestProperty("Resume", String.valueOf(false));
                    else
                        httpConn_push.setRequestProperty("Resume", String.valueOf(true));

                    // Fixed-length mode sends exactly iRoundRemainder bytes with a known
                    // Content-Length instead of buffering the whole body first.
                    httpConn_push.setFixedLengthStreamingMode(iRoundRemainder);
                    httpConn_push.setDoOutput(true);
                    httpConn_push.connect();
                    request = new BufferedOutputStream(httpConn_push.getOutputStream());
                    buf = new byte[iRoundRemainder];
                    long remainderRead_push = 0;
                    // buf is sized to the remainder, so each read takes at most what is left of
                    // the file.
                    while ((bytesRead_push = fileInputStream_push.read(buf)) != -1) {
                        remainderRead_push += bytesRead_push;
                        request.write(buf, 0, (int) bytesRead_push);
                        if (remainderRead_push == iRoundRemainder) {
                            request.flush();
                            break;
                        }
                    }
                    request.close();
                    if (httpConn_push.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        httpConn_push.disconnect();

                        return true;
                    } else {
                        // On failure, the server's Exception header, if present, is logged.
                        String s_push = httpConn_push.getHeaderField("Exception");
                        Log.i("DEBUG", "Excetion while uploading file : " + s_push);

                        httpConn_push.disconnect();
                        return false;
                    }


                }
                // Reached only when the rest was an exact multiple of 1 MB; if the server already
                // had the whole file, no request is sent and fileSize equals resumeSize, so this
                // returns true.
                return (fileSize_push == totalBytesRead_push); // response to return

            } catch (MalformedURLException ex) {
                return false;
            } catch (IOException ioe) {
                return false;
            } finally {
                try {
                    // Runs on every exit from the transfer, including the early returns inside the
                    // loops.
                    fileInputStream_push.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Posts the given rows as JSON to GTSF with mode SaveGTSF. An empty list sends nothing and
         * returns the localized DataNotFound text; an unauthorized reply starts a token refresh
         * and returns null; any exception is printed and returns null.
         */
        private Object syncFileDataOnly(List<tbl_GeoTagSurveyofFurniture> list) {
            String apiAndMethodName = "GTSF";
            Object jsonResult = null;
            String filterExpression = "mode=SaveGTSF";
            if (list.size() > 0) {
                String userList = "";
                userList = tbl_GeoTagSurveyofFurniture.getJsonStringFormUserObject1(list);
                SharedPreferences preferences = context.getSharedPreferences("DeviceID", MODE_PRIVATE);
                String token = preferences.getString("AccessToken", "");
                try {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                    CallWebApi.url
                            = sharedPreferences.getString("URL", null);

                    jsonResult = CallWebApi.callWebApiPostMethodwithMode2(apiAndMethodName, userList, filterExpression, "");
                    if (jsonResult != null && jsonResult.toString().contains("Unauthorized from server")) {
                        try {
                            new  ThreadToUpdateToken(context).execute();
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
                return jsonResult;
            }
            return "" + context.getResources().getString(R.string.DataNotFound);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A null result or a set isServerConnectionFailed goes to the error display in the
            // else branch at the end.
            if (o != null && !isServerConnectionFailed) {
                // A "[]" reply or one containing ResponseError is shown as an error, closing the
                // dialog first.
                if (o.toString().equalsIgnoreCase("[]") || o.toString().contains("ResponseError")) {
                    if (progressDialog != null)
                        progressDialog.dismissWithAnimation();
                    ResponseStatusCode.showResponseError1(context, o, isServerConnectionFailed);
                    return;
                }
                // doInBackground only returns a String or null, so this cast holds for results of
                // this task.
                String jsonResult = (String) o;

                // The empty string from a successful upload skips parsing and goes straight to the
                // saved toast below.
                if (jsonResult != null && !jsonResult.equalsIgnoreCase("") && !jsonResult.equalsIgnoreCase("[]")
                        ) {
                    try {
                        TeacherDataSource tds = new TeacherDataSource(context);
                        tds.open();
                        List<tbl_GeoTagSurveyofFurniture> geoTagSurveyofFurnitures2 = tbl_GeoTagSurveyofFurniture.gettbl_Answer_Sheet(jsonResult);

                        // Only when the first row's ResultString is Success are all rows marked
                        // synced, stamped with the current time as dd-MM-yyyy HH:mm:ss, set active
                        // to "1" and written back to the local table.
                        if (geoTagSurveyofFurnitures2.get(0).getResultString() != null && geoTagSurveyofFurnitures2.get(0).getResultString().equalsIgnoreCase("Success")) {
                            for (tbl_GeoTagSurveyofFurniture s : geoTagSurveyofFurnitures2) {
                                s.setIsSync("true");
                                s.setGeoTagSurveyFurniture_SynchedOn(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString());
                                s.setGeoTagSurveyFurniture_IsActive("1");
                                tds.updatetbl_GeoTagSurveyofFurniture(s);
                            }


                            // tv_Sync and ll_forSync are set only by the five-argument
                            // constructor.
                            if (geoTagSurveyofFurnitures2.get(0).getIsSync() != null && geoTagSurveyofFurnitures2.get(0).getIsSync().equalsIgnoreCase("true")) {
                                tv_Sync.setText("This Data is Synced");
                                tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                                tv_Sync.setVisibility(View.VISIBLE);
                                ll_forSync.setVisibility(View.GONE);

                            }


                        }
                        tds.close();
                    } catch (Exception ex) {
                        // Any parse or database error is only logged; the dialog is still closed
                        // and the saved toast still appears.
                        Log.i("DEBUG", "Error in deserialization");
                    }

                }
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
                Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
            } else {
                if (progressDialog != null)
                    progressDialog.dismissWithAnimation();
                ResponseStatusCode.showResponseError1(context, o, isServerConnectionFailed);
            }
        }

    }
}
