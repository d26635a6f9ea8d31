package com.zennelio.attendance;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.androidservices.StudentAttendenceAndPicSyncService;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.webservice.upload.SyncMealServedDataThread;
import com.zennelio.attendence.messagethread.SyncingThreadForProfile;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that uploads pending attendance, book distribution and meal register data, and starts
 * the background sync services and tasks.
 */
public class StudentOrTeacherAttendance extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,

        GoogleApiClient.ConnectionCallbacks,

        GoogleApiClient.OnConnectionFailedListener,

        ActivityCompat. OnRequestPermissionsResultCallback,

        PermissionUtils.PermissionResultCallback{

    boolean isPermissionGranted;
    WifiWatcher wifiWatcher;
    @SuppressLint("NewApi")
    private void saveMDMDailyData(List<MR_MDMDailyRegisterEntry> lstData) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.show();
        pDialog.setCancelable(false);
        SharedPreferences sharedPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceId = sharedPref.getString("DeviceID", "-1");
        String token_id = sharedPref.getString("AccessToken", "0");
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.SaveMDMDailyRegisterData(token_id, lstData).enqueue(new Callback<List<MR_MDMDailyRegisterEntry>>() {
            @Override
            public void onResponse(Call<List<MR_MDMDailyRegisterEntry>> call, Response<List<MR_MDMDailyRegisterEntry>> response) {
                if (response.code() == 200) {
                    List<MR_MDMDailyRegisterEntry> returnList = response.body();
                    // Only the first returned entry's ResultString decides whether the whole batch
                    // counts as saved.
                    if (returnList.get(0).getResultString() != null && !returnList.get(0).getResultString().equalsIgnoreCase("") && returnList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        tds.open();
                        if (lstData != null && lstData.size() > 0) {
                            for (int i = 0; i < lstData.size(); i++) {
                                if (lstData.get(i).getCommon_Id() != null && !lstData.get(i).getCommon_Id().equalsIgnoreCase("")) {
                                    // Each returned entry is paired with the request entry at the
                                    // same index. The response must keep request order and be at
                                    // least as long as lstData.
                                    long AttendenceID = tds.update_MR_MDMRegisterEntry(lstData.get(i).getCommon_Id(), returnList.get(i).getMDMR_ID());
                                    if (AttendenceID > 0) {
                                        Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                                        // NEW_TASK with CLEAR_TASK finishes the current task and
                                        // starts this activity fresh. This runs once for every
                                        // entry whose local update returns a positive id.
                                        Intent myIntent = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                                        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(myIntent);
                                    } else {
                                        Toast.makeText(StudentOrTeacherAttendance.this, "Not saved", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                        tds.close();
                    } else {
                        Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                        if (pDialog != null)
                            pDialog.dismissWithAnimation();
                    }
                } else {
                    Toast.makeText(StudentOrTeacherAttendance.this, "Failed to save", Toast.LENGTH_SHORT).show();
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                }
            }

            @Override
            public void onFailure(Call<List<MR_MDMDailyRegisterEntry>> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
            }
        });

    }

    List<MR_MDMDailyRegisterEntry> mr_mdmRegisterEntryList;
    private void SaveVitranData(List<SaveDataBookDistribution> saveDataBookDistribution) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();
        SharedPreferences sharedPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token_id = sharedPref.getString("AccessToken", "0");

        SharedPreferences api_prefs = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The stored address is copied into CallWebApi.url before the client is requested.
        CallWebApi.url = api_prefs.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.SaveVitranData(saveDataBookDistribution).enqueue(new Callback<List<SaveDataBookDistribution>>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<List<SaveDataBookDistribution>> call, Response<List<SaveDataBookDistribution>> response) {
                // A 200 with an empty body falls to the else branch and is reported the same way
                // as an HTTP error.
                if (response.code() == 200 && response.body() != null) {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    List<SaveDataBookDistribution> returnList = response.body();
                    if (returnList != null && returnList.size() > 0 && returnList.get(0).getResultString() != null && !returnList.get(0).getResultString().equalsIgnoreCase("") && returnList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        tds.open();
                        long Count1 = 0;
                        long Count2 = 0;
                        // Count1 and Count2 are overwritten on each pass. Only the last entry's
                        // update results decide whether the toast and navigation happen.
                        for (SaveDataBookDistribution obj : saveDataBookDistribution) {
                            Count1 = tds.updateISBOOKDISTRIBUTEDToStudent(obj.getStudent_Unique_Id());
                            Count2 = tds.updateISBOOKDISTRIBUTED(obj.getStudent_Unique_Id());
                        }
                        tds.close();
                        if (Count1 > 0 && Count2 > 0) {
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(StudentOrTeacherAttendance.this, SyncDataActivity.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    Toast.makeText(StudentOrTeacherAttendance.this, "" + response, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SaveDataBookDistribution>> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
                Toast.makeText(StudentOrTeacherAttendance.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void SyncStudentAttendance(final TextView sync_attendance) {
        try {
            TeacherDataSource tds = new TeacherDataSource(this);
            tds.open();
            // Each attendance header is sent together with its class-wise rows. The rows are
            // attached here before the upload.
            List<TblAttendance> lstAttendence = tds.getAttendenceData();
            if (lstAttendence != null && lstAttendence.size() > 0) {

                for (TblAttendance obj : lstAttendence) {
                    List<ClassWiseAttendence> lstClassWise = tds.getAttendenceByAttendanceId(obj.getAttendance_ID());
                    obj.setLstClassWiseAttendance(lstClassWise);
                }

                // The request is asynchronous, so tds is closed before the response arrives. The
                // callback opens its own TeacherDataSource.
                SaveStudentAttedance(lstAttendence, sync_attendance);

            }
            tds.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
     private void SaveStudentAttedance(List<TblAttendance> list, final TextView sync_attendance) {
        final SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.setContentText("Please wait while data is syncing....");
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.show();

        SharedPreferences sharedPref = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String token_id = sharedPref.getString("AccessToken", "0");

        SharedPreferences api_prefs = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = api_prefs.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        apiInterface.SaveSTDNewAttendance(list).enqueue(new Callback<List<TblAttendance>>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<List<TblAttendance>> call, Response<List<TblAttendance>> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    List<TblAttendance> returnList = response.body();
                    if (returnList != null && returnList.size() > 0 && returnList.get(0).getResultString() != null && !returnList.get(0).getResultString().equalsIgnoreCase("")
                            && returnList.get(0).getResultString().equalsIgnoreCase("Success")) {
                        long saveFlag = 0;
                        long Count = 0;
                        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
                        tds.open();
                        // The loop walks the server's returned list, not the list that was sent.
                        // Each returned object must carry its class-wise list, or
                        // getLstClassWiseAttendance() is dereferenced without a check.
                        for (TblAttendance obj : returnList) {
                            obj.setIsDataSync("true");
                            // DateWithTime must be set before a response arrives. Otherwise the
                            // sync date written to the database is null.
                            obj.setDataSyncDate(DateWithTime);
                            saveFlag = tds.updateTblAttendanceAfterSavingDataNew(obj);
                            if (saveFlag > 0) {
                                for (int i = 0; i < obj.getLstClassWiseAttendance().size(); i++) {
                                    ClassWiseAttendence objCL = new ClassWiseAttendence();
                                    objCL.setIsSync("true");
                                    objCL.setIsSyncDate(DateWithTime);
                                    objCL.setAttendance_ID(obj.getAttendance_ID());
                                    objCL.setCommon_Id(obj.getLstClassWiseAttendance().get(i).getCommon_Id());
                                    // Only the result of the last class-wise update is kept.
                                    // Together with the last header's saveFlag, it decides whether
                                    // the counter is reset.
                                    Count = tds.updateClassWiseDataAfterSavingData(objCL);
                                }
                            }
                        }
                        tds.close();
                        if (Count > 0 && saveFlag > 0) {
                            // Resets the on-screen pending counter once the last header and its
                            // last class-wise row have both updated.
                            sync_attendance.setText("0");
                            Toast.makeText(StudentOrTeacherAttendance.this, getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
                            startActivity(intent);
                        }
                    }

                } else {
                    if (pDialog != null)
                        pDialog.dismissWithAnimation();
                    Toast.makeText(StudentOrTeacherAttendance.this, "" + response, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<List<TblAttendance>> call, Throwable t) {
                if (pDialog != null)
                    pDialog.dismissWithAnimation();
                Toast.makeText(StudentOrTeacherAttendance.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
     private void SyncTeacherAttendance() {
        try {
            AttendenceDataSource tds = new AttendenceDataSource(this);
            tds.open();
            List<Attendence> onlyDataFromDB = tds.getNotTransferredAttendanceDataOnlyData();
            tds.close();
            // Reads user, so user must be assigned before this runs.
            if (onlyDataFromDB.size() > 0) {
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                String loggedOnUser = user.getUser_LoginName();
                Intent intent = new Intent(this, StudentOrTeacherAttendance.class);
                intent.putExtra("loggedOnUser", loggedOnUser);
                intent.putExtra("loggedOnUserPassword", user.getUser_Password());
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
     @Override
    protected void onStop() {
        super.onStop();
        // Unregisters wifiWatcher from the local broadcast manager each time the activity leaves
        // the screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(wifiWatcher);
    }
     public void deletealldatafromProccessedfolder(String Filename) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("Processed", Context.MODE_PRIVATE);
        if (directory.isDirectory()) {
            // The result of contains() is discarded, so every file in the private "Processed"
            // directory is deleted. Filename does not narrow the selection.
            for (File child : directory.listFiles()) {
                String childName = child.getPath();
                childName.contains(Filename);
                child.delete();
            }
        }
    }
     public void deletealldatafromMealfolder() {

        TeacherDataSource tds = new TeacherDataSource(StudentOrTeacherAttendance.this);
        tds.open();
        List<String> lstPhotoForKGBVMeal = tds.getlstPhotoForKGBVMeal();
        tds.close();

        if (lstPhotoForKGBVMeal != null && lstPhotoForKGBVMeal.size() > 0) {
            for (String path : lstPhotoForKGBVMeal) {
                // A failure on one path is swallowed so the remaining photos are still tried.
                try {
                    File f = new File(path);
                    if (f.exists()) {
                        f.delete();
                    }
                } catch (Exception e) {

                }
            }
        }
    }
     public void deletealldatafromthumbnailfolder(String Filename) {
        ContextWrapper cw = new ContextWrapper(this);
        File directory = cw.getDir("thumbnail", Context.MODE_PRIVATE);
        if (directory.isDirectory()) {
            // As with the "Processed" directory, every file under "thumbnail" is deleted whatever
            // Filename holds.
            for (File child : directory.listFiles()) {
                String childName = child.getPath();
                childName.contains(Filename);
                child.delete();
            }
        }
    }
     /**
      * Uploads everything pending, but only when a mobile data connection is reported. Nothing is
      * queued for later when offline.
      */
     public void syncalldata(Context con) {
        TeacherDataSource tds2 = new TeacherDataSource(con);
        tds2.open();
        // The credentials passed to both services come from getSA05Details(). A null user fails at
        // the next line.
        User u = tds2.getSA05Details();
        tds2.close();

        String loggedOnUser = u.getUser_LoginName();
        String loggedOnUserPassword = u.getUser_Password();
        boolean isInternetOn = AndroidUtils.checkYourMobileDataConnection(con);
        if (isInternetOn) {
            //check for Teacher Attendence
            AttendenceDataSource tds = new AttendenceDataSource(con);
            tds.open();
            List<Attendence> onlyDataFromDB = tds.getNotTransferredAttendanceDataOnlyData();
            List<Attendence> onlyFileFromDB = tds.getNotTransferredAttendanceData();
            tds.close();

            //check for student Attendence
            StudentAttendanceDataSource tds1 = new StudentAttendanceDataSource(con);
            tds1.open();
            List<clsChildrenAttendence> notTransferredAttendanceData = tds1.getNotTransferredAttendanceData();
            List<clsChildrenAttendence> lstsetNotTransferredAttendanceFileData = tds1.getNotTransferredStudentAttendanceFileData();
            tds1.close();


            //check for meal data
            MDM_MealServedDataSource MDMmealServedDataSource = new MDM_MealServedDataSource(con);
            MDMmealServedDataSource.open();
            List<MealServedData> onlyData = MDMmealServedDataSource.getAllNotTransferredA39MealServedData();
            MDMmealServedDataSource.close();

            // All five lists must be non-null. A non-empty list in any of them starts every sync
            // path below, not just the matching one.
            if (onlyDataFromDB.size() > 0 || onlyFileFromDB.size() > 0 || notTransferredAttendanceData.size() > 0 || lstsetNotTransferredAttendanceFileData.size() > 0 || onlyData.size() > 0) {
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                // The student and teacher services receive the same login name and password.
                Intent intent1 = new Intent(con, StudentAttendenceAndPicSyncService.class);
                intent1.putExtra("loggedOnUser", loggedOnUser);
                intent1.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                con.startService(intent1);

                Intent intent = new Intent(con, AttendenceAndPicSyncService.class);
                intent.putExtra("loggedOnUser", loggedOnUser);
                intent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                con.startService(intent);
                //syncing meal data
                SyncMealServedDataThread pullTask = new SyncMealServedDataThread(con);
                pullTask.execute();

                // Two profile sync tasks run, one with "NO" and one with "Yes". Both start after
                // the meal task has been queued.
                final SyncingThreadForProfile pullTaskprofile1 = new SyncingThreadForProfile(con, "NO");
                pullTaskprofile1.execute();

                final SyncingThreadForProfile pullTaskprofile2 = new SyncingThreadForProfile(con, "Yes");
                pullTaskprofile2.execute();

            }
        }
    }
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("GPS is disabled in your device. Would you like to enable it?")
                .setCancelable(false)
                .setPositiveButton("Goto Settings Page To Enable GPS",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(callGPSSettingIntent);
                            }
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    private void getLocation() {

        // Skipped entirely until isPermissionGranted is true. mLastLocation then keeps its
        // previous value, which may be null.
        if (isPermissionGranted) {
            try {
                // The SecurityException is caught because the platform still checks the permission
                // at call time. A denied call leaves mLastLocation unchanged.
                mLastLocation = LocationServices.FusedLocationApi
                        .getLastLocation(mGoogleApiClient);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }
     User user;
     String DateWithTime;

}
