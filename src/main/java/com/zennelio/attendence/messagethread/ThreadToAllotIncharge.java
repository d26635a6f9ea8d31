/*
 * Uploads each row from getTeacherResponsibilityForm to the Upasthiti endpoint with mode
 * SaveResponsibility, one POST per row. doInBackground returns the first unsuccessful response if
 * any row failed, or the last response otherwise. onPostExecute dismisses the caller's dialog.
 * When that result contains "true", it marks the local responsibilities as updated, shows a
 * success toast and restarts StudentOrTeacherAttendance as a fresh task. Any exception during the
 * uploads suppresses all of that feedback.
 */
package com.zennelio.attendence.messagethread;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.StudentOrTeacherAttendance;
import com.zennelio.attendance.Thread.ThreadToUpdateToken;
import com.zennelio.attendance.entity.Responsibiltiy;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.IOException;
import java.util.List;

import org.apache.http.client.ClientProtocolException;

public class ThreadToAllotIncharge extends AsyncTask<Long, Void, Object> {
    Context context;
    /**
     * Supplied by the caller; this task only dismisses it.
     */
    ProgressDialog progressDialog;
    boolean isServerConnectionFailed = false;
    Responsibiltiy inchargeWork = new Responsibiltiy();
    List<Responsibiltiy> responsibiltiy;

    public ThreadToAllotIncharge(Context context, Responsibiltiy model, ProgressDialog dialog) {
        this.context = context;
        inchargeWork = model;
        progressDialog = dialog;

    }


    @Override
    protected Object doInBackground(Long... params) {
        // Holds the latest response, or the first unsuccessful one when any record was not saved.
        Object Output = null;
        Object failedOutput = null;
        boolean anyFailed = false;
        final String Upasthiti = "Upasthiti";
        SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");
        String AccessToken = sharedPreferences.getString("AccessToken", "0");

        TeacherDataSource teacherDataSource=new TeacherDataSource(context);
        teacherDataSource.open();
        // An empty list skips the loop and returns null, so onPostExecute shows nothing.
        responsibiltiy=teacherDataSource.getTeacherResponsibilityForm();
        teacherDataSource.close();


for(int i=0; i<responsibiltiy.size(); i++) {

    String Data = Responsibiltiy.createJsonOFResponsibility(responsibiltiy.get(i));
    try {
        // The base URL is read again for every row before the POST.
        CallWebApi.url = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE).getString("URL", null);



            String ModeUse = "mode=SaveResponsibility";
            Output =CallWebApi. callWebApiPostMethodwithMode2(Upasthiti, Data, ModeUse, AccessToken);
            // On token rejection the loop stops at this row and returns the unauthorized text;
            // later rows are not sent.
            if (Output != null && Output.toString().contains("Unauthorized from server")) {

                try {
                    new ThreadToUpdateToken(context).execute();
                    return Output;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            // Success needs "true" in the text and no "ResponseError". Only the first failure is
            // kept, so later successes cannot hide it; for example, replies "true", "false",
            // "true" return "false".
            if (!anyFailed && (Output == null || !Output.toString().contains("true") || Output.toString().contains("ResponseError"))) {
                anyFailed = true;
                failedOutput = Output;
            }
    } catch (ClientProtocolException e) {
        // An exception on one row marks the whole run as failed, but the loop goes on to the next
        // row.
        e.printStackTrace();
        isServerConnectionFailed = true;
    } catch (IOException e) {
        isServerConnectionFailed = true;
        e.printStackTrace();
    } catch (Exception e) {
        e.printStackTrace();
        isServerConnectionFailed = true;
    }


}
        return anyFailed ? failedOutput : Output;
    }

    @Override
    protected void onPostExecute(Object output) {
        super.onPostExecute(output);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A caught exception on any row suppresses all feedback here, even when other rows
        // succeeded.
        if (output != null && !isServerConnectionFailed) {


            if (!output.toString().equalsIgnoreCase("[]") && !output.toString().contains("ResponseError")) {

                String result = (String) output;

                if (result.contains("true")) {

                    SharedPreferences sharedPreferencess = context.getSharedPreferences("usero10PostId", Context.MODE_PRIVATE);
                    sharedPreferencess.getString("usero10PostId", "");
                    TeacherDataSource teacherDataSource=new TeacherDataSource(context);
                    teacherDataSource.open();
                    // The local responsibility update runs only when the overall result contains
                    // "true".
                    teacherDataSource.updateintoTeacherResponsibility();
                    teacherDataSource.close();


                    Toast.makeText(context, context.getResources().getString(R.string.Save_Successfully), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, StudentOrTeacherAttendance.class);
                    // CLEAR_TASK with NEW_TASK clears the current task, leaving the attendance
                    // screen as its only activity; NEW_TASK also lets a non-activity context start
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);



                } else {
                    // Shown when the response has no "true", such as the first failed reply kept
                    // by doInBackground.
                    Toast.makeText(context, "Data not save properly", Toast.LENGTH_SHORT).show();
                }
            }


        }

    }
}
