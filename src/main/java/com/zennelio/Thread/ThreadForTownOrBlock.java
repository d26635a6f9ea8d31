/*
 * Fetches school records for one district code, date, data type, area and data flag from the
 * "Reporting" web endpoint and shows them in a RecyclerView. onPreExecute shows a progress dialog
 * that cannot be cancelled. doInBackground builds the query, calls the API off the UI thread and
 * records any failure in isServerConnectionFailed. onPostExecute then runs on the UI thread: it
 * dismisses the dialog, hides the list, parses the reply and, when the user's region type, Data
 * and Area match a handled case, copies the rows into a shared static Globlized list and binds a
 * new adapter. Null, failed, "[]" or "ResponseError" replies go to
 * ResponseStatusCode.showResponseError instead.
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

import com.zennelio.Adapter.RV_for_Teacher_Attendance;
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

public class ThreadForTownOrBlock extends AsyncTask<Void, Long, Object> {

    /**
     * Set only inside doInBackground's catch blocks. onPostExecute reads it afterwards, which
     * AsyncTask orders after the background work, so one instance reports one call and must not be
     * reused.
     */
    boolean isServerConnectionFailed = false;
    String queryString;
    String MODE;
    /**
     * Starts empty and is replaced by the parsed reply in onPostExecute, so the adapter always
     * receives the list from the latest response.
     */
    List<SchoolDetail> schoolDetailList = new ArrayList<>();
    ProgressDialog progressDialog;


    Context context;
    RecyclerView rv_teacher_attendance;
    String Area;
    String Data;
    String IdForDist;
    String date;
    String DataType;
    User mUser;

    /**
     * Stores the request values (district code, date, data type, area, data flag), the list view
     * to fill and the user, whose region type later picks the display branch.
     */
    public ThreadForTownOrBlock(Context context, String idForDist, String date, String dataType, String area, String data, RecyclerView rv_teacher_attendance, User mUser) {

        this.context = context;
        IdForDist = idForDist;
        this.date = date;
        DataType = dataType;
        Area = area;
        Data = data;
        this.rv_teacher_attendance = rv_teacher_attendance;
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
        // Stays as this placeholder when a ClientProtocolException, a general IOException or any
        // other exception is caught, so the UI step still gets a non-null value together with the
        // failure flag.
        Object str_response = "ServerSideException";
        MODE = "OnclickDistrictData";
        // Refills the shared static base URL from the "ApiUPL" preferences when it is empty; if
        // that key is missing, the URL stays null.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPref.getString("URL", null);
        }
        try {
            // Values are joined as given, e.g. disCode "5", Area "Rural", Data "M" gives
            // "mode=OnclickDistrictData&disCode=5&Date=...&UrbanOrRural=Rural&Data=M".
            queryString = "mode=" + MODE + "&disCode=" + IdForDist + "&Date=" + date + "&DataType=" + DataType + "&UrbanOrRural=" + Area + "&Data=" + Data;
            str_response = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context) == true) {
                str_response = "Request send not Properly";
            } else {

                str_response = "No Internet Connectivity";
            }

        } catch (IOException e1) {
            isServerConnectionFailed = true;
            e1.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
            isServerConnectionFailed = true;
        }
        return str_response;
    }

    @Override
    protected void onPostExecute(Object result) {

        super.onPostExecute(result);

        String str_respons = null;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The list is emptied and hidden before the reply is looked at, so an error or an
        // unmatched case leaves the view hidden rather than showing stale rows.
        if (schoolDetailList != null) {
            schoolDetailList.clear();
            rv_teacher_attendance.setVisibility(View.GONE);
        } else {
            rv_teacher_attendance.setVisibility(View.GONE);
        }

        // Success needs a non-null reply, no caught exception, a body other than "[]" (compared
        // ignoring case) and no "ResponseError" text. Anything else goes to the error handler
        // below.
        if (result != null && isServerConnectionFailed == false && result.toString().equalsIgnoreCase("[]") == false && result.toString().contains("ResponseError") == false) {
            str_respons = (String) result;
            schoolDetailList = SchoolDetail.getListFormServerJSON(str_respons);
            // Both shared static lists are cleared on every accepted reply, even when parsing
            // yields no rows, so other screens reading them see only this response.
            Globlized.mRuralList.clear();
            Globlized.mUrbanList.clear();
            if (schoolDetailList != null && schoolDetailList.size() > 0 ) {
                // The region type of the user, then Data ("M" or "E", ignoring case), then Area
                // ("Rural" or "Urban", ignoring case) choose the branch. Each matched leaf stores
                // the rows in the rural or urban shared list and binds the same adapter. Any other
                // combination leaves the list hidden with no message.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Data != null && Data.equalsIgnoreCase("M")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                            Globlized.mRuralList.addAll(schoolDetailList);
                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            // A new layout manager, adapter and animator are set on every run, so
                            // repeated executions replace the earlier adapter instead of adding to
                            // it.
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            // The adapter gets the parsed rows plus the request values (Data,
                            // Area, user, date, district code), so each row can refer back to the
                            // query that produced it.
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            // Urban rows go into mUrbanList, which was cleared just above, so it
                            // holds only this reply's rows.
                            Globlized.mUrbanList.addAll(schoolDetailList);

                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();

                        }
                    } else if (Data != null && Data.equalsIgnoreCase("E")) {

                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                            // Same handling as the "M" case; only the Data value passed to the
                            // adapter differs.
                            Globlized.mRuralList.addAll(schoolDetailList);
                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                            Globlized.mUrbanList.addAll(schoolDetailList);
                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();
                        }

                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    if (Data != null && Data.equalsIgnoreCase("M")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                            Globlized.mRuralList.addAll(schoolDetailList);
                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                            Globlized.mUrbanList.addAll(schoolDetailList);
                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();
                        }
                    } else if (Data != null && Data.equalsIgnoreCase("E")) {

                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                            Globlized.mRuralList.addAll(schoolDetailList);
                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                            Globlized.mUrbanList.addAll(schoolDetailList);
                            rv_teacher_attendance.setVisibility(View.VISIBLE);
                            rv_teacher_attendance.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_Teacher_Attendance crv = new RV_for_Teacher_Attendance(context, schoolDetailList, Data, Area, mUser, date, IdForDist);
                            rv_teacher_attendance.setAdapter(crv);
                            rv_teacher_attendance.setItemAnimator(new DefaultItemAnimator());
                            crv.notifyDataSetChanged();
                        }

                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {

                }
            }
        } else {
            // Reached for a null reply, a caught failure, "[]" or a "ResponseError" body. The raw
            // result and the failure flag are passed on so the handler can tell network failures
            // from server errors.
            ResponseStatusCode.showResponseError(context, result, isServerConnectionFailed);
        }
    }

}
