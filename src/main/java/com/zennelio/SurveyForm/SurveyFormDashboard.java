/*
 * Shows the survey dashboard. When the local database holds no survey questions, it downloads the
 * question list from the server and stores each question with its options. Two buttons lead to the
 * new survey form or the survey report list, and each one finishes the dashboard so it leaves the
 * back stack. Back, including the action-bar home arrow, goes to StudentOrTeacherAttendance
 * instead of a previous screen.
 */
package com.zennelio.SurveyForm;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SurveyFormDashboard extends AppCompatActivity {
        TextView survey_form,survey_report;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_form_dashboard);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Survey Dashboard");
        findViewByIds();
        TeacherDataSource dataSource  = new TeacherDataSource(SurveyFormDashboard.this);
        dataSource.open();
        // The question count is read and the database closed before deciding whether to download,
        // so the fetch runs only when the question table is empty.
        int questionCount = dataSource.getSurveyQuestionCount();
        dataSource.close();
        if(questionCount == 0){
            SharedPreferences prefs;
            // Reads the same ApiUPL file and URL key that SharedPreferenceData.SetAPIURL writes,
            // and assigns the value to CallWebApi.url before the Retrofit call is created; the
            // value is null if none was saved.
            prefs = getSharedPreferences("ApiUPL",MODE_PRIVATE);
            String url = prefs.getString("URL",null);
            CallWebApi.url = url;
            Call<List<SurveyFormEntity>> call = APIClient.getClient().create(APIInterface.class).getSurveyFormData();
            // enqueue runs the request asynchronously, so the buttons are wired up and usable
            // before the questions arrive.
            call.enqueue(new Callback<List<SurveyFormEntity>>() {
                @Override
                public void onResponse(Call<List<SurveyFormEntity>> call, Response<List<SurveyFormEntity>> response) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        // Only a 200 response with a non-empty list changes the database; any
                        // other status or an empty list leaves the stored questions as they were.
                        if(response.body().size() > 0){
                            List<SurveyFormEntity> list = response.body() ;
                            TeacherDataSource dataSource = new TeacherDataSource(SurveyFormDashboard.this);
                            dataSource.open();
                            // Both tables are cleared before inserting, so a repeated download
                            // replaces the questions and options instead of adding duplicates.
                            dataSource.deletetbl_Surveyform_Question();
                            dataSource.deletetbl_SurveyFormOption();
                            for(int i=0;i<list.size();i++){
                                dataSource.insert_surveyquestion(list.get(i));
                                // Each question's options are inserted right after it. For
                                // example, a question with two options gives one
                                // insert_surveyquestion call followed by two
                                // insert_surveysubquestion calls.
                                if(list.get(i).getLstOptions().size() > 0){
                                    for(int j=0;j<list.get(i).getLstOptions().size();j++){
                                        dataSource.insert_surveysubquestion(list.get(i).getLstOptions().get(j));
                                    }
                                }
                            }
                            dataSource.close();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<SurveyFormEntity>> call, Throwable t) {
                    // A network failure only shows a toast; the dashboard stays usable with
                    // whatever questions are already stored.
                    Toast.makeText(SurveyFormDashboard.this, getResources().getString(R.string.server_connection_failed) + "", Toast.LENGTH_SHORT).show();
                }
            });

        }


        survey_form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SurveyFormDashboard.this,SurveyForm.class);
                startActivity(intent);
                finish();
            }
        });
        survey_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SurveyFormDashboard.this,SurveyFormReportForAdapter.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void findViewByIds() {
        survey_form = findViewById(R.id.survey_form);
        survey_report = findViewById(R.id.survey_report);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow goes through onBackPressed, which starts StudentOrTeacherAttendance and
        // finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
            Intent intent = new Intent(SurveyFormDashboard.this, StudentOrTeacherAttendance.class);
            startActivity(intent);
            finish();
    }
}
