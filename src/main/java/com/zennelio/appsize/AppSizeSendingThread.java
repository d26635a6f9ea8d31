/*
 * Posts a JSON batch of app-size records on a background thread. When the reply contains "true" or
 * "True", it marks the locally stored app-size rows as transferred. Before posting, it reads the
 * access token from the "DeviceID" preferences and the base URL from "ApiUPL" into the shared
 * static CallWebApi.url. A reply containing "Unauthorized from server" starts a token refresh task
 * instead, and the local rows are left unmarked.
 */
package com.zennelio.appsize;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.AppSizeDataSource;

import java.io.IOException;

import org.json.JSONObject;

public class AppSizeSendingThread extends AsyncTask<Void, Long, Boolean> {
    Context context;
    String jsonsting;
    JSONObject jsonobj;

    public AppSizeSendingThread(Context context, String jsonsting) {
        this.context = context;
        this.jsonsting = jsonsting;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {


            // deviceID and Usertype are read here but only the token goes into the request.
            SharedPreferences sp_deviceID = context.getSharedPreferences("DeviceID",
                    Context.MODE_PRIVATE);
            String deviceID = sp_deviceID.getString("DeviceID", "-1");  //for getting device id
            String token= sp_deviceID.getString("AccessToken","0");
            String Usertype = sp_deviceID.getString("SA10_UserType", "0");
            SharedPreferences urlpreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);

            // CallWebApi.url is static, so this sets the URL for every other caller in the
            // process; a missing "URL" key sets it to null.
            CallWebApi.url = urlpreferences.getString("URL", null);

            Object object = CallWebApi.callWebApiPostMethodwithMode2("Upasthiti", jsonsting, "mode=deviceAppsSize",token);


            if (object != null && object.toString().contains("Unauthorized from server")) {

                try {

                        new ThreadToUpdateToken(context).execute();


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning here skips the success check, so no rows are marked on an unauthorized
                // reply.
                return null;
            }

            String result = (String) object;

            // Success is a substring test on the raw reply. A null reply makes result null, so
            // contains throws a NullPointerException, which the catch below logs.
            if ((result.contains("true") || result.contains("True"))) {
                AppSizeDataSource appSizeDataSource = new AppSizeDataSource(context);
                appSizeDataSource.open();
                appSizeDataSource.updateTransferStatusOfAppSize();
                appSizeDataSource.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every path returns null, so onPostExecute always receives null whatever the outcome.
        return null;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
    }
}
