/*
 * Uploads a list of local HMDCF feedback survey entries to the server as JSON, then marks the
 * entries the server sends back as synced. The constructor stores the list and commonId and fixes
 * current_date. onPreExecute shows a non-cancelable progress dialog, and doInBackground runs
 * syncFileDataOnly, which posts the JSON with mode SaveHMDCFFB to the HMDCFFB endpoint.
 * onPostExecute closes the dialog, parses the reply and updates each returned entry in
 * TeacherDataSource, keyed with commonId. An Unauthorized reply starts a token refresh and yields
 * null, so nothing is marked.
 */
package com.zennelio.HMDCF_Work.Thread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.client.ClientProtocolException;

public class SyncingThreadForHMDCF_Feedback extends AsyncTask<Void, Long, Object> {
    Context context;
    ProgressDialog pd;
     SweetAlertDialog progressDialog;

    Boolean isServerConnectionFailed = false;
    List<tbl_HMDCFFBSurvayEntry> tblHmdcffbSurvayEntryList = new ArrayList<tbl_HMDCFFBSurvayEntry>();
   private String current_date = "";
    private String month = "";
    private String year = "";
    /**
     * Secondary progress shown on the bar; the main bar is pushed to 100 two seconds after the
     * dialog appears, so neither value follows the upload.
     */
    private int progress=50;

   /**
    * Passed along with every entry to the database update in onPostExecute.
    */
   String commonId;

    public SyncingThreadForHMDCF_Feedback(Context context,  List<tbl_HMDCFFBSurvayEntry> tblHmdcffbSurvayEntryList,String commonId) {
        this.context = context;

        this.tblHmdcffbSurvayEntryList = tblHmdcffbSurvayEntryList;
        this.commonId = commonId;
        // Computed once here, so every entry synced by this task gets the date on which the task
        // was built, not the date the reply arrived.
        getCurrentDate_Month_year();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        try {
            pd = new ProgressDialog(context);
            pd.setMessage("" + context.getResources().getString(R.string.Please_Wait));
            pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pd.setIndeterminate(false);
            pd.setMax(100);
            pd.setSecondaryProgress(progress);
            // The Handler is bound to the UI thread running onPreExecute; the null check covers pd
            // being left unset if building the dialog threw.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pd != null) {
                        pd.setProgress(100);
                    }

                }
            }, 2000);
            pd.setCancelable(false);
            pd.show();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        return syncFileDataOnly(tblHmdcffbSurvayEntryList);

    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        if(pd!=null)
        {
            pd.dismiss();
        }
        // Only a non-empty reply without a ResponseError marker is parsed; a null result, from an
        // exception or an expired token, leaves every local entry unsynced.
        if(result!=null && !isServerConnectionFailed && !result.toString().equalsIgnoreCase("[]") &&!result.toString().contains("ResponseError") ) {
            List<tbl_HMDCFFBSurvayEntry> lessonList_fromServer = tbl_HMDCFFBSurvayEntry.getListFromServerJson(result.toString());
            if(lessonList_fromServer!=null && lessonList_fromServer.size()>0) {
                TeacherDataSource teacherDataSource = new TeacherDataSource(context);

                teacherDataSource.open();
                for(tbl_HMDCFFBSurvayEntry s:lessonList_fromServer)
                {
                    // Entries come from the server's reply, not the uploaded list, so only rows
                    // the server echoes back are flagged synced, each stamped with current_date.
                    s.setHMDCFFBS_IsSynced("true");
                    s.setHMDCFFBS_SynchedOn(current_date);
                    teacherDataSource.update_tbl_HMDCFFBSurvayEntry(s,commonId);

                }
                teacherDataSource.close();
            }
        }
    }

    private Object  syncFileDataOnly(List<tbl_HMDCFFBSurvayEntry> dirList) {

        Object data;

        // An empty list skips the network and returns the localized not-found text, which
        // onPostExecute then handles like any other reply.
        if (dirList.size() > 0) {
            data = tbl_HMDCFFBSurvayEntry.getJsonStringFormUserObject1(dirList);


            SharedPreferences sp = context.getSharedPreferences("DeviceID", context.MODE_PRIVATE);
            String AccessToken = sp.getString("AccessToken", "");

            String queryString = "mode=SaveHMDCFFB";
            try {

                SharedPreferences sharedPref = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
                // The base URL is reloaded from preferences on every upload, overwriting the
                // static value that the other tasks also read.
                CallWebApi.url = sharedPref.getString("URL", null);


                data = CallWebApi.callWebApiPostMethodwithMode2("HMDCFFB",data.toString(), queryString,"");
                if(data!=null && data.toString().contains("Unauthorized from server"))
                {
                    // token expired: refresh it and report no result
                    try {

                        // The refresh runs as its own task; this upload is not retried after it.
                        new ThreadToUpdateToken(context).execute();

                    }catch(Exception ex)
                    {
                        ex.printStackTrace();
                    }
                    data=null;
                }
            } catch (ClientProtocolException e) {
                data = null;
                e.printStackTrace();
            } catch (IOException e) {
                data = null;
                e.printStackTrace();
            } catch (Exception e) {
                data = null;
                e.printStackTrace();
            }
            return data;
        } else {

            data = "" + context.getResources().getString(R.string.DataNotFound);
        }


        return data;
    }
    private void getCurrentDate_Month_year() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        current_date = sdf.format(new Date());

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so January gives 0 and is stored as "1".
        int month1 = calendar.get(Calendar.MONTH);
        month1 = month1 + 1;
        int year1 = calendar.get(Calendar.YEAR);
        month = String.valueOf(month1);
        year = String.valueOf(year1);

    }
}
