/*
 * Downloads the list of absence reasons from the web API and saves them to the local database.
 * doInBackground builds the query "mode=GetAbsentReason" for the "Upasthiti" service. It reads the
 * base URL from the "ApiUPL" preferences and the access token from the "DeviceID" preferences. Any
 * caught exception sets isServerConnectionFailed, and onPostExecute then skips saving. Otherwise
 * the JSON reply is parsed into A07_AbsentReason records, inserted, and confirmed with a toast. A
 * blocking progress dialog is shown only when the task is built with "Other".
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.A07_AbsentReason;
import com.zennelio.attendance.entity.AttendanceReasonDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class AttendanceReasonUpdateThread extends AsyncTask<String, Long, Object> {

    Context contx;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs onPostExecute only after
     * doInBackground returns, so the UI thread sees the final value.
     */
    boolean isServerConnectionFailed = false;

    SweetAlertDialog progressDialog;

    /**
     * Only "Other", in any letter case, shows the progress dialog; any other value, including
     * null, runs without a dialog.
     */
    String forwhat;

    public AttendanceReasonUpdateThread(Context c, String what) {
        contx = c;
        forwhat = what;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (forwhat != null && forwhat.equalsIgnoreCase("Other")) {
            // Any failure while building or showing the dialog is swallowed, so the download still
            // runs, just without a dialog.
            try {
                if (contx != null) {
                    progressDialog = new SweetAlertDialog(contx);
                    progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                    progressDialog.setTitleText(contx.getResources().getString(R.string.please_wait));
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                }
            } catch (Exception ae) {

            }
        }
    }

    @Override
    protected Object doInBackground(String... arg0) {

        // This default is returned when a non-network exception stops the call; the failure flag
        // is set on every such path, so it is never parsed.
        Object response = "ServerSideException";
        String responseMessage;
        String apiPathFromSharedPref = contx.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        // CallWebApi.url is a static field, so this assignment sets the base URL for every later
        // caller as well; it is null if the preference was never stored.
        CallWebApi.url = apiPathFromSharedPref;

        SharedPreferences prefnew = contx.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        prefnew.getString("DeviceID", "-1");
        // Falls back to "0" when no access token has been saved.
        String token = prefnew.getString("AccessToken", "0");
        try {
            String methodName = "GetAbsentReason";
            String queryString = "mode=" + methodName;
            String servicename = "Upasthiti";

            response = CallWebApi.callWebApiWihQueryString(servicename,
                    queryString, token);

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            boolean checkConnectivity = AndroidUtils.checkYourMobileDataConnection(
                    contx);
            if (checkConnectivity) {
                responseMessage = "Request send not Properly";

            } else {
                responseMessage = "No Internet Connectivity";

            }
            response = responseMessage;
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;

        }
        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // The dialog exists only when the task was started with "Other".
        if (progressDialog != null) {
            progressDialog.dismissWithAnimation();
        }
        // Saves only when the request succeeded, the body is not an empty JSON array and it
        // contains no "ResponseError"; for example, a reply of "[]" skips both the insert and the
        // toast.
        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]")
                && !result.toString().contains("ResponseError")) {
            List<A07_AbsentReason> list = A07_AbsentReason.getAbsentReasonObjectFromJsonString(result.toString());
            AttendanceReasonDataSource mDs = new AttendanceReasonDataSource(contx);
            // The data source is opened just before the batch insert and closed right after it on
            // the UI thread.
            mDs.open();
            mDs.insertAttendanceReason(list);
            mDs.close();

            Toast.makeText(contx, contx.getResources().getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
        }

    }


}
