package com.zennelio.attendance;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.ActivityForKayakalpDashboard;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Registration_OTP_Login_Class.Thread.LoginThread;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.Thread.ThreadForGettingStudentData;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity that combines Play Services location setup, runtime permission callbacks, and the
 * server sync flows for rejected photos and cache refresh.
 */
public class StudentOrTeacherAttendance extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback {
    SweetAlertDialog pd;

    private GoogleApiClient mGoogleApiClient;

    boolean isPermissionGranted;

    PermissionUtils permissionUtils;

    String User_typeId;
    String IsKGVP;


    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        // connect() returns before the connection exists. onConnected later reads the location on
        // its own, separately from the settings check below.
        mGoogleApiClient.connect();
        LocationRequest locationRequest = new LocationRequest();
        // Interval 10000 ms, fastest 5000 ms, high accuracy. This request only describes what the
        // settings check verifies; no updates are subscribed with it here.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().
                addLocationRequest(locationRequest);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        // The settings check completes asynchronously. SUCCESS reads the location at once.
        // RESOLUTION_REQUIRED shows the system dialog, and its outcome is delivered to
        // onActivityResult with request code 2000. Any other status is ignored.
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // 2000 tells this resolution result apart from the Play Services error
                            // dialog, which uses 1000.
                            status.startResolutionForResult(StudentOrTeacherAttendance.this, 2000);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                }


            }
        });
    }

    /**
     * Returns true only when Play Services is available. A user-resolvable problem shows the
     * system dialog (request code 1000). Any other problem shows a toast and finishes the
     * activity. Both cases return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        1000).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // result of failed connection
        Log.i("School", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }


    @Override
    public void onConnected(Bundle bundle) {
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting makes onConnected run again, which reads the location again.
        mGoogleApiClient.connect();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Delegates to PermissionUtils, which reports the outcome through PermissionGranted,
        // PartialPermissionGranted, PermissionDenied or NeverAskAgain.
        permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void PermissionGranted(int requestCode) {
        Log.i("PERMISSION", "GRANTED");
        // Only a full grant sets the flag. Partial, denied and never-ask outcomes are logged and
        // leave it as it was.
        isPermissionGranted = true;
    }

    @Override
    public void PartialPermissionGranted(int requestCode, ArrayList<String> grantedPermissions) {
        Log.i("PERMISSION PARTIALLY", "GRANTED");

    }

    @Override
    public void PermissionDenied(int requestCode) {
        Log.i("PERMISSION", "DENIED");

    }

    @Override
    public void NeverAskAgain(int requestCode) {
        Log.i("PERMISSION", "NEVER ASK AGAIN");
    }


    /**
     * The English locale keeps digits and month names independent of the device language. The time
     * zone comes from the caller, not the device.
     */
    private String _formatDate(Date date, String format, TimeZone tz) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(tz);
        return formatter.format(date);
    }


    /**
     * Takes the first stored school's code, or an empty string when no school is stored. Both
     * threads are started back to back, and this method waits for neither.
     */
    public void updateMaster() {
        String schoolCode = "";
        TeacherDataSource teacherDataSource = new TeacherDataSource(getApplicationContext());
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schools = schoolDataSource.getSchools();
        if (schools.size() > 0) {
            schoolCode = schools.get(0).getSchoolCode();
        }
        schoolDataSource.close();
        ThreadForGettingStudentData tblSchoolsMasterData = new ThreadForGettingStudentData(this, schoolCode);
        tblSchoolsMasterData.execute();

        // The user type id is turned into a string by concatenation, so 3 becomes "3".
        LoginThread thread = new LoginThread(this, SA05UserDetail.getUser_LoginName(), SA05UserDetail.getUser_Password(), "" + SA05UserDetail.getUserType_Id());
        thread.execute();

    }

    /**
     * Fetches this person's rejected entries and mirrors them into the local tables. Entries
     * without photos are skipped entirely. Each remaining entry updates the local answer sheet for
     * the same month, year and school if there is one, and is inserted otherwise. Entries are
     * stored as data and photo synced ("True"), and each photo as synced ("true").
     */
    public void getRejectedConversation() {
        final SweetAlertDialog loaderProgressDialog = new SweetAlertDialog(this);
        loaderProgressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        loaderProgressDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        loaderProgressDialog.setCancelable(false);
        loaderProgressDialog.show();

        // Values that were never stored fall back to "-1" for the device id and "0" for the access
        // token, and the token is sent as it is.
        SharedPreferences shrpd = getSharedPreferences("DeviceID", 0);
        String DeviceID = shrpd.getString("DeviceID", "-1");
        String AccessToken = shrpd.getString("AccessToken", "0");
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        APIInterface av = APIClient.getClient().create(APIInterface.class);
        Call<List<tbl_NewKayakalpEntry>> call = av.GetRejectedPhotoDetails("" + SA05UserDetail.getPerson_Id(), AccessToken);
        call.enqueue(new Callback<List<tbl_NewKayakalpEntry>>() {
            @Override
            public void onResponse(Call<List<tbl_NewKayakalpEntry>> call, Response<List<tbl_NewKayakalpEntry>> response) {
                if (response != null) {
                    if (response.body() != null) {
                        if (response.body().size() > 0) {
                            TeacherDataSource teacherDataSource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                            teacherDataSource.open();

                            Iterator<tbl_NewKayakalpEntry> iterator = response.body().iterator();
                            while (iterator.hasNext()) {
                                tbl_NewKayakalpEntry pendingEntry = iterator.next();
                                if (pendingEntry.getLstPhoto() != null && pendingEntry.getLstPhoto().size() > 0) {
                                    pendingEntry.setIsDataSyncked("True");
                                    pendingEntry.setIsPhotoSyncked("True");
                                    String ID = teacherDataSource.getAnswerSheetAvailableForReject(pendingEntry.getNewKayakalp_Month(), pendingEntry.getNewKayakalp_Year(), pendingEntry.getNewKayakalp_SchoolCode());
                                    // A null or empty ID means no local answer sheet exists for
                                    // that month, year and school, so the entry and all its
                                    // answers and photos are inserted as new rows.
                                    if (ID == null || ID.equalsIgnoreCase("")) {
                                        teacherDataSource.inserttbl_ForAnswerSheetFromServer(pendingEntry);
                                        if (pendingEntry.getLstAnswer() != null && pendingEntry.getLstAnswer().size() > 0) {
                                            Iterator<tbl_NewKayakalpAnswer> iterator1 = pendingEntry.getLstAnswer().iterator();
                                            while (iterator1.hasNext()) {
                                                tbl_NewKayakalpAnswer tbl_ForQuestionSub = iterator1.next();
                                                teacherDataSource.inserttbl_ForAnswerFromServer(tbl_ForQuestionSub);
                                            }
                                        }
                                        if (pendingEntry.getLstPhoto() != null && pendingEntry.getLstPhoto().size() > 0) {
                                            Iterator<tbl_NewKayakalpEntryPhoto> iterator2 = pendingEntry.getLstPhoto().iterator();
                                            while (iterator2.hasNext()) {
                                                tbl_NewKayakalpEntryPhoto tbl_ForQuestionSub = iterator2.next();
                                                tbl_ForQuestionSub.setIsSynced("true");
                                                teacherDataSource.inserttbl_ForPhotoesFromServer(tbl_ForQuestionSub);
                                            }
                                        }
                                    } else {
                                        teacherDataSource.Update_tbl_ForAnswerSheetFromServerForReject(pendingEntry, ID);
                                        if (pendingEntry.getLstAnswer() != null && pendingEntry.getLstAnswer().size() > 0) {
                                            Iterator<tbl_NewKayakalpAnswer> iterator1 = pendingEntry.getLstAnswer().iterator();
                                            while (iterator1.hasNext()) {
                                                tbl_NewKayakalpAnswer tbl_ForQuestionSub = iterator1.next();
                                                // On the update path, only answers already stored
                                                // locally are updated. An answer the server sends
                                                // that has no local row is not inserted here; the
                                                // same rule applies to photos below.
                                                if (teacherDataSource.IStbl_ForAnswerAvailable(tbl_ForQuestionSub) > 0) {
                                                    teacherDataSource.Update_tbl_ForAnswerFromServer(tbl_ForQuestionSub);
                                                }
                                            }
                                        }
                                        if (pendingEntry.getLstPhoto() != null && pendingEntry.getLstPhoto().size() > 0) {
                                            Iterator<tbl_NewKayakalpEntryPhoto> iterator2 = pendingEntry.getLstPhoto().iterator();
                                            while (iterator2.hasNext()) {
                                                tbl_NewKayakalpEntryPhoto tbl_ForQuestionSub = iterator2.next();
                                                tbl_ForQuestionSub.setIsSynced("true");
                                                if (teacherDataSource.ISPhotoAvail_tbl_ForPhotoes(tbl_ForQuestionSub) > 0) {
                                                    teacherDataSource.Update_tbl_ForPhotoesFromServer(tbl_ForQuestionSub);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // The database is closed before the alert is shown, because the
                            // dialog's handlers do not use it.
                            teacherDataSource.close();
                            // The alert is shown whenever the body is a non-empty list, even if
                            // every entry was skipped for having no photos.
                            alertdialogForReject();
                        }
                    }
                }
                // Reached on every response, including a null or empty body, so the progress
                // dialog never stays open after a reply.
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();
            }

            @Override
            public void onFailure(Call<List<tbl_NewKayakalpEntry>> call, Throwable t) {
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();
            }
        });


    }


    public void IsPhotoRejected() {
        final SweetAlertDialog loaderProgressDialog = new SweetAlertDialog(this);
        loaderProgressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        loaderProgressDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        loaderProgressDialog.setCancelable(false);
        loaderProgressDialog.show();

        SharedPreferences shrpd = getSharedPreferences("DeviceID", 0);
        String DeviceID = shrpd.getString("DeviceID", "-1");
        String AccessToken = shrpd.getString("AccessToken", "0");

        // The stored base URL is copied into CallWebApi.url; if it was never saved, null is
        // assigned.
        SharedPreferences shrpdApi = getSharedPreferences("ApiUPL", 0);
        String URL = shrpdApi.getString("URL", null);
        CallWebApi.url = URL;

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();

        APIInterface av = APIClient.getClient().create(APIInterface.class);
        Call<String> call = av.IsPhotoRejected("" + SA05UserDetail.getPerson_Id(), AccessToken);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Dismissed before anything else so that the progress dialog opened by
                // getRejectedConversation is not stacked on top of this one.
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();

                if (response != null) {
                    if (response.body() != null) {
                        String IsRejeced = response.body();
                        // Only a case-insensitive "True" triggers the fetch and the flag.
                        // getRejectedConversation enqueues its call and returns at once, so the
                        // flag is committed before the rejected data has been stored.
                        if (IsRejeced.equalsIgnoreCase("True")) {
                            getRejectedConversation();
                            SharedPreferences shrpd = getSharedPreferences("IsPhotoRejected", 0);
                            SharedPreferences.Editor myEdit = shrpd.edit();
                            myEdit.putString("IsPhotoRejected", "true");
                            myEdit.commit();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (loaderProgressDialog != null)
                    loaderProgressDialog.dismissWithAnimation();
            }
        });
    }

    /**
     * Yes opens the Kayakalp dashboard with User_typeId and IsKGVP as they stand in the fields. No
     * only closes the dialog.
     */
    public void alertdialogForReject() {
        SweetAlertDialog rejectDialog = new SweetAlertDialog(this);
        rejectDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
        rejectDialog.setConfirmText(getResources().getString(R.string.label_yes))
                .setCancelText(getResources().getString(R.string.label_no))
                .setTitleText(getResources().getString(R.string.PhotoRejectedAlert))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        Intent in = new Intent(StudentOrTeacherAttendance.this, ActivityForKayakalpDashboard.class);
                        in.putExtra("User_typeId", User_typeId);
                        in.putExtra("IsKGVP", IsKGVP);
                        startActivity(in);


                    }
                })
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();

                    }
                })
                .show();
    }





    Handler handler;

    /**
     * Asks the server whether the local cache must be refreshed, sending the app version name and
     * today's date. A failure is ignored. Only a case-insensitive "true" starts the reload.
     */
    public void Is_DataChanges() {
        SharedPreferences shrpd = getSharedPreferences("DeviceID", 0);
        String DeviceID = shrpd.getString("DeviceID", "-1");
        String AccessToken = shrpd.getString("AccessToken", "0");

        SharedPreferences shrpdApi = getSharedPreferences("ApiUPL", 0);
        String URL = shrpdApi.getString("URL", null);
        CallWebApi.url = URL;

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        User SA05UserDetail = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Two-digit day and month and a four-digit year in the device time zone. The English
        // locale keeps the digits ASCII whatever the device language is.
        String cDate = new SimpleDateFormat("dd/MM/yyyy", new Locale("en")).format(new Date());

        APIInterface av = APIClient.getClient().create(APIInterface.class);
        Call<String> call = av.RefreshLocalCache(pInfo.versionName, cDate, AccessToken);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response != null) {
                    if (response.body() != null) {
                        Log.i("Is_DataChanges", "Is_DataChanges");
                        if (response.body().equalsIgnoreCase("true")) {
                            IsDataAvailableForUpdate();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public void IsDataAvailableForUpdate() {
        pd = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pd.changeAlertType(5);
        pd.setTitleText(getResources().getString(R.string.wait_ForDataLoad));
        pd.show();
        pd.setCancelable(false);
        // The handler field must be assigned before this runs. The work happens on the handler's
        // thread. On a response the wait dialog is left open for getLoginData; only onFailure
        // dismisses it here.
        handler.post(new Runnable() {
            @Override
            public void run() {
                SharedPreferences shrpd = StudentOrTeacherAttendance.this.getSharedPreferences("DeviceID", 0);
                String DeviceID = shrpd.getString("DeviceID", "-1");
                String AccessToken = shrpd.getString("AccessToken", "0");
                TeacherDataSource teacherDataSource = new TeacherDataSource(getApplicationContext());
                teacherDataSource.open();
                final User SA05UserDetail = teacherDataSource.getSA05Details();
                teacherDataSource.close();


                // Only the values sent to the server are URL-encoded. getLoginData receives the
                // raw login name and password.
                String LoginName = URLEncoder.encode(SA05UserDetail.getUser_LoginName());
                String Password = URLEncoder.encode(SA05UserDetail.getUser_Password());
                SharedPreferences shrpDesignation = getSharedPreferences("Designation", 0);
                // Falls back to "0" when nothing is stored. That value is not in the list below,
                // so it takes the getItrtData branch.
                String Designation = shrpDesignation.getString("Designation", "0");
                // Designations in this list log in through loginData, and any other value goes to
                // getItrtData. Only this branch copies the stored URL into CallWebApi.url before
                // building the client.
                if (Designation != null && (Designation.equalsIgnoreCase("653") || Designation.equalsIgnoreCase("52") || Designation.equalsIgnoreCase("51") || Designation.equalsIgnoreCase("3") || Designation.equalsIgnoreCase("2") || Designation.equalsIgnoreCase("1") || Designation.equalsIgnoreCase("48") || Designation.equalsIgnoreCase("636") || Designation.equalsIgnoreCase("36") || Designation.equalsIgnoreCase("37") || Designation.equalsIgnoreCase("654") || Designation.equalsIgnoreCase("655") || Designation.equalsIgnoreCase("656") || Designation.equalsIgnoreCase("657") || Designation.equalsIgnoreCase("658") || Designation.equalsIgnoreCase("659") || Designation.equalsIgnoreCase("660") || Designation.equalsIgnoreCase("661") || Designation.equalsIgnoreCase("662"))) {
                    SharedPreferences shrpdApi = StudentOrTeacherAttendance.this.getSharedPreferences("ApiUPL", 0);
                    String URL = shrpdApi.getString("URL", null);
                    CallWebApi.url = URL;
                    APIInterface av = APIClient.getClient().create(APIInterface.class);
                    Call<User> call = av.loginData(LoginName, Password, DeviceID, Designation, AccessToken);
                    call.enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response != null) {
                                getLoginData(StudentOrTeacherAttendance.this, response.body(), SA05UserDetail.getUser_LoginName(), SA05UserDetail.getUser_Password());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            if (pd != null) {
                                pd.dismiss();
                            }
                        }
                    });

                } else {
                    APIInterface av = APIClient.getClient().create(APIInterface.class);
                    Call<User> call = av.getItrtData(LoginName, Password, DeviceID, Designation, AccessToken);
                    call.enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            if (response != null) {
                                getLoginData(StudentOrTeacherAttendance.this, response.body(), SA05UserDetail.getUser_LoginName(), SA05UserDetail.getUser_Password());
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            if (pd != null) {
                                pd.dismiss();
                            }
                        }
                    });
                }

            }
        });

    }
}
