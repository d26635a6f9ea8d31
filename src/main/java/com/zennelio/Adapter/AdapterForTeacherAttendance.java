/*
 * Shows a teacher's attendance records as RecyclerView rows and lets the user push an unsynced row
 * to the server. Binding reads each Attendence, looks up the teacher name and reason text through
 * TeacherDataSource, and picks labels and sync state from the row's stored codes. The sync button
 * starts ThreadToSyncEndividualFileAndData. In the background it first posts the row's pending
 * attendance data, then uploads its pending photo, marking each as transferred in
 * AttendenceDataSource when it succeeds. It then updates the row's views on the UI thread. The
 * photo link opens AlertDialogForShowingPhotoOfReports through the held FragmentManager.
 */
package com.zennelio.Adapter;

import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.dialogs.AlertDialogForShowingPhotoOfReports;
import com.zennelio.attendance.entity.Attendance_ws;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ResultInfo;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.clsTimeSource;
import com.zennelio.attendance.webservice.upload.UploadServiceThread;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the caller's list by reference, so getItemCount and every bind read that list as it stands
 * at the time of the call.
 */
public class AdapterForTeacherAttendance extends RecyclerView.Adapter<AdapterForTeacherAttendance.MyViewHolder> {

    List<Attendence> lstttendance = new ArrayList<>();
    Context context;
    /**
     * Used only to show the photo dialog from a row's click listener.
     */
    FragmentManager fragment;
    Bitmap mBitmap = null;
    List<Bitmap> lstBitmapList = new ArrayList<>();
    BitmapFactory.Options mBOptions;

    public AdapterForTeacherAttendance(Context context, List<Attendence> lstttendance, FragmentManager fragment) {
        this.context = context;
        this.lstttendance = lstttendance;
        this.fragment = fragment;
    }

