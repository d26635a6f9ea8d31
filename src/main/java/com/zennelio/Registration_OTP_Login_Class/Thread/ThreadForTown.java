/*
 * Fetches data for one district from the "Supervisor" web API on a background thread while a
 * non-cancelable progress dialog blocks the screen. The constructor stores the spinner, map,
 * district ID and mode. doInBackground builds the query and records any failure in
 * isServerConnectionFailed. onPostExecute reads that flag together with the reply text to decide
 * between handling a "Town" reply and passing it to ResponseStatusCode.showResponseError.
 */
package com.zennelio.Registration_OTP_Login_Class.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Spinner;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.ResponseStatusCode;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import org.apache.http.client.ClientProtocolException;

public class ThreadForTown extends AsyncTask<Void, Long, Object> {
    Context context;
    ProgressDialog progressDialog;
    Spinner spin_town;
    HashMap<String, String> hashMapTown = new HashMap<String, String>();
    String[] arrTown;
    /**
     * Set in doInBackground on any caught exception and read in onPostExecute, which AsyncTask
     * runs on the UI thread afterwards.
     */
    boolean isServerConnectionFailed = false;
    String MODE;
    String District_ID;

    public ThreadForTown(Context context, Spinner spinner, HashMap<String, String> stringHashMap, String DIstID, String MODE) {
        this.context = context;
        spin_town = spinner;
        hashMapTown = stringHashMap;
       District_ID=DIstID;
        this.MODE = MODE;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected Object doInBackground(Void... voids) {

        // Default reply kept when a non-network exception is caught, so the error handler still
        // receives a message.
        Object result = "ServerSideException";
        // CallWebApi.url is a static field shared by every caller, so the base URL is reloaded
        // from preferences just before each request; it is null if none was saved.
        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);
        try {

            // With MODE "Town" and district "12" the query becomes "mode=Town&District_ID=12"; an
            // empty token is sent.
            result = CallWebApi.callWebApiWihQueryString("Supervisor", "mode=" + MODE + "&District_ID=" + District_ID, "");
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Picks the message by connectivity: with data available the request is blamed,
            // without it the missing connection.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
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
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A reply is usable only if it exists, no exception occurred, it is not the empty JSON
        // array "[]", and it carries no "ResponseError" marker.
        if (o != null && !isServerConnectionFailed && !o.toString().equalsIgnoreCase("[]") && !o.toString().contains("ResponseError")) {
            String response = (String) o;
            if (MODE.equals("Town")) {

            }
        } else {
            ResponseStatusCode.showResponseError(context, o, isServerConnectionFailed);
        }
    }

}
