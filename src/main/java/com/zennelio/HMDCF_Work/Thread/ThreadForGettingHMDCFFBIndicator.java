/*
 * Fetches the HMDCF feedback indicators and their options from the server and inserts them into
 * the local database. onPreExecute shows a blocking wait dialog. doInBackground makes a
 * query-string call to the HMDCFFB endpoint with mode GetHMDCFFBIndicator and the saved access
 * token. onPostExecute either toasts the failure or parses the JSON into indicators and writes
 * each one followed by its options. The task relies on CallWebApi.url, a static value it fills
 * from preferences when empty.
 */
package com.zennelio.HMDCF_Work.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBIndicator;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBIndicatorOption;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingHMDCFFBIndicator extends AsyncTask<Void, Long, Object> {
    Context context;
    ProgressDialog progressDialog;
    String queryString;
    boolean isServerConnectionFailed = false;
    String MODE;
    String month;
    String year;


    public ThreadForGettingHMDCFFBIndicator(Context context, String mode) {
        this.context = context;
        this.MODE = mode;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("" + context.getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    protected Object doInBackground(Void... params) {
        // This default survives when a non-network exception is caught, so the toast then shows
        // ServerSideException.
        Object result = "ServerSideException";
        // The base URL is loaded from preferences only when no earlier task has set the static
        // value.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPref.getString("URL", null);
        }

        SharedPreferences sp = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String deviceID = sp.getString("DeviceID", "-1");
        String AccessToken = sp.getString("AccessToken", "0");

        try {
            // Any mode other than GetHMDCFFBIndicator sends no request and returns null.
            if (MODE != null && MODE.equalsIgnoreCase("GetHMDCFFBIndicator")) {
                queryString = "mode=GetHMDCFFBIndicator";
                result = CallWebApi.callWebApiWihQueryString("HMDCFFB", queryString, AccessToken);
            } else {
                result = null;
            }


        } catch (ClientProtocolException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
        } catch (UnknownHostException | SocketException | SocketTimeoutException e) {
            e.printStackTrace();
            isServerConnectionFailed = true;
            // Network failures replace the result with a readable message: "Request send not
            // Properly" when a data connection is on, otherwise "No Internet Connectivity".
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
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if (progressDialog != null) {
            progressDialog.dismiss();
        }


        // Every failure path, including an empty list or a server error marker, ends in a short
        // toast of the raw result; for example, an unknown mode shows "null".
        if (result == null || isServerConnectionFailed || result.toString().equalsIgnoreCase("[]") || result.toString().contains("ResponseError") || result.toString().contains("500 Server not found")) {
            Toast.makeText(context, "" + result, Toast.LENGTH_SHORT).show();


        } else {
            List<tbl_HMDCFFBIndicator> tblHmdcffbIndicatorList = tbl_HMDCFFBIndicator.createListFromJson(result.toString());
            if (tblHmdcffbIndicatorList != null && tblHmdcffbIndicatorList.size() > 0) {


                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();

                for (tbl_HMDCFFBIndicator p : tblHmdcffbIndicatorList) {

                    // Each indicator row is inserted before its options, and the options are
                    // stored as parsed, without their keys being rewritten.
                    teacherDataSource.insert_into_tbl_HMDCFFBIndicator(p);
                    if (p.getLstOption() != null && p.getLstOption().size() > 0) {
                        for (tbl_HMDCFFBIndicatorOption tblHmdcffbQuestionOption : p.getLstOption()) {
                            teacherDataSource.insert_into_tbl_HMDCFFBIndicatorOption(tblHmdcffbQuestionOption);
                        }
                    }
                }
                teacherDataSource.close();

            }


        }
    }
}
