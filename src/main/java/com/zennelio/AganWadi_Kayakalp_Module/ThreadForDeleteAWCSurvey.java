/*
 * Background task that asks the server to deactivate one school's survey data and, on success,
 * deletes the matching local entries and restarts at the dashboard. onPreExecute shows a progress
 * dialog that cannot be cancelled. doInBackground builds the query from the mode, the stored
 * person id and the school id, then calls the "BaseLine" endpoint with the saved access token.
 * onPostExecute dismisses the dialog and acts only on a "true" reply. isServerConnectionFailed is
 * set in the background step and read afterwards on the main thread.
 */
package com.zennelio.AganWadi_Kayakalp_Module;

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

public class ThreadForDeleteAWCSurvey extends AsyncTask<Void, Long, Object> {
    Context context;
    String Schoolid;
    boolean isServerConnectionFailed;
    /**
     * Sent as the first query parameter to pick the server operation.
     */
    String MODE = "DeactivateBaseLineSurveyData";
    String queryString;
    SweetAlertDialog progressDialog;
    String personid;

    public ThreadForDeleteAWCSurvey(Context context, String code) {
        this.context = context;
        this.Schoolid = code;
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
        // Result kept when an IOException, ClientProtocolException or other exception is caught;
        // the failure flag is set in those cases anyway.
        Object getResult = "ServerSideException";
        Object resultfromwebapi = null;
        // The base URL is a static field; when it is empty it is reloaded from the "ApiUPL"
        // preferences, and it may still be null if nothing was stored.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPreferences.getString("URL", null);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);

        sharedPreferences.getString("DeviceID", "-1");
        // Falls back to "0" when no token is stored.
        String AccessToken = sharedPreferences.getString("AccessToken", "0");
        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        try {
            // The person id lookup is inside the try, so a failure there is caught by the generic
            // catch and counts as a connection failure.
            queryString = "mode=" + MODE
                    + "&Person_ID=" + teacherDataSource.getSA05Details().getPerson_Id()
                    + "&SchoolID=" + Schoolid;

            resultfromwebapi = CallWebApi.callWebApiWihQueryString("BaseLine", queryString, AccessToken);
            // On an unauthorized reply a token refresh is started and null is returned without
            // retrying; onPostExecute then reports the data as not deleted.
            if (resultfromwebapi != null && resultfromwebapi.toString().contains("Unauthorized from server")) {
                try {
                    new ThreadToUpdateToken(context).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            getResult = resultfromwebapi;
        } catch (ClientProtocolException cpe) {
            cpe.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // The message depends on whether mobile data is on, but onPostExecute checks the
            // failure flag first and shows the same toast for every failure.
            if (AndroidUtils.checkYourMobileDataConnection(context))
                getResult = "Request send not Properly";
            else
                getResult = "No Internet Connectivity";
        } catch (SocketException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))
                getResult = "Request send not Properly";
            else
                getResult = "No Internet Connectivity";
        } catch (SocketTimeoutException se) {
            se.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context))
                getResult = "Request send not Properly";
            else
                getResult = "No Internet Connectivity";
        } catch (IOException e) {
            isServerConnectionFailed = true;
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } finally {
            // Runs on every path, including the early null return, so the data source is always
            // closed.
            teacherDataSource.close();
        }
        return getResult;
    }

    @Override
    protected void onPostExecute(Object s) {
        super.onPostExecute(s);
        // Result handling runs only when the dialog exists, which onPreExecute ensures.
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Success needs a non-null reply, no failure flag, not "[]" and no "ResponseError";
            // only then is the reply compared with "true", ignoring case.
            if (s != null && !isServerConnectionFailed && !s.toString().equalsIgnoreCase("[]") &&
                    !s.toString().contains("ResponseError")) {
                if ((s.toString()).equalsIgnoreCase("true")) {
                    TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();
                    // Local rows are removed only after the server has confirmed the deactivation.
                    teacherDataSource.deletetbl_AwcSurveyEntryForAwcsurvey(Schoolid);
                    teacherDataSource.close();

                    Intent i = new Intent(context, DashboardForKayakalpAndDemand.class);
                    // NEW_TASK with CLEAR_TASK clears the existing task so the dashboard becomes
                    // its root; NEW_TASK also lets startActivity work from a context that is not
                    // an activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
                else
                {
                    Toast.makeText(context,"Data not deleted",Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(context,"Data not deleted",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
