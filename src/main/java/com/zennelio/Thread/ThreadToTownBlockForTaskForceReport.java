/*
 * Fetches a district-level task-force report from the "Reporting" web API on a background thread
 * and shows the rows in a RecyclerView the caller supplies. The constructor only stores the
 * request values. onPreExecute shows a blocking progress dialog, doInBackground builds the query
 * string and calls CallWebApi, and onPostExecute parses the JSON reply into SchoolDetail rows and
 * binds them. The parsed rows are also copied into the shared Globlized rural or urban list,
 * depending on the area. A caught exception, an empty "[]" array or a body containing
 * "ResponseError" goes to ResponseStatusCode.showResponseError instead.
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

import com.zennelio.Adapter.RV_for_TaskForceReportBlockTownWise;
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

/**
 * Start this with execute() from the main thread, because onPreExecute builds a ProgressDialog
 * from the given context. The Object result is either the body returned by CallWebApi or one of
 * the fixed strings set in doInBackground.
 */
public class ThreadToTownBlockForTaskForceReport extends AsyncTask<Void, Long, Object> {
    ProgressDialog progressDialog;
    String MODE;
    String queryString;
    /**
     * Starts null on each new task and is assigned only in onPostExecute, from the parsed
     * response.
     */
    List<SchoolDetail> schoolDetailList;
    /**
     * Set by doInBackground whenever an exception is caught. onPostExecute reads it to take the
     * error path even when the response holds a message string, and AsyncTask makes the
     * worker-thread write visible there.
     */
    boolean isServerConnectionFailed = false;
    Context context;
    String IdForDist;
    String date;
    String DataType;
    String Data;
    String Area;
    RecyclerView rv_TaskForceReport;
    User mUser;

