/*
 * Shows the fund income and expense report for the user's school, reading rows from the local
 * database first and going to the web service only when none are stored. getReportData fills three
 * summary labels from the first stored row and binds all rows to a RecyclerView. If the table is
 * empty, it looks up the school id by the user's school name and sends the request while a
 * progress dialog is shown. It then stores each returned item and calls itself again so the stored
 * rows are displayed. ForWhat is kept only to hand back to the dashboard on back navigation.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.AayVyayAndNirikhan.Adapter.AdapterForAayVayaReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleAayVyayReportActivity extends AppCompatActivity{
    TextView Tv_FundApproved,Tv_FundAvailaible,Tv_FundSpent;
    RecyclerView rv_aayaVaya_report;

    List<tbl_VayaDhanRasi> LstAayaVayaReport = new ArrayList<>();
    tbl_VayaDhanRasi tbl_vayaDhanRasi;

    String ForWhat;
    User userdetails;
    String SchoolID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_aay_vyay_report);
        findIds();
        ForWhat = getIntent().getStringExtra("ForWhat");
        getReportData();

    }

    private void findIds() {
        Tv_FundApproved = findViewById(R.id.Tv_FundApproved);
        Tv_FundAvailaible = findViewById(R.id.Tv_FundAvailaible);
        Tv_FundSpent = findViewById(R.id.Tv_FundSpent);
        rv_aayaVaya_report = findViewById(R.id.rv_aayaVaya_report);
    }

    private void getReportData() {
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        LstAayaVayaReport.clear();
        // The list reference is replaced by the query result, so the clear above only empties the
        // previous list object.
        LstAayaVayaReport = teacherDataSource.gettbl_VayaDhanRasiReport();
        teacherDataSource.close();
        // Summary totals come from row 0 only; e.g. if the first row holds Available_Fund 5000,
        // Remaining_Fund 1200 and Total_Vaya_Dhan_Rasi 3800, the three labels show those values
        // while every row still appears in the list below.
        if (LstAayaVayaReport.size() > 0) {
            Tv_FundApproved.setText("Total Fund Aprooved : "+LstAayaVayaReport.get(0).getAvailable_Fund());
            Tv_FundAvailaible.setText("Total Fund Availaible : "+LstAayaVayaReport.get(0).getRemaining_Fund());
            Tv_FundSpent.setText("Total Fund Spent : "+LstAayaVayaReport.get(0).getTotal_Vaya_Dhan_Rasi());

            rv_aayaVaya_report.setLayoutManager(new LinearLayoutManager(this));
            rv_aayaVaya_report.setHasFixedSize(true);
            AdapterForAayVayaReport adapterForAayVayaReport = new AdapterForAayVayaReport(this, LstAayaVayaReport);
            rv_aayaVaya_report.setAdapter(adapterForAayVayaReport);
        }
        else
        {
            // Reopens the same data source to read the logged-in user record, whose school name
            // and Person_Id are needed for the request.
            teacherDataSource.open();
            userdetails = teacherDataSource.getSA05Details();
            teacherDataSource.close();


            SchoolDataSource objSchoolreg = new SchoolDataSource(this);
            objSchoolreg.open();
            HashMap<String,String> hashMapSchoolDetailsss = new HashMap<>();
             // The map is keyed by school name; its value is the id sent as the first request
             // parameter.
             hashMapSchoolDetailsss = (HashMap<String, String>) objSchoolreg.getSchoolCodeAndName();
            objSchoolreg.close();

            final SweetAlertDialog customDialog = new SweetAlertDialog(this);
            customDialog.setTitleText("Please Wait");
            customDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            customDialog.setCancelable(false);
            customDialog.show();

            SharedPreferences URL;
            URL = getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // Copies the base URL saved under "URL" in the "ApiUPL" preferences into
            // CallWebApi.url before APIClient builds the client; with nothing saved an empty
            // string is used.
            CallWebApi.url = URL.getString("URL", "");

            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

            // A school name missing from the map gives a null id here.
            String id=hashMapSchoolDetailsss.get(userdetails.getSchoolname());

            Call<tbl_VayaDhanRasi> getAyaVayareport=apiInterface.getAayaVayaReport(id, ""+userdetails.getPerson_Id());

            getAyaVayareport.enqueue(new Callback<tbl_VayaDhanRasi>() {
                @Override
                public void onResponse(Call<tbl_VayaDhanRasi> call, Response<tbl_VayaDhanRasi> response) {
                    // Only HTTP 200 with a body counts as success; any other code, a missing body
                    // or a null response shows "Data Not Found" and closes the dialog.
                    if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        //******************** Hide Loader
                        if (customDialog != null) {
                            customDialog.dismissWithAnimation();
                        }
                        tbl_vayaDhanRasi = response.body();
                        // The reply wraps its rows in getObjList(); all of them are inserted
                        // inside one open/close of the data source. If the list is empty the
                        // dialog is already closed and the screen stays blank.
                        if (tbl_vayaDhanRasi != null && tbl_vayaDhanRasi.getObjList().size() > 0) {
                            teacherDataSource.open();
                            for (tbl_VayaDhanRasi _tabVayaDhan : tbl_vayaDhanRasi.getObjList()) {
                                teacherDataSource.inserttbl_VayaDhanRasiReport(_tabVayaDhan);
                            }
                            teacherDataSource.close();
                            // Reload only when rows were stored, otherwise an empty reply would request again endlessly
                            getReportData();
                        }

                    } else {
                        Toast.makeText(SingleAayVyayReportActivity.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                        //******************** Hide Loader
                        if (customDialog != null) {
                            customDialog.dismissWithAnimation();
                        }
                    }
                }

                @Override
                public void onFailure(Call<tbl_VayaDhanRasi> call, Throwable t) {
                    // A network or parsing failure only shows a toast and closes the dialog;
                    // nothing is stored or retried.
                    Toast.makeText(SingleAayVyayReportActivity.this, "Connection Failed", Toast.LENGTH_SHORT).show();
                    //******************** Hide Loader
                    if (customDialog != null) {
                        customDialog.dismissWithAnimation();
                    }
                }
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar up arrow is treated like the back key, then the superclass still gets the
        // item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this screen, then the dashboard is started again with the
        // ForWhat extra this screen received.
        super.onBackPressed();
        Intent intent = new Intent(SingleAayVyayReportActivity.this, AayaVayaDashboard.class);
        intent.putExtra("ForWhat",ForWhat);
        startActivity(intent);
    }
}
