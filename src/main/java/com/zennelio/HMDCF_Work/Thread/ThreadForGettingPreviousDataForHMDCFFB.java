/*
 * Fetches a person's previously submitted HMDCF feedback entries from the server and stores them,
 * with their answers, in the local database. doInBackground sends mode GetPreviousHMDCFFeedback
 * with the person id and the saved access token. onPostExecute closes the wait dialog and toasts
 * network failures. For each parsed entry it then marks the entry synced, rewrites its survey
 * date, inserts it, and inserts its answers keyed to the value that insert returned. Entries must
 * be inserted before their answers, because the answers need that value.
 */
package com.zennelio.HMDCF_Work.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBAnswer;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

public class ThreadForGettingPreviousDataForHMDCFFB extends AsyncTask<Void, Long, Object> {
    Context context;
    ProgressDialog progressDialog;
    String queryString;
    boolean isServerConnectionFailed = false;
    String MODE;
    String month;
    String year;
    /**
     * Sent as Person_ID to select whose previous feedback is fetched.
     */
    private String personId = "";

/**
 * Shared formatter for survey dates: day/month/four-digit year with English digits.
 */
SimpleDateFormat sdf;
    public ThreadForGettingPreviousDataForHMDCFFB(Context context, String mode,String personId) {
        this.context = context;
        this.MODE = mode;
        this.personId = personId;
        sdf = new SimpleDateFormat("dd/MM/yyyy",new Locale("en"));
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
        Object result = "ServerSideException";
        // The base URL is loaded from preferences only when no earlier task has set the shared
        // static value.
        if (CallWebApi.url == null || CallWebApi.url.equalsIgnoreCase("")) {
            SharedPreferences sharedPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
            CallWebApi.url = sharedPref.getString("URL", null);
        }

        SharedPreferences sp = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
        String deviceID = sp.getString("DeviceID", "-1");
        String AccessToken = sp.getString("AccessToken", "0");

        try {

            // Only the GetPreviousHMDCFFeedback mode sends a request; any other mode returns null
            // and nothing is stored.
            if (MODE != null && MODE.equalsIgnoreCase("GetPreviousHMDCFFeedback")) {
                queryString = "mode=GetPreviousHMDCFFeedback&Person_ID="+personId;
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
            // Network exceptions swap the result for a message: "Request send not Properly" when a
            // data connection is on, otherwise "No Internet Connectivity".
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

        // A toast appears only for network failures, whose result was replaced by a message; other
        // exceptions keep ServerSideException and stay silent.
        if (isServerConnectionFailed && result != null && !result.toString().equalsIgnoreCase("ServerSideException")) {
            Toast.makeText(context, result.toString(), Toast.LENGTH_LONG).show();
        }


        if (result != null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") && !result.toString().contains("ResponseError") && !result.toString().contains("500 Server not found")) {


            List<tbl_HMDCFFBSurvayEntry> tblHmdcffbSurvayEntryList = tbl_HMDCFFBSurvayEntry.getListFromServerJson(result.toString());


            if (tblHmdcffbSurvayEntryList != null && tblHmdcffbSurvayEntryList.size() > 0) {


                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.open();

                for (tbl_HMDCFFBSurvayEntry p : tblHmdcffbSurvayEntryList) {
                    // Entries are stored flagged as synced, the same flag the upload task sets on
                    // entries the server confirms.
                    p.setHMDCFFBS_IsSynced("true");
                    // The server's survey date value is passed through java.util.Date and
                    // rewritten as day/month/year before insertion.
                    p.setHMDCFFBS_SurvayDate(sdf.format(new Date(p.getHMDCFFBS_SurvayDate())));


                    long id = teacherDataSource.insert_into_tbl_HMDCFFBSurvayEntry(p);
                    if (p.getLstAnswer() != null && p.getLstAnswer().size() > 0) {
                        for (tbl_HMDCFFBAnswer tblHmdcffbQuestionOption : p.getLstAnswer()) {
                            // Each answer takes the value returned by inserting its entry, so the
                            // answers point at the entry just inserted.
                            tblHmdcffbQuestionOption.setHFDCFA_ID(String.valueOf(id));
                            teacherDataSource.insert_into_tbl_HMDCFFBAnswer(tblHmdcffbQuestionOption);
                        }
                    }

                }
                teacherDataSource.close();

            }


        }
    }
}
