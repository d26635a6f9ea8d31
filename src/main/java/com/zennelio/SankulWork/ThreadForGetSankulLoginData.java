/*
 * Sends a login request to a fixed API base URL in the background and returns the server text or
 * an error message string. doInBackground sets the static CallWebApi.url, builds a query string
 * from MODE ITRPLogIn and fixed parameters, and calls the Login endpoint; an unauthorized reply
 * starts ThreadToUpdateToken and returns null. Network exceptions set isServerConnectionFailed and
 * pick a message by whether mobile data is available. onPreExecute and onPostExecute add nothing
 * to the superclass.
 */
package com.zennelio.SankulWork;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Thread.GetAccessTokenValue;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGetSankulLoginData extends AsyncTask<Void, Long, Object> {
    Context context;
    String SchoolTypeId, SchoolType;
    /**
     * Set true in every catch block of doInBackground.
     */
    boolean isServerConnectionFailed = false;
    String month, year;
    GetAccessTokenValue accessTokenValue;
    SweetAlertDialog pd;
    String MODE;
    String queryString;
    ProgressDialog progressDialog;

    public ThreadForGetSankulLoginData(GetAccessTokenValue getAccessToken) {
        this.accessTokenValue = getAccessToken;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected Object doInBackground(Void... params) {

        // Default result, returned unchanged when a ClientProtocolException or a plain IOException
        // is caught.
        Object response = "ServerSideException";
        // CallWebApi.url is static, so this replaces the base URL that other tasks set from the
        // ApiUPL preferences.
        CallWebApi.url="https://api.school-portal.example/api/";
        try {

            MODE = "ITRPLogIn";
            if (MODE != null && "ITRPLogIn".equalsIgnoreCase("ITRPLogIn")) {
                queryString="mode="+MODE+"&un=0000000000&pwd=YOUR_PASSWORD&dvcId=6&SA10_UserType=2";
                response = CallWebApi.callWebApiWihQueryString("Login", queryString, "YOUR_SUBSCRIPTION_KEY");

            }

            // An unauthorized reply starts a token refresh and the task returns null instead of
            // the reply text.
            if (response != null && response.toString().contains("Unauthorized from server")) {
                ThreadToUpdateToken obj = null;
                try {
                    obj = new ThreadToUpdateToken(context);
                    obj.execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return null;

            }

        } catch (ClientProtocolException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (UnknownHostException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = "Request send not Properly";
            } else {
                response = "No Internet Connectivity";

            }
        } catch (SocketException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = "Request send not Properly";
            } else {
                response = "No Internet Connectivity";

            }
        } catch (SocketTimeoutException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                response = "Request send not Properly";
            } else {
                response = "No Internet Connectivity";

            }

        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure also reports ServerSideException.
            isServerConnectionFailed = true;
            e.printStackTrace();
            response = "ServerSideException";
        }

        return response;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);

    }
}
