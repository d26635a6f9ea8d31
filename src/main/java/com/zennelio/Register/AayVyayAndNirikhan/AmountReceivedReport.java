/*
 * Shows the signed-in user's amount-received entries as a list. onCreate reads the user from
 * TeacherDataSource and loads that user's stored rows by UDISE code and person ID. If there are
 * none and a mobile data connection is available, Gettbl_AmountReceivedRegister fetches them from
 * the server, stores each row locally and then shows the fetched list. Column headings are set
 * from string resources after the locale is applied, and the saved language is applied again on
 * pause, resume and back. ForWhat from the launching intent is passed back to the dashboard on
 * exit.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.Register.AayVyayAndNirikhan.Adapter.Adapter_Amount_Received;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.exception.MyExceptionHandler;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AmountReceivedReport extends AppCompatActivity {
    String language  = "";
    TextView tv_sr,tv_district_name,tv_amount,tv_header,tv_remark,tv_Type_Of_Fund;
    String ForWhat;
    /**
     * Starts empty and is replaced by the rows read from the local table in onCreate.
     */
    private List<tbl_AmountReceivedRegister> tbl_amountReceivedRegisterList = new ArrayList<>();
    private RecyclerView rv_amount_receive_report;
    private String Udise_Code = "";
    private String Person_Id = "";
    User userdetails;
    /**
     * Holds the row ID of the most recent insert only, so after a download it reflects just the
     * final row of the list.
     */
    long lastInsertedRowId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_received_report);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both binders must run before the headings and the list are touched; the no-argument
        // findViewById is this class's own method, separate from Activity's findViewById(int).
        FindViewById();
        findViewById();
        // This local hides the language field and reads the app-wide choice; for any value other
        // than en or hi the headings keep their layout text.
        String language = GlobalClass.Lang;
        // The locale is set before the strings are read so getString returns text in the chosen
        // language.
        if (language!=null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("en")) {
            LanguageUtils.setApplicationLocale(this, language);
            tv_sr.setText(getResources().getString(R.string.SRNumber));
            tv_district_name.setText(getResources().getString(R.string.date));
            tv_amount.setText(getResources().getString(R.string.amount));
            tv_Type_Of_Fund.setText(getResources().getString(R.string.type_of_fund));
            tv_header.setText(getResources().getString(R.string.header));
            tv_remark.setText(getResources().getString(R.string.remark));
        }
        else if (language!=null && !language.equalsIgnoreCase("") && language.equalsIgnoreCase("hi")) {
            LanguageUtils.setApplicationLocale(this, language);
            tv_sr.setText(getResources().getString(R.string.SRNumber));
            tv_district_name.setText(getResources().getString(R.string.date));
            tv_amount.setText(getResources().getString(R.string.amount));
            tv_Type_Of_Fund.setText(getResources().getString(R.string.type_of_fund));
            tv_header.setText(getResources().getString(R.string.header));
            tv_remark.setText(getResources().getString(R.string.remark));
        }
        ForWhat = getIntent().getStringExtra("ForWhat");
        TeacherDataSource teacherDataSource = new TeacherDataSource(this);
        teacherDataSource.open();
        userdetails = teacherDataSource.getSA05Details();
        // The person ID is made a string by concatenation to match the query's string parameters.
        tbl_amountReceivedRegisterList = teacherDataSource.get_tbl_AmountReceivedReport(userdetails.getSchoolDISE_Code(),""+userdetails.getPerson_Id());
        teacherDataSource.close();
        // Local rows come first: the server is asked only when nothing is stored, and with no data
        // connection the list stays empty with no message.
        if (tbl_amountReceivedRegisterList!=null && tbl_amountReceivedRegisterList.size()>0)
        {
            Adapter_Amount_Received amount_received = new Adapter_Amount_Received(this,tbl_amountReceivedRegisterList);
            rv_amount_receive_report.setHasFixedSize(true);
            rv_amount_receive_report.setLayoutManager(new LinearLayoutManager(this));
            rv_amount_receive_report.setAdapter(amount_received);
        }
        else {
            boolean check = AndroidUtils.checkYourMobileDataConnection(AmountReceivedReport.this);
            if (check) {
                Gettbl_AmountReceivedRegister();
            }
        }
    }

    private void FindViewById() {
        tv_sr = findViewById(R.id.tv_sr);
        tv_district_name = findViewById(R.id.tv_district_name);
        tv_amount = findViewById(R.id.tv_amount);
        tv_Type_Of_Fund = findViewById(R.id.tv_Type_Of_Fund);
        tv_header = findViewById(R.id.tv_header);
        tv_remark = findViewById(R.id.tv_remark);
    }

    /**
     * Downloads the register rows for the user's UDISE code and person ID with Retrofit; the
     * callbacks run on the main thread, so they update the views directly. A non-cancelable
     * progress dialog covers the wait and is dismissed on success, on a bad response and on
     * failure.
     */
    private void Gettbl_AmountReceivedRegister() {
        SweetAlertDialog progressDialog = new SweetAlertDialog(AmountReceivedReport.this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);
        SharedPreferences settings = getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        APIInterface api = APIClient.getClient().create(APIInterface.class);
        // Relies on userdetails having been loaded in onCreate.
        Call<List<tbl_AmountReceivedRegister>> call = api.Gettbl_AmountReceivedRegister(userdetails.getSchoolDISE_Code(),String.valueOf(userdetails.getPerson_Id()));
        call.enqueue(new Callback<List<tbl_AmountReceivedRegister>>() {
            @Override
            public void onResponse(Call<List<tbl_AmountReceivedRegister>> call, Response<List<tbl_AmountReceivedRegister>> response) {
               // Only an HTTP 200 with a body counts as data; any other code or a missing body
               // leads to the Data Not Found toast.
               if (response!=null && response.code()==HttpURLConnection.HTTP_OK && response.body()!=null)
               {
                   if (progressDialog != null) {
                       progressDialog.dismissWithAnimation();
                   }
                   List<tbl_AmountReceivedRegister> list = response.body();
                   if(list!=null)
                   {
                       TeacherDataSource teacherDataSource = new TeacherDataSource(AmountReceivedReport.this);
                       teacherDataSource.open();
                       for (int i=0;i<list.size();i++)
                       {
                           // Each server row is given the local UDISE code before it is saved, so
                           // it carries the school code that the local query filters on.
                           list.get(i).setUdise_Code(userdetails.getSchoolDISE_Code());
                           lastInsertedRowId = teacherDataSource.insert_tbl_AmountReceivedReport(list.get(i));
                       }
                       teacherDataSource.close();
                       // The list is shown only when the last insert returned a positive row ID;
                       // with an empty list no insert runs and the field keeps its earlier value,
                       // which is zero on a first load.
                       if (lastInsertedRowId>0)
                       {
                           if (progressDialog!=null) {
                               progressDialog.dismissWithAnimation();
                               if (list!=null && list.size()>0)
                               {
                                   Adapter_Amount_Received adapter_bsoc = new Adapter_Amount_Received(AmountReceivedReport.this,list);
                                   rv_amount_receive_report.setHasFixedSize(true);
                                   rv_amount_receive_report.setLayoutManager(new LinearLayoutManager(AmountReceivedReport.this));
                                   rv_amount_receive_report.setAdapter(adapter_bsoc);
                               }
                               else {
                                   if (progressDialog!=null) {
                                       progressDialog.dismissWithAnimation();
                                   }
                                   Toast.makeText(AmountReceivedReport.this, "Data Not Found", Toast.LENGTH_SHORT).show();
                               }
                           }
                       }
                   }
               }
                else {
                   if (progressDialog != null) {
                       progressDialog.dismissWithAnimation();
                   }
                    Toast.makeText(AmountReceivedReport.this, "Data Not Found", Toast.LENGTH_SHORT).show();
               }
            }

            // Reached on network or conversion errors; nothing is stored and the list stays empty.
            @Override
            public void onFailure(Call<List<tbl_AmountReceivedRegister>> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismissWithAnimation();
                }
                Toast.makeText(AmountReceivedReport.this, "Unable to load data. Please try again.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void findViewById() {
        rv_amount_receive_report = findViewById(R.id.rv_amount_receive_report);
    }

    @Override
    protected void onPause() {
        super.onPause();
        String Language="";
        Language = LanguageUtils.getSelectedLanguage(this);
        if(Language!=null && !Language.equalsIgnoreCase("") && Language.equalsIgnoreCase("en")){
            LanguageUtils.setApplicationLocale(this, Language);
        }
        else if(Language!=null && !Language.equalsIgnoreCase("") && Language.equalsIgnoreCase("hi")){
            LanguageUtils.setApplicationLocale(this, Language);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String Language="";
        Language = LanguageUtils.getSelectedLanguage(this);
        if(Language!=null && !Language.equalsIgnoreCase("") && Language.equalsIgnoreCase("en")){
            LanguageUtils.setApplicationLocale(this, Language);
        }
        else if(Language!=null && !Language.equalsIgnoreCase("") && Language.equalsIgnoreCase("hi")){
            LanguageUtils.setApplicationLocale(this, Language);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        Thread.setDefaultUncaughtExceptionHandler(new MyExceptionHandler(AmountReceivedReport.this));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        String Language="";
        Language = LanguageUtils.getSelectedLanguage(AmountReceivedReport.this);
        if(Language!=null && !Language.equalsIgnoreCase("") && Language.equalsIgnoreCase("en")){
            LanguageUtils.setApplicationLocale(AmountReceivedReport.this, Language);
        }
        else if(Language!=null && !Language.equalsIgnoreCase("") && Language.equalsIgnoreCase("hi")){
            LanguageUtils.setApplicationLocale(AmountReceivedReport.this, Language);
        }
        super.onBackPressed();
        Intent i = new Intent(AmountReceivedReport.this, AayaVayaDashboard.class);
        i.putExtra("ForWhat",ForWhat);
        startActivity(i);
    }
}
