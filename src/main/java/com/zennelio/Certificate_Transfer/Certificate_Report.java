/*
 * Shows the transfer-certificate report for the first stored school and the user from
 * getSA05Details in a RecyclerView. onCreate reads the school code from SchoolDataSource, and the
 * user details and cached certificate rows from TeacherDataSource. When the connection check
 * passes it starts a Retrofit refresh, then shows the cached rows at once. A non-empty 200
 * response rewrites the local certificate table and swaps in a new adapter over the fresh list;
 * any other outcome shows a toast and leaves the cached rows in place. Back, from the key or the
 * up arrow, returns to DashBoard_Certificate_Report as the root of a new task.
 */
package com.zennelio.Certificate_Transfer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Certificate_Report extends AppCompatActivity {
    RecyclerView rv_teacher_attendance ;
    /**
     * The list starts empty and is replaced in onCreate by the result of gettbl_Certificate; the
     * null check before the adapter is built covers that call returning null.
     */
    List<Certificate_Model_upasthiti> certificate_model_upasthitiList = new ArrayList<>();
    Certificate_Model_upasthiti certificateModelUpasthiti;
    User userdetails;
    String SchoolID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_report);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SchoolDataSource schoolDataSource = new SchoolDataSource(Certificate_Report.this);
        schoolDataSource.open();
        // get(0) assumes at least one stored school; with an empty list it throws and onCreate
        // stops here.
        School school = schoolDataSource.getSchools().get(0);
        SchoolID = school.getSchoolCode();
        schoolDataSource.close();

        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        // userdetails must be set before the refresh starts, because the request built in
        // getTransfer_certificateReport reads its Person_Id.
        userdetails = teacherDataSource.getSA05Details();
        certificate_model_upasthitiList = teacherDataSource.gettbl_Certificate();
        teacherDataSource.close();


        if (AndroidUtils.checkYourMobileDataConnection(Certificate_Report.this) == true) {
            // enqueue returns at once, and Retrofit on Android delivers the callback on the main
            // thread after onCreate has finished, so rv_teacher_attendance, found below, is
            // already set when the response arrives.
            getTransfer_certificateReport();
        } else {
            Toast.makeText(this, "No Internet Found", Toast.LENGTH_SHORT).show();
        }

        rv_teacher_attendance =findViewById(R.id.rv_teacher_attendance);

        // The adapter gets the rows read above, before the request returns. Rows saved by the
        // response are then shown by a new adapter set in the response callback.
        if (certificate_model_upasthitiList != null && certificate_model_upasthitiList.size() > 0) {
            Adapter_certificate_report attendanceAdapter = new Adapter_certificate_report(Certificate_Report.this, certificate_model_upasthitiList);
            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(Certificate_Report.this));
            rv_teacher_attendance.setHasFixedSize(true);
            rv_teacher_attendance.setAdapter(attendanceAdapter);
        } else {
            Toast.makeText(Certificate_Report.this, getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                onBackPressed();

                break;
            default:
                break;

        }
        // Returns true for every item, so no item, including unhandled ones, is passed on to the
        // superclass handler.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; the flags then launch the dashboard in a new
        // task and clear the old one, so pressing back on the dashboard does not return here.
        super.onBackPressed();
        Intent intent = new Intent(Certificate_Report.this, DashBoard_Certificate_Report.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void getTransfer_certificateReport() {
        final SweetAlertDialog pDialog = new SweetAlertDialog(Certificate_Report.this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait..");
        pDialog.show();
        // The user cannot cancel the dialog, so each callback branch below has to dismiss it.
        pDialog.setCancelable(false);

        SharedPreferences loginPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String deviceID = loginPreferences.getString("DeviceID", "-1");
        String AccessToken = loginPreferences.getString("AccessToken", "0");

        SharedPreferences Url = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The saved API base URL is copied into the static CallWebApi.url; it is an empty string
        // when no URL was saved.
        CallWebApi.url = Url.getString("URL", "");

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        // Person_Id is concatenated with an empty string, so it is passed as text whatever its
        // declared type.
        Call<List<Certificate_Model_upasthiti>> callcertificateTransfer = apiInterface.TransferCertificate_Report(SchoolID, userdetails.getPerson_Id()+ "");

        callcertificateTransfer.enqueue(new Callback<List<Certificate_Model_upasthiti>>() {
            @Override
            public void onResponse(Call<List<Certificate_Model_upasthiti>> call, Response<List<Certificate_Model_upasthiti>> response) {
                // Only HTTP 200 with a body counts as success; other success codes such as 201 or
                // 204 go to the Data Not Found branch.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                    List<Certificate_Model_upasthiti> certificatereport = response.body();
                    if (certificatereport != null && certificatereport.size() > 0) {

                            TeacherDataSource teacherDataSource = new TeacherDataSource(Certificate_Report.this);
                            teacherDataSource.open();

                            // Deleting before inserting leaves the cached table holding exactly
                            // the server list; an empty or failed response skips this step and
                            // keeps the old cache.
                            teacherDataSource.delete_tbl_Certificate();

                            for (Certificate_Model_upasthiti certificateModelUpasthiti : certificatereport) {
                                teacherDataSource.insert_tbl_Certificate(certificateModelUpasthiti);
                            }
                            teacherDataSource.close();
                            // A fresh adapter over the response list replaces the one built from
                            // cached rows in onCreate, which was never set if the cache was empty.
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(Certificate_Report.this));
                            rv_teacher_attendance.setAdapter(new Adapter_certificate_report(Certificate_Report.this, certificatereport));

                    } else
                    {
                        Toast.makeText(Certificate_Report.this, "Data not found "  , Toast.LENGTH_SHORT).show();
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }
                    }
                } else {
                    Toast.makeText(Certificate_Report.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                    if (pDialog != null) {
                        pDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Certificate_Model_upasthiti>> call, Throwable t) {
                // On a network or parsing failure, the cached rows set in onCreate stay on screen,
                // and only a toast reports the failed refresh.
                if (pDialog != null) {
                    pDialog.dismissWithAnimation();
                }
                Toast.makeText(Certificate_Report.this, "Unable to refresh data", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
