/*
 * Sends one student's pending attendance data and photo to the server in the background, then
 * reports the result and reopens the PhotoSentNotSentReportForStudent screen. doInBackground first
 * posts the untransferred attendance rows for the chosen photo file name through
 * sendDataToTheDatabaseServer and marks them transferred on success. It then loops over the file
 * rows for the same name: it asks the Upasthiti service for an upload address, asks that address
 * for a target URL and length, and passes the photo to StudentUploadServiceThread. Both phases
 * share one StudentAttendanceDataSource opened at the start, and the outcome reaches onPostExecute
 * through the isDataSent and isPhotoTransferred fields.
 */
package com.zennelio.attendance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.utils.clsTimeSource;
import com.zennelio.attendance.webservice.upload.StudentUploadServiceThread;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes no input and returns null on every path, so callers learn the outcome only from the two
 * flags and the toast.
 */
class ThreadToSyncStudentAttendanceEndividualFileAndData extends AsyncTask<Void, Long, Boolean> {
    /**
     * Set once by the data phase and read in onPostExecute to choose the message.
     */
    boolean isDataSent=false;
    /**
     * Overwritten on every upload attempt, so it holds the result of the last file tried, not of
     * all of them.
     */
    boolean isPhotoTransferred=false;
    /**
     * The activity itself serves as the Context for preferences, resources, the data source and
     * the final restart.
     */
    PhotoSentNotSentReportForStudent context;
    clsChildrenAttendence attenObj;

    public ThreadToSyncStudentAttendanceEndividualFileAndData(PhotoSentNotSentReportForStudent context, clsChildrenAttendence attenObj) {
        this.context=context;
        this.attenObj=attenObj;
    }

    @Override
    protected Boolean doInBackground(Void... args) {


        // Never filled here, so the time source sent with the record is an empty list.
        List<clsTimeSource> TimeSourceList = new ArrayList<clsTimeSource>();
        SharedPreferences uNPass = context.getSharedPreferences("userNamePassword", Context.MODE_PRIVATE);
        // Falls back to "notFound" when no device id was stored.
        String deviceId = uNPass.getString("deviceId", "notFound");

        StudentAttendanceDataSource objataSource = new StudentAttendanceDataSource(context);
        objataSource.open();

        List<clsChildrenAttendence> objNotTransferredStudentAttendence=null;
        // Rows are selected by the photo file name of the record the user picked, so only that one
        // attendance is sent.
        objNotTransferredStudentAttendence = objataSource.getNotTransferreredStudentAttendenceOnlyDataForEndividualAttendance(
                attenObj.getSA_Photo_FileName());
        if (objNotTransferredStudentAttendence.size()>0)// only send data if anything exists to send.
        {
            // Only the first row gets the time source and device id, although the whole list is
            // serialized and posted.
            objNotTransferredStudentAttendence.get(0).setTimesource(TimeSourceList);
            objNotTransferredStudentAttendence.get(0).setDeviceID(deviceId);
            isDataSent=sendDataToTheDatabaseServer(objNotTransferredStudentAttendence,TimeSourceList,deviceId );// from attendance data table only.

            if (isDataSent)// if sent data correctly, then make the database field as sent.
            {
                Log.i("DEBUG","Student Attendance data sent Succesfully");
                // Each returned row is marked transferred by its own photo file name once the
                // server accepts the batch.
                for (clsChildrenAttendence attObj:objNotTransferredStudentAttendence) {
                    objataSource.setTrueToisDataTransferred(attObj.getSA_Photo_FileName());
                }

            }
        }

        Boolean IsFileTransferSuccessful=false;
        List<String> listOfFileName = new ArrayList<String>();
        List<Boolean> listOfUploadTaskFileResponse = new ArrayList<Boolean>();

        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);

        // Keeps the last two digits of a four-digit year. Calendar.MONTH counts from zero, hence
        // the +1 below: March gives 2, so month becomes "3".
        String year = String.valueOf(y).substring(2,4);
        String month = String.valueOf(m + 1);
        String schoolCode   = attenObj.getSA_Schoool_Code();
        // Assumes a school code of at least six characters. For an eleven-character code, indexes
        // 2-3 are the zone, 4-5 the center and 6-10 the rest; a shorter code throws
        // StringIndexOutOfBoundsException.
        String zoneCode     = schoolCode.substring(2,4);
        String centerCode   = schoolCode.substring(4,6);
        String schoolCode1  = schoolCode.substring(6,schoolCode.length());

        List<clsChildrenAttendence> lstNotTransferredStudentAttendenceDataForSendingEndiVidualFile
                = objataSource.getNotTransferredStudentAttendanceFileDataForSendingEndiVidualFile(attenObj.getSA_Photo_FileName());


