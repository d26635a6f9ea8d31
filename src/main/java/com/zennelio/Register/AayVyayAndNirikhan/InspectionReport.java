/*
 * Shows the stored tbl_IspectionPanjika records in a list and fetches them from the server only
 * when the local table is empty. onCreate reads the school code and the user record from local
 * data sources, then calls getReportData. getReportData reads the local table and binds an
 * InspectionAdapter if rows exist. Otherwise it calls the web API, writes each returned record
 * into the table and calls itself again to show them. The school code and the user's person id are
 * the shared state the request needs, so both must be loaded before getReportData runs.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Register.RegisterReportDashboardActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InspectionReport extends AppCompatActivity {

    List<tbl_IspectionPanjika> LstAayaVayaReport = new ArrayList<>();
    RecyclerView rv_Nirichan;
    String SchoolID;
    User userdetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_report);
        getSupportActionBar().setBackgroundDrawable(getResources().
                getDrawable(R.drawable.dark_red));
        getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.Nirichan_Panjika_Report);

        rv_Nirichan = findViewById(R.id.rv_Nirichan);

        SchoolDataSource source = new SchoolDataSource(InspectionReport.this);
        source.open();
        // Takes the first stored school's code, so at least one school row must exist, since
        // get(0) on an empty list throws.
        SchoolID = source.getSchools().get(0).getSchoolCode();
        source.close();

        TeacherDataSource source1 = new TeacherDataSource(InspectionReport.this);
        source1.open();
        userdetails = source1.getSA05Details();
        source1.close();

        // Called last because the server request inside it uses the SchoolID and userdetails set
        // just above.
        getReportData();
    }

    private void getReportData() {
        TeacherDataSource source = new TeacherDataSource(InspectionReport.this);
        source.open();
        // The old list object is emptied before the field is pointed at the freshly read list.
        LstAayaVayaReport.clear();
        LstAayaVayaReport = source.gettbl_ispectionPanjika();
        source.close();
        // A non-empty local table is shown at once with no network call.
        if (LstAayaVayaReport.size() > 0) {
            InspectionAdapter adapter = new InspectionAdapter(InspectionReport.this, LstAayaVayaReport);
            rv_Nirichan.setLayoutManager(new LinearLayoutManager(InspectionReport.this));
            rv_Nirichan.setHasFixedSize(true);
            rv_Nirichan.setAdapter(adapter);
        } else {
            // The progress dialog can't be cancelled, so it stays up while the request runs, and
            // every callback path below dismisses it.
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(InspectionReport.this);
            sweetAlertDialog.setTitleText("Please Wait");
            sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
            SharedPreferences spURL = getSharedPreferences("ApiUPL", MODE_PRIVATE);
            // The base URL is read from the "ApiUPL" preferences, with the empty string as the
            // default, and is stored before APIClient.getClient() is called.
            CallWebApi.url = spURL.getString("URL", "");
            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            // Sends the school code and the person id, which is turned into a string by
            // concatenating it with "".
            Call<List<tbl_IspectionPanjika>> login = apiInterface.getInspectionReport(SchoolID, userdetails.getPerson_Id() + "");
            login.enqueue(new Callback<List<tbl_IspectionPanjika>>() {
                @Override
                public void onResponse(Call<List<tbl_IspectionPanjika>> call, Response<List<tbl_IspectionPanjika>> response) {
                    // A non-200 code or a null body goes to the else branch and shows the "Data
                    // Not Found" toast.
                    if (response != null && response.code() == HttpURLConnection.HTTP_OK && response.body() != null) {
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                        LstAayaVayaReport = response.body();
                        // An empty list from the server only dismisses the dialog: nothing is
                        // stored, no adapter is set and no toast appears.
                        if (LstAayaVayaReport != null && LstAayaVayaReport.size() > 0) {
                            source.open();
                            for (tbl_IspectionPanjika model : LstAayaVayaReport) {
                                source.inserttbl_IspectionPanjikaReport(model);
                            }
                            source.close();
                            // Re-reads the table, which now holds the inserted rows, so this call
                            // takes the adapter branch and binds the list.
                            getReportData();
                        }
                    } else {
                        Toast.makeText(InspectionReport.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                        if (sweetAlertDialog != null) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<tbl_IspectionPanjika>> call, Throwable t) {
                    Toast.makeText(InspectionReport.this, "Data Not Found ", Toast.LENGTH_SHORT).show();
                    if (sweetAlertDialog != null) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                }
            });
        }
    }


    /**
     * Only the home/up item is acted on, yet true is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen. The dashboard is then started with CLEAR_TASK and NEW_TASK,
        // which clears the task so the dashboard becomes its only activity.
        super.onBackPressed();
        Intent intent = new Intent(InspectionReport.this, RegisterReportDashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }
}
