/*
 * Fetches a district's student-attendance reporting data from the "Reporting" web API off the UI
 * thread and lists it block/town-wise in the supplied RecyclerView. A non-cancelable progress
 * dialog shows from onPreExecute until onPostExecute. doInBackground returns either the server
 * text or an error string and sets isServerConnectionFailed on any exception. onPostExecute hides
 * the list, then either rebinds it and copies the rows into Globlized's rural or urban list, or
 * passes the result to ResponseStatusCode.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_forStudentAttendanceTownBlockWise;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Globlized;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadToTownBlockForStudentAttendance extends AsyncTask<Void, Long, Object> {

    Context context;
    String DataType;
    String Data;
    String IdForDist;
    String MODE;
    String queryString;
    String date;
    String Area;
    /**
     * Written on the worker thread if the request throws, then read in onPostExecute to send the
     * result to the error handler even when the text looks valid.
     */
    boolean isServerConnectionFailed = false;
    ProgressDialog progressDialog;
    RecyclerView rv_studentAttendance;
    /**
     * Initialised to an empty list, so onPostExecute always takes its clear-and-hide branch before
     * replacing this field with the parsed rows.
     */
    List<SchoolDetail> schoolDetailList =new ArrayList<>();
    User mUser;

    /**
     * Unlike the meal task, which has two constructors, this class has only this one: area comes
     * before the RecyclerView.
     */
    public ThreadToTownBlockForStudentAttendance(Context context, String idForDist, String date, String dataType, String data, String area, RecyclerView rv_studentAttendance,User mUser) {
        this.context = context;
        this.IdForDist = idForDist;
        this.date = date;
        this.DataType = dataType;
        this.Data = data;
        this.Area = area;
        this.rv_studentAttendance = rv_studentAttendance;
        this.mUser=mUser;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Placeholder result that stays in place if an unexpected exception skips the assignment
        // inside the try.
        Object response = "ServerSideException";
        MODE = "OnclickDistrictData";
        // The base URL is a static field; when it is null or blank, it is restored from the
        // private "ApiUPL" preferences before the request.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        }
        try {
            // Uses mode "OnclickDistrictData" with these fields, for example
            // "mode=OnclickDistrictData&disCode=<id>&Date=<date>&DataType=<type>&UrbanOrRural=Urban&Data=<data>".
            queryString = "mode=" + MODE + "&disCode=" + IdForDist
                    + "&Date=" + date + "&DataType=" + DataType + "&UrbanOrRural=" + Area + "&Data=" + Data;
            response = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Network-level failures get a message chosen by the device's connection state, which
            // ResponseStatusCode then receives along with the failure flag.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = "Request send not Properly";
            } else {
                response = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // Hidden first, so every path except a successful match below ends with the list gone.
        if (schoolDetailList != null) {
            schoolDetailList.clear();
            rv_studentAttendance.setVisibility(View.GONE);
        } else {
            rv_studentAttendance.setVisibility(View.GONE);
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Rejects null, any caught exception, an empty "[]" array, and text containing
        // "ResponseError". All of these go to the else branch.
        if (o != null && !isServerConnectionFailed && !(o.toString().equalsIgnoreCase("[]")) && !o.toString().contains("ResponseError")) {
            schoolDetailList = SchoolDetail.getListFormServerJSON((String) o);
            // Cleared before checking the parsed size, so shared state never keeps rows from an
            // earlier request once a valid response arrives.
            Globlized.mRuralList.clear();
            Globlized.mUrbanList.clear();
            if (schoolDetailList != null && schoolDetailList.size() > 0) {
                // Region types 2 and 3 are handled the same way. For any other type, or an Area
                // other than Rural/Urban, the list stays hidden and no message appears.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mRuralList.addAll(schoolDetailList);
                        rv_studentAttendance.setVisibility(View.VISIBLE);
                        rv_studentAttendance.setLayoutManager(new LinearLayoutManager(context));
                        // A new adapter and layout manager are attached each time, so no notify
                        // call is made here.
                        RV_forStudentAttendanceTownBlockWise recyclerViewAdapter = new RV_forStudentAttendanceTownBlockWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_studentAttendance.setAdapter(recyclerViewAdapter);
                        rv_studentAttendance.setItemAnimator(new DefaultItemAnimator());
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mUrbanList.addAll(schoolDetailList);
                        rv_studentAttendance.setVisibility(View.VISIBLE);
                        rv_studentAttendance.setLayoutManager(new LinearLayoutManager(context));
                        RV_forStudentAttendanceTownBlockWise recyclerViewAdapter = new RV_forStudentAttendanceTownBlockWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_studentAttendance.setAdapter(recyclerViewAdapter);
                        rv_studentAttendance.setItemAnimator(new DefaultItemAnimator());
                    }

                }else if(mUser != null && mUser.getGeoRegionTypeId() == 3){
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mRuralList.addAll(schoolDetailList);
                        rv_studentAttendance.setVisibility(View.VISIBLE);
                        rv_studentAttendance.setLayoutManager(new LinearLayoutManager(context));
                        RV_forStudentAttendanceTownBlockWise recyclerViewAdapter = new RV_forStudentAttendanceTownBlockWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_studentAttendance.setAdapter(recyclerViewAdapter);
                        rv_studentAttendance.setItemAnimator(new DefaultItemAnimator());
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mUrbanList.addAll(schoolDetailList);
                        rv_studentAttendance.setVisibility(View.VISIBLE);
                        rv_studentAttendance.setLayoutManager(new LinearLayoutManager(context));
                        RV_forStudentAttendanceTownBlockWise recyclerViewAdapter = new RV_forStudentAttendanceTownBlockWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_studentAttendance.setAdapter(recyclerViewAdapter);
                        rv_studentAttendance.setItemAnimator(new DefaultItemAnimator());
                    }

                }
            }
        } else {
            ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
        }
    }
}
