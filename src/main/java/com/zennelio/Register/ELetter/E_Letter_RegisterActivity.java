/*
 * Lists E-letter survey entries, preferring the copy stored in the local database. When the local
 * table is empty and mobile data is available, the entries are fetched from the API for the
 * signed-in user's person ID. Each fetched entry is stored locally, and the fetched list is shown.
 * Back and the home arrow both lead to RegisterReportDashboardActivity.
 */
package com.zennelio.Register.ELetter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.ELetter.Adapter.AdapterForT01ELetterSurveyReport;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class E_Letter_RegisterActivity extends AppCompatActivity
{
    RecyclerView recycler_for_report_school_teacher;

    /**
     * Starts as an empty list and is replaced by the database result in onCreate.
     */
    List<T01_ELetterSurveyEntry> letterSurveyEntries=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eletter_register);

        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.letter_report_1);

        initView();

        // One open/close covers both the survey entries and the user record read from the local
        // database.
        TeacherDataSource dataSource=new TeacherDataSource(this);
        dataSource.open();
        letterSurveyEntries = dataSource.get_T01_ELetterSurveyEntry();
        User OBj_USer = dataSource.getSA05Details();
        dataSource.close();

        // Stored entries win: the network is only used when the local table returns null or
        // nothing.
        if (letterSurveyEntries != null && letterSurveyEntries.size() > 0)
        {
            AdapterForT01ELetterSurveyReport adapterForTeacherSchool = new AdapterForT01ELetterSurveyReport(this, letterSurveyEntries);

            recycler_for_report_school_teacher.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recycler_for_report_school_teacher.setLayoutManager(layoutManager);
            recycler_for_report_school_teacher.setAdapter(adapterForTeacherSchool);
        }
        else
        {
            if (AndroidUtils.checkYourMobileDataConnection(this)) {
                // When the user record is null, this dereference throws before any request is
                // made.
                getTotalRegisteredDetails(String.valueOf(OBj_USer.getPerson_Id()));
            } else {
                Toast.makeText(E_Letter_RegisterActivity.this, "Connect with internet for get data", Toast.LENGTH_SHORT).show();
            }

        }
    }

    private void initView() {

        recycler_for_report_school_teacher=findViewById(R.id.recycler_for_report_school_teacher);
    }

    /**
     * Fetches the entries for the given person ID, stores them locally and shows them. A
     * non-cancelable progress dialog covers the request until a callback dismisses it.
     */
    private void getTotalRegisteredDetails(String personId)
    {
        SweetAlertDialog pDialog = new SweetAlertDialog(this);
        pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        pDialog.setTitle("Please Wait");
        pDialog.show();
        pDialog.setCancelable(false);

        SharedPreferences share = getSharedPreferences("DeviceID", MODE_PRIVATE);
        String regid = share.getString("DeviceID", "-1");
        // With no saved token, the default "0" is sent as the access token.
        String AccessToken = share.getString("AccessToken", "0");

        share = getSharedPreferences("ApiUPL", MODE_PRIVATE);
        CallWebApi.url = share.getString("URL", "");

        APIInterface apiInterface= APIClient.getClient().create(APIInterface.class);
        Call<List<T01_ELetterSurveyEntry>> ball=apiInterface.getE_LetterReport(AccessToken, personId);
        ball.enqueue(new Callback<List<T01_ELetterSurveyEntry>>()
        {
            @Override
            public void onResponse(Call<List<T01_ELetterSurveyEntry>> call, Response<List<T01_ELetterSurveyEntry>> response)
            {
                List<T01_ELetterSurveyEntry> totalRegisteredLists;

                // Success needs both status 200 and a non-null body. Any other outcome only
                // dismisses the dialog and shows "Something went Wrong".
                if(response.code() == HttpURLConnection.HTTP_OK && response.body()!= null)
                {
                    TeacherDataSource dataSource=new TeacherDataSource(E_Letter_RegisterActivity.this);
                    dataSource.open();
                    // Status keeps only the result of the last insert, so the success toast
                    // depends on the final row alone. An empty list leaves it at 0, so no toast
                    // appears and an empty adapter is attached.
                    long status=0;
                    totalRegisteredLists=response.body();
                    for(T01_ELetterSurveyEntry item:totalRegisteredLists)
                    {
                        status=dataSource.insert_Tbl_T01_ELetterSurveyEntry(item);
                    }
                    if(status > 0)
                    {
                        Toast.makeText(E_Letter_RegisterActivity.this, "Data insert successfully...", Toast.LENGTH_SHORT).show();
                    }
                    dataSource.close();

                    // The layout manager is set here because the local-data branch in onCreate,
                    // which normally sets it, did not run on this path.
                    recycler_for_report_school_teacher.setLayoutManager(new LinearLayoutManager(E_Letter_RegisterActivity.this));
                    recycler_for_report_school_teacher.setAdapter(new AdapterForT01ELetterSurveyReport(E_Letter_RegisterActivity.this, totalRegisteredLists));

                    if(pDialog != null)
                        pDialog.dismissWithAnimation();
                }
                else
                {
                    if(pDialog != null)
                        pDialog.dismissWithAnimation();

                    Toast.makeText(E_Letter_RegisterActivity.this, "Something went Wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<T01_ELetterSurveyEntry>> call, Throwable t)
            {
                if(pDialog != null)
                    pDialog.dismissWithAnimation();

                Toast.makeText(E_Letter_RegisterActivity.this, "Something went Wrong",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // The default back handling finishes this activity before the dashboard is started.
        super.onBackPressed();
        Intent i = new Intent(E_Letter_RegisterActivity.this, RegisterReportDashboardActivity.class);
        startActivity(i);
    }

    /**
     * No menu is inflated, so only the action bar's home arrow produces item events.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The home arrow takes the same route as back. True is returned for every item, so the
        // event counts as handled even when the id is not matched.
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return true;
    }
}
