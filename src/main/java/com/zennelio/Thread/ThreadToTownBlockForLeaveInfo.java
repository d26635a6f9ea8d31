/*
 * Fetches block- or town-level leave data for one district in the background and shows it in a
 * caller-supplied RecyclerView. onPreExecute shows a blocking dialog, and doInBackground restores
 * the API base URL from shared preferences if needed before calling the Reporting endpoint.
 * onPostExecute hides the list, parses the reply into SchoolDetail objects and copies them into
 * the Rural or Urban list in Globlized, chosen by area. For geo region types 2 and 3 it then binds
 * a new RV_for_LeaveInformationBlockTownWise adapter. Failures go to ResponseStatusCode.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_for_LeaveInformationBlockTownWise;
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
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadToTownBlockForLeaveInfo extends AsyncTask<Void, Long, Object> {

    ProgressDialog progressDialog;
    String queryString, MODE;
    boolean isServerConnectionFailed = false;
    List<SchoolDetail> schoolDetailList;
    Context context;
    /**
     * District code sent to the server as disCode.
     */
    String IdForDist;
    String date;
    String DataType;
    String Data;
    String Area;
    RecyclerView rv_leave_Info;
    User mUser;

    /**
     * Holds references to the context, view and user until onPostExecute finishes, so the
     * RecyclerView must still belong to a live screen by then.
     */
    public ThreadToTownBlockForLeaveInfo(Context context,String IdForDist,String date, String DataType, String Data, String Area, RecyclerView rv_leave_Info, User mUser) {

        this.context = context;
        this.IdForDist =IdForDist;
        this.date =date;
        this.DataType =DataType;
        this.Data = Data;
        this.Area = Area;
        this.rv_leave_Info = rv_leave_Info;
        this.mUser = mUser;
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
        Object result = "ServerSideException";
        MODE = "OnclickDistrictData";
        // If the static base URL was lost, it is reloaded from the ApiUPL preferences under URL.
        // When that key is missing the value becomes null again and the request then fails into
        // the catch blocks.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences mSharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = mSharedPreferences.getString("URL",null);
        }
        try {

            String disCode = IdForDist;

            // Example: district 05, Rural, Daily gives
            // mode=OnclickDistrictData&disCode=05&Date=...&DataType=...&UrbanOrRural=Rural&Data=Daily,
            // with values joined without encoding.
            queryString = "mode=" + MODE + "&disCode=" + disCode+"&Date="+date+"&DataType="+DataType+"&UrbanOrRural="+Area+"&Data="+Data;

            result = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException| SocketTimeoutException e) {
            // Lookup or socket failures replace the default message with one chosen by whether a
            // data connection is present.
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))
                result = "Request send not Properly";
            else
                result = "No Internet Connectivity";

        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;

        }
        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The list is hidden before the result is checked, so after a failure, an empty reply or
        // an unhandled region type the RecyclerView stays gone.
        if (schoolDetailList!=null) {
            schoolDetailList.clear();
            rv_leave_Info.setVisibility(View.GONE);
        }else{
            rv_leave_Info.setVisibility(View.GONE);
        }

        if (progressDialog != null)
            progressDialog.dismiss();

        // Same success test as the other reporting tasks: no exception, not an empty JSON array
        // and no ResponseError text.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError")) {

            schoolDetailList = SchoolDetail.getListFormServerJSON((String) result);

            // Both shared lists are cleared whatever the area, so only the list for the current
            // area holds data afterwards.
            Globlized.mRuralList.clear();
            Globlized.mUrbanList.clear();

            if (schoolDetailList!=null && schoolDetailList.size()>0) {


                // Only region types 2 and 3 fill a list and show the view; for each, the area
                // picks whether mRuralList or mUrbanList receives the rows. The adapter gets the
                // parsed list itself, not the shared copy.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {

                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mRuralList.addAll(schoolDetailList);
                        rv_leave_Info.setVisibility(View.VISIBLE);
                        // A new layout manager and adapter are set on every run, replacing
                        // whatever the view held from an earlier request.
                        rv_leave_Info.setLayoutManager(new LinearLayoutManager(context));
                        RV_for_LeaveInformationBlockTownWise rv = new RV_for_LeaveInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_leave_Info.setAdapter(rv);
                        rv_leave_Info.setItemAnimator(new DefaultItemAnimator());
                        rv.notifyDataSetChanged();
                    } else if(Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mUrbanList.addAll(schoolDetailList);
                        rv_leave_Info.setVisibility(View.VISIBLE);
                        rv_leave_Info.setLayoutManager(new LinearLayoutManager(context));
                        RV_for_LeaveInformationBlockTownWise rv = new RV_for_LeaveInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_leave_Info.setAdapter(rv);
                        rv_leave_Info.setItemAnimator(new DefaultItemAnimator());
                        rv.notifyDataSetChanged();
                    }

                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {


                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mRuralList.addAll(schoolDetailList);
                        rv_leave_Info.setVisibility(View.VISIBLE);
                        rv_leave_Info.setLayoutManager(new LinearLayoutManager(context));
                        RV_for_LeaveInformationBlockTownWise rv = new RV_for_LeaveInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_leave_Info.setAdapter(rv);
                        rv_leave_Info.setItemAnimator(new DefaultItemAnimator());
                        rv.notifyDataSetChanged();
                    } else if(Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mUrbanList.addAll(schoolDetailList);
                        rv_leave_Info.setVisibility(View.VISIBLE);
                        rv_leave_Info.setLayoutManager(new LinearLayoutManager(context));
                        RV_for_LeaveInformationBlockTownWise rv = new RV_for_LeaveInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_leave_Info.setAdapter(rv);
                        rv_leave_Info.setItemAnimator(new DefaultItemAnimator());
                        rv.notifyDataSetChanged();
                    }

                }

            }

        } else {
            // Gets the raw result and failure flag, so connectivity messages and server error text
            // are shown the same way.
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        }


    }
}
