/*
 * Fetches policy data from the web API in the background while a non-cancelable wait dialog is
 * shown, then caches the result locally. onPreExecute builds the dialog, and doInBackground reads
 * the access token from the DeviceID preferences and the base URL from ApiUPL before requesting
 * mode policies_data with the installed version name. On success onPostExecute stores the raw
 * response in the UserData preferences and replaces the policies table through TeacherDataSource.
 * The isServerConnectionFailed flag carries exception outcomes from the background thread to
 * onPostExecute, which in every case hands the response to ResponseStatusCode.
 */
package com.zennelio;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.tbl_Policies;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class Thread_To_get_Policies extends AsyncTask<Void, Long, Object> {

    Login_Activity context;
    String userName;
    String password;
    SweetAlertDialog pd;
    String SA10_UserType;
    /**
     * Set by every catch branch in doInBackground and read in onPostExecute, where on its own it
     * forces the failure toast whatever the response text is.
     */
    boolean isServerConnectionFailed;

    public Thread_To_get_Policies(Login_Activity context) {
        this.context = context;
        this.userName = userName;
        this.password = password;
        this.pd = pd;
        this.SA10_UserType = SA10_UserType;
    }

    @Override
    protected void onPreExecute() {
        // Creates the dialog only when none exists; setCancelable(false) keeps the user from
        // dismissing it, so it stays until onPostExecute dismisses it.
        if (context != null && pd == null) {
            pd = new SweetAlertDialog(context);
            pd.setTitleText(context.getResources().getString(R.string.please_wait));
            pd.setCancelable(false);
            pd.show();
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        // Fallback result kept when an exception is thrown before the web call assigns a response;
        // the network catch branch overwrites it with a connectivity message instead.
        Object response = "ServerSideException";
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String SA10_DeviceID = sharedPreferences.getString("DeviceID", "-1");
        String authToken = sharedPreferences.getString("AccessToken", "0");
        try {
            SharedPreferences sharedPreferenceforURLandAPI = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // Sets the static base URL on CallWebApi before the call; a missing URL key leaves it
            // null.
            CallWebApi.url = sharedPreferenceforURLandAPI.getString("URL", null);
            PackageInfo pInfo = null;
            try {
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The access token is passed separately from the query string, which carries the
            // installed package's versionName.
            response = CallWebApi.callWebApiWihQueryString("Upasthiti", "mode=policies_data&version_name=" + pInfo.versionName, authToken);

            // An unauthorized reply starts ThreadToUpdateToken and returns null, so onPostExecute
            // shows the connection-failed toast rather than caching this reply.
            if(response!=null && response.toString().contains("Unauthorized from server")){
                try{
                    new ThreadToUpdateToken(context).execute(new Void[0]);
                }catch (Exception ex){ex.printStackTrace();}
                return null;
            }

        } catch (ClientProtocolException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (UnknownHostException |SocketException| SocketTimeoutException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            // A true result from checkYourMobileDataConnection means a connection exists, so the
            // request is reported as not sent properly; false reports no internet connectivity.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = "Request send not Properly";
            } else {
                response = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);

        // A null response, a caught exception, an empty JSON array or a body containing
        // ResponseError all count as failure; both branches dismiss the dialog before doing
        // anything else.
        if (response == null || isServerConnectionFailed || response.toString().equalsIgnoreCase("[]") || response.toString().contains("ResponseError")) {
            if (pd != null) {
                pd.dismiss();
            }
            Toast.makeText(context, context.getResources().getString(R.string.serverConnectionfailed), Toast.LENGTH_SHORT).show();

        } else {
            if (pd != null) {
                pd.dismiss();
            }
            String response1 = (String) response;

            // commit writes the raw body synchronously under key User before parsing, so it is
            // stored even if parsing below throws.
            SharedPreferences preferences = context.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("User", response1);
            editor.commit();

            try {
                tbl_Policies policies = tbl_Policies.createlistFromJson(response1);
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();
                // Existing policies are deleted before the parsed ones are inserted, so the table
                // holds only the latest server data.
                teacherDataSource.deletepolicies();
                teacherDataSource.insertpolicies(policies);
                teacherDataSource.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs after both branches with the same response and flag.
        ResponseStatusCode.showResponseError(context,response,isServerConnectionFailed);
    }

}
