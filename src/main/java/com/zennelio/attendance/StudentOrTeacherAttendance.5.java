package com.zennelio.attendance;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.Boundary_Report_Activity;
import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.IsRenovationReport;
import com.zennelio.ListOfTeacherActivity;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.MyAttendenceInCalender;
import com.zennelio.ProfileActivity;
import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SaveLatLong.LocationTestActivity;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.StudentRegReportActivity;
import com.zennelio.Summarized_report_Activity;
import com.zennelio.TeacherStudentKKSumarizedReportActivity;
import com.zennelio.Thread.ThreadForGettingRenovationQuestionairData;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.androidservices.StudentAttendenceAndPicSyncService;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.classes.ProgressBarContainer;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.KayakalpIndicator;
import com.zennelio.attendance.entity.MDM_MealServedDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.clsChildrenAttendence;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;
import com.zennelio.attendance.webservice.upload.SyncMealServedDataThread;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudentOrTeacherAttendance extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, PermissionUtils.PermissionResultCallback {

    ActionBarDrawerToggle drawerToggle;
    List<KayakalpIndicator> getDataOfKayakalpIndicators = null;
    TableRow tableRowToShowFileSyncingProgressBar;
    private View tostview;
    String loggedOnUser;
    String loggedOnUserPassword;
    String IsKGVP;



    /**
     * Ask for confirmation before leaving. Only the confirm button finishes the activity; cancel
     * just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(2);
        pDialog.setTitleText(""+getResources().getString(R.string.does_want_to_go_out));
        pDialog.setConfirmText(getResources().getString(R.string.label_yes));
        pDialog.setCancelText(getResources().getString(R.string.label_no));
        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                StudentOrTeacherAttendance.this.finish();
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

    /**
     * Shows the custom view in tostview at the top of the screen. The view must be set before this
     * is called.
     */
    public void showLogoutToast() {
        Toast toast = new Toast(StudentOrTeacherAttendance.this);
        toast.setView(tostview);
        toast.setGravity(android.view.Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Always returns true, so the drawer treats every tapped item as handled and shows it
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();


        // Flip the item's checked state and notify the drawer toggle, so a second tap on the same
        // item clears it again.
        if (item.isChecked()) {
            item.setChecked(false);
            drawerToggle.onDrawerStateChanged(R.string.open);
        } else {
            drawerToggle.onDrawerStateChanged(R.string.close);
            item.setChecked(true);
        }


        // This check stands apart from the else-if chain below. A profile tap opens the profile
        // screen, and no later branch matches it.
        if (id == R.id.profile) {
            Intent intent = new Intent(StudentOrTeacherAttendance.this, ProfileActivity.class);
            startActivity(intent);
        }



        if (id == R.id.Location_Test) {
            Intent intent = new Intent(StudentOrTeacherAttendance.this, LocationTestActivity.class);
            startActivity(intent);
        } else if (id == R.id.Update_attendanceDistance) {
            // Refreshing the attendance distance needs the server, so without a connection only a
            // message is shown.
            if(AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                getSchoolDistance();
            }
            else {
                Toast.makeText(StudentOrTeacherAttendance.this, ""+getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }else if(id == R.id.summaryReport){

            Intent intent = new Intent(StudentOrTeacherAttendance.this, Summarized_report_Activity.class);
            startActivity(intent);
        }  else if (id == R.id.feedback) {
            Intent intent = new Intent(StudentOrTeacherAttendance.this, TeacherStudentKKSumarizedReportActivity.class);
            startActivity(intent);
        } else if (id == R.id.logout) {
            SharedPreferences logoutuser = getSharedPreferences("Logout", 0);
            SharedPreferences.Editor editor = logoutuser.edit();
            editor.putString("Logout", "True");
            editor.commit();

            Intent ia = new Intent(StudentOrTeacherAttendance.this, Login_Activity.class);
            // Clear the task so Back from the login screen cannot return to this activity.
            ia.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ia.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ia.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(ia);
        } else if (id == R.id.addTeacher) {
            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, ListOfTeacherActivity.class);
            startActivity(meIntent);
        } else if (id == R.id.showBoundry) {
            TeacherDataSource tdatasource = new TeacherDataSource(this);
            tdatasource.open();
            final List<School_Boundary> school_boundary = tdatasource.getSchoolboundarylistdetails();
            tdatasource.close();
            // Open the boundary report only when at least one boundary row is stored. A null or
            // empty list shows the no-data message instead.
            if (school_boundary != null && school_boundary.size() > 0) {
                Intent meIntent = new Intent(StudentOrTeacherAttendance.this, Boundary_Report_Activity.class);
                startActivity(meIntent);
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.datanotaval), Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.Responsibility) {

            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, ListOfTeacherActivity.class);
            meIntent.putExtra("Responsibility", "yes");
            startActivity(meIntent);
        } else if (id == R.id.captureBoundry) {
            SchoolDataSource sdatasource = new SchoolDataSource(StudentOrTeacherAttendance.this);
            sdatasource.open();
            sdatasource.getSchools();
            sdatasource.close();
        } else if (id == R.id.Kayakalp_report) {
            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, IsRenovationReport.class);
            startActivity(meIntent);
        } else if (id == R.id.attendance) {

            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, MyAttendenceInCalender.class);
            startActivity(meIntent);
        } else if (id == R.id.Student_Registration) {
            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, StudentRegReportActivity.class);
            startActivity(meIntent);
        } else if (id == R.id.Renovation) {
            SharedPreferences pref = getSharedPreferences("DeviceID", 0);
            pref.getString("AccessToken", "0");
            TeacherDataSource tdatasource = new TeacherDataSource(this);
            tdatasource.open();
            // The indicators are loaded into the field before the next screen opens.
            getDataOfKayakalpIndicators = tdatasource.getQuestionairKayakalpIndicator();
            tdatasource.close();

            Intent meIntent = new Intent(StudentOrTeacherAttendance.this, About_us.class);
            startActivity(meIntent);
        }
        else if (item.getItemId() == R.id.UpdateQuestion) {
            TeacherDataSource tdatasource = new TeacherDataSource(StudentOrTeacherAttendance.this);
            tdatasource.open();
            // Questions are downloaded again only once the stored answer sheet has been synced.
            // Otherwise the no-file-to-sync message is shown.
            boolean IstransferedOrNot = tdatasource.istbl_ForAnswerSheetIsSyncked();
            tdatasource.close();
            if (IstransferedOrNot == true) {
                // IsKGVP equal to "1" selects the KG indicator set; any other value fetches the
                // general set.
                if (IsKGVP.equalsIgnoreCase("1")) {
                    if (AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                                new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this,"GetKGKayakalpIndicator").execute();
                    }else {
                        Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
                    }
                }
                else if(AndroidUtils.checkYourMobileDataConnection(StudentOrTeacherAttendance.this)) {
                    new ThreadForGettingRenovationQuestionairData(StudentOrTeacherAttendance.this,"GetKayakalpIndicator").execute();
                }
            } else {
                Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * Fetches the allowed attendance distance for this device's school and stores it locally. A
     * dialog that cannot be cancelled stays up until the call answers or fails.
     */
    public void getSchoolDistance() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(StudentOrTeacherAttendance.this);
        pDialog.changeAlertType(5);
        pDialog.setTitleText("" + getResources().getString(R.string.please_wait));
        pDialog.setCancelable(false);
        pDialog.show();
        SharedPreferences pref = getSharedPreferences("DeviceID", 0); // 0 - for private mode
        pref.getString("DeviceID", "-1");
        String accesstoken = pref.getString("AccessToken", "0");

      // Set the base URL from preferences before the client is built for this call.
      CallWebApi.url = getSharedPreferences("ApiUPL", 0).getString("URL", null);

        SchoolDataSource schooldatasource = new SchoolDataSource(this);
        schooldatasource.open();
        List<School> schooList = schooldatasource.getSchools();
        schooldatasource.close();
        // Only the first stored school is used. With no school, an empty code is sent.
        String Id = "";
        if(schooList.size()>0) {
            Id = schooList.get(0).getSchoolCode();
        }
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<tbl_SchoolDistanceForAttendanceApp> call = apiInterface.GetSchoolDistance(Id+"",accesstoken );
        call.enqueue(new Callback<tbl_SchoolDistanceForAttendanceApp>() {
            @Override
            public void onResponse(@NonNull Call<tbl_SchoolDistanceForAttendanceApp> call, @NonNull final Response<tbl_SchoolDistanceForAttendanceApp> response) {
                // Dismiss the dialog on every response, whether or not a body came back.
                if(pDialog!=null) {
                    pDialog.dismissWithAnimation();
                }
                if (response != null && response.body()!=null) {

                    TeacherDataSource tdatasource = new TeacherDataSource(StudentOrTeacherAttendance.this);
                    tdatasource.open();
                    // Update the stored row when a non-empty distance already exists, otherwise
                    // insert it. This keeps a single distance row.
                    String distancevalue = tdatasource.getSchoolDistanceAccordingToSchoolCode();
                    if(distancevalue!=null && !distancevalue.equalsIgnoreCase("")) {
                        tdatasource.update_tbl_SchoolDistanceForAttendanceApp(response.body());
                    } else {
                        tdatasource.insert_tbl_SchoolDistanceForAttendanceApp(response.body());
                    }
                    tdatasource.close();
                }
            }

            // On failure the dialog is closed and the stored distance stays as it was.
            @Override
            public void onFailure(@NonNull Call<tbl_SchoolDistanceForAttendanceApp> call, @NonNull Throwable t) {
                if(pDialog!=null) {
                    pDialog.dismissWithAnimation();
                }

            }
        });

    }



    /**
     * Returns true when a running service has exactly this class name. Integer.MAX_VALUE keeps the
     * running-service list from being cut short.
     */
    private boolean isServiceRunning() {

        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if ("com.zennelio.StepCounter".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;


    }

    /**
     * Saves the chosen language, mirrors it in GlobalClass.Lang, then starts this activity again
     * so its strings reload in the new language.
     */
    private void languageToggle(String lang) {
        LanguageUtils.setSelectedLanguage(this, getBaseContext(), lang);
        GlobalClass.Lang = lang;
        Intent i = new Intent(StudentOrTeacherAttendance.this, StudentOrTeacherAttendance.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }


    /**
     * Decodes a Base64 image and rounds its corners with radius 80. Any failure, including bad
     * Base64 or an undecodable image, returns null, so callers must handle null.
     */
    public Bitmap convertintoBitmap(String imgeStringFrombase64) {
        Bitmap myBitmap = null;
        try {

            byte[] decodedString = Base64.decode(imgeStringFrombase64, Base64.DEFAULT);
            Bitmap image = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            myBitmap = Imagehelpher.getRoundedCornerBitmap(image, 80);
        } catch (Exception e) {

        }

        return myBitmap;

    }

    /**
     * Starts uploading all pending data when there is a connection and at least one queue has
     * something to send.
     */
    public void syncalldata() {
        if (AndroidUtils.checkYourMobileDataConnection(this)) // check the connection of internet
        {
            AttendenceDataSource datasource = new AttendenceDataSource(this);
            datasource.open();
            // Attendance rows and their pictures are read as separate lists, because either can be
            // pending without the other.
            final List<Attendence> attendences = datasource.getNotTransferredAttendanceDataOnlyData();
            final List<Attendence> notsentpic = datasource.getNotTransferredAttendanceData();
            datasource.close();
            StudentAttendanceDataSource Studentdatasource = new StudentAttendanceDataSource(this);
            Studentdatasource.open();
            List<clsChildrenAttendence> schoolchildrennotsynced = Studentdatasource.getNotTransferredAttendanceData();
            List<clsChildrenAttendence> schoolchildrennotsyncedpic = Studentdatasource.getNotTransferredStudentAttendanceFileData();
            Studentdatasource.close();
            MDM_MealServedDataSource mdmDbHelper = new MDM_MealServedDataSource(this);
            mdmDbHelper.open();
            List<MealServedData> mealServerdataList = mdmDbHelper.getAllNotTransferredA39MealServedData();
            mdmDbHelper.close();
            // The services and the meal thread start only if at least one of the five lists is
            // non-empty. When they start, all three start together.
            if (attendences.size() > 0 || notsentpic.size() > 0 || schoolchildrennotsynced.size() > 0 || schoolchildrennotsyncedpic.size() > 0 || mealServerdataList.size() > 0) {
                Log.i("DEBUG", "Student And Teacher Data Syncing to Server....");
                // Publish the progress row through ProgressBarContainer before the services start,
                // so they find it. The row may be null, hence the check.
                ProgressBarContainer.tableRowToshowprogressbar = tableRowToShowFileSyncingProgressBar;
                if (tableRowToShowFileSyncingProgressBar != null) {
                    tableRowToShowFileSyncingProgressBar.setVisibility(View.VISIBLE);
                }
                Toast.makeText(StudentOrTeacherAttendance.this, "" + getResources().getString(R.string.dataSynctoServer), Toast.LENGTH_LONG).show();
                Intent i = new Intent(this, StudentAttendenceAndPicSyncService.class);
                // Both services receive the same login credentials in their intents.
                i.putExtra("loggedOnUser", loggedOnUser);
                i.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                this.startService(i);
                Intent is = new Intent(this, AttendenceAndPicSyncService.class);
                is.putExtra("loggedOnUser", loggedOnUser);
                is.putExtra("loggedOnUserPassword", loggedOnUserPassword);
                this.startService(is);
                new SyncMealServedDataThread(StudentOrTeacherAttendance.this).execute();

            } else {
                Toast.makeText(this, getResources().getString(R.string.titlaNoFiletoSync), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.dataConnectionMessageOnEndividualSync), Toast.LENGTH_LONG).show();
        }
    }
}
