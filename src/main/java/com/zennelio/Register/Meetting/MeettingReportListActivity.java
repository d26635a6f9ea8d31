/*
 * Shows meeting register reports for a chosen month and year in a list, using data read from the
 * local TeacherDataSource database. Picking a month turns its name into a two-digit code in
 * month_Id and resets the year picker. Picking a year then runs the local query with that code and
 * binds the results to AdapterForAllSchoolReports, or shows a toast when there is nothing to show.
 * methodForReport fetches the same kind of list from the web API, stores each record with its
 * members and documents locally, and binds the response. Leaving by back or by the home arrow
 * opens RegisterReportDashboardActivity.
 */
package com.zennelio.Register.Meetting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.Meetting.AdapterClass.AdapterForAllSchoolReports;
import com.zennelio.Register.Meetting.ModelClass.MM_MeettingDocument;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.entity.SearchableSpinner;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeettingReportListActivity extends AppCompatActivity
{
    RecyclerView recycler_for_all_school_report;
    SearchableSpinner spn_for_month,spn_for_year;
    /**
     * Index 0 of each array is a placeholder; the year listener compares the selection against
     * these exact strings, so any change to them must be matched there.
     */
    String[] month={"--Select Month--","January","February","March","April","May","June","July","August","September","October","November","December"};
    String[]  year={"--Select Year--","2023"};

    /**
     * Shared state between the listeners: methorForMonth writes it, and both the local query and
     * the web request read it. It starts empty and keeps its last value when the placeholder month
     * is picked.
     */
    String month_Id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meetting_report_list);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.meetingregisterreport));
        FindViewById();
        AllClickListener();

        // The month names here must match the names methorForMonth compares against; matching is
        // by text, not by position.
        ArrayAdapter arrayAdapterMonth=new ArrayAdapter(MeettingReportListActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,month);
        spn_for_month.setAdapter(arrayAdapterMonth);
        ArrayAdapter arrayAdapterYear=new ArrayAdapter(MeettingReportListActivity.this, androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,year);
        spn_for_year.setAdapter(arrayAdapterYear);
    }

    private void AllClickListener()
    {
        spn_for_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Returning the year to its placeholder means the report loads only when a year is
                // picked again, by which time the next line has updated month_Id.
                spn_for_year.setSelection(0);
                methorForMonth();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_for_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The query runs only when neither picker shows its placeholder; for example,
                // picking March and then the listed year queries with month_Id "03" and that
                // year's text.
                if (spn_for_month.getSelectedItem()!=null && !spn_for_month.getSelectedItem().toString().equalsIgnoreCase("--Select Month--") && !spn_for_year.getSelectedItem().toString().equalsIgnoreCase("--Select Year--") )
                {
                    // The data source is opened just for this read and closed before the adapter
                    // is built, so the adapter works on the returned list.
                    TeacherDataSource ds2=new TeacherDataSource(MeettingReportListActivity.this);
                    ds2.open();
                    List<MeetingRegisterMaster> list=ds2.getAllMeetingRegisterReport(month_Id,spn_for_year.getSelectedItem().toString());
                    ds2.close();

                    if (list!=null && list.size()>0)
                    {
                        AdapterForAllSchoolReports adapterForAllSchoolReports=new AdapterForAllSchoolReports(MeettingReportListActivity.this,list);
                        // A new adapter and layout manager replace whatever the previous choice
                        // showed; when no data is found, only the toast appears and the old rows
                        // stay visible.
                        recycler_for_all_school_report.setLayoutManager(new LinearLayoutManager(MeettingReportListActivity.this));
                        recycler_for_all_school_report.setHasFixedSize(true);
                        recycler_for_all_school_report.setAdapter(adapterForAllSchoolReports);
                    }
                    else {
                        Toast.makeText(MeettingReportListActivity.this, ""+getResources().getText(R.string.data_not_found), Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(MeettingReportListActivity.this, "Please Select Year and Month", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }

    /**
     * Maps the selected month name to a zero-padded two-digit code by case-insensitive comparison,
     * e.g. "September" gives "09". Any other text, the placeholder included, matches no branch and
     * leaves month_Id unchanged.
     */
    private void methorForMonth()
    {
        if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("January"))
        {
            month_Id="01";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("February"))
        {
            month_Id="02";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("March"))
        {
            month_Id="03";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("April"))
        {
            month_Id="04";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("May"))
        {
            month_Id="05";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("June"))
        {
            month_Id="06";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("July"))
        {
            month_Id="07";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("August"))
        {
            month_Id="08";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("September"))
        {
            month_Id="09";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("October"))
        {
            month_Id="10";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("November"))
        {
            month_Id="11";
        }
        else if (spn_for_month.getSelectedItem().toString().equalsIgnoreCase("December"))
        {
            month_Id="12";
        }
    }

    private void FindViewById()
    {
        recycler_for_all_school_report=findViewById(R.id.recycler_for_all_school_report);
        spn_for_month=findViewById(R.id.spn_for_month);
        spn_for_year=findViewById(R.id.spn_for_year);
    }


    /**
     * Shows a non-cancelable progress dialog, reads the signed-in user from local storage for its
     * person id, and requests reports for that person, the selected year text and month_Id. The
     * call is asynchronous, so the dialog is closed from the callbacks.
     */
    private void methodForReport()
    {
        SweetAlertDialog sweetAlertDialog=new SweetAlertDialog(MeettingReportListActivity.this);
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitle("Please Wait");
        sweetAlertDialog.show();
        sweetAlertDialog.setCancelable(false);
        TeacherDataSource ds = new TeacherDataSource(this);
        ds.open();
        User teacherContent = ds.getSA05Details();
        ds.close();
        SharedPreferences sharedPreferences = getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String id = sharedPreferences.getString("DeviceID", "-1");
        String token = sharedPreferences.getString("AccessToken", "0");

        SharedPreferences api_sh = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // Copies the URL saved under the ApiUPL preferences into the shared static CallWebApi.url
        // before the Retrofit call is created, replacing the value it held for every other reader
        // of that field.
        com.zennelio.attendance.CallWebApi.url = api_sh.getString("URL", "");

        final Call<List<MeetingRegisterMaster>> rspns = APIClient.getClient().create(APIInterface.class).getMettingRegisterReport(""+teacherContent.getPerson_Id(),spn_for_year.getSelectedItem().toString(),month_Id);
        rspns.enqueue(new Callback<List<MeetingRegisterMaster>>()
        {
            // Retrofit delivers enqueue callbacks on Android's main thread, which is why the
            // adapter, dialog and toasts can be touched directly here.
            @Override
            public void onResponse(Call<List<MeetingRegisterMaster>> call, Response<List<MeetingRegisterMaster>> response)
            {
                // Only HTTP 200 with a body counts as success; any other code, like a transport
                // error in onFailure, just closes the dialog without a message.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null)
                {
                    List<MeetingRegisterMaster> lstVoltages = response.body();
                    TeacherDataSource ds = new TeacherDataSource(MeettingReportListActivity.this);
                    if (lstVoltages != null && lstVoltages.size() > 0)
                    {
                        // Each master record is inserted with the flag "true", followed by its
                        // member rows and then its document rows; a record with three members and
                        // one document causes five inserts.
                        String callFrom = "true";
                        for (MeetingRegisterMaster l09 : lstVoltages) {
                            ds.insert_Tbl_MeetingRegister(l09, callFrom);
                            if (l09.getLstMeetingMember() != null && l09.getLstMeetingMember().size() > 0) {
                                for (int i = 0; i < l09.getLstMeetingMember().size(); i++) {
                                    ds.insert_Tbl_MM_MeetingMember(l09.getLstMeetingMember().get(i), callFrom);
                                }
                            }
                            if (l09.getListMeettingDocument() != null && l09.getListMeettingDocument().size() > 0) {
                                for (MM_MeettingDocument mm_meettingDocument : l09.getListMeettingDocument()) {
                                    ds.insert_Tbl_MM_MeettingDocument(mm_meettingDocument, callFrom);
                                }
                            }
                        }
                        if (sweetAlertDialog != null)
                            sweetAlertDialog.dismissWithAnimation();
                    }

                    ds.open();
                    if (lstVoltages != null && lstVoltages.size() > 0)
                    {
                        // The list is bound straight from the response, not re-read from the
                        // database, so it shows exactly what the server returned.
                        AdapterForAllSchoolReports adapterForAllSchoolReports=new AdapterForAllSchoolReports(MeettingReportListActivity.this,lstVoltages);
                        recycler_for_all_school_report.setLayoutManager(new LinearLayoutManager(MeettingReportListActivity.this));
                        recycler_for_all_school_report.setHasFixedSize(true);
                        recycler_for_all_school_report.setAdapter(adapterForAllSchoolReports);
                    }
                    else {
                        Toast.makeText(MeettingReportListActivity.this, "Data not found", Toast.LENGTH_SHORT).show();
                    }
                    ds.close();

                } else {
                    if (sweetAlertDialog != null)
                        sweetAlertDialog.dismissWithAnimation();

                }
            }

            @Override
            public void onFailure(Call<List<MeetingRegisterMaster>> call, Throwable t)
            {
                if (sweetAlertDialog != null)
                    sweetAlertDialog.dismissWithAnimation();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item)
    {
        // Only the home arrow is acted on, but true is returned for every item, so no further menu
        // handling runs.
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        // After the default back handling, the dashboard is started and this activity is finished,
        // so leaving here always lands on RegisterReportDashboardActivity, whichever screen opened
        // this one.
        super.onBackPressed();
        Intent intent = new Intent(MeettingReportListActivity.this, RegisterReportDashboardActivity.class);
        startActivity(intent);
        finish();
    }
}