    /**
     * The row layout carries pairs of views for the same value (two name views, two present/absent
     * views, two morning/evening views), and onBindViewHolder fills both views of each pair.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_TeacherName, tv_POrA, tv_AttendanceType, tv_attTime, tv_IsSynced, tv_view_photos, tv_Name, tv_Reason, tv_AttendanceTypeMorE, tv_PorA;
        LinearLayout Click_here_to_sync;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_TeacherName = itemView.findViewById(R.id.tv_TeacherName);
            tv_POrA = itemView.findViewById(R.id.tv_POrA);
            tv_AttendanceType = itemView.findViewById(R.id.tv_AttendanceType);
            tv_AttendanceTypeMorE = itemView.findViewById(R.id.tv_AttendanceTypeMorE);
            tv_attTime = itemView.findViewById(R.id.tv_attTime);
            tv_IsSynced = itemView.findViewById(R.id.tv_IsSynced);
            Click_here_to_sync = itemView.findViewById(R.id.Click_here_to_sync);
            tv_view_photos = itemView.findViewById(R.id.tv_view_photos);
            tv_Name = itemView.findViewById(R.id.tv_Name);
            tv_PorA = itemView.findViewById(R.id.tv_PorA);
            tv_Reason = itemView.findViewById(R.id.tv_Reason);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_teacher_attendance, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // A fresh data source is opened and closed on every bind, so each row scrolled into view
        // costs one lookup keyed by school code and teacher ID.
        TeacherDataSource objDataSource = new TeacherDataSource(context);
        objDataSource.open();
        String name = objDataSource.getTeacherName(lstttendance.get(position).getSchoolCode(), lstttendance.get(position).getTeacherID());
        objDataSource.close();

        // A null or empty name leaves both name views showing whatever they held before.
        if (name != null && !name.equalsIgnoreCase("")) {
            holder.tv_TeacherName.setText(name);
            holder.tv_Name.setText(name);
        }
        // Any type other than M, in any case and including null, is shown as Evening.
        if (lstttendance.get(position).getAttendenceType() != null && lstttendance.get(position).getAttendenceType().equalsIgnoreCase("M")) {
            holder.tv_AttendanceType.setText("Morning");
        } else {
            holder.tv_AttendanceType.setText("Evening");
        }
        if (lstttendance.get(position).getAttendenceType() != null && lstttendance.get(position).getAttendenceType().equalsIgnoreCase("M")) {
            holder.tv_AttendanceTypeMorE.setText("Morning");
        } else {
            holder.tv_AttendanceTypeMorE.setText("Evening");
        }

        // Any value other than P, null included, is shown as Absent.
        if (lstttendance.get(position).getAttendence() != null && lstttendance.get(position).getAttendence().equalsIgnoreCase("P")) {
            holder.tv_POrA.setText("Present");
            holder.tv_PorA.setText("Present");

        } else {
            holder.tv_POrA.setText("Absent");
            holder.tv_PorA.setText("Absent");
        }
        // A missing or empty time leaves tv_attTime unchanged.
        if (lstttendance.get(position).getAttendenceDateTime() != null && !lstttendance.get(position).getAttendenceDateTime().equalsIgnoreCase("")) {
            holder.tv_attTime.setText(lstttendance.get(position).getAttendenceDateTime());

        }
        // getAttendanceReason must not be null here, because equalsIgnoreCase is called on it
        // directly. Code 4 skips the lookup and leaves tv_Reason as it was.
        if (!lstttendance.get(position).getAttendanceReason().equalsIgnoreCase("4")) {
            TeacherDataSource objDataSource1 = new TeacherDataSource(context);
            objDataSource1.open();
            String reason = objDataSource1.getAttendanceReason(lstttendance.get(position).getAttendanceReason());
            objDataSource1.close();

            if (reason != null) {
                holder.tv_Reason.setText(reason);
            }
        }


        // Only the string false, in any case, marks the row unsynced and shows the sync button.
        // Null or any other value takes the synced branch with green text.
        if (lstttendance.get(position).getIsTransferedToServer() != null && lstttendance.get(position).getIsTransferedToServer().equalsIgnoreCase("false")) {
            holder.Click_here_to_sync.setVisibility(View.VISIBLE);
            holder.tv_IsSynced.setText("This Data is Not Synced");
        } else {
            holder.Click_here_to_sync.setVisibility(View.GONE);
            holder.tv_IsSynced.setText("This Data is Synced");
            holder.tv_IsSynced.setTextColor(context.getResources().getColor(R.color.light_green_table_row));
            holder.tv_IsSynced.setVisibility(View.VISIBLE);
        }

        // The listener reads lstttendance.get(position) when clicked, using the position captured
        // at bind time.
        holder.Click_here_to_sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resends this row's attendance and photo, as the date-wise report does.
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    // The row's status text and button are handed to the task so onPostExecute can
                    // switch them to the synced state.
                    new ThreadToSyncEndividualFileAndData(context, lstttendance.get(position), holder.tv_IsSynced, holder.Click_here_to_sync).execute();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.dataConnectionMessageOnEndividualSync), Toast.LENGTH_LONG).show();
                }
            }
        });

        holder.tv_view_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the photo path, school code, date-time, attendance type and
                // the fixed role string teacher.
                AlertDialogForShowingPhotoOfReports alert = new
                        AlertDialogForShowingPhotoOfReports(lstttendance.get(position).getPathOfPictureTaken(),
                        lstttendance.get(position).getSchoolCode(), lstttendance.get(position).getAttendenceDateTime(),
                        lstttendance.get(position).getAttendenceType(), "teacher", context);

                alert.setCancelable(true);
                alert.show(fragment, "Alert");
            }
        });
    }

    /**
     * One-shot background sync for a single Attendence. onPostExecute decides the outcome from the
     * two flags below rather than from the returned Boolean.
     */
    class ThreadToSyncEndividualFileAndData extends AsyncTask<Void, Long, Boolean> {
        Attendence attenObj;
        Context context;
        TextView tv_IsSynced;
        LinearLayout Click_here_to_sync;

        boolean isPhotoTransferred = false;
        boolean isDataSent = false;