    /**
     * Only stores the arguments, and no network work starts until execute. The area is later
     * compared with "Rural" and "Urban" and the data period with "Daily" and "Monthly", ignoring
     * case.
     */
    public ThreadToTownBlockForTaskForceReport(Context context, String idForDist, String date, String dataType, String data, String area, RecyclerView rv_taskForceReport, User user) {
        this.context = context;
        this.IdForDist = idForDist;
        this.date = date;
        this.DataType=dataType;
        this.Data=data;
        this.Area=area;
        this.rv_TaskForceReport=rv_taskForceReport;
        this.mUser=user;

    }



    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait)) ;// set message
        // A non-cancelable dialog also ignores the back key, so it stays up until onPostExecute
        // dismisses it.
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog
        progressDialog.show();  // show progress dialog

    }

    @Override
    protected Object doInBackground(Void... params) {

        // The default result is kept when a ClientProtocolException, a plain IOException or any
        // other exception is caught, so the error path never receives null from this method.
        Object response = "ServerSideException";
        MODE = "OnclickDistrictData";
        // CallWebApi.url is static and shared by every caller. When it is null or empty it is
        // reloaded from the "ApiUPL" preferences under key "URL", and it stays null if nothing was
        // saved there.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
        {
            SharedPreferences preferences_URL = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = preferences_URL.getString("URL", null);
        }

        try
        {

            // Values are appended as given. For example, district 12, type T, area Rural and
            // period Daily produce
            // mode=OnclickDistrictData&disCode=12&Date=...&DataType=T&UrbanOrRural=Rural&Data=Daily.
            queryString = "mode=" + MODE + "&disCode=" + IdForDist + "&Date=" + date+"&DataType="+DataType+"&UrbanOrRural="+Area+"&Data="+Data;
             response = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        }
        catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;

            // The message is "Request send not Properly" when checkYourMobileDataConnection
            // returns true, and "No Internet Connectivity" when it returns false.
            if (AndroidUtils.checkYourMobileDataConnection(context))
            {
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
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);

        // The list is hidden in both branches before the result is checked. A failed or empty
        // result therefore leaves nothing visible, and the view is shown again only where rows are
        // bound below.
        if (schoolDetailList != null)
        {
            schoolDetailList.clear();
            rv_TaskForceReport.setVisibility(View.GONE);
        }
        else
        {
            rv_TaskForceReport.setVisibility(View.GONE);
        }

        if (progressDialog != null)
        {
            progressDialog.dismiss();
        }

        // Success needs no caught exception, a body other than "[]" (compared ignoring case) and
        // no "ResponseError" substring. Anything else, an empty array included, falls through to
        // showResponseError.
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError")) {
            // The cast relies on a successful call having returned the body as a String.
            schoolDetailList = SchoolDetail.getListFormServerJSON((String) response);

            // Both shared lists are cleared before either is refilled. After this task they hold
            // only its rows, or nothing at all when the area is neither Rural nor Urban or the
            // user's region type is not 2 or 3.
            Globlized.mRuralList.clear();
            Globlized.mUrbanList.clear();

            if (schoolDetailList!=null && schoolDetailList.size()>0)
            {
                // Only geo region type ids 2 and 3 bind rows. A null user or any other id leaves
                // the view hidden, even though the shared lists have already been cleared.
                if (mUser!=null && mUser.getGeoRegionTypeId()==2)
                {
                    if (Area!=null && Area.equalsIgnoreCase("Rural"))
                    {

                        //Rural
                        Globlized.mRuralList.addAll(schoolDetailList);

                        // The view becomes visible before the period check. With a Data value
                        // other than Daily or Monthly it shows whatever adapter it already had.
                        rv_TaskForceReport.setVisibility(View.VISIBLE);


                        if (Data!=null && Data.equalsIgnoreCase("Daily"))
                        {
                            // Each run sets a fresh layout manager, adapter and animator,
                            // replacing whatever an earlier task attached. The adapter receives
                            // the parsed list together with the period, area, user and date.
                            rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                            rv_TaskForceReport.setAdapter(adapter);
                            rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                            adapter.notifyDataSetChanged();

                        }else if (Data!=null && Data.equalsIgnoreCase("Monthly"))
                        {
                            rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                            rv_TaskForceReport.setAdapter(adapter);
                            rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    else if (Area!=null && Area.equalsIgnoreCase("Urban"))
                    {
                        //Urban
                        Globlized.mUrbanList.addAll(schoolDetailList);

                        rv_TaskForceReport.setVisibility(View.VISIBLE);

                        if (Data!=null && Data.equalsIgnoreCase("Daily"))
                        {
                            rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                            rv_TaskForceReport.setAdapter(adapter);
                            rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                            adapter.notifyDataSetChanged();

                        }else if (Data!=null && Data.equalsIgnoreCase("Monthly"))
                        {
                            rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                            RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                            rv_TaskForceReport.setAdapter(adapter);
                            rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                else
                {
                    // This branch repeats the id-2 steps exactly and is reached only when the
                    // user's type id is not 2.
                    if (mUser!=null && mUser.getGeoRegionTypeId()==3)
                    {
                        if (Area!=null && Area.equalsIgnoreCase("Rural"))
                        {
                            //Rural
                            Globlized.mRuralList.addAll(schoolDetailList);

                            rv_TaskForceReport.setVisibility(View.VISIBLE);


                            if (Data!=null && Data.equalsIgnoreCase("Daily"))
                            {
                                rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                                RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                                rv_TaskForceReport.setAdapter(adapter);
                                rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                                adapter.notifyDataSetChanged();

                            }else if (Data!=null && Data.equalsIgnoreCase("Monthly"))
                            {
                                rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                                RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                                rv_TaskForceReport.setAdapter(adapter);
                                rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        else if (Area!=null && Area.equalsIgnoreCase("Urban"))
                        {
                            //Urban
                            Globlized.mUrbanList.addAll(schoolDetailList);

                            rv_TaskForceReport.setVisibility(View.VISIBLE);

                            if (Data!=null && Data.equalsIgnoreCase("Daily"))
                            {
                                rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                                RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                                rv_TaskForceReport.setAdapter(adapter);
                                rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                                adapter.notifyDataSetChanged();

                            }else if (Data!=null && Data.equalsIgnoreCase("Monthly"))
                            {
                                rv_TaskForceReport.setLayoutManager(new LinearLayoutManager(context));
                                RV_for_TaskForceReportBlockTownWise adapter = new RV_for_TaskForceReportBlockTownWise(context,schoolDetailList, Data, Area,mUser,date);
                                rv_TaskForceReport.setAdapter(adapter);
                                rv_TaskForceReport.setItemAnimator(new DefaultItemAnimator());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }


        } else {

            // Receives the raw response, which is either the server body or one of the fixed
            // messages, along with the failure flag.
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
        }
    }
}
