/*
 * Uploads captured photo and video files for extra-activity records and then posts the records
 * themselves to the server, as a background task. In individual mode the caller passes the records
 * and files and a progress dialog is shown; otherwise doInBackground loads every pending record
 * and its files from TeacherDataSource. For each record it asks getDomainPath for an upload
 * domain, asks getFileSizeAndUrl per file for an upload URL and resume offset, streams the file
 * with sendFileResumable and, on success, replaces the file path with the server path.
 * syncFileDataOnly then sends the whole list, and onPostExecute marks each record the server
 * reports as Success as synced, both locally and in the supplied views.
 */
package com.zennelio.Thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.tbl_ExtraActivity;
import com.zennelio.entity.tbl_ExtraActivityPV;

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

//Do Background Synchoronise Data Thread
public class SavingThreadForVideoOrImage extends AsyncTask<Void, Long, Object> {

    Context context;
    SweetAlertDialog progressDialog;
    /**
     * Records to sync; supplied by the constructor in individual mode, replaced by the database's
     * pending records in batch mode.
     */
    List<tbl_ExtraActivity> listOfData = new ArrayList<>();
    /**
     * Files for the records; in individual mode used as the file list of any record that has none
     * of its own, in batch mode overwritten with each record's file list while loading.
     */
    List<tbl_ExtraActivityPV> listOfVideoOrPhoto = new ArrayList<>();
    /**
     * Only the value "True", in any letter case, selects individual mode; null or any other value
     * selects batch mode.
     */
    String IsIndividual = "";
    Boolean isServerConnectionFailed = false;
    /**
     * Server path of the file currently being uploaded, built before its upload and written to the
     * file entry only when the transfer succeeds.
     */
    String photoPath;
    /**
     * Sync status views updated in onPostExecute; the one-argument constructor leaves both null,
     * and they are touched only when im_Sync is non-null.
     */
    LinearLayout llForSync;
    TextView im_Sync;
    List<tbl_ExtraActivity> captureImageVideoList = new ArrayList<>();

    //constructor
    public SavingThreadForVideoOrImage(Context context) {
        this.context = context;

    }

