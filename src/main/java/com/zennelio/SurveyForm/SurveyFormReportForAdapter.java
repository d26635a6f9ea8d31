/*
 * Lists survey answer entries in a RecyclerView through AdapterForSurveyForm. Entries already
 * stored locally are shown directly. When there are none and the mobile data check passes, the
 * survey report is requested from the server with Retrofit; the returned entry, its answers and
 * its photos are stored through TeacherDataSource and then read back and shown. A non-cancelable
 * progress dialog covers the request and is dismissed in both callbacks, and toasts report a
 * missing connection, an empty response or a failed call.
 */
package com.zennelio.SurveyForm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyFormReportForAdapter extends AppCompatActivity {

    RecyclerView recyclerview;

    /**
     * Decodes Base64 text with DEFAULT flags and reads the bytes as UTF-8; for example "aGVsbG8="
     * becomes "hello".
     */
    public static String base64Decode(String s) {
        byte[] decoded = Base64.decode(s.getBytes(), Base64.DEFAULT);
        String text = new String(decoded, Charset.forName("UTF-8"));
        return text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_form_report_for_adapter);

        FindViewById();

        // The local table is checked first, so the server is contacted only when no entries are
        // stored.
        TeacherDataSource teacherDataSource = new TeacherDataSource(SurveyFormReportForAdapter.this);
        teacherDataSource.open();
        List<SurveyFormEntity> surveyFormEntitieList = teacherDataSource.get_tbl_Survey_form_Answer_Entry();
        teacherDataSource.close();
        if (surveyFormEntitieList != null && surveyFormEntitieList.size() > 0) {
            AdapterForSurveyForm adapterForSurveyForm = new AdapterForSurveyForm(SurveyFormReportForAdapter.this, surveyFormEntitieList);
            recyclerview.setLayoutManager(new LinearLayoutManager(SurveyFormReportForAdapter.this));
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size.
            recyclerview.setHasFixedSize(true);
            recyclerview.setAdapter(adapterForSurveyForm);
        }
        else {
            // nothing stored locally: fetch the survey report from the server
            if (AndroidUtils.checkYourMobileDataConnection(SurveyFormReportForAdapter.this)) {
                // The dialog is shown before the request and made non-cancelable, so the user
                // cannot dismiss it while the call is pending.
                final SweetAlertDialog pDialog = new SweetAlertDialog(SurveyFormReportForAdapter.this);
                pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                pDialog.setTitleText(getResources().getString(R.string.please_wait));
                pDialog.show();
                pDialog.setCancelable(false);

                teacherDataSource = new TeacherDataSource(SurveyFormReportForAdapter.this);
                teacherDataSource.open();
                // The first element of the list returned by getSchoolcodeAndUsername is sent as
                // the request argument below.
                ArrayList<String> UPD = teacherDataSource.getSchoolcodeAndUsername();
                teacherDataSource.close();

                SharedPreferences sharedPreferences = getSharedPreferences("ApiUPL", MODE_PRIVATE);

                // Copies the saved "URL" value from the "ApiUPL" preferences into the static
                // CallWebApi.url before the client is created; it is null if nothing was saved.
                CallWebApi.url = sharedPreferences.getString("URL", null);

                APIInterface apiService = APIClient.getClient().create(APIInterface.class);
                Call<SurveyFormEntity> call = apiService.getSurveyReport(UPD.get(0));
                // enqueue runs the request in the background, and Retrofit on Android delivers
                // both callbacks on the main thread, so they can update views directly.
                call.enqueue(new Callback<SurveyFormEntity>() {
                    @Override
                    public void onResponse(Call<SurveyFormEntity> call, Response<SurveyFormEntity> response) {
                        // The dialog is dismissed first in both callbacks, so it never stays on
                        // screen after the call ends.
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }

                        if (response != null && response.body() != null) {
                            SurveyFormEntity surveyFormEntity = response.body();

                            TeacherDataSource teacherDataSource = new TeacherDataSource(SurveyFormReportForAdapter.this);
                            teacherDataSource.open();
                            // The entry row is inserted before its answer options and photos;
                            // photos are stored only when the response carries any.
                            teacherDataSource.insert_tbl_Survey_form_Answer_Entry(surveyFormEntity);
                            List<SurveyFormEntity> list = surveyFormEntity.getLstAnswer();
                            for (int i = 0; i < list.size(); i++) {
                                teacherDataSource.insert_tbl_Survey_form_Answer_Option(list.get(i));
                            }
                            List<SurveyPhotoEntity> list_photo = surveyFormEntity.getLstPhoto();
                            if (list_photo != null && list_photo.size() > 0) {
                                for (int i = 0; i < list_photo.size(); i++) {
                                    teacherDataSource.insert_tbl_Survey_Photo(list_photo.get(i));
                                }
                            }

                            // The list is read back from the database, so the adapter shows the
                            // stored rows and not the raw response.
                            List<SurveyFormEntity> surveyFormEntities = teacherDataSource.get_tbl_Survey_form_Answer_Entry();

                            teacherDataSource.close();
                            if (surveyFormEntities != null && surveyFormEntities.size() > 0) {
                                AdapterForSurveyForm adapterForSurveyForm = new AdapterForSurveyForm(SurveyFormReportForAdapter.this, surveyFormEntities);
                                recyclerview.setLayoutManager(new LinearLayoutManager(SurveyFormReportForAdapter.this));
                                recyclerview.setHasFixedSize(true);
                                recyclerview.setAdapter(adapterForSurveyForm);
                            }
                            teacherDataSource.close();

                        } else
                            Toast.makeText(SurveyFormReportForAdapter.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(Call<SurveyFormEntity> call, Throwable t) {
                        if (pDialog != null) {
                            pDialog.dismissWithAnimation();
                        }

                        // A network failure gets its own message, distinct from the data_not_found
                        // toast used for an empty response.
                        Toast.makeText(SurveyFormReportForAdapter.this, "" + getResources().getString(R.string.server_connection_failed), Toast.LENGTH_SHORT).show();

                    }
                });
            } else
                Toast.makeText(SurveyFormReportForAdapter.this, "" + getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Must run after setContentView, since the RecyclerView is looked up in that layout.
     */
    private void FindViewById() {

        recyclerview = findViewById(R.id.recyclerview);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem) {
        // The up arrow is routed to onBackPressed, so both exits go to the dashboard.
        if (menuitem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuitem);
    }


    ////override method for back button

    @Override
    public void onBackPressed() {

        // Starts SurveyFormDashboard explicitly and finishes this activity, so back always lands
        // on the dashboard.
        Intent intent = new Intent(SurveyFormReportForAdapter.this, SurveyFormDashboard.class);
        startActivity(intent);
        finish();

    }
}
