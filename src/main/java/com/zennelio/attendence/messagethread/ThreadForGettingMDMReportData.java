/*
 * Runs one report request off the main thread. It reads the API base URL and access token from
 * shared preferences, takes the person id from the local teacher database and calls the Upasthiti
 * endpoint with a query built from the mode, month and year. A rejected token starts a
 * ThreadToUpdateToken task and yields null. Network errors map to fixed message strings and set
 * isServerConnectionFailed. The result is handed to onPostExecute.
 */
package com.zennelio.attendence.messagethread;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

/**
 * Fetches the MDM report of the given month and year from the "Upasthiti" endpoint for the person
 * held in the local SA05 record.
 */
public class ThreadForGettingMDMReportData extends AsyncTask<Void, Long, Object> {
    Context context;
    String MODE;
    String year, month;
    SweetAlertDialog progressDialog;
    /**
     * Set to true by every catch branch in doInBackground.
     */
    boolean isServerConnectionFailed = false;
    String queryString;


    public ThreadForGettingMDMReportData(Context context, String MODE, String month, String year) {
        this.context = context;
        this.MODE = MODE;
        this.month = month;
        this.year = year;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {

        // Default result, returned unchanged when a ClientProtocolException, a non-network
        // IOException or any other exception is caught.
        Object responses = "ServerSideException";

        // Sets the shared static base URL on CallWebApi before the call; null is stored when the
        // ApiUPL preference has no URL.
        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");
        // Token sent with the request; "0" when none has been saved.
        String AccessToken = sharedPreferences.getString("AccessToken", "0");
        try {

            // The database is open only while the SA05 user is read; if getSA05Details returns
            // null, the person id lookup throws and the generic catch handles it.
            TeacherDataSource teacherDataSource=new TeacherDataSource(context);
            teacherDataSource.open();
            User teacherSA05= teacherDataSource.getSA05Details();
            teacherDataSource.close();

            // For example, MODE "A", person id 7, month 04 and year 2024 give
            // "mode=A&Person_ID=7&Month=04&Year=2024".
            queryString = "mode=" + MODE + "&Person_ID=" + teacherSA05.getPerson_Id() + "&Month=" + month + "&Year=" + year;



            // The catch order matters: UnknownHost, Socket and SocketTimeout exceptions are
            // IOException subtypes, so they must come before the IOException branch.
            Object respons = CallWebApi.callWebApiWihQueryString("Upasthiti", queryString, AccessToken);
            // A rejected token is detected by substring; a refresh task is started and null is
            // returned, so the caller never receives the error text.
            if (respons != null && respons.toString().contains("Unauthorized from server")) {
                try
                {
                    new ThreadToUpdateToken(context).execute();
                    return null;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return null;
            }
            responses = respons;

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Separates a failed request on a connected device from having no connection at all,
            // using the mobile data check.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                responses = "Request send not Properly";
            } else {
                responses = "No Internet Connectivity";
            }
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        }
        return responses;
    }

    @Override
    protected void onPostExecute(Object response) {
        super.onPostExecute(response);




    }
}