    /**
     * Used for individual sync: the records and file list are taken as given and are not reloaded
     * from the database.
     */
    public SavingThreadForVideoOrImage(Context context, List<tbl_ExtraActivity> listOfData, List<tbl_ExtraActivityPV> listOfVideoOrPhoto, String IsIndividual, TextView im_Sync, LinearLayout llForSync) {
        this.context = context;
        this.listOfData = listOfData;
        this.listOfVideoOrPhoto = listOfVideoOrPhoto;
        this.IsIndividual = IsIndividual;
        this.im_Sync = im_Sync;
        this.llForSync = llForSync;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        //CHECK IF THR ARG SYNC IS INDIVIDUAL THEN SHOW PROGRESS BAR OR NOT
        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
            progressDialog.show();

            progressDialog.setCancelable(false);
        }


    }

    @Override
    protected Object doInBackground(Void... params) {
        Object resString = null;

        // The data source stays open through the uploads and is closed after the final sync.
        TeacherDataSource datasource = new TeacherDataSource(context);
        datasource.open();
        //if sync is not for individual student then onle fetch the image pending list
        if (!(IsIndividual != null && IsIndividual.equalsIgnoreCase("True"))) {


            // Batch mode: load every pending record, then attach to each its own file list, looked
            // up by its common id.
            listOfData = datasource.getVideoOrPhotoMainData();

            if (listOfData != null && listOfData.size() > 0) {

                for (int n = 0; n < listOfData.size(); n++) {
                    listOfVideoOrPhoto = datasource.getVideoOrPhotoData(listOfData.get(n).getCommon_Id());
                    listOfData.get(n).setLstPV(listOfVideoOrPhoto);
                }
            }
        }
        if (listOfData != null && listOfData.size() > 0) {
            // The school id of the first record names the upload folder for every record, and the
            // person id is sent as the user name for every file.
            String SchoolId = listOfData.get(0).getExtraActivity_SchoolID();
            datasource.getSA05Details();
            int PersonId = datasource.getSA05Details().getPerson_Id();

            for (int i = 0; i < listOfData.size(); i++) {
                // Starts empty, so a batch-mode record with no files is still sent by
                // syncFileDataOnly, with an empty file list.
                List<tbl_ExtraActivityPV> photoList = new ArrayList<>();
                if (listOfData.get(i).getLstPV() != null && listOfData.get(i).getLstPV().size() > 0) {
                    photoList = listOfData.get(i).getLstPV();

                } else if (IsIndividual != null && IsIndividual.equalsIgnoreCase("True")) {
                    // Only in individual mode does a record without its own list fall back to
                    // listOfVideoOrPhoto, the list passed to the constructor.
                    photoList.addAll(listOfVideoOrPhoto);
                }

                // The folder is the last two digits of the current year, the month (Calendar.MONTH
                // is zero-based, hence the +1) and three slices of the school id; for example, in
                // March with SchoolId "27123456789" it is "YY/3/ExtratActivity/12/34/56789", where
                // YY is the year's last two digits.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                month = month + 1;
                String FolderPath = String.valueOf(year).substring(2, 4) + "/" + month + "/ExtratActivity" + "/" + SchoolId.substring(2, 4) + "/" + SchoolId.substring(4, 6) + "/" + SchoolId.substring(6, SchoolId.length());

                if (photoList != null && photoList.size() > 0) {
                    Object resDomainPath = null;
                    // A null reply (an exception, or an expired token already handled inside
                    // getDomainPath) matches neither branch below, so this record's files keep
                    // their local paths and the loop moves on.
                    resDomainPath = getDomainPath("", SchoolId, FolderPath.trim());
                    if (resDomainPath != null && resDomainPath.toString().contains("Unauthorized from server")) {
                        try {
                            // Starts a token refresh and leaves the record loop; records after
                            // this one keep their file lists as loaded, and all records are still
                            // sent by syncFileDataOnly.
                            new ThreadToUpdateToken(context).execute();
                            break;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    } else if (resDomainPath != null) {
                        Log.i("DEBUG", resDomainPath.toString());
                        try {
                            JSONObject mainJObject = new JSONObject(resDomainPath.toString());
                            boolean isTransferSucesss = false;
                            // The domain reply must carry resultString equal to "Sucess", spelled
                            // so and in any case; otherwise no file of this record is uploaded.
                            if (mainJObject.getString("resultString")
                                    .equalsIgnoreCase("Sucess")) {
                                String DomainPath = mainJObject.getString("URL");
                                for (int j = 0; j < photoList.size(); j++) {


                                    // The server path is the part of the domain URL before its
                                    // first "fileupload", then "upload/", the folder and the file
                                    // name; it is stored only if the upload below succeeds.
                                    photoPath = DomainPath.split("fileupload")[0] + "upload" + "/" + FolderPath + "/" + photoList.get(j).getExtraActivity_FileName();

                                    Object resFileSizeAndURL = null;
                                    // The reply gives the URL to post to and fileLength, the
                                    // number of bytes the server already holds, which becomes the
                                    // start offset of the upload.
                                    resFileSizeAndURL = getFileSizeAndUrl(DomainPath, FolderPath + "/" + photoList.get(j).getExtraActivity_FileName(), String.valueOf(PersonId), FolderPath.trim());
                                    //Check weather token is expired or not.

                                    if (resFileSizeAndURL != null && resFileSizeAndURL.toString().contains("Unauthorized from server")) {
                                        try {
                                            new ThreadToUpdateToken(context).execute();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // An expired token here ends the whole task with null
                                        // after starting a refresh, so no record is sent and
                                        // onPostExecute does nothing.
                                        return null;
                                    } else if (resFileSizeAndURL != null) {

                                        JSONObject mainJObject1 = new JSONObject(resFileSizeAndURL.toString());
                                        if (mainJObject1.getString("Result")
                                                .equalsIgnoreCase("Success")) {
                                            String FileURL = mainJObject1.getString("URL");
                                            String FileLength = mainJObject1.getString("fileLength");
                                            Log.i("DEBUG", "ok");
                                            // Reset per file, so a failed transfer or a missing
                                            // file name leaves this file's path unchanged.
                                            isTransferSucesss = false;
                                            if (photoList.get(j).getExtraActivity_FileName() != null) {
                                                isTransferSucesss = sendFileResumable(FileURL, photoList.get(j).getExtraActivity_FileName().trim(), Long.parseLong(FileLength), String.valueOf(PersonId), FolderPath, photoList.get(j).getExtraActivity_FilePath().trim());
                                            }
                                            if (isTransferSucesss) {
                                                // The server path, not the local one, is what
                                                // syncFileDataOnly sends for this file.
                                                photoList.get(j).setExtraActivity_FilePath(photoPath);
                                                Log.i("Debug", "FileTransferred Succesfully");
                                            }
                                        }

                                    }


                                }


                            }
                        } catch (JSONException e) {
                            // A malformed reply abandons the remaining files of this record only;
                            // the record loop continues.
                            e.printStackTrace();
                        }
                    }
                }
                // Writes the file list back, which in individual mode attaches the constructor's
                // files to records that had none.
                listOfData.get(i).setLstPV(photoList);

            }

            // Every record is sent, whether or not its uploads succeeded; the server's reply
            // string becomes the input of onPostExecute.
            resString = syncFileDataOnly(listOfData);
        }
        datasource.close();

        return resString;
    }


    /**
     * Ask the server for the upload URL and the already uploaded length of a file
     */
    private Object getFileSizeAndUrl(String DomainPath, String fileName, String Username, String FilePath) {
        Object objResponse = null;
        try {
            // The access token and the API base URL are read from shared preferences on every
            // call, and the static CallWebApi.url is set to that base URL (null if none is stored)
            // before the request.
            SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = preferences.getString("AccessToken", "");
            SharedPreferences preferencesForUPLURL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferencesForUPLURL.getString("URL", null);
            // Exceptions are logged and yield null; an Unauthorized reply is returned as it is and
            // handled in doInBackground.
            objResponse = CallWebApi.callWebApiPostMethodForFileWithDomainPath(DomainPath, "GetFileUpload", fileName, Username, FilePath, AccessToken);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objResponse;
    }

    /**
     * Take Domain Path From server
     */
    private Object getDomainPath(String DomainPath, String UserName, String FilePah) {
        Object objResponse = null;
        try {
            SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = preferences.getString("AccessToken", "");
            SharedPreferences preferencesForUPLURL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferencesForUPLURL.getString("URL", null);
            // Requests mode GetFileSizeAndUrl from the Upasthiti controller, with the school id as
            // user name and the upload folder; the caller reads resultString and URL from the JSON
            // reply.
            objResponse = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=" + "GetFileSizeAndUrl", DomainPath, UserName, FilePah, AccessToken);
            //Check weather token is expired or not.
            if (objResponse != null && objResponse.toString().contains("Unauthorized from server")) {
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
        return objResponse;
    }

    // Uploads the file from FileStartPoint on, in full 1 MB chunks followed by the remainder
    private boolean sendFileResumable(String FileURL, String FileNameToBeUse, long FileStartPoint, String Username, String FileHirarchiForFolder, String FilePath) {

        // Returns true only when the last request gets HTTP 200 or, with no remainder, when the
        // bytes counted equal the file size; an I/O error or non-200 reply returns false, and the
        // finally block closes the input stream on every path.
        FileInputStream fileInputStream = null;
        long fileSize, bytesRead = 0, totalLength;
        int maxBufferSize = 1024 * 1024;
        int available, length, Available;
        int Bytesread;

        BufferedOutputStream outputStream;
        try {
        try {
            fileInputStream = new FileInputStream(FilePath);
            // fileSize is taken before the skip, so it is the whole file length as reported by
            // available().
            fileSize = fileInputStream.available();
        } catch (IOException e) {
            return false;
        }
        try {
            // Example: 2,621,440 bytes left after the skip gives length = 2 full chunks of
            // 1,048,576 and Available = 524,288 for the last request; exactly 2,097,152 bytes left
            // gives Available = 0 and no remainder request.
            fileInputStream.skip(FileStartPoint);
            available = fileInputStream.available();
            length = available / maxBufferSize;
            Available = available - (maxBufferSize * length);
            totalLength = FileStartPoint;
        } catch (IOException e) {
            return false;
        }

        // One POST per full chunk, each on a new connection; the Available header gives the number
        // of bytes this request carries.
        for (int i = 0; i < length; i++) {
            try {
                URL url = new URL(FileURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", Username);
                connection.setRequestProperty("FileName", FileNameToBeUse);
                connection.setRequestProperty("FileFor", FileHirarchiForFolder);
                connection.setRequestProperty("Available", String.valueOf(maxBufferSize));
                // Resume is false only for the first request of an upload that starts at byte 0;
                // every later request, and any upload from a non-zero offset, sends true.
                if (i <= 0 && FileStartPoint <= 0)
                    connection.setRequestProperty("Resume", String.valueOf(false));
                else
                    connection.setRequestProperty("Resume", String.valueOf(true));

                connection.setDoOutput(true);
                connection.connect();

                outputStream = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[maxBufferSize];
                // bytesRead counts the bytes of the current chunk across reads, so each read asks
                // only for what the chunk still lacks; at 1 MB the chunk is flushed, the counter
                // reset and the loop left for the next request.
                while ((Bytesread = fileInputStream.read(buffer, 0, (int) (maxBufferSize - bytesRead))) != -1) {
                    bytesRead += Bytesread;
                    totalLength += Bytesread;
                    outputStream.write(buffer, 0, Bytesread);

                    if (bytesRead == maxBufferSize) {
                        outputStream.flush();
                        bytesRead = 0;
                        break;
                    }
                }
                outputStream.close();
                // A non-200 reply stops the upload with false, and no later chunk is sent.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                } else {
                    connection.disconnect();
                    return false;
                }

            } catch (MalformedURLException ex) {
                return false;
            } catch (IOException ioe) {
                return false;
            }
        }

        if (Available > 0) {
            try {

                URL url = new URL(FileURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", Username);
                connection.setRequestProperty("FileName", FileNameToBeUse);
                connection.setRequestProperty("FileFor", FileHirarchiForFolder);
                connection.setRequestProperty("Available", String.valueOf(Available));
                // Resume is false only when there were no full chunks before this remainder
                // request and the upload started at byte 0.
                if (length == 0 && FileStartPoint <= 0)
                    connection.setRequestProperty("Resume", String.valueOf(false));
                else
                    connection.setRequestProperty("Resume", String.valueOf(true));
                // Fixed-length streaming sets the body to exactly Available bytes; the read loop
                // below stops once that many bytes have been written.
                connection.setFixedLengthStreamingMode(Available);
                connection.setDoOutput(true);
                connection.connect();
                outputStream = new BufferedOutputStream(connection.getOutputStream());
                byte[] buffer = new byte[Available];
                long remainingRead = 0;
                while ((Bytesread = fileInputStream.read(buffer)) != -1) {
                    remainingRead += Bytesread;
                    outputStream.write(buffer, 0, Bytesread);
                    if (remainingRead == Available) {
                        outputStream.flush();
                        break;
                    }
                }
                outputStream.close();
                // The result of the whole upload rests on this last request; on failure the
                // server's Exception header is logged.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return true;
                } else {
                    Log.i("DEBUG", "Excetion while uploading file : " + connection.getHeaderField("Exception"));
                    connection.disconnect();
                    return false;
                }
            } catch (MalformedURLException ex) {
                return false;
            } catch (IOException ioe) {
                return false;
            }
        } else {
            // With no remainder, success means the start offset plus all chunk bytes equals the
            // length measured at open, e.g. 0 + 2 × 1,048,576 = 2,097,152.
            if (totalLength == fileSize) {
                return true;
            } else {
                return false;
            }
        }
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Sends all records, with their file lists, as one JSON string to the ExtratActivity
     * controller in mode SaveExtraActivity and returns the raw reply. doInBackground calls it only
     * with a non-empty list. An Unauthorized reply starts a token refresh and returns null, and
     * other exceptions are logged and also give null.
     */
    private Object syncFileDataOnly(List<tbl_ExtraActivity> listOfData) {
        Object objResponse = null;
        String Mode = "";
        if (listOfData.size() > 0) {
            String ListJson = tbl_ExtraActivity.getJsonStringFormUserObject1(listOfData);
            try {


                SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String AccessToken = preferences.getString("AccessToken", "");
                SharedPreferences preferencesForApiURL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = preferencesForApiURL.getString("URL", null);
                Mode = "mode=" + "SaveExtraActivity";
                objResponse = CallWebApi.callWebApiPostMethodwithMode2("ExtratActivity", ListJson, Mode, AccessToken);
                //Check weather token is expired or not.
                if (objResponse != null && objResponse.toString().contains("Unauthorized from server")) {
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
        } else {
            // Reached only for an empty list, which returns the DataNotFound text instead of a
            // server reply.
            objResponse = "" + context.getResources().getString(R.string.DataNotFound);
        }
        return objResponse;
    }

    @Override
    protected void onPostExecute(Object objResponse) {
        super.onPostExecute(objResponse);
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }
        // Replies that are null, "[]" or contain "ResponseError" are ignored; any other reply is
        // cast to String and parsed as a list of records, each with its own resultString.
        if (objResponse != null && isServerConnectionFailed == false && objResponse.toString().equalsIgnoreCase("[]") == false && (!objResponse.toString().contains("ResponseError"))) {
            String objresponse = (String) objResponse;
            if (objresponse != null && objresponse.equalsIgnoreCase("") == false && objresponse.equalsIgnoreCase("[]") == false) {
                TeacherDataSource datasource = new TeacherDataSource(context);
                datasource.open();

                List<tbl_ExtraActivity> lsttbl_Demand = tbl_ExtraActivity.getlistFromJson(objresponse);
                for (tbl_ExtraActivity activity : lsttbl_Demand) {
                    if (activity.getResultString() != null && activity.getResultString().equalsIgnoreCase("Success")) {
                        // The sync views are updated only when the caller supplied them, as the
                        // individual-mode constructor does.
                        if (im_Sync != null) {
                            im_Sync.setText("This Data is Synced");
                            im_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                            im_Sync.setVisibility(View.VISIBLE);
                            llForSync.setVisibility(View.GONE);
                        }
                        // Marks the record as synced locally, then updates each returned file row
                        // after setting its data common id to the record's common id.
                        datasource.updatetbl_CaptureImageVideo(activity);
                        if (activity.getLstPV() != null && activity.getLstPV().size() > 0) {
                            for (tbl_ExtraActivityPV extraActivityPV : activity.getLstPV()) {
                                extraActivityPV.setDataCommonId(activity.getCommon_Id());
                                datasource.update_tbl_CapturePhoto(extraActivityPV);
                            }
                        }

                    }
                }
                datasource.close();
            }
        }

    }
}
