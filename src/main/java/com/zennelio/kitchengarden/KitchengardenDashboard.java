/*
 * Dashboard screen for the kitchen-garden section. On creation it reads two local tables, report
 * rows and photo rows, through TeacherDataSource. Only when both are empty and
 * AndroidUtils.checkYourMobileDataConnection returns true does it download the report list over
 * Retrofit and write it into those tables. Two tappable layouts open the form and report screens,
 * and both back paths go to StudentOrTeacherAttendance. Every navigation starts its target with
 * CLEAR_TASK and NEW_TASK, so the target becomes the only activity in a fresh task instead of
 * stacking on this one.
 */
package com.zennelio.kitchengarden;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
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

public class KitchengardenDashboard extends AppCompatActivity {

    /**
     * Tap targets assigned by findViewById(); they stay null until that method runs.
     */
    LinearLayout ll_for_kitchenGardenerReport, ll_for_kitchenGardenForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kitchengarden_dashboard);
        getSupportActionBar().setTitle(getResources().getString(R.string.kitchen_garden));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));

        // Must run before the listeners are attached below, because both setOnClickListener calls
        // dereference the layouts this assigns.
        findViewById();

        List<DCQuestionAnswerForm> dcQuestionAnswerForms = new ArrayList<>();
        List<KitechnQuestionAnswerFormPhotos> kitchenQuestionAnswerFormPhotos = new ArrayList<>();
        // The data source is opened only for these two reads and closed before any network work;
        // GetAllClasses opens its own instances later.
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        dcQuestionAnswerForms = teacherDataSource.getDCQuestionAnswerFormReport();
        kitchenQuestionAnswerFormPhotos = teacherDataSource.getListOf_tbl_DCQuestionAnswerFormPhotosforPath();
        teacherDataSource.close();
        // Because && binds tighter than ||, a single stored report row or a single stored photo
        // row skips the download. It runs only when both lists are null or empty, so once local
        // data exists this screen does not refresh it.
        if (dcQuestionAnswerForms != null && dcQuestionAnswerForms.size() > 0 || kitchenQuestionAnswerFormPhotos != null && kitchenQuestionAnswerFormPhotos.size() > 0) {

        } else {
            // Without a connection the user only sees a toast and both tables stay empty, so the
            // next onCreate tries the download again.
            if (AndroidUtils.checkYourMobileDataConnection(KitchengardenDashboard.this)) {
                GetAllClasses();
            } else {
                Toast.makeText(this, getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();
            }
        }


        //Kitchen Garden Form
        ll_for_kitchenGardenForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KitchengardenDashboard.this, KitchenGardenFrom.class);
                // CLEAR_TASK together with NEW_TASK removes this dashboard from the task, so
                // leaving the form does not return here.
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        //Report of Kitchen Gardenar
        ll_for_kitchenGardenerReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KitchengardenDashboard.this, KitchenGardenReport.class);
                startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });


    }

    /**
     * Private no-argument overload of Activity.findViewById; it only assigns the two layout
     * fields.
     */
    private void findViewById() {
        ll_for_kitchenGardenerReport = findViewById(R.id.ll_for_kitchenGardenerReport);
        ll_for_kitchenGardenForm = findViewById(R.id.ll_for_kitchenGardenForm);
    }

    // on Back Button is Pressed to navigate Back on your device
    @Override
    public void onBackPressed() {
        // super finishes this activity first; the attendance screen then starts as the root of a
        // new task, replacing the whole stack.
        super.onBackPressed();
        Intent i = new Intent(KitchengardenDashboard.this, StudentOrTeacherAttendance.class);
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    // on click Back device on top to navigate Back on your device
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The action-bar up arrow reuses the back-button path. true is returned for every
            // item, including ones not handled here.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }


    private void GetAllClasses() {    // fetches the kitchen garden report and stores it locally
        final SweetAlertDialog progressDialog = new SweetAlertDialog(KitchengardenDashboard.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitle("Please Wait..");
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The token is read from the "DeviceID" preferences file and falls back to "0" when none
        // was saved.
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceId = sharedPreferences.getString("DeviceID", "-1");
        String AccesToKen = sharedPreferences.getString("AccessToken", "0");
        SharedPreferences PrefForUPL = this.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // The base URL is copied into the static CallWebApi.url, which any other code reading that
        // field shares.
        String url = PrefForUPL.getString("URL", "");
        CallWebApi.url = url;

        TeacherDataSource teacherDataSource1 = new TeacherDataSource(this);
        teacherDataSource1.open();
        teacherDataSource1.getSA05Details();
        User userDetail = teacherDataSource1.getSA05Details();
        teacherDataSource1.close();
        SchoolDataSource schoolDataSource = new SchoolDataSource(KitchengardenDashboard.this);
        schoolDataSource.open();
        // Requires a stored user record and at least one stored school; the first school's code is
        // sent as the school id.
        List<School> schools = schoolDataSource.getSchools();
        int Persondid = userDetail.getPerson_Id();

        String SchoolId = schools.get(0).getSchoolCode();
        schoolDataSource.close();


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The person id becomes text through string concatenation, so for example 42 is sent as
        // "42".
        Call<List<DCQuestionAnswerForm>> call = apiInterface.GetkitchenGardenReport(AccesToKen, SchoolId, "" + Persondid);
        // The call runs asynchronously, and Retrofit on Android delivers onResponse and onFailure
        // on the main thread. The progress dialog cannot be cancelled, so each callback path
        // dismisses it.
        call.enqueue(new Callback<List<DCQuestionAnswerForm>>() {
            @Override
            public void onResponse(Call<List<DCQuestionAnswerForm>> call, Response<List<DCQuestionAnswerForm>> response) {
                // Only HTTP 200 with a non-null body counts as success; any other status, or a
                // missing body, shows "Data Not Found".
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                    final List<DCQuestionAnswerForm> tbl_rc = response.body();
                    // An empty list leaves both local tables as they were.
                    if (tbl_rc != null && tbl_rc.size() > 0) {
                        TeacherDataSource teacherDataSource = new TeacherDataSource(KitchengardenDashboard.this);
                        teacherDataSource.open();
                        // Both tables are cleared before inserting, so the server list replaces
                        // local data rather than merging with it. For example, two reports, the
                        // first with three photos and the second with none, give two report rows
                        // and three photo rows.
                        teacherDataSource.delete_tbl_DCQuestionAnswerFormReport();
                        teacherDataSource.delete_tbl_KitchenQuestionAnswerFormPhotosforpath();
                        for (int i = 0; i < tbl_rc.size(); i++) {
                            teacherDataSource.insert_into_ttbl_KitechQuestionAnswerFormReport(tbl_rc.get(i));
                            if (tbl_rc.get(i).getLstDCQuestionAnswerFormPhotos() != null && tbl_rc.get(i).getLstDCQuestionAnswerFormPhotos().size() > 0) {
                                for (int j = 0; j < tbl_rc.get(i).getLstDCQuestionAnswerFormPhotos().size(); j++) {

                                    teacherDataSource.insert_into_tbl_DCQuestionAnswerFormPhotosforPath(tbl_rc.get(i).getLstDCQuestionAnswerFormPhotos().get(j));
                                }
                            }
                        }
                        teacherDataSource.close();

                    }
                } else {
                    Toast.makeText(KitchengardenDashboard.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                    if (progressDialog != null) {
                        progressDialog.dismissWithAnimation();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<DCQuestionAnswerForm>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
            }
        });


    }

}
