/*
 * Fetches a district's meal reporting data from the "Reporting" web API on a background thread and
 * shows the result as a block/town-wise list in the supplied RecyclerView. onPreExecute shows a
 * blocking progress dialog, doInBackground builds the query and turns any exception into an error
 * string plus the isServerConnectionFailed flag, and onPostExecute dismisses the dialog and either
 * binds a new adapter or reports the error. On a non-empty response, the parsed rows are also
 * copied into the shared Globlized rural or urban list, matching the Area value.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Adapter.RV_for_MealInformationBlockTownWise;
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

public class ThreadToTownBlockForMealInformation extends AsyncTask<Void, Long, Object> {

    Context context;
    String DataType;
    String Data;
    String IdForDist;
    String MODE;
    String queryString;
    String date;
    String Area;
    User mUser;
    /**
     * Set only on the background thread when the call throws. onPostExecute reads it to pick the
     * error path, which AsyncTask runs after doInBackground completes.
     */
    boolean isServerConnectionFailed = false;
    ProgressDialog progressDialog;
    RecyclerView rv_Meal_Info;
    /**
     * Starts null and is only assigned in onPostExecute, so the clear at the top of that method
     * does nothing on a fresh task.
     */
    List<SchoolDetail> schoolDetailList;

    public ThreadToTownBlockForMealInformation(Context context, String idForDist, String date, String dataType, String data, RecyclerView rv_Meal_Info, String area,User mUser) {
        this.context = context;
        this.IdForDist = idForDist;
        this.date = date;
        this.DataType = dataType;
        this.Data = data;
        this.rv_Meal_Info = rv_Meal_Info;
        this.Area=area;
        this.mUser=mUser;
    }

    /**
     * Identical to the other constructor except that area and the RecyclerView swap positions,
     * which lets callers pass them in either order.
     */
    public ThreadToTownBlockForMealInformation(Context context, String idForDist, String date, String dataType, String data, String area, RecyclerView rv_Meal_Info,User mUser) {
        this.context = context;
        this.IdForDist = idForDist;
        this.date = date;
        this.DataType = dataType;
        this.Data = data;
        this.Area=area;
        this.rv_Meal_Info=rv_Meal_Info;
        this.mUser=mUser;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it, whatever the
        // outcome.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // Kept as the result when a non-network exception is caught, so the error handler still
        // receives a non-null message.
        Object response = "ServerSideException";
        MODE = "OnclickDistrictData";
        // CallWebApi.url is static and shared by every task; if it is unset, it is reloaded from
        // the "ApiUPL" preferences. It stays null if "URL" was never saved.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        }
        try {
            // Values are concatenated directly. For example, Area "Rural" adds
            // "&UrbanOrRural=Rural", and a null field becomes the text "null".
            queryString = "mode=" + MODE + "&disCode=" + IdForDist
                    + "&Date=" + date + "&DataType=" + DataType +"&UrbanOrRural="+Area+ "&Data=" + Data;
            response = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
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

        // The list is hidden before any outcome is decided, so a failed or empty response never
        // leaves the previous rows visible.
        if (schoolDetailList != null) {
            schoolDetailList.clear();
            rv_Meal_Info.setVisibility(View.GONE);

        } else {
            rv_Meal_Info.setVisibility(View.GONE);
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Success needs a non-null result, no caught exception, not an empty JSON array "[]", and
        // no "ResponseError" marker. Anything else goes to ResponseStatusCode.
        if (o != null && !isServerConnectionFailed && !(o.toString().equalsIgnoreCase("[]")) && !o.toString().contains("ResponseError")) {
            // The cast assumes a successful call returns a String.
            schoolDetailList = SchoolDetail.getListFormServerJSON((String) o);
            // Both shared lists are emptied before the size check, so a parsed but empty result
            // also leaves them empty.
            Globlized.mRuralList.clear();
            Globlized.mUrbanList.clear();
            if (schoolDetailList != null && schoolDetailList.size() > 0) {
                // Only geo region types 2 and 3 with Area "Rural" or "Urban" (case-insensitive)
                // show the list. Other combinations leave it hidden with no error shown.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mRuralList.addAll(schoolDetailList);
                        rv_Meal_Info.setVisibility(View.VISIBLE);
                        rv_Meal_Info.setLayoutManager(new LinearLayoutManager(context));
                        // A fresh adapter is built on every result and gets the same Data, Area,
                        // user and date used in the request.
                        RV_for_MealInformationBlockTownWise recyclerViewAdapter = new RV_for_MealInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_Meal_Info.setAdapter(recyclerViewAdapter);
                        rv_Meal_Info.setItemAnimator(new DefaultItemAnimator());
                        recyclerViewAdapter.notifyDataSetChanged();
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mUrbanList.addAll(schoolDetailList);
                        rv_Meal_Info.setVisibility(View.VISIBLE);
                        rv_Meal_Info.setLayoutManager(new LinearLayoutManager(context));
                        RV_for_MealInformationBlockTownWise recyclerViewAdapter = new RV_for_MealInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_Meal_Info.setAdapter(recyclerViewAdapter);
                        rv_Meal_Info.setItemAnimator(new DefaultItemAnimator());
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        Globlized.mRuralList.addAll(schoolDetailList);
                        rv_Meal_Info.setVisibility(View.VISIBLE);
                        rv_Meal_Info.setLayoutManager(new LinearLayoutManager(context));
                        RV_for_MealInformationBlockTownWise recyclerViewAdapter = new RV_for_MealInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_Meal_Info.setAdapter(recyclerViewAdapter);
                        rv_Meal_Info.setItemAnimator(new DefaultItemAnimator());
                        recyclerViewAdapter.notifyDataSetChanged();
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        Globlized.mUrbanList.addAll(schoolDetailList);
                        rv_Meal_Info.setVisibility(View.VISIBLE);
                        rv_Meal_Info.setLayoutManager(new LinearLayoutManager(context));
                        RV_for_MealInformationBlockTownWise recyclerViewAdapter = new RV_for_MealInformationBlockTownWise(context, schoolDetailList, Data, Area, mUser,date);
                        rv_Meal_Info.setAdapter(recyclerViewAdapter);
                        rv_Meal_Info.setItemAnimator(new DefaultItemAnimator());
                        recyclerViewAdapter.notifyDataSetChanged();
                    }
                }

            }
        } else {
            ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
        }
    }
}
