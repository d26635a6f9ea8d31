/*
 * Uploads rejected renovation photos in the background, then posts their details and stores the
 * server's reply locally. When the five-argument constructor gets "true", the given photos are
 * synced behind a progress dialog. Otherwise doInBackground loads the rejected photos from
 * TeacherDataSource. For each photo it gets an upload URL (getDomainPath), then the byte count the
 * server already holds (getFileSizeAndUrl), then sends the rest (sendFileResumable). Photos sent
 * are marked synced and passed to syncFileDataOnly; onPostExecute writes the reply back and, in
 * individual mode, updates the passed views. A reply containing "Unauthorized from server" starts
 * ThreadToUpdateToken and ends the run with null.
 */
package com.zennelio.RejectedRenovation;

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
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.tbl_NewKayakalpEntryPhoto;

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

public class SyncingThreadForRejectedRenovation extends AsyncTask<Void, Long, Object> {


    Context context;
    /**
     * Replaced by the database query in doInBackground unless the task runs in individual mode.
     */
    List<tbl_NewKayakalpEntryPhoto> lstphotos=new ArrayList<tbl_NewKayakalpEntryPhoto>();
    /**
     * Collects only the photos whose IsSynced is "True" after the upload loop; these are the ones
     * posted to the server.
     */
    List<tbl_NewKayakalpEntryPhoto> lstphotosForSync=new ArrayList<tbl_NewKayakalpEntryPhoto>();
    /**
     * SchoolCode comes from the first stored school and builds the folder path; photoPath is
     * recomputed for each photo before its upload.
     */
    String SchoolCode = "",photoPath="",IsIndividual="" ;
    /**
     * Filled from getSA05Details in doInBackground and sent as the user name or code on every
     * upload request.
     */
    int Person_Id=0;
    /**
     * Created only in individual mode, so it stays null otherwise and onPostExecute checks for
     * that.
     */
    SweetAlertDialog progressDialog;
    Boolean isServerConnectionFailed= false;
    /**
     * The views are set only by the five-argument constructor and are touched only when
     * IsIndividual is "true".
     */
    LinearLayout ll_forSync;
    TextView tv_Sync;

    /**
     * inv equal to "true", ignoring case, selects individual mode: these photos are used as given
     * and the views are updated when syncing finishes.
     */
    public SyncingThreadForRejectedRenovation(Context mContext, List<tbl_NewKayakalpEntryPhoto> photos, String inv, LinearLayout ll_forSync, TextView tv_Sync) {
        this.context = mContext;
        this.lstphotos=photos;
        this.IsIndividual=inv;
        this.ll_forSync=ll_forSync;
        this.tv_Sync=tv_Sync;
    }

