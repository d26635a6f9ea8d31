/*
 * Uploads the document files attached to a list of meeting register records and then posts the
 * records themselves to a web API. On success it marks them synced in the local database. The
 * background step reads the person id and the first school's code from local data sources. For
 * each record with documents it asks the server for an upload domain, then for each document
 * requests a size/URL answer and streams the file in chunks through sendFileResumable, replacing
 * the document's server path with its public path. Only when uploads succeeded is the whole list
 * posted by syncFileDataOnly. onPostExecute parses that reply, writes sync flags and photo paths
 * locally, and reports through toasts and SyncDataActivity.
 */
package com.zennelio.Register.Meetting.Thread;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs once per instance as an AsyncTask; the result is the raw response object of the meeting
 * register API, or null when any step before it fails.
 */
public class ThreadForSavingMeetingRegister extends AsyncTask<Void, Long, Object> {
    /**
     * Created only when the task was not started for wifi, so every dismiss call checks it for
     * null first.
     */
    SweetAlertDialog progressDialog;
    List<MeetingRegisterMaster> meetingRegisterobjMaster;

    Context context;
    /**
     * Sent to the meeting register API as the "mode=" argument.
     */
    String Mode;
    /**
     * Public path of the document currently being uploaded; rebuilt per document and copied into
     * the document only after its upload succeeds.
     */
    String photoPath;
    String PersonId;
    String Schoolid;
    String schoolCode;
    /**
     * When set, onPostExecute hides it after a successful save and shows it again after a failed
     * one, instead of always opening SyncDataActivity.
     */
    TextView textView;
    /**
     * The value "wifi", compared case-insensitively, suppresses the progress dialog.
     */
    String from;
    boolean isServerConnectionFailed;
    /**
     * Holds the outcome of the most recent upload and gates the final API call; if no record has
     * documents it stays false, so nothing is posted and the task returns null.
     */
    boolean isFileTransFerred = false;

    /**
     * Shows the progress dialog and, on a saved result, always opens SyncDataActivity.
     */
    public ThreadForSavingMeetingRegister(Context _context, List<MeetingRegisterMaster> _meetingRegisterobjMaster, String mode) {
        this.context = _context;
        this.meetingRegisterobjMaster = _meetingRegisterobjMaster;
        Mode = mode;
    }

    /**
     * The given view is stored as textView and drives the hide/show logic after saving.
     */
    public ThreadForSavingMeetingRegister(Context _context, List<MeetingRegisterMaster> _meetingRegisterobjMaster, String mode, TextView btn) {
        this.context = _context;
        this.meetingRegisterobjMaster = _meetingRegisterobjMaster;
        Mode = mode;
        textView = btn;
    }