        for (clsChildrenAttendence attObj : lstNotTransferredStudentAttendenceDataForSendingEndiVidualFile)
        {
            String fileName = attObj.getSA_Photo_Path();
            String photoName = attObj.getSA_Photo_FileName();
            String schoCode =attObj.getSA_Schoool_Code();
            String pictureOrientation=attObj.getStudent_pictureOrientation();

            // Index 2 holds the configured upload URL, but the upload call below passes the URL
            // from the server reply in its place; indexes 4 and 5 are always empty.
            final String[] Args =
                    {
                            fileName,
                            photoName,
                            context.getResources().getString(R.string.photoUploadURL),
                            schoCode,
                            "",
                            "",
                            pictureOrientation
                    };

            // The name is recorded only at the end of an iteration, so a photo whose upload failed
            // is also skipped for the rest of this run rather than retried.
            if (listOfFileName.contains(photoName)) //only uploads file one time because it need 2 entries in the database. but only need to send one time. so avoid duplicate.
            {
                continue;
            }
            IsFileTransferSuccessful =false;

            StudentUploadServiceThread objFileUplodService = new StudentUploadServiceThread(context);
            SharedPreferences uNPass1 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            // Tokens come from the "DeviceID" preferences, defaulting to "0" when absent.
            String AccessToken = uNPass1.getString("AccessToken", "0");
            String SA10_UserType = uNPass1.getString("SA10_UserType", "0");


            Object stCCVDistObject = null;

            try {
                stCCVDistObject = CallWebApi.callWebApiWihQueryString("Upasthiti",
                        "mode=GetFileSizeAndUrl", AccessToken);


                // On an unauthorized reply a token refresh is started asynchronously and the loop
                // ends; the refresh is not awaited.
                if (stCCVDistObject != null && stCCVDistObject.toString().contains("Unauthorized from server")) {
                    try
                    {
                        ThreadToUpdateToken objet= new ThreadToUpdateToken(context);
                        objet.execute();
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        return null;
                    }
                    // token refresh started: stop sending the remaining files
                    break;

                }
            } catch (IOException e) {
                e.printStackTrace();//
            }


            String response = (String) stCCVDistObject;
            ResultInfo objResultInfoZLatestApp;
            try {
                // A reply that cannot be parsed ends the whole task, so the remaining files are
                // skipped.
                objResultInfoZLatestApp =  ResultInfo.getResultInfoObjectFromServerJson(response);
            }catch (Exception e)
            {
                objataSource.close();
                return null;
            }

            Object rslUpload=null;
            // The second request is made only when the first reply carries a non-empty upload
            // address.
            if(objResultInfoZLatestApp!=null && !objResultInfoZLatestApp.getURL().equalsIgnoreCase(""))
            {
                try {
                    // Builds the folder as yy/M/Student_Attendance/zone/center/rest from the
                    // record's own school code, e.g. year digits 25, month 3 and code parts 12,
                    // 34, 56789 give 25/3/Student_Attendance/12/34/56789.
                    String  d = String.valueOf(y).substring(2,4)+"/"+month+"/"+"Student_Attendance/"+schoCode.substring(2,4)+"/"+schoCode.substring(4,6)+"/"+schoCode.substring(6,schoCode.length());
                    rslUpload = CallWebApi.callWebApiPostMethodForFileonOtherServer(objResultInfoZLatestApp.getURL(),
                            "GetFileUpload",
                            d +"/"+photoName, "",
                            d, AccessToken);
                    if(rslUpload != null && rslUpload.toString().contains("Unauthorized from server")) {
                        try {
                            ThreadToUpdateToken objet= new ThreadToUpdateToken(context);
                            objet.execute();
                        } catch (Exception e) {
                            e.printStackTrace();//
                            return null;
                        }
                        // token refresh started: stop sending the remaining files
                        break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();//
                }catch (Exception e)
                {
                    e.printStackTrace();//
                }
            }

            // When no upload reply was received, mainObj stays null, the next block throws inside
            // its try, and url and total remain empty strings.
            JSONObject mainObj=null;
            try {
                if (rslUpload != null) {
                    mainObj = new JSONObject((String)rslUpload);
                }
            } catch (JSONException e) {
                e.printStackTrace();//
            }
            String url="";
            String total="";
            try {
                // URL and fileLength are taken only when Result is exactly "success"; any other
                // value leaves both empty.
                if (mainObj.getString("Result").equals("success"))
                {
                    url= mainObj.getString("URL");
                    total= mainObj.getString("fileLength");
                }
            } catch (Exception e) {
                e.printStackTrace();//
            }


            // The reply's url and fileLength replace the configured URL, so the actual destination
            // is chosen per file by the server.
            IsFileTransferSuccessful = objFileUplodService.uploadTaskFileToServer(Args[0], Args[1], url,Args[3],Args[4],Args[5],Args[6],total);
            isPhotoTransferred = IsFileTransferSuccessful;

            listOfUploadTaskFileResponse.add(IsFileTransferSuccessful);
            if (IsFileTransferSuccessful)
            {
                int percentageCalculator=100;
                percentageCalculator=(percentageCalculator/lstNotTransferredStudentAttendenceDataForSendingEndiVidualFile.size());
                Log.i("DEBUG","upload photo file SUCCESS :");
                // Marks the photo as sent for this file name; a failed upload leaves the record
                // pending for a later run.
                objataSource.setTrueToEndividualStudentAttendanceFileSent(photoName);// update the photo sent = true.
            }
            else {
                Log.i("DEBUG","upload photo file FAILURE :");
            }

            listOfFileName.add(photoName);// added this photoname to the list, so this file will not be sending again.
        }

        // Closes the data source for the paths that finish the loop or leave it through a break.
        objataSource.close();

        return null;
    }
    /**
     * Serializes the rows with Gson and posts them; returns true only when the reply text contains
     * "true" or "True".
     */
    private boolean sendDataToTheDatabaseServer(List<clsChildrenAttendence> list, List<clsTimeSource> TimeSourceList, String deviceId){
        Log.i("DEBUG","Sending attn data to database server :");
        boolean returnValue = false;
        // The TypeToken keeps the generic list type, so Gson writes the whole list as a JSON array
        // of clsChildrenAttendence.
        Type AttenList = new TypeToken<List<clsChildrenAttendence>>() {}.getType();
        Gson gson = new Gson();
        String attenListJson = gson.toJson(list, AttenList);
        Type TSList = new TypeToken<List<clsTimeSource>>() {}.getType();
        String TSListJson = gson.toJson(TimeSourceList, TSList);


        Object response = null;
        try
        {
            SharedPreferences uNPass = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String AccessToken = uNPass.getString("AccessToken", "0");
            String SA10_UserType = uNPass.getString("SA10_UserType", "0");
            SharedPreferences uNPassUrl = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // Assigns the shared static CallWebApi.url from the ApiUPL preferences before posting;
            // the value stays in that static field after this method returns.
            CallWebApi.url = uNPassUrl.getString("URL", null);

            response = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", attenListJson, "mode=postChildrenAttendanceData_WTS", AccessToken);

            // Unauthorized starts a token refresh and reports failure, so the rows stay pending.
            if(response != null && response.toString().contains("Unauthorized from server")) {
                try
                {
                    ThreadToUpdateToken objet= new ThreadToUpdateToken(context);
                    objet.execute();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return false;
            }

        }catch (IOException e) {
            Log.i("DEBUG",""+e.getMessage());
        } catch (Exception e) {
            Log.i("DEBUG",""+e.getMessage());
        }

        try
        {


            // A null response, from a failed call, skips the check and leaves returnValue false.
            String respStr=(String)response;
            if(response != null ){

                // A plain substring test: any reply containing "true" or "True" anywhere, such as
                // {"status":true}, counts as success.
                if (respStr.contains("true") || respStr.contains("True")) {
                    Log.i("DEBUG","sending attendance to server success");
                    returnValue = true;

                } else {
                    Log.e("DEBUG", "sending attendance to server FAILED");
                }

            }

        }catch(Exception e){

            Log.i("DEBUG","upload photo file return json :" +e);


        }
        return returnValue;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

        // Both flags give the combined message; otherwise data alone, photo alone, or the failure
        // message, in that order.
        if(isDataSent && isPhotoTransferred) {

            Toast.makeText(context,context.getResources().getString(R.string.dataFileBothSent),Toast.LENGTH_LONG).show();
        }
        else if(isDataSent){

            Toast.makeText(context,context.getResources().getString(R.string.dataSent),Toast.LENGTH_LONG).show();

        }
        else if(isPhotoTransferred){

            Toast.makeText(context,context.getResources().getString(R.string.fileSent),Toast.LENGTH_LONG).show();

        }else {


            Toast.makeText(context,context.getResources().getString(R.string.datafileSendingFailed) ,Toast.LENGTH_LONG).show();
        }

        Intent objIntent = new Intent(context, PhotoSentNotSentReportForStudent.class);
        // CLEAR_TOP brings the report screen to the front and clears anything above it, and
        // NEW_TASK allows the start from this background-task callback, so the list reloads with
        // the new sent states.
        objIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(objIntent);

    }
}
