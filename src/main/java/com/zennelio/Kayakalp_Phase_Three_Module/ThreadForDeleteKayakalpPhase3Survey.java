/*
 * Deactivates one school's survey data on the server and, only if the server answers "true",
 * deletes the matching local answer rows and reopens the dashboard. onPreExecute shows a progress
 * dialog that cannot be cancelled. doInBackground builds the request from the stored access token,
 * the person id from the local database and the school id. On an "Unauthorized from server" reply
 * it starts a token refresh and returns null. Network exceptions set isServerConnectionFailed,
 * which onPostExecute reads together with the result to choose between the local delete with
 * navigation and a "Data not deleted" toast.
 */
package com.zennelio.Kayakalp_Phase_Three_Module;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.DashboardForKayakalpAndDemand;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;

public class ThreadForDeleteKayakalpPhase3Survey extends AsyncTask<Void, Long, Object> {

    Context context;
    SweetAlertDialog progressDialog;
    String personid;
    String queryString;
    /**
     * Sent as the mode parameter of the query string.
     */
    String MODE = "DeactivateBaseLineSurveyData";
    String Schoolid;
    /**
     * Set only in the catch blocks of doInBackground; when true, onPostExecute treats the call as
     * failed whatever the result holds.
     */
    boolean isServerConnectionFailed;

    public ThreadForDeleteKayakalpPhase3Survey(Context con, String schoolid) {
        super();
        this.context = con;
        this.Schoolid = schoolid;

    }

    @Override
    protected void onPreExecute() {

        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);

        progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
        progressDialog.show();

        progressDialog.setCancelable(false);
    }

    @Override
    protected Object doInBackground(Void... params) {

        // This default survives only when an exception is thrown before the web call assigns
        // result and the catch block leaves it unchanged.
        Object result = "ServerSideException";
        // When the static URL is unset, it is loaded from the "ApiUPL" preferences; if nothing is
        // stored there it stays null.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {


            CallWebApi.url = context.getSharedPreferences(
                    "ApiUPL", Context.MODE_PRIVATE).getString(
                    "URL", null);

        }

        SharedPreferences appPreferenceNumber = context
                .getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        appPreferenceNumber.getString("DeviceID", "-1");
        // The token defaults to "0" when none has been saved.
        String accessToken = appPreferenceNumber.getString("AccessToken", "0");
        TeacherDataSource dataSource = new TeacherDataSource(context);
        dataSource.open();
        try {
            // Produces, for example, mode=DeactivateBaseLineSurveyData&Person_ID=12&SchoolID=34,
            // with the person id taken from the local database record.
            queryString = "mode=" + MODE
                    + "&Person_ID=" + dataSource.getSA05Details().getPerson_Id() +"&SchoolID=" + Schoolid;


            result = CallWebApi.callWebApiWihQueryString(
                    "BaseLine",queryString,
                    accessToken);

            if(result != null)
            {
                if(result.toString().contains("Unauthorized from server"))
                {
                    try {
                        ThreadToUpdateToken update=new ThreadToUpdateToken(context);
                        update.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Returning null makes onPostExecute show the failure toast while the token
                    // refresh task runs.
                    return null;
                }
            }

        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;

        } catch (UnknownHostException e1) {
            e1.printStackTrace();
            isServerConnectionFailed = true;
            // Picks the message by whether the mobile data check succeeds.
            if (AndroidUtils.checkYourMobileDataConnection(context))

                result = "Request send not Properly";
            else
                result = "No Internet Connectivity";

        } catch (SocketException e1) {
            e1.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))

                result = "Request send not Properly";
            else
                result = "No Internet Connectivity";

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))

                result = "Request send not Properly";
            else
                result = "No Internet Connectivity";

        } catch (IOException e3) {
            isServerConnectionFailed = true;
            e3.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } finally {
            // Runs on every exit, including the early null return, so the data source opened above
            // is always closed.
            dataSource.close();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);


        if (progressDialog != null) {

            progressDialog.dismiss();

            // Success needs the reply text to equal "true", ignoring case; any other reply,
            // including "[]", ends in the toast.
            if (result != null && !isServerConnectionFailed
                    && !result.toString().equalsIgnoreCase("[]")
                    && !result.toString().contains("ResponseError")
                    && result.toString().equalsIgnoreCase("true")) {

                TeacherDataSource dataSource = new TeacherDataSource(context);
                dataSource.open();
                dataSource.deletetbl_AnswersheetForKayaklp3schoolsurvey(Schoolid);
                dataSource.close();

                Intent intent = new Intent(context, DashboardForKayakalpAndDemand.class);

                // CLEAR_TASK together with NEW_TASK replaces the existing task, so Back cannot
                // return to the survey screens.
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
            else{ Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();}
        }


    }
}