    /**
     * Used with a source tag; passing "wifi" runs the sync without a progress dialog.
     */
    public ThreadForSavingMeetingRegister(Context _context, List<MeetingRegisterMaster> _meetingRegisterobjMaster, String mode, String from) {
        this.context = _context;
        this.meetingRegisterobjMaster = _meetingRegisterobjMaster;
        Mode = mode;
        this.textView = textView;
        this.from = from;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The condition reduces to "from is not wifi": null and empty values also show the dialog.
        if (from == null || from.equalsIgnoreCase("") || !from.equalsIgnoreCase("wifi")) {
            progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setContentText("Please wait while data is syncing....");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Kept open for the whole background run and closed on each return path below.
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        PersonId = String.valueOf(teacherDataSource.getSA05Details().getPerson_Id());

        SchoolDataSource schoolDataSource = new SchoolDataSource(context);
        schoolDataSource.open();
        // Takes the code of the first stored school; an empty school list throws here.
        Schoolid = schoolDataSource.getSchools().get(0).getSchoolCode();
        schoolDataSource.close();

        if (meetingRegisterobjMaster != null && meetingRegisterobjMaster.size() > 0) {
            for (int i = 0; i < meetingRegisterobjMaster.size(); i++) {
                // Records without documents upload nothing and are only carried along to the final
                // post.
                if (meetingRegisterobjMaster.get(i).getListMeettingDocument() != null && meetingRegisterobjMaster.get(i).getListMeettingDocument().size() > 0) {
                    List<MM_MeettingDocument> _lstMeetingDocument = meetingRegisterobjMaster.get(i).getListMeettingDocument();
                    if (_lstMeetingDocument.size() > 0) {
                        Calendar cal = Calendar.getInstance();
                        int currentyear = cal.get(Calendar.YEAR);
                        int currentmonth = cal.get(Calendar.MONTH) + 1;
                        // The folder is built as two-digit year / unpadded month / MeetingRegister
                        // / level / block / udise. Month three gives "3", not "03". Level and
                        // block are the school code's characters 2–3 and 4–5, and udise is
                        // everything from index 6 on; a code shorter than six characters throws.
                        String shortyear = String.valueOf(currentyear).substring(2, 4);
                        String Level = Schoolid.substring(2, 4);
                        String Block = Schoolid.substring(4, 6);
                        String udise = Schoolid.substring(6, Schoolid.length());
/* Server Path create code start*/
                        final String uploadFilePathnew = shortyear + "/" + currentmonth + "/MeetingRegister/" + Level + "/" + Block + "/" + udise;
                        /* Server Path create code End*/
                        Object result = null;

                        // Returns null on an unauthorized reply or an exception; a null result
                        // skips this record's documents silently and the loop continues.
                        result = getDomainPath("", PersonId, uploadFilePathnew.trim());

                        if (result != null) {
                            Log.i("DEBUG", result.toString());
                            // after getting url we will get size here
                            try {
                                JSONObject jObject = new JSONObject(result.toString());
                                String status = jObject.getString("resultString");
                                // The status is matched against the literal "Sucess"; any other
                                // value skips this record's documents without failing the task.
                                if (status.equalsIgnoreCase("Sucess")) {
                                    String unouseDomainPath = jObject.getString("URL");
                                    for (int y = 0; y < _lstMeetingDocument.size(); y++) {
                                        // Keeps everything before the first "fileupload" in the
                                        // returned URL and appends "upload/", the folder and the
                                        // file name. For example, a prefix P gives P + "upload/" +
                                        // folder + "/" + file.
                                        photoPath = unouseDomainPath.split("fileupload")[0] + "upload/" + uploadFilePathnew + "/" + _lstMeetingDocument.get(y).getMMDocument_FileName();

                                        // A null reply here, from an unauthorized answer or an
                                        // exception, sends the file to a fixed default address
                                        // instead.
                                        Object sizeObject = getFileSizeAndUrl(unouseDomainPath, _lstMeetingDocument.get(y).getMMDocument_FileName(), PersonId, uploadFilePathnew.trim());

                                        if (sizeObject != null) {
                                            // object got successfully
                                            JSONObject jObjectSize = new JSONObject(sizeObject.toString());
                                            // This reply uses the key "Result" and the value
                                            // "Success", unlike the domain reply above.
                                            String statusOfFileLength = jObjectSize.getString("Result");
                                            if (statusOfFileLength.equalsIgnoreCase("Success")) {
                                                String userDomainPath = jObjectSize.getString("URL");
                                                String fileLength = jObjectSize.getString("fileLength");
                                                Log.i("DEBUG", "ok");
                                                // Before upload the document's server path field
                                                // holds the local file path that is read; on success
                                                // it is replaced by the public path. Offset 0 means
                                                // the file is sent from its start.
                                                isFileTransFerred = sendFileResumable(userDomainPath, _lstMeetingDocument.get(y).getMMDocument_FileName().trim(), Long.parseLong("0"), PersonId, uploadFilePathnew.trim(), _lstMeetingDocument.get(y).getMMDocument_ServerFilePath().trim());
                                                // One failed upload aborts the whole task with null,
                                                // so no record is posted, including those whose
                                                // files were already uploaded.
                                                if (!isFileTransFerred) {
                                                    teacherDataSource.close();
                                                    return null;
                                                } else {
                                                    _lstMeetingDocument.get(y).setMMDocument_ServerFilePath(photoPath);
                                                    Log.i("Debug", "FileTransferred Succesfully");
                                                }
                                            } else {
                                                teacherDataSource.close();
                                                return null;
                                            }
                                        } else {
                                            // no size info from server, upload to the default address
                                            Log.i("DEBUG", "ok");
                                            // Fallback upload to the fixed default address when no
                                            // size reply was received.
                                            isFileTransFerred = sendFileResumable("https://upload.example/fileupload/SaveFileForUpload", _lstMeetingDocument.get(y).getMMDocument_FileName().trim(), Long.parseLong("0"), PersonId, uploadFilePathnew.trim(), _lstMeetingDocument.get(y).getMMDocument_ServerFilePath().trim());
                                            if (!isFileTransFerred) {
                                                teacherDataSource.close();
                                                return null;
                                            } else {
                                                _lstMeetingDocument.get(y).setMMDocument_ServerFilePath(photoPath);
                                                Log.i("Debug", "FileTransferred Succesfully");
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
                }
            }
            Object result = null;
            // Reaching here with the flag true means at least one upload ran and every attempted
            // upload succeeded, since any failure returned earlier.
            if (isFileTransFerred) {
               result = syncFileDataOnly(meetingRegisterobjMaster);
            }
            teacherDataSource.close();
            return result;
        }
        teacherDataSource.close();
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        try {
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            // Any of these replies counts as failure; the toast shows the reply text, or "null"
            // when there was none.
            if (result == null || isServerConnectionFailed || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError") || result.toString().equalsIgnoreCase("-1") || result.toString().equalsIgnoreCase("ResponseError/NotAcceptable")) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(context, "" + result, Toast.LENGTH_SHORT).show();
            } else {

                // Only the first parsed entry's result string decides success; an empty list
                // throws and lands in the catch below.
                List<MeetingRegisterMaster> getResultofServer = MeetingRegisterMaster.getListFromServerJson(result.toString());

                if (getResultofServer.get(0).getResultString() != null && !getResultofServer.get(0).getResultString().equalsIgnoreCase("") && getResultofServer.get(0).getResultString().equalsIgnoreCase("Success")) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                    long res = 0;
                    // Each record's id is flagged synced; res keeps only the value from the last
                    // record, so the message below reflects that record's update.
                    for (int i = 0; i < meetingRegisterobjMaster.size(); i++) {
                        res = teacherDataSource.updateMeetingSurveySyncTrue(meetingRegisterobjMaster.get(i).getMM_ID(), "true");
                        if (meetingRegisterobjMaster.get(i).getListMeettingDocument() != null && meetingRegisterobjMaster.get(i).getListMeettingDocument().size() > 0) {
                            for (int y = 0; y < meetingRegisterobjMaster.get(i).getListMeettingDocument().size(); y++) {
                                // Stores the public path of each uploaded file against the record
                                // id and file name.
                                teacherDataSource.updateMeetingPhotoPath(meetingRegisterobjMaster.get(i).getMM_ID(), meetingRegisterobjMaster.get(i).getListMeettingDocument().get(y).getMMDocument_ServerFilePath(), meetingRegisterobjMaster.get(i).getListMeettingDocument().get(y).getMMDocument_FileName());

                            }
                        }
                        if (meetingRegisterobjMaster.get(i).getLstMeetingMember() != null && meetingRegisterobjMaster.get(i).getLstMeetingMember().size() > 0) {
                            // The loop is bounded by both the member count and the document count,
                            // so it re-writes the paths of the first documents, at most one per
                            // member.
                            for (int y = 0; y < meetingRegisterobjMaster.get(i).getLstMeetingMember().size() && meetingRegisterobjMaster.get(i).getListMeettingDocument() != null && y < meetingRegisterobjMaster.get(i).getListMeettingDocument().size(); y++) {
                                teacherDataSource.updateMeetingPhotoPath(meetingRegisterobjMaster.get(i).getMM_ID(), meetingRegisterobjMaster.get(i).getListMeettingDocument().get(y).getMMDocument_ServerFilePath(), meetingRegisterobjMaster.get(i).getListMeettingDocument().get(y).getMMDocument_FileName());

                            }
                        }

                    }
                    teacherDataSource.close();

                    // With a view present, success hides it; failure shows it and opens
                    // SyncDataActivity.
                    if (textView != null) {
                        if (res > 0) {
                            Toast.makeText(context, "Data Saved on Server", Toast.LENGTH_SHORT).show();
                            textView.setVisibility(View.GONE);
                        } else {
                            textView.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "fail to save", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, SyncDataActivity.class);
                            context.startActivity(intent);
                        }
                    } else {
                        // Without a view, SyncDataActivity opens whether the local update
                        // succeeded or not; only the toast differs.
                        if (res > 0) {
                            Toast.makeText(context, "Data Saved on Server", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, SyncDataActivity.class);
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "fail to save", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(context, SyncDataActivity.class);
                            context.startActivity(intent);
                        }
                    }
                } else {
                    Toast.makeText(context, "Some Error Occured", Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            // Any exception, including a parse failure, dismisses the dialog and shows its
            // message.
            e.printStackTrace();
            if (progressDialog != null) {
                progressDialog.dismissWithAnimation();
            }
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /*Web Api method for syncing meeting register data only*/
    private Object syncFileDataOnly(List<MeetingRegisterMaster> parama) {
        Object objreturn = null;
        SharedPreferences sahredPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sahredPref.getString("DeviceID", "-1");
        String accessToken = sahredPref.getString("AccessToken", "0");

        /*Make Json Array */
        String jsonLogin = MeetingRegisterMaster.createJsonFromList(parama);

        try {
            SharedPreferences mypref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = mypref.getString("URL", null);
            objreturn = CallWebApi.callWebApiPostMethodwithMode2("MettingRegister", jsonLogin, "mode=" + Mode, accessToken);
            if (objreturn != null && objreturn.toString().contains("Unauthorized from server")) {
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
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return objreturn;
    }


    /**
     * Asks the upload domain for size/URL data for one file. It returns the reply unless the reply
     * is unauthorized or an exception occurs; in those cases it starts a token refresh where
     * needed and returns null.
     */
    private Object getFileSizeAndUrl(String unouseDomainPath, String filename, String PersonId, String uploadFilePathnew) {

        Object objreturn = null;
        SharedPreferences sahredPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = sahredPref.getString("AccessToken", "");

        try {
            SharedPreferences mypref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = mypref.getString("URL", null);
            objreturn = CallWebApi.callWebApiPostMethodForFileWithDomainPath(unouseDomainPath, "GetFileUpload", filename, PersonId, uploadFilePathnew, accessToken);
            if (objreturn != null && objreturn.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return objreturn;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }

    /**
     * Calls the "Upasthiti" controller with mode GetFileSizeAndUrl to get the upload domain for a
     * folder. It returns null on an unauthorized reply, after starting a token refresh, and on any
     * exception.
     */
    private Object getDomainPath(String unouseDomainPath, String userName, String uploadFilePathnew) {
        Object objreturn = null;
        SharedPreferences sahredPref = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String accessToken = sahredPref.getString("AccessToken", "");

        try {
            SharedPreferences mypref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = mypref.getString("URL", null);
            objreturn = CallWebApi.callWebApiPostMethodForFileWithController("Upasthiti", "mode=GetFileSizeAndUrl", unouseDomainPath, userName, uploadFilePathnew, accessToken);
            if (objreturn != null && objreturn.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return objreturn;
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return null;
    }


    // Uploads the file in 1 MB chunks followed by the remaining bytes
    private boolean sendFileResumable(String url, String filename, long uploadedFileSize, String userName, String uploadFilePathnew, String pathOfFile) {
        int uploadchunksize = 1024 * 1024 * 1;
        long filelength;
        FileInputStream fsInput = null;
        try {
            fsInput = new FileInputStream(pathOfFile);
            // For a file stream, available() gives the bytes left, used here as the file length;
            // an open failure returns false.
            filelength = fsInput.available();
        } catch (IOException e) {
            closeInput(fsInput);
            return false;
        }
        int chunkCount;
        int remain;
        long totalUploaded;
        try {
            // Skips bytes already on the server; callers here always pass 0.
            fsInput.skip(uploadedFileSize);
            int available = fsInput.available();
            chunkCount = available / uploadchunksize;
            remain = available - chunkCount * uploadchunksize;
            totalUploaded = uploadedFileSize;
        } catch (IOException e) {
            closeInput(fsInput);
            return false;
        }
        long totalSend = 0;

        try {
            for (int i = 0; i < chunkCount; i++) {
                URL urlConn = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) urlConn.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "multipart/form-data");
                conn.setRequestProperty("UserName", userName);
                conn.setRequestProperty("FileName", filename);
                conn.setRequestProperty("FileFor", uploadFilePathnew);
                // Announces the chunk size to the server; each chunk goes in its own connection.
                conn.setRequestProperty("Available", String.valueOf(uploadchunksize));

                // Only the first request of an upload that starts at offset 0 sends Resume false,
                // so the server starts a new file; later requests append.
                if (i > 0 || uploadedFileSize > 0) {
                    conn.setRequestProperty("Resume", String.valueOf(true));
                } else {
                    conn.setRequestProperty("Resume", String.valueOf(false));
                }

                conn.setDoOutput(true);
                conn.connect();
                BufferedOutputStream bos = new BufferedOutputStream(conn.getOutputStream());
                byte[] buffer = new byte[1024 * 1024];
                int availAble;
                // Each read is capped at the bytes still missing from the current chunk, so a
                // request never carries more than 1 MB.
                while ((availAble = fsInput.read(buffer, 0, (int) (uploadchunksize - totalSend))) != -1) {
                    totalSend += availAble;
                    totalUploaded += availAble;
                    bos.write(buffer, 0, availAble);
                    // A full chunk ends this request; totalSend is reset so the next chunk starts
                    // counting from zero.
                    if (totalSend == uploadchunksize) {
                        bos.flush();
                        totalSend = 0;
                        break;
                    }
                }
                bos.close();
                // Any non-200 reply to a chunk aborts the upload with false.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                } else {
                    conn.disconnect();
                    return false;
                }
            }
            if (remain > 0) {
                URL urlConn = new URL(url);
                HttpURLConnection conn2 = (HttpURLConnection) urlConn.openConnection();
                conn2.setRequestMethod("POST");
                conn2.setRequestProperty("Content-Type", "multipart/form-data");

                conn2.setRequestProperty("UserName", userName);
                conn2.setRequestProperty("FileName", filename);
                conn2.setRequestProperty("FileFor", uploadFilePathnew);
                conn2.setRequestProperty("Available", String.valueOf(remain));

                // Resume is false here only when the whole file fits in this single remainder
                // request of an upload that starts at offset 0.
                if (chunkCount == 0 && uploadedFileSize == 0) {
                    conn2.setRequestProperty("Resume", String.valueOf(false));
                } else {
                    conn2.setRequestProperty("Resume", String.valueOf(true));
                }

                // The body length is declared exactly as remain; the chunk requests above leave
                // the stream mode at its default.
                conn2.setFixedLengthStreamingMode(remain);
                conn2.setDoOutput(true);
                conn2.connect();
                BufferedOutputStream bos2 = new BufferedOutputStream(conn2.getOutputStream());
                // The buffer is sized to the remainder, so one read normally fills it.
                byte[] buffer = new byte[remain];
                int availAble2;

                long totalSend2 = 0;
                while ((availAble2 = fsInput.read(buffer)) != -1) {
                    totalSend2 += availAble2;
                    bos2.write(buffer, 0, availAble2);
                    if (totalSend2 == remain) {
                        bos2.flush();
                        break;
                    }
                }
                bos2.close();
                if (conn2.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    conn2.disconnect();
                    // With a remainder, success depends on the status of this last request only.
                    return true;
                }
                Log.i("DEBUG", "Excetion while uploading file : " + conn2.getHeaderField("Exception"));
                conn2.disconnect();
                return false;
            }
            // Reached when the length is an exact multiple of 1 MB or the file is empty. An empty
            // file makes no request and returns true, since 0 equals 0.
            return totalUploaded == filelength;

        } catch (MalformedURLException e) {
            // upload failed
        } catch (IOException e) {
            // upload failed
        } finally {
            // Closes the stream on every path, including the returns inside the try.
            closeInput(fsInput);
        }
        return false;
    }

    /**
     * Accepts null, so the early failure paths can call it before the stream exists.
     */
    private void closeInput(FileInputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