    /**
     * Leaves IsIndividual as "", so the task loads its photos from the database, shows no dialog
     * and touches no views.
     */
    public SyncingThreadForRejectedRenovation(Context mContext) {
        this.context = mContext;
    }



    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (IsIndividual != null && IsIndividual.equalsIgnoreCase("true")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitleText("" + context.getResources().getString(R.string.please_wait));
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        TeacherDataSource dataSource = new TeacherDataSource(context);
        dataSource.open();

        List<School> lstSchools;
        Person_Id = dataSource.getSA05Details().getPerson_Id();

        // A null IsIndividual or any value other than "true" means batch mode, which loads every
        // rejected photo from the database.
        if (IsIndividual == null || !IsIndividual.equalsIgnoreCase("true")) {
            lstphotos = dataSource.getKGRenovationPhotosForReject();

        }
        // The database is closed before any network work starts.
        dataSource.close();

        if (lstphotos != null && lstphotos.size() > 0) {

            SchoolDataSource schoolDataSource = new SchoolDataSource(context);
            schoolDataSource.open();
            lstSchools = schoolDataSource.getSchools();
            if (lstSchools != null && lstSchools.size() > 0) {
                // Only the first school's code is used; with no schools SchoolCode stays "".
                SchoolCode = lstSchools.get(0).getSchoolCode();
            }
            schoolDataSource.close();
            Calendar now = Calendar.getInstance();
            String year = String.valueOf(now.get(Calendar.YEAR));

            int month = now.get(Calendar.MONTH); // Note: zero based!
            // Builds the server folder from the last two digits of the year, the month as 1 to 12
            // without padding, and three slices of SchoolCode (characters 2–3, 4–5, and 6 to the
            // end); a code "0912345678" gives "YY/M/Kayakalp/12/34/5678".
            String Path = year.substring(2, 4) + "/" + (month + 1) + "/Kayakalp/" + SchoolCode.substring(2, 4) + "/" + SchoolCode.substring(4, 6) + "/" + SchoolCode.substring(6, SchoolCode.length());


            if (lstphotos != null && lstphotos.size() > 0) {
                // The reply is expected as JSON with a resultString and the base upload URL.
                Object obj = getDomainPath("", SchoolCode, Path.trim());

                if (obj != null && obj.toString().contains("Unauthorized from server")) {
                    try {

                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
                if (obj != null) {
                    Log.i("DEBUG", obj.toString());
                    String returnString = (String) obj;
                    try {
                        JSONObject object = new JSONObject(obj.toString());
                        // The success check compares resultString with the literal "Sucess",
                        // ignoring case.
                        if (object.getString("resultString").equalsIgnoreCase("Sucess")) {
                            String URL = object.getString("URL");
                            for (int i = 0; i < lstphotos.size(); i++) {

                                photoPath = URL.split("fileupload")[0] + "upload/" + Path + "/" + lstphotos.get(i).getNewKayakalpPhoto_FileName();
                                // This reply gives the chunk upload URL and fileLength, the bytes
                                // already stored, which becomes skipBytes so an interrupted upload
                                // resumes.
                                Object result1 = getFileSizeAndUrl(URL, Path + "/" + lstphotos.get(i).getNewKayakalpPhoto_FileName() + "", String.valueOf(Person_Id), Path.trim());
                                if (result1 != null && result1.toString().contains("Unauthorized from server")) {
                                    try {

                                        new ThreadToUpdateToken(context).execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                if (result1 != null) {
                                    JSONObject object1 = new JSONObject(result1.toString());
                                    if (object1.getString("Result").equalsIgnoreCase("Success")) {
                                        String NewUrl = object1.getString("URL");
                                        String flength = object1.getString("fileLength");

                                        Log.i("DEBUG", "ok");
                                        // Reads the local file at the photo's stored path and
                                        // sends only the bytes after fileLength.
                                        boolean flag = sendFileResumable(NewUrl, lstphotos.get(i).getNewKayakalpPhoto_FileName().trim(), Long.parseLong(flength), String.valueOf(Person_Id), Path, lstphotos.get(i).getNewKayakalpPhoto_Path().trim());
                                        if (flag) {
                                            // On success the local path is replaced by the server
                                            // path and IsSynced is set, so the filter below picks
                                            // this photo up.
                                            lstphotos.get(i).setNewKayakalpPhoto_Path(photoPath);
                                            lstphotos.get(i).setIsSynced("True");
                                            Log.i("Debug", "FileTransferred Succesfully");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException ex) {
                        // A parse error ends the photo loop; photos already marked synced are
                        // still posted below.
                        ex.printStackTrace();
                    }
                }

            }

            // Photos whose upload failed, or that were never tried, keep IsSynced unset and are
            // left out.
            for (tbl_NewKayakalpEntryPhoto newKayakalpEntryPhoto : lstphotos) {
                if (newKayakalpEntryPhoto.getIsSynced() != null && newKayakalpEntryPhoto.getIsSynced().equalsIgnoreCase("True")) {

                    lstphotosForSync.add(newKayakalpEntryPhoto);

                }
            }
            Object outputResult = null;

            if (lstphotosForSync != null && lstphotosForSync.size() > 0) {
                outputResult= syncFileDataOnly(lstphotosForSync);

            } else {

                // Passing null makes syncFileDataOnly return the DataNotFound text, which
                // onPostExecute treats as failure.
                outputResult= syncFileDataOnly(null);
            }

            return outputResult;

        }


        // With no photos to sync the task returns null, which onPostExecute also treats as
        // failure.
        return null;

    }

    /**
     * Posts "GetFileUpload" to the given base URL with the file's relative path, user code, folder
     * and stored access token, and returns the raw reply, or null if any exception is caught.
     */
    private Object getFileSizeAndUrl(String domainPath, String myPath, String emp_code, String path) {
        SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = settings.getString("AccessToken", "");

        Object result = null;
        try {
            // CallWebApi.url is a shared static field, so it is set again from the "ApiUPL"
            // preferences before each call.
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            result = CallWebApi.callWebApiPostMethodForFileWithDomainPath(domainPath, "GetFileUpload", myPath, emp_code, path, accessToken);
        } catch (ClientProtocolException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Posts mode=GetFileSizeAndUrl to the "Upasthiti" controller with the school code and folder;
     * it returns the raw reply, or null after starting a token refresh on an unauthorized reply or
     * after a caught exception.
     */
    private Object getDomainPath(String myPath, String SchoolCode, String Path) {
        SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = settings.getString("AccessToken", "");
        Object obj = null;

        try {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
            obj = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", myPath, SchoolCode, Path, accessToken);
            if (obj != null && obj.toString().contains("Unauthorized from server")) {
                try {

                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        } catch (ClientProtocolException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }

    // Uploads the file in 1 MiB chunks, starting after the bytes the server already has.
    private boolean sendFileResumable(String url, String fileName, long skipBytes, String UserName, String filePath, String mypath) {
        FileInputStream inputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        HttpURLConnection urlConnection = null;

        // bytesTotal is the file's available() count at open; filesSent counts from skipBytes up;
        // fileSent counts bytes within the current 1 MiB chunk.
        long bytesTotal = 0, filesSent = 0, fileSent = 0;
        int size = 0, available = 0;
        byte[] b = new byte[1048576];

        try {
            inputStream = new FileInputStream(mypath);
            // Failing to open the file returns false before any request is made.
            bytesTotal = inputStream.available();
        } catch (IOException iOException) {
            return false;
        }
        try {
            inputStream.skip(skipBytes);
            available = inputStream.available();
            int avail = available;
            // repeat is the number of full 1 MiB chunks after the skip, and available is reduced
            // to the tail; a 2.5 MiB file with 0.25 MiB already stored gives 2359296 bytes, so
            // repeat 2 and a tail of 262144.
            int repeat = (int) ((long) avail / 1048576);

            available = available - repeat * 1048576;
            filesSent = skipBytes;

            // Each full chunk is its own POST carrying the user, file name, folder and chunk size
            // in headers.
            for (int i = 0; i < repeat; i++) {
                urlConnection = (HttpURLConnection) new URL(url).openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                urlConnection.setRequestProperty("UserName", UserName);
                urlConnection.setRequestProperty("FileName", fileName);
                urlConnection.setRequestProperty("FileFor", filePath);
                urlConnection.setRequestProperty("Available", String.valueOf(1048576));
                // Resume is false only for the very first chunk of an upload starting at byte 0.
                if (i > 0 || skipBytes > 0) {
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                bufferedOutputStream = new BufferedOutputStream(urlConnection.getOutputStream());
                // Each read asks only for what is missing from the chunk, so the loop stops
                // exactly at 1 MiB and resets fileSent for the next request.
                while ((size = inputStream.read(b, 0, (int) (1048576 - fileSent))) != -1) {
                    fileSent += size;
                    filesSent += size;
                    bufferedOutputStream.write(b, 0, size);
                    if (fileSent == 1048576) {
                        bufferedOutputStream.flush();
                        fileSent = 0L;
                        break;
                    }
                }
                bufferedOutputStream.close();
                // Any non-200 answer aborts with false; bytes already accepted remain on the
                // server and are skipped on the next attempt.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    urlConnection.disconnect();
                    continue;
                }
                urlConnection.disconnect();
                return false;
            }
            if (available > 0) {
                urlConnection = (HttpURLConnection) new URL(url).openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                urlConnection.setRequestProperty("UserName", UserName);
                urlConnection.setRequestProperty("FileName", fileName);
                urlConnection.setRequestProperty("FileFor", filePath);
                urlConnection.setRequestProperty("Available", String.valueOf(available));
                // For the tail, Resume is true when full chunks were sent earlier in this call or
                // the upload started past byte 0.
                if (repeat != 0 || skipBytes > 0) {
                    urlConnection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    urlConnection.setRequestProperty("Resume", String.valueOf(false));
                }
                // Only the tail request fixes its body length, to exactly the remaining bytes.
                urlConnection.setFixedLengthStreamingMode(available);
                urlConnection.setDoOutput(true);
                urlConnection.connect();
                bufferedOutputStream = new BufferedOutputStream(urlConnection.getOutputStream());
                // The tail buffer is sized to the remainder, so one read usually fills it.
                byte[] b1 = new byte[available];
                long size1 = 0;

                while ((size = inputStream.read(b1)) != -1) {
                    size1 += size;
                    bufferedOutputStream.write(b1, 0, size);
                    if (size1 == available) {
                        bufferedOutputStream.flush();
                        break;
                    }
                }
                bufferedOutputStream.close();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    urlConnection.disconnect();
                    // A 200 answer to the tail request means the whole file is uploaded.
                    return true;
                }
                // The server's "Exception" response header is logged when the tail is refused.
                Log.i("DEBUG", "Excetion while uploading file : " + urlConnection.getHeaderField("Exception"));
                urlConnection.disconnect();
                return false;
            }
            // Reached only when the remaining bytes were an exact multiple of 1 MiB; success means
            // the counted bytes, starting from skipBytes, reach the file's total.
            return filesSent == bytesTotal;
        } catch (MalformedURLException e) {

        } catch (IOException e) {

        } finally {
            // The input stream is closed whether the upload succeeded, failed or threw.
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        // Reached only after a caught URL or I/O exception, which counts as a failed upload.
        return false;
    }

    /**
     * Serializes the synced photos to JSON and posts them with mode=UpdatePhotoDetails to the
     * "Kayakalp" controller, returning the raw reply; a null or empty list skips the request and
     * returns the DataNotFound text instead.
     */
    private Object syncFileDataOnly(List<tbl_NewKayakalpEntryPhoto> lstphotos) {
        String p = "";
        Object result = null;
        if (lstphotos != null && lstphotos.size() > 0) {

            p = tbl_NewKayakalpEntryPhoto.getJsonStringFormUserObject1(lstphotos);
            SharedPreferences settings = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String accessToken = settings.getString("AccessToken", "");

            try {
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                result = CallWebApi.callWebApiPostMethodwithMode2("Kayakalp", p, "mode=UpdatePhotoDetails", "");
                if (result != null && result.toString().contains("Unauthorized from server")) {
                    try {

                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An unauthorized reply starts a token refresh and returns null, so nothing is
                    // written locally.
                    return null;
                }
            } catch (ClientProtocolException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        } else {
            return "" + context.getResources().getString(R.string.DataNotFound);
        }
    }


    @Override
    protected void onPostExecute(Object res) {
        super.onPostExecute(res);

        if (progressDialog != null) {
            // The dialog is dismissed first, whatever the outcome.
            progressDialog.dismissWithAnimation();
        }

        // A reply of "[]", one containing "ResponseError", or the DataNotFound text counts as
        // failure. A non-null result is cast to String.
        if (res != null && (!res.toString().equalsIgnoreCase("[]")) && !(res.toString()).contains("ResponseError")
                && !res.toString().equals(context.getResources().getString(R.string.DataNotFound))) {
            // resultString is the server's JSON list of updated photos from syncFileDataOnly.
            String resultString = (String) res;

            if (resultString != null && !resultString.equalsIgnoreCase("") && !resultString.equalsIgnoreCase("[]")) {
                TeacherDataSource dataSource = new TeacherDataSource(context);
                // Each photo parsed from the reply is written to the local rejected-photo rows one
                // at a time.
                List<tbl_NewKayakalpEntryPhoto> lstphotosafterUpdate = tbl_NewKayakalpEntryPhoto.getListFromString(resultString);

                dataSource.open();
                if (lstphotosafterUpdate != null && lstphotosafterUpdate.size() > 0) {
                    for (tbl_NewKayakalpEntryPhoto photo : lstphotosafterUpdate) {
                        dataSource.updateTbl_PhotoesAfterSavingImagesForReject(photo);
                    }
                }
                dataSource.close();

                // In individual mode the row's label shows the synced state, the sync controls are
                // hidden, and the dashboard is restarted with CLEAR_TOP so activities above it are
                // closed.
                if (IsIndividual != null && IsIndividual.equalsIgnoreCase("true")) {
                    tv_Sync.setText("This Data is Synced");
                    tv_Sync.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                    tv_Sync.setVisibility(View.VISIBLE);
                    ll_forSync.setVisibility(View.GONE);
                    Intent ii = new Intent(context, ActivityForKayakalpDashboard.class);
                    ii.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(ii);
                }
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
        }

    }
}
