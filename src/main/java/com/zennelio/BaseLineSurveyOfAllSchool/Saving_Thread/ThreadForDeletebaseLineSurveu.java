/*
 * Asks the server to deactivate the baseline survey data of one school for the signed-in person,
 * showing a blocking dialog while the request runs. Only when the reply is exactly "true" (case
 * ignored) does it delete that school's local survey rows and restart the dashboard as the root of
 * a fresh task. Any other outcome, including network failures and unauthorized replies, shows
 * "Data not deleted".
 */
package com.zennelio.BaseLineSurveyOfAllSchool.Saving_Thread;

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

public class ThreadForDeletebaseLineSurveu extends AsyncTask<Void, Long, Object> {

    SweetAlertDialog progressDialog;
    Context context;
    String MODE = "DeactivateBaseLineSurveyData";
    String personid,Schoolid;
    String queryString;
    boolean isServerConnectionFailed;

    public ThreadForDeletebaseLineSurveu(Context context, String schoolid) {
        this.context = context;
        this.Schoolid=schoolid;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new SweetAlertDialog(context);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(context.getResources().getString(R.string.title_plz_wait));
        progressDialog.show();
        progressDialog.setCancelable(false);
    }

    /**
     * Returns the raw reply, a connectivity message, "ServerSideException" for other failures, or
     * null after an unauthorized reply; onPostExecute treats every one of these except "true" as a
     * failure.
     */
    @Override
    protected Object doInBackground(Void... params) {
        Object result = "ServerSideException";

        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase(""))
            CallWebApi.url = context.getSharedPreferences("ApiUPL",
                    Context.MODE_PRIVATE).getString("URL", null);

        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID",
                Context.MODE_PRIVATE);
        String deviceID = sharedPreferences.getString("DeviceID", "-1");
        String access_tolen = sharedPreferences.getString("AccessToken", "0");


        Object obj = null;
        // The database is opened before the try and closed in the finally block, so it is released
        // even when the person lookup or the request throws.
        TeacherDataSource objdb = new TeacherDataSource(context);
        objdb.open();
        try {
            int person_id = objdb.getSA05Details().getPerson_Id();
            // For person 42 and school "0912" the query is
            // "mode=DeactivateBaseLineSurveyData&Person_ID=42&SchoolID=0912".
            queryString = "mode=" + MODE+"&"+"Person_ID="+person_id+"&"+"SchoolID="+Schoolid;
            obj = CallWebApi.callWebApiWihQueryString("BaseLine", queryString,access_tolen);
            if (obj != null) {
                // Starts a token refresh and returns null, which shows the failure toast; the user
                // must run the deletion again.
                if (obj.toString().contains("Unauthorized from server")) {
                    try {
                        ThreadToUpdateToken txh = new ThreadToUpdateToken(context);
                        txh.execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;

                    }
                    return null;

                }
            }
            result = obj;
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // The message is picked by whether mobile data is on, but the failure flag is set as
            // well, so only the toast is shown.
            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                result = "Request send not Properly";
            } else {
                result = "No Internet Connectivity";
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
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
        } finally {
            objdb.close();
        }


        return result;    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // onPreExecute always creates the dialog, so this branch runs; the success check and the
        // toast both sit inside it.
        if (progressDialog != null) {
            progressDialog.dismiss();
            if (result != null && !isServerConnectionFailed
                    && !result.toString().equalsIgnoreCase("[]")
                    && !result.toString().contains("ResponseError")
                    && result.toString().equalsIgnoreCase("true")){
                TeacherDataSource  objdb = new TeacherDataSource(context);
                objdb.open();
                objdb.deletetblurbanschoolsurvey(Schoolid);
                objdb.close();
                Intent in = new Intent(context, DashboardForKayakalpAndDemand.class);
                // CLEAR_TASK only takes effect together with NEW_TASK; the pair empties the
                // current task so the dashboard opens with no screens behind it.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
            else {
                Toast.makeText(context, "Data not deleted", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
