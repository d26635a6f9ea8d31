/*
 * Shows a dashboard with three tiles (register, report and sync) and manages the school location
 * record behind the register tile. On create it reads the first locally stored school's code into
 * SchoolCode. When a mobile data connection exists, it also fetches the school distance and
 * inserts or updates it in a local table. Tapping register asks the server for the school's
 * location status, saves it locally, re-reads the stored record and routes by its approval status.
 * The route is either the register dashboard, a dialog that wipes stored location data and reopens
 * the map, or the map directly when the server data is incomplete. A connectivity receiver is
 * registered in onResume and released in onPause.
 */
package com.zennelio.SankulWork;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.MapLocationActivity;
import com.zennelio.Register.RegisterDashboardActivity;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Register.SyncDataActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.WifiWatcher;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SankulRegisterDashboardActivity extends AppCompatActivity {
    /**
     * Tile views bound in initView; they must be bound before onCreate attaches click listeners,
     * or the setup fails inside its try block.
     */
    LinearLayout ll_report,ll_register,ll_sync;
    /**
     * Receiver instance shared between onResume, which creates and registers it, and onPause,
     * which unregisters it.
     */
    WifiWatcher wifiWatcher;
    /**
     * Code of the first school returned by SchoolDataSource, set in onCreate and again in
     * getSchoolDistance and sent with both server requests; it stays null when no school is
     * stored.
     */
    String SchoolCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sankul_register_dashboard);

        // Everything in setup runs inside one try, so an exception such as a missing action bar
        // skips every later step, including listener wiring, and the exception is only read into a
        // local string.
        try {
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
            getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.reg_dashboard);


            // Views are looked up here, before any listener is attached below.
            initView();

            // The distance request is asynchronous, so onCreate continues immediately and the
            // result is stored later in the callback.
            if(AndroidUtils.checkYourMobileDataConnection(this))
            {
                getSchoolDistance();
            }


            // Only the first school in the list is used; getSchoolDistance runs the same query, so
            // both places assign the same code.
            SchoolDataSource schoolDataSource = new SchoolDataSource(this);
            schoolDataSource.open();
            List<School> schoolList = schoolDataSource.getSchools();
            schoolDataSource.close();

            // An empty list leaves SchoolCode null, and the register request then sends a null
            // school code.
            if(schoolList.size() > 0)
            {
                SchoolCode = schoolList.get(0).getSchoolCode();
            }


            // Connectivity is checked at click time, not at create time, so the tile works if the
            // connection appears after the screen opens; without it only a toast is shown.
            ll_register.setOnClickListener(v -> {

                if(AndroidUtils.checkYourMobileDataConnection(SankulRegisterDashboardActivity.this))
                {
                    GetSchoolLocationStatusDataFromServer();

                }
                else
                {
                    Toast.makeText(SankulRegisterDashboardActivity.this,""+getResources().getString(R.string.nointernet),Toast.LENGTH_SHORT).show();
                }

            });


            // Report and sync tiles launch their activities with the extra From=Sankul and do no
            // network work here.
            ll_report.setOnClickListener(v -> {
                Intent intent = new Intent(SankulRegisterDashboardActivity.this, RegisterReportDashboardActivity.class);
                intent.putExtra("From","Sankul");
                startActivity(intent);
            });


            ll_sync.setOnClickListener(v -> {
                Intent intent = new Intent(SankulRegisterDashboardActivity.this, SyncDataActivity.class);
                intent.putExtra("From","Sankul");
                startActivity(intent);
            });




        }

        catch (Exception ex)
        {
            String sdfs = ex.getMessage();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        try
        {

            // A new watcher is created and registered on every resume, and released in onPause.
            // It listens for connectivity and Wi-Fi state broadcasts.
            wifiWatcher = new WifiWatcher();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction("android.net.conn.WIFI_STATE_CHANGED");
            registerReceiver(wifiWatcher, filter);


        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        try
        {
            // Pairs with the registration in onResume; if that registration failed, this call
            // throws and the exception is only printed.
            unregisterReceiver(wifiWatcher);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void initView() {

        ll_register = findViewById(R.id.ll_register);
        ll_report = findViewById(R.id.ll_report);
        ll_sync = findViewById(R.id.ll_sync);
    }

    /**
     * Requests the school location status for SchoolCode and decides the next screen from the
     * locally stored copy of the result, not from the response object itself.
     */
    private void GetSchoolLocationStatusDataFromServer() {

        SharedPreferences myPreferencedeviceinfo = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        // The access token defaults to "0" when none has been saved.
        String strDeviceId = myPreferencedeviceinfo.getString("DeviceID", "-1");


        // using for Accesstoken
        String AccessToken = myPreferencedeviceinfo.getString("AccessToken","0");


        // using for URL
        SharedPreferences myPreferenceurl = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The saved base URL is copied into the static CallWebApi.url before the Retrofit client
        // is obtained.
        String stburl =myPreferenceurl.getString("URL", null);
        CallWebApi.url = stburl;


        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        Call<SchoolLatLongForAttendance> call = apiService.GetSchoolLocationStatus(SchoolCode,AccessToken);

        // Retrofit enqueue runs the request off the main thread and delivers both callbacks on the
        // Android main thread, so UI and database work below run there.
        call.enqueue(new Callback<SchoolLatLongForAttendance>() {
            @Override
            public void onResponse(Call<SchoolLatLongForAttendance> call, Response<SchoolLatLongForAttendance> response) {

                // Only an HTTP 200 with a non-null body continues; for example a 401 shows the
                // toast "Error 401" at the final else.
                if(response != null && response.body() != null && response.code() == HttpURLConnection.HTTP_OK)
                {
                    SchoolLatLongForAttendance objData = response.body();
                    // All four fields (latitude, longitude, school code and approval status) must
                    // be non-null and non-empty; if any one is missing, MapLocationActivity is
                    // opened instead.
                    if((objData != null) && (objData.getSchoolLatLong_Lat() != null &&  !objData.getSchoolLatLong_Lat().equalsIgnoreCase("")
                            && objData.getSchoolLatLong_Long() != null && !objData.getSchoolLatLong_Long().equalsIgnoreCase("")
                            && objData.getSchoolLatLong_SchoolCode() != null && !objData.getSchoolLatLong_SchoolCode().equalsIgnoreCase("")
                            && objData.getSchoolLatLong_ApprovalStatus() != null && !objData.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")))
                    {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(SankulRegisterDashboardActivity.this);
                        teacherDataSource.open();
                        // A positive count of existing location rows selects an update keyed by
                        // the returned school code; otherwise a new row is inserted.
                        long count = teacherDataSource.getMasterDataForSchoolLocation();
                        long rowInserted = 0;
                        long rowUpdated = 0;
                        if(count > 0)
                        {
                            rowUpdated = teacherDataSource.updateSchoolLatLongVerified(objData.getSchoolLatLong_SchoolCode(),objData);
                        }
                        else
                        {
                            rowInserted = teacherDataSource.insert_tbl_SchoolLatLongByAttendanceApp(objData);
                        }

                        // The user record and its designation id are read before the data source
                        // is closed, because they are needed later for status 1.
                        User itrt = teacherDataSource.getSA05Details();
                        String designation_Id = String.valueOf(itrt.getDesignation_Id());
                        teacherDataSource.close();

                        // Navigation happens only when the insert or update reported a changed
                        // row; if both counts stay zero, nothing further is shown.
                        if(rowUpdated > 0 || rowInserted > 0)
                        {
                            // A fresh data source reads back the stored record, so routing
                            // reflects what the local table now holds.
                            TeacherDataSource teacherDataSource1 = new TeacherDataSource(SankulRegisterDashboardActivity.this);
                            teacherDataSource1.open();
                            SchoolLatLongForAttendance obj = teacherDataSource1.getObjOfSchoolLocationDetailIsVerified();
                            teacherDataSource1.close();

                            // For status "0", RegisterDashboardActivity is started with NEW_TASK
                            // plus CLEAR_TASK, which makes it the root of a new task so back does
                            // not return to this screen.
                            if((obj.getSchoolLatLong_ApprovalStatus() != null && obj.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0") ))
                            {
                                Intent intent = new Intent(SankulRegisterDashboardActivity.this,RegisterDashboardActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                            else if((obj.getSchoolLatLong_ApprovalStatus() != null && obj.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")))
                            {
                                if(itrt != null && designation_Id != null && designation_Id.equalsIgnoreCase("1"))
                                {
                                    Intent intent = new Intent(SankulRegisterDashboardActivity.this,RegisterDashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                                else
                                {
                                    Intent intent = new Intent(SankulRegisterDashboardActivity.this,RegisterDashboardActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }

                            else if((obj.getSchoolLatLong_ApprovalStatus() != null && obj.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("2")))
                            {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SankulRegisterDashboardActivity.this);
                                alertDialogBuilder.setMessage(""+getResources().getString(R.string.You_are_location_rejected));
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setIcon(R.drawable.alert_dialog_icon);

                                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), (dialog, which) -> {

                                    // AppLocation is cleared with commit (synchronous) and
                                    // GetLocation with apply (asynchronous) before the location
                                    // photo and lat-long tables are deleted.
                                    SharedPreferences sharedPreferencesLocation = getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferencesLocation.edit();
                                    editor.clear();
                                    editor.commit();

                                    SharedPreferences sharedPreferences = getSharedPreferences("GetLocation", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor1 = sharedPreferences.edit();
                                    editor1.clear();
                                    editor1.apply();

                                    TeacherDataSource teacherDataSource2 = new TeacherDataSource(SankulRegisterDashboardActivity.this);
                                    teacherDataSource2.open();
                                    teacherDataSource2.delete_tbl_SchoolLocationPhoto();
                                    teacherDataSource2.delete_tbl_SchoolLatLongByAttendanceApp();
                                    teacherDataSource2.close();

                                    // MapLocationActivity becomes the new task root only after
                                    // local location data has been removed.
                                    Intent intent = new Intent(SankulRegisterDashboardActivity.this,MapLocationActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);

                                    dialog.dismiss();
                                });

                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                            }
                        }
                    }
                    else
                    {
                        Intent intent = new Intent(SankulRegisterDashboardActivity.this,MapLocationActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
                else
                {
                    // Reached for any non-200 code or an empty body; the toast shows the numeric
                    // HTTP code.
                    Toast.makeText(SankulRegisterDashboardActivity.this,""+"Error"+" "+response.code(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SchoolLatLongForAttendance> call, Throwable t) {

                // Network failures only read the message; the user sees no feedback.
                String str = t.getMessage();
            }
        });
    }

    /**
     * Fetches the distance setting for SchoolCode and stores it locally, inserting a row the first
     * time and updating it afterwards.
     */
    public void getSchoolDistance()
    {
        SharedPreferences myPreferencedeviceinfo = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String strDeviceId = myPreferencedeviceinfo.getString("DeviceID", "-1");


        // using for Accesstoken
        String AccessToken = myPreferencedeviceinfo.getString("AccessToken","0");


        // using for URL
        SharedPreferences myPreferenceurl = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // Like the status request, the saved URL is written into CallWebApi.url before the client
        // is created.
        String stburl =myPreferenceurl.getString("URL", null);
        CallWebApi.url = stburl;

        SchoolDataSource schoolDataSource = new SchoolDataSource(this);
        schoolDataSource.open();
        List<School> schoolList = schoolDataSource.getSchools();
        schoolDataSource.close();

        if(schoolList.size() > 0)
        {
            SchoolCode  = schoolList.get(0).getSchoolCode();
        }

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // If SchoolCode is still null, string concatenation sends the text "null" as the school
        // code.
        Call<tbl_SchoolDistanceForAttendanceApp> call = apiService.GetSchoolDistance(""+SchoolCode,AccessToken);

        call.enqueue(new Callback<tbl_SchoolDistanceForAttendanceApp>() {
            @Override
            public void onResponse(Call<tbl_SchoolDistanceForAttendanceApp> call, Response<tbl_SchoolDistanceForAttendanceApp> response) {

                // Any response with a non-null body is stored, whatever its HTTP code.
                if(response != null && response.body() != null)
                {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(SankulRegisterDashboardActivity.this);
                    teacherDataSource.open();
                    // A non-empty stored school code means a distance row already exists, so it is
                    // updated; null or "" leads to an insert, giving one stored row per device.
                    String Schoolcodes =  teacherDataSource.getSchoolDistanceAccordingToSchoolCode();
                    if(Schoolcodes != null && !Schoolcodes.equalsIgnoreCase(""))
                    {
                        teacherDataSource.update_tbl_SchoolDistanceForAttendanceApp(response.body());
                    }
                    else
                    {
                        teacherDataSource.insert_tbl_SchoolDistanceForAttendanceApp(response.body());
                    }
                    teacherDataSource.close();
                }
            }

            // Failures are ignored, leaving any previously stored distance in place.
            @Override
            public void onFailure(Call<tbl_SchoolDistanceForAttendanceApp> call, Throwable t) {

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow is routed to the same handling as the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Back opens DashboardForKayakalpItrt instead of using the default back handling, so this
        // activity is not finished by the back press.
        startActivity(new Intent(this, DashboardForKayakalpItrt.class));
    }
}
