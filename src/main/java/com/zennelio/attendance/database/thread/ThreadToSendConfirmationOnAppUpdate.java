/*
 * Reports an app version change to the server in the background. doInBackground builds a query
 * string with the device id and the old and new version names, loads the server URL from the
 * "ApiUPL" preferences into the static CallWebApi.url, and sends the request with the stored
 * access token. An "Unauthorized from server" reply starts ThreadToUpdateToken, and the request is
 * not sent again. Every path returns null and onPostExecute only calls super, so the result can be
 * seen only in the logs.
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.ResultInfo;

import java.io.IOException;

public class ThreadToSendConfirmationOnAppUpdate extends AsyncTask<Void, Boolean, Boolean> {


    String deviceId;
    String appOldVersionName;
    String appNewVersionName;
    String userName;

    Context context;

    public ThreadToSendConfirmationOnAppUpdate(Context context, String deviceId, String appOldVersionName, String appNewVersionName, String userName) {
        this.deviceId = deviceId;
        this.appOldVersionName = appOldVersionName;
        this.appNewVersionName = appNewVersionName;
        this.userName = userName;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        ResultInfo callServerForSClearingData = null;

        Log.i("DEBUG", "About to call webservice for confirmation of app update");
        // The values are joined into key=value pairs separated by "&" and later placed after the
        // mode pair, giving
        // mode=saveDeviceAppsVersion&deviceID=...&oldVersionName=...&newVersionName=....
        String appContent = "deviceID=" + deviceId + "&" + "oldVersionName=" + appOldVersionName + "&" + "newVersionName=" + appNewVersionName;
        String mode = "mode=" + "saveDeviceAppsVersion";
        try {

            SharedPreferences lastUrl = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            // Setting this static field changes the URL for every later CallWebApi call in the
            // process, not just this one.
            CallWebApi.url = lastUrl.getString("URL", null);
            SharedPreferences userForAccessToken = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            // "0" is sent as the token when no access token has been stored.
            String token = userForAccessToken.getString("AccessToken", "0");
            String accountType = userForAccessToken.getString("SA10_UserType", "0");
            callServerForSClearingData = (ResultInfo) CallWebApi.callWebApiWihQueryString("Upasthiti", mode + "&" + appContent, token);


            // Authorization failure is found by searching the reply's text form, so a null reply
            // skips this branch.
            if (callServerForSClearingData != null && (callServerForSClearingData.toString()).contains("Unauthorized from server")) {
                try {
                    ThreadToUpdateToken thread = new ThreadToUpdateToken(context);
                    // The token refresh runs as a separate task; this confirmation is not sent
                    // again once a new token arrives.
                    thread.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }


        } catch (IOException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Errors are only printed, so the caller gets null both on success and on failure.
        return null;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);

    }


}
