/*
 * Fetches a state, district or block school-attendance summary from the "Reporting" web API in the
 * background, caches its district list locally and opens ShikshagrahDashboard with the result. The
 * constructor used sets the fields that match the mode, and doInBackground reads them to build the
 * query string. Before the request, onPreExecute shows a blocking progress dialog. onPostExecute
 * dismisses it and then either stores and shows the parsed SchoolDetail or hands the raw response
 * and the isServerConnectionFailed flag to ResponseStatusCode.
 */
package com.zennelio.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.ShikshagrahDashboard;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class ThreadToStateForSchoolDashboard extends AsyncTask<Void, Long, Object> {

    /**
     * Used for the progress dialog, string resources, the connectivity check, the local database
     * and starting the dashboard activity.
     */
    Context context;
    ProgressDialog progressDialog;
    /**
     * queryString is filled in doInBackground from MODE. DisCode is set only by the district
     * constructor.
     */
    private String queryString, date, MODE, DisCode;
    /**
     * Any exception caught in doInBackground sets this flag, and onPostExecute then takes the
     * error branch even when response still holds text.
     */
    boolean isServerConnectionFailed = false;
    private String blockTownCode;
    User user;
    private String forwhat;

    /**
     * State-level constructor: DisCode, blockTownCode and forwhat stay null, which the
     * StateDashboard query does not read.
     */
    public ThreadToStateForSchoolDashboard(Context context, String MODE, String date, User user) {
        this.context = context;
        this.date = date;
        this.MODE = MODE;
        this.user = user;
    }


    /**
     * District-level constructor; DisCode goes into the disCode query parameter.
     */
    public ThreadToStateForSchoolDashboard(Context context, String MODE, String DisCode, String date, User user) {
        this.context = context;
        this.MODE = MODE;
        this.DisCode = DisCode;
        this.date = date;
        this.user = user;
    }

    /**
     * Block-level constructor; a query is built and the dashboard opened only when forwhat is "4"
     * or "9".
     */
    public ThreadToStateForSchoolDashboard(Context context, String MODE, String date, String blockTownCode, User user, String forwhat) {
        this.context = context;
        this.MODE = MODE;
        this.date = date;
        this.blockTownCode = blockTownCode;
        this.user = user;
        this.forwhat = forwhat;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog cannot be cancelled by the user, so it stays up until onPostExecute dismisses
        // it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... voids) {
        // This text is returned unchanged when a protocol, general IO or other exception is
        // caught; the failure flag marks it as an error.
        Object response = "ServerSideException";
        try {

            // MODE is matched ignoring case but concatenated as passed; for example
            // DistrictDashboard with DisCode "12" and date "d" yields
            // "mode=DistrictDashboard&disCode=12&Date=d".
            if (MODE.equalsIgnoreCase("StateDashboard")) {
                queryString = "mode=" + MODE + "&Date=" + date;
            } else if (MODE.equalsIgnoreCase("DistrictDashboard")) {
                queryString = "mode=" + MODE + "&disCode=" + DisCode + "&Date=" + date;
            } else if (MODE.equalsIgnoreCase("BlockDashboard")) {
                if (forwhat!=null && forwhat.equalsIgnoreCase("4")) {
                    queryString = "mode=" + MODE + "&BlockTownCode=" + blockTownCode + "&Date=" + date;
                }
                else if (forwhat!=null && forwhat.equalsIgnoreCase("9")) {
                    queryString = "mode=" + MODE + "&BlockTownCode=" + blockTownCode + "&Date=" + date;
                }
            }


            response = CallWebApi.callWebApiWihQueryString("Reporting", queryString, "");

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException exception) {
            exception.printStackTrace();
            isServerConnectionFailed = true;
            boolean isConnectingToInternet = AndroidUtils.checkYourMobileDataConnection(context);
            response = isConnectingToInternet ? "Request send not Properly" : "No Internet Connectivity";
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
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Success requires a non-null response, no caught exception, a body other than an empty
        // JSON array "[]", and no "ResponseError" text anywhere in it.
        if (response != null && !isServerConnectionFailed && !response.toString().equalsIgnoreCase("[]") && !response.toString().contains("ResponseError")) {
            // The cast assumes the web call returned a String.
            SchoolDetail schoolDetail = SchoolDetail.getJsonOFSchoolDetail((String) response);
            if (schoolDetail != null) {
                TeacherDataSource dataSource = new TeacherDataSource(context);
                dataSource.open();
                // Clear the old rows, then refresh the cached district list
                if (dataSource.DeleteTableDataSchoolDetails() >= 0) {
                    // Inserts run only when the delete reported a non-negative count. A null
                    // district list leaves the table empty after the delete.
                    if (schoolDetail.getLstDistrict() != null) {
                        for (SchoolDetail detailss : schoolDetail.getLstDistrict()) {
                            dataSource.insertDistrictForSchoolReport(detailss);
                        }
                    }
                    dataSource.getDistrictForSchoolReporting();
                }
                // The database is closed before navigation, whichever branch ran.
                dataSource.close();


                // All accepted modes open the same screen with the parsed detail and the user. In
                // block mode a forwhat other than "4" or "9" opens nothing.
                if (MODE != null && MODE.equalsIgnoreCase("StateDashboard")) {
                    Intent intent = new Intent(context, ShikshagrahDashboard.class);
                    intent.putExtra("schoolDetail", schoolDetail);
                    intent.putExtra("UsertypeId", user);
                    context.startActivity(intent);
                } else if (MODE != null && MODE.equalsIgnoreCase("DistrictDashboard")) {
                    Intent intent = new Intent(context, ShikshagrahDashboard.class);
                    intent.putExtra("schoolDetail", schoolDetail);
                    intent.putExtra("UsertypeId", user);
                    context.startActivity(intent);

                } else if (MODE != null && MODE.equalsIgnoreCase("BlockDashboard")) {
                    if (forwhat!=null && forwhat.equalsIgnoreCase("4")) {
                        Intent intent = new Intent(context, ShikshagrahDashboard.class);
                        intent.putExtra("schoolDetail", schoolDetail);
                        intent.putExtra("UsertypeId", user);
                        context.startActivity(intent);
                    }
                    else if (forwhat!=null && forwhat.equalsIgnoreCase("9")) {
                        Intent intent = new Intent(context, ShikshagrahDashboard.class);
                        intent.putExtra("schoolDetail", schoolDetail);
                        intent.putExtra("UsertypeId", user);
                        context.startActivity(intent);
                    }

                }
            } else {
                // Reached when the body passed the checks but did not parse into a SchoolDetail.
                Toast.makeText(context, "data not found", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Error path for failed requests, "[]" bodies and server "ResponseError" replies; the
            // flag tells ResponseStatusCode which kind it is.
            ResponseStatusCode.showResponseError(context, response, isServerConnectionFailed);
        }
    }
}
