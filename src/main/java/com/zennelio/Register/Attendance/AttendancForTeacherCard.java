/*
 * Lets a teacher mark their own attendance as present or absent. Absent goes to the leave
 * dashboard. Present reads the school location record stored on the device and branches on its
 * approval status: "0" or "2" shows a warning dialog, "1" opens the map attendance screen with the
 * stored user's details, and a missing or incomplete record opens the location capture form. The
 * four intent extras read in onCreate are kept in fields and passed on unchanged whenever this
 * screen hands off to the leave dashboard or back to the register card screen. A server variant
 * fetches the same status over Retrofit, saves it locally and repeats the same branching.
 */
package com.zennelio.Register.Attendance;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.CommonRegisterCardActivity;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.MapAttendanceActivity;
import com.zennelio.Register.MapLocationActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendancForTeacherCard extends AppCompatActivity {

    Bundle bundle;
    /**
     * Copied from the launching intent in onCreate; they stay null when the intent had no extras,
     * and null is then forwarded as the extra value.
     */
    String forwhich,forwhat,Self,TeacherId;
    LinearLayout ll_teacher_present,ll_teahcer_absent;
    /**
     * Loaded once in onCreate; the present path reads its type id, login name and password without
     * a null check.
     */
    User user;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendanc_for_teacher_card);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.teacher_attendance));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById();

        // getExtras() is null when the intent carried no extras, so the guard leaves all four
        // fields null in that case.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            try {
                Self = bundle.getString("TeacherAttendance");
                forwhat = bundle.getString("forwhat");
                TeacherId = bundle.getString("TeacherId");
                forwhich = bundle.getString("forwhich");

            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        // The user is read before the click listeners are attached, so the present path never runs
        // before this field is set.
        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        user = dataSource.getSA05Details();
        dataSource.close();
        MethodForSetOnClickList();

    }

    private void MethodForSetOnClickList() {


        ll_teacher_present.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 GetSchoolLocationStatusDataFromLocal();
             }
         });

        ll_teahcer_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same four extras the screen received are forwarded, so the leave dashboard
                // starts with the same context.
                Intent gotodashboard = new Intent(AttendancForTeacherCard.this,LeaveDashboard.class);
                gotodashboard.putExtra("TeacherAttendance",Self);
                gotodashboard.putExtra("forwhat",forwhat);
                gotodashboard.putExtra("TeacherId",TeacherId);
                gotodashboard.putExtra("forwhich",forwhich);
                // Together these three flags start the target at the root of a fresh task and
                // clear the current one, so this screen is not left on the back stack.
                gotodashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                gotodashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                gotodashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gotodashboard);
            }
        });
    }

    private void findViewById() {

        ll_teacher_present = findViewById(R.id.ll_teacher_present);

        ll_teahcer_absent=findViewById(R.id.ll_teahcer_absent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled, through the same route as the back key; every item
        // still returns true, marking it as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }


    @Override
    public void onBackPressed() {

        // Back does not pop this screen: it restarts the register card screen with the same extras
        // and a cleared task. super is not called, so the clear-task flags are what remove this
        // screen.
        Intent gotodashboard = new Intent(AttendancForTeacherCard.this,CommonRegisterCardActivity.class);
        gotodashboard.putExtra("TeacherAttendance",Self);
        gotodashboard.putExtra("forwhat",forwhat);
        gotodashboard.putExtra("TeacherId",TeacherId);
        gotodashboard.putExtra("forwhich",forwhich);
        gotodashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        gotodashboard.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        gotodashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(gotodashboard);

    }


    /**
     * Decides the present path from the local record only, with no network call, so the result
     * reflects whatever status was last stored on the device.
     */
    private void GetSchoolLocationStatusDataFromLocal() {


        TeacherDataSource dataSource = new TeacherDataSource(this);
        dataSource.open();
        SchoolLatLongForAttendance objOfSchoolLatLongForAttendance = dataSource.getSchoolLocationIsVerified();
        dataSource.close();

        // All four fields must be non-null and non-empty. A null record, or one with any blank
        // field, falls to the else branch and the location capture form.
        if(objOfSchoolLatLongForAttendance!=null && objOfSchoolLatLongForAttendance.getSchoolLatLong_Lat()!=null
                && !objOfSchoolLatLongForAttendance.getSchoolLatLong_Lat().equalsIgnoreCase("")
                && objOfSchoolLatLongForAttendance.getSchoolLatLong_Long()!=null
                && !objOfSchoolLatLongForAttendance.getSchoolLatLong_Long().equalsIgnoreCase("")
                && objOfSchoolLatLongForAttendance.getSchoolLatLong_SchoolCode()!=null
                && !objOfSchoolLatLongForAttendance.getSchoolLatLong_SchoolCode().equalsIgnoreCase("")
                && objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus()!=null
                && !objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")
        ){

            // Status "0" shows the not-verified warning, "1" opens map attendance, and "2" shows
            // the verify-your-location warning, whose OK resets the stored location. Any other
            // non-empty status does nothing.
            if(objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus()!=null
                    && objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0"))
            {
                AttndanceLocationAlert(getResources().getString(R.string.locationnotverified));
            }
            else if(objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus()!=null
                    && objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")) {
                Intent gotomapforattendance = new Intent(this, MapAttendanceActivity.class);
                gotomapforattendance.putExtra("forwhich",forwhich);
                // The map screen gets the user type id, login name and password from the stored
                // user read in onCreate, plus forwhich; the other extras are not passed.
                gotomapforattendance.putExtra("User_typeId", user.getUserType_Id());
                gotomapforattendance.putExtra("loggedOnUser", user.getUser_LoginName());
                gotomapforattendance.putExtra("loggedOnUserPassword", user.getUser_Password());
                gotomapforattendance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                gotomapforattendance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                gotomapforattendance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(gotomapforattendance);
            }
            else if(objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus()!=null
                    && objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("2")) {
                AttndanceLocationAlert(getResources().getString(R.string.veryfy_your_location));
            }
        }
        else
        {
            // With no usable location record, the teacher is sent to capture the school location
            // first.
            Intent gotolocationform = new Intent(this,MapLocationActivity.class);
            gotolocationform.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            gotolocationform.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            gotolocationform.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(gotolocationform);

        }

    }


    /**
     * The same dialog serves both warnings. The confirm handler tells them apart by comparing the
     * message text with the verify-your-location string, so only a caller passing exactly that
     * resource string triggers the reset.
     */
    public void AttndanceLocationAlert(String messgae){

        SweetAlertDialog sweetAlertDialog1 = new SweetAlertDialog(this);
        sweetAlertDialog1.changeAlertType(SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog1.setConfirmText("OK");
        sweetAlertDialog1.setCancelText("Cancel");
        sweetAlertDialog1.setTitleText("Location Information");
        sweetAlertDialog1.setContentText(messgae + "");
        sweetAlertDialog1.setCustomImage(R.drawable.alert_dialog_icon);
        sweetAlertDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if(messgae!=null && messgae.equalsIgnoreCase(getResources().getString(R.string.veryfy_your_location))){
                    sweetAlertDialog.dismissWithAnimation();

                    // The reset empties both location preference files and deletes the stored
                    // location photo and lat/long tables. A later present tap therefore finds no
                    // record and goes to the capture form. commit writes synchronously; apply
                    // writes in the background.
                    SharedPreferences sharedPreferencesForlocation = getSharedPreferences("AppLocation",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferencesForlocation.edit();
                    editor.clear();
                    editor.commit();

                    SharedPreferences loginPref = getSharedPreferences("GetLocation",MODE_PRIVATE);
                    SharedPreferences.Editor editor1=loginPref.edit();
                    editor1.clear();
                    editor1.apply();

                    TeacherDataSource dataSource = new TeacherDataSource(AttendancForTeacherCard.this);
                    dataSource.open();
                    dataSource.delete_tbl_SchoolLocationPhoto();
                    dataSource.delete_tbl_SchoolLatLongByAttendanceApp();
                    dataSource.close();

                    // After the reset, the capture form opens in a fresh task so the location can
                    // be submitted again.
                    Intent gotolocationform = new Intent(AttendancForTeacherCard.this, MapLocationActivity.class);
                    gotolocationform.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    gotolocationform.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    gotolocationform.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(gotolocationform);
                }
                else {
                    sweetAlertDialog.dismissWithAnimation();
                }

            }
        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // Cancel only closes the dialog, even for the verify-your-location message, so
                // nothing is reset.
                sweetAlertDialog.dismissWithAnimation();

            }
        })
                .show();


    }

    /**
     * Server counterpart of the local check: it fetches the status for the school, stores it, then
     * re-reads it from the local tables and branches on it.
     */
    private void GetSchoolLocationStatusDataFromServer() {

        SchoolDataSource dataSource = new SchoolDataSource(this);
        dataSource.open();
        List<School> items = dataSource.getSchools();
        // The school code comes from the first stored school; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        String schoolCode = items.get(0).getSchoolCode();
        dataSource.close();


        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String DeviceID = sharedPreferences.getString("DeviceID", "-1");
        // The token falls back to "0" when none was saved; only the token and school code are
        // sent.
        String AccessToken = sharedPreferences.getString("AccessToken", "0");

        SharedPreferences sharedPreferences1 = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        // The base URL is put into this shared static field just before the client is built; it is
        // null when no URL was saved.
        CallWebApi.url = sharedPreferences1.getString("URL", null);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SchoolLatLongForAttendance> call = apiInterface.GetSchoolLocationStatus(schoolCode, AccessToken);

        call.enqueue(new Callback<SchoolLatLongForAttendance>() {
            @Override
            public void onResponse(@NonNull Call<SchoolLatLongForAttendance> call, @NonNull Response<SchoolLatLongForAttendance> response) {

                // A non-200 code or an empty body only shows a toast with the HTTP code, and
                // nothing is stored.
                if (response == null || response.body() == null || response.code() != HttpURLConnection.HTTP_OK) {
                    Toast.makeText(AttendancForTeacherCard.this, "Error " + response.code(), Toast.LENGTH_SHORT).show();
                    return;
                }

                SchoolLatLongForAttendance objOfSchoolLatLongForAttendance = response.body();

                if(objOfSchoolLatLongForAttendance!=null && objOfSchoolLatLongForAttendance.getSchoolLatLong_Lat()!=null
                        && !objOfSchoolLatLongForAttendance.getSchoolLatLong_Lat().equalsIgnoreCase("")
                        && objOfSchoolLatLongForAttendance.getSchoolLatLong_Long()!=null
                        && !objOfSchoolLatLongForAttendance.getSchoolLatLong_Long().equalsIgnoreCase("")
                        && objOfSchoolLatLongForAttendance.getSchoolLatLong_SchoolCode()!=null
                        && !objOfSchoolLatLongForAttendance.getSchoolLatLong_SchoolCode().equalsIgnoreCase("")
                        && objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus()!=null
                        && !objOfSchoolLatLongForAttendance.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("")){


                    TeacherDataSource dataSource = new TeacherDataSource(AttendancForTeacherCard.this);
                    dataSource.open();
                    // Both counters start at 0, so the check below sees a positive value only from
                    // whichever write actually ran.
                    long updateLatLong = 0, insertLatLong = 0;
                    // Update-or-insert: when the location table already has rows, the row for the
                    // returned school code is updated; otherwise a new row is inserted.
                    if (dataSource.getMasterDataForSchoolLocation() > 0) {
                        updateLatLong = dataSource.updateSchoolLatLongVerified(objOfSchoolLatLongForAttendance.getSchoolLatLong_SchoolCode(), objOfSchoolLatLongForAttendance);
                    } else {
                        insertLatLong = dataSource.insert_tbl_SchoolLatLongByAttendanceApp(objOfSchoolLatLongForAttendance);
                    }

                    User user = dataSource.getSA05Details();
                    dataSource.close();

                    // Only a write reporting a positive result leads on. The status is then read
                    // back from the local table rather than taken from the response, so the
                    // branching matches what the local path would see.
                    if(updateLatLong>0 || insertLatLong>0){
                        TeacherDataSource dataSource1 = new TeacherDataSource(AttendancForTeacherCard.this);
                        dataSource1.open();
                        SchoolLatLongForAttendance objOfSchoolLocationDetailIsVerified = dataSource1.getObjOfSchoolLocationDetailIsVerified();
                        dataSource1.close();

                        // Same three-way status branch as the local path.
                        if(objOfSchoolLocationDetailIsVerified.getSchoolLatLong_ApprovalStatus()!=null
                                && objOfSchoolLocationDetailIsVerified.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("0")) {
                            AttndanceLocationAlert(getResources().getString(R.string.locationnotverified));

                        }
                        else if(objOfSchoolLocationDetailIsVerified.getSchoolLatLong_ApprovalStatus()!=null
                                && objOfSchoolLocationDetailIsVerified.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("1")) {

                            Intent gotomapforattendance = new Intent(AttendancForTeacherCard.this, MapAttendanceActivity.class);
                            gotomapforattendance.putExtra("forwhich",forwhich);
                            gotomapforattendance.putExtra("User_typeId", user.getUserType_Id());
                            gotomapforattendance.putExtra("loggedOnUser", user.getUser_LoginName());
                            gotomapforattendance.putExtra("loggedOnUserPassword", user.getUser_Password());
                            gotomapforattendance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            gotomapforattendance.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            gotomapforattendance.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(gotomapforattendance);

                        }
                        else if(objOfSchoolLocationDetailIsVerified.getSchoolLatLong_ApprovalStatus()!=null
                                && objOfSchoolLocationDetailIsVerified.getSchoolLatLong_ApprovalStatus().equalsIgnoreCase("2")) {
                            AttndanceLocationAlert(getResources().getString(R.string.veryfy_your_location));
                        }

                    }

                }
                else {
                    // This runs when the response has no complete location record.
                    Intent gotolocationform = new Intent(AttendancForTeacherCard.this,MapLocationActivity.class);
                    gotolocationform.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    gotolocationform.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    gotolocationform.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(gotolocationform);

                }
            }

            @Override
            public void onFailure(@NonNull Call<SchoolLatLongForAttendance> call, @NonNull Throwable t) {
                // Transport failures, such as no connection or a parse error, only show the
                // exception message.
                Toast.makeText(AttendancForTeacherCard.this, "Error " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });


    }


}
