/*
 * A RecyclerView adapter lists local attendance records, one row per record, and lets the user
 * open a date report or push a single record to the server. Each row shows the record's date-time
 * and an opening or closing label. Tapping the detail view reloads that date's rows from the local
 * database and hands them to a report screen. Tapping the sync button starts an AsyncTask that
 * first posts the record's unsent attendance data as JSON and marks it transferred. It then
 * uploads each unsent photo through a server-supplied URL and marks each uploaded file as sent,
 * while the holder keeps the sync label's inflated defaults so that recycled rows can be reset.
 */
package com.zennelio.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.ReportForTeacherAttendanceActivity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.Attendance_ws;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.clsTimeSource;
import com.zennelio.attendance.webservice.upload.UploadServiceThread;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdapterForTeacherDateWiseReport  extends RecyclerView.Adapter<AdapterForTeacherDateWiseReport.MyViewHolder> {

    Context context;
    /**
     * Backs the visible rows: getItemCount returns its size, and every bind and click indexes into
     * it by adapter position.
     */
    List<Attendence> listSentPhotosToShow = new ArrayList<>();
    /**
     * Replaced on every detail click with the report rows for the clicked date, just before they
     * are passed to the report screen.
     */
    List<Attendence>listSentPhotos = new ArrayList<>();




    public AdapterForTeacherDateWiseReport(Context context, List<Attendence> listSentPhotosToShow,
                                 List<Attendence> listSentPhotos) {
        this.context = context;
        this.listSentPhotosToShow = listSentPhotosToShow;
        this.listSentPhotos=listSentPhotos;



    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_for_datewise_report, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final  int position) {
        // Holders are recycled, so the sync label and button go back to their inflated state
        // first; otherwise a row reused after a successful sync would keep the synced text and the
        // hidden button.
        holder.tv_IsSynced.setText(holder.defaultSyncedText);
        holder.tv_IsSynced.setTextColor(holder.defaultSyncedColors);
        holder.tv_IsSynced.setVisibility(holder.defaultSyncedVisibility);
        holder.Click_here_to_sync.setVisibility(holder.defaultSyncButtonVisibility);
        // The button carries the bound record so that onPostExecute can compare references and see
        // whether this holder still shows the record that was synced.
        holder.Click_here_to_sync.setTag(listSentPhotosToShow.get(position));
        if( listSentPhotosToShow.get(position).getAttendenceDateTime()!=null ) {
            holder.tv_date.setText( listSentPhotosToShow.get(position).getAttendenceDateTime());
               }

        // The type is compared ignoring case: "M" gives the opening label and "E" the closing
        // label; any other value or null leaves the label text as it is.
        if( listSentPhotosToShow.get(position).getAttendenceType()!=null ) {
            if(listSentPhotosToShow.get(position).getAttendenceType().equalsIgnoreCase("M"))
                holder.tv_Atten_Time.setText("Opening Time");
           }

        if( listSentPhotosToShow.get(position).getAttendenceType()!=null ) {
            if(listSentPhotosToShow.get(position).getAttendenceType().equalsIgnoreCase("E"))
                holder.tv_Atten_Time.setText("Closing Time");
        }
        holder.tv_viewDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report rows are read for the exact date-time string of the clicked row, and
                // the database is opened and closed around that single query.
                AttendenceDataSource dataSource = new AttendenceDataSource(context);
                dataSource.open();
                listSentPhotos = dataSource.getTeacherAttendanceForReport(listSentPhotosToShow.get(position).getAttendenceDateTime());
                dataSource.close();

                Intent intent = new Intent(context, ReportForTeacherAttendanceActivity.class);
                // The cast to Serializable throws ClassCastException at runtime if the list
                // returned by the data source is not serializable.
                intent.putExtra("ListOfTeacherAtten",(Serializable) listSentPhotos);

                context.startActivity(intent);


            }
        });

        holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the task starts; the task gets this row's record
                // together with the holder's label and button, so it can update the row when it
                // finishes.
                if (AndroidUtils.checkYourMobileDataConnection(context) == true) {
                    Toast.makeText(context, "File Data sending started", Toast.LENGTH_LONG).show();
                    ThreadToSyncEndividualFileAndData threadOnEndividualSync = new ThreadToSyncEndividualFileAndData(context,  listSentPhotosToShow.get(position), holder.tv_IsSynced,holder.Click_here_to_sync);
                    threadOnEndividualSync.execute();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.dataConnectionMessageOnEndividualSync), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return  listSentPhotosToShow.size();
    }

    /**
     * Runs one record's sync off the main thread; the two result flags are fields because
     * onPostExecute reads them directly rather than the returned Boolean.
     */
    class ThreadToSyncEndividualFileAndData extends AsyncTask<Void, Long, Boolean> {

        Attendence attenObj;
        Context context;
        /**
         * Overwritten on every photo attempt, so at the end it reflects only the last upload
         * tried, not all of them.
         */
        boolean isPhotoTransferred = false;
        boolean isDataSent = false;
        TextView tv_IsSynced;
        LinearLayout Click_here_to_sync;

        public ThreadToSyncEndividualFileAndData(Context context, Attendence attenObj, TextView tv_IsSynced, LinearLayout Click_here_to_sync) {
            this.attenObj = attenObj;
            this.context = context;
            this.tv_IsSynced=tv_IsSynced;
            this.Click_here_to_sync=Click_here_to_sync;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Declared outside the try so that the catch block can close the file-phase data
            // source if any step throws.
            AttendenceDataSource source = null;
            try {
                String deviceId = null;
                ArrayList<clsTimeSource> listOftimeSource = new ArrayList<>();


                //DATA SENDING STARTED
                SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                // Defaults to "-1" when no device id has been stored.
                deviceId = preferences.getString("DeviceID", "-1");
                AttendenceDataSource dataSource = new AttendenceDataSource(context);
                dataSource.open();
                // Selects the attendance rows that are not yet transferred and belong to this
                // record's photo file name.
                List<Attendance_ws> listTeacherAttendToSync = dataSource.getNottransferredEndividualAttendanceDataToSync(attenObj.getPhotoFile());

                // Data is posted only when there is at least one row and the stored device id is
                // not "notFound"; otherwise the task skips straight to the photo phase.
                if (listTeacherAttendToSync.size() > 0 && !deviceId.equals("notFound")) {

                    //send the attendance data to the database server
                    isDataSent = sendDataToTheDatabaseServer(listTeacherAttendToSync, listOftimeSource, deviceId);

                    // Rows are marked transferred, keyed by photo file name, only after the server
                    // has acknowledged the post, so a failed post leaves them to be picked up
                    // again later.
                    if (isDataSent) {

                        for (Attendance_ws obj : listTeacherAttendToSync) {
                              dataSource.setTrueToisDataTransferred(obj.getTA_Photo_FileName());

                        }
                     }
                }
                dataSource.close();
                //DATA SENDING FiNISHED

                //FILE SENDING STARTED
                source = new AttendenceDataSource(context);

                source.open();

                List<String> listOfPhotoFileName = new ArrayList<String>();
                 // get those rows which have Photo filenames and notsent status
                List<Attendence> listTeacherAttenTransfer = source.getNottransferredEndividualAttendanceFileToSync(attenObj.getPhotoFile());
                List<Boolean> listUploadStatus = new ArrayList<>();

                for (Attendence objAttendence : listTeacherAttenTransfer) {

                    Attendance_ws ObjTeacherAtten = new Attendance_ws();

// prepare object
                    ObjTeacherAtten.setTA_Schoool_Code(objAttendence.getSchoolCode());
                    Log.i("DEBUG", "SCHOOL_CODE" + (objAttendence.getSchoolCode()));
                    ObjTeacherAtten.setTA_Teacher_ID(objAttendence.getTeacherID());
                    ObjTeacherAtten.setTA_Attendence_DateTime(objAttendence.getAttendenceDateTime());
                    ObjTeacherAtten.setTA_Attendence_Type(objAttendence.getAttendenceType());
                    ObjTeacherAtten.setTA_Teacher_attendence(objAttendence.getAttendence());
                    ObjTeacherAtten.setTA_Photo_Path(objAttendence.getPathOfPictureTaken());
                    ObjTeacherAtten.setTA_Photo_FileName(objAttendence.getPhotoFile());
                    ObjTeacherAtten.setTA_A02_User_ID(objAttendence.getUserName());
                    Log.i("DEBUG", "USER_NAME" + (objAttendence.getUserName()));
                    ObjTeacherAtten.setTA_Latitude(objAttendence.getLatitude());
                    ObjTeacherAtten.setTA_Longitude(objAttendence.getLongitude());
                    ObjTeacherAtten.setTA_AbsentReason_Id(objAttendence.getAttendanceReason());
                    ObjTeacherAtten.setTA_Device_VersonName(getApplicationVersionName());
                    ObjTeacherAtten.setTA_Device_TimeSource(objAttendence.getTimeSourceOfAttn());
                    Log.i("DEBUG", "TIMESOURCE_" + (objAttendence.getTimeSourceOfAttn()));

                    String pictureProcessedPath = objAttendence.getPathOfPictureTaken();
                    String photoFileName = objAttendence.getPhotoFile();
                    String destinationPathToPutOnServer = context.getResources().getString(R.string.photoUploadURL);
                    String schoolCode = objAttendence.getSchoolCode();

                    // The upload call reads indexes 0, 1, 3, 4, 5 and 6 of this array; the server
                    // URL comes from strUrlServer instead.
                    String[] valToUploadFile={pictureProcessedPath,photoFileName,destinationPathToPutOnServer,schoolCode,"","",objAttendence.getPictureOrientation()};



                    //if the photo file is already sent then dont send it again
                    if (!listOfPhotoFileName.contains(photoFileName)) {
                        UploadServiceThread uploadPhotoThread = new UploadServiceThread(context);

//---------------------------------------------------------------------
                        SharedPreferences preferencesForfileUpload = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                        String AccessToken = preferencesForfileUpload.getString("AccessToken", "0");
                        String usertype= preferencesForfileUpload.getString("SA10_UserType", "0");
                        Object responseAPI = null;
                        // CallWebApi.url is static, so it is set again from preferences right
                        // before each call that depends on it.
                        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                        try {
                            responseAPI = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl", AccessToken);

                            // An unauthorized reply starts a token refresh and ends the whole
                            // sync, returning whatever already succeeded; the photos left unsent
                            // stay unsent for a later attempt.
                            if (responseAPI!=null && responseAPI.toString().contains("Unauthorized from server")) {
                                // refresh the access token and stop syncing

                                try {
                                    ThreadToUpdateToken threadToUpdateToken = new  ThreadToUpdateToken(context);
                                    threadToUpdateToken.execute();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return null;
                                }

                                source.close();
                                return isPhotoTransferred ||isDataSent;
                            }
                        }catch (IOException e) {
                            e.printStackTrace();
                        }

                        // If the size-and-URL request threw an IOException, responseAPI is still
                        // null here and that null is passed to the parser.
                        ResultInfo objResult = ResultInfo.getResultInfoObjectFromServerJson((String) responseAPI);

                        Object result=null;
                        JSONObject JSONresult= null;
                        String strResultFileUpload="";
                        String strUrlServer="";
                        String strFileSize="";
                        if(objResult!=null) {
                            // The remote folder is built only when the server returned a non-empty
                            // upload URL; otherwise result stays null and no file-upload request
                            // is made.
                            if (!objResult.getURL().equalsIgnoreCase("")) {


                            Calendar ca1 = Calendar.getInstance();
                            int year = ca1.get(Calendar.YEAR);
                            int month = ca1.get(Calendar.MONTH);

                            int y = month + 1;
                            // Takes the last two digits of the year, then the month from 1 to 12
                            // without padding; for example, the month index 2 gives "3/".
                            String strYearmon = String.valueOf(year).substring(2, 4)+"/";
                             strYearmon += y + "/";

                            String strpathStdPic = strYearmon+"Teacher_Attendance";

                            // The school code is split into characters 2–3, 4–5 and the rest from
                            // index 6 on, so "ABCDEFGHIJ" gives "CD/EF/GHIJ". A code shorter than
                            // 6 characters throws and the outer catch ends the task.
                            String sub1 = schoolCode.substring(2, 4);
                            String sub2 = schoolCode.substring(4, 6);
                            String sub3 = schoolCode.substring(6, schoolCode.length());

                            strpathStdPic += "/" + sub1 + "/" + sub2 + "/" + sub3;


                  CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                                try {
                                    // The request goes to the URL the server returned, naming the
                                    // target folder and the file path inside it; any exception is
                                    // only printed and leaves result null.
                                    result=  CallWebApi.callWebApiPostMethodForFileonOtherServer(objResult.getURL(),"GetFileUpload",strpathStdPic+ "/" +photoFileName,"", strpathStdPic,AccessToken);

                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        try {

                            // The result is parsed only when present; malformed JSON leaves
                            // JSONresult null, so the upload below receives empty URL and size
                            // values.
                            if (result != null) {
                                JSONresult =new JSONObject((String) result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {

                            if (JSONresult != null) {

                                // Only a Result of "success" fills the upload URL and the file
                                // length; otherwise both stay empty strings and are still passed
                                // to the upload call.
                                strResultFileUpload = JSONresult.getString("Result");
                                if (strResultFileUpload.equals("success")) {
                                    strUrlServer = JSONresult.getString("URL");
                                    try {
                                        strFileSize = JSONresult.getString("fileLength");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }

    //-----------------------------------------------------------------------------------


                      boolean isUploaded = uploadPhotoThread.uploadTaskFileToServer(valToUploadFile[0], valToUploadFile[1], strUrlServer, valToUploadFile[3], valToUploadFile[4],valToUploadFile[5],valToUploadFile[6],strFileSize);
                        // The upload call receives the server URL and file length gathered above,
                        // together with the local path, file name, school code and orientation
                        // taken from valToUploadFile.
                        isPhotoTransferred = isUploaded;
                        listUploadStatus.add(isUploaded);
                        if (isUploaded == true) {

                            int totalFileSize = listTeacherAttenTransfer.size();
                            double percentage = 100 / totalFileSize;
                            // The sent status is set, keyed by file name, only after a successful
                            // upload, so a failed photo is chosen again by the next sync of this
                            // record.
                            int rowAffected = source.setTrueToEndividualFileSentStatus(photoFileName);
                            Log.i("DEBUG", photoFileName + " sent successfully");
                            Log.i("DEBUG", "No. of Rows affected when endividual setFilesentstatustrue" + rowAffected);
                        }


                        if (isUploaded == true) {
                            Log.i("DEBUG", "upload photo file success :");
                        } else {
                            Log.i("DEBUG", "upload photo file FAILURE :");
                        }

                    }
                    listOfPhotoFileName.add(photoFileName);
                }
                source.close();

            } catch (Exception e) {
                if (source != null) {
                    source.close();
                }
                return isPhotoTransferred ||isDataSent;
            }

            return isPhotoTransferred ||isDataSent;
        }

        /**
         * Returns the installed package's versionName, or an empty string if the package lookup
         * fails.
         */
        public String getApplicationVersionName() {
            try {
                PackageManager packageManager = this.context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(this.context.getPackageName(), 0);
                return packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }

        /**
         * Attaches the time-source list and the device id to the first element only, serializes
         * the whole list with Gson and posts it. The caller's size check keeps get(0) from failing
         * on an empty list, and the method returns true only when the server reply counts as a
         * success.
         */
        private boolean sendDataToTheDatabaseServer(List<Attendance_ws> attnListObj, List<clsTimeSource> listTimeSource, String deviceId) {

            //then send to database server
            Log.i("DEBUG", "Sending attn data to database server :");
            boolean isSent = false;

            attnListObj.get(0).setTimesource(listTimeSource);
            attnListObj.get(0).setDeviceID(deviceId);

            Type listTeacherTypeWs = new TypeToken<List<Attendance_ws>>() {
            }.getType();
            Gson gson = new Gson();
            String attnListJson = gson.toJson(attnListObj, listTeacherTypeWs);

            Type listClsTimeSource = new TypeToken<List<clsTimeSource>>() {
            }.getType();
            String timeSourceJson = gson.toJson(listTimeSource, listClsTimeSource);

  //------------------------------------------------------------------------------------------
            Object response = null;
            try {
                SharedPreferences preferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String AccessToken=preferences.getString("AccessToken","0");
               String  usertype=preferences.getString("SA10_UserType","0");

                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
               response  =CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", attnListJson, "mode=postAttendanceData1", AccessToken);
                // On an unauthorized reply a token refresh is started and false is returned, so
                // the rows stay untransferred until a later sync.
                if(response!=null && response.toString().contains("Unauthorized from server")) {
                    // refresh the access token
                    try {
                        ThreadToUpdateToken threadToUpdateToken = new  ThreadToUpdateToken(context);
                        threadToUpdateToken.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            } catch (IOException e) {
                Log.i("DEBUG", (e.getMessage()) + "");
                Log.i("DEBUG", "error occurred while calling server method to post teacher data(Io ex) !");
            } catch (Exception e) {
                Log.i("DEBUG", (e.getMessage()) + "");
                Log.i("DEBUG", "error occurred while calling server method to post teacher data(pull parser ex) !");
            }
//------------------------------------------------------------------------------------------

            try {
                // A non-String response makes this cast throw; the catch below logs the exception
                // and the method returns false.
                String responseForUploadApiToDatabaseServer = (String) response;
                if (response != null) {
                    // The match is a plain substring check, so any reply containing "true" or
                    // "True" anywhere counts as success.
                    if (!responseForUploadApiToDatabaseServer.contains("true") && !responseForUploadApiToDatabaseServer.contains("True")) {
                        Log.e("DEBUG", "sending attendance to server FAILED");
                    } else {
                        Log.i("DEBUG", "sending attendance to server success");
                        isSent = true;
                    }
                }
            } catch (Exception e) {
                Log.i("DEBUG", "upload photo file return json :" + e);
            }

            return isSent;
        }



        @Override
        protected void onPostExecute(Boolean isAllOkayNow) {
            super.onPostExecute(isAllOkayNow);
            if (isDataSent == true &&isPhotoTransferred == true) {
                Toast.makeText(context, context.getResources().getString(R.string.dataFileBothSent), Toast.LENGTH_LONG).show();
                if (Click_here_to_sync.getTag() == attenObj) {
                    tv_IsSynced.setText("This Data is Synced");
                    tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
                    tv_IsSynced.setVisibility(View.VISIBLE);
                    Click_here_to_sync.setVisibility(View.GONE);
                }
            }else  if (isDataSent) {
                Toast.makeText(context, context.getResources().getString(R.string.dataSent), Toast.LENGTH_LONG).show();
            } else if(isPhotoTransferred) {
                Toast.makeText(context, context.getResources().getString(R.string.fileSent), Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(context, context.getResources().getString(R.string.datafileSendingFailed), Toast.LENGTH_LONG).show();
            }


        }


        }

    /**
     * The default text, colors and visibility are captured in the constructor, right after
     * inflation and before any bind changes them, so onBindViewHolder can restore them on reuse.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_Atten_Time,tv_viewDetail,tv_date,tv_IsSynced;
        LinearLayout Click_here_to_sync;
        CharSequence defaultSyncedText;
        ColorStateList defaultSyncedColors;
        int defaultSyncedVisibility;
        int defaultSyncButtonVisibility;

        public MyViewHolder(@NonNull View itemView) {

            super(itemView);

            this.tv_Atten_Time = itemView.findViewById(R.id.tv_Atten_Time);
            this.tv_date = itemView.findViewById(R.id.tv_date);
            this.tv_viewDetail=itemView.findViewById(R.id.tv_viewDetail);
            this.Click_here_to_sync=itemView.findViewById(R.id.Click_here_to_sync);
            this.tv_IsSynced=itemView.findViewById(R.id.tv_IsSynced);
            this.defaultSyncedText = tv_IsSynced.getText();
            this.defaultSyncedColors = tv_IsSynced.getTextColors();
            this.defaultSyncedVisibility = tv_IsSynced.getVisibility();
            this.defaultSyncButtonVisibility = Click_here_to_sync.getVisibility();

        }
    }
    }