        public ThreadToSyncEndividualFileAndData(Context context, Attendence attenObj,
                                                 TextView tv_IsSynced, LinearLayout Click_here_to_sync) {
            this.attenObj = attenObj;
            this.context = context;
            this.tv_IsSynced = tv_IsSynced;
            this.Click_here_to_sync = Click_here_to_sync;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Runs two phases in order, each with its own data source. First the attendance data is
         * posted, then the photo file is uploaded. Both phases select rows by this row's photo
         * file name, and the photo phase runs whatever the data phase returned.
         */
        @Override
        protected Boolean doInBackground(Void... params) {

            //to send only data to database
            List<com.zennelio.attendance.entity.Attendance_ws> atn = new ArrayList<Attendance_ws>();
            // Stays empty and is attached to the first record inside sendDataToTheDatabaseServer.
            ArrayList<clsTimeSource> timeSources = new ArrayList<>();

            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceID = sharedPreferences.getString("DeviceID", "-1");

            AttendenceDataSource objDataSource = new AttendenceDataSource(context);
            objDataSource.open();

            atn = objDataSource.getNottransferredEndividualAttendanceDataToSync(attenObj.getPhotoFile());

            // The data phase is skipped when no untransferred rows match or when the stored
            // DeviceID equals notFound. The size check also guarantees a non-empty list for
            // sendDataToTheDatabaseServer.
            if (atn.size() > 0 && !DeviceID.equals("notFound")) {
                isDataSent = sendDataToTheDatabaseServer(atn, timeSources, DeviceID);
                if (isDataSent) {
                    for (com.zennelio.attendance.entity.Attendance_ws atn1 : atn) {
                        // Each sent record is marked transferred by its photo file name, the same
                        // key used to fetch it.
                        objDataSource.setTrueToisDataTransferred(atn1.getTA_Photo_FileName());
                    }
                }
            }

            objDataSource.close();

            //to send only photo to server
            AttendenceDataSource objDataSource1 = new AttendenceDataSource(context);
            objDataSource1.open();

            // Records every file name already attempted, so a name appearing twice in
            // pendingUploadFiles is uploaded at most once.
            List<String> filesent = new ArrayList<String>();
            List<Attendence> pendingUploadFiles = objDataSource1.getNottransferredEndividualAttendanceFileToSync(attenObj.getPhotoFile());
            List<Boolean> resultforfiles = new ArrayList<Boolean>();

            for (Attendence nriPhoto : pendingUploadFiles) {
                Attendance_ws objSQLForAttendence = new Attendance_ws();
                objSQLForAttendence.setTA_Schoool_Code(nriPhoto.getSchoolCode());

                Log.i("DEBUG", "SCHOOL_CODE" + nriPhoto.getSchoolCode());

                objSQLForAttendence.setTA_Teacher_ID(nriPhoto.getTeacherID());
                objSQLForAttendence.setTA_Attendence_DateTime(nriPhoto.getAttendenceDateTime());
                objSQLForAttendence.setTA_Attendence_Type(nriPhoto.getAttendenceType());
                objSQLForAttendence.setTA_Teacher_attendence(nriPhoto.getAttendence());
                objSQLForAttendence.setTA_Photo_Path(nriPhoto.getPathOfPictureTaken());
                objSQLForAttendence.setTA_Photo_FileName(nriPhoto.getPhotoFile());
                objSQLForAttendence.setTA_A02_User_ID(nriPhoto.getUserName());

                Log.i("DEBUG", "USER_NAME" + nriPhoto.getUserName());

                objSQLForAttendence.setTA_Latitude(nriPhoto.getLatitude());
                objSQLForAttendence.setTA_Longitude(nriPhoto.getLongitude());
                objSQLForAttendence.setTA_AbsentReason_Id(nriPhoto.getAttendanceReason());
                objSQLForAttendence.setTA_Device_VersonName(getApplicationVersionName());
                objSQLForAttendence.setTA_Device_TimeSource(nriPhoto.getTimeSourceOfAttn());
                Log.i("DEBUG", "TIMESOURCE_" + nriPhoto.getTimeSourceOfAttn());
                String filePath = nriPhoto.getPathOfPictureTaken();
                String fileName = nriPhoto.getPhotoFile();
                String uploadUrl = context.getResources().getString(R.string.photoUploadURL);
                String schoolCode = nriPhoto.getSchoolCode();
                String monthAndYearUsedToUpload = "";

                // Positional arguments for uploadTaskFileToServer. param[2] is not passed on; the
                // call uses the url returned by the server below in its place. Entries 4 and 5 are
                // empty strings.
                String[] param = {filePath, fileName, uploadUrl, schoolCode, "", monthAndYearUsedToUpload, nriPhoto.getPictureOrientation()};

                // Only the first occurrence of each file name is uploaded.
                if (!filesent.contains(fileName)) {
                    UploadServiceThread objUploadTask = new UploadServiceThread(context);
                    //upload file to server
                    SharedPreferences sharedPreferences1 = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                    String AccessToken = sharedPreferences1.getString("AccessToken", "0");
                    String role = sharedPreferences1.getString("SA10_UserType", "0");

                    Object Result = null;
                    try {
                        // CallWebApi.url is static shared state, so it is reset from the ApiUPL
                        // preferences before each call.
                        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                        // Asks the server for the endpoint that accepts file uploads.
                        Result = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=GetFileSizeAndUrl", AccessToken);
                        // On an unauthorized reply, a token refresh is started asynchronously and
                        // the loop is left at once. Remaining files stay unsent for a later
                        // attempt, and isPhotoTransferred keeps whatever value an earlier file
                        // set.
                        if (Result != null && Result.toString().contains("Unauthorized from server")) {
                            try {
                                ThreadToUpdateToken task = new ThreadToUpdateToken(context);
                                task.execute();
                                // token expired: stop uploading the remaining files
                                break;
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                return null;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Assumes Result is a String response.
                    ResultInfo objResultInfo = ResultInfo.getResultInfoObjectFromServerJson((String) Result);

                    Object serverUrl = null;
                    // An upload endpoint is requested only when the server supplied a non-empty
                    // URL. Otherwise serverUrl stays null.
                    if (objResultInfo != null && !objResultInfo.getURL().equalsIgnoreCase("")) {
                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH);
                        String filePathToUpload = "";
                        // Builds the folder as year digits 3-4, month plus one (Calendar.MONTH
                        // counts from 0), a fixed folder, then school code slices. For example,
                        // school code 0912345678 gives Teacher_Attendance/12/34/5678. The school
                        // code needs at least six characters or substring throws.
                        filePathToUpload = String.valueOf(year).substring(2, 4) + "/" + (month + 1) + "/" + "Teacher_Attendance/" +

                                schoolCode.substring(2, 4) + "/" + schoolCode.substring(4, 6) + "/" +
                                schoolCode.substring(6, schoolCode.length());

                        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                        try {
                            // Posts the target path to the returned endpoint. The reply, a JSON
                            // string, is parsed next.
                            serverUrl = CallWebApi.callWebApiPostMethodForFileonOtherServer(objResultInfo.getURL(), "GetFileUpload", filePathToUpload + "/" + fileName, "", filePathToUpload, AccessToken);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    JSONObject ResultfromServer = null;
                    try {
                        if (serverUrl != null) {
                            ResultfromServer = new JSONObject((String) serverUrl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String url = "", fileSize = "";
                    try {
                        // When ResultfromServer is null, getString throws and the catch leaves url
                        // and fileSize empty. Only a Result of success fills them.
                        if (ResultfromServer.getString("Result").equals("success")) {
                            url = ResultfromServer.getString("URL");
                            fileSize = ResultfromServer.getString("fileLength");
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The result overwrites isPhotoTransferred on each file, so after the loop it
                    // reflects only the last file attempted.
                    isPhotoTransferred = objUploadTask.uploadTaskFileToServer(param[0], param[1], url, param[3], param[4], param[5], param[6], fileSize);
                    resultforfiles.add(isPhotoTransferred);
                    if (isPhotoTransferred) {
                        Math.ceil(100 / pendingUploadFiles.size());
                        //set file sent status to db
                        int affectedrows = objDataSource1.setTrueToEndividualFileSentStatus(fileName);
                        Log.i("DEBUG", fileName + " sent successfully");
                        Log.i("DEBUG", "No. of Rows affected when endividual setFilesentstatustrue" + affectedrows + "");
                    }
                    if (isPhotoTransferred) {
                        Log.i("DEBUG", "upload photo file success :");
                    } else {
                        Log.i("DEBUG", "upload photo file FAILURE :");
                    }
                }
                // Added whether the upload succeeded or not, so a failed name is not retried
                // within this run.
                filesent.add(fileName);
            }
            objDataSource1.close();

            // True if either phase's flag is set. The photo flag reflects only the last file
            // attempted.
            return isDataSent || isPhotoTransferred;
        }

        /**
         * Returns the installed version name, or an empty string if the package lookup fails.
         */
        public String getApplicationVersionName() {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                return pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
            return "";
        }

        private boolean sendDataToTheDatabaseServer(List<com.zennelio.attendance.entity.Attendance_ws> obj, List<clsTimeSource> alst, String deviceid) {
            boolean isDataSent = false;
            Log.i("DEBUG", "Sending attn data to database server :");

            // Time sources and device ID are set on the first record only. The caller's size check
            // ensures index 0 exists.
            obj.get(0).setTimesource(alst);
            obj.get(0).setDeviceID(deviceid);

            Type typestudent = new TypeToken<List<Attendance_ws>>() {
            }.getType();
            Gson gsonStd = new Gson();
            // The whole list is sent as one JSON array in a single request.
            String jsonStdAttn = gsonStd.toJson(obj, typestudent);

            Type type = new TypeToken<List<clsTimeSource>>() {
            }.getType();
            Gson gson = new Gson();
            String jsonTimeSource = gson.toJson(alst, type);

            Object serviceResult = null;
            try {
                SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
                String AccessToken = sharedPreferences.getString("AccessToken", "0");
                String role = sharedPreferences.getString("SA10_UserType", "0");
                CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
                // Posts with mode=postAttendanceData1. An IOException or other exception is logged
                // and leaves serviceResult null.
                serviceResult = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", jsonStdAttn, "mode=postAttendanceData1", AccessToken);
                // An unauthorized reply starts an asynchronous token refresh and reports failure.
                // The rows stay untransferred for the next sync.
                if (serviceResult != null && serviceResult.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken task = new ThreadToUpdateToken(context);
                        task.execute();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return false;
                }

            } catch (IOException e1) {
                Log.i("DEBUG", "" + e1.getMessage());
                Log.i("DEBUG", "error occurred while calling server method to post teacher data(Io ex) !");
            } catch (Exception e) {
                Log.i("DEBUG", "" + e.getMessage());
                Log.i("DEBUG", "error occurred while calling server method to post teacher data(pull parser ex) !");
            }
            // Success means the reply text contains true or True anywhere. A null reply leaves
            // isDataSent false.
            try {
                String returntStatus = (String) serviceResult;
                if (serviceResult != null) {
                    if (returntStatus.contains("true") || returntStatus.contains("True")) {
                        Log.i("DEBUG", "sending attendance to server success");
                        isDataSent = true;
                    } else {
                        Log.e("DEBUG", "sending attendance to server FAILED");
                    }
                }
            } catch (Exception e) {
                Log.i("DEBUG", "upload photo file return json :" + e);
            }
            return isDataSent;
        }

        /**
         * Runs on the UI thread. If either flag is set, the row is switched to synced and its
         * button hidden. Which toast appears depends on whether both, only data, or only the photo
         * went through, and failure of both shows the failure toast.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (isDataSent && isPhotoTransferred) {
                Toast.makeText(context, context.getResources().getString(R.string.dataFileBothSent), Toast.LENGTH_LONG).show();
                tv_IsSynced.setText("This Data is Synced");
                tv_IsSynced.setVisibility(View.VISIBLE);
                Click_here_to_sync.setVisibility(View.GONE);
            } else if (isDataSent) {
                Toast.makeText(context, context.getResources().getString(R.string.dataSent), Toast.LENGTH_LONG).show();
                tv_IsSynced.setText("This Data is Synced");
                tv_IsSynced.setVisibility(View.VISIBLE);
                Click_here_to_sync.setVisibility(View.GONE);
            } else if (isPhotoTransferred) {
                Toast.makeText(context, context.getResources().getString(R.string.fileSent), Toast.LENGTH_LONG).show();
                tv_IsSynced.setText("This Data is Synced");
                tv_IsSynced.setVisibility(View.VISIBLE);
                Click_here_to_sync.setVisibility(View.GONE);
            } else
                Toast.makeText(context, context.getResources().getString(R.string.datafileSendingFailed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the shared list live, so changes the caller makes show only after it notifies the
     * adapter.
     */
    @Override
    public int getItemCount() {
        return lstttendance.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
