/*
 * Syncs one attendance record, identified by its photo file name, in two stages on a background
 * thread. First it posts the not-yet-transferred attendance rows for that file as JSON and marks
 * them transferred if the server accepts them. Then, for each unsent photo row, it asks the API
 * for an upload server URL, requests a dated, school-specific path there, and uploads the file
 * through UploadServiceThread, marking it sent on success. The fields isDataSent and
 * isPhotoTransferred are written in the background and read in onPostExecute, which shows a toast
 * and opens the sent/not-sent report.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.Attendance_ws;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.utils.clsTimeSource;
import com.zennelio.attendance.webservice.upload.UploadServiceThread;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class ThreadToSyncEndividualFileAndData extends AsyncTask<Void, Long, Boolean> {
    Attendence attenObj;
    Context context;
    /**
     * Holds the outcome of the most recent upload attempt only. If an earlier file succeeded and a
     * later one failed, it ends false; each individual result is also added to autoPhotoUpload.
     */
    boolean isPhotoTransferred = false;
    boolean isDataSent = false;

    public ThreadToSyncEndividualFileAndData(Context context, Attendence attn) {
        this.attenObj = attn;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        List<Attendance_ws> attenWSList = new ArrayList<Attendance_ws>();
        ArrayList<clsTimeSource> timesourcelist = new ArrayList<clsTimeSource>();
        String userIdByGetTeacherData = "";
        SharedPreferences shr_for_UserID_FCM = context.getSharedPreferences(
                "DeviceID", Context.MODE_PRIVATE);
        // The stored "DeviceID" value is sent as the device ID. It defaults to "-1" and is
        // compared against "notFound" below.
        userIdByGetTeacherData = shr_for_UserID_FCM.getString("DeviceID", "-1");
        AttendenceDataSource ads = new AttendenceDataSource(context);
        ads.open();
        // Selects only rows for this record's photo file that have not yet been sent to the
        // database server.
        List<Attendance_ws> attsObjList = ads.getNottransferredEndividualAttendanceDataToSync(attenObj.getPhotoFile());
        if (attsObjList.size() > 0) {
            if (userIdByGetTeacherData != null && !userIdByGetTeacherData.equals("notFound")) {
                // The assignment inside the condition records the send outcome in isDataSent; rows
                // are flagged as transferred, by photo file name, only when the send succeeded.
                if (isDataSent = sendDataToTheDatabaseServer(attsObjList, timesourcelist,  userIdByGetTeacherData)) {
                    for (Attendance_ws ats : attsObjList) {
                        ads.setTrueToisDataTransferred(ats.getTA_Photo_FileName());
                    }
                }
            }
        }
        // This first data source is closed before a second one is opened for the file stage.
        ads.close();
        AttendenceDataSource attendenceDataSource = new AttendenceDataSource(context);
        attendenceDataSource.open();
        List<String> photoFileZZArr = new ArrayList<String>();
        // Selects rows for the same photo file whose image has not yet been uploaded.
        List<Attendence> attendenceEndidualListToUploadFile = attendenceDataSource.getNottransferredEndividualAttendanceFileToSync(attenObj.getPhotoFile());
        List<Boolean> autoPhotoUpload = new ArrayList<Boolean>();
        for (Attendence at : attendenceEndidualListToUploadFile) {

            Attendance_ws ats2 = new Attendance_ws();
            ats2.setTA_Schoool_Code(at.getSchoolCode());
            Log.i("DEBUG", "SCHOOL_CODE" + at.getSchoolCode());
            ats2.setTA_Teacher_ID(at.getTeacherID());
            ats2.setTA_Attendence_DateTime(at.getAttendenceDateTime());
            ats2.setTA_Attendence_Type(at.getAttendenceType());
            ats2.setTA_Teacher_attendence(at.getAttendence());
            ats2.setTA_Photo_Path(at.getPathOfPictureTaken());
            ats2.setTA_Photo_FileName(at.getPhotoFile());
            ats2.setTA_A02_User_ID(at.getUserName());
            Log.i("DEBUG", "USER_NAME" + at.getUserName());
            ats2.setTA_Latitude(at.getLatitude());
            ats2.setTA_Longitude(at.getLongitude());
            ats2.setTA_AbsentReason_Id(at.getAttendanceReason());
            ats2.setTA_Device_VersonName(getApplicationVersionName());
            ats2.setTA_Device_TimeSource(at.getTimeSourceOfAttn());
            Log.i("DEBUG", "TIMESOURCE_" + at.getTimeSourceOfAttn());


            String photoPhath = at.getPathOfPictureTaken();
            String photoFile = at.getPhotoFile();
            String photoServerUrl = context.getResources().getString(R.string.photoUploadURL);
            String schoolCode = at.getSchoolCode();
            String teacherPresentStatus = "";
            String sendingPonit = "";
            String updatedOrientation = at.getPictureOrientation();
            // The order must match the arguments of uploadTaskFileToServer. Slot 2 is replaced at
            // the call by the URL returned from the upload server, and the status and
            // sending-point entries are empty strings.
            String[] param = {photoPhath, photoFile, photoServerUrl, schoolCode, teacherPresentStatus, sendingPonit, updatedOrientation};
            // Several rows can share one photo file, and each file is uploaded once per run. The
            // name is added at the end of every pass whether or not the upload worked, so a failed
            // file is not retried for another row in the same run.
            if (!photoFileZZArr.contains(photoFile)) {
                UploadServiceThread usthread = new UploadServiceThread(context);
                SharedPreferences prefs = context.getSharedPreferences(
                        "ApiUPL", Context.MODE_PRIVATE);
                CallWebApi.url = prefs.getString("URL", null);
                SharedPreferences shrd_DeviceIDS = context.getSharedPreferences(
                        "DeviceID", Context.MODE_PRIVATE);
                String Token = shrd_DeviceIDS.getString("AccessToken", "0");
                SharedPreferences shr_UIDs = context.getSharedPreferences("DeviceID",
                        Context.MODE_PRIVATE);
                String UID = shr_UIDs.getString("SA10_UserType", "0");
                Object jsonString = null;
                try {
                    // Asks the API, for every file, which server should receive the upload.
                    jsonString = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl", Token);
                    // If starting the refresh itself throws, doInBackground returns null;
                    // onPostExecute reads only the fields, not its argument.
                    if (jsonString != null
                            && jsonString.toString().contains("Unauthorized from server")) {
                        try {
                            new ThreadToUpdateToken(context).execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                        // token refresh started; stop uploading the remaining files
                        break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                ResultInfo resultInfo = ResultInfo.getResultInfoObjectFromServerJson((String) jsonString);
                JSONObject jsonObject = null;
                String FileURl = "";
                String Filelength = "";
                String relativePath = "";
                Object result = null;
                // With no ResultInfo or an empty URL, no upload path is requested and result stays
                // null.
                if (resultInfo != null && !resultInfo.getURL().equalsIgnoreCase("")) {
                    Calendar calender = Calendar.getInstance();
                    int month = calender.get(Calendar.MONTH);
                    // Calendar.MONTH is zero-based, so February (index 1) becomes 2 in the path.
                    month = month + 1;
                    int year = calender.get(Calendar.YEAR);
                    // Keeps the last two digits of a four-digit year.
                    String shortyear = String.valueOf(year).substring(2, 4);
                    relativePath = shortyear + "/" + month + "/Teacher_Attendance/";
                    // The school code must have at least 6 characters. For a code "1234567890",
                    // the district is "34", the block is "56" and the school is "7890", giving a
                    // path ending "Teacher_Attendance/34/56/7890".
                    String affectedDistrictCode = schoolCode.substring(2, 4);
                    String affectedBlockCode = schoolCode.substring(4, 6);
                    String affectedSchoolCode = schoolCode.substring(6, schoolCode.length());
                    relativePath += affectedDistrictCode + "/" + affectedBlockCode + "/" + affectedSchoolCode;
                    CallWebApi.url = context.getSharedPreferences(
                            "ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                    try {
                        // Asks the upload server, through "GetFileUpload", for a location for the
                        // file under the relative path, using the same access token.
                        result = CallWebApi.callWebApiPostMethodForFileonOtherServer(resultInfo.getURL(), "GetFileUpload", relativePath + "/" + photoFile, "", relativePath, Token);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                try {
                    jsonObject = result == null ? null : new JSONObject((String) result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // A null jsonObject or missing key lands in the catch, leaving FileURl and
                    // Filelength as empty strings, which are still passed to the upload.
                    if (jsonObject.getString("Result").equals("success")) {
                        FileURl = jsonObject.getString("URL");
                        Filelength = jsonObject.getString("fileLength");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses the local path, file name, server-provided URL, school code, status,
                // sending point, orientation and server-provided length.
                isPhotoTransferred = usthread.uploadTaskFileToServer(param[0], param[1], FileURl, param[3], param[4], param[5], param[6], Filelength);
                autoPhotoUpload.add(isPhotoTransferred);
                if (isPhotoTransferred) {

                    int photoUploadCount = 0;
                    // 100 / size is integer division, so 3 files give 33 before conversion to
                    // double, and Math.ceil then leaves 33.0.
                    double totalnoFilesCount = 100 / attendenceEndidualListToUploadFile.size();
                    double photoUploadTotalCount = 0;
                    photoUploadTotalCount = Math.ceil(totalnoFilesCount);
                    // Marks the file as sent locally and returns the number of rows updated, which
                    // is only logged.
                    photoUploadCount = attendenceDataSource.setTrueToEndividualFileSentStatus(photoFile);
                    Log.i("DEBUG", photoFile + " sent successfully");
                    Log.i("DEBUG", "No. of Rows affected when endividual setFilesentstatustrue" + photoUploadCount);


                }
                if (isPhotoTransferred) {
                    Log.i("DEBUG", "upload photo file success :");
                } else {

                    Log.i("DEBUG", "upload photo file FAILURE :");
                }

            }
            photoFileZZArr.add(photoFile);

        }
        attendenceDataSource.close();

        // True when either the data post or the last attempted upload succeeded.
        return isDataSent || isPhotoTransferred;
    }

    /**
     * Returns the installed app's version name, or an empty string if the package lookup fails.
     */
    public String getApplicationVersionName() {
        String versionName = "";
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        return versionName;
    }

    /**
     * Expects a non-empty list, which the caller checks. Only the first element carries the
     * time-source list and device ID, and the whole list is serialized with Gson and posted with
     * mode postAttendanceData1. It returns true only when the reply contains "true" or "True".
     */
    private boolean sendDataToTheDatabaseServer(List<Attendance_ws> attnObj, List<clsTimeSource> timeListObj, String duserID) {
        Log.i("DEBUG", "Sending attn data to database server :");
        boolean result = false;
        attnObj.get(0).setTimesource(timeListObj);
        attnObj.get(0).setDeviceID(duserID);
        String json;
        Type listType = new TypeToken<List<Attendance_ws>>() {
        }.getType();
        Gson googleJson = new Gson();
        json = googleJson.toJson(attnObj, listType);
        String timesource = "";
        Type listtimeType = new TypeToken<List<clsTimeSource>>() {
        }.getType();
        Gson googleJsontime = new Gson();
        timesource = googleJsontime.toJson(timeListObj, listtimeType);
        Object jsonReturn = null;

        try {
            SharedPreferences shrd_DeviceIDS = context.getSharedPreferences(
                    "DeviceID", Context.MODE_PRIVATE);
            String Token = shrd_DeviceIDS.getString("AccessToken", "0");
            SharedPreferences shr_UIDs = context.getSharedPreferences("DeviceID",
                    Context.MODE_PRIVATE);
            String UID = shr_UIDs.getString("SA10_UserType", "0");
            SharedPreferences prefs = context.getSharedPreferences(
                    "ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = prefs.getString("URL", null);
            String Method = "mode=postAttendanceData1";
            jsonReturn = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", json, Method, Token);
            if (jsonReturn != null
                    && jsonReturn.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A rejected token gives false after starting a refresh, so the rows stay
                // untransferred for a later sync.
                return false;
            }
        } catch (IOException e1) {
            // After an exception jsonReturn stays null, so result remains false.
            Log.i("DEBUG", "" + e1.getMessage());
            Log.i("DEBUG", "error occurred while calling server method to post teacher data(Io ex) !");
        } catch (Exception e1) {
            Log.i("DEBUG", "" + e1.getMessage());
            Log.i("DEBUG", "error occurred while calling server method to post teacher data(pull parser ex) !");
        }
        try {
            String res = (String) jsonReturn;
            if (jsonReturn != null) {
                if (res.contains("true") || res.contains("True")) {
                    Log.i("DEBUG", "sending attendance to server success");
                    result = true;
                } else {
                    Log.e("DEBUG", "sending attendance to server FAILED");
                    result = false;
                }
            }
        } catch (Exception e) {
            Log.i("DEBUG", "upload photo file return json :" + e);
        }
        return result;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        // The message is chosen from the two fields: both stages succeeded, only the data was
        // sent, only the last file was sent, or neither.
        if (isDataSent && isPhotoTransferred) {
            Toast.makeText(context, context.getResources().getString(R.string.dataFileBothSent), Toast.LENGTH_LONG).show();
        } else if (isDataSent) {
            Toast.makeText(context, context.getResources().getString(R.string.dataSent), Toast.LENGTH_LONG).show();
        } else if (isPhotoTransferred) {
            Toast.makeText(context, context.getResources().getString(R.string.fileSent), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.datafileSendingFailed), Toast.LENGTH_LONG).show();
        }
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
        // context. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing report screen
        // in the task.
        Intent intent = new Intent(context, PhotoSentNotSentReport.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
