/*
 * Runs off the main thread to upload register photos and then save the daily register entries,
 * behind a progress dialog the user cannot cancel. doInBackground takes the supplied entries or
 * loads them from TeacherDataSource. It asks the server for an upload URL for a folder derived
 * from the date and school code, asks how many bytes of each photo the server already has, and
 * streams the rest with sendFileResumable. If the last attempted upload succeeded,
 * syncFileDataOnly posts the whole entry list as JSON, and onPostExecute parses the reply and
 * marks the returned entries in the local store. The data source stays open for the whole
 * background run and is closed before each return of doInBackground.
 */
package com.zennelio.Teacher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadForSavingInspectionAnswers extends AsyncTask<Void, Long, Object> {

    /**
     * photoPath is recomputed for each photo. It is copied into that photo's MDMRP_FilePath only
     * after the upload succeeds.
     */
    String photoPath, Schoolid;
    /**
     * When the one-argument constructor leaves this null, doInBackground fills it from the local
     * store. A supplied list must already carry its photo lists, because no photo lookup is done
     * for it.
     */
    List<MR_MDMDailyRegisterEntry> mdmRegisterEntryList = null;

    SweetAlertDialog sweetAlertDialog;
    Context context;
    /**
     * Handed to ResponseStatusCode.showResponseError in the failure branch of onPostExecute; this
     * class never changes it from false.
     */
    boolean isServerConnectionFailed = false;
    /**
     * Overwritten by each upload attempt, so after the photo loop it reflects only the last photo
     * that reached sendFileResumable. The save request is sent only when it is true.
     */
    boolean isFileTransFerred = false;

    /**
     * With only a context, doInBackground loads the entries and their photos from the local store
     * itself.
     */
    public ThreadForSavingInspectionAnswers(Context context) {
        this.context = context;
    }

    public ThreadForSavingInspectionAnswers(Context context, List<MR_MDMDailyRegisterEntry> mdmRegisterEntryList) {
        this.context = context;
        this.mdmRegisterEntryList = mdmRegisterEntryList;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Built on the calling thread before doInBackground starts. Because it cannot be
        // cancelled, only onPostExecute closes it.
        sweetAlertDialog = new SweetAlertDialog(context);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(context.getResources().getString(R.string.please_wait));
        sweetAlertDialog.show();
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setCancelable(false);
    }

    @Override
    protected Object doInBackground(Void... params) {

        // The source must be opened before any query.
        TeacherDataSource objTeacherDataSource = new TeacherDataSource(context);
        objTeacherDataSource.open();

        String PersonId = "", SchoolCode = "";
        PersonId = String.valueOf(objTeacherDataSource.getSA05Details().getPerson_Id());

        // The list needs at least one element, and the school code taken from it needs at least
        // six characters for the substring calls below; otherwise an unchecked exception ends the
        // task.
        List<String> SchoolcodeUserNameList = objTeacherDataSource.getSchoolcodeAndUsername();
        SchoolCode = SchoolcodeUserNameList.get(0);

        if (mdmRegisterEntryList == null) {
            // Loads entries using the filter text "false" and attaches each entry's photo rows,
            // looked up by its Common_Id. If the query returns null or nothing, the list stays
            // null and the loop below does no work.
            List<MR_MDMDailyRegisterEntry> arrMDMEntry = objTeacherDataSource.get_tbl_tbl_MR_MDMRegisterEntry("false");
            if (arrMDMEntry != null && arrMDMEntry.size() > 0) {
                for (int i = 0; i < arrMDMEntry.size(); i++) {
                    List<MR_MDMRegisterPhoto> arrPhoto = objTeacherDataSource.get_tbl_MR_MDMRegisterPhoto(arrMDMEntry.get(i).getCommon_Id());
                    if (arrPhoto != null && arrPhoto.size() > 0) {
                        arrMDMEntry.get(i).setLstPhoto(arrPhoto);
                    }
                }
                mdmRegisterEntryList = arrMDMEntry;
            }
        }


        // The loop returns inside its body, so only the first entry that has photos gets uploads.
        // Entries before it without photos are skipped, and if no entry has photos the method
        // falls through to return null.
        for (int i = 0; mdmRegisterEntryList != null && i < mdmRegisterEntryList.size(); i++) {
            if (mdmRegisterEntryList.get(i).getLstPhoto() != null && mdmRegisterEntryList.get(i).getLstPhoto().size() > 0) {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;

                // Builds the folder from the last two digits of the device year, the unpadded
                // month, and slices of the school code. For example, a code ABCDEFGHIJ in month 3
                // gives YY/3/MDM_Register/CD/EF/GHIJ, where YY is the year digits.
                String strFolderPath = String.valueOf(year).substring(2, 4) + "/" + String.valueOf(month) + "/MDM_Register/" + SchoolCode.substring(2, 4) + "/" + SchoolCode.substring(4, 6) + "/" + SchoolCode.substring(6, SchoolCode.length());
                List<MR_MDMRegisterPhoto> lsExpHealthPhotoTemp = mdmRegisterEntryList.get(i).getLstPhoto();
                // The first argument is passed empty. The reply is expected to be JSON with
                // resultString and URL keys. A null reply, from a failed call or an unauthorized
                // answer, skips the uploads, so this entry ends with null returned.
                Object objDomainPath = getDomainPath("", SchoolCode, strFolderPath.trim());
                // On an unauthorized reply a token refresh task is started and null is returned,
                // which onPostExecute reports as a failed save.
                if (objDomainPath != null && objDomainPath.toString().contains("Unauthorized from server")) {
                    try {
                        new ThreadToUpdateToken(context).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    objTeacherDataSource.close();
                    return null;
                } else if (objDomainPath != null) {
                    Log.i("DEBUG", objDomainPath.toString());
                    String domainPath = (String) objDomainPath;
                    try {
                        JSONObject jsonObject = new JSONObject(objDomainPath.toString());
                        // Uploads proceed only when resultString matches this literal, ignoring
                        // case. A missing key throws JSONException, which is caught below and
                        // leaves isFileTransFerred unchanged.
                        if (jsonObject.getString("resultString").equalsIgnoreCase("Sucess")) {
                            String URL = jsonObject.getString("URL");
                            for (int j = 0; j < lsExpHealthPhotoTemp.size(); j++) {
                                // If URL is P + "fileupload" + Q, the stored path becomes P +
                                // "upload/" + folder + "/" + file name. A URL without that text is
                                // used whole as P.
                                photoPath = URL.split("fileupload")[0] + "upload/" + strFolderPath + "/" + lsExpHealthPhotoTemp.get(j).getMDMRP_FileName();
                                // Asks the returned URL how much of this file the server already
                                // holds. The reply must carry the keys Result, URL and fileLength.
                                Object objFileSizeAndUrl = getFileSizeAndUrl(URL, strFolderPath + "/" + lsExpHealthPhotoTemp.get(j).getMDMRP_FileName(), String.valueOf(PersonId), strFolderPath.trim());
                                if (objFileSizeAndUrl != null && objFileSizeAndUrl.toString().contains("Unauthorized from server")) {
                                    try {
                                        new ThreadToUpdateToken(context).execute();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    objTeacherDataSource.close();
                                    return null;
                                } else if (objFileSizeAndUrl != null) {
                                    JSONObject jsonObject1 = new JSONObject(objFileSizeAndUrl.toString());
                                    if (jsonObject1.getString("Result").equalsIgnoreCase("Success")) {
                                        String UpdatedURL = jsonObject1.getString("URL");
                                        String filelength = jsonObject1.getString("fileLength");
                                        Log.i("DEBUG", "ok");
                                        // fileLength is the resume offset in bytes. A value that
                                        // is not numeric throws NumberFormatException, which the
                                        // JSONException handler does not catch. The local file
                                        // comes from MDMRP_FilePath, trimmed.
                                        isFileTransFerred = sendFileResumable(UpdatedURL, lsExpHealthPhotoTemp.get(j).getMDMRP_FileName().trim(), Long.parseLong(filelength), String.valueOf(PersonId), strFolderPath, lsExpHealthPhotoTemp.get(j).getMDMRP_FilePath().trim());
                                        if (isFileTransFerred) {
                                            // The photo row is marked by its Common_Id and its
                                            // path swapped for the server path only after a
                                            // successful transfer. So the JSON posted later
                                            // carries server locations for uploaded photos and
                                            // local paths for the others.
                                            objTeacherDataSource.update_MR_MDMRegisterPhoto(lsExpHealthPhotoTemp.get(j).getCommon_Id());
                                            lsExpHealthPhotoTemp.get(j).setMDMRP_FilePath(photoPath);
                                            Log.i("Debug", "FileTransferred Succesfully");
                                        }
                                    }
                                }
                            }

                            if (lsExpHealthPhotoTemp != null && lsExpHealthPhotoTemp.size() > 0)
                                mdmRegisterEntryList.get(i).setLstPhoto(lsExpHealthPhotoTemp);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Object response = null;
                // The save request is sent only if the last upload attempt succeeded; otherwise
                // null goes to onPostExecute.
                if (isFileTransFerred) {
                    response = syncFileDataOnly(mdmRegisterEntryList);
                }

                objTeacherDataSource.close();
                return response;
            }
        }
        // Reached when the list is null or empty, or when no entry has photos.
        objTeacherDataSource.close();
        return null;

    }

    /**
     * Posts the whole entry list, serialized by MR_MDMDailyRegisterEntry's list converter, with
     * mode SaveMDMRegisterData and the stored access token, and returns the raw reply.
     * CallWebApi.url is static shared state, so this method and both request helpers set it from
     * the ApiUPL preferences before each call.
     */
    private Object syncFileDataOnly(List<MR_MDMDailyRegisterEntry> mdmRegisterEntryList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String strAccessToken = sharedPreferences.getString("AccessToken", "");

        Object result = null;
        sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferences.getString("URL", null);
        String jsonString = MR_MDMDailyRegisterEntry.convertL04_LeaveApplicationListDatatoJson(mdmRegisterEntryList);
        try {
            result = CallWebApi.callWebApiPostMethodwithMode2("MDMRegister", jsonString, "mode=" + "SaveMDMRegisterData", strAccessToken);
            // An unauthorized reply starts a token refresh but is still returned, so onPostExecute
            // handles it like any other reply.
            if (result != null && result.toString().contains("Unauthorized from server")) {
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
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        try {
            // Runs on the main thread. The dialog is closed first, so it goes away even if parsing
            // below throws.
            if (sweetAlertDialog != null)
                sweetAlertDialog.dismissWithAnimation();
            // A null reply, an empty JSON array or the invalid-URL marker text counts as a failed
            // save and goes to the else branch.
            if (result != null && !result.toString().equalsIgnoreCase("[]") && !result.toString().equalsIgnoreCase("ResponseError/Requested url not valid")) {
                List<MR_MDMDailyRegisterEntry> mdmlist = MR_MDMDailyRegisterEntry.createListFromJson(result.toString());
                if (mdmlist != null && mdmlist.size() > 0) {
                    // Only the first element's ResultString decides success for the whole reply.
                    // On success, each element with a non-empty Common_Id is marked in the local
                    // store.
                    if (mdmlist.get(0).getResultString() != null && mdmlist.get(0).getResultString().equalsIgnoreCase("Success")) {

                        //update MDM register data
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        for (int i = 0; i < mdmlist.size(); i++) {

                            //mark each returned MDM register entry as synced
                            if (mdmlist.get(i).getCommon_Id() != null && !mdmlist.get(i).getCommon_Id().equalsIgnoreCase("")) {
                                long status = teacherDataSource.update_MR_MDMRegisterEntry(mdmlist.get(i).getCommon_Id());
                                // This runs once per updated entry, so a reply with three updated
                                // rows shows three toasts and starts the activity three times.
                                // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it, and
                                // CLEAR_TASK discards the existing task first.
                                if (status > 0) {
                                    Toast.makeText(context, context.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                    Intent intentsplash = new Intent(context, StudentOrTeacherAttendance.class);
                                    intentsplash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intentsplash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intentsplash.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    context.startActivity(intentsplash);

                                } else {
                                    Toast.makeText(context, "Not saved", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        teacherDataSource.close();
                    } else {
                        // Shows the server's ResultString; if it is null, the concatenation prints
                        // the text null.
                        Toast.makeText(context, "" + mdmlist.get(0).getResultString(), Toast.LENGTH_SHORT).show();


                    }
                }
            } else {
                Toast.makeText(context, "Data  not save", Toast.LENGTH_SHORT).show();
                ResponseStatusCode.showResponseError(context, result + "", isServerConnectionFailed);
            }
        } catch (Exception e) {
            // Any exception from parsing, the database or starting the activity is absorbed
            // without a message to the user.
            e.getMessage();
        }
    }


    /**
     * Posts to the Upasthiti controller with mode GetFileSizeAndUrl and returns the raw reply. It
     * returns null when the call throws, or when the server answers unauthorized, after starting a
     * token refresh in that case.
     */
    private Object getDomainPath(String strFinYear, String strSchoolCode, String strSubPath) {
        Object result = null;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String strAccessToken = sharedPreferences.getString("AccessToken", "");
            sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);

            result = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", strFinYear, strSchoolCode, strSubPath, strAccessToken);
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
     * Posts the file path and person id to the upload URL from getDomainPath with the
     * GetFileUpload action. Unlike getDomainPath, it returns an unauthorized reply unchanged and
     * leaves the refresh to the caller.
     */
    private Object getFileSizeAndUrl(String strDomainPath, String strFinYear, String strSchoolCode, String strSubPath) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String strAccessToken = sharedPreferences.getString("AccessToken", "");
        Object result = null;
        sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferences.getString("URL", null);
        try {
            result = CallWebApi.callWebApiPostMethodForFileWithDomainPath(strDomainPath, "GetFileUpload", strFinYear, strSchoolCode, strSubPath, strAccessToken);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    // Uploads the file from the given offset in 1 MB chunks, then the remainder
    private boolean sendFileResumable(String domainPathToConnect, String filename, long filelength, String username, String fileFor, String filePath) {
        // Returns true only if every request got HTTP 200, or if no final remainder was needed and
        // the offset plus the bytes sent equals the size measured before skipping; every other
        // path returns false.
        HttpURLConnection connection = null;
        FileInputStream fileinput = null;
        InputStream in = null;
        long bytesAvailable = 0, bytesRead = 0, bufferSize = 1024 * 1024, available = 0;
        int chunkCount = 0;
        byte[] buffer;
        String exsistingFileName = filePath;
        try {
            // A name containing .pdf is treated as a content URI and opened through the
            // ContentResolver. That stream must be a FileInputStream for the cast, and in then
            // stays non-null, so the reads below go through it.
            if (filename != null && filename.contains(".pdf")) {
                in = context.getContentResolver().openInputStream(Uri.parse(filePath));
                fileinput = (FileInputStream) in;
            } else {
                fileinput = new FileInputStream(exsistingFileName);
            }

            // For a file stream, available() gives the remaining size. It is taken here before the
            // skip and serves as the total in the final check.
            if (fileinput != null) bytesAvailable = fileinput.available();
            else bytesAvailable = 0;
        } catch (IOException e1) {
            return false;
        }
        try {
            if (fileinput != null) {
                // Skipping filelength bytes resumes after what the server already has. For
                // example, 2,621,440 bytes left gives chunkCount 2 and bufferSize2 524,288, so two
                // 1 MiB posts are followed by one post of 524,288 bytes.
                fileinput.skip(filelength);
                available = fileinput.available();
            } else {
                available = 0;
            }

            chunkCount = (int) (available / bufferSize);
            int bufferSize2 = (int) (available - (bufferSize * chunkCount));
            bytesRead = filelength;
            int i = 0;

            long bytesRead1 = 0;
            for (; i < chunkCount; ++i) {

                URL url = new URL(domainPathToConnect);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", username);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(bufferSize));
                // Resume is false only for the first chunk of an upload that starts at offset
                // zero. Each chunk opens a new POST connection, and Available announces that
                // chunk's size.
                if (i > 0 || filelength > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                connection.setDoOutput(true);
                connection.connect();

                OutputStream outputStream1 = new BufferedOutputStream(connection.getOutputStream());

                buffer = new byte[(int) bufferSize];
                // Read file
                int bytesRead0 = in != null ? in.read(buffer) : fileinput.read(buffer);
                while (bytesRead0 != -1) {
                    bytesRead1 += bytesRead0;
                    bytesRead += bytesRead0;

                    outputStream1.write(buffer, 0, bytesRead0);

                    // Each read asks for at most the bytes still missing from the chunk, so a post
                    // never exceeds 1 MiB and the loop stops exactly at the boundary; end of file
                    // ends it early.
                    if (bytesRead1 == bufferSize) {
                        outputStream1.flush();
                        bytesRead1 = 0;
                        break;
                    }

                    bytesRead0 = in != null ? in.read(buffer, 0, (int) (bufferSize - bytesRead1)) : fileinput.read(buffer, 0, (int) (bufferSize - bytesRead1));
                }

                outputStream1.close();

                // Any reply other than 200 aborts the whole upload with false.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                } else {
                    connection.disconnect();
                    return false;
                }
            }
            if (bufferSize2 > 0) {
                URL url = new URL(domainPathToConnect);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "multipart/form-data");
                connection.setRequestProperty("UserName", username);
                connection.setRequestProperty("FileName", filename);
                connection.setRequestProperty("FileFor", fileFor);
                connection.setRequestProperty("Available", String.valueOf(bufferSize2));
                if (chunkCount != 0 || filelength > 0) {
                    connection.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    connection.setRequestProperty("Resume", String.valueOf(false));
                }
                // Fixed-length streaming makes the connection send exactly bufferSize2 bytes for
                // the last part instead of buffering the body.
                connection.setFixedLengthStreamingMode(bufferSize2);
                connection.setDoOutput(true);
                connection.connect();

                OutputStream outputStream1 = new BufferedOutputStream(connection.getOutputStream());
                buffer = new byte[bufferSize2];
                bytesRead1 = 0;
                // Read file
                int bytesRead0 = in != null ? in.read(buffer) : fileinput.read(buffer);
                while (bytesRead0 != -1) {
                    bytesRead1 += bytesRead0;

                    outputStream1.write(buffer, 0, bytesRead0);

                    if (bytesRead1 == bufferSize2) {
                        outputStream1.flush();
                        break;
                    }

                    bytesRead0 = in != null ? in.read(buffer) : fileinput.read(buffer);
                }

                outputStream1.close();

                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    return true;
                } else {
                    // On failure the server's Exception header, if present, is logged.
                    String xmlResponse = connection.getHeaderField("Exception");
                    Log.i("DEBUG", "Excetion while uploading file : " + xmlResponse);
                    connection.disconnect();
                    return false;
                }
            } else {
                // No remainder means the remaining size was zero or a multiple of 1 MiB. If the
                // server already holds the whole file, nothing is posted and the offset equals the
                // size, so this returns true.
                return bytesRead == bytesAvailable;
            }

        } catch (MalformedURLException e) {
        } catch (IOException e) {
        } finally {
            // The file stream, which is also in for .pdf names, is closed on every exit. A URL or
            // I/O error swallowed above leaves the method returning false.
            try {
                if (fileinput != null) fileinput.close();
            } catch (IOException e) {
            }
        }

        return false;

    }


}
