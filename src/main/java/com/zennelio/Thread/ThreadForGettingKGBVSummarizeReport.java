/*
 * Loads a summarized monthly report for a given year and month for the device's first stored
 * school and shows it in a RecyclerView. onPreExecute shows a progress dialog the user cannot
 * cancel. doInBackground reads the school code, calls the "Result" web API and turns network
 * failures into status strings. onPostExecute dismisses the dialog and then binds the parsed rows,
 * shows a no-data toast, or passes the failure to ResponseStatusCode. Failure state is kept in
 * isServerConnectionFailed, set in the background step and read afterwards.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.AdapterForTeacherStudentKKSumarizedReport;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.entity.MonthlyReport;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingKGBVSummarizeReport extends AsyncTask<Void,Long,Object> {
    Context context = null;
    String MODE = "";
    ProgressDialog progressDialog;
    String queryString;
    String year;
    String month;
    /**
     * Both views come from the caller; the table layout is made visible only when rows are found.
     */
    RecyclerView recycleview_For_Report;
    LinearLayout tableLayout;
    /**
     * Stays empty when no school is stored locally, so SchoolID is then sent with an empty value.
     */
    String SchoolId="";

    boolean isServerConnectionFailed = false;
    public ThreadForGettingKGBVSummarizeReport(Context context, String MODE,String year,String month,RecyclerView recycleview_For_Report,LinearLayout tableLayout) {
        this.context = context;
        this.MODE = MODE;
        this.year=year;
        this.month=month;
        this.recycleview_For_Report=recycleview_For_Report;
        this.tableLayout=tableLayout;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created in onPreExecute, which runs on the UI thread; because it cannot be cancelled, it
        // stays on screen until onPostExecute dismisses it.
        progressDialog=new ProgressDialog(context);
        progressDialog.setMessage(""+context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        Object Result = "ServerSideException";

        if(CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
        {
            SharedPreferences apiSharedPreference = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = apiSharedPreference.getString("URL",null);
        }

        SharedPreferences sharedPreferencesForToAccessToken = context.getSharedPreferences("DeviceID",Context.MODE_PRIVATE);
        sharedPreferencesForToAccessToken.getString("DeviceID","-1");
        String AccessToken = sharedPreferencesForToAccessToken.getString("AccessToken","0");
        // The school list is read in the background step; only the first school's code is used.
        SchoolDataSource schoolDataSource = new SchoolDataSource(context);
        schoolDataSource.open();
        List<School> lstschool = schoolDataSource.getSchools();
        schoolDataSource.close();
        if (lstschool != null && lstschool.size() > 0)
        {
            SchoolId = lstschool.get(0).getSchoolCode();
        }

        try{
            // Example: MODE "M", year "Y1", month "3" and school "S1" give
            // "mode=M&Year=Y1&Month=3&SchoolID=S1".
            queryString = "mode=" + MODE + "&Year="+year+"&Month="+month+"&SchoolID="+SchoolId;

            Result = CallWebApi.callWebApiWihQueryString("Result", queryString,AccessToken);
            // A rejected token starts a refresh and returns null, which onPostExecute passes on to
            // ResponseStatusCode.
            if(Result!= null && (Result.toString().contains("Unauthorized from server")))
            {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }catch (ClientProtocolException e){
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            /*Socket Exception*/
            e.printStackTrace();
            isServerConnectionFailed = true;
            if(!AndroidUtils.checkYourMobileDataConnection(context)){
                Result = "No Internet Connectivity";
            }else {
                Result = "Request send not Properly";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return Result;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (progressDialog!=null)
        {
            progressDialog.dismiss();
        }
        // A failed call, an empty JSON array, "ResponseError", "500 Server not found" or a null
        // result from an unauthorized reply all go to ResponseStatusCode, which receives the
        // result and the failure flag.
        if(result != null && !isServerConnectionFailed && !(result.toString().equalsIgnoreCase("[]")) && !result.toString().contains("ResponseError") && !result.toString().contains("500 Server not found"))
        {
            List<MonthlyReport> lstMonthlyReport= MonthlyReport.createobjFromJson((String) result);
            if (lstMonthlyReport!=null && lstMonthlyReport.size()>0)
            {
                for (MonthlyReport reportnew:lstMonthlyReport)
                {
                    // Each row's date is converted with changeDateFormat before the adapter
                    // receives the list.
                    reportnew.setDate(DateTimeNormalization.changeDateFormat(reportnew.getDate()));
                }
                tableLayout.setVisibility(View.VISIBLE);
                AdapterForTeacherStudentKKSumarizedReport adapter_myObservation=new AdapterForTeacherStudentKKSumarizedReport(context,lstMonthlyReport);
                recycleview_For_Report.setLayoutManager(new LinearLayoutManager(context));
                // Fixed size tells the RecyclerView that content changes do not alter its own
                // size, so it can skip extra layout passes.
                recycleview_For_Report.setHasFixedSize(true);
                recycleview_For_Report.setAdapter(adapter_myObservation);
            }
            else
            {

                // A successful reply that parses to no rows shows this toast and leaves the
                // table's visibility unchanged.
                Toast.makeText(context, ""+context.getResources().getString(R.string.DataNotFound), Toast.LENGTH_SHORT).show();

            }
        }
        else
        {
            ResponseStatusCode.showResponseError(context,result,isServerConnectionFailed);
        }
    }
}
